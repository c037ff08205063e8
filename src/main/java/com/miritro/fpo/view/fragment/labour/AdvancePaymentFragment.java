/*
 * Records, edits or deletes an advance payment made to a labourer, using a form with a date, a
 * labourer picker and an amount. onCreateView builds the form and asks GetLabourListPresenter for
 * the labourers. Its JSON reply arrives in getLabourList, which turns it into array_list.
 * showLabourDialog shows that list and keeps the chosen labourer's id in the static mUserid.
 * onClick checks the form and passes an AdvancePaymentDto to the add or update presenter, or the
 * record id to the delete presenter. The presenters answer through the AdvancePaymentView
 * callbacks, which parse the reply and return to the dashboard on success.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.labour_provider.LabourAdvancepaymentProvider;
import com.miritro.fpo.database.labour_provider.LabourEnrollmentProvider;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.pojo.labour.AdvancePaymentDto;
import com.miritro.fpo.pojo.labour.ApiResponse.GetEnrolmentPojo;
import com.miritro.fpo.presenter.labour.advance_payment.AddAdvancePaymentPresenter;
import com.miritro.fpo.presenter.labour.advance_payment.DeleteAdvancePaymentPresenter;
import com.miritro.fpo.presenter.labour.advance_payment.GetLabourListPresenter;
import com.miritro.fpo.presenter.labour.advance_payment.UpdateAdvancePaymentPresenter;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.adapter.SpinnerLabourAdapter;
import com.miritro.fpo.view.fragment.labour.pojo.SpinnerLabourItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.labour.AdvancePaymentView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Acts as the click listener for every tappable view, the date picker's listener and the
 * presenters' view, so all user input and all server replies end up in this one object.
 */
public class AdvancePaymentFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, AdvancePaymentView {
    LinearLayout mainLayout;
    FrameLayout submitLayout;
    TextInputLayout dateInputLayout,labourInputLayout,advancePaymentInputLayout;
    private Dialog mProgressDialog;
    /**
     * Labourers from the last successful list reply, one map per labourer. It stays null until
     * that reply arrives, and the labourer field uses null to fetch the list again.
     */
    private ArrayList<HashMap<String, String>> array_list;
    private static Dialog dialog, labourdialog;
    /**
     * Last date picked in the calendar dialog, with the month 0-based as the picker delivers it.
     */
    private int mYear1, mMonthOfYear, mDayOfMonth;
    /**
     * mCurrentDay holds today's date as text in dd-MM-yyyy form, set once when the view is
     * created. The plus button compares the date field against it.
     */
    private String mCurrentDay = "", mMont = "", mDaystr = "", mYear = "",
            mDayofMonth = "", mMonthofYear = "", mAvailabe = "";
    private LabourEnrollmentProvider myEnrolldb;
    private LabourAdvancepaymentProvider myAdvancePaydb;
    private EditText mSelectLabour, mAdvancepayment, mDate;
    private TextView mSubmitTxt;
    private LinearLayout mMinusLay, mPluslay;
    private static TextView mTitle, mHeaderTitle;
    private static ArrayList<SpinnerLabourItem> arraylist = new ArrayList<>();
    MediaPlayer clickPlayer;
    FrameLayout labourEditLayout;
    LinearLayout editLayout;
    TextView editLabel, deleteLabel;
    /**
     * Id of the payment record being edited, taken from the arguments. It stays null when the
     * screen opens to add a new payment, and only the edit and delete actions read it.
     */
    private String _mGetId = null;

    public AdvancePaymentFragment() {
        // Required empty public constructor
    }
    /**
     * Builds and shows a new dialog on each call, and it is static so it can only reach static
     * fields. The chosen labourer is passed out by writing its name into mSelectLabour and its id
     * into the static mUserid.
     */
    private static void showLabourDialog(final Context context, ArrayList<HashMap<String, String>> arrayValues, final EditText mSelectLabour) {
        // On Lollipop and later the dialog uses the platform Material light alert theme, and older
        // versions fall back to the default dialog theme.
        labourdialog = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert)
                : new Dialog(context);
        labourdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View promptView = inflater.inflate(R.layout.popup_spinner_items, null, false);
        // Touching outside does not close the dialog, so it closes only when a labourer is tapped
        // or through the system back action.
        labourdialog.setCanceledOnTouchOutside(false);
        labourdialog.setContentView(promptView);
        // A transparent window background lets the inflated layout's own background and corners
        // show instead of the default dialog frame.
        labourdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText mSearchTxt = (EditText) promptView.findViewById(R.id.search_here);
        final ListView mList = (ListView) promptView.findViewById(R.id.listview);
        mTitle = (TextView) promptView.findViewById(R.id.header_title);
        mTitle.setText(AppStrings._ChooseLabour);
        final SpinnerLabourAdapter adapter;
        // Installs a process-wide default CookieManager that accepts every cookie. It is replaced
        // each time the dialog opens and affects all java.net connections that use the default
        // handler.
        java.net.CookieHandler.setDefault(new java.net.CookieManager(null, java.net.CookiePolicy.ACCEPT_ALL));
        try {
            // The static list outlives each dialog, so it is emptied first. Otherwise opening the
            // dialog twice would show every labourer twice.
            if (labourarraylist.size() > 0) {
                labourarraylist.clear();
            }
            // Copies only the labour_id, name and photo keys that getLabourList put in each map.
            // The fourth SpinnerLabourItem argument is always an empty string here.
            for (int i = 0; i < arrayValues.size(); i++) {
                String mUserId = arrayValues.get(i).get("labour_id");
                String mUserName = arrayValues.get(i).get("name");
                String mPhoto = arrayValues.get(i).get("photo");
                SpinnerLabourItem spinnerItem = new SpinnerLabourItem(mUserId, mUserName, mPhoto, "");
                labourarraylist.add(spinnerItem);

            }
            adapter = new SpinnerLabourAdapter(labourarraylist, context);
            mList.setAdapter(adapter);

            mSearchTxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    try {
                        // Blank or whitespace-only search text shows the whole list again.
                        // Matching uses lower-cased text.
                        if (!arg0.toString().trim().equalsIgnoreCase("")) {
                            String text = arg0.toString().toLowerCase(Locale.getDefault());
                            adapter.filter(text);
                        } else {
                            adapter.filter("");
                        }
                    } catch (Exception e) {
                        System.out.println("Exception text " + e.toString());
                    }
                }
            });

            // A tap hides the keyboard opened for the search box, copies the item's name and id
            // out, and closes the dialog.
            mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                             @Override
                                             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                 Utils.hideKeypad(context, mSearchTxt);
                                                 mSelectLabour.setText(labourarraylist.get(position).getName());
                                                 setUserId(labourarraylist.get(position).getUserId());
                                                 labourdialog.dismiss();
                                             }
                                         }

            );
        } catch (Exception e) {
            // An exception anywhere in the setup is only printed, and the dialog is still shown
            // below, possibly with an empty list.
            System.out.println("Exception " + e.toString());
        }
        labourdialog.show();
    }

    /**
     * Shared between the dialog, the arguments in onCreateView and the DTOs built in onClick.
     * Being static, it keeps the last picked labourer across fragment instances until it is
     * overwritten.
     */
    private static String mUserid = "";

    /**
     * Returns the same id it stores. The click handler above ignores the return value.
     */
    static String setUserId(String mUserId) {
        mUserid = mUserId;
        return mUserId;
    }

    private static ArrayList<SpinnerLabourItem> labourarraylist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through a wrapper carrying LabourTheme, so this screen's views take that theme
        // whatever the activity's theme is.
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(),
                R.style.LabourTheme);
        LayoutInflater localInflater = inflater.from(ctw);
        final View rootView = localInflater.inflate(R.layout.fragment_labour_advance_payment, null);

        // Writes the screen title straight into the activity's shared static toolbar text view.
        HomeActivity._ToolbarTextview.setText(AppStrings._AdvancePayment);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        mDate = (EditText) rootView.findViewById(R.id.datespin);
        mSelectLabour = (EditText) rootView.findViewById(R.id.select_labour);
        mAdvancepayment = (EditText) rootView.findViewById(R.id.advance_payment);
        mSubmitTxt = (TextView) rootView.findViewById(R.id.submit_txt);

        mDate.setOnClickListener(this);
        mSelectLabour.setOnClickListener(this);
        mSubmitTxt.setOnClickListener(this);

        // Today is formatted as dd-MM-yyyy, the same pattern date() parses and onDateSet produces.
        // The plus button's string comparison only works while all three agree.
        mCurrentDay = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        mDate.setText(mCurrentDay);

        myAdvancePaydb = new LabourAdvancepaymentProvider(getActivity());
        myEnrolldb = new LabourEnrollmentProvider(getActivity());

        // Starts fetching the labourer list as soon as the view exists, so array_list is usually
        // filled before the user taps the labourer field.
        new GetLabourListPresenter(getActivity(), this).fetchData();

        mPluslay = (LinearLayout) rootView.findViewById(R.id.plus);
        mMinusLay = (LinearLayout) rootView.findViewById(R.id.minus);
        mPluslay.setOnClickListener(this);
        mMinusLay.setOnClickListener(this);

        mainLayout=(LinearLayout)rootView.findViewById(R.id.labour_advance_payment_main_layout);
        submitLayout=(FrameLayout) rootView.findViewById(R.id.submit_lay);

        // Background resources come from values held in PublicVariables, so the colours follow
        // whatever those shared fields hold when the view is created.
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        submitLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        labourEditLayout=(FrameLayout)rootView.findViewById(R.id.labour_edit_layout);
        labourEditLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        FrameLayout labourDeleteLayout=(FrameLayout) rootView.findViewById(R.id.delete_lay);

        editLayout=(LinearLayout) rootView.findViewById(R.id.edit_lay);
        editLabel=(TextView)rootView.findViewById(R.id.edit_txt);
        deleteLabel=(TextView)rootView.findViewById(R.id.delete_txt);
        dateInputLayout = (TextInputLayout) rootView.findViewById(R.id.datespin_TextInputLayout);
        labourInputLayout = (TextInputLayout) rootView.findViewById(R.id.select_labour_TextInputLayout);
        advancePaymentInputLayout = (TextInputLayout) rootView.findViewById(R.id.advance_payment_TextInputLayout);
        dateInputLayout.setHint(AppStrings._SelectDate);
        labourInputLayout.setHint(AppStrings._SelectLabour);
        advancePaymentInputLayout.setHint(AppStrings._AdvancePayment);
        mSubmitTxt.setText(AppStrings._Submit);
        dateInputLayout.setTypeface(FPOApplication._TypeFace);
        labourInputLayout.setTypeface(FPOApplication._TypeFace);
        advancePaymentInputLayout.setTypeface(FPOApplication._TypeFace);
        mSubmitTxt.setTypeface(FPOApplication._TypeFace);
        editLabel.setTypeface(FPOApplication._TypeFace);
        deleteLabel.setTypeface(FPOApplication._TypeFace);
        editLabel.setText(AppStrings._Edit);
        deleteLabel.setText(AppStrings._Delete);

        editLabel.setOnClickListener(this);
        deleteLabel.setOnClickListener(this);

        // Arguments mean edit mode: the form is prefilled, submit is hidden and edit and delete
        // are shown. Without arguments only submit is shown. Because of this visibility, edit and
        // delete can only be tapped when _mGetId came from the arguments.
        if (getArguments() != null) {
            String _mgetAdavamount = getArguments().getString("amount");
            _mGetId=getArguments().getString("id");
            String _mgetDate = getArguments().getString("date");
            // Sets the shared labourer id directly, so an edit that does not reopen the picker
            // still sends the original labourer.
            mUserid = getArguments().getString("Labour_id");
            // The date arrives with slashes and is converted to the dashed dd-MM-yyyy form that
            // date() and the plus button's comparison expect.
            mDate.setText(_mgetDate.replace("/", "-"));
            mAdvancepayment.setText(_mgetAdavamount);
            mSelectLabour.setText(getArguments().getString("name"));
            submitLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
        }else {
            submitLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Parses the text as dd-MM-yyyy, moves it by modify days and writes it back. Calendar rolls
     * over month and year ends, so day 31 of month 01 plus one becomes day 01 of month 02.
     */
    private void date(String mDate, EditText dateEdText, Integer modify) {
        String date_ = mDate;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date d = null;
        try {
            d = sdf.parse(date_);
        } catch (ParseException e) {

            // A parse failure is only printed, and d is then still null when passed to setTime
            // below.
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // shift the entered date by the given number of days
        c.add(Calendar.DATE, modify);

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String strDate = sdf1.format(c.getTime());
        dateEdText.setText(strDate);

    }

    /**
     * Handles every click on this screen. Each click sets the music stream volume to 10 and
     * creates a new click-sound player before the switch runs.
     */
    @Override
    public void onClick(View v) {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        clickPlayer = MediaPlayer.create(getActivity(), R.raw.click);
        // A started player is reset and released on completion. One that no click started is
        // released at the end of onClick.
        clickPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
                if (mp != null) {
                    mp.reset();
                    mp.release();
                    mp = null;
                }
            }

        });
        // Only the plus and minus cases start the sound. The player is released at the end if it
        // is not playing, and released on completion if it is.
        switch (v.getId()) {
            case R.id.datespin:
                final Calendar c = Calendar.getInstance();
                c.setTimeInMillis(System.currentTimeMillis());
                // Opens the picker on today's date. Setting today as the maximum stops a future
                // date from being picked.
                final DatePickerDialog mCalendarDialog = DatePickerDialog.newInstance(this, c.get(Calendar.YEAR), c.get(Calendar.MONTH),c.get(Calendar.DATE));
                mCalendarDialog.show(getFragmentManager(), "Datepickerdialog");
                mCalendarDialog.setMaxDate(c);
                break;
            case R.id.plus:
                // Plus moves the date forward only while the field differs from today's text.
                // Starting from today's date it does nothing, so plus alone cannot reach a day
                // after today.
                if (!mCurrentDay.equalsIgnoreCase(mDate.getText().toString().trim())) {
                    clickPlayer.start();
                    date(mDate.getText().toString().trim(), mDate, +1);
                }
                break;
            // Minus has no lower limit and always steps back one day.
            case R.id.minus:
                clickPlayer.start();
                date(mDate.getText().toString().trim(), mDate, -1);
                break;
            case R.id.select_labour:
                // If the list reply has not arrived yet, or was not a success, this tap only
                // requests it again. The user has to tap again once it arrives to see the dialog.
                if (array_list == null) {
                    new GetLabourListPresenter(getActivity(), this).fetchData();
                    break;
                }
                showLabourDialog(getActivity(), array_list, mSelectLabour);
                break;
            case R.id.submit_txt:
                // Both the labourer name and the amount must be non-blank, or a snackbar names the
                // missing field and nothing is sent. Blank here means empty after trimming.
                if (!TextUtils.isEmpty(mSelectLabour.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(mAdvancepayment.getText().toString().trim())) {
                        // Stores the entered amount through Utils.saveData under advance_amt
                        // before the request is sent, whatever the server replies.
                        Utils.saveData("advance_amt", mAdvancepayment.getText().toString().trim(), getActivity());
                        AdvancePaymentDto _AdvancePaymentDto = new AdvancePaymentDto();
                        _AdvancePaymentDto.setFarmer_id(PublicVariables._FarmerUserId);
                        _AdvancePaymentDto.setAdvance(mAdvancepayment.getText().toString().trim());
                        // Sends the id kept in the static mUserid, which is set by the picker or
                        // by the edit arguments, not the visible name.
                        _AdvancePaymentDto.setLabour(mUserid);
                        _AdvancePaymentDto.setPayment_date(mDate.getText().toString().trim());
                        new AddAdvancePaymentPresenter(getActivity(), this, _AdvancePaymentDto).fetchData();

                    } else
                        Utils.showSnackBar(mSubmitTxt, getString(R.string.advance_amt));
                } else
                    Utils.showSnackBar(mSubmitTxt, getString(R.string.choose_labour));
                break;
            // Checks the same fields and builds the same DTO as submit. It also passes _mGetId so
            // the update presenter can tell which record to change.
            case R.id.edit_txt:
                if (!TextUtils.isEmpty(mSelectLabour.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(mAdvancepayment.getText().toString().trim())) {
                        Utils.saveData("advance_amt", mAdvancepayment.getText().toString().trim(), getActivity());
                        AdvancePaymentDto _AdvancePaymentDto = new AdvancePaymentDto();
                        _AdvancePaymentDto.setFarmer_id(PublicVariables._FarmerUserId);
                        _AdvancePaymentDto.setAdvance(mAdvancepayment.getText().toString().trim());
                        _AdvancePaymentDto.setLabour(mUserid);
                        _AdvancePaymentDto.setPayment_date(mDate.getText().toString().trim());
                        new UpdateAdvancePaymentPresenter(getActivity(), this, _AdvancePaymentDto,_mGetId).fetchData();

                    } else
                        Utils.showSnackBar(mSubmitTxt, getString(R.string.advance_amt));
                } else
                    Utils.showSnackBar(mSubmitTxt, getString(R.string.choose_labour));
                break;
            // Delete sends only the record id from the arguments and does not check the form
            // fields.
            case R.id.delete_txt:
                new DeleteAdvancePaymentPresenter(getActivity(),this,_mGetId).fetchData();
                break;

            default:
                break;
        }
        // If no case started playback, the player is released here. A started player is left to
        // its completion listener.
        if (!clickPlayer.isPlaying()) {
            clickPlayer.release();
        }
    }

    /**
     * Formats the picked date as dd-MM-yyyy, padding single-digit parts with a zero and adding one
     * to the 0-based month. For example, day 5 with monthOfYear 2 gives 05-03 followed by the
     * year.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        mYear1 = year;
        mMonthOfYear = monthOfYear;
        mDayOfMonth = dayOfMonth;
        mDayofMonth = (String.valueOf(mDayOfMonth).length() == 1) ? "0" + String.valueOf(mDayOfMonth)
                : String.valueOf(mDayOfMonth);
        mMonthofYear = (String.valueOf(mMonthOfYear + 1).length() == 1) ? "0"+ String.valueOf(mMonthOfYear + 1): String.valueOf(mMonthOfYear + 1);
        mAvailabe = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mDate.setText(mAvailabe);
    }

    @Override
    public void showProgress() {
        // Creates a new progress dialog on each call and keeps only the latest. hideProgress
        // assumes showProgress ran first, because this is the only place mProgressDialog is
        // assigned.
        mProgressDialog = AppDialogUtils.createProgressDialog(getActivity());
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * The add, update and delete replies share one pattern. A null reply is ignored. Otherwise the
     * JSON is parsed as BaseApiResponse, and only a status equal to the service success code shows
     * the server's message and returns to the dashboard. Any other status leaves the form as it
     * was, with no message.
     */
    @Override
    public void addAdvancePayment(String RespObj) {
        Gson gson = new Gson();
        if (RespObj != null) {
            Log.e("_JsonResponse", RespObj);
            BaseApiResponse apiResponse = gson.fromJson(RespObj, BaseApiResponse.class);
            // Comparison is plain equals on the status text, so the status must match the success
            // code exactly, including case.
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSelectLabour, apiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    @Override
    public void updateAdvancePayment(String RespObj) {
        Gson gson = new Gson();
        if (RespObj != null) {
            Log.e("_JsonResponse", RespObj);
            BaseApiResponse apiResponse = gson.fromJson(RespObj, BaseApiResponse.class);
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSelectLabour, apiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    /**
     * The view interface requires this callback, and this screen does nothing with its reply.
     */
    @Override
    public void getAdvancePayment(String responseObj) {

    }

    @Override
    public void deleteAdvancePayment(String RespObj) {
        Gson gson = new Gson();
        if (RespObj != null) {
            Log.e("_JsonResponse", RespObj);
            BaseApiResponse apiResponse = gson.fromJson(RespObj, BaseApiResponse.class);
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSelectLabour, apiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    /**
     * Turns the enrolment reply into one map per labourer. The same record id is stored under both
     * id and labour_id, and the picker reads only labour_id, name and photo. A null reply or a
     * non-success status leaves array_list as it was.
     */
    @Override
    public void getLabourList(String responseObj) {
        Gson gson = new Gson();
        if (responseObj != null) {
            GetEnrolmentPojo getEnrolmentPojo = new Gson().fromJson(responseObj.toString(), GetEnrolmentPojo.class);
            if (getEnrolmentPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // A new list replaces the old one on each successful reply, so labourers never
                // pile up across fetches.
                array_list = new ArrayList<>();
                array_list.clear();
                for (int i = 0; i < getEnrolmentPojo.getResult().size(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("id", getEnrolmentPojo.getResult().get(i).getId());
                    map.put("name", getEnrolmentPojo.getResult().get(i).getName());
                    map.put("photo", getEnrolmentPojo.getResult().get(i).getPhoto());
                    map.put("gender", getEnrolmentPojo.getResult().get(i).getSex());
                    map.put("mobile", getEnrolmentPojo.getResult().get(i).getMobile_no());
                    map.put("village", getEnrolmentPojo.getResult().get(i).getVillage());
                    map.put("acc_no", getEnrolmentPojo.getResult().get(i).getAccount_no());
                    map.put("bank_name", getEnrolmentPojo.getResult().get(i).getBank_id());
                    map.put("branch_name", getEnrolmentPojo.getResult().get(i).getBranch_id());
                    map.put("labour_id", getEnrolmentPojo.getResult().get(i).getId());
                    array_list.add(map);
                }


            }
        }
    }
    /**
     * Clears every view from the activity's shared container first, then swaps the fragment in
     * frame_container with a slide animation. The transaction is not added to the back stack.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

}
