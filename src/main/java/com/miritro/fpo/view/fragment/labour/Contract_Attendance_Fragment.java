/*
 * Collects one contract-labour attendance entry: field, nature-of-work ids, date, work type,
 * counts of men and women, and an amount. It then sends it to a presenter that adds a new record,
 * or updates or deletes an existing one. onCreateView binds and localises the views and starts a
 * field-list fetch whose answer arrives in updateData_Field. If arguments are present it pre-fills
 * the form for editing. onClick validates the form, builds a ContractDto and hands it to the add
 * or update presenter. Their callbacks parse a BaseApiResponse and open the dashboard on success.
 * The selected ids live in two static fields that the submit path reads.
 */
package com.miritro.fpo.view.fragment.labour;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.miritro.fpo.database.labour_provider.LabourContractAttendanceProvider;
import com.miritro.fpo.database.labour_provider.LabourEnrollmentProvider;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.pojo.labour.ContractDto;
import com.miritro.fpo.presenter.f_diary.DailyActivitiesFieldListPresenter;
import com.miritro.fpo.presenter.labour.contract.AddContractPresenter;
import com.miritro.fpo.presenter.labour.contract.DeleteContractPresenter;
import com.miritro.fpo.presenter.labour.contract.UpdateContractPresenter;
import com.miritro.fpo.transaction.crop.Status_response_LandIdentification;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.adapter.WorkAdapter;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.DailyActivities_field_view;
import com.miritro.fpo.view.serviceview.labour.ContractView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own click listener for every tappable view and receives the picked date. It also
 * gets the field list through DailyActivities_field_view, and the contract results and progress
 * calls through ContractView.
 */
public class Contract_Attendance_Fragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, DailyActivities_field_view, ContractView {

    /**
     * Comma-separated land ids sent as land_identification on add and edit, and split on commas to
     * pre-tick the field dialog. Being static, one value is shared by every instance. Within this
     * fragment it is only set from the "land_identification" argument, and it is cleared to null
     * when no arguments are given.
     */
    public static String _FieldName_Id;
    /**
     * Comma-separated 1-based indexes into natureOfWorkNames, for example "1,3" for the first and
     * third entries. It is parsed back into labels in edit mode and used to pre-tick the
     * nature-of-work dialog.
     */
    public static String _NatureOfWork_Id;
    private Toolbar toolbar;
    private NestedScrollView mNestedScroll;
    private EditText mFieldName, mNature_of_work, mDate, mOtherMen, mOtherWomen, mAmount;
    private RadioGroup mWorktypeRg;
    private RadioButton mFormWork, mOthers;
    private LinearLayout mPluslay, mMinusLay;
    private TextView mSubmit_txt, mSelectWorkType, mTotalLabour_TextView, mTotalWages_TextView, mTotal_Wages_Count;
    /**
     * Raw values last received in onDateSet; mMonthOfYear keeps the picker's zero-based month.
     */
    private int mDayOfMonth, mMonthOfYear, mYear1;
    private TextInputLayout mFieldName_TextInputLayout, mNature_of_work_TextInputLayout, mSelectDate_TextInputLayout, mNoOfMen_TextInputLayout, mNoOfWomenTextInputLayout, mAmount_TextInputLayout;

    /**
     * mCurrentDay holds today's dd-MM-yyyy text, set in onCreateView and used as the upper bound
     * for the plus button. mDayofMonth, mMonthofYear and mAvailabe are the padded pieces and the
     * full text built in onDateSet.
     */
    private String mCurrentDay = "", mMont = "", mDaystr = "", mYear = "", mDayofMonth = "", mMonthofYear = "", mAvailabe = "";

    public Contract_Attendance_Fragment() {
    }

    /**
     * Parses a dd-MM-yyyy string, shifts it by mInteger days and writes the result back into the
     * given field. Calendar.add carries across month and year ends, so +1 on the last day of a
     * month gives the first day of the next, and -1 on a first day gives the previous month's last
     * day.
     */
    private void date(String date, EditText currentDate, Integer mInteger) {
        // This pattern must match the one used in onCreateView and onDateSet, because the text
        // being parsed comes from those places.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd-MM-yyyy", Locale.getDefault());
        Date myDate = null;
        try {
            myDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(myDate);
        cal.add(Calendar.DAY_OF_MONTH, mInteger);
        String newDate = dateFormat.format(cal.getTime());
        currentDate.setText(newDate);

    }

    /**
     * Builds a dialog that lists natureWorkList through a WorkAdapter. Its Done button joins the
     * entries of Utils.naturelist into mNature and the nature-of-work field. The dialog, its
     * layout manager and its RecyclerView are stored in static fields, so a later call replaces
     * the previous ones.
     */
    @SuppressLint("WrongConstant")
    private void showDialog(Context mContext) {
        final Context context = mContext;

        // From API 21 the dialog uses the platform Material light alert theme; older devices get
        // the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(context);
        }
        // A window feature has to be requested before setContentView, so this line must stay ahead
        // of the content being set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogue = inflater.inflate(R.layout.nature_of_work_items, null, false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogue);
        // The window background is made transparent so that only the layout's own background,
        // recoloured through top_lay, is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout top_lay = (FrameLayout) dialog.findViewById(R.id.top_lay);
        top_lay.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mNatureofWorkLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mNatureofWorkRv = (RecyclerView) dialogue.findViewById(R.id.works_rv);
        mNatureofWorkRv.setHasFixedSize(true);
        mNatureofWorkRv.setLayoutManager(mNatureofWorkLayout);
        mDone = (TextView) dialogue.findViewById(R.id.done_txt);
        mDone.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        // The builder is created once per dialog and captured by the listener, so it keeps
        // whatever was appended on earlier Done taps of the same dialog.
        final StringBuilder mNamesTxt = new StringBuilder();
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected the dialog stays open and a snackbar asks for a choice.
                if (Utils.naturelist.size() > 0) {
                    for (int i = 0; i < Utils.naturelist.size(); i++) {
                        mNamesTxt.append(Utils.naturelist.get(i) + ", ");
                    }
                    // Each item is followed by ", ", so the last two characters are cut: ["A","B"]
                    // becomes "A, B, " and then "A, B".
                    mNature = mNamesTxt.toString().substring(0, mNamesTxt.toString().length() - 2);
                    mNature_of_work.setText(mNamesTxt.toString().substring(0, mNamesTxt.toString().length() - 2));
                    dialog.dismiss();
                } else {
                    Utils.showSnackBar(mDone, getString(R.string.work_validate));
                }
            }
        });

        WorkAdapter mWorkAdapter = new WorkAdapter(natureWorkList, context);
        mNatureofWorkRv.setAdapter(mWorkAdapter);
        dialog.show();
    }

    /**
     * Appends six labels, "Nature Work 1" through "Nature Work 6", since i runs from 1 to 6
     * inclusive.
     */
    private void workList() {
        for (int i = 1; i < 7; i++) {
            natureWorkList.add("Nature Work " + String.valueOf(i));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Wrapping the activity in a ContextThemeWrapper applies LabourTheme to this layout
        // without changing the activity's theme.
        LayoutInflater localInflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LabourTheme));

        View currentView = localInflater.inflate(R.layout.fragment_contract_attendance, null);

        // The title is written into a static toolbar TextView owned by HomeActivity.
        HomeActivity._ToolbarTextview.setText(AppStrings._Contract);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        mNestedScroll = (NestedScrollView) currentView.findViewById(R.id.scroll);
        mFieldName = (EditText) currentView.findViewById(R.id.field_name);
        mNature_of_work = (EditText) currentView.findViewById(R.id.nature_of_work);
        mOthers = (RadioButton) currentView.findViewById(R.id.others);
        mFormWork = (RadioButton) currentView.findViewById(R.id.farm_work);
        mSubmit_txt = (TextView) currentView.findViewById(R.id.submit_txt);
        mPluslay = (LinearLayout) currentView.findViewById(R.id.plus);
        mMinusLay = (LinearLayout) currentView.findViewById(R.id.minus);
        mDate = (EditText) currentView.findViewById(R.id.datespin);
        mWorktypeRg = (RadioGroup) currentView.findViewById(R.id.work_type);
        mOtherMen = (EditText) currentView.findViewById(R.id.other_men);
        mOtherWomen = (EditText) currentView.findViewById(R.id.other_women);
        mAmount = (EditText) currentView.findViewById(R.id.amount);
        mTotal_labour = (TextView) currentView.findViewById(R.id.total_count);
        mTotal_Wages_Count = (TextView) currentView.findViewById(R.id.total_wages_count);
        mainLayout = (LinearLayout) currentView.findViewById(R.id.labour_contract_attendance_main_layout);
        submitLayout = (FrameLayout) currentView.findViewById(R.id.submit_lay);
        // Background resources come from PublicVariables, so the screen follows whatever theme
        // colour is set there.
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        submitLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

        /************For Multi Language**************/
        mSelectDate_TextInputLayout = (TextInputLayout) currentView.findViewById(R.id.datespin_TextInputLayout);
        mFieldName_TextInputLayout = (TextInputLayout) currentView.findViewById(R.id.field_name_TextInputLayout);
        mNature_of_work_TextInputLayout = (TextInputLayout) currentView.findViewById(R.id.nature_of_work_TextInputLayout);
        mNoOfMen_TextInputLayout = (TextInputLayout) currentView.findViewById(R.id.other_men_TextInputLayout);
        mNoOfWomenTextInputLayout = (TextInputLayout) currentView.findViewById(R.id.other_women_TextInputLayout);
        mAmount_TextInputLayout = (TextInputLayout) currentView.findViewById(R.id.amount_TextInputLayout);
        mSelectWorkType = (TextView) currentView.findViewById(R.id.selectWorkType_Textview);
        mTotalLabour_TextView = (TextView) currentView.findViewById(R.id.total_labour);
        mTotalWages_TextView = (TextView) currentView.findViewById(R.id.total_wages);

        // Hints and labels are taken from AppStrings instead of string resources, so they follow
        // the language loaded into those fields.
        mFieldName_TextInputLayout.setHint(AppStrings._SelectField);
        mNature_of_work_TextInputLayout.setHint(AppStrings._SelectNatureOfWork);
        mNoOfMen_TextInputLayout.setHint(AppStrings._NumberOfMen);
        mNoOfWomenTextInputLayout.setHint(AppStrings._NumberOfWomen);
        mAmount_TextInputLayout.setHint(AppStrings._Amount);
        mSelectDate_TextInputLayout.setHint(AppStrings._SelectDate);
        mSubmit_txt.setText(AppStrings._Submit);
        mSelectWorkType.setText(AppStrings._SelectWorkType);
        mTotalLabour_TextView.setText(AppStrings._TotalLabour);
        mTotalWages_TextView.setText(AppStrings._TotalWages);
        mFormWork.setText(AppStrings._FarmWork);
        mOthers.setText(AppStrings._Others);

        mFieldName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mNature_of_work_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mNoOfMen_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mNoOfWomenTextInputLayout.setTypeface(FPOApplication._TypeFace);
        mAmount_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mSelectDate_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mSubmit_txt.setTypeface(FPOApplication._TypeFace);
        mSelectWorkType.setTypeface(FPOApplication._TypeFace);
        mTotalLabour_TextView.setTypeface(FPOApplication._TypeFace);
        mTotalWages_TextView.setTypeface(FPOApplication._TypeFace);
        mFormWork.setTypeface(FPOApplication._TypeFace);
        mOthers.setTypeface(FPOApplication._TypeFace);

        // Today's date in the same dd-MM-yyyy pattern becomes both the field's starting text and
        // the limit the plus button checks against.
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
        Date now = new Date();
        mCurrentDay = sdfDate.format(now);


        mDate.setOnClickListener(this);
        mSubmit_txt.setOnClickListener(this);
        mDate.setText(mCurrentDay.toString());

        mPluslay.setOnClickListener(this);
        mMinusLay.setOnClickListener(this);

        // This asset font replaces the FPOApplication typeface set on the two radio buttons a few
        // lines earlier, because it is applied afterwards.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");
        mOthers.setTypeface(font);
        mFormWork.setTypeface(font);

        labourEditLayout = (FrameLayout) currentView.findViewById(R.id.labour_edit_layout);
        labourEditLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        FrameLayout deleteLayout = (FrameLayout) currentView.findViewById(R.id.delete_lay);
        editLay = (LinearLayout) currentView.findViewById(R.id.edit_lay);
        editButton = (TextView) currentView.findViewById(R.id.edit_txt);
        deleteButton = (TextView) currentView.findViewById(R.id.delete_txt);
        editButton.setTypeface(FPOApplication._TypeFace);
        deleteButton.setTypeface(FPOApplication._TypeFace);
        editButton.setText(AppStrings._Edit);
        deleteButton.setText(AppStrings._Delete);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // The scroll view can take focus ahead of its descendants, which keeps focus on the
        // container rather than on the first EditText.
        mNestedScroll.setFocusableInTouchMode(true);
        mNestedScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mFieldName.setOnClickListener(this);
        mNature_of_work.setOnClickListener(this);

        // Mirrors the amount into the total-wages label with the rupee prefix: "250" shows as the
        // prefix plus "250", and an empty or blank field shows the prefix plus 0. The total is the
        // amount itself; it is not multiplied by the labour count.
        mAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    mTotal_Wages_Count.setText(getString(R.string.ruppe_) + editable.toString());
                } else {
                    mTotal_Wages_Count.setText(getString(R.string.ruppe_) + String.valueOf(0));
                }

            }
        });
        // The enrolment list is loaded from a static provider method and written to standard
        // output.
        myContarctAttendancedb = new LabourContractAttendanceProvider(getActivity());
        myEnrolldb = new LabourEnrollmentProvider(getActivity());
        array_list = LabourEnrollmentProvider.getAllCotacts2();
        System.out.println("photo res array_list " + array_list);
        // Fills natureWorkList with its six labels once per view creation.
        workList();

        // Keeps mTotalLabourInteger as men plus women by removing the previous women count held in
        // mValue before adding the new one. With 3 men and the women field changing from 2 to 5,
        // the total goes 5, then 3, then 8. Clearing the field subtracts the old value and sets
        // mValue to 0.
        mOtherWomen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mTotalLabourInteger = mTotalLabourInteger - mValue;
                    mValue = Integer.valueOf(s.toString());
                    mTotalLabourInteger = mTotalLabourInteger + mValue;
                } else {
                    mTotalLabourInteger = mTotalLabourInteger - mValue;
                    mValue = 0;
                }
                mTotal_labour.setText(String.valueOf(mTotalLabourInteger));
            }
        });

        // Same running total for men, tracked through mMenValue, so either field can change
        // without counting the other twice.
        mOtherMen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mTotalLabourInteger = mTotalLabourInteger - mMenValue;
                    mMenValue = Integer.valueOf(s.toString());
                    mTotalLabourInteger = mTotalLabourInteger + mMenValue;
                } else {
                    mTotalLabourInteger = mTotalLabourInteger - mMenValue;
                    mMenValue = 0;
                }

                mTotal_labour.setText(String.valueOf(mTotalLabourInteger));
            }
        });

        // Maps the checked radio button to the work_type code sent to the server: "1" for farm
        // work, "2" for others. Any other id leaves mWorkSelect unchanged, and it starts at "1".
        mWorktypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.farm_work:
                        mWorkSelect = "1";
                        break;
                    case R.id.others:
                        mWorkSelect = "2";
                        break;
                }

            }
        });

        // Requests the farmer's fields; the result comes back through updateData_Field, which
        // fills landIdList. Until that happens, the field dialog opens with empty lists.
        DailyActivitiesFieldListPresenter daf = new DailyActivitiesFieldListPresenter(getActivity(), this);
        daf.fetchData();

        // Arguments mean an existing record is being edited: the form is pre-filled and the submit
        // bar is swapped for the edit and delete bar. Without arguments, both static ids are
        // cleared so values from an earlier edit do not reach a new entry.
        if (getArguments() != null) {
            String no_of_men = getArguments().getString("no_of_men");
            String amount = getArguments().getString("amount");
            String total_wages = getArguments().getString("total_wages");
            getArguments().getString("farmer_id");
            String total_labour = getArguments().getString("total_labour");
            String work_type = getArguments().getString("work_type");
            String no_of_women = getArguments().getString("no_of_women");
            // Record id passed to the update and delete presenters; it stays null for a new entry.
            _mGetId = getArguments().getString("id");
            String land_identification = getArguments().getString("land_identification");
            String date = getArguments().getString("date");
            String nature_of_work = getArguments().getString("nature_of_work");
            _NatureOfWork_Id = nature_of_work;
            String get_land_identification = getArguments().getString("land_identification_name");

            _FieldName_Id= land_identification;
            // Stored dates use "/" separators; switching to "-" lets date() parse them with its
            // dd-MM-yyyy pattern. Submit converts back to "/".
            mDate.setText(date.replace("/", "-"));
            // Setting the men and women text fires their watchers, which rebuild
            // mTotalLabourInteger. The next lines then overwrite the displayed total and wages
            // with the stored values.
            mOtherMen.setText(no_of_men);
            mOtherWomen.setText(no_of_women);
            mAmount.setText(amount);
            mTotal_labour.setText(total_labour);
            mTotal_Wages_Count.setText(total_wages);
            mFieldName.setText(get_land_identification);


            // Produces one label per comma-separated id. Each label is looked up by its 1-based id
            // in natureOfWorkNames, and each is followed by a comma.
            String[] natre_data_items = nature_of_work.split(",");
            String names = "";
            for (int i = 0; i < natre_data_items.length; i++) {
                if (natre_data_items[i].trim().isEmpty()) continue;
                // For nature_of_work "2,4" this takes natureOfWorkNames[1] and [3], giving the
                // _Mulching and _Levelling strings each followed by a comma. A blank entry, such
                // as the one after a trailing comma, is skipped above.
                String name = natureOfWorkNames[Integer.parseInt(natre_data_items[i].trim()) - 1];
                names=names.concat(name.concat(","));
            }
            mNature_of_work.setText(names);
            // Checking a radio button fires the group listener, which sets mWorkSelect to match
            // the stored work type. A null or unknown value keeps the default "1".
            if (work_type != null) {
                if (work_type.equals("1")) {
                    mFormWork.setChecked(true);
                } else if (work_type.equals("2")) {
                    mOthers.setChecked(true);
                }
            }

            submitLayout.setVisibility(View.GONE);
            editLay.setVisibility(View.VISIBLE);
        } else {
            _FieldName_Id = null;
            _NatureOfWork_Id = null;
            submitLayout.setVisibility(View.VISIBLE);
            editLay.setVisibility(View.GONE);
        }

        return currentView;
    }


    private LabourContractAttendanceProvider myContarctAttendancedb;
    private LabourEnrollmentProvider myEnrolldb;
    private ArrayList<AttendanceItem> array_list;
    Dialog progressDialog;

    ArrayList<String> natureWorkList = new ArrayList<>();
    FrameLayout submitLayout, labourEditLayout;
    /**
     * The dialog and its list widgets are static, so they are shared across instances and each
     * showDialog call overwrites them.
     */
    private static Dialog dialog;
    private static LinearLayoutManager mNatureofWorkLayout;
    private static RecyclerView mNatureofWorkRv;
    LinearLayout editLay;
    TextView editButton, deleteButton;
    private TextView mDone;
    LinearLayout mainLayout;
    /**
     * The last women count (mValue) and men count (mMenValue) that the watchers have added into
     * mTotalLabourInteger; subtracting them undoes the previous entry.
     */
    private int mValue = 0, mMenValue = 0;
    private Integer mTotalLabour = 0;
    private int mMaleCount = 0, mFemaleCount = 0, mTotalWages = 0, mMaleWages = 0, mFemaleWages = 0;
    private Integer mMenEnterCount = 0, mWomenEnterCount = 0;
    private TextView mTotal_labour;
    private boolean mMale = false, mFemale = false;
    /**
     * mNature receives the joined names from showDialog. mWorkSelect holds the work_type code and
     * starts as farm work, "1".
     */
    private String mNature = "", mWorkSelect = "1";
    MediaPlayer clickSound;
    private boolean mPresentValidation = false;
    /**
     * Running men-plus-women total maintained by the two count watchers and shown in
     * mTotal_labour.
     */
    private int WagesAmt = 0, mTotalLabourInteger = 0;
    /**
     * Parallel lists filled by updateData_Field: entry i of landIdList is the id whose label is
     * entry i of landIdentificationList.
     */
    List<String> landIdList = new ArrayList<>(), landIdentificationList = new ArrayList<>();


    /**
     * Position i is nature-of-work id i + 1, both when ids are turned into labels in edit mode and
     * when the dialog's id list is built. Reordering the array would change the meaning of ids
     * that are already stored. The values are read from AppStrings when the fragment instance is
     * created.
     */
    String[] natureOfWorkNames = {
            AppStrings._Ploughing,
            AppStrings._Mulching,
            AppStrings._Puddling,
            AppStrings._Levelling,
            AppStrings._Rouging,
            AppStrings._Bunding,
            AppStrings._Furrow_Ridges,
            AppStrings._Hand_Hoe_Weeding,
            AppStrings._Spade_Weeding,
            AppStrings._Irrigation_f_diary,
            AppStrings._Spraying,
            AppStrings._Harvesting,
            AppStrings._Dipping,
            AppStrings._Sowing,
            AppStrings._Dibbling

    };


    /**
     * Every tap sets the music stream volume to 10 and creates a new click MediaPlayer. A player
     * that is started is released by its completion listener; one that is never started is
     * released at the end of this method.
     */
    @Override
    public void onClick(View v) {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        clickSound = MediaPlayer.create(getActivity(), R.raw.click);
        // Once the click sound finishes, the player is reset and released.
        clickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != null) {
                    mp.reset();
                    mp.release();
                }
            }
        });
        // Tells the multiple-choice dialog whether there was an earlier selection to pre-tick.
        Boolean val = false;
        boolean played = false;
        switch (v.getId()) {
            // A submit needs at least one of the men or women fields filled (only the men text is
            // trimmed before the check) and a positive amount. The amount is sent as both amount
            // and total_wages, and the date's "-" separators become "/".
            case R.id.submit_txt:
                if (!TextUtils.isEmpty(mOtherMen.getText().toString().trim()) || !TextUtils.isEmpty(mOtherWomen.getText().toString())) {
                    // The && evaluates the empty check first, so Integer.valueOf only runs on a
                    // non-empty amount.
                    if (!TextUtils.isEmpty(mAmount.getText().toString().trim()) && Integer.valueOf(mAmount.getText().toString().trim()) > 0) {
                        ContractDto contractDto = new ContractDto();
                        contractDto.setFarmer_id(PublicVariables._FarmerUserId);
                        contractDto.setWork_type(mWorkSelect);
                        contractDto.setLand_identification(_FieldName_Id);
                        contractDto.setNature_of_work(_NatureOfWork_Id);
                        contractDto.setNo_of_women(mOtherWomen.getText().toString());
                        contractDto.setNo_of_men(mOtherMen.getText().toString());
                        contractDto.setAmount(mAmount.getText().toString().trim());
                        contractDto.setTotal_labour(mTotal_labour.getText().toString().trim());
                        contractDto.setAttendance_date(mDate.getText().toString().replace("-","/"));
                        contractDto.setTotal_wages(mAmount.getText().toString().trim());
                        // The presenter sends the record, and its response comes back through
                        // addContract.
                        AddContractPresenter addContractPresenter = new AddContractPresenter(getActivity(), this, contractDto);
                        addContractPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mSubmit_txt, getString(R.string.amount_vali));
                    }
                } else {
                    Utils.showSnackBar(mSubmit_txt, getString(R.string.contract_labour_vali));
                }
                break;
            // Applies the same checks and payload as submit, adds _mGetId to target the existing
            // record, and gets its response in updateContract.
            case R.id.edit_txt:
                if (!TextUtils.isEmpty(mOtherMen.getText().toString().trim()) || !TextUtils.isEmpty(mOtherWomen.getText().toString())) {
                    if (!TextUtils.isEmpty(mAmount.getText().toString().trim()) && Integer.valueOf(mAmount.getText().toString().trim()) > 0) {
                        ContractDto contractDto = new ContractDto();
                        contractDto.setFarmer_id(PublicVariables._FarmerUserId);
                        contractDto.setWork_type(mWorkSelect);
                        contractDto.setLand_identification(_FieldName_Id);
                        contractDto.setNature_of_work(_NatureOfWork_Id);
                        contractDto.setNo_of_women(mOtherWomen.getText().toString());
                        contractDto.setNo_of_men(mOtherMen.getText().toString());
                        contractDto.setAmount(mAmount.getText().toString().trim());
                        contractDto.setTotal_labour(mTotal_labour.getText().toString().trim());
                        contractDto.setAttendance_date(mDate.getText().toString().replace("-","/"));
                        contractDto.setTotal_wages(mAmount.getText().toString().trim());
                        UpdateContractPresenter updateContractPresenter = new UpdateContractPresenter(getActivity(), this, contractDto, _mGetId);
                        updateContractPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mSubmit_txt, getString(R.string.amount_vali));
                    }
                } else {
                    Utils.showSnackBar(mSubmit_txt, getString(R.string.contract_labour_vali));
                }
                break;
            // Delete is only requested while a network is available; otherwise the tap does
            // nothing beyond the click-sound handling.
            case R.id.delete_txt:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    DeleteContractPresenter deleteContractPresenter = new DeleteContractPresenter(getActivity(), this, _mGetId);
                    deleteContractPresenter.fetchData();
                }
                break;

            // Builds ids "1" to "15" alongside their labels, all unticked. If the field already
            // shows text, it ticks every id listed in _NatureOfWork_Id: "2,5" ticks positions 1
            // and 4. Only the generated side is trimmed, so stored ids match only when they carry
            // no spaces.
            case R.id.nature_of_work:
                // This also empties natureWorkList, the list that showDialog displays.
                natureWorkList.clear();
                String[] dataitemsIDStr_;
                List<String> dataitemsIDStr=new ArrayList<>(), dataItemsList=new ArrayList<>();

                dataitemsIDStr.clear();
                dataItemsList.clear();
                for (int i = 0; i < natureOfWorkNames.length; i++) {
                    dataitemsIDStr.add(String.valueOf(i + 1));
                    dataItemsList.add(natureOfWorkNames[i]);
                }

                List<Boolean> selected=new ArrayList<>();
                selected.clear();
                for(int i=0;i<dataitemsIDStr.size();i++){
                    selected.add(i,false);
                }
                if(!mNature_of_work.getText().toString().equals("")){
                    dataitemsIDStr_ = _NatureOfWork_Id.split(",");
                    for(int i=0;i<dataitemsIDStr_.length;i++){
                        for(int j=0;j<dataitemsIDStr.size();j++){
                            if(dataitemsIDStr_[i].equals(dataitemsIDStr.get(j).trim())){
                                selected.set(j,true);
                            }
                        }
                    }

                    val = true;
                }
                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mNature_of_work, "contract_attendance_nature_of_work", dataitemsIDStr, dataItemsList, selected, val);
                break;
            // One flag per fetched land id, ticked where the id appears in _FieldName_Id. If the
            // field list has not arrived yet, all four lists passed to the dialog are empty.
            case R.id.field_name:
                List<Boolean> selectedField=new ArrayList<>();
                selectedField.clear();
                String[] dataitemsIDStrField;


                for(int i=0;i<landIdList.size();i++){
                    selectedField.add(i,false);
                }

                if(!mFieldName.getText().toString().equals("")){
                    dataitemsIDStrField = _FieldName_Id.split(",");

                    for(int i=0;i<dataitemsIDStrField.length;i++){
                        for(int j=0;j<landIdList.size();j++){
                            if(dataitemsIDStrField[i].equals(landIdList.get(j).trim())){
                                selectedField.set(j,true);
                            }
                        }
                    }

                    val = true;
                }

                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mFieldName, "field_contract_attendance", landIdList, landIdentificationList, selectedField, val);
                break;
            // Moving forward is refused once the shown date equals today's string, so the plus
            // button cannot pass the day the screen was opened. The sound plays only when the date
            // actually moves.
            case R.id.plus:
                if (!mCurrentDay.equalsIgnoreCase(mDate.getText().toString().trim())) {
                    clickSound.start();
                    played = true;
                    date(mDate.getText().toString().trim(), mDate, 1);
                }
                break;
            // Minus has no lower limit; each tap moves the date back one day.
            case R.id.minus:
                clickSound.start();
                played = true;
                date(mDate.getText().toString().trim(), mDate, -1);
                break;

            // The picker opens on today with today as its maximum date, and the choice arrives in
            // onDateSet.
            case R.id.datespin:
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
                dpd.show(getFragmentManager(), "Datepickerdialog");
                dpd.setMaxDate(now);
                break;
        }
        // A player that was never started gets no completion callback, so it is released here.
        if (!played) {
            clickSound.release();
        }
    }

    /**
     * Builds dd-MM-yyyy from the picker values, padding single digits with a leading zero and
     * adding 1 to the zero-based month. Day 5 with month index 0 gives "05-01-" followed by the
     * year.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mYear1 = year;
        mMonthOfYear = monthOfYear;
        mDayOfMonth = dayOfMonth;
        mDayofMonth = String.valueOf(mDayOfMonth).length() == 1 ? "0" + String.valueOf(mDayOfMonth) : String.valueOf(mDayOfMonth);
        mMonthofYear = String.valueOf(monthOfYear + 1).length() == 1 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
        mAvailabe = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mDate.setText(mAvailabe);
    }

    /**
     * Clears HomeActivity's container views and then swaps frame_container to the new fragment
     * with slide animations. commit schedules the transaction rather than running it at once.
     */
    public void replaceFragment(Fragment newFragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, newFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();

    }


    /**
     * A null response is ignored. A success status shows the server message and returns to the
     * dashboard; any other status leaves the form as it is.
     */
    @Override
    public void addContract(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse apiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSubmit_txt, apiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    /**
     * Handles the update response the same way as addContract: the success code leads to the
     * dashboard, and anything else does nothing.
     */
    @Override
    public void updateContract(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse apiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSubmit_txt, apiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    /**
     * Handles the delete response the same way: the success code leads to the dashboard, and
     * anything else does nothing.
     */
    @Override
    public void deleteContract(String s) {
        Gson gson = new Gson();
        if (s != null) {
            Log.e("_JsonResponse", s);
            BaseApiResponse apiResponse = gson.fromJson(s, BaseApiResponse.class);
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mSubmit_txt, apiResponse.get_Message());
                replaceFragment(new Dashboard_Fragment());
            }
        }
    }

    @Override
    public void getContractList(String s) {

    }

    /**
     * Id of the record being edited, taken from the "id" argument and used by update and delete.
     */
    private String _mGetId = null;

    /**
     * hideProgress dismisses whichever dialog was created most recently.
     */
    @Override
    public void showProgress() {
        // Each call creates a new dialog and overwrites progressDialog.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * On the success code, both land lists are rebuilt in step from the response entries so their
     * indexes stay aligned. Any other status re-parses the same text as an error response and
     * shows its message anchored to the field-name view.
     */
    @Override
    public void updateData_Field(String s) {
        Log.e("Response = ",""+s);
        Gson gson = new Gson();
        if (s!=null){
            Status_response_LandIdentification apiResponse = gson.fromJson(s, Status_response_LandIdentification.class);
            if (apiResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                landIdList.clear();
                landIdentificationList.clear();
                for (int i=0;i<apiResponse.getStatus_response().size();i++){
                    landIdList.add(apiResponse.getStatus_response().get(i).get_LandId());
                    landIdentificationList.add(apiResponse.getStatus_response().get(i).get_Identification());
                }
            }else {
                Status_error_response errorResponse = gson.fromJson(s, Status_error_response.class);
                Utils.showSnackBar(mFieldName,errorResponse.get_message());
            }
        }
    }


}
