/*
 * A fragment form for adding, editing or deleting one farmer diary daily activity: its date, farm
 * or non-farm work type, fields, nature of work, members and time spent. onCreateView inflates a
 * themed layout, initView wires the views, and a field-list presenter is asked for fields, which
 * come back through updateData_Field and feed the field dialog. Fragment arguments switch the form
 * into update mode, filling it from them and showing a delete button; with no arguments it saves a
 * new record. submit hands a DailyActivitiesDto to the update presenter, or fills static
 * DailyActivitiesAPIDto fields for the add presenter. The add, update and delete callbacks read
 * the JSON status and return to ListDailyActivities.
 */
package com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.DailyActivities.AddDailyActivitiesPresenter;
import com.miritro.fpo.presenter.f_diary.DailyActivities.DeleteDailyActivitiesPresenter;
import com.miritro.fpo.presenter.f_diary.DailyActivities.UpdateDailyActivitiesPresenter;
import com.miritro.fpo.presenter.f_diary.DailyActivitiesFieldListPresenter;
import com.miritro.fpo.transaction.crop.Status_response_LandIdentification;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.farmer_diary.daily_activities.adapter.model.DailyActivitiesAPIDto;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.DailyActivities_field_view;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One instance is the listener for the date picker, the work-type radio group, every clickable
 * view and both number pickers, and is also the view callback that each presenter reports to. Time
 * spent is held in three places that must agree: selectedHours and selectedMinutes (what submit
 * sends), the static getFinalHours and getFinalMinutes strings (what the arrow buttons step), and
 * the mDisplayHours and mDisplayMinutes text.
 */
public class DailyActivities extends Fragment implements DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, NumberPicker.OnValueChangeListener, DailyActivities_field_view, F_DiaryMasterView {


    /**
     * These comma-separated id strings are only read in this class. The selection dialogs match
     * each id against 1-based positions, "1" to "n", so "1,3" pre-checks the first and third
     * entries.
     */
    public static String _Field_Id;
    public static String _MemberName_Id;
    public static String _NatureOfWork_Id;
    /**
     * Its fetchData result arrives in updateData_Field. That callback fills fieldNames, which the
     * field dialog needs to have any entries.
     */
    DailyActivitiesFieldListPresenter fieldListPresenter;
    /**
     * mWorkType is overwritten with "1" in initView before anything reads it. From then on it
     * holds "1" for farm or "2" for non-farm, as set by onCheckedChanged, and submit sends it as
     * the work type.
     */
    private String mAvailableDate, mWorkType = "DailyActivities", mNewWorkType, mDisplayTime;
    private EditText mSelectField, mSelectNatureOfWork, mSelect_Members_Name;
    private String[] mSelectListField, mSelectListNatureOfWork, mSelectListMembers;
    private TextView m_date_time;
    private RelativeLayout saveButton, deleteButton;
    private RadioButton farm, non_farm;
    private SimpleDateFormat mSimpleDateFormat;
    private String mCurrentDate;
    private TextInputLayout mSelectField_TextInputLayout, mSelctNatureOfWork_TextInputLayout, mSelectMembersName_TextInputLayout;
    private RadioGroup mSelect_WorkType;
    private View view;
    private TextView mDateSelect, mSelectWork, mDisplayDate;
    /**
     * Zero-padded day and month strings built in onDateSet, so day 7 becomes "07".
     */
    private String mDayofMonth = "", mMonthofYear = "";
    private LinearLayout mSelectTime, mSelectDate, mDateDecrement, mDateIncrement, mSelect_Color;
    private RelativeLayout mSelectField_RelativeLayout;
    private NumberPicker mHoursNumberPicker, mMinutesNumberPicker;
    private TextView mDisplayHours, mDisplayMinutes;
    private TextView mDisplayButtonState, mDeletTextview;
    private LinearLayout mSelectHours;
    private ImageView mHoursUpper, mMinutesUpper, mHoursLower, mMinutesLower;
    /**
     * Each arrow click raises or lowers the counter from 0 to plus or minus 1, passes it as the
     * step and resets it to 0, so every click moves by exactly one.
     */
    public static int countHoursIncrementDecrement = 0;
    public static int countMinuestesIncrementDecrement = 0;
    /**
     * Text of the current hour and minute used by the arrow handlers. It stays null until the time
     * dialog or the edit arguments set it. Because the field is static, a value set by one
     * instance is still visible to the next instance of this fragment.
     */
    private static String getFinalHours, getFinalMinutes;
    private String mCounvertHours;
    /**
     * The hour and minute parts of the last time chosen in the dialog, split from its "K:mm" text.
     */
    String[] timeParts;

    /**
     * Labels for the nature-of-work dialog. Each label's id is its 1-based position, "1" to "13",
     * so reordering this array changes what any id in _NatureOfWork_Id refers to.
     */
    String[] natureOfWorkOptions = {AppStrings._Ploughing, AppStrings._Mulching, AppStrings._Puddling, AppStrings._Levelling, AppStrings._Bunding, AppStrings._Furrow_Ridges, AppStrings._Hand_Hoe_Weeding
            , AppStrings._Spade_Weeding, AppStrings._Irrigation_f_diary, AppStrings._Spraying, AppStrings._Harvesting, AppStrings._Sowing, AppStrings._Dibbling};

    private FrameLayout frameLayout;
    private Calendar calendar;
    /**
     * mHours and mMinutes only seed the time dialog with the current time. selectedHours and
     * selectedMinutes are the values submit turns into the time-spent string.
     */
    int mHours, mMinutes, selectedHours, selectedMinutes;
    /**
     * These two lists run in parallel: index i of fieldIds and of fieldNames come from the same
     * response entry. The field dialog is given fieldNames with 1-based positions as ids rather
     * than fieldIds.
     */
    List<String> fieldIds = new ArrayList<>();
    List<String> fieldNames = new ArrayList<>();
    /**
     * After initView these hold the placeholders "H" and "M". The arrow handlers compare the
     * displayed text with them to tell that no time has been chosen yet.
     */
    private String hours;
    private String minutes;

    /**
     * The static setters store the value and return it. Callers here ignore the return value and
     * rely only on the stored field.
     */
    static String setFinalHours(String finalHours) {
        getFinalHours = finalHours;
        return getFinalHours;
    }

    static String setFinalMinutes(String finalMinutes) {
        getFinalMinutes = finalMinutes;
        return getFinalMinutes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wrapping the activity in FarmerDiaryTheme and cloning the inflater into that context
        // makes every inflated view take the theme's attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);


        view = getActivity().getLayoutInflater().cloneInContext(context).
                inflate(R.layout.fragment_daily_activities, container, false);

        // initView must run before fetchData. The field callback's error path anchors its snackbar
        // on mSelectField, which initView binds.
        initView(view);

        // The toolbar title lives on HomeActivity as a static view, so this fragment sets it
        // directly.
        HomeActivity._ToolbarTextview.setText(AppStrings._DairyActivities);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // If the user opens the field dialog before this request answers, fieldNames is still
        // empty and the dialog lists nothing.
        fieldListPresenter = new DailyActivitiesFieldListPresenter(getActivity(), this);
        fieldListPresenter.fetchData();

        return view;
    }

    /**
     * Binds and labels every view, sets up both number pickers, chooses save or update mode from
     * the fragment arguments, and installs the back-key handler. The order matters: the farm
     * default is applied before the radio listener is registered, and the argument branch runs
     * after it.
     */
    private void initView(View view) {

        // Reset so a new record that never touches the time controls submits "0:0".
        selectedHours = 0;
        selectedMinutes = 0;
        mHoursNumberPicker = (NumberPicker) view.findViewById(R.id.hourNumberPicker);
        // The hour picker spans 0 to 24 and the minute picker 0 to 59. With wrap enabled,
        // scrolling past either end continues from the other end. onValueChange copies each new
        // value into selectedHours or selectedMinutes.
        mHoursNumberPicker.setMinValue(0);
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
        // Farm is checked before the radio listener is registered at the end of initView, so
        // onCheckedChanged does not run here. Setting mWorkType by hand keeps it in step with the
        // checked button.
        farm.setChecked(true);
        mWorkType = "1";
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
        // Both buttons share the app-wide submit drawable.
        saveButton.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        deleteButton = (RelativeLayout) view.findViewById(R.id.deleteButton);
        deleteButton.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        mDeletTextview = (TextView) view.findViewById(R.id.deleteButtonTextview);

        mSelectField_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mSelectField_TextTextInputLayout);
        mSelctNatureOfWork_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mSelectNatureOfWork_TextInputLayout);
        mSelectMembersName_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mSelect_Members_Name_TextInputLayout);


        /**** Set Hints to Edit Text ****/
        mDateSelect.setText(AppStrings._SelectDate);
        mSelectWork.setText(AppStrings._SelectWorkType);
        farm.setText(AppStrings._Farm);
        non_farm.setText(AppStrings._NonFarm);
        m_date_time.setText(AppStrings._TimeSpent);
        mDeletTextview.setText(AppStrings._Delete);
        mSelectField_TextInputLayout.setHint(AppStrings._SelectField);
        mSelctNatureOfWork_TextInputLayout.setHint(AppStrings._SelectNatureOfWork);
        mSelectMembersName_TextInputLayout.setHint(AppStrings._SelectMemberName);


        /**** Set Type face to Hints ****/

        mDateSelect.setTypeface(FPOApplication._TypeFace);
        mSelectWork.setTypeface(FPOApplication._TypeFace);
        farm.setTypeface(FPOApplication._TypeFace);
        non_farm.setTypeface(FPOApplication._TypeFace);
        mSelectField.setTypeface(FPOApplication._TypeFace);
        mSelectNatureOfWork.setTypeface(FPOApplication._TypeFace);
        mSelect_Members_Name.setTypeface(FPOApplication._TypeFace);
        m_date_time.setTypeface(FPOApplication._TypeFace);
        mDeletTextview.setTypeface(FPOApplication._TypeFace);
        mSelectField_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mSelctNatureOfWork_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mSelectMembersName_TextInputLayout.setTypeface(FPOApplication._TypeFace);


        hours = mDisplayHours.getText().toString();
        minutes = mDisplayMinutes.getText().toString();

        // The layout text read just above is discarded. "H" and "M" are both the shown
        // placeholders and the markers the arrow handlers compare against.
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
        deleteButton.setOnClickListener(this);

        // Registered after the default farm check but before the argument branch. A setChecked
        // call in that branch therefore fires onCheckedChanged and updates mWorkType.
        mSelect_WorkType.setOnCheckedChangeListener(this);

        mSelectListField = getResources().getStringArray(R.array.mSelectFieldList);
        mSelectListNatureOfWork = getResources().getStringArray(R.array.mSelectFieldList);
        mSelectListMembers = getResources().getStringArray(R.array.mSelectFieldList);


        calendar = Calendar.getInstance();
        // The date format has no explicit locale here. mCurrentDate keeps today's dd-MM-yyyy text
        // as the upper limit for the date-increment arrow, which compares the strings.
        mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDate = mSimpleDateFormat.format(calendar.getTime());
        mDisplayDate.setText(mCurrentDate.toString());


        Utils.getAstrick(mSelectWork, AppStrings._SelectWorkType);
        Utils.getAstrick(mDateSelect, AppStrings._SelectDate);

        mSelectField_RelativeLayout = (RelativeLayout) view.findViewById(R.id.mSelectField_RelativeLayout);


        // Arguments mean an existing record is being edited. Its values come from the keys
        // setDate, setWorkType, setField, setNatureOfWork, setMembers, setTimeSpent and setId.
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {

            deleteButton.setVisibility(View.VISIBLE);

            String getDate = getArguments().getString("setDate");
            String getWorkType = getArguments().getString("setWorkType");
            String getField = getArguments().getString("setField");
            String getNatureOfWork = getArguments().getString("setNatureOfWork");
            String getMember_Name = getArguments().getString("setMembers");
            String getTimeSpent = getArguments().getString("setTimeSpent");
            int getId = getArguments().getInt("setId");

            Log.d("receivedData", " " + getDate + " " + getWorkType + " " + getField + " " + getNatureOfWork + " " + getMember_Name + " " + getTimeSpent);

            String sepadate = getDate;
            // The stored date must contain two slashes, or indexing splitDate throws. The parts
            // are rejoined in the same order with dashes, so dd/MM/yyyy becomes dd-MM-yyyy, the
            // form that date() and submit parse.
            String splitDate[] = sepadate.split("/");

            String inuptDate = splitDate[0] + "-" + splitDate[1] + "-" + splitDate[2];

            mDisplayDate.setText(inuptDate);

            // Because the radio listener is already registered, each setChecked here also runs
            // onCheckedChanged, which sets mWorkType to the same "1" or "2". A work type other
            // than "1" or "2" leaves the farm default in place.
            if (getWorkType.equals("1")) {
                mNewWorkType = "1";
                farm.setChecked(true);
                non_farm.setChecked(false);
                mSelectField_RelativeLayout.setVisibility(View.VISIBLE);

            } else if (getWorkType.equals("2")) {

                mNewWorkType = "2";
                non_farm.setChecked(true);
                farm.setChecked(false);
                mSelectField_RelativeLayout.setVisibility(View.GONE);
                mSelectField.setText("");

            }

            // The field text is written whatever the work type. In non-farm mode its row stays
            // hidden even though it now holds the argument value.
            mSelectField.setText(getField);
            mSelect_Members_Name.setText(getMember_Name);
            // Nature of work is stored with '#' separators and shown with commas, so "a#b" is
            // displayed as "a,b".
            mSelectNatureOfWork.setText(getNatureOfWork.replace("#",","));

            String gethourAndMinutes = getTimeSpent;

            // Time spent must be "hours:minutes" with numeric parts, or indexing or parseInt
            // throws. For "2:30" the display shows "2" and "30", both pickers move, and
            // selectedHours and selectedMinutes become 2 and 30. An unchanged update therefore
            // resends "2:30".
            String spLitTime[] = gethourAndMinutes.split(":");

            getFinalHours = spLitTime[0];
            getFinalMinutes = spLitTime[1];

            mDisplayHours.setText(spLitTime[0]);
            mDisplayMinutes.setText(spLitTime[1]);

            mHoursNumberPicker.setValue(Integer.parseInt(getFinalHours));
            mMinutesNumberPicker.setValue(Integer.parseInt(getFinalMinutes));

            selectedHours = Integer.parseInt(getFinalHours);
            selectedMinutes = Integer.parseInt(getFinalMinutes);

            Log.d("working", " " + gethourAndMinutes + " " +getFinalHours+ " " + getFinalMinutes);

            mDisplayButtonState.setText(AppStrings._Update);
            mDisplayButtonState.setTypeface(FPOApplication._TypeFace);

            String[] memberNames = getMember_Name.split("#");

        } else {

            // With no arguments the form is in save mode, and the delete button is hidden since
            // there is no record id to delete.
            mDisplayButtonState.setText(AppStrings._Save);
            mDisplayButtonState.setTypeface(FPOApplication._TypeFace);

            deleteButton.setVisibility(View.GONE);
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

        mDisplayHours.setOnClickListener(this);
        mSelect_Color.setOnClickListener(this);
        mDisplayMinutes.setOnClickListener(this);


        // The root view must be focusable and focused, or key events never reach this listener.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The key-down event is consumed and ignored, so the navigation happens once,
                    // on key-up. Returning true for both events also keeps the activity from
                    // running its own back handling.
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }

                    // Pops the top back-stack entry, then puts a new list screen in
                    // frame_container. The transaction is not added to the back stack.
                    ListDailyActivities listDailyActivities = new ListDailyActivities();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.popBackStack();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
                    fragmentTransaction.replace(R.id.frame_container, listDailyActivities);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    fragmentTransaction.commit();

                    return true;
                } else {
                    return false;
                }

            }
        });

        // Run last so the field row's visibility matches whichever button the argument branch left
        // checked.
        if (farm.isChecked()) {

            mSelectField_RelativeLayout.setVisibility(View.VISIBLE);

        } else {

            mSelectField_RelativeLayout.setVisibility(View.GONE);
            mSelectField.setText("");

        }

    }

    /**
     * Opens a 12-hour time picker that starts at the current time. The chosen time is reformatted
     * with "K:mm", where hours run 0 to 11: 13:05 becomes "1:05". The clock-style display, the
     * static strings and the selectedHours and selectedMinutes that submit saves all change.
     */
    private void mSelectTimeSpent() {
        final Calendar c = Calendar.getInstance();

        mHours = c.get(Calendar.HOUR_OF_DAY);
        mMinutes = c.get(Calendar.MINUTE);


        TimePickerDialog mTimePicker;
        // The last constructor argument, false, asks for a 12-hour picker, and the dialog opens at
        // mHours and mMinutes.
        mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Minutes are not padded here, so 13:05 arrives as "13:5". The "H:mm" parser still
                // reads it as 13:05.
                String date_time = String.valueOf(selectedHour) + ":" + String.valueOf(selectedMinute);

                SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                Date dateObject = null;
                try {
                    dateObject = sdf.parse(date_time);
                    mDisplayTime = new SimpleDateFormat("K:mm").format(dateObject);

                    timeParts = mDisplayTime.split(":");

                    Log.d("Checking", " " + timeParts[0] + " " + timeParts[1]);

                    // "K" formats both midnight and noon as hour "0", so 12:40 becomes "0:40".
                    // That hour is replaced by "12", keeping the displayed hour within 1 to 12,
                    // the range incrementDecremnetHours accepts.
                    if (timeParts[0].equalsIgnoreCase("0")) {

                        timeParts[0] = String.valueOf(12);

                        mDisplayHours.setText("" + timeParts[0]);
                        mDisplayMinutes.setText(timeParts[1]);
                    } else {

                        mDisplayHours.setText(timeParts[0]);

                        mDisplayMinutes.setText(timeParts[1]);

                    }

                    // The display, the static strings and the submitted values are all set from
                    // the same parts here. parseInt("05") yields 5, so leading zeros do not
                    // matter.
                    setFinalHours(timeParts[0]);
                    setFinalMinutes(timeParts[1]);
                    selectedHours = Integer.parseInt(timeParts[0]);
                    selectedMinutes = Integer.parseInt(timeParts[1]);

                    // The arrow counters are reset so the next click starts again from a single
                    // step.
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
     * Parses a dd-MM-yyyy date, adds increment days and writes the result to both the given view
     * and the field. Calendar handles month and year rollover, so the last day of December + 1
     * becomes 01-01 of the next year.
     */
    private void date(String displayDate, TextView mDisplayDate, Integer increment) {

        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date mDate = null;
        try {
            // If the text does not parse, mDate stays null and setTime then throws. The caller
            // must therefore pass dd-MM-yyyy text.
            mDate = mSimpleDateFormat.parse(displayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(mDate);
        mCalendar.add(Calendar.DAY_OF_MONTH, increment);
        String newDate = mSimpleDateFormat.format(mCalendar.getTime());
        mDisplayDate.setText(newDate);
        this.mDisplayDate.setText(newDate);

    }

    /**
     * Steps the displayed hour by increment and keeps it within 1 to 12. A step past either end is
     * ignored rather than wrapped, so 12 + 1 leaves 12. Nothing happens while no hour has been
     * chosen (getFinalHours is null).
     */
    private void incrementDecremnetHours(Integer increment) {

        if (getFinalHours != null) {
            int getHoursValue = Integer.parseInt(getFinalHours);

            getHoursValue += increment;
            if (getHoursValue <= 12 && getHoursValue >= 1) {

                mDisplayHours.setText("" + getHoursValue);
                getFinalHours = String.valueOf(getHoursValue);
                selectedHours = getHoursValue;

                Log.d("mDisplayHours", " *" + getHoursValue + " " + getFinalHours);

            } else {

                Log.d("mDisplayHours", "Cannot Proceed" + " posi");
            }
        }
    }

    /**
     * Steps the displayed minutes by increment and accepts only results from 1 to 60; any other
     * result is ignored, not wrapped. A null getFinalMinutes counts as 0, so an up step from there
     * gives 1. Accepted results update the display, getFinalMinutes and selectedMinutes together.
     */
    private void incrementDecremnetMinuetes(Integer increment) {

        int getMinutesValue = 0;
        if (getFinalMinutes != null) {
            getMinutesValue = Integer.parseInt(getFinalMinutes);
        }
        getMinutesValue += increment;
        // For example 59 + 1 gives 60 and is shown, 60 + 1 gives 61 and is refused, and 1 - 1
        // gives 0 and is refused.
        if (getMinutesValue <= 60 && getMinutesValue >= 1) {

            mDisplayMinutes.setText("" + getMinutesValue);
            getFinalMinutes = String.valueOf(getMinutesValue);
            selectedMinutes = getMinutesValue;

            Log.d("mDisplayMinutes", "M " + getMinutesValue + " " + getFinalMinutes);

        } else {
            Log.d("mDisplayMinutes", "Cannot Proceed" + " posi");
        }
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        mDayofMonth = String.valueOf(dayOfMonth).length() == 1 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
        mMonthofYear = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;

        mDisplayDate.setText(mAvailableDate);

    }

    @Override

    public void onClick(final View view) {
        // Tells the selection dialog whether the box already held a choice whose ids were used to
        // pre-check entries.
        Boolean getCheckedValue = false;

        switch (view.getId()) {

            case R.id.mDateDecrement:

                // There is no lower limit, so the date can be stepped back without bound.
                date(mDisplayDate.getText().toString().trim(), mDisplayDate, -1);

                break;
            case R.id.mDateIncrement:

                // When the shown date equals today's text the click does nothing, so the arrow
                // cannot move past today. This check holds only while the display uses the same
                // dd-MM-yyyy text as mCurrentDate.
                if (!mCurrentDate.equalsIgnoreCase(mDisplayDate.getText().toString().trim())) {
                    date(mDisplayDate.getText().toString().trim(), mDisplayDate, 1);

                }
                break;
            case R.id.mSelectDate:

                final Calendar current = Calendar.getInstance();
                current.setTimeInMillis(System.currentTimeMillis());
                // The picker opens on today and its maximum is also today, so no future date can
                // be chosen. The result comes back through onDateSet.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                datePickerDialog.setMaxDate(current);


                break;

            case R.id.saveButton:

                submit(view);

                break;

            case R.id.deleteButton:

                // Delete is reachable only in update mode, where the button is visible and the
                // arguments carry setId.
                int getId = getArguments().getInt("setId");

                new DeleteDailyActivitiesPresenter(getActivity(), this, String.valueOf(getId)).fetchData();

                break;
            case R.id.mSelectField:


                List<Boolean> getSelectedFieldValue = new ArrayList<>();
                getSelectedFieldValue.clear();

                List<String> getFieldIdValue = new ArrayList<>();
                getFieldIdValue.clear();

                // Ids are the 1-based positions of fieldNames, so three fields give "1", "2" and
                // "3".
                for (int i = 0; i < fieldNames.size(); i++) {
                    int j = i + 1;
                    getFieldIdValue.add(String.valueOf(j));
                }

                for (int i = 0; i < getFieldIdValue.size(); i++) {
                    getSelectedFieldValue.add(i, false);
                }

                // Previous choices are restored only when the box has text. _Field_Id is
                // null-checked, and a value with no comma is wrapped in a one-element array so
                // that the same matching loop runs. "1,3" marks positions 0 and 2.
                if (!mSelectField.getText().toString().equals("")) {

                    if (null != _Field_Id) {
                        String getTtitleIds;
                        if (_Field_Id.contains(",")) {
                            getTtitleIds = _Field_Id;
                            String[] getFieldIdArray = getTtitleIds.split(",");

                            for (int j = 0; j < getFieldIdArray.length; j++) {
                                for (int k = 0; k < getFieldIdValue.size(); k++) {
                                    if (getFieldIdArray[j].equals(getFieldIdValue.get(k).trim())) {
                                        getSelectedFieldValue.set(k, true);
                                    }
                                }
                            }

                        } else {
                            Log.e("Field Id ", _Field_Id);
                            getTtitleIds = _Field_Id;
                            String[] getFieldIdArray = {_Field_Id};

                            for (int j = 0; j < getFieldIdArray.length; j++) {
                                for (int k = 0; k < getFieldIdValue.size(); k++) {
                                    if (getFieldIdArray[j].equals(getFieldIdValue.get(k).trim())) {
                                        getSelectedFieldValue.set(k, true);
                                    }
                                }
                            }

                        }
                    }

                    getCheckedValue = true;
                }
                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mSelectField, "field_daily_activities", getFieldIdValue, fieldNames, getSelectedFieldValue, getCheckedValue);
                break;


            case R.id.mSelectNatureOfWork:


                List<Boolean> getSelectedWorkValue = new ArrayList<>();
                getSelectedWorkValue.clear();

                List<String> getIdList = new ArrayList<>();
                List<String> getItemList = new ArrayList<>();
                getIdList.clear();
                getItemList.clear();

                // Builds ids "1" to "13" alongside the labels in array order.
                for (int i = 0; i < natureOfWorkOptions.length; i++) {

                    int j = i + 1;
                    getIdList.add(String.valueOf(j));
                    getItemList.add(natureOfWorkOptions[i]);

                }

                for (int i = 0; i < getIdList.size(); i++) {
                    getSelectedWorkValue.add(i, false);
                }

                // Unlike the field case, _NatureOfWork_Id is not null-checked. It must hold ids
                // whenever this box has text, or the split throws.
                if (!mSelectNatureOfWork.getText().toString().equals("")) {

                    String getTtitleIds;

                    getTtitleIds = _NatureOfWork_Id;
                    String[] getTtitleIdArray = getTtitleIds.split(",");

                    for (int j = 0; j < getTtitleIdArray.length; j++) {
                        for (int k = 0; k < getIdList.size(); k++) {
                            if (getTtitleIdArray[j].equals(getIdList.get(k).trim())) {
                                getSelectedWorkValue.set(k, true);
                            }
                        }
                    }

                    getCheckedValue = true;
                }
                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mSelectNatureOfWork, "nature_of_work_daily_activities", getIdList, getItemList, getSelectedWorkValue, getCheckedValue);
                break;
            case R.id.mSelect_Members_Name:

                List<Boolean> getMemberValue = new ArrayList<>();
                getMemberValue.clear();

                List<String> getMemberIdList = new ArrayList<>();
                List<String> getMemberItemList = new ArrayList<>();
                getMemberIdList.clear();
                getMemberItemList.clear();

                // Member names come from FPOApplication as one '#'-separated string, so "A#B"
                // gives the ids "1" and "2". When that string is empty, only a snackbar is shown
                // and no dialog opens.
                if (!FPOApplication.get_Dependent_Name().equals("")) {
                    String Names = FPOApplication.get_Dependent_Name();
                    String[] nominateNameSplit = Names.split("#");

                    for (int i = 0; i < nominateNameSplit.length; i++) {
                        int j = i + 1;
                        getMemberIdList.add(String.valueOf(j));
                        getMemberItemList.add(nominateNameSplit[i]);
                    }

                    for (int i = 0; i < getMemberIdList.size(); i++) {
                        getMemberValue.add(i, false);
                    }

                    if (!mSelect_Members_Name.getText().toString().equals("")) {

                        String getTtitleIds;

                        // As with nature of work, _MemberName_Id must be set whenever the members
                        // box has text.
                        getTtitleIds = _MemberName_Id;
                        String[] getTtitleIdArray = getTtitleIds.split(",");

                        for (int j = 0; j < getTtitleIdArray.length; j++) {
                            for (int k = 0; k < getMemberIdList.size(); k++) {
                                if (getTtitleIdArray[j].equals(getMemberIdList.get(k).trim())) {
                                    getMemberValue.set(k, true);
                                }
                            }
                        }

                        getCheckedValue = true;
                    }
                    Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mSelect_Members_Name, "member_name_daily_activities", getMemberIdList, getMemberItemList, getMemberValue, getCheckedValue);

                } else {
                    Utils.showSnackBar(this.view, AppStrings._Member_name_not_available);
                }

                break;
            case R.id.mHoursUpper:

                // While the hour still shows the "H" placeholder there is nothing to step, so the
                // time dialog opens instead. After a time is chosen, each click moves the hour by
                // one.
                if (mDisplayHours.getText().toString().equals(hours)) {
                    Log.d("checkStatus ", " Empty ");
                    mSelectTimeSpent();
                } else {
                    countHoursIncrementDecrement++;
                    incrementDecremnetHours(countHoursIncrementDecrement);
                    countHoursIncrementDecrement = 0;

                }
                break;
            case R.id.mHoursLower:

                if (mDisplayHours.getText().toString().equals(hours)) {
                    Log.d("checkStatus ", " Empty ");
                    mSelectTimeSpent();
                } else {
                    countHoursIncrementDecrement--;
                    incrementDecremnetHours(countHoursIncrementDecrement);
                    countHoursIncrementDecrement = 0;
                }
                break;
            // Same rule for minutes: the "M" placeholder opens the time dialog, and any other text
            // is stepped by one.
            case R.id.mMinutesUpper:

                if (mDisplayMinutes.getText().toString().equals(minutes)) {
                    Log.d("checkStatus ", " Empty ");
                    mSelectTimeSpent();
                } else {
                    countMinuestesIncrementDecrement++;
                    incrementDecremnetMinuetes(countMinuestesIncrementDecrement);
                    countMinuestesIncrementDecrement = 0;
                }
                break;
            case R.id.mMinutesLower:

                if (mDisplayMinutes.getText().toString().equals(minutes)) {
                    Log.d("checkStatus ", " Empty ");
                    mSelectTimeSpent();
                } else {
                    countMinuestesIncrementDecrement--;
                    incrementDecremnetMinuetes(countMinuestesIncrementDecrement);
                    countMinuestesIncrementDecrement = 0;
                }
                break;

            // Tapping the time strip or either number always opens the time dialog.
            case R.id.mSelect_Color:
                mSelectTimeSpent();
                break;
            case R.id.mDisplayHours:
                mSelectTimeSpent();
                break;
            case R.id.mDisplayMinutes:
                mSelectTimeSpent();
                break;


        }

    }

    private void submit(View view) {

        try {

            // -1 is the RadioGroup value for no checked button. Farm is checked in initView, so
            // this branch runs only if nothing is checked at submit time.
            if (mSelect_WorkType.getCheckedRadioButtonId() == -1) {

                Utils.showSnackBar(view, AppStrings._SelectWorkType);

            } else {
                String getField = mSelectField.getText().toString();
                String getNatureOfWork = mSelectNatureOfWork.getText().toString();
                String getMemberNamee = mSelect_Members_Name.getText().toString();

                String emptyField = AppStrings._SelectField;
                String emptyNatureOfWork = AppStrings._SelectNatureOfWork;
                String emptyMembersName = AppStrings._SelectMemberName;

                // Text equal to the hint string counts as empty.
                if (getField.equals(emptyField)) {
                    getField = "";
                }
                if (getNatureOfWork.equals(emptyNatureOfWork)) {
                    getNatureOfWork = "";
                }
                if (getMemberNamee.equals(emptyMembersName)) {
                    getMemberNamee = "";
                }


                // The DTOs receive this raw text, not getMemberNamee.
                String getSelect_Member = mSelect_Members_Name.getText().toString();


                DailyActivitiesDto mDailyActivitiesDto = new DailyActivitiesDto();

                String date = null, newDate = null;
                // A dd-MM-yyyy display gives date in yyyy-MM-dd form and newDate in dd/MM/yyyy
                // form; a slash-separated display is rearranged the same way. A display with
                // neither separator leaves both null.
                if (mDisplayDate.getText().toString().contains("-")) {
                    String sepadate = mDisplayDate.getText().toString();
                    String splitDate[] = sepadate.split("-");

                    date = splitDate[2] + "-" + splitDate[1] + "-" + splitDate[0];
                    newDate = splitDate[0] + "/" + splitDate[1] + "/" + splitDate[2];

                } else if (mDisplayDate.getText().toString().contains("/")) {

                    String sepadate = mDisplayDate.getText().toString();
                    String splitDate[] = sepadate.split("/");

                    date = splitDate[2] + "-" + splitDate[1] + "-" + splitDate[0];
                    newDate = splitDate[0] + "/" + splitDate[1] + "/" + splitDate[2];

                }

                // In update mode the DTO carries the slash form and the record id from the
                // arguments. In add mode the local DTO carries the yyyy-MM-dd form while the
                // static API DTO carries the slash form.
                if (getArguments() != null) {

                    int getId = getArguments().getInt("setId");

                    mDailyActivitiesDto.setmDate(newDate);
                    mDailyActivitiesDto.setmWorktype(mWorkType);
                    mDailyActivitiesDto.setmSelectField(getField);
                    mDailyActivitiesDto.setmNatureOfWork(getNatureOfWork);
                    mDailyActivitiesDto.setmSelectMembers(getSelect_Member);
                    // Time spent is sent from selectedHours and selectedMinutes, which the number
                    // pickers, the time dialog and the arrows all set. Neither part is zero-padded,
                    // so 2 hours and 5 minutes becomes "2:5".
                    mDailyActivitiesDto.setmTimeSpent(String.valueOf(selectedHours) + ":" + String.valueOf(selectedMinutes));

                    new UpdateDailyActivitiesPresenter(getActivity(), this, mDailyActivitiesDto, String.valueOf(getId)).fetchData();

                } else {

                    mDailyActivitiesDto.setmDate(date);
                    mDailyActivitiesDto.setmWorktype(mWorkType);
                    mDailyActivitiesDto.setmSelectField(getField);
                    mDailyActivitiesDto.setmNatureOfWork(getNatureOfWork);
                    mDailyActivitiesDto.setmSelectMembers(getSelect_Member);
                    mDailyActivitiesDto.setmTimeSpent(String.valueOf(selectedHours) + ":" + String.valueOf(selectedMinutes));

                    // AddDailyActivitiesPresenter is built without a DTO, so these static fields
                    // must all be set before fetchData is called.
                    DailyActivitiesAPIDto.setDate(newDate);
                    DailyActivitiesAPIDto.setWorktype(mWorkType);
                    DailyActivitiesAPIDto.setSelectField(getField);
                    DailyActivitiesAPIDto.setNatureOfWork(getNatureOfWork);
                    DailyActivitiesAPIDto.setSelectMembers(getSelect_Member);
                    DailyActivitiesAPIDto.setTimeSpent(String.valueOf(selectedHours) + ":" + String.valueOf(selectedMinutes));

                    new AddDailyActivitiesPresenter(getActivity(), this).fetchData();

                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears Utils.numbers first, so repeated calls do not pile up. The loop then adds four
     * entries, "Dummy List1" to "Dummy List4".
     */
    private void workList() {

        Utils.numbers.clear();
        for (int i = 1; i < 5; i++) {
            Utils.numbers.add("Dummy List" + String.valueOf(i));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        if (i == R.id.farm) {
            mWorkType = "1";
            mSelectField_RelativeLayout.setVisibility(View.VISIBLE);

        } else if (i == R.id.non_farm) {
            mWorkType = "2";
            mSelectField_RelativeLayout.setVisibility(View.GONE);
            mSelectField.setText("");
        }

    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

        switch (picker.getId()) {

            case R.id.hourNumberPicker:
                selectedHours = newVal;
                Log.d("nHours"," "+newVal);
                break;

            case R.id.minutesNumberPicker:
                selectedMinutes = newVal;
                Log.d("mMinutes"," "+newVal);
                break;
        }
    }

    public void replaceFragment(FragmentActivity activity, Fragment fragment) {

        // Clears HomeActivity's container views, then pops the top back-stack entry before
        // replacing frame_container with the given fragment. The new fragment is not added to the
        // back stack.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        fragmentManager.popBackStack();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();

    }


    /**
     * hideProgress dismisses the most recent dialog created by this instance.
     */
    Dialog progressDialog;

    @Override
    public void showProgress() {
        // Each call creates a new dialog and overwrites this field. showProgress must therefore
        // run before hideProgress, or dismiss is called on null.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void updateData_Add(String _JsonResponse) {

        Gson gson = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);
            BaseApiResponse baseApiResponse = gson.fromJson(_JsonResponse, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                Dashboard_Fragment.f_dairy_currentViewPagerItem = 0;

                ListDailyActivities listDailyActivities = new ListDailyActivities();
                replaceFragment(getActivity(), listDailyActivities);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());

            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {

                Dashboard_Fragment.f_dairy_currentViewPagerItem = 0;

                ListDailyActivities listDailyActivities = new ListDailyActivities();
                replaceFragment(getActivity(), listDailyActivities);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());
            }

        }

    }

    @Override
    public void updateData_Update(String _JsonResponse) {

        Gson gson = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);
            BaseApiResponse baseApiResponse = gson.fromJson(_JsonResponse, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                Dashboard_Fragment.f_dairy_currentViewPagerItem = 0;

                ListDailyActivities listDailyActivities = new ListDailyActivities();
                replaceFragment(getActivity(), listDailyActivities);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());

            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {

                Dashboard_Fragment.f_dairy_currentViewPagerItem = 0;

                ListDailyActivities listDailyActivities = new ListDailyActivities();
                replaceFragment(getActivity(), listDailyActivities);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());

            }

        }
    }

    @Override
    public void updateData_Delete(String _JsonResponse) {

        Gson gson = new Gson();
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);
            BaseApiResponse baseApiResponse = gson.fromJson(_JsonResponse, BaseApiResponse.class);

            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                Dashboard_Fragment.f_dairy_currentViewPagerItem = 0;
                ListDailyActivities listDailyActivities = new ListDailyActivities();
                replaceFragment(getActivity(), listDailyActivities);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());

            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {

                Dashboard_Fragment.f_dairy_currentViewPagerItem = 0;
                ListDailyActivities listDailyActivities = new ListDailyActivities();
                replaceFragment(getActivity(), listDailyActivities);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());

            }

        }
    }

    @Override
    public void updateData_List(String _JsonResponse) {

    }

    @Override
    public void updateData_Field(String _JsonResponse) {

        Log.e("Response = ", "" + _JsonResponse);

        Gson gson = new Gson();
        if (_JsonResponse != null) {

            Status_response_LandIdentification status_response_landIdentification = gson.fromJson(_JsonResponse, Status_response_LandIdentification.class);
            if (status_response_landIdentification.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                fieldIds.clear();
                fieldNames.clear();

                for (int i = 0; i < status_response_landIdentification.getStatus_response().size(); i++) {

                    fieldIds.add(status_response_landIdentification.getStatus_response().get(i).get_LandId());
                    fieldNames.add(status_response_landIdentification.getStatus_response().get(i).get_Identification());

                }

            } else {
                Status_error_response status_error_response = gson.fromJson(_JsonResponse, Status_error_response.class);
                // The snackbar is anchored on mSelectField, which initView has bound before
                // fetchData was called.
                Utils.showSnackBar(mSelectField, status_error_response.get_message());

            }
        }
    }
}
