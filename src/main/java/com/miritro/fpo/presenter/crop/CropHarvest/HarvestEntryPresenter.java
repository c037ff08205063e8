/*
 * Submits a new crop harvest entry for the current farmer and forwards the server's reply to the
 * view's updateData_HarvestEntry. fetchData reads each field from static values kept by the
 * harvest fragment and the shared request variables at the moment it is called. The form values
 * must therefore be stored there before the call. Progress is shown before posting; the listener
 * hides it and passes the response on only when the request succeeded. After onDestroy clears the
 * view, replies are ignored and fetchData can no longer be used.
 */
package com.miritro.fpo.presenter.crop.CropHarvest;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.fragment.crop.Crop_Harvest_Fragment;
import com.miritro.fpo.view.serviceview.CropHarvestView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class HarvestEntryPresenter {

    private CropHarvestView cropHarvestView;
    private Context context;
    private VolleyRequestHelper volleyRequestHelper;

    public HarvestEntryPresenter(Context context, CropHarvestView cropHarvestView) {
        this.context = context;
        this.cropHarvestView = cropHarvestView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * This listener is created during field initialization, before the constructor body hands it
     * to the helper.
     */
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean isSucessful, String response, String errorResponse) {
            if (cropHarvestView == null) {
                return;
            }
            cropHarvestView.hideProgress();
            if (isSucessful) {
                cropHarvestView.updateData_HarvestEntry(response);
            }
        }


    };

    public void fetchData() {
        cropHarvestView.showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("farmer_id", PublicVariables._FarmerUserId);
        // The variety and both unit-of-measure values come from the shared request variables, not
        // from the fragment.
        map.put("crop_variety", WebserviceRequestPublicvariables._CropHarvestVarietyId);
        map.put("harvest_date", Crop_Harvest_Fragment._Date_Of_Harvest_String);
        map.put("harvest_method", Crop_Harvest_Fragment._Method_Of_Harvest_String);
        map.put("output_product", Crop_Harvest_Fragment._Output_String);
        map.put("output_qty", Crop_Harvest_Fragment._Output_Quantity_String);
        map.put("output_quantity_uom", WebserviceRequestPublicvariables._CropHarvestOutputUOMId);
        map.put("sales_available", Crop_Harvest_Fragment._Available_For_Sales_String);
        map.put("sales_qty", Crop_Harvest_Fragment._Quantity_Of_Sales_String);
        map.put("sales_qty_uom", WebserviceRequestPublicvariables._CropHarvestSalesUomId);
        map.put("man_days", Crop_Harvest_Fragment._No_Of_Man_Days_String);
        map.put("no_of_hours", Crop_Harvest_Fragment._No_Of_Hours_String);
        map.put("harvest_cost", Crop_Harvest_Fragment._Cost_Of_Harvesting_String);
        map.put("output_quality", Crop_Harvest_Fragment._Quality_Of_Output_String);
        Log.e("Harvest add", map.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_HARVEST_ENTRY, "http://harvest.example/api/DataCollection/", null, Request.Method.POST, false, map);

    }

    public void onDestroy() {
        cropHarvestView = null;
    }
}
