/*
 * Shows the fetched storage deposit records as an expandable list, with a search box that filters
 * it and a floating button that opens the deposit entry screen. onCreateView inflates the layout,
 * sets up the views and listeners in initView, then asks StorageListPresenter to fetch. The
 * presenter answers through the F_DiaryMasterView callbacks. updateData_List parses the JSON into
 * thirteen parallel field lists and turns them into one group model and one child map per record
 * for StorageExpandableviewAdapter. Typing only filters once updateData_List has installed an
 * adapter; before that the text is ignored.
 */
package com.miritro.fpo.view.fragment.farmer_diary.storage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_Deposit;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_deposit_Dto;
import com.miritro.fpo.presenter.f_diary.Storage.StorageListPresenter;
import com.miritro.fpo.transaction.f_dairy.Storage.StatusResponseWithdraw;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.storage.model.StorageModel;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the user's storage deposits as an expandable list, one group per record. Data is requested
 * in onCreateView and arrives through updateData_List; the other update callbacks do nothing here.
 */
public class ListStorageDeposit extends Fragment implements View.OnClickListener, F_DiaryMasterView {
    private View view;

    /**
     * Group models in response order, one per record. A new list is built on every successful list
     * update.
     */
    private List<StorageModel> listItems;
    private ExpandableListView mDailyActivityList_deposit;
    private EditText mDailyActivitySearch_deposit;
    /**
     * Static, and reassigned in initView each time a view is created, so it holds the button of
     * the most recently created view.
     */
    public static FloatingActionButton fab;

    /**
     * Set only by showProgress. hideProgress needs showProgress to have run first, or it dismisses
     * null.
     */
    Dialog progressDialog;

    // Adapter
    private ArrayList<String> searchListView;

    private StorageExpandableviewAdapter mAdapter;
    public static DepositAdapter listStorageDepositAdapter;


    private HashMap<Integer, ArrayList<Storage_deposit_Dto>> listDataChild;
    private ArrayList<Storage_deposit_Dto> listDataHeader;
    /**
     * One map of display fields per record, at the same index as its group in listItems.
     */
    private ArrayList<HashMap<String, String>> childList;
    private int mTextLength = 0;

    /**
     * Parallel lists: index i in every list belongs to the same response record. updateData_List
     * clears and refills all of them together, so their sizes stay equal.
     */
    List<String> ids = new ArrayList<>();
    List<String> dates = new ArrayList<>();
    List<String> storageTypes = new ArrayList<>();
    List<String> storageNames = new ArrayList<>();
    List<String> commodities = new ArrayList<>();
    List<String> quantities = new ArrayList<>();
    List<String> uoms = new ArrayList<>();
    List<String> uomNames = new ArrayList<>();
    List<String> rents = new ArrayList<>();
    List<String> receiptNos = new ArrayList<>();
    List<String> balanceQuantities = new ArrayList<>();
    List<String> remarks= new ArrayList<>();
    List<String> flags= new ArrayList<>();


    /**
     * Adds the fragment on top of frame_container rather than replacing what is there, after
     * removing every view from HomeActivity.mContainer. It goes on the back stack, so Back returns
     * to this list.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment replacefragment) {
        HomeActivity.mContainer.removeAllViews();

        FragmentManager fragManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.add(R.id.frame_container, replacefragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Looks up the list, search box and button, then attaches the click and text listeners. Runs
     * for every new view, because onCreateView calls it.
     */
    private void initView(View view) {
        new Storage_Deposit(getActivity());
        searchListView = new ArrayList<>();
        mDailyActivityList_deposit = (ExpandableListView) view.findViewById(R.id.dailyActivitiesList_deposit);
        mDailyActivitySearch_deposit = (EditText) view.findViewById(R.id.mTransactionSearchList_deposit);
        fab = (FloatingActionButton) view.findViewById(R.id.fab_deposit);
        fab.setOnClickListener(this);
        mDailyActivitySearch_deposit.setHint(AppStrings._SearchListHere);
        mDailyActivitySearch_deposit.setTypeface(FPOApplication._TypeFace);
        mDailyActivitySearch_deposit.addTextChangedListener(filterTextWatcher);

        // Keep only one group expanded at a time
        mDailyActivityList_deposit.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1, so the first expansion calls collapseGroup(-1). Example: expanding
            // group 2 and then group 5 collapses 2 and sets this to 5. Expanding group 5 again
            // skips the collapse.
            int lastExpanded = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != lastExpanded) {
                    mDailyActivityList_deposit.collapseGroup(lastExpanded);
                    lastExpanded = groupPosition;
                }
            }
        });

        mDailyActivityList_deposit.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch starts in onCreateView, so a view rebuilt from the back stack loads the list
        // again.
    }

    private TextWatcher filterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        // Each change passes the whole current text to the adapter's filter. It is ignored while
        // no adapter has been set.
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (mAdapter != null) {
                mAdapter.getFilter().filter(s);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_list_storage_deposit, container, false);
        initView(view);
        // A new presenter is created each time the view is built. Its result comes back through
        // updateData_List and the progress callbacks.
        new StorageListPresenter(getActivity(), ListStorageDeposit.this).fetchData();
        return view;
    }


    /**
     * Opens Storage_Viewpager_Fragment through replaceFragment, stacked above this list.
     */
    private void submit() {
        Storage_Viewpager_Fragment mFragment_name = new Storage_Viewpager_Fragment();
        replaceFragment(getActivity(), mFragment_name);
    }


    @Override
    public void onClick(View v) {
        // Only the deposit button is handled; other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.fab_deposit:
                submit();
                break;
        }
    }

    @Override
    public void updateData_List(String _JsonResult) {
        Gson gson;
        StatusResponseWithdraw statusResponse;

        gson = new Gson();
        // A null result, or a status code other than the success code, leaves the current list and
        // adapter unchanged.
        if (_JsonResult != null) {
            Log.e("_Json ", _JsonResult);
            statusResponse = gson.fromJson(_JsonResult, StatusResponseWithdraw.class);
            if (statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Clearing first keeps records from doubling when the list is fetched again after
                // the view is rebuilt.
                ids.clear();
                dates.clear();
                storageTypes.clear();
                storageNames.clear();
                commodities.clear();
                quantities.clear();
                uoms.clear();
                uomNames.clear();
                rents.clear();
                receiptNos.clear();
                balanceQuantities.clear();
                remarks.clear();
                flags.clear();

                for (int i = 0; i < statusResponse.getStatus_response().size(); i++) {
                    ids.add(statusResponse.getStatus_response().get(i).get_Id());
                    dates.add(statusResponse.getStatus_response().get(i).get_DepositDate());
                    storageTypes.add(statusResponse.getStatus_response().get(i).get_StorageType());
                    storageNames.add(statusResponse.getStatus_response().get(i).get_StorageName());
                    commodities.add(statusResponse.getStatus_response().get(i).get_Commodity());
                    quantities.add(statusResponse.getStatus_response().get(i).get_Quantity());
                    uoms.add(statusResponse.getStatus_response().get(i).get_Uom());
                    uomNames.add(statusResponse.getStatus_response().get(i).get_UomName());
                    rents.add(statusResponse.getStatus_response().get(i).get_Rent());
                    receiptNos.add(statusResponse.getStatus_response().get(i).get_ReceiptNo());
                    balanceQuantities.add(statusResponse.getStatus_response().get(i).get_BalanceQuantity());
                    remarks.add(statusResponse.getStatus_response().get(i).get_Remarks());
                    flags.add(statusResponse.getStatus_response().get(i).get_Flag());

                }
                //header

                listItems = new ArrayList<>();
                // The group id comes from Integer.valueOf, so a non-numeric id throws
                // NumberFormatException and the list is not shown.
                for (int i = 0; i < ids.size(); i++) {
                    StorageModel bean1 = new StorageModel(commodities.get(i),dates.get(i),flags.get(i),Integer.valueOf(ids.get(i)));
                    listItems.add(bean1);
                }

                childList = new ArrayList<>();

                for (int j = 0; j < ids.size(); j++) {
                    // The flag goes only into the group model, never into this map. Example:
                    // record 7 gets "ListId" = "7" here, while its flag sits in listItems at the
                    // same index.
                    HashMap<String, String> temp = new HashMap<>();

                    temp.put("ListId", ids.get(j));
                    temp.put("Date", dates.get(j));
                    temp.put("TypeOfStorage", storageTypes.get(j));
                    temp.put("NameOfStorage", storageNames.get(j));
                    temp.put("Commodity", commodities.get(j));
                    temp.put("Quantity", quantities.get(j));
                    temp.put("Uom", uoms.get(j));
                    temp.put("UomName", uomNames.get(j));
                    temp.put("Rent", rents.get(j));
                    temp.put("ReceiptNo", receiptNos.get(j));
                    temp.put("BalanceQuantity", balanceQuantities.get(j));
                    temp.put("Remarks", remarks.get(j));
                    childList.add(temp);
                }
                // A fresh adapter is built on every update, and the search watcher then filters
                // through this new instance.
                mAdapter = new StorageExpandableviewAdapter(getActivity(), listItems, childList);
                mDailyActivityList_deposit.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void updateData_Add(String _JsonResult) {

    }

    @Override
    public void updateData_Update(String _JsonResult) {

    }

    @Override
    public void updateData_Delete(String _JsonResult) {

    }

    @Override
    public void showProgress() {
        // hideProgress dismisses whichever dialog this fragment created last.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog stored by the latest showProgress. An earlier dialog that was
        // replaced without being dismissed stays open.
        progressDialog.dismiss();
    }

}
