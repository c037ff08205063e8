/*
 * Posts one weeding record for the current farmer to the data-collection endpoint and passes the
 * reply to a CropUpdateView. fetchData shows progress and builds the form from values the
 * crop-update screen left in static fields: weeding type codes, date, dosage, man-days, machine
 * hours and cost. The listener hides progress and, on success, forwards the raw response to
 * updateData_Add_Entry. onDestroy clears the view so that later replies are ignored.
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

public class CropUpdate_UpdateWeedingPresenter
{
    private Context context;
    private CropUpdateView crop_update_view;
    private VolleyRequestHelper volleyRequestHelper;

    public CropUpdate_UpdateWeedingPresenter(Context context, CropUpdateView crop_update_view)
    {
        this.context = context;
        this.crop_update_view = crop_update_view;

        // Instance field initializers run before this constructor body, so
        // requestCompletedListener is already non-null here.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener()
    {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String result, String error)
        {

            // A null view means onDestroy has already run; the reply is discarded rather than
            // applied to a gone screen.
            if (crop_update_view == null) return;
            crop_update_view.hideProgress();
            Log.e("requestName", requestName);
            Log.e("status", status + "");
            System.out.println("-------------------->>>>>>>      "+result);

            // A failed request clears the progress indicator but triggers no view update.
            if (status)
            {
                crop_update_view.updateData_Add_Entry(result);


            }

        }
    };

    public void fetchData()
    {
        // This dereferences the view without a check, so it must not be called after onDestroy.
        crop_update_view.showProgress();

        // Values are copied into the map when this method runs; changing a static field afterwards
        // does not change a request that has already been built.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("farmer_id", PublicVariables._FarmerUserId);
        parameters.put("update_type", WebserviceRequestPublicvariables._CropUpdate_TypeId);
        parameters.put("type_weeding", CropUpdate_Fragment._Weeding_Type_Codes);
        parameters.put("weeding_variety", WebserviceRequestPublicvariables._CropId);
        parameters.put("weeding_dosage_date", CropUpdate_Fragment._Weeding_Date_String);
        parameters.put("weeding_dosage", CropUpdate_Fragment._Weeding_Dosage_String);
        // Quantity and its unit are always sent as the fixed string "1", whatever the user
        // entered.
        parameters.put("weeding_quantity", "1");
        parameters.put("weeding_quantity_uom", "1");
        parameters.put("weeding_brand_name", WebserviceRequestPublicvariables._CropUpdatePesticideBrandId);
        parameters.put("weeding_no_of_man", CropUpdate_Fragment._Weeding_No_Of_Man_Days_String);
        parameters.put("weeding_machine_hrs", CropUpdate_Fragment._Weeding_Machine_Hourx_String);
        parameters.put("cost_of_weeding", CropUpdate_Fragment._Weeding_Cost_Of_Weeding_String);
        parameters.put("updatecrop_id", WebserviceRequestPublicvariables._CropUpdate_CropVarietyMasterId);
        Log.e("Update Fertilize", parameters.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_UPDATE_NUTRIENT, "http://cropdata.example/api/DataCollection/", null,
                Request.Method.POST, false, parameters);


    }

    /**
     * After this, any response that is still pending returns early in the listener.
     */
    public void onDestroy()
    {
        crop_update_view = null;
    }
}
