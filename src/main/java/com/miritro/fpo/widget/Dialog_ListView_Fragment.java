/*
 * Shows a searchable single-choice list in a dialog and pushes the user's pick back into whichever
 * form opened it. The constructors take the row labels, a dialogType key and at most one callback.
 * onCreate wraps each label in a map that also holds its original index, and onCreateView binds
 * those maps to a SearchDialogAdapter that the search box filters as the user types. A row click
 * reads the original index back from the map. A long equals chain on dialogType then writes the
 * label, and codes read from the host's static lists at that index, into static fields of the host
 * screen and of WebserviceRequestPublicvariables, and some branches invoke the stored callback
 * before the keyboard is hidden and the dialog dismissed. All hand-off goes through shared static
 * state, so the host's static views and lists must be filled, in the same row order as items,
 * before a row is clicked.
 */
package com.miritro.fpo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.view.activity.AddFarmerActivity;
import com.miritro.fpo.view.activity.RegistrationScreenActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.adapter.DependentsNameAdapter;
import com.miritro.fpo.view.adapter.SearchDialogAdapter;
import com.miritro.fpo.view.adapter.profile_fpo_farmer.DependentsNameAdapter_FpoFarmer;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.FarmImplementsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.Farmer_Add_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LandHoldingDetailsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LiveStocksFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.OrganicFarmerFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.SourceOfIrrigationFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.DependentsNameModel;
import com.miritro.fpo.view.fragment.crop.CropUpdate_Fragment;
import com.miritro.fpo.view.fragment.crop.Crop_Add_Fragment;
import com.miritro.fpo.view.fragment.crop.Crop_Harvest_Fragment;
import com.miritro.fpo.view.fragment.crop.Crop_Post_Harvest_Fragment;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.SellFragment;
import com.miritro.fpo.view.fragment.farmer_diary.Reports.AnnualReport;
import com.miritro.fpo.view.fragment.farmer_diary.Reports.WeeklyReport;
import com.miritro.fpo.view.fragment.farmer_diary.storage.Deposit;
import com.miritro.fpo.view.fragment.farmer_diary.storage.Withdraw;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw.FixedDeposit;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw.Withdraw_Transaction;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.IncomeAndExpence.Income;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment.Loanreceipt;
import com.miritro.fpo.view.fragment.fpo_connect.Fpo_Connect_SearchFpoFragment;
import com.miritro.fpo.view.fragment.fpo_farmer.FpoFarmerSearchFragment;
import com.miritro.fpo.view.fragment.labour.EnrollmentFragment;
import com.miritro.fpo.view.fragment.livestock.Maintenance_Fragment;
import com.miritro.fpo.view.fragment.locate.DealerFragment;
import com.miritro.fpo.view.fragment.locate.KVK_Fragment;
import com.miritro.fpo.view.fragment.locate.MarketFragment;
import com.miritro.fpo.view.fragment.locate.ResearchStationFragment;
import com.miritro.fpo.view.fragment.locate.StorageFragment;
import com.miritro.fpo.view.fragment.locate.StoreFragment;
import com.miritro.fpo.view.fragment.marketprice.ListingFragment;
import com.miritro.fpo.view.fragment.more.payment.BankInfoFragment;
import com.miritro.fpo.view.fragment.organicfarming.Organic_Talk_to_consultantFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.FarmImplementsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.Farmer_Add_FpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LandHoldingDetailsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LiveStocksFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.OrganicFarmerFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.SourceOfIrrigationFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.DependentsNameModel_FpoFarmer;
import com.miritro.fpo.view.fragment.zerobudget.TrainingCentreFragment;
import com.miritro.fpo.view.fragment.zerobudget.Zero_budget_ConsultantFragment;
import com.miritro.fpo.view.serviceview.CallbackStateDistrictTaluk;
import com.miritro.fpo.view.serviceview.CallbackTalukPanchayatVillage;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.PanchayatView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One searchable pick-list dialog shared by many forms. dialogType chooses the header text and
 * what a click does. A click writes the chosen label and ids into static fields of the screen that
 * opened the dialog and into WebserviceRequestPublicvariables, and for some types starts a
 * callback that loads the next dependent list.
 *
 * Suppresses the lint check on fragment constructors, since every constructor here takes
 * arguments.
 */
@SuppressLint("ValidFragment")
public class Dialog_ListView_Fragment extends DialogFragment {

    /**
     * Shows the rows. It is found and given its adapter and click listener in onCreateView, so it
     * is null until the view has been built and stays null if setup fails before that point.
     */
    private ListView mListView;
    /**
     * Header title view. It starts as "CHOOSE AN ITEM" and is then retitled by the dialogType
     * chain in onCreateView; a dialogType that matches no branch of that chain keeps the default
     * title.
     */
    private TextView mDialogHeader;
    /**
     * Search box. Every change to its text goes to filterTextWatcher, which hands the whole
     * current text to the adapter's filter, so the visible rows narrow while the user types and
     * widen again when text is deleted.
     */
    private EditText mSearchEditText;
    /**
     * Row labels in display order, one row per entry. The constructor stores the caller's list
     * reference as given, and onCreate reads it to build itemMaps. The index of each label here
     * becomes that row's "id", which is the index every click branch uses against the host's code
     * lists.
     */
    List<String> items = new ArrayList<>();
    /**
     * Scratch map used only while rows are built. onCreate clears it and then points it at a fresh
     * map for each label, so after the loop it refers to the last row's map, or to the cleared
     * empty map when items is empty.
     */
    HashMap<String, String> currentItem = new HashMap<>();
    /**
     * Adapter data: one map per label, with key "id" holding the label's index in items as a
     * decimal string and key "value" holding the label. Filtering narrows what the adapter shows,
     * but the "id" inside each map never changes, which is how a click on a filtered list still
     * recovers the original index.
     */
    ArrayList<HashMap<String, String>> itemMaps = new ArrayList<>();
    /**
     * Key that selects both the header text and the click branch. Most comparisons use
     * case-sensitive equals; the storage and transaction keys "uom_deposit", "uom_withdraw",
     * "name_of_the_fpo_income" and "security_loan_receipt" use equalsIgnoreCase. A null key makes
     * the first equals call in onCreateView throw inside its try block, so the trace is printed
     * and the view is returned with no adapter and no click handler.
     */
    String dialogType = null;
    /**
     * Original index of the clicked row, parsed from the row's "id" string. Every branch that
     * reads a host code list indexes it with this value, not with the on-screen position, so a
     * filtered list still maps to the right code. It keeps its last value between clicks and is 0
     * before the first click.
     */
    int selectedId=0;
    /**
     * Second list read only by the "Crop Sell Status" branch, which takes its entry at selectedId
     * as the status id. Only the four-argument constructor sets it; the other constructors leave
     * this empty list, so that dialog type needs the four-argument form with a list at least as
     * long as items.
     */
    List<String> originalItems = new ArrayList<>();
    /**
     * Created in onCreateView from itemMaps. filterTextWatcher calls its filter on each edit of
     * the search box, so it is expected to exist by the time the user can type.
     */
    SearchDialogAdapter adapter = null;
    /**
     * Label of the last clicked row, shared by all instances and read by other classes after the
     * dialog closes.
     * Static, so one value is shared by every instance of this dialog.
     */
    public static String _Dialog_SelectedValue;
    /**
     * Receives the original row index for the "No of weeks" and "Annual_Report_End_Year" types.
     * onCreate fills it from the target fragment; it stays null when no target fragment was set or
     * when the target does not implement DialogListviewListener.
     */
    private DialogListviewListener dialogListviewListener;
    /**
     * Set only by the constructor that takes it. The Locate Store, Market, KVK, Dealer, Research
     * Station and Storage branches and the three Fpo_Connect branches call it after a state,
     * district or taluk pick, always passing an empty string.
     */
    private CallbackStateDistrictTaluk callbackStateDistrictTaluk;
    /**
     * Set only by the constructor that takes it. The FpoFarmer Block, Panchayat and Village
     * branches are its only callers, and each passes the picked label after storing that level's
     * code.
     */
    private CallbackTalukPanchayatVillage mCallbackTalukPanchayatVillage;
    /**
     * Set only by the constructor that takes it. Branches for livestock, farm implements, crop
     * add, crop update, harvest, post-harvest, labour bank, sell variety and bank info call
     * callback_service, passing an id, a label, the row index as text, or a fixed word such as
     * "Make", "Bank" or "ImplementsName".
     */
    private Cropcallback cropcallback;
    /**
     * Set only by the constructor that takes it. The block, taluk and gram panchayat branches of
     * the add-farmer, profile, irrigation and land forms pass the code they have just stored to
     * callback_service.
     */
    private PanchayatView panchayatView;

    /**
     * Implemented by the fragment set as this dialog's target fragment; onCreate casts the target
     * to this type and keeps it in dialogListviewListener.
     */
    public interface DialogListviewListener {
        /**
         * Receives the original index of the clicked row (its position before any search filter).
         */
        public abstract void onGetListItemPosition(int _Position);
    }

    /**
     * Context handed in by the constructor; onCreateView passes it to SearchDialogAdapter when the
     * adapter is built.
     */
    Context context;

    /**
     * The only constructor that sets originalItems, which the "Crop Sell Status" branch reads. It
     * stores no callback, so it suits only dialog types whose click branch calls none.
     */
    public Dialog_ListView_Fragment(Context context, List<String> items, List<String> originalItems, String dialogType) {
        this.context=context;
        this.originalItems=originalItems;
        this.dialogType=dialogType;
        this.items=items;
    }

    /**
     * Plain form: labels and dialogType only, with no callback and an empty originalItems. It
     * suits types whose branch only writes fields, such as the Maintenance, Market Price, Organic
     * Consultant, Zero budget or report types.
     */
    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType) {
        this.context=context;
        this.dialogType=dialogType;
        this.items=items;
    }
    /**
     * Form for the Locate and Fpo_Connect types, whose branches call callbackStateDistrictTaluk
     * after storing the picked label and code.
     */
    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType,CallbackStateDistrictTaluk callbackStateDistrictTaluk) {
        this.context=context;
        this.dialogType=dialogType;
        this.callbackStateDistrictTaluk=callbackStateDistrictTaluk;
        this.items=items;
    }

    /**
     * Form for the FpoFarmer Block, Panchayat and Village types, the only branches that call
     * mCallbackTalukPanchayatVillage.
     */
    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType,CallbackTalukPanchayatVillage mCallbackTalukPanchayatVillage) {
        this.context=context;
        this.dialogType=dialogType;
        this.mCallbackTalukPanchayatVillage=mCallbackTalukPanchayatVillage;
        this.items=items;
    }
    /**
     * Form for the types whose branch calls cropcallback, for example the crop category chain, the
     * crop update names and brands, farm implements, livestock name, labour bank and bank info.
     */
    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType,Cropcallback cropcallback) {
        this.context=context;
        this.dialogType=dialogType;
        this.cropcallback=cropcallback;
        this.items=items;
    }
    /**
     * Form for the block, taluk and gram panchayat types of the add-farmer, profile, irrigation
     * and land screens, whose branches call panchayatView with the code they just stored.
     */
    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType, PanchayatView panchayatView) {
        this.context = context;
        this.dialogType = dialogType;
        this.panchayatView = panchayatView;
        this.items=items;
    }

    /**
     * Hides the soft keyboard the search box may have opened. It uses getActivity() for both the
     * input service and the focused view, so it has to run while the fragment is still attached;
     * the click handler calls it just before dismiss().
     */
    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A View created here is not attached to any window, so its getWindowToken() returns
            // null.
            view = new View(getActivity());
        }
        // Flag 0 requests a plain hide with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before onCreateView, so the row maps below exist by the time the adapter is built
        // from them.
        super.onCreate(savedInstanceState);
        try {
            // getTargetFragment() returns null when the caller set no target, and casting null
            // succeeds, so the listener is then simply null. A target of another type throws
            // ClassCastException, which is printed here and also leaves the listener null.
            dialogListviewListener = (DialogListviewListener) getTargetFragment();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Both are cleared so that, once the loop ends, itemMaps holds exactly one map per label
        // of items and nothing left from before.
        itemMaps.clear();
        currentItem.clear();
        // Example: items ["A", "B", "C"] gives the maps {id "0", value "A"}, {id "1", value "B"}
        // and {id "2", value "C"}. An empty items list gives no maps, and the dialog then opens
        // with an empty list that offers nothing to click.
        for (int i = 0; i < items.size(); i++) {
            // A new map per row is needed because itemMaps keeps each map by reference; putting
            // every row into one shared map would leave all rows pointing at the same map, showing
            // the last label with the last index.
            currentItem=new HashMap<String, String>();
            // Stored as text because the row maps are String to String; the click handler turns it
            // back into an int with Integer.parseInt before any list lookup.
            currentItem.put("id", String.valueOf(i));
            currentItem.put("value", items.get(i));
            itemMaps.add(currentItem);
        }
    }

    /**
     * Forwards each edit of the search box to the adapter's filter; beforeTextChanged and
     * afterTextChanged are left empty and only onTextChanged does work.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        // Passes the whole current text, not only the changed characters, so each keystroke
        // filters against the full search string. Android's Filter runs filtering off the main
        // thread and posts the result back, so the list updates shortly after the keystroke rather
        // than inside this call.
        @Override
        public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            // When user changed the Text
            adapter.getFilter().filter(cs);
        }
    };


    /**
     * Builds the dialog view: sets the header for dialogType, binds the rows to the adapter and
     * installs the click handler that writes the choice back to the host screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; DialogFragment places the returned view in its
        // dialog itself.
        View view = inflater.inflate(R.layout.dialog_search, container, false);
        // Removes the dialog window's title bar. requestFeature has to run before the window
        // receives its content, which DialogFragment sets after this method returns the view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MaterialDialog);

        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.dialog_header_layout);
        // The header background takes whatever resource id PublicVariables._FragmentThemeColor
        // holds when the dialog is built, so the header follows the value shared there.
        headerLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        // Covers only the setup below. The click handler is merely registered here and runs later
        // on a click, so an exception thrown inside a click branch is not caught by this block.
        try {
            mDialogHeader = (TextView) view.findViewById(R.id.dialog_header);
            // Default title, kept when dialogType matches no branch of the chain below.
            mDialogHeader.setText("CHOOSE AN ITEM");
            mDialogHeader.setTypeface(SplashscreenActivity.sTypeface);

            mSearchEditText = (EditText) view.findViewById(R.id.searchEditText);
            mSearchEditText.setTypeface(SplashscreenActivity.sTypeface);
            // The watcher only fires when the user edits the text, which happens after this method
            // has also created the adapter the watcher filters.
            mSearchEditText.addTextChangedListener(filterTextWatcher);
            mListView = (ListView) view.findViewById(R.id.dialogListView);

            // Cleared so a label left by an earlier dialog is not read as this dialog's choice. It
            // stays null if the dialog is closed without a click.
            _Dialog_SelectedValue = null;

            // First matching key wins, and only the title changes in this chain. Keys differ by
            // case, spaces and underscores, for example "Crop Sub_Category" or "Crop
            // update_perticides Name", and callers must pass them exactly as written here because
            // equals is case-sensitive.
            if (dialogType.equals("State")) {
                mDialogHeader.setText("CHOOSE STATE NAME");
            } else if (dialogType.equals("District")) {
                mDialogHeader.setText("CHOOSE DISTRICT NAME");
            } else if (dialogType.equals("Taluk")) {
                // Some titles come from AppStrings and some are literal uppercase text; either way
                // the branch only sets the title.
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Add Dependent")) {
                // The "Add ..." keys serve AddFarmerActivity, while the plain "Farmer ..." keys
                // and "Dependent" serve Farmer_Add_Fragment; the two sets share titles but fill
                // different screens on click.
                mDialogHeader.setText(AppStrings._ChooseDependent);
            } else if (dialogType.equals("Add Farmer State")) {
                mDialogHeader.setText("CHOOSE STATE NAME");
            } else if (dialogType.equals("Add Farmer District")) {
                mDialogHeader.setText("CHOOSE DISTRICT NAME");
            } else if (dialogType.equals("Add Farmer Block")) {
                mDialogHeader.setText(AppStrings._ChooseBlockName);
            } else if (dialogType.equals("Add Farmer Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Add Farmer Gram Panchayat")) {
                mDialogHeader.setText(AppStrings._ChooseGramPanchayat);
            } else if (dialogType.equals("Add Farmer Village")) {
                mDialogHeader.setText(AppStrings._ChooseVillage);
            } else if (dialogType.equals("Add Income Category")) {
                mDialogHeader.setText(AppStrings._ChooseIncomeCategory);
            } else if (dialogType.equals("Dependent")) {
                mDialogHeader.setText(AppStrings._ChooseDependent);
            } else if (dialogType.equals("Farmer State")) {
                mDialogHeader.setText("CHOOSE STATE NAME");
            } else if (dialogType.equals("Farmer District")) {
                mDialogHeader.setText("CHOOSE DISTRICT NAME");
            } else if (dialogType.equals("Farmer Block")) {
                mDialogHeader.setText(AppStrings._ChooseBlockName);
            } else if (dialogType.equals("Farmer Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Farmer Gram Panchayat")) {
                mDialogHeader.setText(AppStrings._ChooseGramPanchayat);
            } else if (dialogType.equals("Farmer Village")) {
                mDialogHeader.setText(AppStrings._ChooseVillage);
            } else if (dialogType.equals("Income Category")) {
                mDialogHeader.setText(AppStrings._ChooseIncomeCategory);
            } else if (dialogType.equals("Live stock name")) {
                mDialogHeader.setText(AppStrings._ChooseLiveStockName);
            } else if (dialogType.equals("Live stock variety")) {
                mDialogHeader.setText(AppStrings._ChooseLivetockVariety);
            } else if (dialogType.equals("Land Measurement Unit")) {
                mDialogHeader.setText("CHOOSE LAND MEASUREMENT UNIT");
            } else if (dialogType.equals("Accreditation")) {
                mDialogHeader.setText(AppStrings._ChooseAccreditation);
            } else if (dialogType.equals("Certified Products")) {
                mDialogHeader.setText(AppStrings._ChooseCertified);
            } else if (dialogType.equals("Jurisdiction")) {
                mDialogHeader.setText(AppStrings._ChooseJurisdiction);
            } else if (dialogType.equals("Land Identification")) {
                mDialogHeader.setText(AppStrings._ChooseLand);
            } else if (dialogType.equals("Well")) {
                mDialogHeader.setText(AppStrings._ChooseWell);
            } else if (dialogType.equals("Tubewell")) {
                mDialogHeader.setText(AppStrings._ChooseTubewell);
            } else if (dialogType.equals("SUBSIDY CLAIMED")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_SUBSIDY_CLAIMED);
            } else if (dialogType.equals("Implements Name")) {
                mDialogHeader.setText(AppStrings._ChooseName);
            } else if (dialogType.equals("Make")) {
                mDialogHeader.setText(AppStrings._ChooseMake);
            } else if (dialogType.equals("Model")) {
                mDialogHeader.setText(AppStrings._ChooseModel);
            } else if (dialogType.equals("Farm Year")) {
                mDialogHeader.setText(AppStrings._Chooseyear);
            } else if (dialogType.equals("Crop Land Identification")) {
                mDialogHeader.setText(AppStrings._ChooseLand);
            } else if (dialogType.equals("User type")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_USER_TYPE);
            } else if (dialogType.equals("Type of Crop")) {
                mDialogHeader.setText(AppStrings._ChooseTypeofCrop);
            } else if (dialogType.equals("Crop Category")) {
                mDialogHeader.setText(AppStrings._ChooseCropCategory);
            } else if (dialogType.equals("Crop Sub_Category")) {
                mDialogHeader.setText(AppStrings._ChooseCropSubCategory);
            } else if (dialogType.equals("Crop Name")) {
                mDialogHeader.setText(AppStrings._ChooseCropName);
            } else if (dialogType.equals("Crop Variety")) {
                mDialogHeader.setText(AppStrings._ChooseCropVariety);
            } else if (dialogType.equals("Crop Season")) {
                mDialogHeader.setText(AppStrings._ChooseCropSeason);
            } else if (dialogType.equals("Seed Class")) {
                mDialogHeader.setText(AppStrings._ChooseSeedClass);
            } else if (dialogType.equals("Crop area uom")) {
                mDialogHeader.setText(AppStrings._ChooseAreaUOM);
            } else if (dialogType.equals("Crop seed uom")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Type of Crop update")) {
                // The crop update keys come in four groups, nutrient, fertilizer, pesticides and
                // weeding, each with name, variety, dosage and unit keys; several of them share
                // the _ChooseCropName, _ChooseCropVariety, _ChooseDosage or _Dialog_CHOOSE_UOM
                // title.
                mDialogHeader.setText(AppStrings._ChooseTypeofCrop);
            } else if (dialogType.equals("Crop update_nutrient Name")) {
                mDialogHeader.setText(AppStrings._ChooseCropName);
            } else if (dialogType.equals("Crop update_nutrient Variety")) {
                mDialogHeader.setText(AppStrings._ChooseCropName);
            } else if (dialogType.equals("Crop nutrient Dosage")) {
                mDialogHeader.setText(AppStrings._ChooseDosage);
            } else if (dialogType.equals("Crop nutrient Quan_UOM")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Crop update_fertilizer Name")) {
                mDialogHeader.setText(AppStrings._ChooseCropName);
            } else if (dialogType.equals("Crop update_fertilizer Variety")) {
                mDialogHeader.setText(AppStrings._ChooseCropVariety);
            } else if (dialogType.equals("Crop fertilizer Dosage")) {
                mDialogHeader.setText(AppStrings._ChooseDosage);
            } else if (dialogType.equals("Crop fertilizer Quan_UOM")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Crop update_perticides Name")) {
                mDialogHeader.setText(AppStrings._ChooseCropName);
            } else if (dialogType.equals("Crop update_perticides Variety")) {
                mDialogHeader.setText(AppStrings._ChooseCropVariety);
            } else if (dialogType.equals("Crop perticides Dosage")) {
                mDialogHeader.setText(AppStrings._ChooseDosage);
            } else if (dialogType.equals("Crop pesticides Quan_UOM")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Crop update_weeding Name")) {
                mDialogHeader.setText(AppStrings._ChooseCropName);
            } else if (dialogType.equals("Crop update_weeding Variety")) {
                mDialogHeader.setText(AppStrings._ChooseCropVariety);
            } else if (dialogType.equals("Crop weeding Dosage")) {
                mDialogHeader.setText(AppStrings._ChooseDosage);
            } else if (dialogType.equals("Harvest Crop Variety")) {
                mDialogHeader.setText(AppStrings._ChooseCropVariety);
            } else if (dialogType.equals("Harvest output")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_OUTPUT);
            } else if (dialogType.equals("Harvest Quality")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_QUALITY);
            } else if (dialogType.equals("Post Harvest Crop")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_CROP);
            } else if (dialogType.equals("Post Harvest Type of work")) {
                mDialogHeader.setText(AppStrings._ChooseTypeofWork);
            } else if (dialogType.equals("Post Harvest Input")) {
                mDialogHeader.setText(AppStrings._ChooseHarvestInput);
            } else if (dialogType.equals("Post Harvest Output")) {
                mDialogHeader.setText(AppStrings._ChooseHarvestOutput);
            } else if (dialogType.equals("Irrigation State")) {
                // Irrigation and Land location keys mirror the farmer location keys, one key per
                // level from state down to village.
                mDialogHeader.setText("CHOOSE STATE NAME");
            } else if (dialogType.equals("Irrigation District")) {
                mDialogHeader.setText("CHOOSE DISTRICT NAME");
            } else if (dialogType.equals("Irrigation Block")) {
                mDialogHeader.setText("CHOOSE BLOCK NAME");
            } else if (dialogType.equals("Irrigation Gram Panchayat")) {
                mDialogHeader.setText("CHOOSE GRAM PANCHAYAT");
            } else if (dialogType.equals("Irrigation Village")) {
                mDialogHeader.setText("CHOOSE VILLAGE");
            } else if (dialogType.equals("Land State")) {
                mDialogHeader.setText("CHOOSE STATE NAME");
            } else if (dialogType.equals("Land District")) {
                mDialogHeader.setText("CHOOSE DISTRICT NAME");
            } else if (dialogType.equals("Land Block")) {
                mDialogHeader.setText(AppStrings._ChooseBlockName);
            } else if (dialogType.equals("Land Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Land Gram Panchayat")) {
                mDialogHeader.setText(AppStrings._ChooseGramPanchayat);
            } else if (dialogType.equals("Land Village")) {
                mDialogHeader.setText(AppStrings._ChooseVillage);
            } else if (dialogType.equals("Crop update Name_of_Nutrient")) {
                mDialogHeader.setText(AppStrings._ChooseNameofNutrient);
            } else if (dialogType.equals("Crop update Name_of_Fertilizer")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_NAME_OF_FERTILIZER);
            } else if (dialogType.equals("Crop update Name_of_Pesticides")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_NAME_OF_PESTICIDES);
            } else if (dialogType.equals("Crop update Name_of_Chemical")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_NAME_OF_CHEMICAL);
            } else if (dialogType.equals("Crop_Update_nutrient_BrandName")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_BRAND_NAME);
            } else if (dialogType.equals("Crop_Update_fertilizer_BrandName")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_BRAND_NAME);
            } else if (dialogType.equals("Crop_Update_perticides_BrandName")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_BRAND_NAME);
            } else if (dialogType.equals("Crop_Update_weeding_BrandName")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_BRAND_NAME);
            } else if (dialogType.equals("Crop PostHarvest Output Product")) {
                mDialogHeader.setText(AppStrings._HarvestOutput);
            } else if (dialogType.equals("Cattle Variety")) {
                mDialogHeader.setText(AppStrings._CattleVariety);
            } else if (dialogType.equals("Cattle Years")) {
                mDialogHeader.setText(AppStrings._YearofBirth);
            } else if (dialogType.equals("Cattle Bank")) {
                mDialogHeader.setText(AppStrings._ChooseBank);
            } else if (dialogType.equals("Cattle Insurer Name")) {
                mDialogHeader.setText(AppStrings._Dialog_INSURER_NAME);
            } else if (dialogType.equals("Birds Variety")) {
                mDialogHeader.setText(AppStrings._BirdsVariety);
            } else if (dialogType.equals("Birds Bank")) {
                mDialogHeader.setText(AppStrings._ChooseBank);
            } else if (dialogType.equals("Birds Insurer Name")) {
                mDialogHeader.setText(AppStrings._Dialog_INSURER_NAME);
            } else if (dialogType.equals("Animal Variety")) {
                mDialogHeader.setText(AppStrings._Dialog_ANIMAL_VARIETY);
            } else if (dialogType.equals("Animal Bank")) {
                mDialogHeader.setText(AppStrings._ChooseBank);
            } else if (dialogType.equals("Animal Insurer Name")) {
                mDialogHeader.setText(AppStrings._Dialog_INSURER_NAME);
            } else if (dialogType.equals("Locate Store State")) {
                // Each Locate screen has its own State, District and Taluk keys with the same
                // three titles, so the click chain can tell which screen's fields to fill.
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Locate Store District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Locate Store Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Locate Market State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Locate Market District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Locate Market Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Locate KVK State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Locate KVK District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Locate KVK Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Locate Dealer State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Locate Dealer District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Locate Dealer Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Locate Research Station State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Locate Research Station District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Locate Research Station Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Locate Storage State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Locate Storage District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Locate Storage Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Organic Consultant State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Organic Consultant District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Organic Consultant Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Fpo_Connect State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Fpo_Connect District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Fpo_Connect Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Zero budget consultant State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Zero budget consultant District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Zero budget consultant Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Zero budget training State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Zero budget training District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Zero budget training Taluk")) {
                mDialogHeader.setText(AppStrings._ChooseTalukName);
            } else if (dialogType.equals("Market Price State")) {
                mDialogHeader.setText(AppStrings._ChooseStateName);
            } else if (dialogType.equals("Market Price District")) {
                mDialogHeader.setText(AppStrings._ChooseDistrictName);
            } else if (dialogType.equals("Market Price Commodity")) {
                mDialogHeader.setText(AppStrings._ChooseCommodity);
            } else if (dialogType.equals("No of weeks")) {
                // Report keys: the number of weeks and the start and end years of the annual
                // report; both year keys show the same title.
                mDialogHeader.setText(AppStrings._ChooseWeek);
            } else if (dialogType.equals("Annual_Report_Start_Year")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_YEAR);
            } else if (dialogType.equals("Annual_Report_End_Year")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_YEAR);
            } else if (dialogType.equals("Crop Harvest Output uom")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Crop Harvest Sale uom")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Crop PostHarvest Input uom")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Crop PostHarvest Output uom")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Crop PostHarvest Sales uom")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Cultivation Area uom")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("FpoFarmer Block")) {
                mDialogHeader.setText(AppStrings._ChooseBlockName);
            } else if (dialogType.equals("FpoFarmer Panchayat")) {
                mDialogHeader.setText(AppStrings._ChooseGramPanchayat);
            } else if (dialogType.equals("FpoFarmer Village")) {
                mDialogHeader.setText(AppStrings._ChooseVillage);
            } else if (dialogType.equals("Labour Village")) {
                mDialogHeader.setText(AppStrings._ChooseVillage);
            } else if (dialogType.equals("Labour Bank")) {
                mDialogHeader.setText(AppStrings._ChooseBank);
            } else if (dialogType.equals("Labour Branch")) {
                mDialogHeader.setText(AppStrings._ChooseBranch);
            } else if (dialogType.equalsIgnoreCase("uom_deposit")) {
                // These four storage and transaction keys are matched with equalsIgnoreCase, so
                // any letter case of them reaches the same branch; every other key must match
                // exactly.
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equalsIgnoreCase("uom_withdraw")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equalsIgnoreCase("name_of_the_fpo_income")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_NAME_OF_THE_FPO);
            } else if (dialogType.equalsIgnoreCase("security_loan_receipt")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_SECURITY);
            } else if (dialogType.equals("Fixed_Deposit_Bank_Name")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_BANK_NAME);
            } else if (dialogType.equals("Withdraw_Bank_Name")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_BANK_NAME);
            }  else if (dialogType.equals("Sell Crop Variety")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_CROP);
            } else if (dialogType.equals("Crop Sell Output uom")) {
                mDialogHeader.setText(AppStrings._Dialog_CHOOSE_UOM);
            } else if (dialogType.equals("Crop Sell Status")) {
                mDialogHeader.setText("Status");
            } else if (dialogType.equals("Bank_Info_BankName")) {
                mDialogHeader.setText(AppStrings._ChooseBank);
            } else if (dialogType.equals("Bank_Info_BranchName")) {
                mDialogHeader.setText(AppStrings._ChooseBranch);
            } else if (dialogType.equals("Implements_Name_FPO_Farmer")) {
                // The _FPO_Farmer keys use fixed English titles instead of AppStrings values, so
                // these titles do not change with the strings held in AppStrings.
                mDialogHeader.setText("CHOOSE NAME");
            } else if (dialogType.equals("Make_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE MAKE");
            } else if (dialogType.equals("Model_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE MODEL");
            } else if (dialogType.equals("Farm_Year_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE FARM YEAR");
            } else if (dialogType.equals("Dependent_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE DEPENDENT");
            } else if (dialogType.equals("Farmer_State_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE STATE NAME");
            } else if (dialogType.equals("Farmer_District_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE DISTRICT NAME");
            } else if (dialogType.equals("Farmer_Block_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE BLOCK NAME");
            } else if (dialogType.equals("Farmer_Taluk_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE TALUK NAME");
            } else if (dialogType.equals("Farmer_Gram_Panchayat_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE GRAM PANCHAYAT");
            } else if (dialogType.equals("Farmer_Village_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE VILLAGE");
            } else if (dialogType.equals("Income_Category_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE INCOME CATEGORY");
            } else if (dialogType.equals("Land_Measurement_Unit_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE LAND MEASUREMENT UNIT");
            } else if (dialogType.equals("Land_State_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE STATE NAME");
            } else if (dialogType.equals("Land_District_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE DISTRICT NAME");
            } else if (dialogType.equals("Land_Block_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE BLOCK NAME");
            } else if (dialogType.equals("Land_Taluk_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE TALUK NAME");
            } else if (dialogType.equals("Land_Gram_Panchayat_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE GRAM PANCHAYAT");
            } else if (dialogType.equals("Land_Village_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE VILLAGE");
            } else if (dialogType.equals("Live_stock_name_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE LIVE STOCK NAME");
            } else if (dialogType.equals("Live_stock_variety_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE LIVE STOCK VARIETY");
            } else if (dialogType.equals("Accreditation_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE ACCREDITATION");
            } else if (dialogType.equals("Certified_Products_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE CERTIFIED PRODUCTS");
            } else if (dialogType.equals("Jurisdiction_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE JURISDICTION");
            } else if (dialogType.equals("Land_Identification_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE LAND IDENTIFICATION");
            } else if (dialogType.equals("Cultivation_Area_uom_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE UOM");
            } else if (dialogType.equals("Well_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE WELL");
            } else if (dialogType.equals("Tubewell_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE TUBEWELL");
            } else if (dialogType.equals("SUBSIDY_CLAIMED_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE SUBSIDY CLAIMED");
            } else if (dialogType.equals("Irrigation_State_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE STATE NAME");
            } else if (dialogType.equals("Irrigation_District_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE DISTRICT NAME");
            } else if (dialogType.equals("Irrigation_Block_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE BLOCK NAME");
            } else if (dialogType.equals("Irrigation_Gram_Panchayat_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE GRAM PANCHAYAT");
            } else if (dialogType.equals("Irrigation_Village_FPO_Farmer")) {
                mDialogHeader.setText("CHOOSE VILLAGE");
            }

            // Maps the "value" entry of each row map to the text1 view of simple_list_item_1, so
            // each row shows its label while the "id" entry stays hidden.
            String[] from = new String[]{"value"};
            int[] to = new int[]{android.R.id.text1};

            // Built on itemMaps, so each displayed row carries its original index; the search
            // watcher drives this adapter's filter.
            adapter = new SearchDialogAdapter(context, itemMaps, android.R.layout.simple_list_item_1, from, to);
            mListView.setAdapter(adapter);

            // Every click runs the dialogType chain below, then hides the keyboard and dismisses
            // the dialog.
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // getItemAtPosition reads the list as currently shown, so position is a
                    // filtered position while "id" is the original index. Example: items ["A",
                    // "B", "C"] and a search that leaves only "C" shown; clicking it gives
                    // position 0 but _idNo "2".
                    String _idNo = (String) ((HashMap) parent.getItemAtPosition(position)).get("id");
                    // Written to the shared static before any branch runs, so the branches and any
                    // later reader see the same label.
                    _Dialog_SelectedValue = (String) ((HashMap) parent.getItemAtPosition(position)).get("value");
                    // Parsed back to the int index that onCreate stored as text; every list lookup
                    // in the branches below uses it.
                    selectedId = Integer.parseInt(_idNo);

                    // Dispatch on dialogType: at most one branch runs, and a key with no branch
                    // goes straight to hiding the keyboard and dismissing.
                    if (dialogType.equals("State")) {
                        // State, District and Taluk index their lists by selectedId, the row's
                        // original index, not by its position in the list as currently displayed
                        // (which changes once the search box filters the list).
                        PublicVariables._StateCode_Position = selectedId;
                        RegistrationScreenActivity.mState.setText(_Dialog_SelectedValue);
                        PublicVariables._StateCode = RegistrationScreenActivity._StateCodeList.get(selectedId);
                        // The state code is stored before _GetDistrictListUsingVolley is called,
                        // so the new state is in place when the next list is requested.
                        RegistrationScreenActivity._GetDistrictListUsingVolley();
                    } else if (dialogType.equals("District")) {
                        // The district and state codes come from two parallel lists read at the
                        // same index, so both lists must be the same length and in the same
                        // order as the rows.
                        PublicVariables._DistrictCode = RegistrationScreenActivity._DistrictList_Code.get(selectedId);
                        PublicVariables._StateCode = RegistrationScreenActivity._DistrictList_StateCode.get(selectedId);
                        RegistrationScreenActivity.mDistrict.setText(_Dialog_SelectedValue);
                        // As in the State branch, the codes are stored first and then the block
                        // list method is called for the chosen district.
                        RegistrationScreenActivity._GetBlockListUsingVolley();
                    } else if (dialogType.equals("Taluk")) {
                        // Picking a taluk fills three codes from three parallel lists at the same
                        // index: district, state and block.
                        PublicVariables._DistrictCode = RegistrationScreenActivity._BlockDistrict_CodeList.get(selectedId);
                        PublicVariables._StateCode = RegistrationScreenActivity._Block_StateCodeList.get(selectedId);
                        PublicVariables._BlockCode = RegistrationScreenActivity._Block_CodeList.get(selectedId);
                        // Taluk is the last level on the registration screen, so no further list
                        // method is called.
                        RegistrationScreenActivity.mTaluk.setText(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Add Dependent")) {
                        // Both the EditText and the static string on AddFarmerActivity are
                        // written, because the form keeps them as separate copies of the choice.
                        AddFarmerActivity.mDependents_EditText.setText(_Dialog_SelectedValue);
                        AddFarmerActivity._Number_of_dependents_String = _Dialog_SelectedValue;

                        ArrayList<DependentsNameModel> dependentsNameModels = new ArrayList<>();

                        // The label is parsed as a count of dependents, so this key needs numeric
                        // labels; a non-numeric label throws NumberFormatException out of the
                        // click handler. Example: "3" builds three models with empty text and
                        // shows both views, while "0" hides them.
                        if (Integer.parseInt(_Dialog_SelectedValue) > 0) {
                            // parseInt is evaluated again on every loop test; it returns the same
                            // count each time, so the loop runs exactly that many times.
                            for (int i = 0; i < Integer.parseInt(_Dialog_SelectedValue); i++) {
                                DependentsNameModel dependentsNameModel = new DependentsNameModel();
                                dependentsNameModel.setEditTextValue("");
                                dependentsNameModels.add(dependentsNameModel);
                            }

                            // A new adapter with fresh empty models replaces the previous one, so
                            // names typed for an earlier count are not carried over.
                            DependentsNameAdapter dependentsNameAdapter = new DependentsNameAdapter(getActivity(), dependentsNameModels);
                            AddFarmerActivity.mDependentsNameRecyclerview.setAdapter(dependentsNameAdapter);
                            AddFarmerActivity.mDependentsNameRecyclerview.setVisibility(View.VISIBLE);
                            AddFarmerActivity.mDependentsNameLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            // For a count of zero or less both views are hidden; the previous
                            // adapter stays on the RecyclerView but is not shown.
                            AddFarmerActivity.mDependentsNameRecyclerview.setVisibility(View.GONE);
                            AddFarmerActivity.mDependentsNameLinearlayout.setVisibility(View.GONE);
                        }

                    } else if (dialogType.equals("Add Farmer State")) {
                        AddFarmerActivity.mState_EditText.setText(_Dialog_SelectedValue);
                        AddFarmerActivity._State_String = _Dialog_SelectedValue;
                        // The state code goes to the shared request field _BasicInfoStateCode,
                        // which the state branches of other forms also write, so it holds the last
                        // state picked from any of them.
                        WebserviceRequestPublicvariables._BasicInfoStateCode = AddFarmerActivity._StateCodeList.get(selectedId);
                    } else if (dialogType.equals("Add Farmer District")) {
                        AddFarmerActivity.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        AddFarmerActivity._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = AddFarmerActivity._DistrictCodeList.get(selectedId);
                    } else if (dialogType.equals("Add Farmer Block")) {
                        AddFarmerActivity.mBlock_EditText.setText(_Dialog_SelectedValue);
                        AddFarmerActivity._Block_String = _Dialog_SelectedValue;
                        // The block code is stored before panchayatView runs so the callback
                        // receives the new code. Taluk, panchayat and village are then cleared, so
                        // values chosen under the old block are not left in the form.
                        WebserviceRequestPublicvariables._Profile_Block_Code = AddFarmerActivity._BlocksCodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Block_Code);
                        AddFarmerActivity.mTaluk_EditText.setText("");
                        AddFarmerActivity.mGramPanchayat_EditText.setText("");
                        AddFarmerActivity.mVillage_EditText.setText("");
                        AddFarmerActivity._Taluk_String = "";
                        AddFarmerActivity._Gram_Panchayat_String = "";
                        AddFarmerActivity._Village_String = "";
                    } else if (dialogType.equals("Add Farmer Taluk")) {
                        AddFarmerActivity.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        AddFarmerActivity._Taluk_String = _Dialog_SelectedValue;
                        // toString() turns the taluk list entry into the String field; the block,
                        // panchayat and village codes are assigned directly.
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = AddFarmerActivity._TalukCodeList.get(selectedId).toString();
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Taluk_Code);
                        AddFarmerActivity.mGramPanchayat_EditText.setText("");
                        AddFarmerActivity.mVillage_EditText.setText("");
                        AddFarmerActivity._Gram_Panchayat_String = "";
                        AddFarmerActivity._Village_String = "";
                    } else if (dialogType.equals("Add Farmer Gram Panchayat")) {
                        AddFarmerActivity.mGramPanchayat_EditText.setText(_Dialog_SelectedValue);
                        AddFarmerActivity._Gram_Panchayat_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Panchayat_Code = AddFarmerActivity._GramPanchayat_CodeList.get(selectedId);
                        // After a panchayat pick only the village is cleared, since the chosen
                        // block and taluk are still valid.
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Panchayat_Code);
                        AddFarmerActivity.mVillage_EditText.setText("");
                        AddFarmerActivity._Village_String = "";
                    } else if (dialogType.equals("Add Farmer Village")) {
                        AddFarmerActivity.mVillage_EditText.setText(_Dialog_SelectedValue);
                        AddFarmerActivity._Village_String = _Dialog_SelectedValue;
                        // Village is the last level, so there is no callback and nothing below it
                        // to clear.
                        WebserviceRequestPublicvariables._BasicInfoVillageCode = AddFarmerActivity._VillageCodeList.get(selectedId);
                    } else if (dialogType.equals("Add Income Category")) {
                        // Income category keeps the label only; no code list is read.
                        AddFarmerActivity.mIncomeCategory_EditText.setText(_Dialog_SelectedValue);
                        AddFarmerActivity._Income_Category_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Dependent")) {
                        // Same dependents logic as "Add Dependent", applied to
                        // Farmer_Add_Fragment's views.
                        Farmer_Add_Fragment.mDependents_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_Fragment._Number_of_dependents_String = _Dialog_SelectedValue;

                        ArrayList<DependentsNameModel> dependentsNameModels = new ArrayList<>();

                        if (Integer.parseInt(_Dialog_SelectedValue) > 0) {
                            for (int i = 0; i < Integer.parseInt(_Dialog_SelectedValue); i++) {
                                DependentsNameModel dependentsNameModel = new DependentsNameModel();
                                dependentsNameModel.setEditTextValue("");
                                dependentsNameModels.add(dependentsNameModel);
                            }
                            DependentsNameAdapter dependentsNameAdapter = new DependentsNameAdapter(getActivity(), dependentsNameModels);
                            Farmer_Add_Fragment.mDependentsNameRecyclerview.setAdapter(dependentsNameAdapter);
                            Farmer_Add_Fragment.mDependentsNameRecyclerview.setVisibility(View.VISIBLE);
                            Farmer_Add_Fragment.mDependentsNameLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            Farmer_Add_Fragment.mDependentsNameRecyclerview.setVisibility(View.GONE);
                            Farmer_Add_Fragment.mDependentsNameLinearlayout.setVisibility(View.GONE);
                        }
                    } else if (dialogType.equals("Farmer State")) {
                        // The profile branches from here on also index their code lists by
                        // selectedId.
                        Farmer_Add_Fragment.mState_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_Fragment._State_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoStateCode = Farmer_Add_Fragment._StateCodeList.get(selectedId);
                    } else if (dialogType.equals("Farmer District")) {
                        Farmer_Add_Fragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_Fragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = Farmer_Add_Fragment._DistrictCodeList.get(selectedId);
                    } else if (dialogType.equals("Farmer Block")) {
                        Farmer_Add_Fragment.mBlock_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_Fragment._Block_String = _Dialog_SelectedValue;
                        // Same cascade as "Add Farmer Block" on Farmer_Add_Fragment: store the
                        // code, call panchayatView, then clear taluk, panchayat and village text
                        // and strings.
                        WebserviceRequestPublicvariables._Profile_Block_Code = Farmer_Add_Fragment._BlocksCodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Block_Code);
                        Farmer_Add_Fragment.mTaluk_EditText.setText("");
                        Farmer_Add_Fragment.mGramPanchayat_EditText.setText("");
                        Farmer_Add_Fragment.mVillage_EditText.setText("");
                        Farmer_Add_Fragment._Taluk_String = "";
                        Farmer_Add_Fragment._Gram_Panchayat_String = "";
                        Farmer_Add_Fragment._Village_String = "";
                    } else if (dialogType.equals("Farmer Taluk")) {
                        Farmer_Add_Fragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_Fragment._Taluk_String = _Dialog_SelectedValue;
                        // A taluk pick clears only panchayat and village, the levels below it.
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = Farmer_Add_Fragment._TalukCodeList.get(selectedId).toString();
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Taluk_Code);
                        Farmer_Add_Fragment.mGramPanchayat_EditText.setText("");
                        Farmer_Add_Fragment.mVillage_EditText.setText("");
                        Farmer_Add_Fragment._Gram_Panchayat_String = "";
                        Farmer_Add_Fragment._Village_String = "";
                    } else if (dialogType.equals("Farmer Gram Panchayat")) {
                        Farmer_Add_Fragment.mGramPanchayat_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_Fragment._Gram_Panchayat_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Panchayat_Code = Farmer_Add_Fragment._GramPanchayat_CodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Panchayat_Code);
                        Farmer_Add_Fragment.mVillage_EditText.setText("");
                        Farmer_Add_Fragment._Village_String = "";
                    } else if (dialogType.equals("Farmer Village")) {
                        Farmer_Add_Fragment.mVillage_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_Fragment._Village_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoVillageCode = Farmer_Add_Fragment._VillageCodeList.get(selectedId);
                    } else if (dialogType.equals("Income Category")) {
                        Farmer_Add_Fragment.mIncomeCategory_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_Fragment._Income_Category_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Live stock name")) {
                        LiveStocksFragment.mNameOfLiveStocks_EditText.setText(_Dialog_SelectedValue);
                        LiveStocksFragment._Name_of_the_Live_Stock_String = _Dialog_SelectedValue;
                        // Two lists read at the same index give the livestock id and its type id,
                        // so both must follow the row order of items.
                        WebserviceRequestPublicvariables._LivestockId = LiveStocksFragment._NameOfLiveStocksListId.get(selectedId);
                        WebserviceRequestPublicvariables._LivestockTypeId = LiveStocksFragment._LiveStocksTypeListId.get(selectedId);
                        // The stored livestock id itself is what cropcallback receives.
                        cropcallback.callback_service(WebserviceRequestPublicvariables._LivestockId);
                    } else if (dialogType.equals("Live stock variety")) {
                        LiveStocksFragment.mVariety_EditText.setText(_Dialog_SelectedValue);
                        // The variety id is read from its own list at the original index; no
                        // callback follows.
                        WebserviceRequestPublicvariables._LivestockVarietyId = LiveStocksFragment._LivestockVarietyIdList.get(selectedId);
                        LiveStocksFragment._Variety_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Land Measurement Unit")) {
                        LandHoldingDetailsFragment.mLand_Measurement_Unit_Edittext.setText(_Dialog_SelectedValue);
                        // The measurement unit keeps the label only; no id is stored.
                        LandHoldingDetailsFragment._Land_Measurement_Unit_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Accreditation")) {
                        OrganicFarmerFragment.mAccreditation_Edittext.setText(_Dialog_SelectedValue);
                        // Labels map to fixed codes by exact comparison with the labels the farmer
                        // screen lists: NPOP gives "1", NOP gives "2", Others gives "3". Any other
                        // label leaves the previous _Accreditation_Type_String in place.
                        if (_Dialog_SelectedValue.equals(AppStrings._Npop)) {
                            OrganicFarmerFragment._Accreditation_Type_String = "1";
                        } else if (_Dialog_SelectedValue.equals(AppStrings._Nop)) {
                            OrganicFarmerFragment._Accreditation_Type_String = "2";
                        } else if (_Dialog_SelectedValue.equals(AppStrings._OrganicOthers)) {
                            OrganicFarmerFragment._Accreditation_Type_String = "3";
                        }
                    } else if (dialogType.equals("Certified Products")) {
                        OrganicFarmerFragment.mCertifiedProduct_Edittext.setText(_Dialog_SelectedValue);
                        OrganicFarmerFragment._Certified_Products_String = _Dialog_SelectedValue;
                        // Certified product and jurisdiction picks store an id in
                        // WebserviceRequestPublicvariables, read from the fragment's id list at
                        // the original index.
                        WebserviceRequestPublicvariables._CertifiedProductId = OrganicFarmerFragment._CertifiedProductIdList.get(selectedId);
                    } else if (dialogType.equals("Jurisdiction")) {
                        OrganicFarmerFragment.mJurisdiction_Edittext.setText(_Dialog_SelectedValue);
                        OrganicFarmerFragment._Jurisdiction_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._JurisdictionId = OrganicFarmerFragment._JurisdictionIdList.get(selectedId);
                    } else if (dialogType.equals("Land Identification")) {
                        OrganicFarmerFragment.mLandIdentification_Edittext.setText(_Dialog_SelectedValue);
                        // Land identification keeps the label only.
                        OrganicFarmerFragment._Land_Identification_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Well")) {
                        SourceOfIrrigationFragment.mNoOfWell_Edittext.setText(_Dialog_SelectedValue);
                        // Well, tube well and subsidy picks keep the label text only; the label
                        // itself is the stored value.
                        SourceOfIrrigationFragment._Number_Of_Well_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Tubewell")) {
                        SourceOfIrrigationFragment.mNoOfTubeWell_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFragment._Number_Of_TubeWells_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("SUBSIDY CLAIMED")) {
                        SourceOfIrrigationFragment.mYearsOfSubsidyClaimed_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFragment._Subsidy_Claimed_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Implements Name")) {
                        FarmImplementsFragment.mImplements_EditText.setText(_Dialog_SelectedValue);
                        FarmImplementsFragment._Name_of_the_implements_String = _Dialog_SelectedValue;
                        // A new implement invalidates the make, model and year chosen for the old
                        // one, so their text, strings and request fields are all reset before
                        // cropcallback is told "ImplementsName".
                        FarmImplementsFragment.mMake_EditText.setText("");
                        FarmImplementsFragment.mModel_EditText.setText("");
                        FarmImplementsFragment.mYear_EditText.setText("");
                        WebserviceRequestPublicvariables._FarmImplementsNameId = FarmImplementsFragment._NameOfImplementsIdList.get(selectedId);
                        FarmImplementsFragment._Make_String = "";
                        FarmImplementsFragment._Model_String = "";
                        FarmImplementsFragment._Year_String = "";
                        WebserviceRequestPublicvariables._FarmImplementsMakeName = "";
                        WebserviceRequestPublicvariables._FarmImplementsMake_ModelId = "";
                        cropcallback.callback_service("ImplementsName");
                    } else if (dialogType.equals("Make")) {
                        FarmImplementsFragment.mMake_EditText.setText(_Dialog_SelectedValue);
                        FarmImplementsFragment._Make_String = _Dialog_SelectedValue;
                        FarmImplementsFragment.mModel_EditText.setText("");
                        FarmImplementsFragment.mYear_EditText.setText("");
                        // The make is sent by its label, not an id: _FarmImplementsMakeName takes
                        // the text itself. The model id is reset because any model chosen earlier
                        // belonged to the previous make.
                        WebserviceRequestPublicvariables._FarmImplementsMakeName = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._FarmImplementsMake_ModelId = "";
                        // The fixed word "Make" tells the callback which field changed.
                        cropcallback.callback_service("Make");

                    } else if (dialogType.equals("Model")) {
                        FarmImplementsFragment.mModel_EditText.setText(_Dialog_SelectedValue);
                        FarmImplementsFragment._Model_String = _Dialog_SelectedValue;
                        FarmImplementsFragment.mYear_EditText.setText("");
                        // The model stores an id from _ModelIdList and clears the year text, so
                        // the year is picked again for the new model.
                        WebserviceRequestPublicvariables._FarmImplementsMake_ModelId = FarmImplementsFragment._ModelIdList.get(selectedId);
                    } else if (dialogType.equals("Farm Year")) {
                        FarmImplementsFragment.mYear_EditText.setText(_Dialog_SelectedValue);
                        FarmImplementsFragment._Year_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Crop Land Identification")) {
                        Crop_Add_Fragment.mLandIdentificationEditText.setText(_Dialog_SelectedValue);
                        // Crop land identification stores an id, then passes the label, not that
                        // id, to cropcallback.
                        WebserviceRequestPublicvariables._Crop_LandIdentificationId = Crop_Add_Fragment._LandIdentification_IdList.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Type of Crop")) {
                        Crop_Add_Fragment.mTypeOfCrop_EditText.setText(_Dialog_SelectedValue);
                        // The crop type is encoded by comparing the label with three AppStrings
                        // values: inter crop gives "1", multi crop "2", regular crop "3". A label
                        // matching none leaves _Type_of_Crop_String unchanged.
                        if (_Dialog_SelectedValue.equals(AppStrings._TypeOfCropInterCrop)) {
                            Crop_Add_Fragment._Type_of_Crop_String = "1";
                        } else if (_Dialog_SelectedValue.equals(AppStrings._TypeOfCropMultiCrop)) {
                            Crop_Add_Fragment._Type_of_Crop_String = "2";
                        } else if (_Dialog_SelectedValue.equals(AppStrings._TypeOfCropRegularCrop)) {
                            Crop_Add_Fragment._Type_of_Crop_String = "3";
                        }
                    } else if (dialogType.equals("Crop Category")) {
                        Crop_Add_Fragment.mCropCategory_EditText.setText(_Dialog_SelectedValue);
                        Crop_Add_Fragment._Crop_Category_String = _Dialog_SelectedValue;
                        // Category, sub-category, name and variety form a chain: each stores its
                        // id from the fragment's list at the original index and then passes that
                        // id to cropcallback.
                        WebserviceRequestPublicvariables._Crop_CategoryId = Crop_Add_Fragment._CropCategory_IdList.get(selectedId);
                        cropcallback.callback_service(WebserviceRequestPublicvariables._Crop_CategoryId);
                    } else if (dialogType.equals("Crop Sub_Category")) {
                        Crop_Add_Fragment.mCropSubcategory_EditText.setText(_Dialog_SelectedValue);
                        Crop_Add_Fragment._Crop_Sub_Category_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Crop_SubCategoryId = Crop_Add_Fragment._CropSubCategory_IdList.get(selectedId);
                        cropcallback.callback_service(WebserviceRequestPublicvariables._Crop_SubCategoryId);
                    } else if (dialogType.equals("Crop Name")) {
                        Crop_Add_Fragment.mCrop_EditText.setText(_Dialog_SelectedValue);
                        Crop_Add_Fragment._Crop_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Crop_NameId = Crop_Add_Fragment._Crop_Name_IdList.get(selectedId);
                        cropcallback.callback_service(WebserviceRequestPublicvariables._Crop_NameId);
                    } else if (dialogType.equals("Crop Variety")) {
                        Crop_Add_Fragment.mCropVariety_EditText.setText(_Dialog_SelectedValue);
                        Crop_Add_Fragment._Crop_Variety_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Crop_Variety_Id = Crop_Add_Fragment._Crop_variety_IdList.get(selectedId);
                        cropcallback.callback_service(WebserviceRequestPublicvariables._Crop_Variety_Id);
                    } else if (dialogType.equals("Crop Season")) {
                        Crop_Add_Fragment.mCropSeason_EditText.setText(_Dialog_SelectedValue);
                        Crop_Add_Fragment._Season_String = _Dialog_SelectedValue;
                        // Season, seed class and the two crop unit keys store an id and the label
                        // but call no callback.
                        WebserviceRequestPublicvariables._Crop_Season_Id = Crop_Add_Fragment._Crop_season_IdList.get(selectedId);
                    } else if (dialogType.equals("Seed Class")) {
                        Crop_Add_Fragment.mCropClass_EditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._Crop_Class_Id = Crop_Add_Fragment._Crop_Class_IdList.get(selectedId);
                        Crop_Add_Fragment._Class_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Crop area uom")) {
                        Crop_Add_Fragment.mCropAreaUom_EditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._Crop_AreaId = Crop_Add_Fragment._Crop_AreaUom_IdList.get(selectedId);
                        Crop_Add_Fragment._Area_Uom_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Crop seed uom")) {
                        Crop_Add_Fragment.mCropQuantityUom_EditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._Crop_QuantityUomId = Crop_Add_Fragment._Crop_QuantityUom_IdList.get(selectedId);
                        Crop_Add_Fragment._Quantity_of_seedUsed_Uom_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Type of Crop update")) {
                        CropUpdate_Fragment.mTypeOfCropUpdate_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Type_Of_Crop_String = _Dialog_SelectedValue;

                        // The update type is encoded 1 to 4, for nutrient, fertilizer, pesticides
                        // and weeding, by comparing the label with AppStrings values; exactly the
                        // matching layout becomes visible and the other three are hidden. Example:
                        // picking the fertilizer label stores "2" and shows only
                        // _CropUpdate_FertilizerLayout.
                        if (_Dialog_SelectedValue.equals(AppStrings._Nutrient)) {
                            WebserviceRequestPublicvariables._CropUpdate_TypeId = "1";
                            CropUpdate_Fragment._CropUpdate_NutrientLayout.setVisibility(View.VISIBLE);
                            CropUpdate_Fragment._CropUpdate_FertilizerLayout.setVisibility(View.GONE);
                            CropUpdate_Fragment._CropUpdate_PesticidesLayout.setVisibility(View.GONE);
                            CropUpdate_Fragment._CropUpdate_WeedingLayout.setVisibility(View.GONE);
                        } else if (_Dialog_SelectedValue.equals(AppStrings._Fertilizer)) {
                            WebserviceRequestPublicvariables._CropUpdate_TypeId = "2";
                            CropUpdate_Fragment._CropUpdate_NutrientLayout.setVisibility(View.GONE);
                            CropUpdate_Fragment._CropUpdate_FertilizerLayout.setVisibility(View.VISIBLE);
                            CropUpdate_Fragment._CropUpdate_PesticidesLayout.setVisibility(View.GONE);
                            CropUpdate_Fragment._CropUpdate_WeedingLayout.setVisibility(View.GONE);
                        } else if (_Dialog_SelectedValue.equals(AppStrings._Pesticides)) {
                            WebserviceRequestPublicvariables._CropUpdate_TypeId = "3";
                            CropUpdate_Fragment._CropUpdate_NutrientLayout.setVisibility(View.GONE);
                            CropUpdate_Fragment._CropUpdate_FertilizerLayout.setVisibility(View.GONE);
                            CropUpdate_Fragment._CropUpdate_PesticidesLayout.setVisibility(View.VISIBLE);
                            CropUpdate_Fragment._CropUpdate_WeedingLayout.setVisibility(View.GONE);
                        } else if (_Dialog_SelectedValue.equals(AppStrings._Weeding)) {
                            WebserviceRequestPublicvariables._CropUpdate_TypeId = "4";
                            CropUpdate_Fragment._CropUpdate_NutrientLayout.setVisibility(View.GONE);
                            CropUpdate_Fragment._CropUpdate_FertilizerLayout.setVisibility(View.GONE);
                            CropUpdate_Fragment._CropUpdate_PesticidesLayout.setVisibility(View.GONE);
                            CropUpdate_Fragment._CropUpdate_WeedingLayout.setVisibility(View.VISIBLE);
                        }
                        // cropcallback receives the label whether or not one of the four labels
                        // matched; with no match the type id and the layouts keep their earlier
                        // state.
                        cropcallback.callback_service(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Crop update_nutrient Name")) {
                        CropUpdate_Fragment.mCrop_Nutrient_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Nutrient_Crop_String = _Dialog_SelectedValue;
                        // Picking a crop also fills its variety: four lists on CropUpdate_Fragment
                        // are read at the same index, so they must be parallel to items. The
                        // fertilizer, pesticides and weeding crop branches do the same.
                        WebserviceRequestPublicvariables._CropId = CropUpdate_Fragment._CropVariety_IDList.get(selectedId);
                        CropUpdate_Fragment.mCropVariety_Nutrient_EditText.setText(CropUpdate_Fragment._CropVariety_nameList.get(selectedId));
                        CropUpdate_Fragment._Nutrient_Variety_String = CropUpdate_Fragment._CropVariety_nameList.get(selectedId);
                        WebserviceRequestPublicvariables._CropUpdateCropID_VarietyId = CropUpdate_Fragment._Crop_IdList.get(selectedId);
                        WebserviceRequestPublicvariables._UpdateCropMasterId = CropUpdate_Fragment._CropMaster_IDList.get(selectedId);
                    } else if (dialogType.equals("Crop update_nutrient Variety")) {
                        CropUpdate_Fragment.mCropVariety_Nutrient_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Nutrient_Variety_String = _Dialog_SelectedValue;
                        // A variety pick changes only the variety text, its string and
                        // _CropUpdateCropID_VarietyId; _CropId and the master id keep the values
                        // the crop pick set.
                        WebserviceRequestPublicvariables._CropUpdateCropID_VarietyId = CropUpdate_Fragment._Crop_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop nutrient Dosage")) {
                        CropUpdate_Fragment.mDosage_Nutrient_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Nutrient_Dosage_String = _Dialog_SelectedValue;
                        // The nutrient dosage label is also sent as the request value; the
                        // fertilizer, pesticides and weeding dosage keys keep the label in the
                        // fragment only.
                        WebserviceRequestPublicvariables._CropUpdateNutrientDosage = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Crop update Name_of_Nutrient")) {
                        CropUpdate_Fragment.mNameOfNutrient_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Name_of_Nutrient_String = _Dialog_SelectedValue;
                        // The nutrient name stores its id and then passes the label to
                        // cropcallback.
                        WebserviceRequestPublicvariables._CropUpdateNutrientId = CropUpdate_Fragment._Nutrient_IdList.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Crop nutrient Quan_UOM")) {
                        CropUpdate_Fragment.mQuantityUom_EditText.setText(_Dialog_SelectedValue);
                        // The nutrient, fertilizer and pesticides unit keys all write
                        // _CropUpdateNutrientQuanUOM_ID, so the field holds whichever of the three
                        // was picked last.
                        WebserviceRequestPublicvariables._CropUpdateNutrientQuanUOM_ID = CropUpdate_Fragment._Crop_QuantityUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop update_fertilizer Name")) {
                        CropUpdate_Fragment.mCrop_Fertilizer_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Fertilizer_Crop_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CropId = CropUpdate_Fragment._CropVariety_IDList.get(selectedId);
                        CropUpdate_Fragment.mCropVariety_Fertilizer_EditText.setText(CropUpdate_Fragment._CropVariety_nameList.get(selectedId));
                        CropUpdate_Fragment._Fertilizer_Variety_String = CropUpdate_Fragment._CropVariety_nameList.get(selectedId);
                        WebserviceRequestPublicvariables._CropUpdateCropID_VarietyId = CropUpdate_Fragment._Crop_IdList.get(selectedId);
                        WebserviceRequestPublicvariables._UpdateCropMasterId = CropUpdate_Fragment._CropMaster_IDList.get(selectedId);
                    } else if (dialogType.equals("Crop update_fertilizer Variety")) {
                        CropUpdate_Fragment.mCropVariety_Fertilizer_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Fertilizer_Variety_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CropUpdateCropID_VarietyId = CropUpdate_Fragment._Crop_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop update Name_of_Fertilizer")) {
                        CropUpdate_Fragment.mNameOfFertilizer_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Name_of_Fertilizer_String = _Dialog_SelectedValue;
                        // After a new fertilizer name, the brand text and string are cleared and
                        // the brand id set to null, so a brand has to be picked again for the new
                        // name.
                        WebserviceRequestPublicvariables._CropUpdateFertilizerId = CropUpdate_Fragment._Fertilizer_IdList.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                        CropUpdate_Fragment.mBrandName_Fertilizer_EditText.setText("");
                        CropUpdate_Fragment._Fertilizer_Brand_Name_String = "";
                        WebserviceRequestPublicvariables._CropUpdateFertilizerBrandId = null;
                    } else if (dialogType.equals("Crop fertilizer Dosage")) {
                        CropUpdate_Fragment.mDosage_Fertilizer_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Fertilizer_Dosage_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Crop fertilizer Quan_UOM")) {
                        CropUpdate_Fragment.mQuantityUomFertilizer_EditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._CropUpdateNutrientQuanUOM_ID = CropUpdate_Fragment._Crop_QuantityUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop update_perticides Name")) {
                        CropUpdate_Fragment.mCrop_Pesticides_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Pesticides_Crop_String = _Dialog_SelectedValue;
                        CropUpdate_Fragment.mCropVariety_Pesticides_EditText.setText(CropUpdate_Fragment._CropVariety_nameList.get(selectedId));
                        CropUpdate_Fragment._Pesticides_Variety_String = CropUpdate_Fragment._CropVariety_nameList.get(selectedId);
                        WebserviceRequestPublicvariables._CropId = CropUpdate_Fragment._CropVariety_IDList.get(selectedId);
                        WebserviceRequestPublicvariables._CropUpdateCropID_VarietyId = CropUpdate_Fragment._Crop_IdList.get(selectedId);
                        WebserviceRequestPublicvariables._UpdateCropMasterId = CropUpdate_Fragment._CropMaster_IDList.get(selectedId);
                    } else if (dialogType.equals("Crop update_perticides Variety")) {
                        CropUpdate_Fragment.mCropVariety_Pesticides_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Pesticides_Variety_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CropUpdateCropID_VarietyId = CropUpdate_Fragment._Crop_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop update Name_of_Pesticides")) {
                        CropUpdate_Fragment.mNameOfPesticides_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Name_of_Pesticides_String = _Dialog_SelectedValue;
                        // Same pattern for pesticides: store the id, pass the label on, then clear
                        // the brand text and set the brand id to null.
                        WebserviceRequestPublicvariables._CropUpdatePesticideId = CropUpdate_Fragment._Pesticide_IdList.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                        CropUpdate_Fragment.mBrandName_Pesticides_EditText.setText("");
                        CropUpdate_Fragment._Pesticides_Brand_Name_String = "";
                        WebserviceRequestPublicvariables._CropUpdatePesticideBrandId = null;
                    } else if (dialogType.equals("Crop perticides Dosage")) {
                        CropUpdate_Fragment.mDosage_Pesticides_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Pesticides_Dosage_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Crop pesticides Quan_UOM")) {
                        CropUpdate_Fragment.mQuantityUomPesticides_EditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._CropUpdateNutrientQuanUOM_ID = CropUpdate_Fragment._Crop_QuantityUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop update_weeding Name")) {
                        CropUpdate_Fragment.mCrop_Weeding_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Weeding_Crop_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CropId = CropUpdate_Fragment._CropVariety_IDList.get(selectedId);
                        CropUpdate_Fragment.mCropVariety_Weeding_EditText.setText(CropUpdate_Fragment._CropVariety_nameList.get(selectedId));
                        CropUpdate_Fragment._Weeding_Variety_String = CropUpdate_Fragment._CropVariety_nameList.get(selectedId);
                        WebserviceRequestPublicvariables._CropUpdateCropID_VarietyId = CropUpdate_Fragment._Crop_IdList.get(selectedId);
                        WebserviceRequestPublicvariables._UpdateCropMasterId = CropUpdate_Fragment._CropMaster_IDList.get(selectedId);
                    } else if (dialogType.equals("Crop update_weeding Variety")) {
                        CropUpdate_Fragment.mCropVariety_Weeding_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Weeding_Variety_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CropUpdateCropID_VarietyId = CropUpdate_Fragment._Crop_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop weeding Dosage")) {
                        CropUpdate_Fragment.mDosage_Weeding_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Weeding_Dosage_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Crop update Name_of_Chemical")) {
                        CropUpdate_Fragment.mNameOfChemical_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Name_of_Chemical_String = _Dialog_SelectedValue;
                        // The chemical pick reads the pesticide id list into
                        // _CropUpdatePesticideId, and clears the weeding brand text together with
                        // the pesticide brand id.
                        WebserviceRequestPublicvariables._CropUpdatePesticideId = CropUpdate_Fragment._Pesticide_IdList.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                        CropUpdate_Fragment.mBrandName_Weeding_EditText.setText("");
                        CropUpdate_Fragment._Weeding_Brand_Name_String = "";
                        WebserviceRequestPublicvariables._CropUpdatePesticideBrandId = null;
                    } else if (dialogType.equals("Crop_Update_nutrient_BrandName")) {
                        CropUpdate_Fragment.mBrandName_Nutrient_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Nutrient_Brand_Name_String = _Dialog_SelectedValue;
                        // Brand picks store a brand id from the matching brand id list; the
                        // nutrient, fertilizer and pesticides brand keys also pass the label to
                        // cropcallback.
                        cropcallback.callback_service(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._CropUpdateNutrientBrandId = CropUpdate_Fragment._Nutrient_Brand_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop_Update_fertilizer_BrandName")) {
                        CropUpdate_Fragment.mBrandName_Fertilizer_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Fertilizer_Brand_Name_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CropUpdateFertilizerBrandId = CropUpdate_Fragment._Fertilizer_Brand_IdList.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Crop_Update_perticides_BrandName")) {
                        CropUpdate_Fragment.mBrandName_Pesticides_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Pesticides_Brand_Name_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CropUpdatePesticideBrandId = CropUpdate_Fragment._Pesticide_Brand_IdList.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Crop_Update_weeding_BrandName")) {
                        CropUpdate_Fragment.mBrandName_Weeding_EditText.setText(_Dialog_SelectedValue);
                        CropUpdate_Fragment._Weeding_Brand_Name_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CropUpdatePesticideBrandId = CropUpdate_Fragment._Pesticide_Brand_IdList.get(selectedId);
                    } else if (dialogType.equals("Harvest Crop Variety")) {
                        Crop_Harvest_Fragment.mCropVariety_EditText.setText(_Dialog_SelectedValue);
                        Crop_Harvest_Fragment._Crop_Variety_String = _Dialog_SelectedValue;
                        // Harvest variety stores its id and passes the label on; the output and
                        // quality keys below keep labels only.
                        WebserviceRequestPublicvariables._CropHarvestVarietyId = Crop_Harvest_Fragment._HarvestVariety_Id_List.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Harvest output")) {
                        Crop_Harvest_Fragment.mOutput_EditText.setText(_Dialog_SelectedValue);
                        Crop_Harvest_Fragment._Output_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Harvest Quality")) {
                        Crop_Harvest_Fragment.mQualityOfOutput_EditText.setText(_Dialog_SelectedValue);
                        Crop_Harvest_Fragment._Quality_Of_Output_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Post Harvest Crop")) {
                        Crop_Post_Harvest_Fragment.mCrop_EditText.setText(_Dialog_SelectedValue);
                        Crop_Post_Harvest_Fragment._Crop_String = _Dialog_SelectedValue;
                        // Post-harvest crop and input each store an id and pass the label to
                        // cropcallback; type of work and output keep labels only.
                        WebserviceRequestPublicvariables._CropPostHarvestVarietyId = Crop_Post_Harvest_Fragment._HarvestVariety_Id_List.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Post Harvest Type of work")) {
                        Crop_Post_Harvest_Fragment.mTypeOfWork_EditText.setText(_Dialog_SelectedValue);
                        Crop_Post_Harvest_Fragment._Type_Of_Work_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Post Harvest Input")) {
                        Crop_Post_Harvest_Fragment.mInput_EditText.setText(_Dialog_SelectedValue);
                        Crop_Post_Harvest_Fragment._Input_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CropPostHarvestInputId = Crop_Post_Harvest_Fragment._CropHarvestVarietyInput_IdList.get(selectedId);
                        cropcallback.callback_service(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Post Harvest Output")) {
                        Crop_Post_Harvest_Fragment.mOutput_EditText.setText(_Dialog_SelectedValue);
                        Crop_Post_Harvest_Fragment._Output_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Crop PostHarvest Output Product")) {
                        Crop_Post_Harvest_Fragment._PostHarvest_OutputProductEditText.setText(_Dialog_SelectedValue);
                        // Output product sets only the EditText and the id; no string field is
                        // kept for it.
                        WebserviceRequestPublicvariables._CropPostHarvestOutputId = Crop_Post_Harvest_Fragment._OutputProductIdList.get(selectedId);
                    } else if (dialogType.equals("Irrigation State")) {
                        SourceOfIrrigationFragment.mState_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFragment._State_String = _Dialog_SelectedValue;
                        // Irrigation location keys write the same shared state, district, block,
                        // panchayat and village request fields as the farmer and land keys.
                        WebserviceRequestPublicvariables._BasicInfoStateCode = SourceOfIrrigationFragment._StateCodeList.get(selectedId);
                    } else if (dialogType.equals("Irrigation District")) {
                        SourceOfIrrigationFragment.mDistrict_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = SourceOfIrrigationFragment._DistrictCodeList.get(selectedId);
                    } else if (dialogType.equals("Irrigation Block")) {
                        SourceOfIrrigationFragment.mBlock_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFragment._Block_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Block_Code = SourceOfIrrigationFragment._BlocksCodeList.get(selectedId);
                        // Irrigation block and panchayat picks pass the new code to panchayatView
                        // but clear no lower-level fields.
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Block_Code);
                    } else if (dialogType.equals("Irrigation Gram Panchayat")) {
                        SourceOfIrrigationFragment.mGramPanchayat_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFragment._Gram_Panchayat_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Panchayat_Code = SourceOfIrrigationFragment._GramPanchayat_CodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Panchayat_Code);
                    } else if (dialogType.equals("Irrigation Village")) {
                        SourceOfIrrigationFragment.mVillage_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFragment._Village_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoVillageCode =  SourceOfIrrigationFragment._VillageCodeList.get(selectedId);
                    } else if (dialogType.equals("Land State")) {
                        LandHoldingDetailsFragment.mState_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFragment._State_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoStateCode = LandHoldingDetailsFragment._StateCodeList.get(selectedId);
                    } else if (dialogType.equals("Land District")) {
                        LandHoldingDetailsFragment.mDistrict_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = LandHoldingDetailsFragment._DistrictCodeList.get(selectedId);
                    } else if (dialogType.equals("Land Block")) {
                        LandHoldingDetailsFragment.mBlock_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFragment._Block_String = _Dialog_SelectedValue;
                        // Land block pick: store the code, call panchayatView, then clear taluk,
                        // panchayat and village text and strings.
                        WebserviceRequestPublicvariables._Profile_Block_Code = LandHoldingDetailsFragment._BlocksCodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Block_Code);
                        LandHoldingDetailsFragment.mTaluk_Edittext.setText("");
                        LandHoldingDetailsFragment.mGramPanchayat_Edittext.setText("");
                        LandHoldingDetailsFragment.mVillage_Edittext.setText("");
                        LandHoldingDetailsFragment._Taluk_String = "";
                        LandHoldingDetailsFragment._Gram_Panchayat_String = "";
                        LandHoldingDetailsFragment._Village_String = "";
                    } else if (dialogType.equals("Land Taluk")) {
                        LandHoldingDetailsFragment.mTaluk_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFragment._Taluk_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = LandHoldingDetailsFragment._TalukCodeList.get(selectedId).toString();
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Taluk_Code);
                        LandHoldingDetailsFragment.mGramPanchayat_Edittext.setText("");
                        LandHoldingDetailsFragment.mVillage_Edittext.setText("");
                        LandHoldingDetailsFragment._Gram_Panchayat_String = "";
                        LandHoldingDetailsFragment._Village_String = "";
                    } else if (dialogType.equals("Land Gram Panchayat")) {
                        LandHoldingDetailsFragment.mGramPanchayat_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFragment._Gram_Panchayat_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Panchayat_Code = LandHoldingDetailsFragment._GramPanchayat_CodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Panchayat_Code);
                        LandHoldingDetailsFragment.mVillage_Edittext.setText("");
                        LandHoldingDetailsFragment._Village_String = "";
                    } else if (dialogType.equals("Land Village")) {
                        LandHoldingDetailsFragment.mVillage_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFragment._Village_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoVillageCode = LandHoldingDetailsFragment._VillageCodeList.get(selectedId);
                    } else if (dialogType.equals("Cattle Variety")) {
                        // Maintenance keys keep the label in the EditText and its string only; no
                        // id is stored and no callback runs.
                        Maintenance_Fragment._CattleVarietyEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._CattleVarietyString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Cattle Years")) {
                        Maintenance_Fragment._CattleYearOfBirthEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._CattleYearOfBirthString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Cattle Bank")) {
                        Maintenance_Fragment._Cattle_BankNameEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._CattleBankNameString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Cattle Insurer Name")) {
                        Maintenance_Fragment._CattleInsurerNameEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._CattleInsurerNameString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Birds Variety")) {
                        Maintenance_Fragment._BirdsVarietyEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._BirdsVarietyString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Birds Bank")) {
                        Maintenance_Fragment._Birds_BankNameEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._BirdsBankNameString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Birds Insurer Name")) {
                        Maintenance_Fragment._BirdsInsurerNameEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._BirdsInsurerNameString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Animal Variety")) {
                        Maintenance_Fragment._AnimalVarietyEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._AnimalVarietyString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Animal Bank")) {
                        Maintenance_Fragment._AnimalBankNameEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._AnimalBankNameString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Animal Insurer Name")) {
                        Maintenance_Fragment._AnimalInsurerNameEditText.setText(_Dialog_SelectedValue);
                        Maintenance_Fragment._AnimalInsurerNameString = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Locate Store State")) {
                        StoreFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        StoreFragment._State_String = _Dialog_SelectedValue;
                        // Locate keys store the code for their level, then notify
                        // callbackStateDistrictTaluk at the matching level; the argument is always
                        // the empty string.
                        WebserviceRequestPublicvariables._BasicInfoStateCode = StoreFragment._StateCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_State("");
                    } else if (dialogType.equals("Locate Store District")) {
                        StoreFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        StoreFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = StoreFragment._DistrictCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_District("");
                    } else if (dialogType.equals("Locate Store Taluk")) {
                        StoreFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        StoreFragment._Taluk_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = StoreFragment._TalukCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_Taluk("");
                    } else if (dialogType.equals("Locate Market State")) {
                        MarketFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        MarketFragment._State_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoStateCode = MarketFragment._StateCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_State("");
                    } else if (dialogType.equals("Locate Market District")) {
                        MarketFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        MarketFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = MarketFragment._DistrictCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_District("");
                    } else if (dialogType.equals("Locate Market Taluk")) {
                        MarketFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        MarketFragment._Taluk_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = MarketFragment._TalukCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_Taluk("");
                    } else if (dialogType.equals("Locate KVK State")) {
                        KVK_Fragment.mState_EditText.setText(_Dialog_SelectedValue);
                        KVK_Fragment._State_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoStateCode = KVK_Fragment._StateCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_State("");
                    } else if (dialogType.equals("Locate KVK District")) {
                        KVK_Fragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        KVK_Fragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = KVK_Fragment._DistrictCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_District("");
                    } else if (dialogType.equals("Locate KVK Taluk")) {
                        KVK_Fragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        KVK_Fragment._Taluk_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = KVK_Fragment._TalukCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_Taluk("");
                    } else if (dialogType.equals("Locate Dealer State")) {
                        DealerFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        DealerFragment._State_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoStateCode = DealerFragment._StateCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_State("");
                    } else if (dialogType.equals("Locate Dealer District")) {
                        DealerFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        DealerFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = DealerFragment._DistrictCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_District("");
                    } else if (dialogType.equals("Locate Dealer Taluk")) {
                        DealerFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        DealerFragment._Taluk_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = DealerFragment._TalukCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_Taluk("");
                    } else if (dialogType.equals("Locate Research Station State")) {
                        ResearchStationFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        ResearchStationFragment._State_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoStateCode = ResearchStationFragment._StateCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_State("");
                    } else if (dialogType.equals("Locate Research Station District")) {
                        ResearchStationFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        ResearchStationFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = ResearchStationFragment._DistrictCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_District("");
                    } else if (dialogType.equals("Locate Research Station Taluk")) {
                        ResearchStationFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        ResearchStationFragment._Taluk_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = ResearchStationFragment._TalukCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_Taluk("");
                    } else if (dialogType.equals("Locate Storage State")) {
                        StorageFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        StorageFragment._State_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoStateCode = StorageFragment._StateCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_State("");
                    } else if (dialogType.equals("Locate Storage District")) {
                        StorageFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        StorageFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = StorageFragment._DistrictCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_District("");
                    } else if (dialogType.equals("Locate Storage Taluk")) {
                        StorageFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        StorageFragment._Taluk_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = StorageFragment._TalukCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_Taluk("");
                    } else if (dialogType.equals("Organic Consultant State")) {
                        Organic_Talk_to_consultantFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        // Organic consultant keys only set text and strings; no code is stored and
                        // no callback runs.
                        Organic_Talk_to_consultantFragment._State_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Organic Consultant District")) {
                        Organic_Talk_to_consultantFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        Organic_Talk_to_consultantFragment._District_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Organic Consultant Taluk")) {
                        Organic_Talk_to_consultantFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        Organic_Talk_to_consultantFragment._Taluk_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Fpo_Connect State")) {
                        Fpo_Connect_SearchFpoFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        Fpo_Connect_SearchFpoFragment._State_String = _Dialog_SelectedValue;
                        // Fpo_Connect keys follow the Locate pattern, storing the shared code and
                        // then notifying the matching level of callbackStateDistrictTaluk.
                        WebserviceRequestPublicvariables._BasicInfoStateCode = Fpo_Connect_SearchFpoFragment._StateCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_State("");
                    } else if (dialogType.equals("Fpo_Connect District")) {
                        Fpo_Connect_SearchFpoFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        Fpo_Connect_SearchFpoFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = Fpo_Connect_SearchFpoFragment._DistrictCodeList.get(selectedId);
                        callbackStateDistrictTaluk.callback_OnItemSelected_District("");
                    } else if (dialogType.equals("Fpo_Connect Taluk")) {
                        Fpo_Connect_SearchFpoFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        Fpo_Connect_SearchFpoFragment._Taluk_String = _Dialog_SelectedValue;
                        callbackStateDistrictTaluk.callback_OnItemSelected_Taluk("");
                    } else if (dialogType.equals("Zero budget consultant State")) {
                        Zero_budget_ConsultantFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        // Zero budget consultant and training keys only set text and strings.
                        Zero_budget_ConsultantFragment._State_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Zero budget consultant District")) {
                        Zero_budget_ConsultantFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        Zero_budget_ConsultantFragment._District_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Zero budget consultant Taluk")) {
                        Zero_budget_ConsultantFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        Zero_budget_ConsultantFragment._Taluk_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Zero budget training State")) {
                        TrainingCentreFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        TrainingCentreFragment._State_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Zero budget training District")) {
                        TrainingCentreFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        TrainingCentreFragment._District_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Zero budget training Taluk")) {
                        TrainingCentreFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        TrainingCentreFragment._Taluk_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Market Price State")) {
                        ListingFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        ListingFragment._State_String = _Dialog_SelectedValue;
                        // Changing the state clears district and commodity, and changing the
                        // district clears commodity; a commodity pick clears nothing since it is
                        // the last level.
                        ListingFragment.mDistrict_EditText.setText("");
                        ListingFragment._District_String = "";
                        ListingFragment.mCommodity_EditText.setText("");
                        ListingFragment._Commodity_String = "";
                    } else if (dialogType.equals("Market Price District")) {
                        ListingFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        ListingFragment._District_String = _Dialog_SelectedValue;
                        ListingFragment.mCommodity_EditText.setText("");
                        ListingFragment._Commodity_String = "";
                    } else if (dialogType.equals("Market Price Commodity")) {
                        ListingFragment.mCommodity_EditText.setText(_Dialog_SelectedValue);
                        ListingFragment._Commodity_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("No of weeks")) {
                        // "No of weeks" and "Annual_Report_End_Year" hand the row's original
                        // index (selectedId) to dialogListviewListener. The listener must
                        // be non-null for these two types.
                        WeeklyReport.mSelectWeek_EditText.setText(_Dialog_SelectedValue);
                        // Logs the displayed position, which differs from selectedId once the list
                        // is filtered.
                        Log.e("POSITION = ", position + "");
                        dialogListviewListener.onGetListItemPosition(selectedId);
                    } else if (dialogType.equals("Annual_Report_Start_Year")) {
                        AnnualReport.mStart_Year_EditText.setText(_Dialog_SelectedValue);
                        // A new start year clears the end year and hides the report layout, so a
                        // report for the previous range is not left on screen.
                        AnnualReport.mEnd_Year_EditText.setText("");
                        AnnualReport.mReportLinearLayout.setVisibility(View.GONE);
                    } else if (dialogType.equals("Annual_Report_End_Year")) {
                        AnnualReport.mEnd_Year_EditText.setText(_Dialog_SelectedValue);
                        dialogListviewListener.onGetListItemPosition(selectedId);
                    } else if (dialogType.equals("Crop Harvest Output uom")) {
                        Crop_Harvest_Fragment._OutputQuantityUomEditText.setText(_Dialog_SelectedValue);
                        // Harvest and post-harvest unit keys each write their own request field
                        // from their fragment's unit id list.
                        WebserviceRequestPublicvariables._CropHarvestOutputUOMId = Crop_Harvest_Fragment._Crop_QuantityUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop Harvest Sale uom")) {
                        Crop_Harvest_Fragment._SalesQuantityUomEditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._CropHarvestSalesUomId = Crop_Harvest_Fragment._Crop_QuantityUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop PostHarvest Input uom")) {
                        Crop_Post_Harvest_Fragment._InputQuantityUomEdiText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._CropPostHarvestInputUomId = Crop_Post_Harvest_Fragment._Crop_QuantityUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop PostHarvest Output uom")) {
                        Crop_Post_Harvest_Fragment._OutputQuantityUomEdiText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._CropPostHarvestOutputUOMId = Crop_Post_Harvest_Fragment._Crop_QuantityUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop PostHarvest Sales uom")) {
                        Crop_Post_Harvest_Fragment._SalesQuantityUomEditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._CropPostHarvestSalesUomId = Crop_Post_Harvest_Fragment._Crop_QuantityUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Cultivation Area uom")) {
                        OrganicFarmerFragment._CultivationAreaUomEditText.setText(_Dialog_SelectedValue);
                        // The cultivation area unit id is read from OrganicFarmerFragment's own
                        // unit list.
                        WebserviceRequestPublicvariables._CultivationAreaUomId = OrganicFarmerFragment._Cultivation_AreaUom_IdList.get(selectedId);
                    } else if (dialogType.equals("FpoFarmer Block")) {
                        FpoFarmerSearchFragment.mBlock_EditText.setText(_Dialog_SelectedValue);
                        FpoFarmerSearchFragment.mGramPanchayat_EditText.setText("");
                        FpoFarmerSearchFragment.mVillage_EditText.setText("");
                        // A block pick clears panchayat and village text and sets their codes to
                        // null before storing the block code and passing the block label to the
                        // callback.
                        WebserviceRequestPublicvariables._VillageCodeFS = null;
                        WebserviceRequestPublicvariables._GramPanchayatCodeFS = null;
                        WebserviceRequestPublicvariables._BlockCodeFS = FpoFarmerSearchFragment._BlockCodeList.get(selectedId);
                        mCallbackTalukPanchayatVillage.callback_OnItemSelected_Block(_Dialog_SelectedValue);
                    } else if (dialogType.equals("FpoFarmer Panchayat")) {
                        FpoFarmerSearchFragment.mGramPanchayat_EditText.setText(_Dialog_SelectedValue);
                        FpoFarmerSearchFragment.mVillage_EditText.setText("");
                        // A panchayat pick resets only the village code before storing its own.
                        WebserviceRequestPublicvariables._VillageCodeFS = null;
                        WebserviceRequestPublicvariables._GramPanchayatCodeFS = FpoFarmerSearchFragment._GramPanchayatCodeList.get(selectedId);
                        mCallbackTalukPanchayatVillage.callback_OnItemSelected_Panchayat(_Dialog_SelectedValue);
                    } else if (dialogType.equals("FpoFarmer Village")) {
                        FpoFarmerSearchFragment.mVillage_EditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._VillageCodeFS = FpoFarmerSearchFragment._VillageCodeList.get(selectedId);
                        mCallbackTalukPanchayatVillage.callback_OnItemSelected_Village(_Dialog_SelectedValue);
                    } else if (dialogType.equals("Labour Village")) {
                        EnrollmentFragment.mVillageName.setText(_Dialog_SelectedValue);
                        // Labour village stores its code; no callback follows.
                        WebserviceRequestPublicvariables._LabourVillageCode = EnrollmentFragment._VillageCodeList.get(selectedId);
                    } else if (dialogType.equals("Labour Bank")) {
                        EnrollmentFragment.mBankName.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._LabourBankId = EnrollmentFragment._bankNameCodeList.get(selectedId);
                        // The bank pick stores the bank id, tells cropcallback "Bank", then clears
                        // the branch text, since a branch belongs to a bank.
                        cropcallback.callback_service("Bank");
                        EnrollmentFragment.mBranchName.setText("");
                    } else if (dialogType.equals("Labour Branch")) {
                        EnrollmentFragment.mBranchName.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._LabourBranchId = EnrollmentFragment._BranchNameCodeList.get(selectedId);
                    } else if (dialogType.equalsIgnoreCase("uom_deposit")) {
                        Deposit.uom.setText(_Dialog_SelectedValue);
                        // The deposit unit id comes from Deposit's own unit list; the next
                        // statement prints it to standard output.
                        WebserviceRequestPublicvariables._StorageDepositUomId = Deposit._Crop_QuantityUom_IdList.get(selectedId);
                        System.out.println("------------- WebserviceRequestPublicvariables._StorageDepositUomId  = " + WebserviceRequestPublicvariables._StorageDepositUomId +
                                "");
                    } else if (dialogType.equalsIgnoreCase("uom_withdraw")) {
                        Withdraw.input_uom_withdraw.setText(_Dialog_SelectedValue);
                        // The withdraw unit id comes from Withdraw's own unit list.
                        WebserviceRequestPublicvariables._StorageWithdrawUomId = Withdraw._Crop_QuantityUom_IdList.get(selectedId);
                        System.out.println("------------- WebserviceRequestPublicvariables._WithdrawUomId  = " + WebserviceRequestPublicvariables._WithdrawUomId +
                                "");
                    } else if (dialogType.equalsIgnoreCase("name_of_the_fpo_income")) {
                        Income.mIncome_Name_of_FPO.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._IncomeFpoNameId = Income._FpoName_IdList.get(selectedId);
                    } else if (dialogType.equalsIgnoreCase("security_loan_receipt")) {
                        Loanreceipt.input_security.setText(_Dialog_SelectedValue);
                        // The loan security id is read at the original index.
                        WebserviceRequestPublicvariables._LoanReceiptSecurityId = Loanreceipt._SecurityIdList.get(selectedId);
                    } else if (dialogType.equals("Fixed_Deposit_Bank_Name")) {
                        FixedDeposit.mFixedDepositBank.setText(_Dialog_SelectedValue);
                        // Both bank-name keys store a code from the screen's _bankNameCodeList
                        // into a field named for a bank name.
                        WebserviceRequestPublicvariables._FixedDepositBankName = FixedDeposit._bankNameCodeList.get(selectedId);
                    } else if (dialogType.equals("Withdraw_Bank_Name")) {
                        Withdraw_Transaction.mTransaction_Withdraw_DepositBank.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._WithdrawBankName = Withdraw_Transaction._bankNameCodeList.get(selectedId);
                    }  else if (dialogType.equals("Sell Crop Variety")) {
                        SellFragment.mCropNameList_EditText.setText(_Dialog_SelectedValue);
                        SellFragment._mCropVarietyString = _Dialog_SelectedValue;
                        // Passes the original index itself, as text, to cropcallback; no id list
                        // is read. Example: picking the third row of the unfiltered list sends
                        // "2".
                        cropcallback.callback_service(String.valueOf(selectedId));
                    } else if (dialogType.equals("Crop Sell Output uom")) {
                        SellFragment.mQuntyUom_EditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._SellOutputUomId = SellFragment._Crop_QuantityUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Crop Sell Status")) {
                        SellFragment.mStatusEditText.setText(_Dialog_SelectedValue);
                        // The status id is read from originalItems, the second list given to the
                        // four-argument constructor, at the original index.
                        WebserviceRequestPublicvariables._SellStatusId = originalItems.get(selectedId);
                    } else if (dialogType.equals("Bank_Info_BankName")) {
                        BankInfoFragment.mBankName_EditText.setText(_Dialog_SelectedValue);
                        // The same bank code goes to both _LabourBankId and _FarmerBankId before
                        // cropcallback is told "BankName"; the branch text is then cleared.
                        WebserviceRequestPublicvariables._LabourBankId = BankInfoFragment._bankNameCodeList.get(selectedId);
                        WebserviceRequestPublicvariables._FarmerBankId = BankInfoFragment._bankNameCodeList.get(selectedId);
                        cropcallback.callback_service("BankName");
                        BankInfoFragment.mBranchName_EditText.setText("");
                    } else if (dialogType.equals("Bank_Info_BranchName")) {
                        BankInfoFragment.mBranchName_EditText.setText(_Dialog_SelectedValue);
                        // Branch name and IFSC code share the index, so _IFSCCodeList must be
                        // parallel to the branch list; the IFSC is both shown and stored.
                        BankInfoFragment.mIFSC_Code_EditText.setText(BankInfoFragment._IFSCCodeList.get(selectedId));
                        WebserviceRequestPublicvariables._FarmerBranchId = BankInfoFragment._BranchNameCodeList.get(selectedId);
                        WebserviceRequestPublicvariables._FarmerIFSCCode = BankInfoFragment._IFSCCodeList.get(selectedId);
                    } else if (dialogType.equals("Implements_Name_FPO_Farmer")) {
                        FarmImplementsFpoFarmerFragment.mImplements_EditText.setText(_Dialog_SelectedValue);
                        FarmImplementsFpoFarmerFragment._Name_of_the_implements_String = _Dialog_SelectedValue;
                        FarmImplementsFpoFarmerFragment.mMake_EditText.setText("");
                        FarmImplementsFpoFarmerFragment.mModel_EditText.setText("");
                        FarmImplementsFpoFarmerFragment.mYear_EditText.setText("");
                        // FPO farmer implements: clears the make, model and year text and calls
                        // back with "ImplementsName", as the other implements key does.
                        WebserviceRequestPublicvariables._FarmImplementsNameId = FarmImplementsFpoFarmerFragment._NameOfImplementsIdList.get(selectedId);
                        cropcallback.callback_service("ImplementsName");
                    } else if (dialogType.equals("Make_FPO_Farmer")) {
                        FarmImplementsFpoFarmerFragment.mMake_EditText.setText(_Dialog_SelectedValue);
                        FarmImplementsFpoFarmerFragment._Make_String = _Dialog_SelectedValue;
                        FarmImplementsFpoFarmerFragment.mModel_EditText.setText("");
                        FarmImplementsFpoFarmerFragment.mYear_EditText.setText("");
                        WebserviceRequestPublicvariables._FarmImplementsMakeName = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._FarmImplementsMake_ModelId = "";
                        cropcallback.callback_service("Make");

                    } else if (dialogType.equals("Model_FPO_Farmer")) {
                        FarmImplementsFpoFarmerFragment.mModel_EditText.setText(_Dialog_SelectedValue);
                        FarmImplementsFpoFarmerFragment._Model_String = _Dialog_SelectedValue;
                        FarmImplementsFpoFarmerFragment.mYear_EditText.setText("");
                        WebserviceRequestPublicvariables._FarmImplementsMake_ModelId = FarmImplementsFpoFarmerFragment._ModelIdList.get(selectedId);
                    } else if (dialogType.equals("Farm_Year_FPO_Farmer")) {
                        FarmImplementsFpoFarmerFragment.mYear_EditText.setText(_Dialog_SelectedValue);
                        FarmImplementsFpoFarmerFragment._Year_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Dependent_FPO_Farmer")) {
                        Farmer_Add_FpoFarmerFragment.mDependents_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_FpoFarmerFragment._Number_of_dependents_String = _Dialog_SelectedValue;

                        ArrayList<DependentsNameModel_FpoFarmer> dependentsNameModels = new ArrayList<>();

                        // Same count logic as "Dependent", using the FPO farmer model and adapter
                        // types.
                        if (Integer.parseInt(_Dialog_SelectedValue) > 0) {
                            for (int i = 0; i < Integer.parseInt(_Dialog_SelectedValue); i++) {
                                DependentsNameModel_FpoFarmer dependentsNameModel = new DependentsNameModel_FpoFarmer();
                                dependentsNameModel.setEditTextValue("");
                                dependentsNameModels.add(dependentsNameModel);
                            }
                            DependentsNameAdapter_FpoFarmer dependentsNameAdapter = new DependentsNameAdapter_FpoFarmer(getActivity(), dependentsNameModels);
                            Farmer_Add_FpoFarmerFragment.mDependentsNameRecyclerview.setAdapter(dependentsNameAdapter);
                            Farmer_Add_FpoFarmerFragment.mDependentsNameRecyclerview.setVisibility(View.VISIBLE);
                            Farmer_Add_FpoFarmerFragment.mDependentsNameLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            Farmer_Add_FpoFarmerFragment.mDependentsNameRecyclerview.setVisibility(View.GONE);
                            Farmer_Add_FpoFarmerFragment.mDependentsNameLinearlayout.setVisibility(View.GONE);
                        }
                    } else if (dialogType.equals("Farmer_State_FPO_Farmer")) {
                        Farmer_Add_FpoFarmerFragment.mState_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_FpoFarmerFragment._State_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoStateCode = Farmer_Add_FpoFarmerFragment._StateCodeList.get(selectedId);
                    } else if (dialogType.equals("Farmer_District_FPO_Farmer")) {
                        Farmer_Add_FpoFarmerFragment.mDistrict_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_FpoFarmerFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = Farmer_Add_FpoFarmerFragment._DistrictCodeList.get(selectedId);
                    } else if (dialogType.equals("Farmer_Block_FPO_Farmer")) {
                        Farmer_Add_FpoFarmerFragment.mBlock_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_FpoFarmerFragment._Block_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Block_Code = Farmer_Add_FpoFarmerFragment._BlocksCodeList.get(selectedId);
                        // Same block cascade as "Farmer Block", on Farmer_Add_FpoFarmerFragment.
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Block_Code);
                        Farmer_Add_FpoFarmerFragment.mTaluk_EditText.setText("");
                        Farmer_Add_FpoFarmerFragment.mGramPanchayat_EditText.setText("");
                        Farmer_Add_FpoFarmerFragment.mVillage_EditText.setText("");
                        Farmer_Add_FpoFarmerFragment._Taluk_String = "";
                        Farmer_Add_FpoFarmerFragment._Gram_Panchayat_String = "";
                        Farmer_Add_FpoFarmerFragment._Village_String = "";
                    } else if (dialogType.equals("Farmer_Taluk_FPO_Farmer")) {
                        Farmer_Add_FpoFarmerFragment.mTaluk_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_FpoFarmerFragment._Taluk_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = Farmer_Add_FpoFarmerFragment._TalukCodeList.get(selectedId).toString();
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Taluk_Code);
                        Farmer_Add_FpoFarmerFragment.mGramPanchayat_EditText.setText("");
                        Farmer_Add_FpoFarmerFragment.mVillage_EditText.setText("");
                        Farmer_Add_FpoFarmerFragment._Gram_Panchayat_String = "";
                        Farmer_Add_FpoFarmerFragment._Village_String = "";
                    } else if (dialogType.equals("Farmer_Gram_Panchayat_FPO_Farmer")) {
                        Farmer_Add_FpoFarmerFragment.mGramPanchayat_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_FpoFarmerFragment._Gram_Panchayat_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Panchayat_Code = Farmer_Add_FpoFarmerFragment._GramPanchayat_CodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Panchayat_Code);
                        Farmer_Add_FpoFarmerFragment.mVillage_EditText.setText("");
                        Farmer_Add_FpoFarmerFragment._Village_String = "";
                    } else if (dialogType.equals("Farmer_Village_FPO_Farmer")) {
                        Farmer_Add_FpoFarmerFragment.mVillage_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_FpoFarmerFragment._Village_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoVillageCode = Farmer_Add_FpoFarmerFragment._VillageCodeList.get(selectedId);
                    } else if (dialogType.equals("Income_Category_FPO_Farmer")) {
                        Farmer_Add_FpoFarmerFragment.mIncomeCategory_EditText.setText(_Dialog_SelectedValue);
                        Farmer_Add_FpoFarmerFragment._Income_Category_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Land_Measurement_Unit_FPO_Farmer")) {
                        LandHoldingDetailsFpoFarmerFragment.mLand_Measurement_Unit_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFpoFarmerFragment._Land_Measurement_Unit_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Land_State_FPO_Farmer")) {
                        LandHoldingDetailsFpoFarmerFragment.mState_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFpoFarmerFragment._State_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoStateCode = LandHoldingDetailsFpoFarmerFragment._StateCodeList.get(selectedId);
                    } else if (dialogType.equals("Land_District_FPO_Farmer")) {
                        LandHoldingDetailsFpoFarmerFragment.mDistrict_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFpoFarmerFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = LandHoldingDetailsFpoFarmerFragment._DistrictCodeList.get(selectedId);
                    } else if (dialogType.equals("Land_Block_FPO_Farmer")) {
                        LandHoldingDetailsFpoFarmerFragment.mBlock_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFpoFarmerFragment._Block_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Block_Code = LandHoldingDetailsFpoFarmerFragment._BlocksCodeList.get(selectedId);
                        // FPO land block, taluk and panchayat picks call panchayatView but clear
                        // no lower levels.
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Block_Code);
                    } else if (dialogType.equals("Land_Taluk_FPO_Farmer")) {
                        LandHoldingDetailsFpoFarmerFragment.mTaluk_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFpoFarmerFragment._Taluk_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Taluk_Code = LandHoldingDetailsFpoFarmerFragment._TalukCodeList.get(selectedId).toString();
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Taluk_Code);
                    } else if (dialogType.equals("Land_Gram_Panchayat_FPO_Farmer")) {
                        LandHoldingDetailsFpoFarmerFragment.mGramPanchayat_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFpoFarmerFragment._Gram_Panchayat_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Panchayat_Code = LandHoldingDetailsFpoFarmerFragment._GramPanchayat_CodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Panchayat_Code);
                    } else if (dialogType.equals("Land_Village_FPO_Farmer")) {
                        LandHoldingDetailsFpoFarmerFragment.mVillage_Edittext.setText(_Dialog_SelectedValue);
                        LandHoldingDetailsFpoFarmerFragment._Village_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoVillageCode = LandHoldingDetailsFpoFarmerFragment._VillageCodeList.get(selectedId);
                    } else if (dialogType.equals("Live_stock_name_FPO_Farmer")) {
                        LiveStocksFpoFarmerFragment.mNameOfLiveStocks_EditText.setText(_Dialog_SelectedValue);
                        LiveStocksFpoFarmerFragment._Name_of_the_Live_Stock_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._LivestockId = LiveStocksFpoFarmerFragment._NameOfLiveStocksListId.get(selectedId);
                        WebserviceRequestPublicvariables._LivestockTypeId = LiveStocksFpoFarmerFragment._LiveStocksTypeListId.get(selectedId);
                        // The livestock pick passes the id on, then clears the variety text, id
                        // and string so no variety from the previous livestock is kept.
                        cropcallback.callback_service(WebserviceRequestPublicvariables._LivestockId);
                        LiveStocksFpoFarmerFragment.mVariety_EditText.setText("");
                        WebserviceRequestPublicvariables._LivestockVarietyId = "";
                        LiveStocksFpoFarmerFragment._Variety_String = "";
                    } else if (dialogType.equals("Live_stock_variety_FPO_Farmer")) {
                        LiveStocksFpoFarmerFragment.mVariety_EditText.setText(_Dialog_SelectedValue);
                        WebserviceRequestPublicvariables._LivestockVarietyId = LiveStocksFpoFarmerFragment._LivestockVarietyIdList.get(selectedId);
                        LiveStocksFpoFarmerFragment._Variety_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Accreditation_FPO_Farmer")) {
                        OrganicFarmerFpoFarmerFragment.mAccreditation_Edittext.setText(_Dialog_SelectedValue);
                        // Here the labels are compared with the fixed uppercase strings "NPOP",
                        // "NOP" and "OTHERS", case-sensitively; any other text leaves the type
                        // code unchanged.
                        if (_Dialog_SelectedValue.equals("NPOP")) {
                            OrganicFarmerFpoFarmerFragment._Accreditation_Type_String = "1";
                        } else if (_Dialog_SelectedValue.equals("NOP")) {
                            OrganicFarmerFpoFarmerFragment._Accreditation_Type_String = "2";
                        } else if (_Dialog_SelectedValue.equals("OTHERS")) {
                            OrganicFarmerFpoFarmerFragment._Accreditation_Type_String = "3";
                        }
                    } else if (dialogType.equals("Certified_Products_FPO_Farmer")) {
                        OrganicFarmerFpoFarmerFragment.mCertifiedProduct_Edittext.setText(_Dialog_SelectedValue);
                        OrganicFarmerFpoFarmerFragment._Certified_Products_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._CertifiedProductId = OrganicFarmerFpoFarmerFragment._CertifiedProductIdList.get(selectedId);
                    } else if (dialogType.equals("Jurisdiction_FPO_Farmer")) {
                        OrganicFarmerFpoFarmerFragment.mJurisdiction_Edittext.setText(_Dialog_SelectedValue);
                        OrganicFarmerFpoFarmerFragment._Jurisdiction_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._JurisdictionId = OrganicFarmerFpoFarmerFragment._JurisdictionIdList.get(selectedId);
                    } else if (dialogType.equals("Land_Identification_FPO_Farmer")) {
                        OrganicFarmerFpoFarmerFragment.mLandIdentification_Edittext.setText(_Dialog_SelectedValue);
                        OrganicFarmerFpoFarmerFragment._Land_Identification_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Cultivation_Area_uom_FPO_Farmer")) {
                        OrganicFarmerFpoFarmerFragment._CultivationAreaUomEditText.setText(_Dialog_SelectedValue);
                        // The cultivation area unit id is read from the FPO fragment's own unit
                        // list.
                        WebserviceRequestPublicvariables._CultivationAreaUomId = OrganicFarmerFpoFarmerFragment._Cultivation_AreaUom_IdList.get(selectedId);
                    } else if (dialogType.equals("Well_FPO_Farmer")) {
                        SourceOfIrrigationFpoFarmerFragment.mNoOfWell_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFpoFarmerFragment._Number_Of_Well_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Tubewell_FPO_Farmer")) {
                        SourceOfIrrigationFpoFarmerFragment.mNoOfTubeWell_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFpoFarmerFragment._Number_Of_TubeWells_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("SUBSIDY_CLAIMED_FPO_Farmer")) {
                        SourceOfIrrigationFpoFarmerFragment.mYearsOfSubsidyClaimed_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFpoFarmerFragment._Subsidy_Claimed_String = _Dialog_SelectedValue;
                    } else if (dialogType.equals("Irrigation_State_FPO_Farmer")) {
                        SourceOfIrrigationFpoFarmerFragment.mState_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFpoFarmerFragment._State_String = _Dialog_SelectedValue;
                        // FPO irrigation keys write the same shared location request fields as
                        // every other state-to-village chain in this class.
                        WebserviceRequestPublicvariables._BasicInfoStateCode = SourceOfIrrigationFpoFarmerFragment._StateCodeList.get(selectedId);
                    } else if (dialogType.equals("Irrigation_District_FPO_Farmer")) {
                        SourceOfIrrigationFpoFarmerFragment.mDistrict_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFpoFarmerFragment._District_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoDistrictCode = SourceOfIrrigationFpoFarmerFragment._DistrictCodeList.get(selectedId);
                    } else if (dialogType.equals("Irrigation_Block_FPO_Farmer")) {
                        SourceOfIrrigationFpoFarmerFragment.mBlock_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFpoFarmerFragment._Block_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Block_Code = SourceOfIrrigationFpoFarmerFragment._BlocksCodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Block_Code);
                    } else if (dialogType.equals("Irrigation_Gram_Panchayat_FPO_Farmer")) {
                        SourceOfIrrigationFpoFarmerFragment.mGramPanchayat_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFpoFarmerFragment._Gram_Panchayat_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._Profile_Panchayat_Code = SourceOfIrrigationFpoFarmerFragment._GramPanchayat_CodeList.get(selectedId);
                        panchayatView.callback_service(WebserviceRequestPublicvariables._Profile_Panchayat_Code);
                    } else if (dialogType.equals("Irrigation_Village_FPO_Farmer")) {
                        SourceOfIrrigationFpoFarmerFragment.mVillage_Edittext.setText(_Dialog_SelectedValue);
                        SourceOfIrrigationFpoFarmerFragment._Village_String = _Dialog_SelectedValue;
                        WebserviceRequestPublicvariables._BasicInfoVillageCode = SourceOfIrrigationFpoFarmerFragment._VillageCodeList.get(selectedId);
                    }

                    // Reached after whichever branch ran, or none; an exception thrown by a branch
                    // leaves onItemClick before these two calls.
                    hideKeyboard();
                    dismiss();
                }
            });

        } catch (Exception e) {
            // Setup failures are only printed; the partly set-up view is still returned, possibly
            // without an adapter or a click handler.
            e.printStackTrace();
        }

        return view;
    }

}
