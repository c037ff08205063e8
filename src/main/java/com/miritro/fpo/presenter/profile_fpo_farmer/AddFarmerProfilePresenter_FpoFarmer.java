/*
 * Submits a new farmer profile built from the static getters of AddFarmer_FpoFarmer and reports
 * the result to an AddFarmerView_New. When the call succeeds and the parsed status equals the
 * service success code, the farmer's name and a comma-joined address are saved through PrefUtils.
 * That saving happens before the view null check, so it still runs after onDestroy, when only the
 * view updates are skipped.
 */
package com.miritro.fpo.presenter.profile_fpo_farmer;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.transaction.profile_new.BaseApiResponse_New;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.AddFarmer_FpoFarmer;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.AddFarmerView_New;
import com.miritro.fpo.volley_request.VolleyRequestHelper;
import com.miritro.fpo.volley_request.VolleyRequestHelper.OnRequestCompletedListener;

import java.util.HashMap;

public class AddFarmerProfilePresenter_FpoFarmer {

	private Context context;
	private AddFarmerView_New addFarmerView;
	private VolleyRequestHelper volleyRequestHelper;

	public AddFarmerProfilePresenter_FpoFarmer(Context context,
			AddFarmerView_New addFarmerView) {
		this.context = context;
		this.addFarmerView = addFarmerView;
		volleyRequestHelper = new VolleyRequestHelper(this.context,
				requestCompletedListener);
	}

	@SuppressWarnings("rawtypes")
	public void fetchData() {
		addFarmerView.showProgress();
		// Every value is read from AddFarmer_FpoFarmer at call time, so its fields must be
		// populated before fetchData runs.
		HashMap map = new HashMap<String, String>();
		map.put("profile_name", AddFarmer_FpoFarmer.getmFarmer_name());
		map.put("alias_name", AddFarmer_FpoFarmer.getmAlias_name());
		map.put("father_spouse_name",
				AddFarmer_FpoFarmer.getmFather_spouse_name());
		map.put("dependents", AddFarmer_FpoFarmer.getmDependents());
		map.put("aadhhar_number", AddFarmer_FpoFarmer.getmAadhhar_number());
		map.put("mobile_number", AddFarmer_FpoFarmer.getmMobile_number());
		map.put("pincode", AddFarmer_FpoFarmer.getmPincode());
		map.put("state", AddFarmer_FpoFarmer.getmState());
		map.put("district", AddFarmer_FpoFarmer.getmDistrict());
		map.put("block", AddFarmer_FpoFarmer.getmBlock());
		map.put("taluk", AddFarmer_FpoFarmer.getmTaluk());
		map.put("gram_panchayat", AddFarmer_FpoFarmer.getmGram_panchayat());
		map.put("village", AddFarmer_FpoFarmer.getmVillage());
		map.put("street", AddFarmer_FpoFarmer.getmStreet());
		map.put("door_no", AddFarmer_FpoFarmer.getmDoor_no());
		map.put("dob", AddFarmer_FpoFarmer.getmDob());
		map.put("age", AddFarmer_FpoFarmer.getmAge());
		map.put("income_category", AddFarmer_FpoFarmer.getmIncome_category());
		map.put("promoter", AddFarmer_FpoFarmer.getmPromoter());

		volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_ADD_FARMER,
						"http://agrirecords.example/api/", null,
						Request.Method.POST, false, map);
	}

	private OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
		@Override
		public void onRequestCompleted(String requestName,
									   boolean requestCompletedSuccessfully, String responce,
									   String errorMessage) {
			// The && short-circuits, so the response is parsed with Gson only when the transport
			// succeeded. Calling equals on the success code means a null status simply fails to
			// match.
			if (requestCompletedSuccessfully && WebserviceRequestPublicvariables._ServiceSuccesCode.equals(
					new Gson().fromJson(responce, BaseApiResponse_New.class).get_Status())) {
				PrefUtils.setApProfielUserName(AddFarmer_FpoFarmer.getmFarmer_name());
				// The address joins door number, street, block, district and state with " ,". For
				// example, 12, Main Rd, B1, D1 and S1 yield "12 ,Main Rd ,B1 ,D1 ,S1". Taluk,
				// village and pincode are not included.
				PrefUtils.setAppProfielUserAddress(AddFarmer_FpoFarmer.getmDoor_no()+" ," +
						AddFarmer_FpoFarmer.getmStreet()+" ,"+
						AddFarmer_FpoFarmer.getmBlock()+" ,"+
						AddFarmer_FpoFarmer.getmDistrict()+" ,"+
						AddFarmer_FpoFarmer.getmState());
			}
			if (addFarmerView == null) {
				return;
			}
			addFarmerView.hideProgress();
			// The view receives any successful response, including ones whose status is not the
			// success code, so it must check the status itself.
			if (requestCompletedSuccessfully) {

				addFarmerView.updateAddFarmerData(responce);

			}
		}
	};

	public void onDestroy() {
		addFarmerView = null;
	}
}
