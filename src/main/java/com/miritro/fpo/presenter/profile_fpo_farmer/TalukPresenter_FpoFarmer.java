/*
 * Loads the taluks of a district for a MasterView_New, using the same district code,
 * WebserviceRequestPublicvariables._BasicInfoDistrictCode, as the block lookup. Successful bodies
 * go to updateData_Taluk and failures only hide progress. onDestroy clears the view so that late
 * callbacks return before touching it.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.serviceview.profile.MasterView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;
import com.miritro.fpo.volley_request.VolleyRequestHelper.OnRequestCompletedListener;

import java.util.HashMap;

public class TalukPresenter_FpoFarmer {

	private Context context;
	private MasterView_New masterView;
	private VolleyRequestHelper volleyRequestHelper;

	public TalukPresenter_FpoFarmer(Context context, MasterView_New masterView) {
		this.context = context;
		this.masterView = masterView;
		volleyRequestHelper = new VolleyRequestHelper(this.context,
				requestCompletedListener);
	}

	@SuppressWarnings("rawtypes")
	public void fetchData() {
		masterView.showProgress();
		HashMap map = new HashMap<String, String>();
		// A null district code is appended as "null" by +, not rejected, so the code must be set
		// before fetchData.
		volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_TALUK
								+ WebserviceRequestPublicvariables._BasicInfoDistrictCode,
						"http://agrirecords.example/api/DataCollection/", null,
						Request.Method.GET, false, map);
	}

	private OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
		@Override
		public void onRequestCompleted(String requestName,
				boolean requestCompletedSuccessfully, String responce,
				String errorMessage) {
			// Guards callbacks that arrive after onDestroy, which would otherwise throw
			// NullPointerException.
			if (masterView == null) {
				return;
			}
			masterView.hideProgress();
			if (requestCompletedSuccessfully) {

				masterView.updateData_Taluk(responce);

			}
		}
	};

	public void onDestroy() {
		masterView = null;
	}
}
