/*
 * A DialogFragment that lets the user pick a month and a year and hands them to a
 * DatePickerDialog.OnDateSetListener set beforehand. onCreateDialog inflates two NumberPickers,
 * sets the month picker to the current month under short locale month names and the year picker to
 * a 31-year window ending at the current year, and wraps them in an AlertDialog. OK reads both
 * pickers and passes their values to the listener; Cancel cancels the dialog.
 */
package com.miritro.fpo.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.miritro.farmerproducerorg.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a month and a year only. The listener gets the year, the month counted from 1
 * (January is 1) and 0 for the day, which the reports ignore.
 */
public class MonthYearPickerDialog extends DialogFragment {

    /**
     * How many years back from the current one can be chosen.
     */
    private static final int YEARS_BACK = 30;

    /**
     * Set through setListener before the dialog is shown. It is not saved in savedInstanceState,
     * so a recreated fragment has no listener, and OK then only closes the dialog.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialog = inflater.inflate(R.layout.dialog_month_year_picker, null);
        final NumberPicker monthPicker = (NumberPicker) dialog.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = (NumberPicker) dialog.findViewById(R.id.picker_year);

        String[] monthNames = new String[12];
        // getShortMonths returns 13 entries, the last one empty for 13-month calendars. Copying
        // only the first 12 keeps the array the same length as the picker's range (12 - 1 + 1),
        // which setDisplayedValues needs.
        System.arraycopy(new DateFormatSymbols(Locale.getDefault()).getShortMonths(), 0, monthNames, 0, 12);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(monthNames);
        // Calendar.MONTH counts from 0, so the picker, which counts from 1, shows the current
        // month.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        int year = calendar.get(Calendar.YEAR);
        // If the current year is Y, the range is Y-30 to Y, and the picker starts on Y.
        yearPicker.setMinValue(year - YEARS_BACK);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(dialog)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int id) {
                        if (listener != null) {
                            // No DatePicker exists here, so the view argument is null. Unlike
                            // DatePickerDialog, the month passed is the picker's 1-based value.
                            listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int id) {
                        MonthYearPickerDialog.this.getDialog().cancel();
                    }
                });
        return builder.create();
    }
}
