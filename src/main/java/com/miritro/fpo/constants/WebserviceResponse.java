/*
 * Holds response data from the farmer list, verification, region list, market price, locate and
 * login calls in static strings.
 */
package com.miritro.fpo.constants;

public class WebserviceResponse {
	public static String _FpoFarmerListValues, _MobileVerification, _StateList_Registration, _DistrictList_Registration, _BlockList_Registration, _MarketPriceListValues, _LocateValues, _AspaartLoginValues;


}
