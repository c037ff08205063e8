/*
 * Lets the user set the weekly labour wage settings: a week pattern, full-day and half-day amounts
 * for men and women, and a wage fixation date. onCreateView binds the form, shows today's date and
 * asks GetSettingsPresenter for any stored settings. getSettings then fills the form from the
 * first stored record and switches the screen to update mode, keeping that record's id. On submit,
 * onClick checks every field, stores the values through Utils.saveData and sends a SettingsDto to
 * the update or the add presenter, depending on that mode. A success response from either one
 * replaces this screen with the dashboard.
 */
package com.miritro.fpo.view.fragment.labour;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.labour_provider.LabourSettingProvider;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.pojo.labour.ApiResponse.settings.GetSettingsPojo;
import com.miritro.fpo.pojo.labour.SettingsDto;
import com.miritro.fpo.presenter.labour.settings.GetSettingsPresenter;
import com.miritro.fpo.presenter.labour.settings.SettingsAddPresenter;
import com.miritro.fpo.presenter.labour.settings.SettingsUpdatePresenter;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.labour.SettingsView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the click listener for its own widgets, as the SettingsView callback target for the
 * three presenters and as the listener for the date picker.
 */
public class SettingFragment extends Fragment implements View.OnClickListener, SettingsView, DatePickerDialog.OnDateSetListener {


    private Toolbar toolbar;
    /**
     * Choices shown by the week selection dialog; the chosen label is written straight into
     * mSelect_week and later sent as the week number.
     */
    private String[] week_array = {AppStrings._Mon_Sun, AppStrings._Sun_Sat, AppStrings._Sat_Fri};

    private EditText mSelect_week, mMaleFullday, mMalehalfday, mFemaleFullday, mFemalehalfday;
    private  EditText mDate;
    private LinearLayout mMinusLay, mPluslay;
    private TextInputLayout mSelect_week_TextInputLayout, mMaleFullday_TextInputLayout, mMalehalfday_TextInputLayout,
    mFemaleFullday_TextInputLayout, mFemalehalfday_TextInputLayout,mSelectDate_TextInputLayout;
    /**
     * mCurrentDay holds today's date as dd-MM-yyyy and is the upper bound for the plus button; the
     * other strings hold the padded parts of a date picked in onDateSet.
     */
    private  String mCurrentDay="", mMont="", mDaystr="", mYear="", mDayofMonth="", mMonthofYear="",mAvailabe="";
    private LabourSettingProvider mySettingdb;
    private TextView mSubmitTxt,mMaleHeader,mFemaleHeader;


    LinearLayout mainLayout;
    FrameLayout submitLayout;

    Dialog progressDialog;
    /**
     * False until getSettings finds a stored record; it decides whether submit calls the update or
     * the add presenter.
     */
    boolean isUpdateMode = false;
    /**
     * Id of the stored settings record, passed to the update presenter; it stays null while the
     * screen is in add mode.
     */
    private String _mGetId = null;
    private int mYear1;
    private int mMonthOfYear;
    private int mDayOfMonth;
    /**
     * A new player is created on each click and is released either when playback completes or at
     * once when the branch plays no sound.
     */
    MediaPlayer clickPlayer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through a ContextThemeWrapper applies LabourTheme to this layout without
        // changing the activity's theme.
        LayoutInflater mLayoutInflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LabourTheme));
        View view = mLayoutInflater.inflate(R.layout.fragment_labour_settings, null);
        HomeActivity._ToolbarTextview.setText(AppStrings._Settings);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // Clears any id left from an earlier view, so the form starts in add mode until
        // getSettings reports a stored record.
        this._mGetId = null;

        mSelect_week = view.findViewById(R.id.select_week);
        mSubmitTxt = view.findViewById(R.id.submit_txt);
        mMaleFullday = view.findViewById(R.id.fullday);
        mMalehalfday = view.findViewById(R.id.halfday);
        mFemaleFullday = view.findViewById(R.id.female_fullday);
        mFemalehalfday = view.findViewById(R.id.female_halfday);
        mDate = view.findViewById(R.id.datespin);
        mPluslay = view.findViewById(R.id.plus);
        mMinusLay = view.findViewById(R.id.minus);

        mSelect_week_TextInputLayout = view.findViewById(R.id.select_week_TextInputLayout);
        mMaleFullday_TextInputLayout = view.findViewById(R.id.fullday_TextInputLayout);
        mMalehalfday_TextInputLayout = view.findViewById(R.id.halfday_TextInputLayout);
        mFemaleFullday_TextInputLayout = view.findViewById(R.id.female_fullday_TextInputLayout);
        mFemalehalfday_TextInputLayout = view.findViewById(R.id.female_halfday_TextInputLayout);
        mMaleHeader = view.findViewById(R.id.male_header);
        mFemaleHeader = view.findViewById(R.id.female_header);
        mSelectDate_TextInputLayout = view.findViewById(R.id.datespin_TextInputLayout);

        mSelectDate_TextInputLayout.setHint(AppStrings._WagesFixationDate);
        mSubmitTxt.setText(AppStrings._Submit);
        mSelect_week_TextInputLayout.setHint(AppStrings._SelectWeek);
        mMaleFullday_TextInputLayout.setHint(AppStrings._EnterFullDayAmount);
        mMalehalfday_TextInputLayout.setHint(AppStrings._EnterHalfDayAmount);
        mFemaleFullday_TextInputLayout.setHint(AppStrings._EnterFullDayAmount);
        mFemalehalfday_TextInputLayout.setHint(AppStrings._EnterHalfDayAmount);
        mMaleHeader.setText(AppStrings._Male);
        mFemaleHeader.setText(AppStrings._Female);

        mSelectDate_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mSubmitTxt.setTypeface(FPOApplication._TypeFace);
        mSelect_week_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mMaleFullday_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mMalehalfday_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mFemaleFullday_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mFemalehalfday_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mMaleHeader.setTypeface(FPOApplication._TypeFace);
        mFemaleHeader.setTypeface(FPOApplication._TypeFace);

        mSelect_week.setOnClickListener(this);
        mSubmitTxt.setOnClickListener(this);
        mDate.setOnClickListener(this);
        mPluslay.setOnClickListener(this);
        mMinusLay.setOnClickListener(this);
        mySettingdb = new LabourSettingProvider(getActivity());

        // This pattern must match the one used in date() and the text built in onDateSet, because
        // the plus button compares these strings as text.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        mCurrentDay  = sdf.format(new Date());

        /* Date */
        mDate.setText(mCurrentDay);

        // Runs after all fields are bound, because the getSettings callback writes stored values
        // into them.
        new GetSettingsPresenter(getActivity(), SettingFragment.this).fetchData();

        mainLayout=(LinearLayout)view.findViewById(R.id.labour_settings_main_layout);
        submitLayout=(FrameLayout)view.findViewById(R.id.submit_lay);

        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        submitLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        return view;
    }

    /**
     * Parses dateLay as dd-MM-yyyy, moves it by i days through Calendar and writes the result back
     * into date1. Calendar rolls over month and year boundaries, so 01-03 minus one day gives the
     * last day of February for that year.
     */
    private void date(String dateLay, EditText date1, Integer i) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date d = null;
        try {
            d = sdf.parse(dateLay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar c = Calendar.getInstance();
        c.setTime(d);

        c.add(Calendar.DATE, i);
        Date resultDate = new Date(c.getTimeInMillis());
        date1.setText(sdf.format(resultDate));
    }

    @Override
    public void onClick(View view) {
        // Sets the music stream to level 10 on every click, before the click sound is created.
        AudioManager amanager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        clickPlayer = MediaPlayer.create(getActivity(), R.raw.click);
        // Releases the player once the sound has finished; branches that never call start release
        // it themselves instead.
        clickPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != null) {
                    mp.reset();
                    mp.release();
                }
            }
        });

        switch (view.getId()) {

            case R.id.select_week:
                Utils.showDialog(getActivity(), week_array, mSelect_week, "week");
                clickPlayer.release();
                break;

            case R.id.plus:
                // The date cannot be moved past today
                if(!mCurrentDay.equalsIgnoreCase(mDate.getText().toString().trim())) {
                    clickPlayer.start();
                    date(mDate.getText().toString().trim(), mDate, 1);
                } else {
                    clickPlayer.release();
                }
                break;

            case R.id.minus:

                clickPlayer.start();
                // Unlike plus, minus has no bound, so the date can move back any number of days.
                date(mDate.getText().toString().trim(), mDate, -1);
                break;

            case R. id.datespin:

                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());

                // The picker opens on today's date; the month is the zero-based Calendar value.
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                        );

                dpd.show(getFragmentManager(), "Datepickerdialog");
                // Stops the picker from offering dates after today, the same limit the plus button
                // keeps.
                dpd.setMaxDate(now);
                clickPlayer.release();
                break;

            case R.id.submit_txt:
                clickPlayer.release();
                // The checks run in order: week, male full day, male half day, female full day,
                // female half day. Only the first empty field gets a snackbar, and nothing is
                // saved or sent until all five are filled.
                if (!TextUtils.isEmpty(mSelect_week.getText().toString().trim())) {

                    if (!TextUtils.isEmpty(mMaleFullday.getText().toString().trim())) {

                        if (!TextUtils.isEmpty(mMalehalfday.getText().toString().trim())) {

                            if (!TextUtils.isEmpty(mFemaleFullday.getText().toString().trim())) {

                                if (!TextUtils.isEmpty(mFemalehalfday.getText().toString().trim())) {

                                    // Stores each value locally under a fixed key before the
                                    // request is sent, so the local copy is written whether or not
                                    // the server call succeeds.
                                    Utils.saveData("week",mSelect_week.getText().toString().trim(), getActivity());
                                    Utils.saveData("male_fday_amt",mMaleFullday.getText().toString().trim(), getActivity());
                                    Utils.saveData("male_hday_amt",mMalehalfday.getText().toString().trim(), getActivity());
                                    Utils.saveData("female_fday_amt",mFemaleFullday.getText().toString().trim(), getActivity());
                                    Utils.saveData("female_hday_amt",mFemalehalfday.getText().toString().trim(), getActivity());
                                    Utils.saveData("setting_date",mDate.getText().toString().trim(), getActivity());

                                    SettingsDto dto = new SettingsDto();
                                    dto.setFarmer_id(PublicVariables._FarmerUserId);
                                    dto.setMen_full_day_amount(mMaleFullday.getText().toString().trim());
                                    dto.setMen_half_day_amount(mMalehalfday.getText().toString().trim());
                                    dto.setWomen_full_day_amount(mFemaleFullday.getText().toString().trim());
                                    dto.setWomen_half_day_amount(mFemalehalfday.getText().toString().trim());
                                    dto.setWeek_no(mSelect_week.getText().toString().trim());
                                    // The form shows dates with dashes but they are sent with
                                    // slashes, so dd-MM-yyyy goes out as dd/MM/yyyy; getSettings
                                    // does the reverse.
                                    dto.setSettings_date(mDate.getText().toString().trim().replace("-","/"));

                                    // Exactly one presenter runs, because the two checks test
                                    // opposite values of isUpdateMode.
                                    if(isUpdateMode)
                                        new SettingsUpdatePresenter(getActivity(), SettingFragment.this, dto, _mGetId).fetchData();

                                    if(!isUpdateMode)
                                    new SettingsAddPresenter(getActivity(), SettingFragment.this, dto).fetchData();

                                } else {
                                    Utils.showSnackBar(mSubmitTxt, getString(R.string.whalfday_validation));
                                }
                            } else {
                                Utils.showSnackBar(mSubmitTxt, getString(R.string.wfullday_validation));
                            }
                        } else {
                            Utils.showSnackBar(mSubmitTxt, getString(R.string.mhalfday_validation));
                        }
                    } else {
                        Utils.showSnackBar(mSubmitTxt, getString(R.string.mfullday_validation));
                    }
                } else {
                    Utils.showSnackBar(mSubmitTxt, getString(R.string.week_validation));
                }

                break;
        }
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mYear1 = year;
        mMonthOfYear = monthOfYear;
        mDayOfMonth = dayOfMonth;

        mDayofMonth = String.valueOf(dayOfMonth).length()==1 ? ("0" + String.valueOf(dayOfMonth)):(String.valueOf(dayOfMonth));
        mMonthofYear = (String.valueOf(monthOfYear + 1)).length()==1 ? ("0" + String.valueOf(monthOfYear + 1)):(String.valueOf(monthOfYear +1));
        mAvailabe = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mDate.setText(mAvailabe);
    }

    /**
     * Clears the views in HomeActivity's container, then swaps the fragment in frame_container.
     * The change goes on the back stack, so back returns here.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction replace = getActivity().getSupportFragmentManager().beginTransaction();
        replace.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        replace.replace(R.id.frame_container, fragment);
        replace.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        replace.addToBackStack(null);
        replace.commit();
    }

    @Override
    public void addSettings(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse apiResponse = gson.fromJson(response, BaseApiResponse.class);
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mFemaleFullday, apiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    @Override
    public void updateSettings(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse apiResponse = gson.fromJson(response, BaseApiResponse.class);
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mFemaleFullday, apiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    @Override
    public void getSettings(String response) {
        Gson gson = new Gson();
        if (response != null) {

            GetSettingsPojo apiResponse = new Gson().fromJson(response.toString(), GetSettingsPojo.class);
            if (apiResponse.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                if(apiResponse.getResult().size() >0){
                    mSelect_week.setText(apiResponse.getResult().get(0).getWeek_no());
                    mMaleFullday.setText(apiResponse.getResult().get(0).getMen_full_day_amount());
                    mMalehalfday.setText(apiResponse.getResult().get(0).getMen_half_day_amount());
                    mFemalehalfday.setText(apiResponse.getResult().get(0).getWomen_half_day_amount());
                    mFemaleFullday.setText(apiResponse.getResult().get(0).getWomen_full_day_amount());

                    // The server date uses slashes; turning them into dashes lets date() parse it
                    // and lets the plus check compare it with today's string.
                    mDate.setText(apiResponse.getResult().get(0).getSettings_date().replace("/","-"));

                    isUpdateMode = true;
                    mSubmitTxt.setText(AppStrings._Update);
                    // Keeps the record id so a later submit updates this record instead of adding
                    // a new one.
                    _mGetId = apiResponse.getResult().get(0).getId();
                }
                else
                {
                    isUpdateMode = false;
                }

            }
        }
    }

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

}
