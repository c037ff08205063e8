/*
 * Looks up a farmer's profile by mobile number from the data-collection service and passes the raw
 * response to a FarmerDataListView_New. The mobile number comes from
 * PublicVariables._FarmerMobileNumber and is appended to the request name. Only successful
 * responses reach updateData_FarmerProfile; onDestroy detaches the view so that later callbacks
 * return early.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.profile.FarmerDataListView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;
import com.miritro.fpo.volley_request.VolleyRequestHelper.OnRequestCompletedListener;

import java.util.HashMap;

public class FarmerProfilePresenter_FpoFarmer {

	private Context context;
	private FarmerDataListView_New farmerDataListView;
	private VolleyRequestHelper volleyRequestHelper;

	public FarmerProfilePresenter_FpoFarmer(Context context,
			FarmerDataListView_New farmerDataListView) {
		this.context = context;
		this.farmerDataListView = farmerDataListView;
		volleyRequestHelper = new VolleyRequestHelper(this.context,
				requestCompletedListener);
	}

	@SuppressWarnings("rawtypes")
	public void fetchData() {
		farmerDataListView.showProgress();
		HashMap map = new HashMap<String, String>();
		// concat throws NullPointerException when the mobile number is null, so
		// PublicVariables._FarmerMobileNumber must be set before fetchData.
		volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_FARMER_PROFILE
								.concat(PublicVariables._FarmerMobileNumber),
						"http://agrirecords.example/api/DataCollection/", null,
						Request.Method.GET, false, map);
	}

	private OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
		@Override
		public void onRequestCompleted(String requestName,
				boolean requestCompletedSuccessfully, String responce,
				String errorMessage) {
			// The view is null after onDestroy; returning here also leaves progress untouched for
			// a view that is gone.
			if (farmerDataListView == null) {
				return;
			}
			farmerDataListView.hideProgress();
			if (requestCompletedSuccessfully) {

				farmerDataListView.updateData_FarmerProfile(responce);

			}
		}
	};

	public void onDestroy() {
		farmerDataListView = null;
	}
}
