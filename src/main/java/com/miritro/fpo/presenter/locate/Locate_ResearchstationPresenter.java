/*
 * Looks up research stations for the state and district held in ResearchStationFragment's static
 * fields. It sends them as POST parameters through VolleyRequestHelper under the
 * ASPAART_VOLLEY_LOCATE_RESEARCH_STATION id. A Locate_ResearchstationView gets progress calls and,
 * on success, the raw response string. The presenter owns a single helper bound to its listener,
 * so every reply from that helper comes back through the same callback whatever its reqId.
 * onDestroy clears the view to stop late delivery.
 */
package com.miritro.fpo.presenter.locate;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.fragment.locate.ResearchStationFragment;
import com.miritro.fpo.view.serviceview.Locate_ResearchstationView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class Locate_ResearchstationPresenter {

    private Context context;
    private Locate_ResearchstationView locate_researchstationView;
    private VolleyRequestHelper volleyRequestHelper;

    /**
     * Field initializers run before this body, so requestCompletedListener is already built when
     * it is passed to the helper.
     */
    public Locate_ResearchstationPresenter(Context context, Locate_ResearchstationView locate_researchstationView) {
        this.context = context;
        this.locate_researchstationView = locate_researchstationView;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * Both parameters are read from static fragment fields when this runs, not when the presenter
     * is constructed. The view must be attached.
     */
    public void fetchData() {
        locate_researchstationView.showProgress();

        HashMap<String, String> params = new HashMap<>();
        params.put("state", ResearchStationFragment._State_String);
        params.put("district", ResearchStationFragment._District_String);
        Log.e("FetchData----", params.toString());
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LOCATE_RESEARCH_STATION, "http://backend.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }

    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {

        @Override
        public void onRequestCompleted(String reqId, boolean requestStatus, String response, String errorDetails) {
            // Progress is hidden whatever the outcome while the view is attached.
            // updateData_Researchstation is called only when requestStatus is true.
            if (locate_researchstationView == null) {
                return;
            }
            locate_researchstationView.hideProgress();
            if (requestStatus == true) {
                locate_researchstationView.updateData_Researchstation(response);
            }
        }
    };

    /**
     * After this, callbacks return early. fetchData, however, would dereference the null view, so
     * it must not be called again.
     */
    public void onDestroy() {
        locate_researchstationView = null;
    }
}
