/*
 * Collects one day's labour attendance on a form and sends it to the server as an AttendanceDto.
 * onCreateView resets shared state, wires the widgets and asks DailyActivitiesFieldListPresenter
 * for the farmer's lands. updateData_Field stores those lands and then requests the enrolled
 * labours, and getLabourList turns the labours into rows, filling the form from the arguments when
 * a saved record is opened. The submit tap in onClick checks the rows, stamps them with date, time
 * and wage rate, packs present ids and overtime flags into comma lists and hands the DTO to the
 * add or update presenter. Running labour and wage totals live in static Utils fields that the
 * Others watchers and the time buttons adjust, and rows are read through the static
 * LabourAttendanceAdapter.mLabourList.
 */
package com.miritro.fpo.view.fragment.labour;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.labour_provider.LabourAttendanceProvider;
import com.miritro.fpo.database.labour_provider.LabourEnrollmentProvider;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.pojo.labour.ApiResponse.GetEnrolmentPojo;
import com.miritro.fpo.pojo.labour.AttendanceDto;
import com.miritro.fpo.presenter.f_diary.DailyActivitiesFieldListPresenter;
import com.miritro.fpo.presenter.labour.attendance.AddAttendancePresenter;
import com.miritro.fpo.presenter.labour.attendance.GetLabourListPresenter;
import com.miritro.fpo.presenter.labour.attendance.UpdateAttendancePresenter;
import com.miritro.fpo.transaction.crop.Status_response_LandIdentification;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.adapter.LabourAttendanceAdapter;
import com.miritro.fpo.view.fragment.labour.adapter.WorkAdapter;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.DailyActivities_field_view;
import com.miritro.fpo.view.serviceview.labour.AttendanceView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Screen for recording one day's attendance for enrolled labours, including extra men and women
 * counts and overtime. It submits through AddAttendancePresenter, or prefills from a saved record
 * passed in the arguments and submits it through UpdateAttendancePresenter.
 */
public class AttendanceFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener
        , DailyActivities_field_view, AttendanceView {
    /**
     * Static, so it outlives this fragment instance; showDialog replaces it with a new Dialog on
     * every call and the Done handler dismisses whichever one it holds.
     */
    private static Dialog dialog;
    private static RecyclerView mNatureofWorkRv;
    private static LinearLayoutManager mNatureofWorkLayout;
    public static EditText mExtraAmount;
    /**
     * Comma-separated nature-of-work ids. The nature_of_work tap splits it and matches each part
     * against the 1-based ids built there, submit sends it unchanged as nature_of_work, and
     * getLabourList sets it from the saved record. onCreateView resets it to empty because the
     * static value would otherwise carry over from an earlier screen.
     */
    public static String mNature = "";
    public static TextView mTotal_labour, mTotal_Wages_Count;
    /**
     * Comma-separated land ids of the chosen fields, sent as land_identification on submit. It is
     * static, so onCreateView sets it to null before anything reads it, and getLabourList fills it
     * from the arguments when a saved record is opened.
     */
    public static String _FieldName_Id;
    Dialog progressDialog;
    private EditText mFieldName;
    private TextInputLayout mFieldName_TextInputLayout;
    private RelativeLayout mLabourLay;
    private ImageView mLabourLDropImage;
    private EditText mNature_of_work;
    private TextInputLayout mNature_of_work_TextInputLayout;
    private EditText mOtherMen;
    private TextInputLayout mOtherMen_TextInputLayout;
    private EditText mOtherWomen;
    private TextInputLayout mOtherWomenTextInputLayout;
    LinearLayout mainLayout;
    FrameLayout submitLayout;
    private TextInputLayout mSelectDate_TextInputLayout;
    private TextInputLayout mExtraAmount_TextInputLayout;
    private String mCurrentDay = "";
    private String mMont = "";
    private String mDaystr = "";
    private String mYear = "";
    private int mYear1;
    private String mDayofMonth = "";
    private String mMonthofYear = "";
    private int mDayOfMonth;
    private int mMonthOfYear;
    private String mAvailabe = "";
    private EditText mDate;
    private RadioButton mFullday, mHalfday;
    private LinearLayout mMinusLay, mPluslay;
    private TextView mSubmit_txt;
    private RecyclerView mLabourRv;
    private LinearLayoutManager mListLayout;
    private TextView mLabour_TextView;
    private TextView mSelectOverTime_TextView;
    private RadioGroup mTimeRg;
    private TextView mSelectTime_TextView;
    private RadioGroup mWorktypeRg;
    private TextView mSelectWorkType;
    private RadioButton mOthers;
    private RadioButton mFormWork;
    private String[] field_array;
    private Toolbar toolbar;
    private CheckBox mOverTime;
    private LabourAttendanceAdapter mAdapter;
    private TextView totalLabour_TextView;
    private TextView totalWages_TextView;
    private NestedScrollView mNestedScroll;
    /**
     * Placeholder names filled by workList and shown by the WorkAdapter inside showDialog.
     */
    ArrayList<String> natureWorkList = new ArrayList<>();
    /**
     * Last Others women count (mValue) and men count (mMenValue) that were added into
     * Utils.mTotalLabour. Each watcher subtracts its old value before adding the new one, so the
     * total never counts the same field twice.
     */
    private int mValue = 0, mMenValue = 0;
    private Integer mTotalLabour = 0;
    private int mMaleCount = 0, mFemaleCount = 0, mTotalWages = 0;
    /**
     * mMenAmount and mWomenAmount hold the per-head wage for the selected time. They start at the
     * full-day rates and are swapped for the half-day or full-day rates when the time radio
     * changes, and the Others watchers multiply counts by them.
     */
    private int mMaleWages = 0, mFemaleWages = 0, mMenAmount = 0, mWomenAmount = 0;
    /**
     * Counts last priced into Utils.WagesAmt. A watcher takes count × rate off the total before
     * pricing the new count, so these must always equal the counts that are currently inside the
     * wage total.
     */
    private Integer mMenEnterCount = 0, mWomenEnterCount = 0;
    /**
     * Rebuilt from scratch on every submit, one map per labour row, and written to the log before
     * the DTO is sent.
     */
    private ArrayList<HashMap<String, String>> mAttendanceList = new ArrayList<HashMap<String, String>>();
    private boolean mMale = false, mFemale = false;
    /**
     * mTimeSelect is "1" for full day and "2" for half day; mWorkSelect is "1" for farm work and
     * "2" for others. The radio listeners set them, and both go into the DTO unchanged.
     */
    private String mTimeSelect = "1", mWorkSelect = "1";
    /**
     * Set during submit to true when at least one row has getiSLeave() equal to "true"; without
     * such a row submit stops with the labour validation message.
     */
    private boolean mPresentValidation = false;
    private LabourEnrollmentProvider myEnrolldb;
    private LabourAttendanceProvider myAttendancedb;
    /**
     * Parallel lists filled by updateData_Field: index i in landIdList and in landNameList
     * describe the same land, which the field dialog and the prefill in getLabourList depend on.
     */
    List<String> landIdList = new ArrayList<String>();
    List<String> landNameList = new ArrayList<String>();
    private TextView mDone;
    private ArrayList<AttendanceItem> array_list;
    MediaPlayer clickSound;
    /**
     * Overtime flag sent in the DTO: the overtime checkbox sets it to "1" when ticked and "2" when
     * cleared, and "2" is the starting value.
     */
    private String _OverTime = "2";

    /**
     * Resets the static Utils state shared with other labour screens (overtime flag, chosen work
     * names, wage and labour totals, isSelect) so totals from an earlier visit do not leak into
     * this form. onCreateView calls it before wiring any listener.
     */
    private void cleardata() {
        Utils.mOvertimeSelect = false;
        if (Utils.naturelist.size() > 0) {
            Utils.naturelist.clear();
        }
        Utils.WagesAmt = 0;
        Utils.mTotalLabour = 0;
        Utils.isSelect = false;
    }

    /**
     * Parses currentDate as dd-MM-yyyy, moves it by num days with Calendar.add and writes the
     * result back into mDate in the same pattern. Calendar rolls over months and years, so
     * stepping forward from a month's last day gives the first day of the next month, and stepping
     * back from the first gives the last day of the one before.
     */
    private void date(String currentDate, EditText mDate, Integer num) {
        String inputDateStr = currentDate;
        Date date;
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            date = inputFormat.parse(inputDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }

        // The date is rebuilt through a Calendar so day arithmetic handles month lengths and leap
        // years instead of editing the day digits.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, num);
        String outputDateStr = inputFormat.format(calendar.getTime());
        mDate.setText(outputDateStr);
    }
    /**
     * Shows a custom dialog listing natureWorkList through a WorkAdapter. Done joins the entries
     * of Utils.naturelist with ", " and drops the last two characters, so a list of A and B
     * becomes "A, B, " and then "A, B". That text goes into both mNature and the nature field.
     * With an empty list it shows the work validation snackbar and leaves the dialog open.
     */
    @SuppressLint("WrongConstant")
    private void showDialog(Context context) {
        // The Material light alert theme is used from Lollipop on; older devices get the default
        // Dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(context);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterMain = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pickView = inflaterMain.inflate(R.layout.nature_of_work_items, null, false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(pickView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mNatureofWorkLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mNatureofWorkRv = (RecyclerView) pickView.findViewById(R.id.works_rv);
        mNatureofWorkRv.setHasFixedSize(true);
        mNatureofWorkRv.setLayoutManager(mNatureofWorkLayout);
        mDone = (TextView) pickView.findViewById(R.id.done_txt);
        FrameLayout topLay = (FrameLayout) dialog.findViewById(R.id.top_lay);
        // The header and the Done button take the colour and drawable of the current module from
        // PublicVariables, as the main form does in onCreateView.
        topLay.setBackgroundResource(PublicVariables._FragmentThemeColor);
        StringBuilder a = new StringBuilder();
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.naturelist.size() > 0) {
                    for (int i = 0; i < Utils.naturelist.size(); i++) {
                        a.append(Utils.naturelist.get(i) + ", ");
                    }

                    // Cutting two characters removes the final ", " that the loop appends after
                    // the last entry.
                    mNature = a.toString().substring(0, a.toString().length() - 2);
                    mNature_of_work.setText(a.toString().substring(0, a.toString().length() - 2));
                    dialog.dismiss();
                } else {
                    Utils.showSnackBar(mDone, getString(R.string.work_validate));
                }

            }
        });
        mDone.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        WorkAdapter mWorkAdapter = new WorkAdapter(natureWorkList, context);
        mNatureofWorkRv.setAdapter(mWorkAdapter);
        dialog.show();
    }
    /**
     * Appends "Nature Work 1" through "Nature Work 6" (i runs from 1 to 6) to the list shown by
     * showDialog.
     */
    private void workList() {
        for (int i = 1; i < 7; i++) {
            natureWorkList.add("Nature Work " + String.valueOf(i));
        }
    }

    /**
     * Fifteen work names whose position i stands for id i + 1. The nature_of_work tap builds ids
     * this way, and getLabourList maps a saved id back with index id − 1, so id "3" gives
     * natureWorkNames[2], AppStrings._Puddling. Reordering this array changes what stored ids
     * mean.
     */
    String[] natureWorkNames = new String[]{AppStrings._Ploughing, AppStrings._Mulching, AppStrings._Puddling, AppStrings._Levelling, AppStrings._Rouging, AppStrings._Bunding,
            AppStrings._Furrow_Ridges, AppStrings._Hand_Hoe_Weeding, AppStrings._Spade_Weeding, AppStrings._Irrigation_f_diary, AppStrings._Spraying, AppStrings._Harvesting,
            AppStrings._Dipping, AppStrings._Sowing, AppStrings._Dibbling};

    // Drops the last character of a non-empty string (the trailing separator of the built lists)
    String trimTrailingComma(String input) {
        // Example: "5,7," becomes "5,7". An empty string or null is returned as it is, which
        // happens when no row is present.
        if (input != null && input.length() > 0) {
            return input.substring(0, input.length() - 1);
        }
        return input;
    }

    /**
     * Single click handler for the field, labour list header, date, plus, minus, nature-of-work
     * and submit views; the switch picks the branch by view id.
     */
    @Override
    public void onClick(View view) {

        // Every tap sets the music stream volume to 10 and creates a new click player. Only plus
        // and minus start it. A started player is released once playback completes, and one that
        // was not started is released at the end of the tap.
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        clickSound = MediaPlayer.create(getActivity(), R.raw.click);

        clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != null) {
                    mp.reset();
                    mp.release();
                }
            }
        });
        // Tells the shared multiple-choice dialog whether the field already holds a selection; a
        // branch sets it to true when its text is not empty.
        Boolean isSelect = false;
        List<Boolean> ischeck = new ArrayList<>();
        switch (view.getId()) {
            // Builds one false flag per land, then ticks every land whose id is in _FieldName_Id.
            // Example: landIdList "4", "9", "12" and _FieldName_Id "9,12" give false, true, true.
            // Only the list entries are trimmed, so the split ids need to be free of spaces to
            // match.
            case R.id.field_name:
                ischeck.clear();
                for (int i = 0; i < landIdList.size(); i++) {
                    ischeck.add(i, false);
                }
                // A non-empty field text is taken to mean _FieldName_Id holds the current
                // selection.
                if (!mFieldName.getText().toString().equals("")) {
                    String moisturechecked[] = _FieldName_Id.split(",");
                    for (int i = 0; i < moisturechecked.length; i++) {
                        for (int j = 0; j < landIdList.size(); j++) {
                            if (moisturechecked[i].equals(landIdList.get(j).trim())) {
                                ischeck.set(j, true);
                            }
                        }
                    }
                    isSelect = true;
                }
                // Hands the ids, names, flags and the "field" key to the shared Utils
                // multiple-choice dialog, with mFieldName as its target view.
                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mFieldName, "field", landIdList, landNameList, ischeck, isSelect);
                break;

            // Toggles the labour list open or closed and switches the arrow image to match.
            case R.id.labour_lay:
                if (mLabourRv.getVisibility() == View.VISIBLE) {
                    mLabourRv.setVisibility(View.GONE);
                    mLabourLDropImage.setImageResource(R.drawable.dropdown_traingle_layshape);
                } else {
                    mLabourRv.setVisibility(View.VISIBLE);
                    mLabourLDropImage.setImageResource(R.drawable.up_traingle);
                }

                break;
            // Opens the picker at today's date and sets today as the maximum, so a future date
            // cannot be picked.
            case R.id.datespin:
                Calendar mDateMinus = Calendar.getInstance();
                mDateMinus.setTimeInMillis(System.currentTimeMillis());
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        AttendanceFragment.this,
                        mDateMinus.get(Calendar.YEAR),
                        mDateMinus.get(Calendar.MONTH),
                        mDateMinus.get(Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                datePickerDialog.setMaxDate(mDateMinus);
                break;

            // Builds ids "1" to "15" next to natureWorkNames, then ticks each id found in mNature.
            // Example: mNature "2,5" ticks the flags at index 1 and 4, which belong to
            // natureWorkNames[1] and natureWorkNames[4].
            case R.id.nature_of_work:
                List<String> _Na_WorkId = new ArrayList<>();
                List<String> _Na_WorkName = new ArrayList<>();
                _Na_WorkId.clear();
                _Na_WorkName.clear();
                for (int i = 0; i < natureWorkNames.length; i++) {
                    _Na_WorkId.add(String.valueOf(i + 1));
                    _Na_WorkName.add(natureWorkNames[i]);
                }

                List<Boolean> ischeck_work = new ArrayList<>();
                ischeck_work.clear();
                for (int i = 0; i < _Na_WorkId.size(); i++) {
                    ischeck_work.add(i, false);
                }
                if (!mNature_of_work.getText().toString().equals("")) {
                    String naturecheck[] = mNature.split(",");
                    for (int i = 0; i < naturecheck.length; i++) {
                        for (int j = 0; j < _Na_WorkId.size(); j++) {
                            if (naturecheck[i].equals(_Na_WorkId.get(j).trim())) {
                                ischeck_work.set(j, true);
                            }
                        }
                    }
                    isSelect = true;
                }
                // The "labour_Attendance_nature_of_work" key and mNature_of_work go to the same
                // shared dialog used for fields.
                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mNature_of_work, "labour_Attendance_nature_of_work", _Na_WorkId, _Na_WorkName, ischeck_work, isSelect);
                break;

            // Steps forward only while the shown date differs from today's mCurrentDay; both
            // strings are dd-MM-yyyy, so the date cannot be moved past today. The click sound
            // plays only when the date moves.
            case R.id.plus:
                if (!mCurrentDay.equalsIgnoreCase(mDate.getText().toString().trim())) {

                    clickSound.start();
                    date(mDate.getText().toString().trim(), mDate, 1);

                }
                break;

            // Steps back one day with no lower limit, playing the click sound.
            case R.id.minus:
                clickSound.start();
                date(mDate.getText().toString().trim(), mDate, -1);

                break;

            // a gathers overtime flags and b gathers ids of present labours; both are filled only
            // from present rows and in list order, so the nth flag belongs to the nth id.
            case R.id.submit_txt:
                StringBuilder a = new StringBuilder();
                StringBuilder b = new StringBuilder();
                if (mAttendanceList.size() > 0) {
                    mAttendanceList.clear();
                }
                // With overtime on, an overtime amount is required before the rows are checked;
                // without it the extra amount message is shown and nothing is sent.
                if (Utils.mOvertimeSelect) {
                    if (!TextUtils.isEmpty(mExtraAmount.getText().toString())) {
                        if (LabourAttendanceAdapter.mLabourList.size() > 0) {

                            // Stops at the first row marked present. The flag stays true for that
                            // row or ends false when none is present, and an empty list is caught
                            // by the size check before this loop.
                            for (int i = 0; i < LabourAttendanceAdapter.mLabourList.size(); i++) {
                                if (LabourAttendanceAdapter.mLabourList.get(i).getiSLeave().equalsIgnoreCase("true")) {
                                    mPresentValidation = true;
                                    break;
                                } else {
                                    mPresentValidation = false;
                                }
                            }

                            if (mPresentValidation) {
                                for (int i = 0; i < LabourAttendanceAdapter.mLabourList.size(); i++) {
                                    // Every row, present or not, is stamped with the form's date
                                    // and the time code.
                                    LabourAttendanceAdapter.mLabourList.get(i).setDate(mDate.getText().toString().trim());
                                    LabourAttendanceAdapter.mLabourList.get(i).setTime(mTimeSelect.trim());
                                    // Only rows flagged for overtime get the typed overtime
                                    // amount; the others keep the extra amount they already had.
                                    if (LabourAttendanceAdapter.mLabourList.get(i).getiSOvertime().equalsIgnoreCase("true")) {
                                        LabourAttendanceAdapter.mLabourList.get(i).setExtraAmt(mExtraAmount.getText().toString().trim());
                                    }
                                    // Rate by gender and time: a row whose gender is "male" in any
                                    // case gets a male rate, any other value a female rate, and a
                                    // time equal to the full-day string picks the full-day rate
                                    // while any other value picks half-day. The rates come from
                                    // Utils.getData.
                                    if (LabourAttendanceAdapter.mLabourList.get(i).getGender().equalsIgnoreCase("male")) {
                                        if (LabourAttendanceAdapter.mLabourList.get(i).geTime().equalsIgnoreCase(getString(R.string.fullday))) {
                                            LabourAttendanceAdapter.mLabourList.get(i).setWagesAmt(Utils.getData("male_fday_amt", getActivity()));
                                        } else {
                                            LabourAttendanceAdapter.mLabourList.get(i).setWagesAmt(Utils.getData("male_hday_amt", getActivity()));
                                        }
                                    } else {
                                        if (LabourAttendanceAdapter.mLabourList.get(i).geTime().equalsIgnoreCase(getString(R.string.fullday))) {
                                            LabourAttendanceAdapter.mLabourList.get(i).setWagesAmt(Utils.getData("female_fday_amt", getActivity()));
                                        } else {
                                            LabourAttendanceAdapter.mLabourList.get(i).setWagesAmt(Utils.getData("female_hday_amt", getActivity()));
                                        }
                                    }
                                    // Per-row map with the row's values, the four current rates
                                    // and fixed unpaid, zero-balance values; it only feeds
                                    // mAttendanceList.
                                    HashMap<String, String> mAttendanceHash = new HashMap<String, String>();
                                    mAttendanceHash.put("id", LabourAttendanceAdapter.mLabourList.get(i).getId());
                                    mAttendanceHash.put("name", LabourAttendanceAdapter.mLabourList.get(i).getName());
                                    mAttendanceHash.put("overtime", LabourAttendanceAdapter.mLabourList.get(i).getiSOvertime());
                                    mAttendanceHash.put("extraamount", LabourAttendanceAdapter.mLabourList.get(i).getExtraAmt());
                                    mAttendanceHash.put("isPresent", LabourAttendanceAdapter.mLabourList.get(i).getiSLeave());
                                    mAttendanceHash.put("gender", LabourAttendanceAdapter.mLabourList.get(i).getGender());
                                    mAttendanceHash.put("time", LabourAttendanceAdapter.mLabourList.get(i).geTime());
                                    mAttendanceHash.put("date", LabourAttendanceAdapter.mLabourList.get(i).getDate());
                                    mAttendanceHash.put("wages_amt", LabourAttendanceAdapter.mLabourList.get(i).getwagesAmt());
                                    mAttendanceHash.put("male_famt", Utils.getData("male_fday_amt", getActivity()));
                                    mAttendanceHash.put("male_hamt", Utils.getData("male_hday_amt", getActivity()));
                                    mAttendanceHash.put("female_famt", Utils.getData("female_fday_amt", getActivity()));
                                    mAttendanceHash.put("female_hamt", Utils.getData("female_hday_amt", getActivity()));
                                    mAttendanceHash.put("isPaid", "false");
                                    mAttendanceHash.put("balanceAmt", "0");
                                    mAttendanceHash.put("labour_balanceAmt", "0");
                                    mAttendanceHash.put("TotalWagesAmt", "0");
                                    mAttendanceHash.put("AdvanceAmt", "0");

                                    mAttendanceList.add(mAttendanceHash);
                                    // Example: rows id 3 present with overtime, id 5 absent, id 8
                                    // present without overtime give b = "3,8," and a = "1,0,",
                                    // trimmed to "3,8" and "1,0". getLabourList reads the two
                                    // lists back by the same position.
                                    if (LabourAttendanceAdapter.mLabourList.get(i).getiSLeave().equalsIgnoreCase("true")) {
                                        b.append(LabourAttendanceAdapter.mLabourList.get(i).getId() + ",");
                                        a.append(LabourAttendanceAdapter.mLabourList.get(i).getiSOvertime().equalsIgnoreCase("true") ? "1," : "0,");
                                    }
                                }
                                String _OverTimeLabourId = a.toString();
                                String _PresentLabourId = b.toString();
                                _OverTimeLabourId = trimTrailingComma(_OverTimeLabourId);
                                _PresentLabourId = trimTrailingComma(_PresentLabourId);
                                Log.e("Attendance List", mAttendanceList.toString());
                                Log.e("Field Id", "" + _FieldName_Id);
                                Log.e("Nature Id", mNature);
                                Log.e("_OverTimeLabourId", _OverTimeLabourId);
                                Log.e("_PresentLabourId", _PresentLabourId);
                                Log.e("mTimeSelect", mTimeSelect);
                                Log.e("mWorkSelect", mWorkSelect);
                                AttendanceDto mAttendanceData = new AttendanceDto();
                                mAttendanceData.setFarmer_id(PublicVariables._FarmerUserId);
                                // The date is sent as dd/MM/yyyy; getLabourList turns the slashes
                                // back into dashes when a record is reopened.
                                mAttendanceData.setAttendance_date(mDate.getText().toString().replace("-", "/"));
                                mAttendanceData.setAttendance_time(mTimeSelect);
                                mAttendanceData.setWork_type(mWorkSelect);
                                mAttendanceData.setLand_identification(_FieldName_Id);
                                mAttendanceData.setNature_of_work(mNature);
                                mAttendanceData.setOvertime(_OverTime);
                                mAttendanceData.setLabour_list(_PresentLabourId);
                                mAttendanceData.setOvertime_list(_OverTimeLabourId);
                                mAttendanceData.setOthers_women(mOtherWomen.getText().toString());
                                mAttendanceData.setOthers_men(mOtherMen.getText().toString());
                                // Total labour is taken from the text on screen, and total wages
                                // from the running Utils.WagesAmt rather than from the displayed
                                // text.
                                mAttendanceData.setTotal_labour(mTotal_labour.getText().toString());
                                mAttendanceData.setTotal_wages(String.valueOf(Utils.WagesAmt));
                                mAttendanceData.setOvertime_amount(mExtraAmount.getText().toString());
                                Log.e("Attendance Datas", mAttendanceData.toString());
                                // Arguments mean a saved record was opened, so the update
                                // presenter gets the record's "id"; otherwise the add presenter
                                // creates a new one. Both receive this fragment as their view.
                                if (getArguments() != null) {
                                    new UpdateAttendancePresenter(getActivity(), this, mAttendanceData, getArguments().getString("id")).fetchData();
                                } else {
                                    new AddAttendancePresenter(getActivity(), this, mAttendanceData).fetchData();
                                }
                            } else {
                                Utils.showSnackBar(mSubmit_txt, getString(R.string.labour_validation));
                            }
                        } else {
                            Utils.showSnackBar(mSubmit_txt, getString(R.string.labour_validation));
                        }
                    } else {
                        Utils.showSnackBar(mSubmit_txt, getString(R.string.extra_amt_validate));
                    }
                } else {
                    if (LabourAttendanceAdapter.mLabourList.size() > 0) {

                        for (int i = 0; i < LabourAttendanceAdapter.mLabourList.size(); i++) {
                            if (LabourAttendanceAdapter.mLabourList.get(i).getiSLeave().equalsIgnoreCase("true")) {
                                mPresentValidation = true;
                                break;
                            } else {
                                mPresentValidation = false;
                            }
                        }

                        if (mPresentValidation) {
                            for (int i = 0; i < LabourAttendanceAdapter.mLabourList.size(); i++) {
                                LabourAttendanceAdapter.mLabourList.get(i).setDate(mDate.getText().toString().trim());
                                LabourAttendanceAdapter.mLabourList.get(i).setTime(mTimeSelect);
                                if (LabourAttendanceAdapter.mLabourList.get(i).getGender().equalsIgnoreCase("male")) {
                                    if (LabourAttendanceAdapter.mLabourList.get(i).geTime().equalsIgnoreCase(getString(R.string.fullday))) {
                                        LabourAttendanceAdapter.mLabourList.get(i).setWagesAmt(Utils.getData("male_fday_amt", getActivity()));
                                    } else {
                                        LabourAttendanceAdapter.mLabourList.get(i).setWagesAmt(Utils.getData("male_hday_amt", getActivity()));
                                    }
                                } else {
                                    if (LabourAttendanceAdapter.mLabourList.get(i).geTime().equalsIgnoreCase(getString(R.string.fullday))) {
                                        LabourAttendanceAdapter.mLabourList.get(i).setWagesAmt(Utils.getData("female_fday_amt", getActivity()));
                                    } else {
                                        LabourAttendanceAdapter.mLabourList.get(i).setWagesAmt(Utils.getData("female_hday_amt", getActivity()));
                                    }
                                }
                                HashMap<String, String> mAttendanceHash = new HashMap<String, String>();
                                mAttendanceHash.put("id", LabourAttendanceAdapter.mLabourList.get(i).getId());
                                mAttendanceHash.put("name", LabourAttendanceAdapter.mLabourList.get(i).getName());
                                mAttendanceHash.put("overtime", LabourAttendanceAdapter.mLabourList.get(i).getiSOvertime());
                                mAttendanceHash.put("isPresent", LabourAttendanceAdapter.mLabourList.get(i).getiSLeave());
                                mAttendanceHash.put("gender", LabourAttendanceAdapter.mLabourList.get(i).getGender());
                                mAttendanceHash.put("time", LabourAttendanceAdapter.mLabourList.get(i).geTime());
                                mAttendanceHash.put("extraamount", LabourAttendanceAdapter.mLabourList.get(i).getExtraAmt());
                                mAttendanceHash.put("wages_amt", LabourAttendanceAdapter.mLabourList.get(i).getwagesAmt());
                                mAttendanceHash.put("date", LabourAttendanceAdapter.mLabourList.get(i).getDate());
                                mAttendanceHash.put("male_famt", Utils.getData("male_fday_amt", getActivity()));
                                mAttendanceHash.put("male_hamt", Utils.getData("male_hday_amt", getActivity()));
                                mAttendanceHash.put("female_famt", Utils.getData("female_fday_amt", getActivity()));
                                mAttendanceHash.put("female_hamt", Utils.getData("female_hday_amt", getActivity()));
                                mAttendanceHash.put("isPaid", "false");
                                mAttendanceHash.put("balanceAmt", "0");
                                mAttendanceHash.put("labour_balanceAmt", "0");
                                mAttendanceHash.put("TotalWagesAmt", "0");
                                mAttendanceHash.put("AdvanceAmt", "0");

                                mAttendanceList.add(mAttendanceHash);
                                if (LabourAttendanceAdapter.mLabourList.get(i).getiSLeave().equalsIgnoreCase("true")) {
                                    b.append(LabourAttendanceAdapter.mLabourList.get(i).getId() + ",");
                                    a.append(LabourAttendanceAdapter.mLabourList.get(i).getiSOvertime().equalsIgnoreCase("true") ? "1," : "0,");
                                }
                            }
                            String _OverTimeLabourId = trimTrailingComma(a.toString());
                            String _PresentLabourId = trimTrailingComma(b.toString());
                            Log.e("Attendance List", mAttendanceList.toString());
                            Log.e("Field Id", "" + _FieldName_Id);
                            Log.e("Nature Id", mNature);
                            Log.e("_OverTimeLabourId", _OverTimeLabourId);
                            Log.e("_PresentLabourId", _PresentLabourId);
                            Log.e("mTimeSelect", mTimeSelect);
                            Log.e("mWorkSelect", mWorkSelect);
                            AttendanceDto mAttendanceData = new AttendanceDto();
                            mAttendanceData.setFarmer_id(PublicVariables._FarmerUserId);
                            mAttendanceData.setAttendance_date(mDate.getText().toString().replace("-", "/"));
                            mAttendanceData.setAttendance_time(mTimeSelect);
                            mAttendanceData.setWork_type(mWorkSelect);
                            mAttendanceData.setLand_identification(_FieldName_Id);
                            mAttendanceData.setNature_of_work(mNature);
                            mAttendanceData.setOvertime(_OverTime);
                            mAttendanceData.setLabour_list(_PresentLabourId);
                            mAttendanceData.setOvertime_list(_OverTimeLabourId);
                            mAttendanceData.setOthers_women(mOtherWomen.getText().toString());
                            mAttendanceData.setOthers_men(mOtherMen.getText().toString());
                            mAttendanceData.setTotal_labour(mTotal_labour.getText().toString());
                            mAttendanceData.setTotal_wages(String.valueOf(Utils.WagesAmt));
                            mAttendanceData.setOvertime_amount(mExtraAmount.getText().toString());
                            Log.e("Attendance Datas", mAttendanceData.toString());
                            if (getArguments() != null) {
                                new UpdateAttendancePresenter(getActivity(), this, mAttendanceData, getArguments().getString("id")).fetchData();
                            } else {
                                new AddAttendancePresenter(getActivity(), this, mAttendanceData).fetchData();
                            }
                        } else {
                            Utils.showSnackBar(mSubmit_txt, getString(R.string.labour_validation));
                        }
                    } else {
                        Utils.showSnackBar(mSubmit_txt, getString(R.string.labour_validation));
                    }
                }
                break;
        }
        // Releases the player unless plus or minus started it, in which case the completion
        // listener releases it.
        if (!clickSound.isPlaying()) {
            clickSound.release();
        }
    }

    /**
     * Pads the day and the 1-based month to two digits and builds dd-MM-yyyy, the pattern that
     * date() parses and the plus button compares. Example: monthOfYear 2 and dayOfMonth 7 give
     * "07-03-" followed by the year. The picker's month is zero-based, hence the + 1.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        this.mYear1 = year;
        this.mMonthOfYear = monthOfYear;
        this.mDayOfMonth = dayOfMonth;

        String mDay = String.valueOf(dayOfMonth);
        if (mDay.length() == 1) {
            mDayofMonth = "0" + String.valueOf(dayOfMonth);
        } else {
            mDayofMonth = String.valueOf(dayOfMonth);
        }

        int mMonth = monthOfYear + 1;
        String monthh = String.valueOf(mMonth);
        if (monthh.length() == 1) {
            mMonthofYear = "0" + String.valueOf(mMonth);
        } else {
            mMonthofYear = String.valueOf(mMonth);
        }

        mAvailabe = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mDate.setText(mAvailabe);
    }

    /**
     * Builds the form, resets shared state, wires every listener and starts loading lands, whose
     * callback then loads the labours.
     */
    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through a ContextThemeWrapper so the layout takes the LabourTheme style instead
        // of the activity's theme.
        LayoutInflater localInflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LabourTheme));
        View myInflatedView = localInflater.inflate(R.layout.fragment_labour_attendance, null);
        // The static state here and in Utils survives between fragment instances, so it is cleared
        // before any listener can read it.
        cleardata();
        mNature = "";
        _FieldName_Id = null;

        // Sets the title on HomeActivity's shared toolbar text view.
        HomeActivity._ToolbarTextview.setText(AppStrings._Attendance);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        mNestedScroll = (NestedScrollView) myInflatedView.findViewById(R.id.scroll);
        mFieldName = (EditText) myInflatedView.findViewById(R.id.field_name);
        mLabourLay = (RelativeLayout) myInflatedView.findViewById(R.id.labour_lay);
        mLabourLDropImage = (ImageView) myInflatedView.findViewById(R.id.labour_drop);
        mExtraAmount = (EditText) myInflatedView.findViewById(R.id.extra_amount);
        mNature_of_work = (EditText) myInflatedView.findViewById(R.id.nature_of_work);
        mOverTime = (CheckBox) myInflatedView.findViewById(R.id.overtime);
        mOthers = (RadioButton) myInflatedView.findViewById(R.id.others);
        mFormWork = (RadioButton) myInflatedView.findViewById(R.id.farm_work);
        mFullday = (RadioButton) myInflatedView.findViewById(R.id.fullday);
        mHalfday = (RadioButton) myInflatedView.findViewById(R.id.halfday);
        mSubmit_txt = (TextView) myInflatedView.findViewById(R.id.submit_txt);
        mPluslay = (LinearLayout) myInflatedView.findViewById(R.id.plus);
        mMinusLay = (LinearLayout) myInflatedView.findViewById(R.id.minus);
        mDate = (EditText) myInflatedView.findViewById(R.id.datespin);
        mTimeRg = (RadioGroup) myInflatedView.findViewById(R.id.time);
        mWorktypeRg = (RadioGroup) myInflatedView.findViewById(R.id.work_type);
        mOtherMen = (EditText) myInflatedView.findViewById(R.id.other_men);
        mOtherWomen = (EditText) myInflatedView.findViewById(R.id.other_women);
        mTotal_labour = (TextView) myInflatedView.findViewById(R.id.total_count);
        mTotal_Wages_Count = (TextView) myInflatedView.findViewById(R.id.total_wages_count);
        mainLayout = (LinearLayout) myInflatedView.findViewById(R.id.labour_attendance_main_layout);
        submitLayout = (FrameLayout) myInflatedView.findViewById(R.id.submit_lay);
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        submitLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        mFieldName_TextInputLayout = (TextInputLayout) myInflatedView.findViewById(R.id.field_name_TextInputLayout);
        mExtraAmount_TextInputLayout = (TextInputLayout) myInflatedView.findViewById(R.id.extra_amount_TextInputLayout);
        mNature_of_work_TextInputLayout = (TextInputLayout) myInflatedView.findViewById(R.id.nature_of_work_TextInputLayout);
        mOtherMen_TextInputLayout = (TextInputLayout) myInflatedView.findViewById(R.id.other_men_TextInputLayout);
        mOtherWomenTextInputLayout = (TextInputLayout) myInflatedView.findViewById(R.id.other_women_TextInputLayout);
        mSelectTime_TextView = (TextView) myInflatedView.findViewById(R.id.selectTime_Textview);
        mSelectWorkType = (TextView) myInflatedView.findViewById(R.id.selectWorkType_Textview);
        mSelectOverTime_TextView = (TextView) myInflatedView.findViewById(R.id.name);
        mLabour_TextView = (TextView) myInflatedView.findViewById(R.id.labour);
        mSelectDate_TextInputLayout = (TextInputLayout) myInflatedView.findViewById(R.id.datespin_TextInputLayout);
        totalLabour_TextView = (TextView) myInflatedView.findViewById(R.id.total_labour);
        totalWages_TextView = (TextView) myInflatedView.findViewById(R.id.total_wages);
        totalLabour_TextView.setText(AppStrings._TotalLabour);
        totalWages_TextView.setText(AppStrings._TotalWages);

        totalLabour_TextView.setTypeface(FPOApplication._TypeFace);
        totalWages_TextView.setTypeface(FPOApplication._TypeFace);

        mFieldName_TextInputLayout.setHint(AppStrings._SelectField);
        mExtraAmount_TextInputLayout.setHint(AppStrings._OvertimeAmount);
        mNature_of_work_TextInputLayout.setHint(AppStrings._SelectNatureOfWork);
        mOtherMen_TextInputLayout.setHint(AppStrings._OthersMen);
        mOtherWomenTextInputLayout.setHint(AppStrings._OthersWomen);
        mSelectDate_TextInputLayout.setHint(AppStrings._SelectDate);
        mSubmit_txt.setText(AppStrings._Submit);
        mSelectTime_TextView.setText(AppStrings._SelectTime);
        mSelectWorkType.setText(AppStrings._SelectWorkType);
        mSelectOverTime_TextView.setText(AppStrings._OvertimeAmount);
        mLabour_TextView.setText(AppStrings._Labour);
        mFullday.setText(AppStrings._FullDay);
        mHalfday.setText(AppStrings._HalfDay);
        mOthers.setText(AppStrings._Others);
        mFormWork.setText(AppStrings._FarmWork);

        mFieldName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mExtraAmount_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mNature_of_work_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mOtherMen_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mOtherWomenTextInputLayout.setTypeface(FPOApplication._TypeFace);
        mSelectDate_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mSubmit_txt.setTypeface(FPOApplication._TypeFace);
        mSelectTime_TextView.setTypeface(FPOApplication._TypeFace);
        mSelectWorkType.setTypeface(FPOApplication._TypeFace);
        mSelectOverTime_TextView.setTypeface(FPOApplication._TypeFace);
        mLabour_TextView.setTypeface(FPOApplication._TypeFace);
        mFullday.setTypeface(FPOApplication._TypeFace);
        mHalfday.setTypeface(FPOApplication._TypeFace);
        mOthers.setTypeface(FPOApplication._TypeFace);
        mFormWork.setTypeface(FPOApplication._TypeFace);

        // Full day is the starting time, so the full-day rates are loaded. The men's value is
        // checked for being empty; both stored values must be whole numbers, or Integer.valueOf
        // throws.
        if (!TextUtils.isEmpty(Utils.getData("male_fday_amt", getActivity()))) {
            mMenAmount = Integer.valueOf(Utils.getData("male_fday_amt", getActivity()));
            mWomenAmount = Integer.valueOf(Utils.getData("female_fday_amt", getActivity()));
        }
        // Today's date as dd-MM-yyyy; it is the first date shown and the limit the plus button
        // stops at.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDay = df.format(new Date());
        mDate.setOnClickListener(this);
        mSubmit_txt.setOnClickListener(this);
        mDate.setText(mCurrentDay.toString());

        mPluslay.setOnClickListener(this);
        mMinusLay.setOnClickListener(this);
        mListLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mLabourRv = (RecyclerView) myInflatedView.findViewById(R.id.labours_rv);
        mLabourRv.setHasFixedSize(true);
        mLabourRv.setLayoutManager(mListLayout);

        mFullday.setTypeface(FPOApplication._TypeFace);
        mHalfday.setTypeface(FPOApplication._TypeFace);
        mOthers.setTypeface(FPOApplication._TypeFace);
        mFormWork.setTypeface(FPOApplication._TypeFace);


        field_array = getResources().getStringArray(R.array.field_array);
        Arrays.sort(field_array);

        // FOCUS_BEFORE_DESCENDANTS lets the scroll view take focus before its children, so no
        // field inside it is focused first when the form opens.
        mNestedScroll.setFocusableInTouchMode(true);
        mNestedScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mFieldName.setOnClickListener(this);
        mLabourLay.setOnClickListener(this);
        mNature_of_work.setOnClickListener(this);


        // Ticking or clearing overtime sets Utils.mOvertimeSelect, which chooses the submit
        // branch, clears the overtime amount, shows or hides its field, resets Utils.isSelect,
        // redraws the rows and sets the _OverTime code.
        mOverTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    Utils.mOvertimeSelect = true;
                    mExtraAmount.setText("");
                    mExtraAmount.setVisibility(View.VISIBLE);
                    Utils.isSelect = false;
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    _OverTime = "1";
                } else {
                    mExtraAmount.setText("");
                    mExtraAmount.setVisibility(View.GONE);
                    Utils.mOvertimeSelect = false;
                    Utils.isSelect = false;
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    _OverTime = "2";
                }
            }
        });
        mTimeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.halfday:

                        if (!TextUtils.isEmpty(Utils.getData("male_hday_amt", getActivity()))) {
                            // If no male half-day rate is stored, the previous rates are kept.
                            mMenAmount = Integer.valueOf(Utils.getData("male_hday_amt", getActivity()));
                            mWomenAmount = Integer.valueOf(Utils.getData("female_hday_amt", getActivity()));
                        }

                        // Changing the time resets the wage and labour totals to zero and sets
                        // Utils.isSelect before the Others fields are cleared. When the cleared
                        // fields fire their watchers, the empty-input branch then zeroes the wage
                        // total instead of subtracting an amount priced at the old rate. It is
                        // cleared after, so later counts add to and take from the total.
                        Utils.Fullday = getString(R.string.halfday);
                        Utils.WagesAmt = 0;
                        Utils.mTotalLabour = 0;
                        mValue = 0;
                        mMenValue = 0;
                        Utils.isSelect = true;
                        mOtherMen.setText("");
                        mOtherWomen.setText("");
                        Utils.isSelect = false;
                        // Half-day code sent in the DTO.
                        mTimeSelect = "2";
                        untickLabourers();
                        break;

                    case R.id.fullday:

                        // Same as the half-day case with the full-day rates and code "1".
                        if (!TextUtils.isEmpty(Utils.getData("male_fday_amt", getActivity()))) {
                            mMenAmount = Integer.valueOf(Utils.getData("male_fday_amt", getActivity()));
                            mWomenAmount = Integer.valueOf(Utils.getData("female_fday_amt", getActivity()));
                        }
                        Utils.Fullday = getString(R.string.fullday);
                        Utils.WagesAmt = 0;
                        Utils.mTotalLabour = 0;
                        mValue = 0;
                        mMenValue = 0;
                        Utils.isSelect = true;
                        mOtherMen.setText("");
                        mOtherWomen.setText("");
                        Utils.isSelect = false;
                        mTimeSelect = "1";
                        untickLabourers();
                        break;
                }
            }

        });
        System.out.println("photo res array_list " + array_list);
        // Fills the placeholder list used by showDialog; the list is a new instance field for each
        // fragment, so it does not grow across visits.
        workList();

        // Full day is the starting time label.
        Utils.Fullday = getString(R.string.fullday);

        // Keeps the running totals in step with the Others women count by removing the old count
        // and adding the new one.
        mOtherWomen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: with a rate of 300 and an old count of 2, typing 5 takes 2 off the
                // labour total and adds 5, and takes 600 off the wages and adds 1500. A value that
                // is not a whole number makes Integer.valueOf throw.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    Utils.mTotalLabour -= mValue;
                    mValue = Integer.valueOf(editable.toString());
                    Utils.mTotalLabour += mValue;
                    mTotal_labour.setText(String.valueOf(Utils.mTotalLabour));


                    // The old count is priced at the current rate; a time change zeroes the wages
                    // before clearing this field, so the old rate never has to be undone.
                    Integer mWomenWages = mWomenEnterCount * mWomenAmount;
                    Utils.WagesAmt = Utils.WagesAmt - mWomenWages;
                    mWomenEnterCount = Integer.valueOf(editable.toString());

                    Integer mWomenWages1 = mWomenEnterCount * mWomenAmount;
                    Utils.WagesAmt = Utils.WagesAmt + mWomenWages1;
                    mTotal_Wages_Count.setText(getString(R.string.ruppe_) + String.valueOf(Utils.WagesAmt));


                } else {
                    // Clearing the field removes the old count from both totals. When
                    // Utils.isSelect is set, as during a time change, the wage total is zeroed
                    // instead.
                    Utils.mTotalLabour -= mValue;
                    mValue = 0;
                    mTotal_labour.setText(String.valueOf(Utils.mTotalLabour));
                    Integer mWomenWages = mWomenEnterCount * mWomenAmount;
                    Utils.WagesAmt = Utils.WagesAmt - mWomenWages;
                    mWomenEnterCount = 0;
                    if (Utils.isSelect) {
                        Utils.WagesAmt = 0;
                        mTotal_Wages_Count.setText(getString(R.string.ruppe_) + String.valueOf(Utils.WagesAmt));
                    } else {
                        mTotal_Wages_Count.setText(getString(R.string.ruppe_) + String.valueOf(Utils.WagesAmt));
                    }
                }
            }
        });
        // Same bookkeeping as the women watcher, using mMenValue, mMenEnterCount and mMenAmount.
        mOtherMen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: with a rate of 350 and an old count of 1, typing 3 changes the labour
                // total by −1 then +3, and the wages by −350 then +1050.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    Utils.mTotalLabour -= mMenValue;
                    mMenValue = Integer.valueOf(editable.toString());
                    Utils.mTotalLabour += mMenValue;
                    mTotal_labour.setText(String.valueOf(Utils.mTotalLabour));


                    Integer mMenWages = mMenEnterCount * mMenAmount;
                    Utils.WagesAmt = Utils.WagesAmt - mMenWages;
                    mMenEnterCount = Integer.valueOf(editable.toString());

                    Integer mMenWages1 = mMenEnterCount * mMenAmount;
                    Utils.WagesAmt = Utils.WagesAmt + mMenWages1;
                    mTotal_Wages_Count.setText(getString(R.string.ruppe_) + String.valueOf(Utils.WagesAmt));


                } else {
                    // Clearing removes the old men count from both totals, or zeroes the wages
                    // when Utils.isSelect is set.
                    Utils.mTotalLabour -= mMenValue;
                    mMenValue = 0;
                    mTotal_labour.setText(String.valueOf(Utils.mTotalLabour));
                    Integer mMenWages = mMenEnterCount * mMenAmount;
                    Utils.WagesAmt = Utils.WagesAmt - mMenWages;
                    mMenEnterCount = 0;
                    if (Utils.isSelect) {
                        Utils.WagesAmt = 0;
                        mTotal_Wages_Count.setText(getString(R.string.ruppe_) + String.valueOf(Utils.WagesAmt));
                    } else {
                        mTotal_Wages_Count.setText(getString(R.string.ruppe_) + String.valueOf(Utils.WagesAmt));
                    }
                }
            }
        });
        // Sets the work type code: "1" for farm work and "2" for others.
        mWorktypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.farm_work:
                        mWorkSelect = "1";
                        break;

                    case R.id.others:
                        mWorkSelect = "2";
                        break;

                }
            }

        });

        // Starts the load chain: lands come first because getLabourList maps saved land ids to
        // names through the lists that updateData_Field fills.
        new DailyActivitiesFieldListPresenter(getActivity(), this).fetchData();

        return myInflatedView;
    }

    /**
     * Clears HomeActivity's container views, then swaps the fragment in frame_container with a
     * slide animation and commits. Nothing is added to the back stack.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = (getActivity()).getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Creates a new progress dialog on each call and keeps only the latest in progressDialog.
     */
    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Dismisses the dialog that the last showProgress created.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Parses the reply as a BaseApiResponse. On the success code it shows the server message and
     * returns to the dashboard; any other status or a null reply leaves the form as it is.
     */
    @Override
    public void addAttendance(String mJsonResponse) {
        Gson mGson = new Gson();
        if (mJsonResponse != null) {
            Log.e("_JsonResponse", mJsonResponse);
            BaseApiResponse mResponse = mGson.fromJson(mJsonResponse, BaseApiResponse.class);
            if (mResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSubmit_txt, mResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    @Override
    public void getAttendance(String mJsonResponse) {

    }

    @Override
    public void updateAttendance(String mJsonResponse) {

    }

    @Override
    public void deleteAttendance(String mJsonResponse) {

    }

    /**
     * Builds one AttendanceItem per enrolled labour. With arguments it also fills the form from
     * the saved record and restores each row's present and overtime state; without them every row
     * starts absent without overtime.
     */
    @Override
    public void getLabourList(String mJsonResponse) {
        if (mJsonResponse != null) {
            Gson mGson = new Gson();
            GetEnrolmentPojo mEnrolmentPojo = mGson.fromJson(mJsonResponse.toString(), GetEnrolmentPojo.class);
            if (mEnrolmentPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                ArrayList<AttendanceItem> mLabourList = new ArrayList<>();
                mLabourList.clear();
                // Arguments mark an opened record: its values arrive as strings under keys
                // matching the DTO fields.
                Bundle fragment_bundle = getArguments();
                if (fragment_bundle != null) {
                    String mtotal_labour = getArguments().getString("total_labour");
                    String mwork_type = getArguments().getString("work_type");
                    String mothers_men = getArguments().getString("others_men");
                    _FieldName_Id = getArguments().getString("land_identification");
                    // Wrapping both sides in commas matches whole ids: with _FieldName_Id "4,12",
                    // land "2" is tested as ",2," against ",4,12," and does not match, while "12"
                    // does. Matched names are joined with ", ".
                    for (int i = 0; i < landIdList.size(); i++) {
                        if (("," + _FieldName_Id + ",").contains("," + landIdList.get(i) + ",")) {
                            mFieldName.setText(mFieldName.getText() + (mFieldName.length() > 0 ? ", " : "") + landNameList.get(i));
                        }
                    }
                    String mattendance_date = getArguments().getString("attendance_date");
                    String mattendance_time = getArguments().getString("attendance_time");
                    String mlabour_list = getArguments().getString("labour_list");
                    String mnature_of_work = getArguments().getString("nature_of_work");
                    String mothers_women = getArguments().getString("others_women");
                    String movertime_list = getArguments().getString("overtime_list");
                    String mtotal_wages = getArguments().getString("total_wages");
                    getArguments().getString("farmer_id");
                    String movertime = getArguments().getString("overtime");
                    String movertime_amount = getArguments().getString("overtime_amount");
                    getArguments().getString("id");
                    mExtraAmount.setText(movertime_amount);
                    mTotal_Wages_Count.setText(mtotal_wages);
                    mTotal_labour.setText(mtotal_labour);
                    // Maps stored ids to names by id − 1. Example: "1,3" gives natureWorkNames[0]
                    // + "," + natureWorkNames[2] + ",". Blank parts are skipped, and an id outside
                    // 1 to 15 throws.
                    String[] natureArray = mnature_of_work.split(",");
                    String nature = "";
                    for (int i = 0; i < natureArray.length; i++) {
                        if (!natureArray[i].trim().isEmpty()) nature = nature.concat(natureWorkNames[Integer.parseInt(natureArray[i].trim()) - 1].concat(","));
                    }
                    mNature_of_work.setText(nature);
                    // mNature keeps the raw ids, not the names, because the dialog tap and submit
                    // work with ids.
                    mNature = mnature_of_work;
                    // Stored dates use slashes; dashes restore the dd-MM-yyyy pattern that date()
                    // and the plus check expect.
                    mDate.setText(mattendance_date.replace("/", "-"));
                    // When the check changes, the time group's listener runs: it sets mTimeSelect,
                    // loads that time's rates, clears the Others fields and zeroes the totals.
                    // mAdapter is still null here on a first load, so untickLabourers does
                    // nothing.
                    if (mattendance_time.equals("1")) {
                        mFullday.setChecked(true);
                    } else if (mattendance_time.equals("2")) {
                        mHalfday.setChecked(true);
                    }
                    // Checking a work type button runs the work type listener, which sets
                    // mWorkSelect to the same code.
                    if (mwork_type.equals("1")) {
                        mFormWork.setChecked(true);
                    } else if (mwork_type.equals("2")) {
                        mOthers.setChecked(true);
                    }
                    // After the time, whose change clears the Others fields.
                    mOtherMen.setText(mothers_men);
                    mOtherWomen.setText(mothers_women);


                    System.out.println("Over Time  " + movertime);

                    // The flags are reused for each labour; the inner loops set them afresh on
                    // every labour.
                    String labourISPresent = "false";
                    String labourIsOverTime = "false";
                    String[] mLabourArray = mlabour_list.split(",");
                    String[] movertimeArray = movertime_list.split(",");


                    // A labour is marked present when its id appears in labour_list, and marked
                    // for overtime when its flag at the same place in overtime_list is "1". The flags are reset for
                    // each labour by the inner loops' else branches.
                    for (int i = 0; i < mEnrolmentPojo.getResult().size(); i++) {
                        // Present when the labour's id equals any entry of labour_list.
                        for (int j = 0; j < mLabourArray.length; j++) {
                            if (mEnrolmentPojo.getResult().get(i).getId().equals(mLabourArray[j])) {
                                labourISPresent = "true";
                                break;
                            } else {
                                labourISPresent = "false";
                            }
                        }
                        // overtime_list is read by the same index as labour_list, so it needs one
                        // flag per present id in the same order, as submit writes them. Example:
                        // labour_list "3,8" with overtime_list "1,0" marks 3 present with
                        // overtime, 8 present without it, and leaves 5 absent.
                        for (int j = 0; j < movertimeArray.length; j++) {
                            if (mEnrolmentPojo.getResult().get(i).getId().equals(mLabourArray[j]) && movertimeArray[j].equals("1")) {
                                labourIsOverTime = "true";
                                break;
                            } else {
                                labourIsOverTime = "false";
                            }
                        }
                        mLabourList.add(new AttendanceItem(mEnrolmentPojo.getResult().get(i).getId(), mEnrolmentPojo.getResult().get(i).getName(), mEnrolmentPojo.getResult().get(i).getPhoto()
                                , mEnrolmentPojo.getResult().get(i).getSex(), mEnrolmentPojo.getResult().get(i).getMobile_no(), labourISPresent, labourIsOverTime, "", "", "0", "0"));
                    }
                    // The rows are shown by a new adapter built from the restored list.
                    mAdapter = new LabourAttendanceAdapter(mLabourList, getActivity());
                    mLabourRv.setAdapter(mAdapter);
                    // Ticking the checkbox runs its listener, which clears the overtime amount, so
                    // the amount is written again just after.
                    if (movertime.equals("1")) {
                        mOverTime.setChecked(true);
                        Utils.mOvertimeSelect = true;
                        mExtraAmount.setText(movertime_amount);
                        mExtraAmount.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Utils.isSelect is cleared so unticking a row lowers the totals.
                    Utils.isSelect = false;
                    // The running totals start from the record's, which the ticks and counts then change.
                    Utils.WagesAmt = Integer.valueOf(mtotal_wages);
                    Utils.mTotalLabour = Integer.valueOf(mtotal_labour);
                    mTotal_labour.setText(mtotal_labour);
                    // Shows the saved wages with the rupee prefix, replacing the plain text set
                    // earlier.
                    mTotal_Wages_Count.setText(getString(R.string.ruppe_) + mtotal_wages);
                } else {
                    // New record: every labour starts absent and without overtime.
                    ArrayList<AttendanceItem> mLabour = new ArrayList<>();
                    for (int i = 0; i < mEnrolmentPojo.getResult().size(); i++) {
                        mLabour.add(new AttendanceItem(mEnrolmentPojo.getResult().get(i).getId(), mEnrolmentPojo.getResult().get(i).getName(),
                                mEnrolmentPojo.getResult().get(i).getPhoto(), mEnrolmentPojo.getResult().get(i).getSex(),
                                mEnrolmentPojo.getResult().get(i).getMobile_no(),
                                "false", "false", "", "", "0", "0"));
                    }
                    mAdapter = new LabourAttendanceAdapter(mLabour, getActivity());
                    mLabourRv.setAdapter(mAdapter);
                }
            }
        }
    }
    /**
     * After a time change the totals start again at zero, so every labourer is unticked and the
     * rows are drawn by a new adapter. There is none yet while an opened record is filled in.
     */
    private void untickLabourers() {
        if (mAdapter != null) {
            // The rows are reached through the adapter's static list, which is then handed to a
            // new adapter so every row is redrawn unticked.
            for (AttendanceItem row : LabourAttendanceAdapter.mLabourList) {
                row.setiSleave("false");
                row.setiSOvertime("false");
            }
            mAdapter = new LabourAttendanceAdapter(LabourAttendanceAdapter.mLabourList, getActivity());
            mLabourRv.setAdapter(mAdapter);
        }
    }

    /**
     * Fills the parallel land id and name lists from the response and then requests the labour
     * list, so land names are ready before getLabourList fills the field from a saved record. A
     * non-success code is parsed again as an error response and its message shown.
     */
    @Override
        public void updateData_Field (String jsonResponse){
            Log.e("Response = ", "" + jsonResponse);
            Gson mGson = new Gson();
            if (jsonResponse != null) {
                Status_response_LandIdentification mResponse = mGson.fromJson(jsonResponse, Status_response_LandIdentification.class);
                if (mResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                    // Clearing first keeps a repeated response from adding the same lands twice.
                    landIdList.clear();
                    landNameList.clear();
                    for (int i = 0; i < mResponse.getStatus_response().size(); i++) {
                        landIdList.add(mResponse.getStatus_response().get(i).get_LandId());
                        landNameList.add(mResponse.getStatus_response().get(i).get_Identification());
                    }
                    // The labour request starts only after the lands are stored, keeping the order
                    // that getLabourList relies on.
                    GetLabourListPresenter mMEnrollment = new GetLabourListPresenter(getActivity(), this);
                    mMEnrollment.fetchData();

                } else {
                    Status_error_response mError = mGson.fromJson(jsonResponse, Status_error_response.class);
                    Utils.showSnackBar(mFieldName, mError.get_message());
                }
            }
        }
    }
