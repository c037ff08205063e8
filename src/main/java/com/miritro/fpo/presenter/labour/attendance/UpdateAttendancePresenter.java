/*
 * Sends edited values of an existing attendance record: the id given at construction plus the
 * fourteen fields of the DTO, posted under the update transaction constant. fetchData shows
 * progress and builds the parameters. The listener hides progress on completion and, on success,
 * passes the response to the view's addAttendance. That is the same callback the add flow uses, so
 * one view method receives both add and update results. onDestroy detaches the view.
 */
package com.miritro.fpo.presenter.labour.attendance;

import android.content.Context;

import com.android.volley.Request;
import com.miritro.fpo.constants.TransactionConstants;
import com.miritro.fpo.pojo.labour.AttendanceDto;
import com.miritro.fpo.view.serviceview.labour.AttendanceView;
import com.miritro.fpo.volley_request.VolleyRequestHelper;

import java.util.HashMap;

public class UpdateAttendancePresenter {

    private AttendanceView mAttendanceView;
    private Context context;
    private AttendanceDto mAttendanceDto;
    private String _mGetId = null;

    private VolleyRequestHelper volleyRequestHelper;
    private VolleyRequestHelper.OnRequestCompletedListener requestCompletedListener
            = new VolleyRequestHelper.OnRequestCompletedListener() {
        @Override
        public void onRequestCompleted(String request_name, boolean isSuccess, String response, String volleyerror) {
            if (mAttendanceView == null) {
                return;
            }
            // A failed update is silent apart from the hidden progress indicator.
            mAttendanceView.hideProgress();
            if (isSuccess) {
                mAttendanceView.addAttendance(response);
            }
        }
    };

    public UpdateAttendancePresenter(Context context, AttendanceView mAttendanceView, AttendanceDto mAttendanceDto, String _mGetId) {
        this.context = context;
        this.mAttendanceView = mAttendanceView;
        this.mAttendanceDto = mAttendanceDto;
        this._mGetId = _mGetId;
        volleyRequestHelper = new VolleyRequestHelper(context, requestCompletedListener);
    }

    /**
     * The view and the DTO are both used without checks, so this must run before onDestroy and
     * with a non-null DTO.
     */
    public void fetchData() {
        mAttendanceView.showProgress();
        HashMap<String, String> params = new HashMap<>();
        // attendance_id is the key the delete presenter also sends. The remaining keys are the add
        // presenter's fourteen in a different order, which has no effect because they go into a
        // HashMap.
        params.put("attendance_id", _mGetId);
        params.put("farmer_id", mAttendanceDto.getFarmer_id());
        // The date and time pass through unchanged, matching the add request.
        params.put("attendance_date", mAttendanceDto.getAttendance_date());
        params.put("attendance_time", mAttendanceDto.getAttendance_time());
        params.put("work_type", mAttendanceDto.getWork_type());
        params.put("land_identification", mAttendanceDto.getLand_identification());
        params.put("nature_of_work", mAttendanceDto.getNature_of_work());
        params.put("overtime", mAttendanceDto.getOvertime());
        params.put("labour_list", mAttendanceDto.getLabour_list());
        params.put("others_women", mAttendanceDto.getOthers_women());
        params.put("others_men", mAttendanceDto.getOthers_men());
        params.put("total_labour", mAttendanceDto.getTotal_labour());
        params.put("total_wages", mAttendanceDto.getTotal_wages());
        params.put("overtime_list", mAttendanceDto.getOvertime_list());
        params.put("overtime_amount", mAttendanceDto.getOvertime_amount());

        volleyRequestHelper.requestString(TransactionConstants.ASPAART_VOLLEY_LABOUR_UPDATE_ATTENDANCE,
                "http://api-host.example/api/DataCollection/", null, Request.Method.POST, false, params);
    }
    public void onDestroy(){
        this.mAttendanceView = null;
    }
}
