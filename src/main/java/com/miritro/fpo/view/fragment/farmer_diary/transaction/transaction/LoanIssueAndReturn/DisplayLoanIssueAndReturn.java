/*
 * Shows one saved loan issue or loan return read-only and lets the user open an edit form for it
 * from a floating button. onCreateView binds the views in initView and then runs
 * getLoanIssueReturnData. That method picks LoanIssueDatabase or LoanReturnDatabase from the
 * "type" argument, loads the rows for the "id" argument and copies their fields into the text
 * views. It also stores type and id in fields, which onClick reads later to choose LoanIssue or
 * LoanReturn and pass the id on. If type matches neither string, no view is filled and the button
 * does nothing.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanIssueAndReturn;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn.LoanReturnDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn.LoanReturnDto;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;

public class DisplayLoanIssueAndReturn extends Fragment implements View.OnClickListener {
    View view;
    private TextView mLoanDate, mNameOfBorrower, mLoanTxt, mLoanRateOfInterestTxt, units_of_measurent_txt, tenure_txt, mLoanBalanceTxt,
            mLoanRemarktxt, mLoan, unit_of_measurement, tenure, mRateofInterest, mLoanBalance, mLoanRemarks;
    private FloatingActionButton loan_issue_edit_fab_;
    /**
     * Set while loading data and read again by onClick, so the edit button depends on
     * getLoanIssueReturnData having run first.
     */
    private int id;
    private String type;
    public DisplayLoanIssueAndReturn() {
        // Required empty public constructor
    }
    /**
     * The null check is on the passed bundle, but the values are read through getArguments();
     * onCreateView passes getArguments() here, so both are the same object.
     */
    private void getLoanIssueReturnData(Bundle bundle){
        if (bundle != null){
            type =   getArguments().getString("type");
            id = getArguments().getInt("id");
            // The match ignores case, so "LoanIssue" or "LOANISSUE" take this branch too.
            if (type.equalsIgnoreCase("loanissue")){
                LoanIssueDatabase loanIssueDatabase = new LoanIssueDatabase(getActivity());
                ArrayList<LoanIssueDto> list = loanIssueDatabase.getAllCommonData(id);
                // Each row overwrites the same views, so only the last row's values remain on
                // screen; an empty list leaves the layout's own text unchanged.
                for (int i = 0 ; i  < list.size();i++){
                    Log.d("ReceivedData"," " + list.get(i).getmDate() + "  " + list.get(i).getNameofBorrower() + "  " +
                            list.get(i).getLoan() + " " + list.get(i).getRateOfInterest());
                    mLoanDate.setText(list.get(i).getmDate());
                    mNameOfBorrower.setText(list.get(i).getNameofBorrower());
                    mLoanTxt.setText(list.get(i).getLoan());
                    mLoanRateOfInterestTxt.setText(list.get(i).getRateOfInterest());
                    units_of_measurent_txt.setText(list.get(i).getmUnitsOfMeasurements());
                    tenure_txt.setText(list.get(i).getTunure());
                    // String.valueOf ensures the balance is set as text: a bare int passed to
                    // TextView.setText would be taken as a string resource id.
                    mLoanBalanceTxt.setText(String.valueOf(list.get(i).getBalance()));
                    mLoanRemarktxt.setText(list.get(i).getRemarks());
                }
            }else if (type.equalsIgnoreCase("loanreturn")){
                // The layout is laid out for an issue, so a return reuses it: the loan label
                // becomes "Principal", the unit row shows the total, and both tenure views are
                // hidden.
                mLoan.setText("Principal");
                unit_of_measurement.setText("Total");
                tenure.setVisibility(View.GONE);
                tenure_txt.setVisibility(View.GONE);
                LoanReturnDatabase loanReturnDatabase = new LoanReturnDatabase(getActivity());
                ArrayList<LoanReturnDto> list = loanReturnDatabase.getAllCommonData(id);
                for (int i = 0 ; i  < list.size();i++){
                    Log.d("ReceivedData"," " + list.get(i).getmDate() + "  " + list.get(i).getmName() + "  " +
                            list.get(i).getmInterest() + " " + list.get(i).getmInterest());
                    mLoanDate.setText(list.get(i).getmDate());
                    mNameOfBorrower.setText(list.get(i).getmName());
                    mLoanTxt.setText(list.get(i).getmPrincipal());
                    mLoanRateOfInterestTxt.setText(list.get(i).getmInterest());
                    units_of_measurent_txt.setText(list.get(i).getmTotal());
                    mLoanBalanceTxt.setText(String.valueOf(list.get(i).getmBalance()));
                    mLoanRemarktxt.setText(list.get(i).getmRemarks());
                }
            }
        }
    }
    /**
     * Every lookup must succeed before data loading, because getLoanIssueReturnData writes to
     * these views without null checks.
     */
    private void initView(View v){
        mLoanDate = (TextView) v.findViewById(R.id.mLoanDate);
        mNameOfBorrower = (TextView) v.findViewById(R.id.mNameOfBorrower);
        mLoan = (TextView) v.findViewById(R.id.mLoan);
        mRateofInterest = (TextView) v.findViewById(R.id.mRateofInterest);
        mLoanTxt= (TextView) v.findViewById(R.id.mLoanTxt);
        mLoanRateOfInterestTxt = (TextView) v.findViewById(R.id.mLoanRateOfInterestTxt);
        unit_of_measurement = (TextView) v.findViewById(R.id.unit_of_measurement);
        tenure = (TextView) v.findViewById(R.id.tenure);
        units_of_measurent_txt = (TextView) v.findViewById(R.id.units_of_measurent_txt);
        tenure_txt = (TextView) v.findViewById(R.id.tenure_txt);
        mLoanBalance = (TextView) v.findViewById(R.id.mLoanBalance);
        mLoanRemarks = (TextView) v.findViewById(R.id.mLoanRemarks);
        mLoanBalanceTxt = (TextView) v.findViewById(R.id.mLoanBalanceTxt);
        mLoanRemarktxt = (TextView) v.findViewById(R.id.mLoanRemarktxt);

        loan_issue_edit_fab_ = (FloatingActionButton) v.findViewById(R.id.loan_issue_edit_fab_);
        // This fragment is the listener, and onClick tells the button apart by its view id.
        loan_issue_edit_fab_.setOnClickListener(this);
    }

    /**
     * Static so any screen can use it; the new fragment takes the activity's frame_container and
     * slides in with the right-to-left animations.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        // Views in HomeActivity's shared container are removed before the swap so that they do not
        // stay drawn over the new fragment.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // With the unnamed back-stack entry, pressing back from the edit form returns to this
        // display.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // The edit target follows the stored type: issues open LoanIssue with position 0, returns
        // open LoanReturn with position 1, and both get the same record id.
        if (v.getId() == R.id.loan_issue_edit_fab_){
            if (type.equalsIgnoreCase("loanissue")){
                Bundle args = new Bundle();
                args.putInt("position",0);
                args.putInt("id",id);
                Fragment fragobj = new LoanIssue();
                fragobj.setArguments(args);
                replaceFragment(getActivity() ,fragobj);
                Log.d("message_received","* " + id + " " + type);
            }else if (type.equalsIgnoreCase("loanreturn")){
                Bundle args = new Bundle();
                args.putInt("position",1);
                args.putInt("id",id);
                Fragment fragobj = new LoanReturn();
                fragobj.setArguments(args);
                replaceFragment(getActivity() ,fragobj);
                Log.d("message_received","* " + id + " " + type);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_display_loan_issue_and_return, container, false);
        // initView must come first because loading the data writes straight into the views it
        // looks up.
        initView(view);
        getLoanIssueReturnData(getArguments());
        return view;
    }
}
