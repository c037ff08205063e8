/*
 * Posts changes to an existing nutrient crop-update record and passes the reply to a
 * CropUpdateView. The parameters match the nutrient entry presenter, except that crop_id is
 * replaced by updatecrop_id and the update request name is used. The constructor connects a
 * VolleyRequestHelper to the private listener. fetchData shows progress and sends the request. The
 * listener hides progress and forwards a successful reply to updateData_Add_Entry. onDestroy
 * clears the view.
 */
package com.miritro.fpo.presenter.crop.CropUpdate;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.crop.CropUpdate_Fragment;
import com.miritro.fpo.view.serviceview.CropUpdateView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class CropUpdate_UpdateNutrientPresenter {

    private Context context;
    private CropUpdateView crop_update_view;
    private VolleyRequestHelper volleyRequestHelper;

    public CropUpdate_UpdateNutrientPresenter(Context context, CropUpdateView crop_update_view) {
        this.context = context;
        this.crop_update_view = crop_update_view;

        // The listener field is initialised before this body runs, so the helper gets a non-null
        // listener.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Function to make volley request for CropUpdate
     **/
    public void fetchData() {

        // Static fields are read now, so they must be filled before this call; after onDestroy
        // this throws because the view is null.
        crop_update_view.showProgress();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("farmer_id", PublicVariables._FarmerUserId);
        params.put("update_type", WebserviceRequestPublicvariables._CropUpdate_TypeId);
        params.put("nutrient_variety",WebserviceRequestPublicvariables._CropId);
        params.put("nutrient_name",WebserviceRequestPublicvariables._CropUpdateNutrientId);
        params.put("nutrient_dosage_date",CropUpdate_Fragment._Nutrient_Date_Of_Dosage_String);
        params.put("nutrient_dosage",CropUpdate_Fragment._Nutrient_Dosage_String);
        params.put("nutrient_quantity",CropUpdate_Fragment._Nutrient_Quantity_String);
        params.put("nutrient_quantity_uom",WebserviceRequestPublicvariables._CropUpdateNutrientQuanUOM_ID);
        params.put("nutrient_brand_name",WebserviceRequestPublicvariables._CropUpdateNutrientBrandId);
        params.put("cost_of_nutrient",CropUpdate_Fragment._Nutrient_Cost_Of_Nutrient_String);
        // Names the record to change, taken from _CropUpdate_CropVarietyMasterId; no crop_id is
        // sent.
        params.put("updatecrop_id",WebserviceRequestPublicvariables._CropUpdate_CropVarietyMasterId);


        // Same request name as the fertilizer update presenter; the result comes back through
        // requestCompletedListener.
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_UPDATE_NUTRIENT, "http://farmbooks.example/api/DataCollection/", null, Request.Method.POST, false, params);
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

            // onDestroy has run, so the reply is dropped.
            if (crop_update_view == null) {
                return;
            }

            crop_update_view.hideProgress();

            // On failure only the progress indicator is hidden.
            if (status) {
                crop_update_view.updateData_Add_Entry(json_string);
            }
        }
    };

}
