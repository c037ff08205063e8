/*
 * Shows a form for entering or editing one daily farm diary activity: its date, farm or non-farm
 * work type, field, nature of work, members and time spent. initView wires every control to this
 * fragment's listeners. When arguments are present, it fills the form from them and switches to
 * update mode. Time spent is held in spentHours and spentMinutes, which the number pickers, the
 * time dialog, the arrow buttons and loaded arguments all write. submit validates the form, builds
 * a DailyActivitiesDto, updates by id or inserts through Daily_Activites, then replaces this
 * screen with the activity list.
 */
package com.miritro.fpo.view.adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.Daily_Activites;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.ListDailyActivities;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements four listener interfaces, so clicks, date picks, radio changes and number picker
 * changes all arrive at this one instance, and each handler switches on the view id to tell its
 * sources apart.
 */
public class DailyActivities extends Fragment implements View.OnClickListener, DatePickerDialog
        .OnDateSetListener, RadioGroup.OnCheckedChangeListener, NumberPicker.OnValueChangeListener {
    private View view;

    /**
     * Two-digit day and month strings built in onDateSet; they start empty and are only filled
     * once a date is picked.
     */
    private String mDayofMonth="";
    private String mMonthofYear="";
    private String mAvailableDate;
    private LinearLayout mDateIncrement, mSelectDate, mDateDecrement, mSelectTime, mSelect_Color, mSelectHours;
    private String mNewWorkType;

    private EditText mSelectField, mSelectNatureOfWork, mSelect_Members_Name;
    private TextView mSelectWork, m_date_time, mDateSelect, mDisplayDate, mDisplayMinutes, mDisplayHours, mDisplayButtonState;
    private FrameLayout frameLayout;
    private RadioButton farm, non_farm;
    private RadioGroup mSelect_WorkType;
    private String[] mSelectListField, mSelectListNatureOfWork, mSelectListMembers;
    private SimpleDateFormat mSimpleDateFormat;
    private Calendar calendar;
    private String mCurrentDate;
    /**
     * Work type that submit saves. initView overwrites this default with the farm string, and
     * onCheckedChanged keeps it in step with the radio group.
     */
    private String mWorkType = "DailyActivities";
    private String mDisplayTime;
    private RelativeLayout saveButton;

    private ImageView mHoursUpper, mHoursLower, mMinutesUpper, mMinutesLower;
    /**
     * Hour and minute strings from the last time dialog pick, formatted in 12-hour style by
     * onTimeSet.
     */
    String[] timeParts;
    /**
     * Static, so these step bases are shared by every instance of this class and outlive any
     * single view. The hour arrows do nothing while getFinalHours is null.
     */
    private static String getFinalHours, getFinalMinutes;
    /**
     * Each arrow click sets these to plus or minus one, passes the value on and resets them to 0,
     * so a click always moves by exactly one unit.
     */
    public static int countHoursIncrementDecrement, countMinuestesIncrementDecrement;
    private NumberPicker mHoursNumberPicker, mMinutesNumberPicker;
    /**
     * Hours and minutes that submit joins into the saved time-spent text. They start at 0, so an
     * untouched form saves "0:0".
     */
    int spentHours, spentMinutes;

    private int mHours, mMinutes;
    /**
     * hours and minutes hold the placeholder texts "H" and "M"; the arrow handlers compare the
     * displayed text against them to tell that no time has been chosen yet.
     */
    private String hours, minutes, mCounvertHours;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wraps the activity in the diary theme so that views inflated below take that theme's
        // styles instead of the activity's.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        // return the LayoutInflater cloned with the Theme's context
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        view = localInflater.inflate(R.layout.fragment_daily_activities, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Reset here because loaded arguments may overwrite both values later in this method.
        spentHours = 0;
        spentMinutes = 0;
        mHoursNumberPicker = (NumberPicker) view.findViewById(R.id.hourNumberPicker);
        mHoursNumberPicker.setMinValue(0);
        // The hour picker allows 0 to 24 and wraps, so scrolling past 24 returns to 0; the minute
        // picker allows 0 to 59.
        mHoursNumberPicker.setMaxValue(24);
        mHoursNumberPicker.setWrapSelectorWheel(true);
        mMinutesNumberPicker = (NumberPicker) view.findViewById(R.id.minutesNumberPicker);
        mMinutesNumberPicker.setMinValue(0);
        mMinutesNumberPicker.setMaxValue(59);
        mMinutesNumberPicker.setWrapSelectorWheel(true);
        mHoursNumberPicker.setOnValueChangedListener(this);
        mMinutesNumberPicker.setOnValueChangedListener(this);
        mDisplayButtonState = (TextView) view.findViewById(R.id.displayButtonState);
        mDateIncrement = (LinearLayout) view.findViewById(R.id.mDateIncrement);
        mDisplayDate = (TextView) view.findViewById(R.id.mDisplayDate);
        mSelectDate = (LinearLayout) view.findViewById(R.id.mSelectDate);
        mDateDecrement = (LinearLayout) view.findViewById(R.id.mDateDecrement);
        mSelectWork = (TextView) view.findViewById(R.id.mSelectWork);
        mDateSelect = (TextView) view.findViewById(R.id.mDateSelect);
        farm = (RadioButton) view.findViewById(R.id.farm);
        // The farm button is checked before the radio listener is attached, so no callback fires
        // and the matching work type has to be set by hand on the next line.
        farm.setChecked(true);
        mWorkType = getString(R.string.farm);
        non_farm = (RadioButton) view.findViewById(R.id.non_farm);
        mSelect_WorkType = (RadioGroup) view.findViewById(R.id.mSelect_WorkType);
        mSelectField = (EditText) view.findViewById(R.id.mSelectField);
        mSelectNatureOfWork = (EditText) view.findViewById(R.id.mSelectNatureOfWork);
        mSelect_Members_Name = (EditText) view.findViewById(R.id.mSelect_Members_Name);
        m_date_time = (TextView) view.findViewById(R.id.m_date_time);
        mDisplayHours = (TextView) view.findViewById(R.id.mDisplayHours);
        mSelectHours = (LinearLayout) view.findViewById(R.id.mSelectHours);
        mSelect_Color = (LinearLayout) view.findViewById(R.id.mSelect_Color);
        mDisplayMinutes = (TextView) view.findViewById(R.id.mDisplayMinutes);
        saveButton = (RelativeLayout) view.findViewById(R.id.saveButton);
        saveButton.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        hours = mDisplayHours.getText().toString();
        minutes = mDisplayMinutes.getText().toString();
        // Placeholder texts shown until a time is chosen; onClick treats a display still equal to
        // them as unset and opens the time dialog instead of stepping.
        hours = "H";
        minutes = "M";
        mDisplayHours.setText(hours);
        mDisplayMinutes.setText(minutes);
        Log.d("worktype", " " + hours + " " + minutes);
        mDateIncrement.setOnClickListener(this);
        mDateDecrement.setOnClickListener(this);
        mSelectDate.setOnClickListener(this);
        mSelectField.setOnClickListener(this);
        mSelectNatureOfWork.setOnClickListener(this);
        mSelect_Members_Name.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // The radio listener is attached before arguments are applied, so a later
        // non_farm.setChecked(true) fires onCheckedChanged and updates mWorkType to the value that
        // submit saves.
        mSelect_WorkType.setOnCheckedChangeListener(this);
        mSelectListField = getResources().getStringArray(R.array.mSelectFieldList);
        mSelectListNatureOfWork = getResources().getStringArray(R.array.mSelectFieldList);
        mSelectListMembers = getResources().getStringArray(R.array.mSelectFieldList);
        calendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        // Today's date in dd-MM-yyyy form. mDateIncrement compares the display against this string
        // to stop stepping forward at today.
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        mDisplayDate.setText(mCurrentDate.toString());
        Utils.getAstrick(mSelectWork, getString(R.string.select_work_type));
        Utils.getAstrick(mDateSelect, getString(R.string.select_date));
        // Arguments switch the form into edit mode: each "set..." key refills one control, and
        // "setId" is read again in submit to pick the update path.
        if (getArguments() != null) {
            String receivedDate = getArguments().getString("setDate");
            String receivedWorkType = getArguments().getString("setWorkType");
            String receivedField = getArguments().getString("setField");
            String receivedNatureOfWork = getArguments().getString("setNatureOfWork");
            String receivedMembers = getArguments().getString("setMembers");
            String receivedHours_Minutes = getArguments().getString("setTimeSpent");
            int receivedId = getArguments().getInt("setId");
            Log.d("receivedData", " " + receivedDate + " " + receivedWorkType + " " + receivedField + " " + receivedNatureOfWork + " " + receivedMembers + " " + receivedHours_Minutes);
            mDisplayDate.setText(receivedDate);

            if (receivedWorkType.equals(getString(R.string.farm))) {
                mNewWorkType = getString(R.string.farm);
                farm.setChecked(true);
                non_farm.setChecked(false);
            } else if (receivedWorkType.equals(getString(R.string.Non_Farm))) {
                mNewWorkType = getString(R.string.Non_Farm);
                non_farm.setChecked(true);
                farm.setChecked(false);
            }
            mSelectField.setText(receivedField);
            mSelect_Members_Name.setText(receivedMembers);
            mSelectNatureOfWork.setText(receivedNatureOfWork);
            // Time spent arrives as "hours:minutes", the same shape submit writes. For example,
            // "3:15" sets the hour base, display and picker to 3 and the minutes to 15.
            String[] receivedTimeParts = receivedHours_Minutes.split(":");
            getFinalHours = receivedTimeParts[0];
            getFinalMinutes = receivedTimeParts[1];
            mDisplayHours.setText(receivedTimeParts[0]);
            mDisplayMinutes.setText(receivedTimeParts[1]);
            // The parsed values also seed the static step bases and spentHours/spentMinutes, so
            // the arrows and submit start from the loaded time.
            mHoursNumberPicker.setValue(Integer.parseInt(getFinalHours));
            mMinutesNumberPicker.setValue(Integer.parseInt(getFinalMinutes));
            spentHours = Integer.parseInt(getFinalHours);
            spentMinutes = Integer.parseInt(getFinalMinutes);
            Log.d("working", " " + receivedHours_Minutes + " " + getFinalHours + " " + getFinalMinutes);
            // Changes the button label so the user can tell that saving will update the record
            // rather than add a new one.
            mDisplayButtonState.setText("Update Field");
        } else {
            Log.d("working", "not working");
        }
        mHoursUpper = (ImageView) view.findViewById(R.id.mHoursUpper);
        mHoursUpper.setOnClickListener(this);
        mHoursLower = (ImageView) view.findViewById(R.id.mHoursLower);
        mHoursLower.setOnClickListener(this);
        mMinutesUpper = (ImageView) view.findViewById(R.id.mMinutesUpper);
        mMinutesUpper.setOnClickListener(this);
        mMinutesLower = (ImageView) view.findViewById(R.id.mMinutesLower);
        mMinutesLower.setOnClickListener(this);
        // Tapping the hour text, minute text or mSelect_Color opens the time dialog through the
        // shared case in onClick.
        mDisplayHours.setOnClickListener(this);
        mSelect_Color.setOnClickListener(this);
        mDisplayMinutes.setOnClickListener(this);

    }

    /**
     * Parses a dd-MM-yyyy string, moves it by increment days with Calendar.add and writes the
     * result back. Calendar rolls months and years, so day 31 plus one becomes day 01 of the next
     * month.
     */
    private void date(String date, TextView currentDate, Integer increment) {
        String dateStr = date;
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        Date dateo = null;
        try {
            dateo = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar c = Calendar.getInstance();
        c.setTime(dateo);
        c.add(Calendar.DATE, increment);
        String output = format.format(c.getTime());
        // Both setText calls write the same text, since every caller passes mDisplayDate as
        // currentDate.
        currentDate.setText(output);
        mDisplayDate.setText(output);
    }

    /**
     * Sets the hours and minutes that submit saves; the time dialog, the arrows and loaded
     * arguments set them too.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Both pickers share this listener, so the picker's view id decides which value is
        // updated.
        switch (picker.getId()) {
            case R.id.hourNumberPicker:
                spentHours = newVal;
                Log.d("nHours", " " + newVal);
                break;

            case R.id.minutesNumberPicker:
                spentMinutes = newVal;
                Log.d("mMinutes", " " + newVal);
                break;
        }

    }


    /**
     * Opens a 12-hour time dialog preset to the current time. Its result replaces the shown time,
     * the step bases and the values submit saves.
     */
    private void mSelectTimeSpent() {
        Calendar mCurrentTime = Calendar.getInstance();
        mHours = mCurrentTime.get(Calendar.HOUR_OF_DAY);
        mMinutes = mCurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // The picked values are joined without padding, so 9:5 becomes "9:5". The lenient
                // "H:mm" parse still accepts it as 09:05.
                String pickTime = String.valueOf(selectedHour) + ":" + String.valueOf(selectedMinute);
                SimpleDateFormat parseFormat = new SimpleDateFormat("H:mm");
                try {
                    Date newDate = parseFormat.parse(pickTime);
                    // "K" gives hours 0 to 11, so 13:05 displays as "1:05", while both 0:30 and
                    // 12:30 give "0:30".
                    SimpleDateFormat displayFormat = new SimpleDateFormat("K:mm");
                    mDisplayTime = displayFormat.format(newDate);
                    timeParts = mDisplayTime.split(":");
                    Log.d("Checking", " " + timeParts[0] + " " + timeParts[1]);
                    // A zero hour from the K format is shown and stored as 12, so midnight and
                    // noon both become 12. Minutes keep their two-digit text, such as "05".
                    if (timeParts[0].equalsIgnoreCase("0")) {
                        timeParts[0] = String.valueOf(12);
                        mDisplayHours.setText("" + timeParts[0]);
                        mDisplayMinutes.setText(timeParts[1]);
                    } else {
                        mDisplayHours.setText(timeParts[0]);
                        mDisplayMinutes.setText(timeParts[1]);
                    }
                    // The dialog updates the displayed text, the static step base and the
                    // spentHours and spentMinutes that submit saves.
                    setFinalHours(timeParts[0]);
                    setFinalMinutes(timeParts[1]);
                    // parseInt drops the leading zero, so "05" minutes is stored as 5.
                    spentHours = Integer.parseInt(timeParts[0]);
                    spentMinutes = Integer.parseInt(timeParts[1]);
                    // Clears any leftover step counts so the next arrow click starts from the
                    // newly picked time.
                    countHoursIncrementDecrement = 0;
                    countMinuestesIncrementDecrement = 0;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mHours, mMinutes, false);
        mTimePicker.show();
    }


    /**
     * Checks that a work type is selected and the field text is not blank, stopping at the first
     * failure with a snack bar. A thrown exception is only printed, which leaves the form on
     * screen.
     */
    private void submit(View view) {
        try {
            // getCheckedRadioButtonId returns -1 when no button in the group is checked.
            if (mSelect_WorkType.getCheckedRadioButtonId() == -1) {
                Utils.showSnackBar(view, getString(R.string.select_work_type));
            } else if (mSelectField.getText().toString().trim().isEmpty()) {
                Utils.showSnackBar(view, getString(R.string.field_validation_));
            } else {
                DailyActivitiesDto dailyActivitiesDto = new DailyActivitiesDto();
                // Arguments present means edit mode: the record with id "setId" is updated instead
                // of a new one being inserted.
                if (getArguments() != null) {
                    int mId = getArguments().getInt("setId");
                    dailyActivitiesDto.setmDate(mDisplayDate.getText().toString());
                    dailyActivitiesDto.setmWorktype(mWorkType);
                    dailyActivitiesDto.setmSelectField(mSelectField.getText().toString());
                    dailyActivitiesDto.setmNatureOfWork(mSelectNatureOfWork.getText().toString());
                    dailyActivitiesDto.setmSelectMembers(mSelect_Members_Name.getText().toString());
                    // Joins the values without padding, so 2 hours 5 minutes is saved as "2:5".
                    // initView's split on ":" reads this shape back.
                    dailyActivitiesDto.setmTimeSpent(String.valueOf(spentHours) + ":" + String.valueOf(spentMinutes));

                    Daily_Activites daily_activites = new Daily_Activites(getActivity());
                    daily_activites.upDateDailyActivities(mId, dailyActivitiesDto);
                    ListDailyActivities mListDailyActivities = new ListDailyActivities();
                    // After saving, the list screen replaces this form. Because replaceFragment
                    // adds to the back stack, Back returns to the form.
                    replaceFragment(getActivity(), mListDailyActivities);
                    Utils.showSnackBar(view, getString(R.string.updated_successfully));


                } else {
                    dailyActivitiesDto.setmDate(mDisplayDate.getText().toString());
                    dailyActivitiesDto.setmWorktype(mWorkType);
                    dailyActivitiesDto.setmSelectField(mSelectField.getText().toString());
                    dailyActivitiesDto.setmNatureOfWork(mSelectNatureOfWork.getText().toString());
                    dailyActivitiesDto.setmSelectMembers(mSelect_Members_Name.getText().toString());
                    dailyActivitiesDto.setmTimeSpent(String.valueOf(spentHours) + ":" + String.valueOf(spentMinutes));
                    Daily_Activites daily_activites = new Daily_Activites(getActivity());
                    daily_activites.addDailyActivities(dailyActivitiesDto);
                    ListDailyActivities mListDailyActivities = new ListDailyActivities();
                    replaceFragment(getActivity(), mListDailyActivities);
                    Utils.showSnackBar(view, getString(R.string.added_successfully));
                    Log.d("receivedData", "Insert");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year,
                          int monthOfYear, int dayOfMonth) {

        // Pads single-digit values with a leading zero so the text matches the dd-MM-yyyy format
        // that date() parses. monthOfYear is zero-based, so index 2 becomes "03".
        mDayofMonth = String.valueOf(dayOfMonth).length() == 1 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
        mMonthofYear = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
        mAvailableDate =
                mDayofMonth + "-" + mMonthofYear + "-" + year;
        mDisplayDate.setText(mAvailableDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // mSelect_Color and mDisplayHours fall through to mDisplayMinutes, so all three open
            // the time dialog.
            case R.id.mSelect_Color:

            case R.id.mDisplayHours:

            case R.id.mDisplayMinutes:
                mSelectTimeSpent();
                break;

            case R.id.mHoursUpper:
                // While the hour text still shows the "H" placeholder there is nothing to step, so
                // the time dialog opens instead.
                if (mDisplayHours.getText().toString().equals(hours)) {
                    Log.d("checkStatus ", " Empty ");
                    mSelectTimeSpent();
                } else {
                    // The counter becomes +1 here and -1 in the lower case, and is reset to 0
                    // right after the call, so each click moves by exactly one hour.
                    countHoursIncrementDecrement = countHoursIncrementDecrement + 1;
                    incrementDecremnetHours(countHoursIncrementDecrement);
                    countHoursIncrementDecrement = 0;
                }
                break;
            case R.id.mHoursLower:
                if (mDisplayHours.getText().toString().equals(hours)) {
                    Log.d("checkStatus ", " Empty ");
                    mSelectTimeSpent();
                } else {
                    countHoursIncrementDecrement = countHoursIncrementDecrement - 1;
                    incrementDecremnetHours(countHoursIncrementDecrement);
                    countHoursIncrementDecrement = 0;
                }
                break;
            case R.id.mMinutesUpper:
                if (mDisplayMinutes.getText().toString().equals(minutes)) {
                    Log.d("checkStatus ", " Empty ");
                    mSelectTimeSpent();
                } else {
                    // Steps minutes the same way as hours, against the "M" placeholder.
                    countMinuestesIncrementDecrement = countMinuestesIncrementDecrement + 1;
                    incrementDecremnetMinuetes(countMinuestesIncrementDecrement);
                    countMinuestesIncrementDecrement = 0;
                }

                break;
            case R.id.mMinutesLower:
                if (mDisplayMinutes.getText().toString().equals(minutes)) {
                    Log.d("checkStatus ", " Empty ");
                    mSelectTimeSpent();
                } else {
                    countMinuestesIncrementDecrement = countMinuestesIncrementDecrement - 1;
                    incrementDecremnetMinuetes(countMinuestesIncrementDecrement);
                    countMinuestesIncrementDecrement = 0;
                }
                break;
            case R.id.mDateIncrement:

                // Forward stepping is allowed only while the shown date differs from today, so
                // repeated taps stop at today's date; backward stepping below has no limit.
                if (!mCurrentDate.equalsIgnoreCase(mDisplayDate.getText().toString().trim())) {
                    String currentdate = mDisplayDate.getText().toString().trim();
                    date(currentdate, mDisplayDate, +1);
                }
                break;
            case R.id.mDateDecrement:
                String currentdate = mDisplayDate.getText().toString().trim();
                date(currentdate, mDisplayDate, -1);
                break;
            case R.id.saveButton:
                submit(v);
                break;
            case R.id.mSelectField:
                // Each chooser refills the shared choice list before opening the multiple-choice
                // dialog, which writes into the given EditText under the given key.
                workList();
                Utils.showDialogWitlMultipleChoices(getActivity(), mSelectField, "field_daily_activities");

                break;
            case R.id.mSelectNatureOfWork:
                workList();
                Utils.showDialogWitlMultipleChoices(getActivity(), mSelectNatureOfWork, "nature_of_work_daily_activities");
                break;
            case R.id.mSelect_Members_Name:
                workList();
                Utils.showDialogWitlMultipleChoices(getActivity(), mSelect_Members_Name, "member_name_daily_activities");
                break;
            case R.id.mSelectDate:
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                // The picker opens on today's date, and setMaxDate below prevents choosing any
                // later day.
                DatePickerDialog dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dpd.show(getFragmentManager(), "Datepickerdialog");
                dpd.setMaxDate(calendar);
                // The display changes only when a date is picked, in onDateSet.
                break;
        }
    }

    /**
     * Clears the shared Utils.numbers list and refills it with four entries numbered 1 to 4, so
     * the entries do not pile up across repeated dialog openings.
     */
    private void workList() {
        Utils.numbers.clear();
        for (int l = 1; l < 5; l++) {

            Utils.numbers.add("Dummy List" + String.valueOf(l));
        }
    }

    /**
     * Adds increment to the stored hour base and accepts the result only within 1 to 12. For
     * example, base "12" plus 1 gives 13, which is rejected and leaves the display unchanged,
     * while "1" minus 1 gives 0, which is also rejected.
     */
    private void incrementDecremnetHours(Integer increment) {
        int nHours;
        String mStatus;
        // Nothing happens while getFinalHours is null, because until the dialog or loaded
        // arguments set it there is no hour to step from.
        if (getFinalHours != null) {
            nHours = Integer.parseInt(getFinalHours);
            nHours = nHours + increment;
            if ((nHours <= 12 && nHours >= 1)) {
                mDisplayHours.setText("" + nHours);
                getFinalHours = String.valueOf(nHours);
                spentHours = nHours;
                mStatus = " *" + nHours + " " + getFinalHours;
            } else {
                mStatus = "Cannot Proceed posi";
            }
            Log.d("mDisplayHours", mStatus);
        }
    }

    /**
     * Unlike hours, a null minute base counts as 0, so the first up click gives 1. Results are
     * accepted only from 1 to 60; for example, 59 plus 1 gives 60, while 1 minus 1 gives 0 and is
     * rejected.
     */
    private void incrementDecremnetMinuetes(Integer increment) {
        int mMinutes = 0;
        String mStatus;
        if (getFinalMinutes != null) {
            mMinutes = Integer.parseInt(getFinalMinutes);
        }
        mMinutes = mMinutes + increment;
        if (mMinutes <= 60 && mMinutes >= 1) {
            mDisplayMinutes.setText("" + mMinutes);
            getFinalMinutes = String.valueOf(mMinutes);
            spentMinutes = mMinutes;
            mStatus = "M " + mMinutes + " " + getFinalMinutes;
        } else {
            mStatus = "Cannot Proceed posi";
        }
        Log.d("mDisplayMinutes", mStatus);
    }

    /**
     * Stores the hour base in the static field and returns it. onTimeSet calls it so the arrows
     * step from the picked hour.
     */
    static String setFinalHours(String nHours) {
        getFinalHours = nHours;
        return getFinalHours;
    }

    /**
     * Stores the minute base the same way, for the minute arrows.
     */
    static String setFinalMinutes(String mMinutes) {
        getFinalMinutes = mMinutes;
        return getFinalMinutes;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps mWorkType in step with the radio group. It also fires when initView checks a
        // button from the arguments, because the listener is attached by then.
        switch (checkedId) {
            case R.id.farm:
                mWorkType = getString(R.string.farm);
                break;
            case R.id.non_farm:
                mWorkType = getString(R.string.Non_Farm);
                break;
        }
    }

    /**
     * Replaces whatever fills frame_container with the given fragment, animating it in from the
     * right, and records the change on the back stack so Back restores the previous screen.
     */
    public void replaceFragment(FragmentActivity activiy, Fragment mFragment) {
        FragmentManager fragmentManager = activiy.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, mFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


}
