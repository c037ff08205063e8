/*
 * Submits one post-harvest record for the current farmer to the data-collection endpoint and
 * passes the server's raw reply to a PostHarvestView. fetchData collects fourteen values from
 * static fields of Crop_Post_Harvest_Fragment, WebserviceRequestPublicvariables and the farmer id,
 * logs them, and posts them. The listener hides progress and forwards the reply on success.
 * onDestroy detaches the view so a reply after teardown is dropped.
 */
package com.miritro.fpo.presenter.crop.Crop_Post_Harvest;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.crop.Crop_Post_Harvest_Fragment;
import com.miritro.fpo.view.serviceview.PostHarvestView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class PostHarvestEntryPresenter {

    private PostHarvestView cropHarvestView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public PostHarvestEntryPresenter(Context context, PostHarvestView cropHarvestView) {
        this.context = context;
        this.cropHarvestView = cropHarvestView;
        // The listener field's initializer has already run when this line executes, so the helper
        // gets a non-null listener.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        cropHarvestView.showProgress();
        HashMap<String, String> params = new HashMap<String, String>();

        // Every value is read from a static field at the moment fetchData runs. The fragment's
        // strings and the selected ids in WebserviceRequestPublicvariables must therefore be
        // filled before the call. HashMap accepts null values, so any field that is still unset is
        // put into the map as null.
        params.put("farmer_id", PublicVariables._FarmerUserId);
        params.put("date", Crop_Post_Harvest_Fragment._Date_String);
        // The variety and input ids sent here are the same static fields that the input and output
        // lookup presenters send as variety_id and input_id.
        params.put("variety", WebserviceRequestPublicvariables._CropPostHarvestVarietyId);
        params.put("type_of_work", Crop_Post_Harvest_Fragment._Type_Of_Work_String);
        params.put("input", WebserviceRequestPublicvariables._CropPostHarvestInputId);
        params.put("input_qty", Crop_Post_Harvest_Fragment._Input_Quantity_String);
        params.put("input_qty_uom", WebserviceRequestPublicvariables._CropPostHarvestInputUomId);
        params.put("cost_post_harvesting", Crop_Post_Harvest_Fragment._Cost_Of_Post_Harvesting_String);
        params.put("output_qty", Crop_Post_Harvest_Fragment._Output_Quantity_String);
        params.put("output_qty_uom", WebserviceRequestPublicvariables._CropPostHarvestOutputUOMId);
        params.put("sale_available", Crop_Post_Harvest_Fragment._Available_For_Sale_String);
        params.put("sales_qty_uom", WebserviceRequestPublicvariables._CropPostHarvestSalesUomId);
        params.put("sales_qty", Crop_Post_Harvest_Fragment._Quantity_For_Sale_String);
        params.put("output_product", WebserviceRequestPublicvariables._CropPostHarvestOutputId);

        // Writes the whole parameter map, rendered with HashMap.toString, to the log under the tag
        // "Harvest add" each time a record is submitted.
        Log.e("Harvest add", params.toString());

        String url = "http://app.example/api/DataCollection/";

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_POST_HARVEST_ENTRY, url, null, Request.Method.POST, false, params);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String transaction_id, boolean success, String data, String error) {
            // A reply that arrives after onDestroy has cleared the view returns here untouched.
            if (cropHarvestView == null) {
                return;
            }
            cropHarvestView.hideProgress();
            // On failure, progress is hidden but the view is not told, so the error string is
            // dropped.
            if (success) {
                cropHarvestView.updateData_PostHarvestEntry(data);
            }
        }
    };

    public void onDestroy() {
        cropHarvestView = null;
    }

}
