/*
 * Shows every transaction record from CommonTable in a RecyclerView and routes taps to a detail
 * screen chosen by the record's type. initView loads the records once and gives the same list to
 * the adapter and the click handler, so a tapped position always indexes the row that was drawn. A
 * tap builds a Bundle with the record's "type" and "id", puts it on the matching display fragment
 * and swaps that fragment into the home frame container. The floating action button opens
 * TransactionMenuDialog instead.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonTable;
import com.miritro.fpo.utils.RecyclerItemClickListener;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw.DisplayFixedDeposit;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw.DisplayWithdraw;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.IncomeAndExpence.DisplayIncomeAndExpenceFragment;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanIssueAndReturn.DisplayLoanIssueAndReturn;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment.DisplayReceiptFragment;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment.DisplayrepaymentFragment;

import java.util.ArrayList;

public class TransactionList extends Fragment implements View.OnClickListener {
    private View view;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView mTramsactionList;
    private EditText mTransactionSearchList;
    private LinearLayout mTransactionSearch;
    private FrameLayout daily_container;
    private FloatingActionButton mTramsactionFab;
    private CommonTable commonTable;
    private TransactionListAdapter transactionListAdapter;
    /**
     * Filled in initView and shared by reference with transactionListAdapter, so both see the same
     * order of records.
     */
    private ArrayList<CommonDto> commonDtos;
    private void initView(View view){
        mTramsactionList = (RecyclerView) view.findViewById(R.id.mTramsactionList);
        linearLayoutManager = new LinearLayoutManager(getActivity());

        mTramsactionList.setLayoutManager(linearLayoutManager);
        // Fixed size tells the RecyclerView that content changes do not resize the list itself.
        mTramsactionList.setHasFixedSize(true);


        mTransactionSearchList = (EditText) view.findViewById(R.id.mTransactionSearchList);
        mTransactionSearch = (LinearLayout) view.findViewById(R.id.mTransactionSearch);
        daily_container = (FrameLayout) view.findViewById(R.id.daily_container);
        mTramsactionFab = (FloatingActionButton) view.findViewById(R.id.mTramsactionFab);
        mTramsactionFab.setOnClickListener(this);
        commonTable=new CommonTable(getActivity());
        // Records are read again each time the fragment's view is created, so returning to this
        // screen shows the current table contents.
        commonDtos=commonTable.getAllCommonData();
        transactionListAdapter=new TransactionListAdapter(getActivity(),commonDtos);
        mTramsactionList.setAdapter(transactionListAdapter);




        // RecyclerItemClickListener reports the adapter position of the tapped row, which the
        // handler uses to index commonDtos.
        mTramsactionList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mTramsactionList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              Fragment mCategoryDisplayFragment =null;
              Bundle bundle =null;

                // Types are matched ignoring case, so "Income" and "income" both open the same
                // screen. A record whose type is null would throw NullPointerException at this
                // call.
                if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("income")||commonDtos.get(position).getmCommonType().equalsIgnoreCase("expence")) {
                     mCategoryDisplayFragment = new DisplayIncomeAndExpenceFragment();
                     bundle =new Bundle();
                    bundle.putString("type",commonDtos.get(position).getmCommonType());
                    bundle.putInt("id",commonDtos.get(position).getmCommonId());

                }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("loanissue")||commonDtos.get(position).getmCommonType().equalsIgnoreCase("loanreturn")) {
                    mCategoryDisplayFragment = new DisplayLoanIssueAndReturn();
                    bundle =new Bundle();
                    bundle.putString("type",commonDtos.get(position).getmCommonType());
                    bundle.putInt("id",commonDtos.get(position).getmCommonId());

                }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("LoanReceipt")){

                    mCategoryDisplayFragment = new DisplayReceiptFragment();
                    bundle =new Bundle();
                    bundle.putString("type",commonDtos.get(position).getmCommonType());
                    bundle.putInt("id",commonDtos.get(position).getmCommonId());

                }else if (commonDtos.get(position).getmCommonType().equalsIgnoreCase("LoanRepayment")){
                    mCategoryDisplayFragment = new DisplayrepaymentFragment();
                    bundle =new Bundle();
                    bundle.putString("type",commonDtos.get(position).getmCommonType());
                    bundle.putInt("id",commonDtos.get(position).getmCommonId());

                    // Unlike the earlier branches, this branch sets the arguments and navigates on
                    // its own, then returns before the shared log and commit at the end.
                    mCategoryDisplayFragment.setArguments(bundle);
                    replaceFragment(getActivity(),mCategoryDisplayFragment);
                    return;
                } else if(commonDtos.get(position).getmCommonType().equalsIgnoreCase("fixedwithdraw")){
                    mCategoryDisplayFragment = new DisplayWithdraw();
                    bundle =new Bundle();
                    bundle.putString("type",commonDtos.get(position).getmCommonType());
                    bundle.putInt("id",commonDtos.get(position).getmCommonId());


                }else if(commonDtos.get(position).getmCommonType().equalsIgnoreCase("fixed_deposit")){
                    mCategoryDisplayFragment = new DisplayFixedDeposit();
                    bundle =new Bundle();
                    bundle.putString("type",commonDtos.get(position).getmCommonType());
                    bundle.putInt("id",commonDtos.get(position).getmCommonId());
                    // Like the LoanRepayment branch, this one commits and returns early, logging
                    // the id and type with a message that has no "TL" prefix.
                    mCategoryDisplayFragment.setArguments(bundle);
                    replaceFragment(getActivity(),mCategoryDisplayFragment);
                    Log.d("getId"," "+commonDtos.get(position).getmCommonId()+" "+commonDtos.get(position).getmCommonType());
                    return;
                } else {
                    // A type that matches no branch does nothing, so tapping such a row does not
                    // navigate.
                    return;
                }
                // Reached only from the income/expence, loanissue/loanreturn, LoanReceipt and
                // fixedwithdraw branches, and each of them has already set both
                // mCategoryDisplayFragment and bundle.
                Log.d("getId","TL"+commonDtos.get(position).getmCommonId()+" "+commonDtos.get(position).getmCommonType());
                mCategoryDisplayFragment.setArguments(bundle);
                replaceFragment(getActivity(),mCategoryDisplayFragment);

            }
        }));

    }


    //dynamically change fragment layout
    public static void replaceFragment(FragmentActivity mActivity, Fragment mFragment) {

        // Static, so any caller can reuse it. Unlike the adapter's version, it does not set
        // arguments, so the caller must call setArguments on mFragment before passing it in.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, mFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commit();

    }

    private void showEditDialog() {

        // Shows the dialog through the activity's fragment manager with an empty tag.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        TransactionMenuDialog dialog = new TransactionMenuDialog();
        dialog.show(fm, "");
    }

    /**
     * The floating action button goes through here, and all it does is show the dialog.
     */
    private void submit(){showEditDialog();}

    @Override
    public void onClick(View view) {
        // A single listener serves every view registered with this fragment, and it tells them
        // apart by view id; only the floating action button is registered here.
        int i =view.getId();
        if (i==R.id.mTramsactionFab) {
            submit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_transaction, container, false);
        initView(view);
        return view;
    }
}
