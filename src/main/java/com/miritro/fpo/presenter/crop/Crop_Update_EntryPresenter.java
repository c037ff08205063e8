/*
 * Sends an edited crop entry to the server as a POST and passes the reply to a Crop_category_view.
 * fetchData takes every form value from static fields of WebserviceRequestPublicvariables,
 * PublicVariables and Crop_Add_Fragment, so those must be filled in before the call; none arrive
 * as arguments. The listener hides progress and delivers the response only on success. onDestroy
 * detaches the view so that late replies are dropped.
 */
package com.miritro.fpo.presenter.crop;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.crop.Crop_Add_Fragment;
import com.miritro.fpo.view.serviceview.Crop_category_view;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Crop_Update_EntryPresenter {
    private Context context;
    private Crop_category_view crop_category_view;
    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        // The who argument is not checked because this presenter issues only one kind of request.
        @Override
        public void onRequestCompleted(String who, boolean status, String response, String message) {

            // Progress is hidden on every completion while the view is attached. Only a
            // successful status reaches updateData_Update_Entry.
            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            // Runs before the status check, so failed replies are printed too.
            System.out.println("On Requested Completed---->>>" + response);
            if (status) {
                crop_category_view.updateData_Update_Entry(response);
            }
        }
    };

    public Crop_Update_EntryPresenter(Context context, Crop_category_view crop_category_view) {
        this.context = context;
        this.crop_category_view = crop_category_view;
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {

        // Progress is shown before the request so that the listener's hideProgress pairs with it;
        // calling this after onDestroy throws because the view field is then null.
        crop_category_view.showProgress();
        HashMap<String, String> param = new HashMap<>();
        // The keys are sent as given, and each value is taken from its static field when this
        // method runs, so a later change to the form does not alter this request.
        param.put("farmer_id", PublicVariables._FarmerUserId);
        param.put("crop_id", WebserviceRequestPublicvariables._AddedCropId);
        param.put("crop_type", Crop_Add_Fragment._Type_of_Crop_String);
        param.put("land_identify_id", WebserviceRequestPublicvariables._Crop_LandIdentificationId);
        param.put("crop_category", WebserviceRequestPublicvariables._Crop_CategoryId);
        param.put("crop_subcategory", WebserviceRequestPublicvariables._Crop_SubCategoryId);
        param.put("crop_name", WebserviceRequestPublicvariables._Crop_NameId);
        param.put("variety", WebserviceRequestPublicvariables._Crop_Variety_Id);
        param.put("class_id", WebserviceRequestPublicvariables._Crop_Class_Id);
        param.put("season", WebserviceRequestPublicvariables._Crop_Season_Id);
        param.put("is_direct_seedling", Crop_Add_Fragment._Direct_Seedling_String);
        param.put("transplant_date", Crop_Add_Fragment._Date_of_Transplanting_String);
        param.put("seedling_date", Crop_Add_Fragment._Date_Of_Seedling_String);
        param.put("area", Crop_Add_Fragment._Measurement);
        param.put("area_uom", WebserviceRequestPublicvariables._Crop_AreaId);
        param.put("qty_used_seed", Crop_Add_Fragment._Quantity_of_seedUsed_String);
        param.put("quantity_uom", WebserviceRequestPublicvariables._Crop_QuantityUomId);
        param.put("seed_cost", Crop_Add_Fragment._Cost_Of_Seed_String);
        param.put("exp_harvest_date", Crop_Add_Fragment._Expected_Date_Of_Harvest_String);

        // Logs the complete parameter map, one entry per field, under the tag Crop add.
        Log.e("Crop add", param.toString());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_ENTRY, "http://api-host.example/api/DataCollection/", null, Request.Method.POST, false, param);

    }


    public void onDestroy() {
        this.crop_category_view = null;
    }
}
