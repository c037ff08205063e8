/*
 * Sends changed fields of an existing fixed-deposit withdrawal to the server and passes the reply
 * to the diary view's update handler. The constructor takes the edited entry and the id of the
 * record it replaces, and wires the request helper to this class's listener. fetchData shows
 * progress, builds a POST form from the farmer id, the record id and the entry fields, and fires
 * the request. The listener hides progress and forwards only successful responses. onDestroy
 * detaches the view so that late replies are ignored.
 */
package com.miritro.fpo.presenter.f_diary.Transactions.Withdraw;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw.FixedWithdrawDto;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class WithdrawUpdatePesenter {
    FixedWithdrawDto withdrawDto;
    /**
     * Interface object
     */
    private F_DiaryMasterView mAddDailyActivities;

    /**
     * Instance variables
     */
    private Context context;

    private VolleyRequestHelper volleyRequestHelper;
    /**
     * Id of the record being edited; if the constructor gets null, null is sent in the form.
     */
    String fixedDepositWithdrawId= null;
    public WithdrawUpdatePesenter(Context context, F_DiaryMasterView mA, FixedWithdrawDto withdrawDto,String fixedDepositWithdrawId) {
        this.context = context;
        this.mAddDailyActivities = mA;
        this.withdrawDto = withdrawDto;
        this.fixedDepositWithdrawId = fixedDepositWithdrawId;
        // Works because the listener field's initializer has already run by the time this
        // constructor body executes.
        this.volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    public void fetchData() {
        mAddDailyActivities.showProgress();
        HashMap<String, String> postParm = new HashMap<String, String>();
        postParm.put("farmer_id",
                PublicVariables._FarmerUserId);
        // Unlike the add form, this one carries the id of the record to change; apart from that
        // the field set matches the add request.
        postParm.put("fixed_deposit_withdraw_id",fixedDepositWithdrawId);
        postParm.put("withdraw_date",withdrawDto.getmWithdrawDate());
        postParm.put("bank_name",withdrawDto.getmWithdrawBankName());
        postParm.put("withdraw",withdrawDto.getmWithdraw());
        postParm.put("interest",withdrawDto.getmWithdrawInterest());
        postParm.put("total",withdrawDto.getmWithdrawTotal());
        postParm.put("balance", String.valueOf(withdrawDto.getmWithdrawBalance()));
        // String.valueOf sends a null balance or remarks as the text "null", not as a missing
        // value.
        postParm.put("remarks", String.valueOf(withdrawDto.getmWithdrawremarks()));
        postParm.put("flag", "fixed deposit withdraw");
        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_FIXED_WITHDRAW_UPDATE, "http://api-host.example/api/", null, Request.Method.POST, false, postParm);
    }

    public void onDestroy() {
        this.mAddDailyActivities = null;
    }


    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String requestName, boolean success, String jsonresponse, String errorBody) {
            // Guards against a reply after onDestroy; on failure only the progress indicator is
            // cleared.
            if (mAddDailyActivities == null) {
                return;
            }
            mAddDailyActivities.hideProgress();
            if (success) {
                mAddDailyActivities.updateData_Update(jsonresponse);
            }
        }
    };
}
