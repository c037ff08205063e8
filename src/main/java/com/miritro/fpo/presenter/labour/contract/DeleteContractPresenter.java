/*
 * Asks the backend to delete one contract attendance record and reports the reply to a
 * ContractView through deleteContract. The id given to the constructor is the only value posted,
 * under the key contract_attendance_id, with the tag ASPAART_VOLLEY_LABOUR_DELETE_CONTRACT. The
 * listener hides progress and forwards the response only when the request succeeded. onDestroy
 * clears the view so a late reply is ignored.
 */
package com.miritro.fpo.presenter.labour.contract;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.view.serviceview.labour.ContractView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class DeleteContractPresenter {

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String tag, boolean status, String response, String error) {
            // Returns early once onDestroy has cleared the view; on failure only the progress
            // indicator is hidden.
            if (mContractView == null) return;
            mContractView.hideProgress();
            if (status) {
                mContractView.deleteContract(response);
            }
        }
    };

    private Context context;
    private ContractView mContractView;
    /**
     * Put into the map unchanged, so whatever the caller passed, including null, is what the
     * request carries.
     */
    private String _mGetId = null;

    public DeleteContractPresenter(Context mContext, ContractView mcontractView, String contract_attendance_id) {
        context = mContext;
        mContractView = mcontractView;
        _mGetId = contract_attendance_id;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * The view must still be set here, since showProgress is called on it directly before the
     * request is queued.
     */
    public void fetchData() {
        mContractView.showProgress();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("contract_attendance_id", _mGetId);

        // post the given data as a string request
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_DELETE_CONTRACT,
            "https://backend.example/api/DataCollection/", null,
            Request.Method.POST, false, mMap);
    }

    public void onDestroy() {
        mContractView = null;
    }
}
