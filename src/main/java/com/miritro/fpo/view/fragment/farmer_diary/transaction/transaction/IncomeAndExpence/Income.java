/*
 * Fragment form that records one farmer-diary income entry, both locally through CommonTable and
 * remotely through add, update and delete presenters. onCreate starts the crop list fetch, and its
 * callback fills the crop lists and then starts the FPO name fetch. onCreateView inflates a themed
 * layout, and initView either prefills the form from the arguments bundle for editing or sets up a
 * blank entry. The selected crop, FPO and category ids live in static fields of
 * WebserviceRequestPublicvariables: the radio listener resets them, the pickers read them to
 * decide their ticks, and submit sends them. An add, update or delete response carrying the
 * success or error status code replaces this form with the transaction list fragment.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.IncomeAndExpence;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.CursorLoader;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonTable;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeTransactionDto;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.f_diary.IncomeCropListPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Income.FpoNameListPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Income.IncomeAddPresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Income.IncomeDeletePresenter;
import com.miritro.fpo.presenter.f_diary.Transactions.Income.IncomeUpdatePresenter;
import com.miritro.fpo.transaction.crop.Status_response_AddedCropList;
import com.miritro.fpo.transaction.fpo_connect.Status_Response_searchfpo;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.IncomeCropListView;
import com.miritro.fpo.view.serviceview.f_diary.FPONameView;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One class acts as the click, date, radio-group and presenter-view listener. Presenter results
 * come back through the updateData_* methods, and progress is shown and hidden through
 * showProgress and hideProgress.
 */
public class Income extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener,IncomeCropListView,F_DiaryMasterView,FPONameView {

    /**
     * REQUEST_CODE tags the contact-pick intent so that onActivityResult can tell its result
     * apart. The contacts permission code is matched only in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 99, MY_PERMISSIONS_REQUEST_READ_CONTACTS = 103;
    /**
     * Holds the dialog from the latest showProgress call; hideProgress dismisses this field, so it
     * relies on showProgress having run first.
     */
    Dialog progressDialog;
    /**
     * Static, so it refers to the FPO name field of whichever Income view was created most
     * recently.
     */
    public static EditText mIncome_Name_of_FPO;
    private LinearLayout mIncomeDateIncrement, mIncomeSelectDate, mIncomeDateDecrement;
    private EditText mIncomeSelectCrop, mIncome, mIncome_Income_category, mIncome_Name, mRemarks;
    private TextInputLayout mIncomeSelectCrop_TextInputLayout, mIncome_Name_of_FPO_TextInputLayout, mIncome_Income_category_TextInputLayout, mIncome_Name_TextInputLayout, mIncome_TextInputLayout, mRemarks_TextInputLayout;
    /**
     * Static id lists shared by every Income instance. Index i here matches index i of
     * cropNameList and fpoNameList, because updateData_CropList and updateData_FpoNameList clear
     * each pair and refill it together.
     */
    public static List<String> _Crop_IdList = new ArrayList<>();
    public static List<String> _FpoName_IdList = new ArrayList<>();

    IncomeCropListPresenter cropListPresenter;
    /**
     * Last date string built by onDateSet, in dd-MM-yyyy form.
     */
    private String mAvailableDate;
    private RadioButton mIncome_farm, mIncome_non_farm;
    private TextView mIncomeDateSelect, mIncomeDisplayDate, mIncomeSource, mIncomeSaletoTxt;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Zero-padded day and month parts built in onDateSet before they are joined into
     * mAvailableDate.
     */
    private String mDayofMonth = "", mMonthofYear = "";
    private View view;
    private Calendar calendar;
    /**
     * Today's date in dd-MM-yyyy, set once in initView; the forward-date button compares the shown
     * date against it so it never moves past today.
     */
    private String mCurrentDate;
    private RadioGroup mIncome_WorkForm, mIncome_FPO_Sale;
    private RadioButton mIncome_FPO, mIncome_others;
    private RelativeLayout mIncome_saveButton, mIncome_Delete, mIncome_Name_of_FPO_layout, mIncome_Income_category_layout, mIncome_Name_layout, mIncomeSelectCrop_RelativeLayout;
    private TextView displayButtonState, deleteButtonTextview;
    /**
     * mIncomeSourceChecked ends up as "1" for farm or "2" for non-farm once a work-form radio is
     * checked. mIncomeSaleTo stays "" until a sale-to radio is checked, then becomes "1" for FPO
     * or "2" for others; submit sends both as they are.
     */
    private String mIncomeSourceChecked = "SourceIncome" ,mIncomeSaleTo="";
    /**
     * Stays null for a new entry; in edit mode it takes the "ID" argument and is passed to the
     * update and delete presenters.
     */
    String entryId = null;
    private FrameLayout daily_container_transaction;
    /**
     * Category labels, where the id of each label is its index plus one. The category picker
     * builds its ids as "1" to "5" from these positions, and initView turns stored ids back into
     * labels with the same offset.
     */
    private String[] incomeArr = {
            AppStrings._Interest_Expense,
            AppStrings._Hire_Expense,
            AppStrings._Commission_Expense,
            AppStrings._Rent_Expense,
            AppStrings._Others_Expense,
    };
    /**
     * Row position passed to CommonTable.updateIncomeEntry on update. onCreate resets it to 0, and
     * onCreateView then reads it from the "position" argument when a bundle is present.
     */
    int position = 0;
    /**
     * Display names that run parallel to the static id lists, filled by the crop and FPO list
     * callbacks and handed to the picker dialogs.
     */
    List<String> cropNameList = new ArrayList<>();
    List<String> fpoNameList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through a clone of the activity inflater, wrapped in FarmerDiaryTheme, gives
        // this layout that theme whatever theme the host activity uses.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper( getActivity(), R.style.FarmerDiaryTheme );
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext( contextThemeWrapper );

        this.view = localInflater.inflate( R.layout.fragment_income, container, false );
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            Log.e("getID   =  ", "" + position);
        }

        initView( view );

        return view;
    }

    /**
     * Binds the widgets, applies the AppStrings labels and the shared typeface, and sets the
     * blank-form defaults. When the arguments bundle holds any key it overwrites those defaults
     * with the record being edited and seeds the shared ids from it.
     */
    private void initView(View view) {
        System.out.println("-----------------Income ------------------");
        mIncomeDateIncrement = (LinearLayout) view.findViewById( R.id.mIncomeDateIncrement );
        mIncomeDateSelect = (TextView) view.findViewById( R.id.mIncomeDateSelect );
        mIncomeDisplayDate = (TextView) view.findViewById( R.id.mIncomeDisplayDate );
        mIncomeSelectDate = (LinearLayout) view.findViewById( R.id.mIncomeSelectDate );
        mIncomeDateDecrement = (LinearLayout) view.findViewById( R.id.mIncomeDateDecrement );
        mIncomeSource = (TextView) view.findViewById( R.id.mIncomeSource );
        mIncome_farm = (RadioButton) view.findViewById( R.id.mIncome_farm );
        mIncome_non_farm = (RadioButton) view.findViewById( R.id.mIncome_non_farm );
        mIncome_WorkForm = (RadioGroup) view.findViewById( R.id.mIncome_WorkForm );
        mIncomeSelectCrop = (EditText) view.findViewById( R.id.mIncomeSelectCrop );
        mIncome = (EditText) view.findViewById( R.id.mIncome );
        mIncomeSaletoTxt = (TextView) view.findViewById( R.id.mIncomeSaletoTxt );
        mIncome_FPO = (RadioButton) view.findViewById( R.id.mIncome_FPO );
        mIncome_others = (RadioButton) view.findViewById( R.id.mIncome_others );
        mIncome_FPO_Sale = (RadioGroup) view.findViewById( R.id.mIncome_FPO_Sale );
        // Both radio groups are attached before any radio is checked in code, so the setChecked
        // calls further down run onCheckedChanged and its resets.
        mIncome_FPO_Sale.setOnCheckedChangeListener( this );
        mIncome_WorkForm.setOnCheckedChangeListener( this );
        mIncome_Name_of_FPO = (EditText) view.findViewById( R.id.mIncome_Name_of_FPO );
        mIncome_Income_category = (EditText) view.findViewById( R.id.mIncome_Income_category );
        mIncome_Name = (EditText) view.findViewById( R.id.mIncome_Name );
        mRemarks = (EditText) view.findViewById( R.id.input_remarks_income );
        displayButtonState = (TextView) view.findViewById( R.id.displayButtonState );
        mIncome_saveButton = (RelativeLayout) view.findViewById( R.id.mIncome_saveButton );
        mIncome_Delete = (RelativeLayout) view.findViewById( R.id.mIncome_Delete );
        mIncome_Name_of_FPO_layout = (RelativeLayout) view.findViewById( R.id.mIncome_Name_of_FPO_layout );
        mIncome_Income_category_layout = (RelativeLayout) view.findViewById( R.id.mIncome_Income_category_layout );
        mIncome_Name_layout = (RelativeLayout) view.findViewById( R.id.mIncome_Name_layout );
        mIncomeSelectCrop_TextInputLayout = (TextInputLayout) view.findViewById( R.id.mIncomeSelectCrop_TextInputLayout );
        mIncome_Name_of_FPO_TextInputLayout = (TextInputLayout) view.findViewById( R.id.mIncome_Name_of_FPO_textinputlayout );
        mIncome_Income_category_TextInputLayout = (TextInputLayout) view.findViewById( R.id.mIncome_Income_category_textInputLayout );
        mIncome_Name_TextInputLayout = (TextInputLayout) view.findViewById( R.id.mIncome_Name_textInputLayout );
        mIncome_TextInputLayout = (TextInputLayout) view.findViewById( R.id.input_layout_income );
        mRemarks_TextInputLayout = (TextInputLayout) view.findViewById( R.id.input_layout_remarks_income );
        mIncomeSelectCrop_RelativeLayout = (RelativeLayout) view.findViewById( R.id.mIncomeSelectCrop_Relativelayout );

        deleteButtonTextview=(TextView)view. findViewById( R.id.displayIncomeDeleteStateDeleteState );
        deleteButtonTextview.setText( AppStrings._Delete );
        deleteButtonTextview.setTypeface( FPOApplication._TypeFace );
        mIncomeSelectCrop_TextInputLayout.setHint( AppStrings._Nutrient_SelectCrop);
        mIncome_Name_of_FPO_TextInputLayout.setHint( AppStrings._NameOfFPO);
        mIncome_Income_category_TextInputLayout.setHint(AppStrings._IncomeCategory);
        mIncome_Name_TextInputLayout.setHint(AppStrings._Name);
        mIncome_TextInputLayout.setHint( AppStrings._Income);
        mRemarks_TextInputLayout.setHint( AppStrings._Remarks);

        mIncomeSelectCrop_TextInputLayout.setTypeface( FPOApplication._TypeFace );
        mIncome_Name_of_FPO_TextInputLayout.setTypeface( FPOApplication._TypeFace );
        mIncome_Income_category_TextInputLayout.setTypeface( FPOApplication._TypeFace );
        mIncome_Name_TextInputLayout.setTypeface( FPOApplication._TypeFace );
        mIncome_TextInputLayout.setTypeface( FPOApplication._TypeFace );
        mRemarks_TextInputLayout.setTypeface( FPOApplication._TypeFace );


        mIncomeDateSelect.setText( AppStrings._SelectDate );
        mIncomeSource.setText(AppStrings._SourceOfIncome);
        mIncome_farm.setText(AppStrings._Farm);
        mIncome_non_farm.setText(AppStrings._NonFarm);
        mIncomeSaletoTxt.setText(AppStrings._SaleTo);
        mIncome_FPO.setText(AppStrings._FPO);
        mIncome_others.setText(AppStrings._Others);


        mIncomeDateSelect.setTypeface( FPOApplication._TypeFace );
        mIncomeSelectCrop.setTypeface( FPOApplication._TypeFace );
        mIncome_Name_of_FPO.setTypeface( FPOApplication._TypeFace );
        mIncome_Income_category.setTypeface( FPOApplication._TypeFace );
        mIncome_Name.setTypeface( FPOApplication._TypeFace );
        mIncome.setTypeface( FPOApplication._TypeFace );
        mRemarks.setTypeface( FPOApplication._TypeFace );

        displayButtonState.setText(AppStrings._Save);
        displayButtonState.setTypeface( FPOApplication._TypeFace );


        // The group listener is already attached, so checking farm here runs onCheckedChanged,
        // which replaces this value with "1", clears the category id and shows the crop row.
        mIncomeSourceChecked = AppStrings._Farm;
        mIncome_farm.setChecked(true);

        // The FPO name, category and name rows stay hidden until a matching radio choice shows
        // them.
        mIncome_Name_of_FPO_layout.setVisibility( view.GONE );
        mIncome_Income_category_layout.setVisibility( view.GONE );
        mIncome_Name_layout.setVisibility( view.GONE );

        // Both buttons take their background from the resource id held in
        // PublicVariables._FragmentThemeColor.
        mIncome_saveButton.setBackgroundResource( PublicVariables._FragmentThemeColor);
        mIncome_Delete.setBackgroundResource( PublicVariables._FragmentThemeColor);
        // The date row starts on today, formatted in the same dd-MM-yyyy pattern that date() and
        // onDateSet use.
        calendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat( "dd-MM-yyyy" );
        mCurrentDate = mSimpleDateFormat.format( calendar.getTime() );
        mIncomeDisplayDate.setText( mCurrentDate.toString() );

        // listener
        mIncomeDateIncrement.setOnClickListener( this );
        mIncomeSelectDate.setOnClickListener( this );
        mIncomeDateDecrement.setOnClickListener( this );
        mIncomeSelectCrop.setOnClickListener( this );
        mIncome_Name_of_FPO.setOnClickListener( this );
        mIncome_Income_category.setOnClickListener( this );
        mIncome_Name.setOnClickListener( this );
        mIncome_saveButton.setOnClickListener( this );
        mIncome_Delete.setOnClickListener( this );

        mRemarks.setOnClickListener( this );
        mIncome.setOnClickListener( this );
        mIncome_Name_of_FPO.setText( "" );
        mIncome_Name.setText( "" );
        mIncome.setText( "" );
        mIncome_Income_category.setText( "" );

        System.out.println("----------  Income getArguments  =  "+getArguments());
        // Any non-empty arguments bundle, even one carrying only "position", selects this edit
        // branch.
        if (getArguments() != null && !getArguments().isEmpty()) {
            entryId= getArguments().getString( "ID" );
            String Date=getArguments().getString( "Date" );
            String SourceOfIncome=getArguments().getString( "SourceOfIncome" );
            String CropName=getArguments().getString( "CropName" );
            String SelectCropId=getArguments().getString( "SelectCropId" );
            String SaleTo=getArguments().getString( "SaleTo" );
            String NameOfFPOId=getArguments().getString( "NameOfFPOId" );
            String NameOfFPO=getArguments().getString( "NameOfFPO" );
            String IncomeCategory=getArguments().getString( "IncomeCategory" );
            String Name=getArguments().getString( "Name" );
            // The amount comes as a string and is parsed to int; text that is not an integer
            // throws NumberFormatException.
            int Income=Integer.valueOf(getArguments().getString( "Income" ));
            String Remarks=getArguments().getString( "Remarks" );

            // The shared ids start out as the record's own ids, so submitting without reopening a
            // picker sends the stored crop and FPO.
            WebserviceRequestPublicvariables._IncomeCropId=SelectCropId;
            WebserviceRequestPublicvariables._IncomeFpoNameId=NameOfFPOId;

            String IncomeName="";
            // Each category id is 1-based into incomeArr, and "0" means no category. For example,
            // "3" shows incomeArr[2]; several chosen categories come as "1,3". Values outside 0..5
            // fall outside the array, and non-numeric text throws NumberFormatException.
            if (IncomeCategory==null){
                IncomeCategory="";
            }else {
                for (String categoryId : IncomeCategory.split(",")) {
                    if (Integer.valueOf(categoryId.trim()) != 0) {
                        IncomeName += (IncomeName.isEmpty() ? "" : ", ") + incomeArr[Integer.valueOf(categoryId.trim()) - 1];
                    }
                }
            }
            // The shared field keeps the raw comma-separated ids, while the text field below shows
            // the decoded labels.
            WebserviceRequestPublicvariables._IncomeCategoryId = IncomeCategory;

            // The stored date uses slashes and is rejoined with dashes, so a/b/c becomes a-b-c,
            // the form that date() parses and submit splits on "-".
            String [] Datearr=Date.split( "/" );
            Date = Datearr[0] + "-" + Datearr[1] + "-" + Datearr[2];
            mIncomeDisplayDate.setText(Date);
            mIncomeSelectCrop.setText(CropName);
            mIncome_Name_of_FPO.setText(NameOfFPO);
            mIncome_Income_category.setText( IncomeName );
            mIncome_Name.setText(Name);
            mIncome.setText("" + Income);
            mRemarks.setText(Remarks);
            displayButtonState.setText(AppStrings._Update );
            mIncome_Delete.setVisibility( view.VISIBLE );

            // Farm is already checked from the defaults above, and checking it again does not run
            // the listener, so the value is assigned here by hand. Checking non-farm does run the
            // listener, which clears the name field; the next branch sets the name again for that
            // reason.
            if (SourceOfIncome.equals( "1" )){
                mIncomeSourceChecked = "1";
                mIncome_farm.setChecked(true);
                WebserviceRequestPublicvariables._IncomeCategoryId="";
                mIncomeSelectCrop_RelativeLayout.setVisibility( view.VISIBLE );
            }else if(SourceOfIncome.equals( "2" )){
                mIncomeSourceChecked = "2";
                mIncome_non_farm.setChecked(true);
                mIncome_Name.setText(Name);
                mIncome_Income_category_layout.setVisibility( view.VISIBLE );
                mIncomeSelectCrop_RelativeLayout.setVisibility( view.GONE );
                WebserviceRequestPublicvariables._IncomeCropId=null;
            }
            // mIncomeSaleTo is assigned only in onCheckedChanged, so this path relies on checking
            // the sale-to radio to run the listener. For "2" the listener also clears the FPO name
            // text.
            if (SaleTo.equals( "1" )){
                mIncome_FPO.setChecked(true);

                mIncome_Name_of_FPO_layout.setVisibility( view.VISIBLE );
            }else if(SaleTo.equals( "2" )){
                mIncome_others.setChecked(true);

                mIncome_Name_of_FPO_layout.setVisibility( view.GONE );
            }
            // Checking the radios above clears the shared ids; the record's own ids are kept for the update.
            WebserviceRequestPublicvariables._IncomeFpoNameId = NameOfFPOId;
            WebserviceRequestPublicvariables._IncomeCategoryId = IncomeCategory;

        }else {

            // A new entry starts with no crop selected, so the crop picker's new-entry branch
            // ticks nothing until the user picks; nor does it keep an earlier entry's FPO.
            WebserviceRequestPublicvariables._IncomeCropId = null;
            WebserviceRequestPublicvariables._IncomeFpoNameId = "";
        }
    }
    /**
     * Clears HomeActivity.mContainer, pops the top back-stack entry and replaces frame_container
     * with the given fragment using the slide animations. Both the pop and the commit are queued
     * on the fragment manager rather than run at once.
     */
    public static void replaceFragment(FragmentActivity context, Fragment fragment) {

        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        fragmentManager.popBackStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations( R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();

    }
    /**
     * One listener serves both radio groups and tells them apart by the checked id. Work-form
     * changes reset the category id and toggle between the crop row and the category and name
     * rows; sale-to changes set mIncomeSaleTo and clear the shared FPO id.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (checkedId == R.id.mIncome_farm) {
            mIncomeSourceChecked = "1";
            Log.d("Checking", " " + mIncomeSourceChecked);
            mIncome_Income_category_layout.setVisibility( View.GONE );
            mIncome_Name_layout.setVisibility( View.GONE );
            mIncome_Income_category.setText( "" );
            mIncome_Name.setText( "");
            WebserviceRequestPublicvariables._IncomeCategoryId="";
            mIncomeSelectCrop_RelativeLayout.setVisibility( View.VISIBLE );

        } else if (checkedId == R.id.mIncome_non_farm) {
            mIncomeSourceChecked = "2";
            Log.d("Checking", " " + mIncomeSourceChecked);
            mIncome_Income_category_layout.setVisibility( View.VISIBLE );
            mIncome_Name_layout.setVisibility( View.VISIBLE );
            WebserviceRequestPublicvariables._IncomeCategoryId="";
            mIncome_Name.setText( "" );
            mIncomeSelectCrop_RelativeLayout.setVisibility( View.GONE );
            WebserviceRequestPublicvariables._IncomeCropId=null;
        }
        else if (checkedId == R.id.mIncome_FPO) {
            mIncomeSaleTo = "1";
            Log.d("Checking", " " + mIncomeSaleTo);
            mIncome_Name_of_FPO_layout.setVisibility( View.VISIBLE );
            WebserviceRequestPublicvariables._IncomeFpoNameId="";

        } else if (checkedId == R.id.mIncome_others) {
            mIncomeSaleTo = "2";
            Log.d("Checking", " " + mIncomeSaleTo);
            mIncome_Name_of_FPO_layout.setVisibility( View.GONE );
            mIncome_Name_of_FPO.setText( "" );
            WebserviceRequestPublicvariables._IncomeFpoNameId="";
        }

    }

    /**
     * Handles every clickable view in the form through a single switch on the view id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        Boolean _Status=false;
        List<String> NamedynamicList=new ArrayList<>();
        switch (id) {
            // Moves the shown date one day earlier through date(-1); nothing sets a lower bound.
            case R.id.mIncomeDateIncrement://increment
                date( mIncomeDisplayDate.getText().toString().trim(), mIncomeDisplayDate, -1 );
                break;
            // The picker opens on today and caps the maximum date at today, so later days cannot
            // be picked; the choice comes back through onDateSet.
            case R.id.mIncomeSelectDate:
                final Calendar mCurrentDate = Calendar.getInstance();
                mCurrentDate.setTimeInMillis( System.currentTimeMillis() );
                DatePickerDialog mDatePickerDialog = DatePickerDialog.newInstance( this, mCurrentDate.get( Calendar.YEAR ), mCurrentDate.get( Calendar.MONTH ), mCurrentDate.get( Calendar.DAY_OF_MONTH ) );
                mDatePickerDialog.show( getFragmentManager(), "Datepickerdialog" );
                mDatePickerDialog.setMaxDate( mCurrentDate );
                break;
            // Moves the shown date one day later, but only while it differs from today's string.
            // Both strings use dd-MM-yyyy, so a shown date equal to today leaves the date
            // unchanged.
            case R.id.mIncomeDateDecrement://decrement
                if (!this.mCurrentDate.equalsIgnoreCase( mIncomeDisplayDate.getText().toString().trim() )) {
                    date( mIncomeDisplayDate.getText().toString().trim(), mIncomeDisplayDate, 1 );
                }
                break;
            // Lists fpoNameList under the tag "name_of_the_fpo_income"; the list stays empty until
            // updateData_FpoNameList has filled it.
            case R.id.mIncome_Name_of_FPO:

                FragmentManager fm1 = getActivity().getSupportFragmentManager();
                Dialog_ListView_Fragment fpoNameDialog = new Dialog_ListView_Fragment(getActivity(),fpoNameList,"name_of_the_fpo_income");
                fpoNameDialog.show(fm1, "");

                break;
            // Builds ids "1" to "5" with their labels, plus one tick flag per id. With an
            // arguments bundle, ticks come from the shared category id, or from the original
            // "IncomeCategory" argument when the shared id is empty, and _Status is true. Without
            // a bundle, ticks come from the shared id only when the category text is not empty.
            // For example, the shared id "1,3" ticks indexes 0 and 2.
            case R.id.mIncome_Income_category:
                List<String> categoryIdList = new ArrayList<>();
                List<String> categoryNameList = new ArrayList<>();

                categoryIdList.clear();
                categoryNameList.clear();
                for (int i = 0; i < incomeArr.length; i++) {
                    categoryIdList.add(String.valueOf(i + 1));
                    categoryNameList.add( incomeArr[i]);
                }
                Boolean _CropStatus=false;
                List<Boolean> _CropStatusList = new ArrayList<>();
                _CropStatusList.clear();
                if (getArguments() != null) {
                    for (int i = 0; i < categoryIdList.size(); i++) {
                        _CropStatusList.add(i, _CropStatus);
                    }

                    if (WebserviceRequestPublicvariables._IncomeCategoryId.equals("")){
                        String[] _Id = getArguments().getString("IncomeCategory", "").split(",");

                        for (int i = 0; i < _Id.length; i++) {
                            for (int j = 0; j < categoryIdList.size(); j++) {
                                // Only the list side is trimmed, so an id such as " 3" after a
                                // comma and space matches nothing.
                                if (_Id[i].equals(categoryIdList.get(j).trim())) {
                                    _CropStatusList.set(j, true);
                                }
                            }

                        }
                    }else {
                        String[] _Id = WebserviceRequestPublicvariables._IncomeCategoryId.split(",");

                        for (int i = 0; i < _Id.length; i++) {
                            for (int j = 0; j < categoryIdList.size(); j++) {
                                if (_Id[i].equals(categoryIdList.get(j).trim())) {
                                    _CropStatusList.set(j, true);
                                }
                            }

                        }
                    }
                    _Status=true;
                } else {
                    for (int i = 0; i < categoryIdList.size(); i++) {
                        _CropStatusList.add(i, _CropStatus);
                    }

                    if (!mIncome_Income_category.getText().toString().equals("")){
                        String[] _Id = WebserviceRequestPublicvariables._IncomeCategoryId.split(",");

                        for (int i = 0; i < _Id.length; i++) {
                            for (int j = 0; j < categoryIdList.size(); j++) {
                                if (_Id[i].equals(categoryIdList.get(j).trim())) {
                                    _CropStatusList.set(j, true);
                                }
                            }

                        }
                        _Status=true;
                    }
                }

                // Passes the parallel id and label lists, the tick flags and _Status, together
                // with the text field that the choice belongs to.
                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mIncome_Income_category, "income_category_income",categoryIdList,categoryNameList,_CropStatusList,_Status);

                break;
            case R.id.mIncome_Name:
                GetContactNumber();
                break;
            // Uses the same tick logic as the category picker, but over the server-fetched
            // _Crop_IdList. In edit mode it falls back to the "SelectCropId" argument when the
            // shared crop id is null or empty.
            case R.id.mIncomeSelectCrop:
                _Status=false;
                List<Boolean> _CropCheckedList = new ArrayList<>();
                _CropCheckedList.clear();
                if (getArguments() != null) {

                    for (int i = 0; i < _Crop_IdList.size(); i++) {

                        _CropCheckedList.add(i, _Status);
                    }

                    if (WebserviceRequestPublicvariables._IncomeCropId == null || WebserviceRequestPublicvariables._IncomeCropId.equals("")){

                        String[] _Id = getArguments().getString("SelectCropId", "").split(",");

                        for (int i = 0; i < _Id.length; i++) {
                            for (int j = 0; j < _Crop_IdList.size(); j++) {
                                if (_Id[i].equals(_Crop_IdList.get(j))) {
                                    _CropCheckedList.set(j, true);
                                }
                            }

                        }
                    }else {
                        String[] _Id = WebserviceRequestPublicvariables._IncomeCropId.split(",");

                        for (int i = 0; i < _Id.length; i++) {
                            for (int j = 0; j < _Crop_IdList.size(); j++) {
                                if (_Id[i].equals(_Crop_IdList.get(j).trim())) {
                                    _CropCheckedList.set(j, true);
                                }
                            }

                        }
                    }
                    _Status=true;
                } else {
                    for (int i = 0; i < _Crop_IdList.size(); i++) {

                        _CropCheckedList.add(i, _Status);
                    }

                    // A new entry builds ticks only when crop text is already present, and in that
                    // case it reads the shared crop id.
                    if (!mIncomeSelectCrop.getText().toString().equals("")) {
                        String[] _Id = WebserviceRequestPublicvariables._IncomeCropId.split(",");

                        for (int i = 0; i < _Id.length; i++) {
                            for (int j = 0; j < _Crop_IdList.size(); j++) {
                                if (_Id[i].equals(_Crop_IdList.get(j).trim())) {
                                    _CropCheckedList.set(j, true);
                                }
                            }

                        }
                        _Status=true;
                    }
                }
                Utils.showDialogWitlMultipleChoices_List_With_Id_Flag(getActivity(), mIncomeSelectCrop,"crop_income",_Crop_IdList,cropNameList,_CropCheckedList,_Status);
                break;
            // The clicked save button is passed on as the anchor view for submit's snackbars.
            case R.id.mIncome_saveButton:
                {

                submit( view );

            }
            break;
            // Sends the entry id to the delete presenter, and the reply arrives in
            // updateData_Delete. The edit branch of initView is where this button is made visible.
            case R.id.mIncome_Delete:
            {

                new IncomeDeletePresenter(getActivity(),this,entryId).fetchData();

            }
            break;
            default:
                break;
        }
    }
    /**
     * Parses a dd-MM-yyyy string, adds mValue days through Calendar, which rolls months and years
     * over, and writes the result back. Adding 1 to the last day of a month gives day 01 of the
     * next month. A parse failure is only printed.
     */
    private void date(String value, TextView mIncomeDisplayDate, Integer mValue) {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat( myFormat, Locale.getDefault() );

        Date date = null;
        try {
            date = dateFormat.parse( value );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar c = Calendar.getInstance();
        c.setTime( date );
        c.add( Calendar.DATE, mValue );

        String output = dateFormat.format( c.getTime() );
        mIncomeDisplayDate.setText( output );

        // The parameter and the field point to the same view in every call shown, so both writes
        // set the same text.
        this.mIncomeDisplayDate.setText( output );
    }
    // getting contact details
    private void GetContactNumber() {
        Intent intent = new Intent( Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI );
        intent.setType( ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE );
        startActivityForResult( intent, REQUEST_CODE );
    }

    /**
     * For the contact-pick result with RESULT_OK, this loads the picked row by calling the loader
     * directly on the current thread. It reads the display name and HAS_PHONE_NUMBER from the
     * first row and fills the name field only when that flag parses to 1, then closes the cursor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        switch (requestCode) {
            case (REQUEST_CODE): {
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor cursor = new CursorLoader( getActivity(), contactData, null,
                            null, null, null ).loadInBackground();

                    if (cursor.moveToFirst()) {
                        Log.i( "TAG", "Contacts Name: " + cursor.getString( cursor.getColumnIndex( ContactsContract.Contacts.DISPLAY_NAME ) ) );
                        Log.i( "TAG", "Contacts Phone Number: " + cursor.getString( cursor.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER ) ) );
                        Log.i( "TAG", "Contacts Phone Number Present: " + cursor.getString( cursor.getColumnIndex( ContactsContract.Contacts.HAS_PHONE_NUMBER ) ) );
                        String HAS_PHONE_NUMBER = cursor.getString( cursor.getColumnIndex( ContactsContract.Contacts.HAS_PHONE_NUMBER ) );
                        String CONTACT_NAME = cursor.getString( cursor.getColumnIndex( ContactsContract.Contacts.DISPLAY_NAME ) );
                        if (Integer.valueOf( HAS_PHONE_NUMBER ) == 1) {
                            mIncome_Name.setText( CONTACT_NAME );
                        }

                    }
                    cursor.close();
                }
            }
        }
    }





    //Calender Pick and Set to textview
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mDayofMonth = ((String.valueOf( dayOfMonth ).length() == 1) ? "0" + String.valueOf( dayOfMonth ) : String.valueOf( dayOfMonth ));
        mMonthofYear = ((String.valueOf( monthOfYear + 1 ).length() == 1) ? "0" + String.valueOf( monthOfYear + 1 ) : String.valueOf( monthOfYear + 1 ));
        mAvailableDate = mDayofMonth + "-" + mMonthofYear + "-" + year;
        mIncomeDisplayDate.setText( mAvailableDate );
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                if (grantResults.length > 0) {
                    int READ_CONTACTS = grantResults[0];
                }
            }
        }
    }

    /**
     * Validates that a source radio is checked and that an amount is present, and shows a snackbar
     * for the first rule that fails. It then writes a local CommonTable row and sends the entry to
     * the server, using update when an arguments bundle exists and add otherwise.
     */
    private void submit(View mView) {
        if (mIncome_WorkForm.getCheckedRadioButtonId() == -1) {
            Utils.showSnackBar(mView, getString( R.string.select_source_of_income));

        } else if (mIncome.getText().toString().isEmpty()) {
            Utils.showSnackBar( mView, "Select Income");
        }else {
            String str=mIncomeDisplayDate.getText().toString();
            // The shown date is split on "-". DateArray rejoins the parts with slashes in
            // day-month-year order, the same form initView splits on "/" when editing.
            String [] Datearr=str.split( "-" );
            str = Datearr[2] + "-" + Datearr[1] + "-" + Datearr[0];
            String DateArray = Datearr[0] + "/" + Datearr[1] + "/" + Datearr[2];
            Log.e("Date",DateArray);
            // The bundle is emptied but not removed, so later saves still take this update path,
            // while a recreated view would take initView's new-entry branch because the bundle is
            // now empty.
            if (getArguments()!=null){
                getArguments().clear();


            // The local row keeps the dash form of the date and the amount as an int. Amount text
            // that is not an integer, or is out of int range, throws NumberFormatException here.
            CommonDto commonDto = new CommonDto();
            commonDto.setmCommonDate(mIncomeDisplayDate.getText().toString());
            commonDto.setmCommonType( "income" );
            commonDto.setmCommonName( mIncome_Name.getText().toString() );
            commonDto.setmCommonAmount( Integer.parseInt( mIncome.getText().toString() ) );

            CommonTable commonTable = new CommonTable( getActivity() );
            // Updates the local row chosen by position rather than adding a new one.
            commonTable.updateIncomeEntry(position,"income",commonDto);


            // The server payload carries the slash date, the radio values and the shared static
            // ids as they stand at this moment, and mIncomeSaleTo is "" when no sale-to radio was
            // checked.
            IncomeTransactionDto IncomeTransactionDto = new IncomeTransactionDto();

            IncomeTransactionDto.setmIncomeDate(DateArray);
            IncomeTransactionDto.setmSourceOfIncome(mIncomeSourceChecked);
            IncomeTransactionDto.setmSelectCrop(WebserviceRequestPublicvariables._IncomeCropId);
            IncomeTransactionDto.setmSaleTo(mIncomeSaleTo);
            IncomeTransactionDto.setmNameOfFPO(WebserviceRequestPublicvariables._IncomeFpoNameId);
            IncomeTransactionDto.setmIncomeCategory(WebserviceRequestPublicvariables._IncomeCategoryId);
            IncomeTransactionDto.setmName(mIncome_Name.getText().toString());
            IncomeTransactionDto.setmIncome(Integer.parseInt(mIncome.getText().toString()));
            IncomeTransactionDto.setmRemarks(mRemarks.getText().toString());

            IncomeTransactionDto.setmCommonId("income");
            System.out.println("-----Common Id =  "+ IncomeTransactionDto.getmCommonId());

            // Sends the update for entryId, and the reply arrives in updateData_Update.
            new IncomeUpdatePresenter(getActivity(),this,IncomeTransactionDto,entryId).fetchData();

            }else{

                // A new entry inserts a fresh local row with the same fields as the update path.
                CommonDto commonDto = new CommonDto();
                commonDto.setmCommonDate(mIncomeDisplayDate.getText().toString());
                commonDto.setmCommonType( "income" );
                commonDto.setmCommonName( mIncome_Name.getText().toString() );
                commonDto.setmCommonAmount( Integer.parseInt( mIncome.getText().toString() ) );

                CommonTable commonTable = new CommonTable( getActivity() );
                commonTable.addCommonDetails(commonDto);


                IncomeTransactionDto IncomeTransactionDto = new IncomeTransactionDto();

                IncomeTransactionDto.setmIncomeDate(DateArray);
                IncomeTransactionDto.setmSourceOfIncome(mIncomeSourceChecked);
                IncomeTransactionDto.setmSelectCrop(WebserviceRequestPublicvariables._IncomeCropId);
                IncomeTransactionDto.setmSaleTo(mIncomeSaleTo);
                IncomeTransactionDto.setmNameOfFPO(WebserviceRequestPublicvariables._IncomeFpoNameId);
                IncomeTransactionDto.setmIncomeCategory(WebserviceRequestPublicvariables._IncomeCategoryId);
                IncomeTransactionDto.setmName(mIncome_Name.getText().toString());
                IncomeTransactionDto.setmIncome(Integer.parseInt(mIncome.getText().toString()));
                IncomeTransactionDto.setmRemarks(mRemarks.getText().toString());

                // Sends the new entry to the server, and the reply arrives in updateData_Add.
                new IncomeAddPresenter(getActivity(),this,IncomeTransactionDto).fetchData();
            }

        }
    }

    /**
     * Replaces Utils.numbers with four placeholder strings, because i runs from 1 while it is
     * below 5.
     */
    private void workList() {
        Utils.numbers.clear();
        for (int i = 1; i < 5; i++) {
            Utils.numbers.add("Dummy List" + String.valueOf( i ));
        }
    }
    /**
     * Runs before onCreateView. It resets position and starts the crop list fetch, and the FPO
     * name fetch is chained from updateData_CropList.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        position = 0;
        cropListPresenter = new IncomeCropListPresenter(getActivity(), this);
        cropListPresenter.fetchData();
    }

    /**
     * hideProgress dismisses whichever dialog was created last.
     */
    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * The list callback is part of the view interface, and this form does nothing with it.
     */
    @Override
    public void updateData_List(String jsonResponse) {

    }

    /**
     * Parsing happens before the null check, and the response is read only inside it. Both the
     * success and the error status codes return to the transaction list and show the server
     * message on the activity's content view, because this fragment is being replaced; any other
     * status leaves the form on screen.
     */
    @Override
    public void updateData_Add(String jsonResponse) {
        BaseApiResponse _BaseApiResponse = new Gson().fromJson(jsonResponse, BaseApiResponse.class);
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                Transaction_ExpandableListview_Fragment _Transaction_ExpandableListview_Fragment = new Transaction_ExpandableListview_Fragment();
                replaceFragment( getActivity(),_Transaction_ExpandableListview_Fragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());

            }else if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)){
                Transaction_ExpandableListview_Fragment _Transaction_ExpandableListview_Fragment = new Transaction_ExpandableListview_Fragment();
                replaceFragment( getActivity(),_Transaction_ExpandableListview_Fragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());

            }
        }
    }

    /**
     * Handles the reply to an update in the same way as updateData_Add.
     */
    @Override
    public void updateData_Update(String jsonResponse) {
        BaseApiResponse _BaseApiResponse = new Gson().fromJson(jsonResponse, BaseApiResponse.class);
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                Transaction_ExpandableListview_Fragment _Transaction_ExpandableListview_Fragment=new Transaction_ExpandableListview_Fragment();
                replaceFragment( getActivity(),_Transaction_ExpandableListview_Fragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());

            }else if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)){
                Transaction_ExpandableListview_Fragment _Transaction_ExpandableListview_Fragment=new Transaction_ExpandableListview_Fragment();
                replaceFragment( getActivity(),_Transaction_ExpandableListview_Fragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());

            }
        }
    }

    /**
     * Handles the reply to a delete in the same way as updateData_Add.
     */
    @Override
    public void updateData_Delete(String jsonResponse) {
        BaseApiResponse _BaseApiResponse = new Gson().fromJson(jsonResponse, BaseApiResponse.class);
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                Transaction_ExpandableListview_Fragment _Transaction_ExpandableListview_Fragment=new Transaction_ExpandableListview_Fragment();
                replaceFragment( getActivity(),_Transaction_ExpandableListview_Fragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());

            }else if (_BaseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)){
                Transaction_ExpandableListview_Fragment _Transaction_ExpandableListview_Fragment=new Transaction_ExpandableListview_Fragment();
                replaceFragment( getActivity(),_Transaction_ExpandableListview_Fragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());

            }
        }
    }

    /**
     * On the success code, both crop lists are rebuilt in response order, so an id and its name
     * share an index. Any other code is parsed as an error and its message is shown on the amount
     * field. Either way the FPO name fetch starts next, but a null response skips it.
     */
    @Override
    public void updateData_CropList(String jsonResponse) {

        Gson gson = new Gson();
        if (jsonResponse != null) {
            Status_response_AddedCropList _AddedCropList = gson.fromJson(jsonResponse, Status_response_AddedCropList.class);

            if (_AddedCropList.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){

                _Crop_IdList.clear();
                cropNameList.clear();
                for (int i = 0; i < _AddedCropList.getStatus_response().size(); i++) {
                    _Crop_IdList.add(_AddedCropList.getStatus_response().get( i ).get_CropId());
                    cropNameList.add(_AddedCropList.getStatus_response().get( i ).get_Crop_name());
                }

            }else {
                Status_error_response error = gson.fromJson(jsonResponse, Status_error_response.class);
                Utils.showSnackBar(mIncome, error.get_message());
            }
            new FpoNameListPresenter(getActivity(), this).fetchData();
        }
    }

    /**
     * Rebuilds the FPO id and name lists in matching order on the success code and shows the
     * server message otherwise. Any exception, such as one from malformed JSON, is caught and
     * printed, so a list may be left only partly filled.
     */
    @Override
    public void updateData_FpoNameList(String jsonResponse) {
        System.out.println("-------------------------- updateData_FpoNameList ");
        try {
            Log.e("_JsonResponse", "" + jsonResponse);
            Gson gson = new Gson();
            if (jsonResponse != null) {

                Status_Response_searchfpo _SearchFpo = gson.fromJson(jsonResponse, Status_Response_searchfpo.class);

                if (_SearchFpo.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                    _FpoName_IdList.clear();
                    fpoNameList.clear();
                    for (int i = 0; i < _SearchFpo.getStatus_response().size(); i++) {
                        _FpoName_IdList.add(_SearchFpo.getStatus_response().get(i).getCompany_Id());
                        fpoNameList.add(_SearchFpo.getStatus_response().get(i).getCompany_Name());
                    }
                } else {
                    Status_error_response error = gson.fromJson(jsonResponse, Status_error_response.class);
                    Utils.showSnackBar(mIncome, error.get_message());
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
