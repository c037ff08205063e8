package com.miritro.fpo.datepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker shown as a DialogFragment. It opens on the date given to newInstance, keeps the
 * choice between the optional minimum and maximum dates, and hands the picked date to the
 * listener with a 0-based month, as Calendar does.
 */
public class DatePickerDialog extends DialogFragment {

    /**
     * Receives the picked date. monthOfYear is 0-based (January is 0).
     */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener mCallBack;
    private int mYear;
    private int mMonth;
    private int mDay;
    private Calendar mMinDate;
    private Calendar mMaxDate;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mCallBack = callBack;
        dialog.mYear = year;
        dialog.mMonth = monthOfYear;
        dialog.mDay = dayOfMonth;
        return dialog;
    }

    /**
     * The earliest date that can be picked.
     */
    public void setMinDate(Calendar calendar) {
        mMinDate = calendar;
    }

    /**
     * The latest date that can be picked.
     */
    public void setMaxDate(Calendar calendar) {
        mMaxDate = calendar;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireActivity(),
                new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        if (mCallBack != null) {
                            mCallBack.onDateSet(DatePickerDialog.this, year, month, dayOfMonth);
                        }
                    }
                }, mYear, mMonth, mDay);
        DatePicker picker = dialog.getDatePicker();
        // The minimum is set first: DatePicker refuses a maximum earlier than its minimum.
        if (mMinDate != null) {
            picker.setMinDate(mMinDate.getTimeInMillis());
        }
        if (mMaxDate != null) {
            picker.setMaxDate(mMaxDate.getTimeInMillis());
        }
        return dialog;
    }
}
