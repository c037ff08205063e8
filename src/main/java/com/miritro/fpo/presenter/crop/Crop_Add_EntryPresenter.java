/*
 * Submits a new crop entry for the current farmer and reports the result to a Crop_category_view.
 * fetchData gathers eighteen values from three static sources: the farmer id from PublicVariables,
 * the selected ids from WebserviceRequestPublicvariables, and the typed form values from
 * Crop_Add_Fragment. All of these must be filled before it runs. It posts them, and the listener
 * hides progress and forwards the reply to updateData_Add_Entry. onDestroy detaches the view.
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

public class Crop_Add_EntryPresenter {

    private Crop_category_view crop_category_view;

    private Context context;

    private VolleyRequestHelper volleyRequestHelper;

    public Crop_Add_EntryPresenter(Context context, Crop_category_view view) {
        this.context = context;
        this.crop_category_view = view;
        // The listener is non-null here because field initializers run before the constructor
        // body, even though the field is declared below it.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestTag, boolean shouldShowGenericMessage, String data, String modelListResponse) {
            // Progress is hidden on every reply while the view is attached. updateData_Add_Entry
            // runs only when the flag is set.
            if (crop_category_view == null) {
                return;
            }
            crop_category_view.hideProgress();
            if (shouldShowGenericMessage) {
                crop_category_view.updateData_Add_Entry(data);
            }
        }
    };

    public void fetchData() {
        // This must not run after onDestroy, because the view is used here with no null check.
        crop_category_view.showProgress();
        HashMap<String, String> jsonParams = new HashMap<String, String>();

        // Each key is distinct, so no put overwrites another. A null source value is kept as a
        // null entry rather than skipped.
        jsonParams.put("farmer_id", PublicVariables._FarmerUserId);
        jsonParams.put("crop_type", Crop_Add_Fragment._Type_of_Crop_String);
        jsonParams.put("land_identify_id", WebserviceRequestPublicvariables._Crop_LandIdentificationId);
        jsonParams.put("crop_category", WebserviceRequestPublicvariables._Crop_CategoryId);
        jsonParams.put("crop_subcategory", WebserviceRequestPublicvariables._Crop_SubCategoryId);
        jsonParams.put("crop_name", WebserviceRequestPublicvariables._Crop_NameId);
        jsonParams.put("variety", WebserviceRequestPublicvariables._Crop_Variety_Id);
        jsonParams.put("class_id", WebserviceRequestPublicvariables._Crop_Class_Id);
        jsonParams.put("season", WebserviceRequestPublicvariables._Crop_Season_Id);
        // Both the seedling date and the transplant date are always put, whatever the
        // is_direct_seedling value; this method does not choose between them.
        jsonParams.put("is_direct_seedling", Crop_Add_Fragment._Direct_Seedling_String);
        jsonParams.put("seedling_date", Crop_Add_Fragment._Date_Of_Seedling_String);
        jsonParams.put("transplant_date", Crop_Add_Fragment._Date_of_Transplanting_String);
        // The area value comes from the fragment, but its unit id comes from the shared
        // selections, so the two are set in different places and both must be ready.
        jsonParams.put("area", Crop_Add_Fragment._Measurement);
        jsonParams.put("area_uom", WebserviceRequestPublicvariables._Crop_AreaId);
        jsonParams.put("qty_used_seed", Crop_Add_Fragment._Quantity_of_seedUsed_String);
        jsonParams.put("quantity_uom", WebserviceRequestPublicvariables._Crop_QuantityUomId);
        jsonParams.put("seed_cost", Crop_Add_Fragment._Cost_Of_Seed_String);
        jsonParams.put("exp_harvest_date", Crop_Add_Fragment._Expected_Date_Of_Harvest_String);

        Log.e("Crop add", jsonParams.toString());


        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_ADD_ENTRY, "https://agri-portal.example/api/DataCollection/", null, Request.Method.POST, false, jsonParams);
    }

    public void onDestroy() {
        crop_category_view = null;
    }
}
