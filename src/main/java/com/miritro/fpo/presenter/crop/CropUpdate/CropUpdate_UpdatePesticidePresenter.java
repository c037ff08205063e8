/*
 * Sends one pesticide-application record for the current farmer to the data-collection endpoint as
 * a POST form and passes the server's reply to a CropUpdateView. The constructor binds a
 * VolleyRequestHelper to the completion listener below. fetchData shows progress, builds the form
 * from static fields set earlier by the crop-update screen and shared holders, then fires the
 * request. The listener hides progress and, on success, hands the raw response string to
 * updateData_Add_Entry. onDestroy detaches the view so that a reply arriving later is dropped.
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

public class CropUpdate_UpdatePesticidePresenter
{
    private Context context;
    private CropUpdateView crop_update_view;
    private VolleyRequestHelper volleyRequestHelper;

    public CropUpdate_UpdatePesticidePresenter(Context context, CropUpdateView crop_update_view)
    {
        this.context = context;
        this.crop_update_view = crop_update_view;

        // The listener field is declared further down, but instance initializers run before the
        // constructor body, so it is already assigned when the helper receives it here.
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);

    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener()
    {
        @Override
        public void onRequestCompleted(String requestName, boolean status, String result, String error)
        {

            // The view is null only after onDestroy; returning keeps a late reply from reaching a
            // torn-down screen.
            if (crop_update_view == null)
            {
                return;
            }
            crop_update_view.hideProgress();
            Log.e("requestName", requestName);
            Log.e("status", status + "");
            System.out.println("-------------------->>>>>>>      "+result);

            // When status is false, only the progress indicator is cleared and the view receives
            // no data call.
            if (status)
            {
                crop_update_view.updateData_Add_Entry(result);


            }

        }
    };

    public void fetchData()
    {
        // Call this only while the presenter is attached: the view is dereferenced without a null
        // check, so calling after onDestroy throws.
        crop_update_view.showProgress();

        // Each value is read from a static field at call time, so the screen must store the date,
        // dosage, feed type, quantity and cost before calling. A field that is still null goes
        // into the map as null.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("farmer_id", PublicVariables._FarmerUserId);
        parameters.put("update_type", WebserviceRequestPublicvariables._CropUpdate_TypeId);
        parameters.put("pesticide_name", WebserviceRequestPublicvariables._CropUpdatePesticideId);
        parameters.put("pesticide_variety", WebserviceRequestPublicvariables._CropId);
        parameters.put("pesticide_dosage_date", CropUpdate_Fragment._Pesticides_Date_Of_Dosage_String);
        parameters.put("pesticide_dosage", CropUpdate_Fragment._Pesticides_Dosage_String);
        parameters.put("pesticide_feed_type", CropUpdate_Fragment._Pesticides_Type_Of_Feeding_String);
        parameters.put("pesticide_quantity", CropUpdate_Fragment._Pesticides_Quantity_String);
        parameters.put("pesticide_quantity_uom", WebserviceRequestPublicvariables._CropUpdateNutrientQuanUOM_ID);
        parameters.put("pesticide_brand_name", WebserviceRequestPublicvariables._CropUpdatePesticideBrandId);
        parameters.put("updatecrop_id", WebserviceRequestPublicvariables._CropUpdate_CropVarietyMasterId);
        parameters.put("cost_of_pesticide", CropUpdate_Fragment._Pesticides_Cost_Of_Pesticides_String);
        Log.e("Update Fertilize", parameters.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_GET_CROP_UPDATE_UPDATE_NUTRIENT, "http://cropdata.example/api/DataCollection/", null,
                Request.Method.POST, false, parameters);


    }

    public void onDestroy()
    {
        crop_update_view = null;
    }
}
