package com.miritro.fpo.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * A GPS utiltity.
 *
 */
public final class GPSEnableUtil {

	public static boolean mGpsStatus = false;



	/**
	 * Check the GPS Status.
	 * 
	 * @param pContext
	 *            context of the current screen.
	 * @return boolean.
	 */
	@SuppressWarnings("static-access")
	public final static boolean CheckGpsStatus(Context pContext) {

		final LocationManager manager = (LocationManager) pContext
				.getSystemService(pContext.LOCATION_SERVICE);

		mGpsStatus = manager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);

		return mGpsStatus;
	}



	/**
	 * Used to prompt the user if the GPS service is not enabled. Note that this
	 * will not show the GPS settings when the service is already enabled.
	 * 
	 * 
	 */
	public final static boolean isGPSEnabled(Context context) {

		final LocationManager manager = (LocationManager) context
				.getSystemService(context.LOCATION_SERVICE);

		boolean statusOfGPS = manager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);

		if (!statusOfGPS) {
			context.startActivity(new Intent(
					Settings.ACTION_LOCATION_SOURCE_SETTINGS));
		}
		return statusOfGPS;
	}
}
