/*
 * Records a payment to a labourer for either daily wages or a contract. The date field starts at
 * today and can be moved with plus, minus or a picker capped at today. The Daily/Contract radio
 * group picks which list a presenter fetches; that response fills array_list, and the selection
 * dialog is built from it. Choosing an entry asks for its wages, and getLabourWages stores the
 * totals in static fields. The payment text watcher checks typed amounts against those totals, and
 * submit sends them through AddPaymentPresenter, so the wages answer must arrive before payment is
 * entered or submitted.
 */
package com.miritro.fpo.view.fragment.labour;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.pojo.labour.ApiResponse.GetEnrolmentPojo;
import com.miritro.fpo.pojo.labour.ApiResponse.contract.GetContractPojo;
import com.miritro.fpo.pojo.labour.ApiResponse.payment.GetLabourWagesPojo;
import com.miritro.fpo.pojo.labour.PaymentDto;
import com.miritro.fpo.presenter.labour.payment.AddPaymentPresenter;
import com.miritro.fpo.presenter.labour.payment.GetContractListPresenter;
import com.miritro.fpo.presenter.labour.payment.GetLabourListPresenter;
import com.miritro.fpo.presenter.labour.payment.GetLabourWagesPresenter;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.adapter.SpinnerLabourAdapter;
import com.miritro.fpo.view.fragment.labour.pojo.SpinnerLabourItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.labour.PaymentView;

import java.net.CookieHandler;
import java.net.CookiePolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Acts as click listener for its own date, plus, minus, labour and submit views, as listener for
 * its date picker, and as the PaymentView that the labour, contract, wages and payment presenters
 * report back to.
 */
public class LabourPaymentFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, PaymentView {

    private Toolbar toolbar;
    private EditText mDate, mSelectLabour;
    private TextView mTotalWagesAmt, mSubmitAmount;
    private LinearLayout mPluslay, mMinusLay;
    LinearLayout mainLayout;
    FrameLayout submitLayout;
    private int mDayOfMonth, mMonthOfYear, mYear1;
    /**
     * mCurrentDay holds today's date in dd-MM-yyyy as set in onCreateView; the plus case compares
     * the date field with it so the date cannot be stepped forward past today.
     */
    private String mCurrentDay = "", mMont = "", mDaystr = "", mYear = "", mDayofMonth = "", mMonthofYear = "";
    /**
     * One dialog reference is shared by all three dialog builders; each build overwrites it, and
     * every item click dismisses whichever dialog was built last.
     */
    private static Dialog labourdialog;
    /**
     * These view fields are static so the static showLabourDialog can write to them; onCreateView
     * must have assigned mAdvanceAmount, mBalanceAmount and mLabourBalanceAmt before that dialog's
     * items are clicked.
     */
    private static TextView mTitle, mAdvanceAmount, mBalanceAmount;
    /**
     * mPayment is bound in onCreateView, while mSearch is bound only inside showLabourDialog; the
     * other two dialogs use local search fields of their own.
     */
    private static EditText mSearch, mPayment;
    /**
     * mFulldayCount and mHalfDayCount count a labourer's unpaid present days in showLabourDialog;
     * mValue and fValue hold the full-day and half-day totals built from them.
     */
    private static int mValue, mFulldayCount, mHalfDayCount;
    private static int fValue;
    /**
     * The Integer amounts below are static, so they outlive a single fragment view and are shared
     * by the wages callback, the payment watcher, the dialog and submit.
     */
    private static Integer mOverTimeAmt = 0;
    private static Integer mAdvanceAmt = 0;
    /**
     * mWagesAmt is sent as wages on submit; a value of 0 puts the daily watcher on its no-wages
     * branch.
     */
    private static Integer mWagesAmt = 0;
    /**
     * mBalnceAmt is the daily balance sent on submit; the watcher recomputes it on each payment
     * edit.
     */
    private static Integer mBalnceAmt = 0;
    private static Integer mAdvanceAmtPaid = 0;
    private static Integer mWagesAmtPaid = 0;
    /**
     * Set to true when the selected labourer's record is marked paid; it then forces wages to 0
     * when no unpaid days were found.
     */
    private static boolean mPaymentAdvance = false;
    private ArrayList<HashMap<String, String>> attendancelist = new ArrayList<>();
    private ArrayList<HashMap<String, String>> attendancelistupdated = new ArrayList<>();
    private JSONArray mUser = null;
    /**
     * mBalanceAmtSave is the pending balance from the wages answer; the daily watcher caps the
     * payment at it and restores the balance to it when the field is cleared.
     */
    private static Integer mBalanceAmtSave = 0;
    private static Integer mLabourBalanceAmtSave = 0;
    /**
     * mContractWagesAmt is the amount still due on a contract and the cap for a contract payment.
     * mBalanceContractAmount is the contract balance sent on submit. The _Save value is the
     * baseline restored when the payment field is emptied.
     */
    private static Integer mContractWagesAmt = 0;
    private static Integer mBalanceContractAmount = 0;
    private static Integer mBalanceContractAmount_Save = 0;
    private RadioGroup mWagesType;
    private RadioButton mDaily_rb, mContract_rb;
    private RelativeLayout mAdvanceLay, mLabourlay, payment_balance_paid;
    /**
     * array_list holds whichever list the latest labour or contract response filled, because both
     * callbacks replace it.
     */
    private ArrayList<HashMap<String, String>> array_list, array_list_advance, array_list_labour;
    private ArrayList<HashMap<String, String>> contract_AttendanceList;
    /**
     * Id of the entry picked in a dialog; it is sent as the labour field on submit and passed to
     * the wages request.
     */
    private String mUserid = null;
    private TextView mTotalWages_TextView, mAdvanceAdjustment_TextView, mBalanceAmount_TextView, mPaymentPrepaid_TextView;
    private static String mUserId = "";
    private static String mAvailabe = "";
    TextInputLayout dateInputLayout, labourInputLayout, paymentInputLayout;
    /**
     * Static items backing the dialog adapters. Item clicks read it by list position, so it is
     * cleared and rebuilt in the same order as the adapter each time a dialog opens.
     */
    private static ArrayList<SpinnerLabourItem> labourarraylist = new ArrayList<>();
    private static ArrayList<SpinnerLabourItem> contractattendancelist = new ArrayList<>();
    private TextView mWages;
    /**
     * "0" means daily and "1" means contract once onCreateView has run; the starting value matches
     * neither, so submit and the labour field do nothing until it is replaced.
     */
    private static String mWagesTypeStr = "Daily";
    private static TextView mLabourBalanceAmt;
    private static Integer mLabourBalanceAmtInt = 0;
    /**
     * A new player is made on each click, and this field only keeps the latest one.
     */
    MediaPlayer mediaPlayer;
    /**
     * Created by showProgress; hideProgress dismisses it, so calls to the two must come in pairs
     * with show first.
     */
    private Dialog mProgressDialog;

    @Override
    public void onClick(View v) {
        // The music stream volume is set to 10 and a new player is created on every click. Only
        // plus and minus start it, and it is released when playback completes; otherwise it is
        // released at once.
        AudioManager mgr = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Flag 0 changes the device's music stream level without showing the system volume panel.
        mgr.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        // create returns a player that is already prepared, so the plus and minus cases can call
        // start() with no prepare step.
        mediaPlayer = MediaPlayer.create(getActivity(), R.raw.click);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != null) {
                    mp.reset();
                    mp.release();
                }
            }
        });

        switch (v.getId()) {
            case R.id.datespin:
                // The date case plays no click sound, so its player is released here.
                mediaPlayer.release();
                final Calendar currentDate = Calendar.getInstance();
                currentDate.setTimeInMillis(System.currentTimeMillis());
                // The picker opens on today's year, month and day, and setMaxDate below stops any
                // later day from being chosen.
                DatePickerDialog mdatePickerDialog = DatePickerDialog.newInstance(LabourPaymentFragment.this, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
                mdatePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                mdatePickerDialog.setMaxDate(currentDate);
                break;
            case R.id.minus:
                mediaPlayer.start();
                // Minus moves the date back one day through date(), which parses and rewrites the
                // field text; there is no lower limit.
                date(mDate.getText().toString().trim(), mDate, -1);
                break;

            case R.id.plus:
                // Plus does nothing once the field equals today's string. From any earlier date it
                // steps forward one day at a time until it reaches today.
                if (mCurrentDay.equalsIgnoreCase(mDate.getText().toString().trim())) {
                    mediaPlayer.release();
                } else {
                    mediaPlayer.start();
                    date(mDate.getText().toString().trim(), mDate, 1);
                }
                break;

            case R.id.submit_txt:
                mediaPlayer.release();
                // Checks run in order: a labour or contract must be chosen, then a payment typed;
                // the first one missing shows its own snackbar and nothing is sent.
                if (!TextUtils.isEmpty(mSelectLabour.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(mPayment.getText().toString().trim())) {
                        // Both wage types are sent; the flag tells them apart ("0" daily, "1" contract).
                        if (mWagesTypeStr.equalsIgnoreCase("0") || mWagesTypeStr.equalsIgnoreCase("1")) {
                            // The request is built 200 ms later on the main thread, so it reads
                            // the static amounts and field texts as they stand when the runnable
                            // runs, not at click time.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PaymentDto paymentDto = new PaymentDto();
                                    paymentDto.setFarmer_id(PublicVariables._FarmerUserId);
                                    paymentDto.setLabour(mUserid);
                                    // mAdvanceAmtPaid is the advance figure from the wages answer,
                                    // or from the paid record in showLabourDialog.
                                    paymentDto.setAdvance_adjustment((String.valueOf(mAdvanceAmtPaid)));
                                    paymentDto.setWages((String.valueOf(mWagesAmt)));
                                    // Daily sends the balance the watcher computed; contract sends
                                    // mBalanceContractAmount. For example, contract due 5000 and
                                    // payment 1200 send 3800.
                                    paymentDto.setBalance(String.valueOf(mWagesTypeStr.equals("0") ? mBalnceAmt : mBalanceContractAmount));
                                    paymentDto.setFlag(mWagesTypeStr);
                                    // The field holds dd-MM-yyyy; dashes become slashes, so the
                                    // date goes out as dd/MM/yyyy.
                                    paymentDto.setPayment_date(mDate.getText().toString().replace("-", "/"));
                                    paymentDto.setPayment(mPayment.getText().toString());
                                    // The presenter's answer comes back through addPayment, which
                                    // returns to the dashboard on success.
                                    new AddPaymentPresenter(getActivity(), LabourPaymentFragment.this, paymentDto).fetchData();
                                }
                            }, 200);
                        }
                    } else {
                        Utils.showSnackBar(mSubmitAmount, getString(R.string.payment_amt));
                    }
                } else {
                    Utils.showSnackBar(mSubmitAmount, getString(R.string.choose_labour));
                }
                break;
            case R.id.select_labour:
                mediaPlayer.release();

                // Both dialogs receive array_list. After the daily radio it holds labour maps with
                // labour_id, name and photo; after contract it holds contract maps with id and
                // date, once the matching response has arrived.
                if (mWagesTypeStr.equals("0")) {
                    showDailyLabourDialog(getActivity(), array_list, mSelectLabour);
                } else if (mWagesTypeStr.equals("1")) {
                    showContractLabourDialog(getActivity(), array_list, mSelectLabour);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated with the LabourTheme wrapper and no parent, so the XML root's
        // layout parameters are not resolved against the container.
        View rootview = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LabourTheme))
                .inflate(R.layout.fragment_labour_payment, null);

        //toolbar Header title
        HomeActivity._ToolbarTextview.setText(AppStrings._LabourPayment);
        // Writes to the activity's static toolbar title view, so HomeActivity must have set it
        // before this fragment builds its view.
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        mDate = (EditText) rootview.findViewById(R.id.datespin);
        mSelectLabour = (EditText) rootview.findViewById(R.id.select_labour);
        mTotalWagesAmt = (TextView) rootview.findViewById(R.id.total_wages_amt);
        mAdvanceAmount = (TextView) rootview.findViewById(R.id.advance_amt);
        mPayment = (EditText) rootview.findViewById(R.id.payment);
        mBalanceAmount = (TextView) rootview.findViewById(R.id.balance_amt);

        mSubmitAmount = (TextView) rootview.findViewById(R.id.submit_txt);
        mWagesType = (RadioGroup) rootview.findViewById(R.id.wages_type);
        mDaily_rb = (RadioButton) rootview.findViewById(R.id.daily);
        mContract_rb = (RadioButton) rootview.findViewById(R.id.contract);
        mAdvanceLay = (RelativeLayout) rootview.findViewById(R.id.advance_lay);
        mLabourlay = (RelativeLayout) rootview.findViewById(R.id.labour_lay);
        payment_balance_paid = (RelativeLayout) rootview.findViewById(R.id.payment_balance_paid);
        mLabourBalanceAmt = (TextView) rootview.findViewById(R.id.labour_balance_amt);

        mainLayout = (LinearLayout) rootview.findViewById(R.id.labour_payment_main_layout);
        submitLayout = (FrameLayout) rootview.findViewById(R.id.submit_lay);


        // Background drawables come from shared PublicVariables values, so the page follows the
        // colour scheme the app set there.
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        submitLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);



        dateInputLayout = (TextInputLayout) rootview.findViewById(R.id.datespin_TextInputLayout);
        labourInputLayout = (TextInputLayout) rootview.findViewById(R.id.select_labour_TextInputLayout);
        paymentInputLayout = (TextInputLayout) rootview.findViewById(R.id.payment_TextInputLayout);

        mWages = (TextView) rootview.findViewById(R.id.wages_header);
        mTotalWages_TextView = (TextView) rootview.findViewById(R.id.total_wages);
        mAdvanceAdjustment_TextView = (TextView) rootview.findViewById(R.id.advance_adjustment);
        mBalanceAmount_TextView = (TextView) rootview.findViewById(R.id.balance);
        mPaymentPrepaid_TextView = (TextView) rootview.findViewById(R.id.labour_balance);

        dateInputLayout.setHint(AppStrings._SelectDate);
        labourInputLayout.setHint(AppStrings._SelectLabour);
        paymentInputLayout.setHint(AppStrings._Payment);
        mDaily_rb.setText(AppStrings._Daily);
        mContract_rb.setText(AppStrings._Contract);
        mSubmitAmount.setText(AppStrings._Submit);
        mWages.setText(AppStrings._Wages);
        mTotalWages_TextView.setText(AppStrings._Wages);
        mAdvanceAdjustment_TextView.setText(AppStrings._AdvanceAdjustment);
        mBalanceAmount_TextView.setText(AppStrings._BalanceAmount);
        mPaymentPrepaid_TextView.setText(AppStrings._PaymentPaid);

        dateInputLayout.setTypeface(FPOApplication._TypeFace);
        labourInputLayout.setTypeface(FPOApplication._TypeFace);
        paymentInputLayout.setTypeface(FPOApplication._TypeFace);
        mDaily_rb.setTypeface(FPOApplication._TypeFace);
        mContract_rb.setTypeface(FPOApplication._TypeFace);
        mSubmitAmount.setTypeface(FPOApplication._TypeFace);
        mWages.setTypeface(FPOApplication._TypeFace);
        mTotalWages_TextView.setTypeface(FPOApplication._TypeFace);
        mAdvanceAdjustment_TextView.setTypeface(FPOApplication._TypeFace);
        mBalanceAmount_TextView.setTypeface(FPOApplication._TypeFace);
        mPaymentPrepaid_TextView.setTypeface(FPOApplication._TypeFace);



        // Uses the same dd-MM-yyyy pattern that date() parses; a different format here would make
        // plus and minus fail to parse the field.
        SimpleDateFormat mdateFormat2 = new SimpleDateFormat("dd-MM-yyyy");
        String mCurrentDay1 = mdateFormat2.format(new Date());
        mCurrentDay = mCurrentDay1;
        mDate.setText(mCurrentDay1);

        // Each view creation starts with fresh, empty lists for labour, labour ids and contract
        // attendance.
        array_list = new ArrayList<HashMap<String, String>>();
        array_list.clear();
        array_list_labour = new ArrayList<HashMap<String, String>>();
        array_list_labour.clear();
        contract_AttendanceList = new ArrayList<HashMap<String, String>>();
        contract_AttendanceList.clear();
        System.out.println("contract_AttendanceList " + contract_AttendanceList);
        System.out.println("array_list_labour " + array_list_labour);
        System.out.println("array_list " + array_list);
        mPluslay = (LinearLayout) rootview.findViewById(R.id.plus);
        mMinusLay = (LinearLayout) rootview.findViewById(R.id.minus);

        mDate.setOnClickListener(this);
        mSelectLabour.setOnClickListener(this);
        mSubmitAmount.setOnClickListener(this);
        mPluslay.setOnClickListener(this);
        mMinusLay.setOnClickListener(this);
        // The paid-balance row starts hidden; nothing in this code makes it visible again.
        payment_balance_paid.setVisibility(View.GONE);

        // The daily labour list is requested straight away, because daily is the starting type;
        // getLabourList fills array_list when it answers.
        new GetLabourListPresenter(getActivity(), this).fetchData();

        // The type is set before the listener is attached, so this starting value does not go
        // through the reset code in the listener.
        mWagesTypeStr = "0";
        mWagesType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daily:
                        // The type is stored first because the mPayment.setText("") calls below
                        // re-enter the payment watcher, which branches on it.
                        setWagesType("0");
                        // array_list is emptied until the new labour list arrives, so opening the
                        // dialog in between shows no entries.
                        array_list = new ArrayList<HashMap<String, String>>();
                        new GetLabourListPresenter(getActivity(), LabourPaymentFragment.this).fetchData();
                        mAdvanceLay.setVisibility(View.VISIBLE);
                        mTotalWagesAmt.setText(getString(R.string.ruppe_) + "0");
                        mSelectLabour.setText("");
                        mPayment.setText("");
                        mBalanceAmount.setText(getString(R.string.ruppe_) + "0");
                        mAdvanceAmount.setText(getString(R.string.ruppe_) + "0");
                        mLabourBalanceAmt.setText(getString(R.string.ruppe_) + "0");
                        // Clearing the contract baseline means a later switch back to contract
                        // shows a balance of 0 until a contract is chosen.
                        mBalanceContractAmount_Save = 0;
                        break;
                    case R.id.contract:
                        // Setting "1" before clearing the payment sends the watcher's empty-text
                        // path to the contract branch. There it copies the just-zeroed _Save into
                        // the balance, so 0 is shown.
                        setWagesType("1");
                        // Contracts have no advance row, so it is hidden; the daily case shows it
                        // again.
                        mAdvanceLay.setVisibility(View.GONE);
                        mTotalWagesAmt.setText(getString(R.string.ruppe_) + "0");
                        mSelectLabour.setText("");
                        mBalanceAmount.setText(getString(R.string.ruppe_) + "0");
                        mBalanceContractAmount_Save = 0;
                        mPayment.setText("");
                        // getContractList answers by replacing array_list with contract maps,
                        // whose date field the contract dialog shows as each entry's name.
                        new GetContractListPresenter(getActivity(), LabourPaymentFragment.this).fetchData();
                        break;
                }
            }
        });


        // Runs after each edit, including the setText("") calls made here and in the radio
        // listener, which come back in with empty text.
        mPayment.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (mWagesTypeStr.equalsIgnoreCase("0")) {
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        // With no wages loaded the balance still comes out as wages minus advance
                        // minus payment and can go negative: advance 200 and payment 100 give
                        // −300. The snackbar appears on every keystroke.
                        if (mWagesAmt == 0) {
                            mBalnceAmt = mAdvanceAmt + Integer.valueOf(mPayment.getText().toString());
                            mBalnceAmt = mWagesAmt - mBalnceAmt;
                            mBalanceAmount.setText(getString(R.string.ruppe_) + mBalnceAmt.toString());
                            Utils.showSnackBar(mSubmitAmount, "Payment amount does not exist balance");
                        } else {
                            // A payment above the saved pending balance clears the field and shows
                            // the saved balance again. With 1500 saved, typing 2000 clears the
                            // field, and that re-enters this watcher on the empty-text path.
                            if (mBalanceAmtSave < Integer.valueOf(mPayment.getText().toString())) {
                                mPayment.setText("");
                                mBalanceAmount.setText(getString(R.string.ruppe_) + mBalanceAmtSave.toString());
                                Utils.showSnackBar(mSubmitAmount, "Payment amount does not exist balance");
                            } else if (mBalanceAmtSave < Integer.valueOf(mPayment.getText().toString())) {

                            } else {
                                // Daily balance is wages minus advance plus payment, using
                                // mAdvanceAmt, the advance paid from the wages answer. Wages 3000,
                                // advance 500 and payment 1000 leave 1500.
                                mBalnceAmt = mAdvanceAmt + Integer.valueOf(mPayment.getText().toString());
                                mBalnceAmt = mWagesAmt - mBalnceAmt;
                                mBalanceAmount.setText(getString(R.string.ruppe_) + mBalnceAmt.toString());
                            }
                        }
                    } else {
                        // On empty text with no saved balance, the labour balance from a paid
                        // record is shown. Otherwise the saved pending balance is restored and the
                        // labour balance shows 0.
                        if (mBalanceAmtSave == 0) {
                            mLabourBalanceAmtInt = mLabourBalanceAmtSave;
                        } else {
                            mLabourBalanceAmtInt = 0;
                            mBalnceAmt = mBalanceAmtSave;
                            mBalanceAmount.setText(getString(R.string.ruppe_) + mBalnceAmt.toString());
                        }
                        mLabourBalanceAmt.setText(getString(R.string.ruppe_) + mLabourBalanceAmtInt.toString());
                    }
                } else {
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        if (mContractWagesAmt == 0) {
                            // A contract with nothing due, meaning a paid one, subtracts the payment
                            // from its saved balance; a payment above that balance is rejected.
                            // Saved 2000 minus payment 500 shows 1500.
                            if (Integer.valueOf(mPayment.getText().toString()) > mBalanceContractAmount_Save) {
                                mPayment.setText("");
                                Utils.showSnackBar(mSubmitAmount, "Payment amount does not exist balance");
                            } else {
                                mBalanceContractAmount = mBalanceContractAmount_Save - Integer.valueOf(mPayment.getText().toString());
                                mBalanceAmount.setText(getString(R.string.ruppe_) + mBalanceContractAmount.toString());
                            }
                        } else {
                            // A contract payment larger than what is due is rejected as a daily
                            // one is. Otherwise the balance is due minus payment, so
                            // 5000 − 1200 = 3800.
                            if (Integer.valueOf(mPayment.getText().toString()) > mContractWagesAmt) {
                                mPayment.setText("");
                                mBalanceAmount.setText(getString(R.string.ruppe_) + mContractWagesAmt.toString());
                                Utils.showSnackBar(mSubmitAmount, "Payment amount does not exist balance");
                            } else {
                                mBalanceContractAmount = mContractWagesAmt - Integer.valueOf(mPayment.getText().toString());
                                mBalanceAmount.setText(getString(R.string.ruppe_) + mBalanceContractAmount.toString());
                            }
                        }
                    } else {
                        // Clearing the field puts back the saved contract balance, which is 0 for
                        // an unpaid contract and balance_amt for a paid one.
                        mBalanceContractAmount = mBalanceContractAmount_Save;
                        mBalanceAmount.setText(getString(R.string.ruppe_) + mBalanceContractAmount.toString());
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        return rootview;
    }

    /**
     * Parses the dd-MM-yyyy text, adds amount days through Calendar and writes the result back.
     * The month and year roll over, so the first of a month minus one day gives the last day of
     * the month before.
     */
    private void date(String date, EditText textView, Integer amount) {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date d = null;
        try {
            d = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.DATE, amount);
        String convertedDate = df.format(cal.getTime());
        textView.setText(convertedDate);
    }

    /**
     * Static variant that builds the list either from labourlist or from contractlist and, on a
     * click, works out the wages itself from raw attendance, advance and contract maps. It does
     * not call the wages presenter.
     */
    public static void showLabourDialog(final Context context, final ArrayList<HashMap<String, String>> list, final ArrayList<HashMap<String, String>> labourlist, final ArrayList<HashMap<String, String>> advancelist, final ArrayList<HashMap<String, String>> contractlist, final EditText msellabour, final TextView mFarmerWagesAmt) {

        try {
            // From Lollipop on the dialog uses the platform light Material alert theme; older
            // versions use the default dialog theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                labourdialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                labourdialog = new Dialog(context);
            }
            labourdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout;

            layout = inflater
                    .inflate(R.layout.popup_spinner_items, null, false);

            // Tapping outside does not close the dialog, so a list item click is the way it closes
            // itself.
            labourdialog.setCanceledOnTouchOutside(false);
            labourdialog.setContentView(layout);
            // A transparent window background leaves only the popup layout's own background
            // visible.
            labourdialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mSearch = (EditText) layout.findViewById(R.id.search_here);
            final ListView listView = (ListView) layout.findViewById(R.id.listview);
            mTitle = (TextView) layout.findViewById(R.id.header_title);

            //Setting Popup Data
            mTitle.setText(AppStrings._ChooseLabour);

            // The header is looked up through the dialog after setContentView, and it takes the
            // same theme colour as the fragment.
            FrameLayout topLayoutColor = (FrameLayout) labourdialog.findViewById(R.id.top_lay);
            topLayoutColor.setBackgroundResource(PublicVariables._FragmentThemeColor);

            // Daily entries come from labourlist with labour_id, name and photo. Otherwise each
            // contract becomes an item with an empty id and its date as the name, which the click
            // code later matches on.
            if (mWagesTypeStr.equalsIgnoreCase(context.getString(R.string.daily_based))) {
                if (labourarraylist.size() > 0) {
                    labourarraylist.clear();
                }
                if (labourlist.size() > 0) {
                    for (int i = 0; i < labourlist.size(); i++) {
                        SpinnerLabourItem spnListItems = new SpinnerLabourItem(
                                labourlist.get(i).get("labour_id"), labourlist.get(i)
                                .get("name"), labourlist.get(i).get("photo"), "daily");
                        labourarraylist.add(spnListItems);
                    }
                }
            } else {
                if (labourarraylist.size() > 0) {
                    labourarraylist.clear();
                }
                if (contractlist.size() > 0) {
                    for (int i = 0; i < contractlist.size(); i++) {
                        SpinnerLabourItem spnListItems = new SpinnerLabourItem(
                                "", contractlist.get(i).get("date"), "", "contract");
                        labourarraylist.add(spnListItems);
                    }
                }
            }
            final SpinnerLabourAdapter adapter = new SpinnerLabourAdapter(labourarraylist, context);
            listView.setAdapter(adapter);

            mSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Blank search text shows the whole list again.
                        if (!s.toString().trim().equalsIgnoreCase("")) {
                            String text = s.toString()
                                    .toLowerCase(Locale.getDefault());
                            adapter.filter(text);
                        } else {
                            adapter.filter("");
                        }
                    } catch (Exception e) {
                        System.out.println("Exception text " + e.toString());
                    }
                }

            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    try {
                        Utils.hideKeypad(context, mSearch);
                        // All daily totals and flags are zeroed first, so figures from a
                        // previously selected labourer cannot carry into this one.
                        if (mWagesTypeStr.equalsIgnoreCase(context.getString(R.string.daily_based))) {
                            mPayment.setText("");
                            if (list.size() > 0) {
                                mFulldayCount = 0;
                                mHalfDayCount = 0;
                                mValue = 0;
                                fValue = 0;
                                mOverTimeAmt = 0; //Null Over Time Value
                                mAdvanceAmt = 0;
                                mPaymentAdvance = false;
                                mWagesAmt = 0;
                                mAdvanceAmtPaid = 0;
                                mBalanceAmtSave = 0;
                                mLabourBalanceAmtSave = 0;
                                mBalnceAmt = 0;
                                mLabourBalanceAmtInt = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    Log.e("Check", "Checking");
                                    Log.e("User Id  ", labourarraylist.get(position).getUserId());
                                    Log.e(" Id  ", list.get(i).get("id"));
                                    // Only attendance rows whose id matches the clicked item's
                                    // user id count toward this labourer's totals.
                                    if (labourarraylist.get(position).getUserId().equalsIgnoreCase(list.get(i).get("id"))) {
                                        setUserId(list.get(i).get("id"));
                                        msellabour.setText(labourarraylist.get(position).getName());
                                        Log.e("Name", list.get(i).get("name"));
                                        //Checking if the non paid payament.Then allow to set payment.
                                        if (list.get(i).get("isPaid").equalsIgnoreCase("false")) {
                                            // For unpaid rows where the labourer was present, full
                                            // days add to the full-day count and other rows to the
                                            // half-day count, using male or female rates by
                                            // gender. Overtime rows add their extraamount on
                                            // either kind of day.
                                            if (list.get(i).get("gender").equalsIgnoreCase("Male")) {//Male labour: full day, half day and overtime amounts
                                                if (list.get(i).get("isPresent").equalsIgnoreCase("true")) {
                                                    if (list.get(i).get("time").equalsIgnoreCase(context.getString(R.string.fullday))) {
                                                        mFulldayCount = mFulldayCount + 1;
                                                        // The count is multiplied by the current row's rate,
                                                        // so with a steady rate three full days at 400 give
                                                        // 1200.
                                                        mValue = mFulldayCount * Integer.valueOf(list.get(i).get("male_famt"));
                                                        if (list.get(i).get("overtime").equalsIgnoreCase("true")) {
                                                            mOverTimeAmt = mOverTimeAmt + Integer.valueOf(list.get(i).get("extraamount"));
                                                        }
                                                    } else {
                                                        mHalfDayCount = mHalfDayCount + 1;
                                                        Integer fdaycount = mHalfDayCount * Integer.valueOf(list.get(i).get("male_hamt"));
                                                        fValue = fdaycount;
                                                        if (list.get(i).get("overtime").equalsIgnoreCase("true")) {
                                                            mOverTimeAmt = mOverTimeAmt + Integer.valueOf(list.get(i).get("extraamount"));
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (list.get(i).get("isPresent").equalsIgnoreCase("true")) {
                                                    if (list.get(i).get("time").equalsIgnoreCase(context.getString(R.string.fullday))) {
                                                        mFulldayCount = mFulldayCount + 1;
                                                        mValue = mFulldayCount * Integer.valueOf(list.get(i).get("female_famt"));
                                                        if (list.get(i).get("overtime").equalsIgnoreCase("true")) {
                                                            mOverTimeAmt = mOverTimeAmt + Integer.valueOf(list.get(i).get("extraamount"));
                                                        }
                                                    } else {
                                                        mHalfDayCount = mHalfDayCount + 1;
                                                        Integer fdaycount = mHalfDayCount * Integer.valueOf(list.get(i).get("female_hamt"));
                                                        fValue = fdaycount;
                                                        if (list.get(i).get("overtime").equalsIgnoreCase("true")) {
                                                            mOverTimeAmt = mOverTimeAmt + Integer.valueOf(list.get(i).get("extraamount"));
                                                        }
                                                    }
                                                }
                                            }
                                            mLabourBalanceAmt.setText(context.getString(R.string.ruppe_) + "0");
                                            mBalanceAmount.setText(context.getString(R.string.ruppe_) + "0");
                                        } else {
                                            // A paid record takes its advance, wages, balance and
                                            // labour balance from the row and saves the balance
                                            // and labour balance. The payment watcher then caps
                                            // against and restores these saved figures.
                                            mPaymentAdvance = true;
                                            mAdvanceAmtPaid = Integer.valueOf(list.get(i).get("AdvanceAmt"));
                                            mWagesAmtPaid = Integer.valueOf(list.get(i).get("TotalWagesAmt"));
                                            mBalnceAmt = Integer.valueOf(list.get(i).get("balanceAmt"));
                                            mLabourBalanceAmtInt = Integer.valueOf(list.get(i).get("labour_balanceAmt"));
                                            mBalanceAmtSave = mBalnceAmt;
                                            mLabourBalanceAmtSave = mLabourBalanceAmtInt;
                                            mBalanceAmount.setText(context.getString(R.string.ruppe_) + mBalnceAmt.toString());
                                            mLabourBalanceAmt.setText(context.getString(R.string.ruppe_) + mLabourBalanceAmtInt.toString());
                                        }
                                    }
                                }
                                // With no unpaid days the wages stay 0, and a paid record also
                                // drops overtime. Otherwise wages are full-day plus half-day plus
                                // overtime: 1200 + 300 + 50 = 1550.
                                if (mValue == 0 && fValue == 0) {
                                    if (mPaymentAdvance) {
                                        mOverTimeAmt = 0;
                                        mWagesAmt = 0;
                                    }
                                    mFarmerWagesAmt.setText(context.getString(R.string.ruppe_) + mWagesAmt.toString());
                                } else {
                                    mWagesAmt = mValue + fValue + mOverTimeAmt;
                                    mFarmerWagesAmt.setText(context.getString(R.string.ruppe_) + mWagesAmt.toString());
                                }


                                // Sums this labourer's unpaid advances by user id, so advances of
                                // 200 and 300 show 500. Rows for other users only rewrite the
                                // field with the running total.
                                if (advancelist.size() > 0) {
                                    mAdvanceAmt = 0;
                                    for (int i = 0; i < advancelist.size(); i++) {
                                        if (advancelist.get(i).get("isPaid").equalsIgnoreCase("false")) {
                                            if (labourarraylist.get(position).getUserId().trim().equalsIgnoreCase(advancelist.get(i).get("user_id").trim())) {
                                                mAdvanceAmt = mAdvanceAmt + Integer.valueOf(advancelist.get(i).get("amount"));
                                            } else {
                                                mAdvanceAmount.setText(context.getString(R.string.ruppe_) + mAdvanceAmt.toString());
                                            }
                                        }

                                    }
                                    mAdvanceAmount.setText(context.getString(R.string.ruppe_) + mAdvanceAmt.toString());
                                }
                            }
                        } else {
                            // Contract items match on their date text, because the date was stored
                            // as the item name. An unpaid contract shows its total_amt as wages
                            // with a balance of 0; a paid one shows and saves balance_amt with
                            // wages of 0.
                            mBalanceContractAmount = 0;
                            mContractWagesAmt = 0;
                            if (contractlist.size() > 0) {
                                for (int i = 0; i < contractlist.size(); i++) {
                                    if (labourarraylist.get(position).getName().trim().equalsIgnoreCase(contractlist.get(i).get("date").trim())) {
                                        msellabour.setText(contractlist.get(i).get("date"));
                                        //Checking if the non paid payament.Then allow to set payment.
                                        if (contractlist.get(i).get("isPaid").equalsIgnoreCase("false")) {
                                            mContractWagesAmt = Integer.valueOf(contractlist.get(i).get("total_amt").trim());
                                            mFarmerWagesAmt.setText(context.getString(R.string.ruppe_) + mContractWagesAmt.toString());
                                            mBalanceAmount.setText(context.getString(R.string.ruppe_) + "0");
                                        } else {
                                            mBalanceContractAmount = Integer.valueOf(contractlist.get(i).get("balance_amt"));
                                            System.out.println("mBalanceContractAmount " + String.valueOf(mBalanceContractAmount));
                                            mBalanceContractAmount_Save = mBalanceContractAmount;
                                            mBalanceAmount.setText(context.getString(R.string.ruppe_) + mBalanceContractAmount.toString());
                                            mFarmerWagesAmt.setText(context.getString(R.string.ruppe_) + "0");
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                    }
                    labourdialog.dismiss();
                }
            });
            labourdialog.show();
        } catch (Exception exception) {

        }
    }


    /*
    *
    * Date Picker
    *
    * */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
                          int dayOfMonth) {
        this.mYear1 = year;
        this.mMonthOfYear = monthOfYear;
        this.mDayOfMonth = dayOfMonth;

        if ((String.valueOf(dayOfMonth).length()) == 1) {
            mDayofMonth = "0" + String.valueOf(dayOfMonth);
        } else {
            mDayofMonth = String.valueOf(dayOfMonth);
        }

        if ((String.valueOf(monthOfYear + 1).length()) == 1) {
            mMonthofYear = "0" + String.valueOf(monthOfYear + 1);
        } else {
            mMonthofYear = String.valueOf(monthOfYear + 1);
        }


        // Also kept in a static field; the date field shown is what submit actually reads.
        mAvailabe = mDayofMonth + "-" + mMonthofYear + "-" + year;

        mDate.setText(mAvailabe);

    }


    /**
     * Lists contract maps with id as the user id and date as the shown name. A click stores that
     * id and asks for its wages, and getLabourWages then sets the contract's amount due.
     */
    void showContractLabourDialog(final Context context, final ArrayList<HashMap<String, String>> list, final EditText msellabour) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            labourdialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            labourdialog = new Dialog(context);
        }
        labourdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout;

        layout = inflater
                .inflate(R.layout.popup_spinner_items, null, false);

        labourdialog.setCanceledOnTouchOutside(false);
        labourdialog.setContentView(layout);
        labourdialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // This local search field hides the static mSearch, and the keypad call in the click
        // handler uses this local one.
        EditText mSearch = (EditText) layout.findViewById(R.id.search_here);
        final ListView listView = (ListView) layout.findViewById(R.id.listview);
        mTitle = (TextView) layout.findViewById(R.id.header_title);

        //Setting Popup Data
        mTitle.setText(AppStrings._ChooseLabour);


        // Installs a new process-wide default cookie manager that accepts every cookie, replacing
        // any handler set before for java.net connections in the app.
        java.net.CookieManager cookieManager = new java.net.CookieManager(null, CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
        try {
            // Rebuilt from the list on each opening; an empty list still opens an empty dialog.
            if (labourarraylist.size() > 0) {
                labourarraylist.clear();
            }
            for (int i = 0; i < list.size(); i++) {

                SpinnerLabourItem spnListItems = new SpinnerLabourItem(
                        list.get(i).get("id"), list.get(i)
                        .get("date"), "", "");
                labourarraylist.add(spnListItems);
            }
            final SpinnerLabourAdapter adapter = new SpinnerLabourAdapter(
                    labourarraylist, context);
            listView.setAdapter(adapter);

            mSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        if (!s.toString().trim().equalsIgnoreCase("")) {
                            String text = s.toString()
                                    .toLowerCase(Locale.getDefault());
                            adapter.filter(text);
                        } else {
                            adapter.filter("");
                        }
                    } catch (Exception e) {
                        System.out.println("Exception text " + e.toString());
                    }
                }

            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    Utils.hideKeypad(context, mSearch);
                    // The shown name is the contract's date, and that text stays in the field as
                    // the required labour selection checked on submit.
                    msellabour.setText(labourarraylist.get(position).getName());
                    mUserid = labourarraylist.get(position).getUserId();
                    Log.e("User Id", mUserid);
                    new GetLabourWagesPresenter(context, LabourPaymentFragment.this, mUserid).fetchData();
                    labourdialog.dismiss();
                }
            });
        } catch (Exception exception) {
            System.out.println("Exception " + exception.toString());
        }
        labourdialog.show();
    }

    /**
     * Lists labour maps by labour_id, name and photo. getLabourList writes labour_id equal to id,
     * so the id sent for wages and payment is the labour's id.
     */
    void showDailyLabourDialog(final Context context, final ArrayList<HashMap<String, String>> list, final EditText msellabour) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            labourdialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            labourdialog = new Dialog(context);
        }
        labourdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout;

        layout = inflater
                .inflate(R.layout.popup_spinner_items, null, false);

        labourdialog.setCanceledOnTouchOutside(false);
        labourdialog.setContentView(layout);
        labourdialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        EditText mSearch = (EditText) layout.findViewById(R.id.search_here);
        final ListView listView = (ListView) layout.findViewById(R.id.listview);
        mTitle = (TextView) layout.findViewById(R.id.header_title);

        //Setting Popup Data
        mTitle.setText(AppStrings._ChooseLabour);

        java.net.CookieManager cookieManager = new java.net.CookieManager(null, CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
        try {
            if (labourarraylist.size() > 0) {
                labourarraylist.clear();
            }
            for (int i = 0; i < list.size(); i++) {

                SpinnerLabourItem spnListItems = new SpinnerLabourItem(
                        list.get(i).get("labour_id"), list.get(i)
                        .get("name"), list.get(i).get("photo"), "");
                labourarraylist.add(spnListItems);
            }
            final SpinnerLabourAdapter adapter = new SpinnerLabourAdapter(
                    labourarraylist, context);
            listView.setAdapter(adapter);

            mSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        if (!s.toString().trim().equalsIgnoreCase("")) {
                            String text = s.toString()
                                    .toLowerCase(Locale.getDefault());
                            adapter.filter(text);
                        } else {
                            adapter.filter("");
                        }
                    } catch (Exception e) {
                        System.out.println("Exception text " + e.toString());
                    }
                }

            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    Utils.hideKeypad(context, mSearch);
                    msellabour.setText(labourarraylist.get(position).getName());
                    mUserid = labourarraylist.get(position).getUserId();
                    Log.e("User Id", mUserid);
                    // The wages answer fills the totals and the saved balance that the payment
                    // watcher caps against, so a payment typed before it arrives is checked
                    // against the previous labourer's figures.
                    new GetLabourWagesPresenter(context, LabourPaymentFragment.this, mUserid).fetchData();
                    labourdialog.dismiss();
                }
            });
        } catch (Exception exception) {
            System.out.println("Exception " + exception.toString());
        }
        labourdialog.show();
    }

    /**
     * Writes the shared static type that onClick, the watcher and the dialogs branch on, and
     * returns the value it was given.
     */
    static String setWagesType(String wagesType) {
        mWagesTypeStr = wagesType;
        return wagesType;
    }

    /**
     * Stores the matched labour id in the static mUserId, which is separate from the instance
     * mUserid sent on submit.
     */
    static String setUserId(String userId) {
        mUserId = userId;
        return userId;
    }

    @Override
    public void getPayment(String response) {

    }

    /**
     * On a success status, replaces array_list with one map per enrolled labourer. A non-success
     * status or a null response leaves the previous list in place.
     */
    @Override
    public void getLabourList(String response) {
        Gson gson = new Gson();
        if (response != null) {
            GetEnrolmentPojo enrolmentPojo = gson.fromJson(response.toString(), GetEnrolmentPojo.class);
            if (enrolmentPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                array_list = new ArrayList<HashMap<String, String>>();
                array_list.clear();
                for (int i = 0; i < enrolmentPojo.getResult().size(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("id", enrolmentPojo.getResult().get(i).getId());
                    map.put("name", enrolmentPojo.getResult().get(i).getName());
                    map.put("photo", enrolmentPojo.getResult().get(i).getPhoto());
                    map.put("gender", enrolmentPojo.getResult().get(i).getSex());
                    map.put("mobile", enrolmentPojo.getResult().get(i).getMobile_no());
                    map.put("village", enrolmentPojo.getResult().get(i).getVillage());
                    map.put("acc_no", enrolmentPojo.getResult().get(i).getAccount_no());
                    map.put("bank_name", enrolmentPojo.getResult().get(i).getBank_id());
                    map.put("branch_name", enrolmentPojo.getResult().get(i).getBranch_id());
                    // labour_id repeats id because the daily dialogs read that key for the item's
                    // user id.
                    map.put("labour_id", enrolmentPojo.getResult().get(i).getId());
                    array_list.add(map);
                }
            }
        }
    }

    /**
     * Contract maps feed the contract dialog, which uses id as the user id and date as the shown
     * name. Since this and getLabourList both replace array_list, whichever answer arrives last
     * decides what the next dialog lists.
     */
    @Override
    public void getContractList(String response) {
        Gson gson = new Gson();
        if (response != null) {
            GetContractPojo contractPojo = new Gson().fromJson(response.toString(), GetContractPojo.class);
            if (contractPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                array_list = new ArrayList<HashMap<String, String>>();
                array_list.clear();
                for (int i = 0; i < contractPojo.getResult().size(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("farmer_id", contractPojo.getResult().get(i).getFarmer_id());
                    map.put("total_labour", contractPojo.getResult().get(i).getTotal_labour());
                    map.put("total_wages", contractPojo.getResult().get(i).getTotal_wages());
                    map.put("work_type", contractPojo.getResult().get(i).getWork_type());
                    map.put("land_identification", contractPojo.getResult().get(i).getLand_identification());
                    map.put("no_of_men", contractPojo.getResult().get(i).getNo_of_men());
                    map.put("no_of_women", contractPojo.getResult().get(i).getNo_of_women());
                    map.put("amount", contractPojo.getResult().get(i).getAmount());
                    map.put("nature_of_work", contractPojo.getResult().get(i).getNature_of_work());
                    map.put("id", contractPojo.getResult().get(i).getId());
                    map.put("date", contractPojo.getResult().get(i).getAttendance_date());
                    map.put("land_identification_name", contractPojo.getResult().get(i).getLand_identification_name());
                    array_list.add(map);
                }
            }
        }
    }

    @Override
    public void getLabourWages(String response) {
        // A null response leaves all fields and amounts as they were.
        if (response == null) {
            return;
        }
        GetLabourWagesPojo labourWagesPojo = new Gson().fromJson(response.toString(), GetLabourWagesPojo.class);
        // Only the first result row is used, and an empty or failed result changes nothing.
        if (labourWagesPojo.getStatus().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)
                && labourWagesPojo.getResult() != null && labourWagesPojo.getResult().size() > 0) {
            String total_wages = labourWagesPojo.getResult().get(0).getTotal_wages();
            String advance_paid = labourWagesPojo.getResult().get(0).getAdvance_paid();
            String pending_payments = labourWagesPojo.getResult().get(0).getPending_payments();
            mTotalWagesAmt.setText(getString(R.string.ruppe_).concat(total_wages.toString()));
            mAdvanceAmount.setText(getString(R.string.ruppe_).concat(advance_paid.toString()));
            mBalanceAmount.setText(getString(R.string.ruppe_).concat(pending_payments.toString()));
            // For example, wages 3000, advance 500 and pending 1500 load into the fields; a daily
            // payment is then capped at 1500, and clearing it shows 1500 again.
            mBalnceAmt = Integer.parseInt(pending_payments);
            mWagesAmt = Integer.parseInt(total_wages);
            mAdvanceAmtPaid = Integer.parseInt(advance_paid);
            // mAdvanceAmt also takes the paid advance, because the daily watcher subtracts it when
            // computing the balance.
            mAdvanceAmt = mAdvanceAmtPaid;
            mBalanceAmtSave = Integer.parseInt(pending_payments);
            // A contract's payment is checked against what is still due on it.
            mContractWagesAmt = mBalanceAmtSave;
        }
    }

    /**
     * On a success status the server message is shown and the page is replaced by the dashboard. A
     * failed status leaves the form as it is.
     */
    @Override
    public void addPayment(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse baseApiResponse = gson.fromJson(response, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSelectLabour, baseApiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());

            }
        }
    }

    /**
     * Same handling as addPayment for an update answer: message, then dashboard, and only on
     * success.
     */
    @Override
    public void updatePayment(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse baseApiResponse = gson.fromJson(response, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSelectLabour, baseApiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    /**
     * Same handling as addPayment for a delete answer.
     */
    @Override
    public void deletePayment(String response) {
        Gson gson = new Gson();
        if (response != null) {
            Log.e("_JsonResponse", response);
            BaseApiResponse baseApiResponse = gson.fromJson(response, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSelectLabour, baseApiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    public void replaceFragment(Fragment fragment) {
        // Clears every view from the activity's static container before the transaction, so the
        // old views are gone even before the replacement is committed.
        HomeActivity.mContainer.removeAllViews();

        FragmentTransaction ft = getActivity().getSupportFragmentManager()
                .beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in,
                R.anim.right_to_left_out);
        // The new fragment replaces whatever is in frame_container, with right-to-left enter and
        // exit animations plus a fade transition; commit runs asynchronously.
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @Override
    public void showProgress() {
        // Builds a new progress dialog each time and shows it while a presenter request runs.
        mProgressDialog = AppDialogUtils.createProgressDialog(getActivity());
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog from the latest showProgress call.
        mProgressDialog.dismiss();
    }
}
