/*
 * Collects or edits a farmer's irrigation profile: sources of irrigation, well and tube well
 * counts, irrigation methods, subsidy answers, farm pond answers and an optional land address.
 * onCreateView resets the shared static form values, binds the views through init, pre-fills them
 * from Irrigation_SingleItem in edit mode, and decides which follow-up sections are visible. Field
 * clicks open list or checkbox dialogs seeded with earlier selections. Submit builds an
 * IrrigationMaster and starts an ADD_IRRIGATION transaction, while Edit turns the chosen names
 * into numeric codes and runs IrrigationUpdatePresenter. Results arrive through the view callbacks
 * or SBus events, which are registered only between onStart and onStop; on success the form state
 * is cleared and another fragment replaces this one.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.addfarmer_provider.IrrigationProvider;
import com.miritro.fpo.database.model.BasicInfo_Master;
import com.miritro.fpo.database.model.IrrigationMaster;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.presenter.profile.Irrigation.IrrigationUpdatePresenter;
import com.miritro.fpo.presenter.profile.PanchayatPresenter;
import com.miritro.fpo.presenter.profile.PincodePresenter;
import com.miritro.fpo.presenter.profile.TalukPresenter;
import com.miritro.fpo.presenter.profile.VillagePresenter;
import com.miritro.fpo.transaction.TransactionManager;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.transaction.profile.StatusResponseTaluk;
import com.miritro.fpo.transaction.profile.StatusResponse_Blocks;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.IrrigationResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.IrrigationUpdateResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Irrigation_SingleItem;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.viewlist.SourceOfIrrigationListFragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.IrrigationView;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.PanchayatView;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the master, panchayat and irrigation presenters: each presenter is built
 * with this fragment and reports back through the updateData_* methods, showProgress, hideProgress
 * and callback_service.
 */
public class SourceOfIrrigationFragment extends Fragment implements View.OnClickListener, MasterView,PanchayatView, IrrigationView {

    View rootView;
    TextView headerTextView,subsidyAvailedTextView,farmPondTextView,farmPondSubsidyTextView,interestedFarmPondTextView;
    private TextView _SaveButton;
    private TextView _Address_FarmerTextview;

    LinearLayout pincodeLayout,stateLayout,districtLayout,blockLayout,panchayatLayout,villageLayout,streetLayout,doorNoLayout,editLayout;
    FrameLayout submitLayout;
    TextView editTextView,deleteTextView;
    private RadioGroup mSubsidyAvailed_group,mFarmPond_group,mFarmPondSubsidy_group,mInterested_FarmPond_group,_Address_Farmer_Group;
    private RadioButton mSubsidyAvailed_yesButton,mSubsidyAvailed_noButton;
    private RadioButton mFarmPond_yesButton,mFarmPond_noButton;
    private RadioButton mFarmPondSubsidy_yesButton,mFarmPondSubsidy_noButton;
    private RadioButton mInterested_FarmPond_yesButton,mInterested_FarmPond_noButton;
    private RadioButton _Address_Farmer_YesButton ,_Address_Farmer_NoButton;

    /**
     * The fixed choice arrays are copied into the matching lists in onCreateView, and those lists
     * are what the dialogs receive.
     */
    private String[] mNoOfWellArr;
    List<String> wellCountList=new ArrayList<>();

    private String[] mNoOfTubeWellArr;
    List<String> tubeWellCountList=new ArrayList<>();

    private String[] mSourceOfIrrigationArray;
    List<String> sourceOfIrrigationList=new ArrayList<>();

    private String[] mMethodOfIrrigationArray;
    List<String> methodOfIrrigationList=new ArrayList<>();

    private String[] mSubsidyClaimedArray;
    List<String> subsidyClaimedList=new ArrayList<>();

    /**
     * Read from the "message" argument; it decides whether the form is pre-filled and whether the
     * edit/delete row or the submit row is shown.
     */
    boolean isEditMode=false;
    private EditText mStreet_EditText,mDoor_EditText,mPincode_EditText;
    private TextInputLayout mStreet_Textinputlayout,mDoor_Textinputlayout,mPincode_Textinputlayout;

    /**
     * Only read by the address radio listener, which copies its first entry into the address
     * fields when the farmer picks Yes.
     */
    ArrayList<BasicInfo_Master> addressList=new ArrayList<>();

    PincodePresenter pincodePresenter;
    PanchayatPresenter panchayatPresenter;
    VillagePresenter villagePresenter;
    TalukPresenter talukPresenter;

    //Source Of Irrigation
    public static LinearLayout mLinearLayout_SourceIrrigation,mLinearLayout_NoOfWell,mLinearLayout_NoOfTubewell,mLinearLayout_MethodOfIrrigation,
            mLinearLayout_SubsidyAvailed,mLinearLayout_SubsidyClaimed,mLinearLayout_FarmPond,mLinearLayout_FarmPondSubsidy,
            mLinearLayout_InterestedFarmPond;
    /**
     * Public static, so these views can be reached through the class without holding the fragment;
     * they are reassigned every time init runs.
     */
    public static EditText mSourceOfIrrigation_Edittext,mNoOfWell_Edittext,mNoOfTubeWell_Edittext,mMethodOfIrrigation_Edittext,mYearsOfSubsidyClaimed_Edittext,
            mState_Edittext,mDistrict_Edittext,mBlock_Edittext,mGramPanchayat_Edittext,mVillage_Edittext;
    private TextInputLayout mSourceOfIrrigation_Textinputlayout,mNoOfWell_Textinputlayout,mNoOfTubeWell_Textinputlayout,mMethodOfIrrigation_Textinputlayout,
            mYearsOfSubsidyClaimed_Textinputlayout,mState_Textinputlayout,mDistrict_Textinputlayout,mBlock_Textinputlayout,
            mGramPanchayat_Textinputlayout,mVillage_Textinputlayout;

    /**
     * The current form answers, kept as static strings so they outlive any one fragment instance;
     * multi-choice answers are stored as comma-joined display names, and yes/no answers as "1" for
     * yes and "2" for no.
     */
    public static String _Source_Of_Irrigation_String,_Number_Of_Well_String,_Number_Of_TubeWells_String,_Method_Of_Irrigation_String,
            _Subsidy_Availed_String,_Subsidy_Claimed_String,_Farm_Pond_String,_Subsidy_Availed_Farm_Pond_String,_Interested_To_Construct_Farm_Pond_String;

    /**
     * Filled only by the Edit path with the comma-separated server codes (sources 1 to 7, methods
     * 1 to 4); clearFormFields does not reset these two.
     */
    public static String _Irrigation="";
    public static String _Method_Irrigation="";


    /**
     * Address answers; _Address_String holds "Yes" or "No" from the address radio group and is
     * passed last to IrrigationMaster.
     */
    public static String _State_String,_District_String,_Block_String,
            _Gram_Panchayat_String,_Village_String,_Street_String,_Door_No_String,_PIN_Code_String,_Address_String="";

    /**
     * Static code lists; the block and taluk lists are rebuilt in updateData_Block and
     * updateData_Taluk in step with the name lists, so index i in a code list matches index i in
     * the name list.
     */
    public static List<String> _StateCodeList=new ArrayList<>();
    public static List<String> _DistrictCodeList=new ArrayList<>();
    public static List<String> _BlocksCodeList=new ArrayList<>();
    public static List<String> _TalukCodeList=new ArrayList<>();
    public static List<String> _VillageCodeList=new ArrayList<>();
    public static List<String> _GramPanchayat_CodeList=new ArrayList<>();

    List<String> blockNameList=new ArrayList<>();
    List<String> talukNameList=new ArrayList<>();
    /**
     * callback_service reads this to chain the next lookup: "Block" leads to the taluk fetch,
     * "Taluk" to panchayat and "Panchayat" to village; null or any other value starts nothing.
     */
    String lastRequestType=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Turns off the options menu for this screen before any view is built.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @SuppressLint("LongLogTag")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_source_of_irrigation,container,false);
        // Clearing the stored source checkbox items makes the source dialog rebuild its items from
        // the edit record or from blanks, instead of reusing a list from an earlier visit.
        FPOApplication.setDataModel_items(null);
        HomeActivity._ToolbarTextview.setText(AppStrings._SourceOfIrrigation);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // getArguments must be non-null here; getBoolean gives false when the "message" key is
        // missing, which selects add mode.
        isEditMode=getArguments().getBoolean("message");

        // Order matters: values are blanked first, init then binds views and hides every follow-up
        // section, and only after that does edit mode fill values back in and reveal sections.
        clearFormFields();

        init();

        if (isEditMode)
        {
            // The record's values go into the visible fields first; the static strings below get
            // the same values so that Submit and Edit work even if no dialog is reopened.
            mSourceOfIrrigation_Edittext.setText(Irrigation_SingleItem.get_Source_of_Irrigation());
            mNoOfWell_Edittext.setText(Irrigation_SingleItem.get_No_Of_well());
            mNoOfTubeWell_Edittext.setText(Irrigation_SingleItem.get_No_Of_TubeWell());
            mMethodOfIrrigation_Edittext.setText(Irrigation_SingleItem.get_Method_Of_Irrigation());
            mYearsOfSubsidyClaimed_Edittext.setText(Irrigation_SingleItem.get_Years_Of_Subsidy_Claimed());

            _Source_Of_Irrigation_String=Irrigation_SingleItem.get_Source_of_Irrigation();
            _Number_Of_Well_String=Irrigation_SingleItem.get_No_Of_well();
            _Number_Of_TubeWells_String=Irrigation_SingleItem.get_No_Of_TubeWell();
            _Method_Of_Irrigation_String=Irrigation_SingleItem.get_Method_Of_Irrigation();
            _Subsidy_Availed_String=Irrigation_SingleItem.get_Subsidy_Availed();
            _Subsidy_Claimed_String=Irrigation_SingleItem.get_Years_Of_Subsidy_Claimed();
            _Farm_Pond_String=Irrigation_SingleItem.get_Farm_Pond();
            _Subsidy_Availed_Farm_Pond_String=Irrigation_SingleItem.get_Subsidy_Availed_FarmPond();
            _Interested_To_Construct_Farm_Pond_String=Irrigation_SingleItem.get_Interested_To_Construct_FarmPond();

            // "1" shows the farm pond subsidy question and hides the interest question, and "2"
            // does the reverse. Because init already attached the group listeners, setChecked also
            // runs them, which rewrites _Farm_Pond_String and blanks the answer to the hidden
            // question.
            if (Irrigation_SingleItem.get_Farm_Pond()!= null)
            {
                if (Irrigation_SingleItem.get_Farm_Pond().equals("1"))
                {
                    mFarmPond_yesButton.setChecked(true);
                    mLinearLayout_FarmPondSubsidy.setVisibility(View.VISIBLE);
                    mLinearLayout_InterestedFarmPond.setVisibility(View.GONE);
                }else if (Irrigation_SingleItem.get_Farm_Pond().equals("2"))
                {
                    mFarmPond_noButton.setChecked(true);
                    mLinearLayout_FarmPondSubsidy.setVisibility(View.GONE);
                    mLinearLayout_InterestedFarmPond.setVisibility(View.VISIBLE);
                }
            }
            // A multi-choice source is split on commas and flags are set for the well, tube well
            // and AppStrings._Na names. A null source throws NullPointerException at contains.
            if (Irrigation_SingleItem.get_Source_of_Irrigation().contains(","))
            {
                boolean hasWell = false;
                boolean hasTubeWell = false;
                boolean hasMethod = false;
                String[] parts=Irrigation_SingleItem.get_Source_of_Irrigation().split(",");
                String[] _SourceOfIrrigation_Selected_Array=new String[parts.length];

                for (int i=0 ;i<parts.length;i++)
                {
                    _SourceOfIrrigation_Selected_Array[i]=parts[i];
                    if (_SourceOfIrrigation_Selected_Array[i].equals(AppStrings._Na))
                    {
                        hasMethod=true;
                    }
                    if (_SourceOfIrrigation_Selected_Array[i].equals(AppStrings._Well))
                    {
                        hasWell=true;
                    }
                    if (_SourceOfIrrigation_Selected_Array[i].equals(AppStrings._TubeWell))
                    {
                        hasTubeWell=true;
                    }
                }
                // The three blocks run in order and each later one sets every row it touches from
                // the flags again. For a source of _Well plus _TubeWell this ends with the well
                // and tube well count rows visible and the method and subsidy rows hidden.
                if (hasWell)
                {
                    mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }if (hasTubeWell)
                {
                    if (hasWell){
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    }else {
                        mLinearLayout_NoOfWell.setVisibility(View.GONE);
                    }
                    mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
                // An AppStrings._Na entry reveals the method row while keeping the well and tube
                // well rows matched to their own flags; the subsidy row stays hidden.
                if (hasMethod)
                {
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.VISIBLE);
                    if (hasWell){
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    }else {
                        mLinearLayout_NoOfWell.setVisibility(View.GONE);
                    }
                    if (hasTubeWell)
                    {
                        mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                    }else {
                        mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
                    }
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
            }else {
                // With no comma, at most one of the three equals checks can be true, and the same
                // visibility rules are then applied.
                boolean hasWell=false;
                boolean hasTubeWell=false;
                boolean hasMethod=false;

                hasWell=Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._Well);
                hasTubeWell=Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._TubeWell);
                hasMethod=Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._Na);

                if (hasWell)
                {
                    mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
                if (hasTubeWell)
                {
                    if (hasWell){
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    }else {
                        mLinearLayout_NoOfWell.setVisibility(View.GONE);
                    }
                    mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
                if (hasMethod)
                {
                    mLinearLayout_MethodOfIrrigation.setVisibility(View.VISIBLE);

                    if (hasWell){
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                    }else {
                        mLinearLayout_NoOfWell.setVisibility(View.GONE);
                    }
                    if (hasTubeWell)
                    {
                        mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                    }else {
                        mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
                    }

                    mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
                }
            }

            // Runs after the source rules and can override them: if any stored method is drip,
            // micro or sprinkler, the subsidy, well, tube well and method rows are all shown, even
            // when the source was, for example, _Canal. Open irrigation alone changes nothing.
            if (Irrigation_SingleItem.get_Method_Of_Irrigation()!= null)
            {
                boolean hasMethodOfIrrigation=false;

                if (Irrigation_SingleItem.get_Method_Of_Irrigation().contains(","))
                {
                    String[] parts=Irrigation_SingleItem.get_Method_Of_Irrigation().split(",");
                    String[] _MethodOfirrigationSelc=new String[parts.length];

                    for (int i=0 ;i<parts.length;i++)
                    {
                        _MethodOfirrigationSelc[i]=parts[i];
                        if (_MethodOfirrigationSelc[i].equals(AppStrings._DripIrrigation))
                        {
                            hasMethodOfIrrigation=true;
                        }
                        if (_MethodOfirrigationSelc[i].equals(AppStrings._MicroIrrigation))
                        {
                            hasMethodOfIrrigation=true;
                        }
                        if (_MethodOfirrigationSelc[i].equals(AppStrings._SpringlerIrrigation))
                        {
                            hasMethodOfIrrigation=true;
                        }
                    }

                    if (hasMethodOfIrrigation)
                    {
                        mLinearLayout_SubsidyAvailed.setVisibility(View.VISIBLE);
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                        mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                        mLinearLayout_MethodOfIrrigation.setVisibility(View.VISIBLE);
                    }

                }else {
                    if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals(AppStrings._DripIrrigation))
                    {
                        hasMethodOfIrrigation=true;
                    }
                    if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals(AppStrings._MicroIrrigation))
                    {
                        hasMethodOfIrrigation=true;
                    }
                    if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals(AppStrings._SpringlerIrrigation))
                    {
                        hasMethodOfIrrigation=true;
                    }
                    if (hasMethodOfIrrigation)
                    {
                        mLinearLayout_SubsidyAvailed.setVisibility(View.VISIBLE);
                        mLinearLayout_NoOfWell.setVisibility(View.VISIBLE);
                        mLinearLayout_NoOfTubewell.setVisibility(View.VISIBLE);
                        mLinearLayout_MethodOfIrrigation.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Checking a button fires the subsidy listener from init, which shows the
            // years-claimed row for "1", and for "2" hides it and blanks _Subsidy_Claimed_String.
            if (Irrigation_SingleItem.get_Subsidy_Availed()!= null)
            {
                if (Irrigation_SingleItem.get_Subsidy_Availed().equals("1"))
                {
                    mSubsidyAvailed_yesButton.setChecked(true);

                }else if (Irrigation_SingleItem.get_Subsidy_Availed().equals("2"))
                {
                    mSubsidyAvailed_noButton.setChecked(true);

                }
            }
            // The interest listener only records "1" or "2", so this just restores the radio
            // state; values other than "1" and "2" leave both buttons unchecked.
            if (Irrigation_SingleItem.get_Interested_To_Construct_FarmPond()!= null)
            {
                if (Irrigation_SingleItem.get_Interested_To_Construct_FarmPond().equals("1"))
                {
                    mInterested_FarmPond_yesButton.setChecked(true);

                }else if (Irrigation_SingleItem.get_Interested_To_Construct_FarmPond().equals("2"))
                {
                    mInterested_FarmPond_noButton.setChecked(true);

                }
            }
            // Restores the farm pond subsidy answer; the listener rewrites the same "1" or "2" it
            // already holds.
            if (Irrigation_SingleItem.get_Subsidy_Availed_FarmPond()!= null)
            {
                if (Irrigation_SingleItem.get_Subsidy_Availed_FarmPond().equals("1"))
                {
                    mFarmPondSubsidy_yesButton.setChecked(true);

                }else  if (Irrigation_SingleItem.get_Subsidy_Availed_FarmPond().equals("2"))
                {
                    mFarmPondSubsidy_noButton.setChecked(true);
                }
            }

        }

        // The lists are instance fields that survive when the view is rebuilt for the same
        // fragment, so each one is cleared before it is filled; otherwise the choices would be
        // duplicated. Well and tube well counts run from 1 to 10.
        mNoOfWellArr = new String[] {"1","2","3","4","5","6","7","8","9","10"};
        wellCountList.clear();
        for(int i=0; i < mNoOfWellArr.length;i++){
            wellCountList.add(mNoOfWellArr[i]);
        }
        mNoOfTubeWellArr = new String[] {"1","2","3","4","5","6","7","8","9","10"};
        tubeWellCountList.clear();
        for(int i=0; i < mNoOfTubeWellArr.length;i++){
            tubeWellCountList.add(mNoOfTubeWellArr[i]);
        }
        // The order is relied on: the source dialog marks items by 0-based position (0 to 6), and
        // Edit sends position plus one (1 to 7).
        mSourceOfIrrigationArray = new String[] {AppStrings._Well,AppStrings._TubeWell,AppStrings._Canal,
                AppStrings._Rainfed,AppStrings._River,AppStrings._Tanks,AppStrings._Na};
        sourceOfIrrigationList.clear();
        for(int i=0; i < mSourceOfIrrigationArray.length;i++){
            sourceOfIrrigationList.add(mSourceOfIrrigationArray[i]);
        }
        // Position i in this list matches method code i + 1, which both the method dialog seeding
        // and Edit use.
        mMethodOfIrrigationArray = new String[] {AppStrings._OpenIrrigation,AppStrings._DripIrrigation,AppStrings._MicroIrrigation
        ,AppStrings._SpringlerIrrigation};
        methodOfIrrigationList.clear();
        for(int i=0; i < mMethodOfIrrigationArray.length;i++){
            methodOfIrrigationList.add(mMethodOfIrrigationArray[i]);
        }
        // The year ranges offered by the years-claimed dialog.
        mSubsidyClaimedArray = new String[] {"2010-2011","2011-2012","2012-2013",
                "2013-2014","2014-2015","2015-2016","2016-2017","2017-2018","2018-2019"};
        subsidyClaimedList.clear();
        for(int i=0; i < mSubsidyClaimedArray .length;i++){
            subsidyClaimedList.add(mSubsidyClaimedArray[i]);
        }

        // Edit mode shows the edit/delete row in place of the submit row.
        if (isEditMode)
        {
            editLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.GONE);
        }else {
            submitLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * The only check is that a source was chosen; address and other answers are not tested. A null
     * source string throws here, so the value must come from clearFormFields or the edit record.
     */
    private  boolean isValidateFields()
    {
        boolean isValid=true;
        if (_Source_Of_Irrigation_String.equals(""))
        {
            isValid=false;
        }
        return isValid;
    }
    /**
     * Binds and styles every view, points click handling at onClick, hides all conditional
     * sections, and installs the radio and PIN listeners. It needs rootView to be inflated
     * already, and edit-mode pre-filling relies on it having run first.
     */
    private void init()
    {
        headerTextView=rootView.findViewById(R.id.farmer_source_of_irrigation_header);
        subsidyAvailedTextView=rootView.findViewById(R.id.farmer_source_of_irrigation_subsidy_availed);
        mSubsidyAvailed_group=rootView.findViewById(R.id.farmer_source_of_irrigation_subsidy_availed_radio);
        mSubsidyAvailed_yesButton =rootView.findViewById(R.id.farmer_source_of_irrigation_subsidy_availed_radio_yes);
        mSubsidyAvailed_noButton =rootView.findViewById(R.id.farmer_source_of_irrigation_subsidy_availed_radio_no);
        farmPondTextView=rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond);
        mFarmPond_group=rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_radio);
        mFarmPond_yesButton =rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_radio_yes);
        mFarmPond_noButton =rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_radio_no);
        farmPondSubsidyTextView=rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_subsidy);
        mFarmPondSubsidy_group=rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio);
        mFarmPondSubsidy_yesButton =rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio_yes);
        mFarmPondSubsidy_noButton =rootView.findViewById(R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio_no);

        interestedFarmPondTextView=rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond);
        mInterested_FarmPond_group=rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio);
        mInterested_FarmPond_yesButton =rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio_yes);
        mInterested_FarmPond_noButton =rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio_no);

        _SaveButton=rootView.findViewById(R.id.submit_txt_button_source_of_irrigation);
        _SaveButton.setTypeface(FPOApplication._TypeFace);
        _SaveButton.setText(AppStrings._Submit);
        // Submit, Edit and Delete all go through the shared onClick switch.
        _SaveButton.setOnClickListener(this);

        editLayout=rootView.findViewById(R.id.edit_lay_irrigation);

        submitLayout=rootView.findViewById(R.id.submit_lay_source_of_irrigation);

        FrameLayout editFrameLayout = (FrameLayout) rootView.findViewById(R.id.edit_framelayout_irrigation);
        FrameLayout deleteFrameLayout = (FrameLayout) rootView.findViewById(R.id.delete_lay_irrigation);

        editTextView = (TextView) rootView.findViewById(R.id.edit_txt_irrigation);
        deleteTextView = (TextView) rootView.findViewById(R.id.delete_txt_irrigation);

        editTextView.setText(AppStrings._Edit);

        editTextView.setTypeface(FPOApplication._TypeFace);

        editTextView.setOnClickListener(this);
        deleteTextView.setOnClickListener(this);

         /* Irrigation Facility */

        mLinearLayout_SourceIrrigation=rootView.findViewById(R.id.linearlayout_source_of_irrigation);
        mLinearLayout_NoOfWell=rootView.findViewById(R.id.farmer_source_of_irrigation_linearlayout_well);
        mLinearLayout_NoOfTubewell=rootView.findViewById(R.id.farmer_source_of_irrigation_linearlayout_tubewell);
        mLinearLayout_MethodOfIrrigation=rootView.findViewById(R.id.linearlayout_method_of_irrigation);
        mLinearLayout_SubsidyAvailed=rootView.findViewById(R.id.linearlayout_subsidy_availed);
        mLinearLayout_SubsidyClaimed=rootView.findViewById(R.id.farmer_source_of_irrigation_years_sub_claimed_LinearLayout);

        mLinearLayout_FarmPond=rootView.findViewById(R.id.farmer_source_of_irrigation_farm_linearlayout);
        mLinearLayout_FarmPondSubsidy=rootView.findViewById(R.id.farmer_source_of_irrigation_farm_subsidy_linearlayout);
        mLinearLayout_InterestedFarmPond=rootView.findViewById(R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_linearlayout);

        _Address_FarmerTextview=rootView.findViewById(R.id.farmer_source_of_irrigation_farmer_land_details_address);
        _Address_Farmer_Group=rootView.findViewById(R.id.farmer_source_of_irrigation_land_details_address_radio);

        _Address_Farmer_YesButton =rootView.findViewById(R.id.farmer_source_of_irrigation_land_details_address_radio_yes);
        _Address_Farmer_NoButton =rootView.findViewById(R.id.farmer_source_of_irrigation_land_details_address_radio_no);

        /*     PIN Code Field     */
        mPincode_EditText=rootView.findViewById(R.id.farmer_source_of_irrigation_pincode_EditText);
        mPincode_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_pincode_TextInputLayout);
        mPincode_Textinputlayout.setHint("PIN Code");

        pincodeLayout=rootView.findViewById(R.id.farmer_source_of_irrigation_pincodeEditText_LinearLayout);

        // State
        stateLayout=rootView.findViewById(R.id.farmer_source_of_irrigation_state_linearlayout);
        // Districts
        districtLayout=rootView.findViewById(R.id.farmer_source_of_irrigation_district_linearlayout);
        // Blocks
        blockLayout=rootView.findViewById(R.id.farmer_source_of_irrigation_block_linearlayout);

        // Gram Panchayat
        panchayatLayout=rootView.findViewById(R.id.farmer_source_of_irrigation_panchayat_linearlayout);

        // Village
        villageLayout=rootView.findViewById(R.id.farmer_source_of_irrigation_village_linearlayout);

        /*     Street  Field   */
        mStreet_EditText=rootView.findViewById(R.id.farmer_source_of_irrigation_street_EditText);
        mStreet_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_street_TextInputLayout);
        mStreet_Textinputlayout.setHint("Street");

        streetLayout=rootView.findViewById(R.id.farmer_source_of_irrigation_streetEditText_LinearLayout);

        /*     Door Field     */
        mDoor_EditText=rootView.findViewById(R.id.farmer_source_of_irrigation_doorno_EditText);
        mDoor_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_doorno_TextInputLayout);
        mDoor_Textinputlayout.setHint("Door No.");

        doorNoLayout=rootView.findViewById(R.id.farmer_source_of_irrigation_doornoEditText_LinearLayout);

        _Address_FarmerTextview.setTypeface(FPOApplication._TypeFace);
        _Address_Farmer_YesButton.setTypeface(FPOApplication._TypeFace);
        _Address_Farmer_NoButton.setTypeface(FPOApplication._TypeFace);
        mPincode_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mStreet_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mDoor_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mPincode_EditText.setTypeface(FPOApplication._TypeFace);
        mStreet_EditText.setTypeface(FPOApplication._TypeFace);
        mDoor_EditText.setTypeface(FPOApplication._TypeFace);

        headerTextView.setTypeface(FPOApplication._TypeFace);
        subsidyAvailedTextView.setTypeface(FPOApplication._TypeFace);
        farmPondTextView.setTypeface(FPOApplication._TypeFace);
        farmPondSubsidyTextView.setTypeface(FPOApplication._TypeFace);
        interestedFarmPondTextView.setTypeface(FPOApplication._TypeFace);
        mSubsidyAvailed_yesButton.setTypeface(FPOApplication._TypeFace);
        mSubsidyAvailed_noButton.setTypeface(FPOApplication._TypeFace);
        mFarmPond_yesButton.setTypeface(FPOApplication._TypeFace);
        mFarmPond_noButton.setTypeface(FPOApplication._TypeFace);
        mFarmPondSubsidy_yesButton.setTypeface(FPOApplication._TypeFace);
        mFarmPondSubsidy_noButton.setTypeface(FPOApplication._TypeFace);
        mInterested_FarmPond_yesButton.setTypeface(FPOApplication._TypeFace);
        mInterested_FarmPond_noButton.setTypeface(FPOApplication._TypeFace);

        // Every follow-up section starts hidden; only the edit pre-fill or the radio listeners
        // reveal them.
        mLinearLayout_NoOfWell.setVisibility(View.GONE);
        mLinearLayout_NoOfTubewell.setVisibility(View.GONE);
        mLinearLayout_MethodOfIrrigation.setVisibility(View.GONE);
        mLinearLayout_SubsidyAvailed.setVisibility(View.GONE);
        mLinearLayout_SubsidyClaimed.setVisibility(View.GONE);
        mLinearLayout_FarmPondSubsidy.setVisibility(View.GONE);
        mLinearLayout_InterestedFarmPond.setVisibility(View.GONE);

        /*Address*/
        pincodeLayout.setVisibility(View.GONE);
        // The address rows stay hidden until the farmer answers No to the address question.
        stateLayout.setVisibility(View.GONE);
        districtLayout.setVisibility(View.GONE);
        blockLayout.setVisibility(View.GONE);
        panchayatLayout.setVisibility(View.GONE);
        villageLayout.setVisibility(View.GONE);
        streetLayout.setVisibility(View.GONE);
        doorNoLayout.setVisibility(View.GONE);

        mSourceOfIrrigation_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_textInputLayout);
        mNoOfWell_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_well_textInputLayout);
        mNoOfTubeWell_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_tubewell_textInputLayout);
        mMethodOfIrrigation_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_method_textInputLayout);
        mYearsOfSubsidyClaimed_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_years_sub_claimed_textInputLayout);

        mState_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_state_textInputLayout);
        mDistrict_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_district_textInputLayout);
        mBlock_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_block_textInputLayout);
        mGramPanchayat_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_panchayat_textInputLayout);
        mVillage_Textinputlayout=rootView.findViewById(R.id.farmer_source_of_irrigation_village_textInputLayout);


        mSourceOfIrrigation_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_editText);
        mNoOfWell_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_well_editText);
        mNoOfTubeWell_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_tubewell_editText);
        mMethodOfIrrigation_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_method_editText);
        mYearsOfSubsidyClaimed_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_years_sub_claimed_editText);

        mState_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_state_editText);
        mDistrict_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_district_editText);
        mBlock_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_block_editText);
        mGramPanchayat_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_panchayat_editText);
        mVillage_Edittext=rootView.findViewById(R.id.farmer_source_of_irrigation_village_editText);

        mSourceOfIrrigation_Textinputlayout.setHint(AppStrings._SourceOfIrrigation_Profile);
        mNoOfWell_Textinputlayout.setHint(AppStrings._SelectNoOfWell);

        mNoOfTubeWell_Textinputlayout.setHint(AppStrings._SelectNoOfTubeWell);
        mMethodOfIrrigation_Textinputlayout.setHint(AppStrings._MethodOfIrrigation);

        mYearsOfSubsidyClaimed_Textinputlayout.setHint(AppStrings._YearsOfSubsidyClaimed);
        mState_Textinputlayout.setHint("Select state");
        mDistrict_Textinputlayout.setHint("Select District");
        mBlock_Textinputlayout.setHint("Select Block");
        mGramPanchayat_Textinputlayout.setHint("Select Gram Panchayat");
        mVillage_Textinputlayout.setHint("Select Village");

        farmPondTextView.setText(AppStrings._FarmPond);
        interestedFarmPondTextView.setText(AppStrings._interestedConstructFarmPond);

        subsidyAvailedTextView.setText(AppStrings._SubsidyAvailed);

        mSubsidyAvailed_yesButton.setText(AppStrings._Yes);
        mSubsidyAvailed_noButton.setText(AppStrings._No);

        mFarmPond_yesButton.setText(AppStrings._Yes);
        mFarmPond_noButton.setText(AppStrings._No);

        mFarmPondSubsidy_yesButton.setText(AppStrings._Yes);
        mFarmPondSubsidy_noButton.setText(AppStrings._No);

        mInterested_FarmPond_yesButton.setText(AppStrings._Yes);
        mInterested_FarmPond_noButton.setText(AppStrings._No);

        farmPondSubsidyTextView.setText(AppStrings._SubsidyAvailedForFarmPond);

        mSourceOfIrrigation_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mNoOfWell_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mNoOfTubeWell_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mMethodOfIrrigation_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mYearsOfSubsidyClaimed_Textinputlayout.setTypeface(FPOApplication._TypeFace);

        mState_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mDistrict_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mBlock_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mGramPanchayat_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mVillage_Textinputlayout.setTypeface(FPOApplication._TypeFace);

        mSourceOfIrrigation_Edittext.setTypeface(FPOApplication._TypeFace);
        mNoOfWell_Edittext.setTypeface(FPOApplication._TypeFace);
        mNoOfTubeWell_Edittext.setTypeface(FPOApplication._TypeFace);
        mMethodOfIrrigation_Edittext.setTypeface(FPOApplication._TypeFace);
        mYearsOfSubsidyClaimed_Edittext.setTypeface(FPOApplication._TypeFace);

        mState_Edittext.setTypeface(FPOApplication._TypeFace);
        mDistrict_Edittext.setTypeface(FPOApplication._TypeFace);
        mBlock_Edittext.setTypeface(FPOApplication._TypeFace);
        mGramPanchayat_Edittext.setTypeface(FPOApplication._TypeFace);
        mVillage_Edittext.setTypeface(FPOApplication._TypeFace);

        // These text fields act as buttons: each click opens a choice dialog in onClick instead of
        // typing.
        mSourceOfIrrigation_Edittext.setOnClickListener(this);
        mNoOfWell_Edittext.setOnClickListener(this);
        mNoOfTubeWell_Edittext.setOnClickListener(this);
        mMethodOfIrrigation_Edittext.setOnClickListener(this);
        mYearsOfSubsidyClaimed_Edittext.setOnClickListener(this);

        mState_Edittext.setOnClickListener(this);
        mDistrict_Edittext.setOnClickListener(this);
        mBlock_Edittext.setOnClickListener(this);
        mGramPanchayat_Edittext.setOnClickListener(this);
        mVillage_Edittext.setOnClickListener(this);

        // Yes stores "1" and reveals the years-claimed row; No stores "2", hides the row and
        // blanks the claimed years so an earlier choice is not submitted.
        mSubsidyAvailed_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i)
                {
                    case R.id.farmer_source_of_irrigation_subsidy_availed_radio_yes:
                        _Subsidy_Availed_String="1";
                        mLinearLayout_SubsidyClaimed.setVisibility(View.VISIBLE);
                        break;
                    case R.id.farmer_source_of_irrigation_subsidy_availed_radio_no:
                        _Subsidy_Availed_String="2";
                        mLinearLayout_SubsidyClaimed.setVisibility(View.GONE);
                        _Subsidy_Claimed_String="";
                        break;
                }
            }
        });

        // The two follow-up questions exclude each other: Yes ("1") asks about a farm pond
        // subsidy, No ("2") asks about interest in building one, and the hidden question's answer
        // is blanked.
        mFarmPond_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i)
                {
                    case R.id.farmer_source_of_irrigation_farm_pond_radio_yes:
                        _Farm_Pond_String="1";
                        mLinearLayout_FarmPondSubsidy.setVisibility(View.VISIBLE);
                        mLinearLayout_InterestedFarmPond.setVisibility(View.GONE);
                        _Interested_To_Construct_Farm_Pond_String="";
                        break;
                    case R.id.farmer_source_of_irrigation_farm_pond_radio_no:
                        _Farm_Pond_String="2";
                        mLinearLayout_FarmPondSubsidy.setVisibility(View.GONE);
                        mLinearLayout_InterestedFarmPond.setVisibility(View.VISIBLE);
                        _Subsidy_Availed_Farm_Pond_String="";
                        break;
                }
            }
        });

        // Only records the answer as "1" or "2"; no other section depends on it.
        mFarmPondSubsidy_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i)
                {
                    case R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio_yes:
                        _Subsidy_Availed_Farm_Pond_String="1";
                        break;
                    case R.id.farmer_source_of_irrigation_farm_pond_subsidy_radio_no:
                        _Subsidy_Availed_Farm_Pond_String="2";
                        break;
                }
            }
        });

        // Only records the answer as "1" or "2".
        mInterested_FarmPond_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i)
                {
                    case R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio_yes:
                        _Interested_To_Construct_Farm_Pond_String="1";
                        break;
                    case R.id.farmer_source_of_irrigation_farm_ins_construct_farm_pond_radio_no:
                        _Interested_To_Construct_Farm_Pond_String="2";
                        break;
                }
            }
        });

        // Yes hides the address rows and takes the values from the first stored address, if one
        // exists. No shows the rows for manual entry. In both cases the shared setText block below
        // copies the strings into the fields.
        _Address_Farmer_Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i)
                {
                    case R.id.farmer_source_of_irrigation_land_details_address_radio_yes:
                        _Address_String="Yes";
                        pincodeLayout.setVisibility(View.GONE);
                        stateLayout.setVisibility(View.GONE);
                        districtLayout.setVisibility(View.GONE);
                        blockLayout.setVisibility(View.GONE);
                        panchayatLayout.setVisibility(View.GONE);
                        villageLayout.setVisibility(View.GONE);
                        streetLayout.setVisibility(View.GONE);
                        doorNoLayout.setVisibility(View.GONE);

                        _State_String="";
                        _District_String="";
                        _Block_String="";
                        _Gram_Panchayat_String="";
                        _Village_String="";
                        _PIN_Code_String="";
                        _Street_String="";
                        _Door_No_String="";

                        // Without a stored address the fields are left untouched
                        if (addressList.size()<=0 || addressList.get(0).get_Pincode()==null)
                        {
                            return;
                        }

                        // Only the first entry of addressList is used, whatever its size.
                        _State_String=addressList.get(0).get_State();
                        _District_String=addressList.get(0).get_District();
                        _Block_String=addressList.get(0).get_Block();
                        _Gram_Panchayat_String=addressList.get(0).get_GramPanchayat();
                        _Village_String=addressList.get(0).get_Village();
                        // Address
                        _PIN_Code_String=addressList.get(0).get_Pincode();
                        _Street_String=addressList.get(0).get_Street();
                        _Door_No_String=addressList.get(0).get_DoorNumber();

                        break;
                    // The address values are blanked only in add mode, so in edit mode the strings
                    // already loaded stay in place and appear in the fields below.
                    case R.id.farmer_source_of_irrigation_land_details_address_radio_no:
                        _Address_String="No";
                        pincodeLayout.setVisibility(View.VISIBLE);
                        stateLayout.setVisibility(View.VISIBLE);
                        districtLayout.setVisibility(View.VISIBLE);
                        blockLayout.setVisibility(View.VISIBLE);
                        panchayatLayout.setVisibility(View.VISIBLE);
                        villageLayout.setVisibility(View.VISIBLE);
                        streetLayout.setVisibility(View.VISIBLE);
                        doorNoLayout.setVisibility(View.VISIBLE);
                        if (!isEditMode)
                        {
                            _State_String="";
                            _District_String="";
                            _Block_String="";
                            _Gram_Panchayat_String="";
                            _Village_String="";
                            _PIN_Code_String="";
                            _Street_String="";
                            _Door_No_String="";
                        }
                        break;
                    // Any other id, such as -1 when the group is cleared, returns before the
                    // fields are touched.
                    default:
                        return;
                }
                // Runs after both branches; setting the PIN text here also fires the PIN watcher,
                // so a six-character stored PIN starts a lookup.
                mState_Edittext.setText(_State_String);
                mDistrict_Edittext.setText(_District_String);
                mBlock_Edittext.setText(_Block_String);
                mGramPanchayat_Edittext.setText(_Gram_Panchayat_String);
                mVillage_Edittext.setText(_Village_String);
                // Address
                mPincode_EditText.setText(_PIN_Code_String);
                mStreet_EditText.setText(_Street_String);
                mDoor_EditText.setText(_Door_No_String);
            }
        });

        // Fires on every change, including programmatic setText. When the text reaches exactly 6
        // characters it hides the keyboard, stores the PIN in FPOApplication and, if online,
        // starts a PincodePresenter fetch that reports back to this fragment.
        mPincode_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mPincode_EditText.getText().length()==6)
                {
                    mPincode_EditText.clearFocus();
                    Utils.hideKeypad(getActivity(),mPincode_EditText);
                    FPOApplication.set_Pincode(mPincode_EditText.getText().toString().trim());
                    if (ConnectionUtils.isNetworkAvailable(getActivity()))
                    {
                        // A new presenter is created for each lookup, with this fragment as its
                        // view.
                        pincodePresenter=new PincodePresenter(getActivity(),SourceOfIrrigationFragment.this);
                        pincodePresenter.fetchData();
                    }else {
                        Utils.showSnackBar(mPincode_EditText,AppStrings._NoInternet_Connection);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    /**
     * Each click gets the activity's fragment manager and a fresh item list; the view id decides
     * which dialog opens or which action runs.
     */
    @Override
    public void onClick(View view) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ArrayList<DataModel_Item> dataModel_items = new ArrayList<DataModel_Item>();

        switch (view.getId())
        {
            case R.id.farmer_source_of_irrigation_years_sub_claimed_editText:
                // A single-choice list over the year ranges, titled "SUBSIDY CLAIMED".
                Dialog_ListView_Fragment dialog_listView_fragment=new Dialog_ListView_Fragment(getActivity(),subsidyClaimedList,"SUBSIDY CLAIMED");
                dialog_listView_fragment.show(fm,"");
                break;
            case R.id.farmer_source_of_irrigation_editText:

                // The three PublicVariables flags are reset to false each time the source dialog
                // is about to open.
                PublicVariables._SourceOfIrrigation_Well=false;

                PublicVariables._SourceOfIrrigationTubewell=false;
                String _Source_of_Irrigation="";

                PublicVariables._MethodOfIrrigation=false;

                // In edit mode the stored source names become 0-based list positions, each
                // followed by a comma: a stored _Well plus _Canal gives "0,2,". A single stored
                // name gives a bare position such as "0", and an unknown name leaves the string
                // empty.
                if (isEditMode)
                {
                    if (Irrigation_SingleItem.get_Source_of_Irrigation()!= null)
                    {
                        if (Irrigation_SingleItem.get_Source_of_Irrigation().equals(""))
                        {

                        }else {
                            if (Irrigation_SingleItem.get_Source_of_Irrigation().contains(","))
                            {
                                String[] parts=Irrigation_SingleItem.get_Source_of_Irrigation().split(",");

                                for (int i=0 ;i<parts.length;i++)
                                {
                                    if (parts[i].equals(AppStrings._Well))
                                    {
                                        _Source_of_Irrigation+="0,";
                                    }
                                    if (parts[i].equals(AppStrings._TubeWell))
                                    {
                                        _Source_of_Irrigation+="1,";
                                    }
                                    if (parts[i].equals(AppStrings._Canal))
                                    {
                                        _Source_of_Irrigation+="2,";
                                    }
                                    if (parts[i].equals(AppStrings._Rainfed))
                                    {
                                        _Source_of_Irrigation+="3,";
                                    }
                                    if (parts[i].equals(AppStrings._River))
                                    {
                                        _Source_of_Irrigation+="4,";
                                    }
                                    if (parts[i].equals(AppStrings._Tanks))
                                    {
                                        _Source_of_Irrigation+="5,";
                                    }
                                    if (parts[i].equals(AppStrings._Na))
                                    {
                                        _Source_of_Irrigation+="6,";
                                    }
                                }

                            }else {
                                if (Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._Well))
                                {
                                    _Source_of_Irrigation="0";
                                }
                                if (Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._TubeWell))
                                {
                                    _Source_of_Irrigation="1";
                                }
                                if (Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._Canal))
                                {
                                    _Source_of_Irrigation="2";
                                }
                                if (Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._Rainfed))
                                {
                                    _Source_of_Irrigation="3";
                                }
                                if (Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._River))
                                {
                                    _Source_of_Irrigation="4";
                                }
                                if (Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._Tanks))
                                {
                                    _Source_of_Irrigation="5";
                                }
                                if (Irrigation_SingleItem.get_Source_of_Irrigation().equals(AppStrings._Na))
                                {
                                    _Source_of_Irrigation="6";
                                }
                            }

                        }
                    }
                }


                // When no earlier checkbox list is stored in FPOApplication, one is built here;
                // otherwise the stored list is reused so the dialog reopens with the last
                // selection.
                if (FPOApplication.getDataModel_items() == null)
                {
                    if (isEditMode)
                    {
                        if (_Source_of_Irrigation.contains(","))
                        {
                            // split drops the trailing empty part, so "0,2," gives ["0","2"]; all
                            // seven items start unchecked, then items 0 and 2 are replaced with
                            // checked copies.
                            String[] selectedIndexes=_Source_of_Irrigation.split(",");
                            for (int i = 0; i < sourceOfIrrigationList.size(); i++) {
                                dataModel_items.add(new DataModel_Item(sourceOfIrrigationList.get(i).toString(),false));
                            }
                            for (int i=0 ; i < selectedIndexes.length;i++)
                            {
                                int selectedIndex=Integer.parseInt(selectedIndexes[i]);
                                dataModel_items.set(selectedIndex, new DataModel_Item(sourceOfIrrigationList.get(selectedIndex).toString(), true));
                            }

                        }else {

                            for (int i = 0; i < sourceOfIrrigationList.size(); i++) {
                                // An empty code means no item is checked; otherwise the single
                                // position, for example "3", checks the fourth item.
                                if (_Source_of_Irrigation.equals(""))
                                {
                                    dataModel_items.add(new DataModel_Item(sourceOfIrrigationList.get(i).toString(),false));
                                }else {
                                    if (Integer.parseInt(_Source_of_Irrigation)==i)
                                    {
                                        dataModel_items.add(new DataModel_Item(sourceOfIrrigationList.get(i).toString(), true));
                                    }else {
                                        dataModel_items.add(new DataModel_Item(sourceOfIrrigationList.get(i).toString(), false));
                                    }
                                }

                            }
                        }
                    }else {
                        // In add mode every source starts unchecked.
                        dataModel_items.clear();
                        for (int i = 0; i < sourceOfIrrigationList.size(); i++) {
                            dataModel_items.add(new DataModel_Item(sourceOfIrrigationList.get(i).toString(),false));
                        }
                    }


                }else {
                    dataModel_items.clear();
                    dataModel_items= FPOApplication.getDataModel_items();
                }
                // The dialog is tagged "Source_Of_Irrigation" and gets the prepared item list.
                Dialog_ListItemWithCheckboxFragment dialog_listItemWithCheckboxFragment=new Dialog_ListItemWithCheckboxFragment(getActivity(),dataModel_items,"Source_Of_Irrigation");
                dialog_listItemWithCheckboxFragment.show(fm,"");
                break;

            case R.id.farmer_source_of_irrigation_well_editText:
                // Single-choice list of well counts 1 to 10, titled "Well".
                Dialog_ListView_Fragment dialog_listView_fragment2 =new Dialog_ListView_Fragment(getActivity(),wellCountList,"Well");
                dialog_listView_fragment2.show(fm,"");

                break;
            case R.id.farmer_source_of_irrigation_tubewell_editText:
                // Single-choice list of tube well counts 1 to 10, titled "Tubewell".
                Dialog_ListView_Fragment dialog_listView_fragment3 =new Dialog_ListView_Fragment(getActivity(),tubeWellCountList,"Tubewell");
                dialog_listView_fragment3.show(fm,"");

                break;
            case R.id.farmer_source_of_irrigation_method_editText:
                // The flag is reset before the method dialog opens.
                PublicVariables._SubsidyAvailed=false;

                try {
                    // Method codes are 1-based (1 to 4), unlike the 0-based source positions: a
                    // stored _DripIrrigation plus _SpringlerIrrigation gives "2,4,".
                    String _Method_Of_Irrigation="";

                    if (isEditMode)
                    {
                        if (Irrigation_SingleItem.get_Method_Of_Irrigation()!= null)
                        {
                            if (Irrigation_SingleItem.get_Method_Of_Irrigation().contains(","))
                            {
                                String[] parts=Irrigation_SingleItem.get_Method_Of_Irrigation().split(",");

                                for (int i=0 ;i<parts.length;i++)
                                {
                                    if (parts[i].equals(AppStrings._OpenIrrigation))
                                    {
                                        _Method_Of_Irrigation+="1,";
                                    }
                                    if (parts[i].equals(AppStrings._DripIrrigation))
                                    {
                                        _Method_Of_Irrigation+="2,";
                                    }
                                    if (parts[i].equals(AppStrings._MicroIrrigation))
                                    {
                                        _Method_Of_Irrigation+="3,";
                                    }
                                    if (parts[i].equals(AppStrings._SpringlerIrrigation))
                                    {
                                        _Method_Of_Irrigation+="4,";
                                    }
                                }

                            }else {

                                if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals(AppStrings._OpenIrrigation))
                                {
                                    _Method_Of_Irrigation="1";
                                }
                                if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals(AppStrings._DripIrrigation))
                                {
                                    _Method_Of_Irrigation="2";
                                }
                                if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals(AppStrings._MicroIrrigation))
                                {
                                    _Method_Of_Irrigation="3";
                                }
                                if (Irrigation_SingleItem.get_Method_Of_Irrigation().equals(AppStrings._SpringlerIrrigation))
                                {
                                    _Method_Of_Irrigation="4";
                                }
                            }
                        }
                    }

                    // The stored method list is reused when present; onStop and the success
                    // handlers set it back to null so a later visit starts fresh.
                    if (FPOApplication.get_Method_of_irrigationdataModel_items() == null)
                    {
                        if (isEditMode)
                        {
                            if (_Method_Of_Irrigation.contains(","))
                            {

                                String[] selectedIndexes=_Method_Of_Irrigation.split(",");

                                dataModel_items.clear();
                                for (int i = 0; i < methodOfIrrigationList.size(); i++) {
                                    dataModel_items.add(new DataModel_Item(methodOfIrrigationList.get(i),false));
                                }
                                for (int i=0 ; i < selectedIndexes.length;i++)
                                {
                                    int selectedIndex=Integer.parseInt(selectedIndexes[i]);
                                    // The pre-decrement runs before the second argument is built,
                                    // so both the set position and the lookup use the same 0-based
                                    // index: code "2" marks position 1, code "4" marks position 3.
                                    dataModel_items.set(--selectedIndex, new DataModel_Item(methodOfIrrigationList.get(selectedIndex).toString(), true));
                                }

                            }else {
                                dataModel_items.clear();
                                for (int i = 0; i < methodOfIrrigationList.size(); i++) {

                                    if (_Method_Of_Irrigation.equals(""))
                                    {
                                        dataModel_items.add(new DataModel_Item(methodOfIrrigationList.get(i),false));
                                    }else {
                                        // A single code such as "3" checks the item at i = 2,
                                        // since positions are compared as i + 1.
                                        if (Integer.parseInt(_Method_Of_Irrigation)==(i+1))
                                        {
                                            dataModel_items.add(new DataModel_Item(methodOfIrrigationList.get(i), true));
                                        }else {
                                            dataModel_items.add(new DataModel_Item(methodOfIrrigationList.get(i), false));
                                        }
                                    }

                                }
                            }
                        }else {
                            dataModel_items.clear();
                            for (int i = 0; i < methodOfIrrigationList.size(); i++) {
                                dataModel_items.add(new DataModel_Item(methodOfIrrigationList.get(i),false));
                            }
                        }


                    }else {
                        dataModel_items.clear();
                        // The stored list replaces the fresh one, and the dialog works on that
                        // stored list.
                        dataModel_items= FPOApplication.get_Method_of_irrigationdataModel_items();
                    }

                    Dialog_ListItemWithCheckboxFragment dialog_listItemWithCheckboxFragment2=new Dialog_ListItemWithCheckboxFragment(getActivity(),dataModel_items,"Method_Of_Irrigation");
                    dialog_listItemWithCheckboxFragment2.show(fm,"");

                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                break;

            // Edit validates, turns the chosen source and method names into comma-separated server
            // codes in the static _Irrigation and _Method_Irrigation, then starts
            // IrrigationUpdatePresenter, which is given only the activity and this fragment.
            case R.id.edit_txt_irrigation:
                if (isValidateFields())
                {
                    _Irrigation="";

                    // Sources map to 1 to 7 in list order, one higher than the dialog positions.
                    if (_Source_Of_Irrigation_String.contains(","))
                    {
                        String[] parts=_Source_Of_Irrigation_String.split(",");

                        for (int i=0 ;i<parts.length;i++)
                        {

                            // The last part gets no trailing comma, so a source of _Well plus
                            // _Canal becomes "1,3".
                            if (i == (parts.length - 1)) {

                                if (parts[i].equals(AppStrings._Well))
                                {
                                    _Irrigation+="1";
                                }
                                if (parts[i].equals(AppStrings._TubeWell))
                                {
                                    _Irrigation+="2";
                                }
                                if (parts[i].equals(AppStrings._Canal))
                                {
                                    _Irrigation+="3";
                                }
                                if (parts[i].equals(AppStrings._Rainfed))
                                {
                                    _Irrigation+="4";
                                }
                                if (parts[i].equals(AppStrings._River))
                                {
                                    _Irrigation+="5";
                                }
                                if (parts[i].equals(AppStrings._Tanks))
                                {
                                    _Irrigation+="6";
                                }
                                if (parts[i].equals(AppStrings._Na))
                                {
                                    _Irrigation+="7";
                                }
                            }else {
                                if (parts[i].equals(AppStrings._Well))
                                {
                                    _Irrigation+="1,";
                                }
                                if (parts[i].equals(AppStrings._TubeWell))
                                {
                                    _Irrigation+="2,";
                                }
                                if (parts[i].equals(AppStrings._Canal))
                                {
                                    _Irrigation+="3,";
                                }
                                if (parts[i].equals(AppStrings._Rainfed))
                                {
                                    _Irrigation+="4,";
                                }
                                if (parts[i].equals(AppStrings._River))
                                {
                                    _Irrigation+="5,";
                                }
                                if (parts[i].equals(AppStrings._Tanks))
                                {
                                    _Irrigation+="6,";
                                }
                                if (parts[i].equals(AppStrings._Na))
                                {
                                    _Irrigation+="7,";
                                }
                            }
                        }

                    }else {
                        if (_Source_Of_Irrigation_String.equals(AppStrings._Well))
                        {
                            _Irrigation="1";
                        }
                        if (_Source_Of_Irrigation_String.equals(AppStrings._TubeWell))
                        {
                            _Irrigation="2";
                        }
                        if (_Source_Of_Irrigation_String.equals(AppStrings._Canal))
                        {
                            _Irrigation="3";
                        }
                        if (_Source_Of_Irrigation_String.equals(AppStrings._Rainfed))
                        {
                            _Irrigation="4";
                        }
                        if (_Source_Of_Irrigation_String.equals(AppStrings._River))
                        {
                            _Irrigation="5";
                        }
                        if (_Source_Of_Irrigation_String.equals(AppStrings._Tanks))
                        {
                            _Irrigation="6";
                        }
                        if (_Source_Of_Irrigation_String.equals(AppStrings._Na))
                        {
                            _Irrigation="7";
                        }
                    }
                    // Methods map to 1 to 4; as with sources, only the last part is written
                    // without a trailing comma. The string must be non-null, which clearFormFields
                    // ensures until the edit record sets it.
                    if (_Method_Of_Irrigation_String.contains(","))
                    {
                        String[] parts=_Method_Of_Irrigation_String.split(",");
                        _Method_Irrigation="";

                        for (int i=0 ;i<parts.length;i++)
                        {
                            if (i == (parts.length - 1)) {

                                if (parts[i].equals(AppStrings._OpenIrrigation))
                                {
                                    _Method_Irrigation+="1";
                                }
                                if (parts[i].equals(AppStrings._DripIrrigation))
                                {
                                    _Method_Irrigation+="2";
                                }
                                if (parts[i].equals(AppStrings._MicroIrrigation))
                                {
                                    _Method_Irrigation+="3";
                                }
                                if (parts[i].equals(AppStrings._SpringlerIrrigation))
                                {
                                    _Method_Irrigation+="4";
                                }
                            }else {
                                if (parts[i].equals(AppStrings._OpenIrrigation))
                                {
                                    _Method_Irrigation+="1,";
                                }
                                if (parts[i].equals(AppStrings._DripIrrigation))
                                {
                                    _Method_Irrigation+="2,";
                                }
                                if (parts[i].equals(AppStrings._MicroIrrigation))
                                {
                                    _Method_Irrigation+="3,";
                                }
                                if (parts[i].equals(AppStrings._SpringlerIrrigation))
                                {
                                    _Method_Irrigation+="4,";
                                }
                            }
                        }

                    }else {
                        if (_Method_Of_Irrigation_String.equals(AppStrings._OpenIrrigation))
                        {
                            _Method_Irrigation="1";
                        }
                        if (_Method_Of_Irrigation_String.equals(AppStrings._DripIrrigation))
                        {
                            _Method_Irrigation="2";
                        }
                        if (_Method_Of_Irrigation_String.equals(AppStrings._MicroIrrigation))
                        {
                            _Method_Irrigation="3";
                        }
                        if (_Method_Of_Irrigation_String.equals(AppStrings._SpringlerIrrigation))
                        {
                            _Method_Irrigation="4";
                        }
                        // An empty method string gives an empty code.
                        if (_Method_Of_Irrigation_String.equals(""))
                        {
                            _Method_Irrigation="";
                        }
                    }

                    // Without a network the update is skipped and only a snackbar is shown.
                    if (ConnectionUtils.isNetworkAvailable(getActivity()))
                    {
                        new IrrigationUpdatePresenter(getActivity(),this).fetchData();
                    }else {
                        Utils.showSnackBar(mPincode_EditText,AppStrings._NoInternet_Connection);
                    }
                }else {
                    // The snack bar asks for the address when a source is chosen and any required
                    // address part is empty, and otherwise shows the generic all-fields message.
                    if (!_Source_Of_Irrigation_String.equals("") && (_PIN_Code_String.equals("") || _State_String.equals("") || _District_String.equals("") || _Block_String.equals("") ||
                            _Gram_Panchayat_String.equals("") ||_Village_String.equals("")))
                    {
                        Utils.showSnackBar(mPincode_EditText,"Please provide address  ");
                    }else {
                        Utils.showSnackBar(mPincode_EditText,AppStrings._Please_provide_all_fields);
                    }
                }

                break;

            case R.id.delete_txt_irrigation:

                // Both SDK branches build the same themed builder.
                AlertDialog.Builder alert = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    alert = new AlertDialog.Builder(getActivity(),R.style.MyDialogTheme);
                }else {
                    alert = new AlertDialog.Builder(getActivity(),R.style.MyDialogTheme);
                }
                alert.setTitle("Delete entry");
                alert.setMessage("Are you sure you want to delete this entry?");
                alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // On confirmation the local irrigation record is deleted, up to three back
                        // stack entries are popped at once, and the irrigation list fragment is
                        // shown; popping an empty stack does nothing.
                        IrrigationProvider.delete_Irrigation();

                        FragmentManager fm=getFragmentManager();

                        fm.popBackStackImmediate();

                        fm.popBackStackImmediate();

                        fm.popBackStackImmediate();

                        SourceOfIrrigationListFragment sourceOfIrrigationListFragment=new SourceOfIrrigationListFragment();
                        // HomeActivity's container is emptied before the replace, the same way
                        // replaceFragment does it.
                        HomeActivity.mContainer.removeAllViews();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
                        transaction.replace(R.id.frame_container, sourceOfIrrigationListFragment);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        // Added to the back stack so Back returns from the list.
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                });
                // No just closes the dialog.
                alert.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                alert.setIcon(android.R.drawable.ic_dialog_alert);
                alert.show();
                break;

            // Submit needs only a chosen source. It packs the static answers into an
            // IrrigationMaster with 1 as the first argument, in the constructor's order (source
            // through door number, then the address choice), and starts an ADD_IRRIGATION
            // transaction. This fragment listens for an IrrigationResponse on SBus while it is
            // started.
            case R.id.submit_txt_button_source_of_irrigation:
                boolean isValidate=  isValidateFields();
                Log.e("_IsValidate---->>>>",""+isValidate);
                if (isValidate)
                {
                    Log.e("_Interested String",_Interested_To_Construct_Farm_Pond_String);
                    IrrigationMaster s =new IrrigationMaster(1,_Source_Of_Irrigation_String,_Number_Of_Well_String,_Number_Of_TubeWells_String,_Method_Of_Irrigation_String,
                            _Subsidy_Availed_String,_Subsidy_Claimed_String,_Farm_Pond_String,_Subsidy_Availed_Farm_Pond_String,_Interested_To_Construct_Farm_Pond_String,
                            _PIN_Code_String,_State_String,_District_String,_Block_String,_Gram_Panchayat_String,_Village_String,
                            _Street_String,_Door_No_String,_Address_String);
                    FPOApplication.getInstance().getTransactionManager().startTransaction(TransactionManager.DataType.ADD_IRRIGATION,s);
                }else {
                    // Same message choice as the Edit path when validation fails.
                    if (!_Source_Of_Irrigation_String.equals("") && (_PIN_Code_String.equals("") || _State_String.equals("") || _District_String.equals("") || _Block_String.equals("") || _Gram_Panchayat_String.equals("") ||_Village_String.equals("")))
                    {
                        Utils.showSnackBar(mPincode_EditText,"Please provide address  ");
                    }else {
                        Utils.showSnackBar(mPincode_EditText,AppStrings._Please_provide_all_fields);
                    }
                }
                break;
        }
    }

    /**
     * Resets all eighteen answer strings to empty, which keeps them non-null for the equals
     * checks; _Irrigation, _Method_Irrigation and the code lists are left as they are.
     */
    void clearFormFields()
    {
        _Source_Of_Irrigation_String="";
        _Number_Of_Well_String="";
        _Number_Of_TubeWells_String="";
        _Method_Of_Irrigation_String="";
        _Subsidy_Availed_String="";
        _Subsidy_Claimed_String="";
        _Farm_Pond_String="";
        _Subsidy_Availed_Farm_Pond_String="";
        _Interested_To_Construct_Farm_Pond_String="";
        _PIN_Code_String="";
        _State_String="";
        _District_String="";
        _Block_String="";
        _Gram_Panchayat_String="";
        _Village_String="";
        _Street_String="";
        _Door_No_String="";
        _Address_String="";
    }

    /**
     * Only logs the response; nothing is parsed or shown.
     */
    @Override
    public void updateData(String _JsonResponse) {

        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse",_JsonResponse);

        Gson gson = new Gson();
    }

    /**
     * A null response is ignored. Otherwise the body is parsed as BaseApiResponse; on the success
     * code the server message is shown, the next screen is chosen by FPO login (profile list or
     * dashboard), and the form is cleared. Any other status changes nothing.
     */
    @Override
    public void updateData_Irrigation(String _JsonResponse) {
        Log.e("Message",_JsonResponse);
        Gson gson = new Gson();

        if (_JsonResponse != null)
        {
            Log.e("_JsonResponse",_JsonResponse);

            BaseApiResponse statusResponse=gson.fromJson(_JsonResponse,BaseApiResponse.class);
            if (statusResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode))
            {
                Utils.showSnackBar(mNoOfWell_Edittext,statusResponse.get_Message());

                if (FPOApplication.is_FpoLogin())
                {
                    ProfileList_Fragment basicInfoFragment=new ProfileList_Fragment();
                    replaceFragment(basicInfoFragment);
                }else if (!FPOApplication.is_FpoLogin()){
                    Dashboard_Fragment dashboard_fragment=new Dashboard_Fragment();
                    replaceFragment(dashboard_fragment);
                }
                clearFormFields();
            }
        }
    }

    /**
     * Empties HomeActivity's container, swaps the given fragment into frame_container with a slide
     * animation and adds the change to the back stack. The fragment must still be attached,
     * because getActivity() is used.
     */
    public void replaceFragment(Fragment fragment) {

        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * No area unit handling is needed on this screen.
     */
    @Override
    public void updateData_AreaUom(String _JsonResponse) {

    }

    /**
     * On the success code, block names and codes are rebuilt side by side so their positions
     * match; the lists are cleared first so repeated responses do not add up, and a failed
     * response keeps the old contents.
     */
    @Override
    public void updateData_Block(String _JsonResponse) {

        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse",_JsonResponse);

        Gson gson = new Gson();

        if (_JsonResponse != null)
        {
            Log.e("_JsonResponse",_JsonResponse);

            StatusResponse_Blocks statusResponse=gson.fromJson(_JsonResponse,StatusResponse_Blocks.class);
            if (statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode))
            {
                blockNameList.clear();
                _BlocksCodeList.clear();
                for (int i=0;i<statusResponse.getBlocks_responses().size();i++)
                {
                    blockNameList.add(statusResponse.getBlocks_responses().get(i).get_Block_Name());
                    _BlocksCodeList.add(statusResponse.getBlocks_responses().get(i).get_block_code());
                }
            }
        }
    }

    /**
     * Same rebuild as for blocks, into the taluk name list and the static taluk code list.
     */
    @Override
    public void updateData_Taluk(String _JsonResponse) {

        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse",_JsonResponse);

        Gson gson = new Gson();

        if (_JsonResponse != null)
        {
            Log.e("_JsonResponse",_JsonResponse);

            StatusResponseTaluk statusResponse=gson.fromJson(_JsonResponse,StatusResponseTaluk.class);
            if (statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode))
            {
                talukNameList.clear();
                _TalukCodeList.clear();
                for (int i=0;i<statusResponse.getTalukResponse().size();i++)
                {
                    talukNameList.add(statusResponse.getTalukResponse().get(i).get_Taluk_Name());
                    _TalukCodeList.add(statusResponse.getTalukResponse().get(i).get_TalukCode());
                }
            }
        }
    }

    /**
     * Only logs; no panchayat data is kept.
     */
    @Override
    public void updateData_Panchayat(String _JsonResponse) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse",_JsonResponse);

        Gson gson = new Gson();

    }

    /**
     * Only logs; no village data is kept.
     */
    @Override
    public void updateData_Village(String _JsonResponse) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse",_JsonResponse);

        Gson gson = new Gson();
    }

    /**
     * hideProgress expects showProgress to have set it, or dismiss is called on null.
     */
    Dialog progressDialog;

    /**
     * Creates a new progress dialog on each call and keeps the latest one for hideProgress.
     */
    @Override
    public void showProgress() {
        progressDialog= AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * The response text is not used; only lastRequestType decides which lookup, if any, comes
     * next, and each step checks for a network first.
     */
    @Override
    public void callback_service(String _Response) {
        if (lastRequestType != null)
        {
            if (lastRequestType.equals("Block"))
            {

                if (ConnectionUtils.isNetworkAvailable(getActivity()))
                {
                    talukPresenter=new TalukPresenter(getActivity(),SourceOfIrrigationFragment.this);
                    talukPresenter.fetchData();
                }else {
                    Utils.showSnackBar(mPincode_EditText,AppStrings._NoInternet_Connection);
                }
            }else if (lastRequestType.equals("Taluk"))
            {
                if (ConnectionUtils.isNetworkAvailable(getActivity()))
                {
                    panchayatPresenter=new PanchayatPresenter(getActivity(),SourceOfIrrigationFragment.this);
                    panchayatPresenter.fetchData();
                }else {
                    Utils.showSnackBar(mPincode_EditText,AppStrings._NoInternet_Connection);
                }

            }else if (lastRequestType.equals("Panchayat"))
            {
                if (ConnectionUtils.isNetworkAvailable(getActivity()))
                {
                    villagePresenter=new VillagePresenter(getActivity(),SourceOfIrrigationFragment.this);
                    villagePresenter.fetchData();
                }else {
                    Utils.showSnackBar(mPincode_EditText,AppStrings._NoInternet_Connection);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so bus results posted while the fragment is stopped are
        // not received here.
        SBus.INST.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SBus.INST.unRegister(this);
        // Dropping the stored method items makes the next method dialog rebuild its items from the
        // record or from blanks.
        FPOApplication.set_Method_of_irrigationdataModel_items(null);
    }

    /**
     * On SUCCESS the answers and stored method items are cleared, a toast is shown, and the
     * dashboard replaces this screen; every other result is ignored.
     */
    @Subscribe
    public void onAddIrrigationDetails(IrrigationResponse irrigationResponse)
    {
        switch (irrigationResponse.getFetcherResult()) {
            case SUCCESS:
                clearFormFields();
                FPOApplication.set_Method_of_irrigationdataModel_items(null);
                Utils.showSnackBar_Toast(mPincode_EditText,AppStrings._Updated_successfully.toUpperCase());

                Dashboard_Fragment dashboard_fragment=new Dashboard_Fragment();
                replaceFragment(dashboard_fragment);

                break;

            default:
                break;
        }
    }

    /**
     * Handles update results the same way as added ones and always goes to the dashboard, while
     * updateData_Irrigation chooses its destination by login type.
     */
    @Subscribe
    public void onUpdateIrrigationDetails(IrrigationUpdateResponse irrigationResponse)
    {
        switch (irrigationResponse.getFetcherResult()) {
            case SUCCESS:
                clearFormFields();
                FPOApplication.set_Method_of_irrigationdataModel_items(null);
                Utils.showSnackBar_Toast(mPincode_EditText,AppStrings._Updated_successfully.toUpperCase());

                Dashboard_Fragment dashboard_fragment=new Dashboard_Fragment();
                replaceFragment(dashboard_fragment);

                break;

            default:
                break;
        }
    }

}
