/*
 * Posts a weeding crop-update entry and hands the server's reply to a CropUpdateView. The
 * constructor connects a VolleyRequestHelper to the private listener. fetchData shows progress,
 * builds the parameters from static session and fragment fields plus a few fixed values, and sends
 * them. The listener hides progress and, on success, passes the response to updateData_Add_Entry.
 * onDestroy clears the view so a late reply is ignored.
 */
package com.miritro.fpo.presenter.crop.CropUpdate;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.crop.CropUpdate_Fragment;
import com.miritro.fpo.view.serviceview.CropUpdateView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class CropUpdateEntry_WeedingPresenter {

    private Context context;
    /**
     * Null after onDestroy; the listener guards against that.
     */
    private CropUpdateView crop_update_view;
    private VolleyRequestHelper volleyRequestHelper;

    public CropUpdateEntry_WeedingPresenter(Context context, CropUpdateView crop_update_view) {
        this.context = context;
        this.crop_update_view = crop_update_view;

        // The listener field is initialised before this body runs, so it is non-null when passed
        // to the helper.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Function to make volley request for CropEntry
     **/
    public void fetchData() {

        // All values are read from static fields at call time, so they must already be set; after
        // onDestroy this throws because the view is null.
        crop_update_view.showProgress();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("farmer_id", PublicVariables._FarmerUserId);
        params.put("crop_id", WebserviceRequestPublicvariables._UpdateCropMasterId);
        params.put("update_type", WebserviceRequestPublicvariables._CropUpdate_TypeId);
        params.put("type_weeding",CropUpdate_Fragment._Weeding_Type_Codes);
        params.put("weeding_variety",WebserviceRequestPublicvariables._CropId);
        params.put("weeding_dosage_date",CropUpdate_Fragment._Weeding_Date_String);
        // The dosage, quantity and unit keys are always sent as the fixed string "1"; weeding is
        // described by man-days, machine hours and cost instead.
        params.put("weeding_dosage","1");
        params.put("weeding_quantity","1");
        params.put("weeding_quantity_uom","1");
        // The brand is taken from _CropUpdatePesticideBrandId, the same variable the pesticide
        // presenter sends.
        params.put("weeding_brand_name",WebserviceRequestPublicvariables._CropUpdatePesticideBrandId);
        params.put("weeding_no_of_man",CropUpdate_Fragment._Weeding_No_Of_Man_Days_String);
        params.put("weeding_machine_hrs",CropUpdate_Fragment._Weeding_Machine_Hourx_String);
        params.put("cost_of_weeding",CropUpdate_Fragment._Weeding_Cost_Of_Weeding_String);


        Log.e("Update Fertilize",params.toString());

        // The request uses the same name and endpoint as the other entry presenters.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_ENTRY_NUTRIENT, "http://farmbooks.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    public void onDestroy() {

        crop_update_view = null;
    }

    /**
     * Custom Listener Implementation
     **/
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String json_string, String errormsg) {

            // The presenter has been destroyed, so the reply is discarded.
            if (crop_update_view == null) {
                return;
            }
            crop_update_view.hideProgress();

            Log.e("requestName",requestName);
            Log.e("status",""+status);
            System.out.println("-------------------->>>>>>>      " + json_string);

            // A failed request only removes the progress indicator.
            if (status) {
                crop_update_view.updateData_Add_Entry(json_string);
            }
        }
    };

}
