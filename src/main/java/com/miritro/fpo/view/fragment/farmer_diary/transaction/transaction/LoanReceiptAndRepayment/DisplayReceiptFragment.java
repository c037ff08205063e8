/*
 * Shows one stored loan receipt as read-only text and lets the user open an edit screen for it.
 * onCreateView inflates the layout, binds the text views and the edit button through initView,
 * then reads "type" and "id" from the fragment arguments. When type is "LoanReceipt" in any letter
 * case, it loads the receipt rows for that id from LoanReceiptDatabase and copies their fields
 * into the views. onClick reuses the type and id saved there, so a tap is only acted on after
 * onCreateView has filled them. replaceFragment swaps the frame container's content for the edit
 * fragment and records the change on the back stack.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment;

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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDto;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;

public class DisplayReceiptFragment extends Fragment implements View.OnClickListener {

    /**
     * Root of the inflated layout, kept so it can be returned from onCreateView.
     */
    private View view;

    private TextView mDisplayReceiptDate, mDisplayReceiptSource, mDisplayReceiptfinanciername, mDisplayReceiptLoan,
            mDisplayReceiptUnitMeasure, mDisplayReceiptRemarks, mDisplayReceiptsecurity, mDisplayReceiptActualInterest,
            mDisplayReceiptRateofInterest, mDisplayReceiptTenure;
    private FloatingActionButton receipt_edit_fab_;
    /**
     * Copied from the "type" argument in onCreateView; onClick compares it again to decide whether
     * to open the editor.
     */
    private String type;
    /**
     * Receipt id from the arguments, used both for the database lookup and as the "id" handed to
     * the edit fragment.
     */
    private int id;

    /**
     * Binds every text view by resource id and registers this fragment as the edit button's click
     * listener; it must run on the freshly inflated layout before any setText call, since the
     * fields are null until then.
     */
    private void initView(View view) {
        this.mDisplayReceiptDate = (TextView) view.findViewById(R.id.mDisplayReceiptDate);
        this.mDisplayReceiptSource = (TextView) view.findViewById(R.id.mDisplayReceiptSource);
        this.mDisplayReceiptfinanciername = (TextView) view.findViewById(R.id.mDisplayReceiptfinanciername);
        this.mDisplayReceiptLoan = (TextView) view.findViewById(R.id.mDisplayReceiptLoan);
        this.mDisplayReceiptTenure = (TextView) view.findViewById(R.id.mDisplayReceiptTenure);
        this.mDisplayReceiptRateofInterest = (TextView) view.findViewById(R.id.mDisplayReceiptRateofInterest);
        this.mDisplayReceiptUnitMeasure = (TextView) view.findViewById(R.id.mDisplayReceiptUnitMeasure);
        this.mDisplayReceiptActualInterest = (TextView) view.findViewById(R.id.mDisplayReceiptActualInterest);
        this.mDisplayReceiptsecurity = (TextView) view.findViewById(R.id.mDisplayReceiptsecurity);
        this.mDisplayReceiptRemarks = (TextView) view.findViewById(R.id.mDisplayReceiptRemarks);
        this.receipt_edit_fab_ =  (FloatingActionButton) view.findViewById(R.id.receipt_edit_fab_);
        receipt_edit_fab_.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        switch (v.getId()) {
            case R.id.receipt_edit_fab_:
                // With no arguments, type and id were never filled, so the tap does nothing.
                if (getArguments() != null) {
                    if (type.equalsIgnoreCase("LoanReceipt")) {
                        Bundle bundle = new Bundle();
                        // The edit fragment always gets position 0, together with the id this
                        // screen was opened with.
                        bundle.putInt("position", 0);
                        bundle.putInt("id", id);
                        fragment = new Loanreceipt();
                        fragment.setArguments(bundle);
                        // getActivity() serves as the FragmentActivity whose support fragment
                        // manager performs the swap.
                        replaceFragment(getActivity(), fragment);
                        Log.d("message_received", "* "+id+" "+type);
                    }
                }
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_loan_receiptandrepayment, container, false);
        initView(view);

        if (getArguments() != null) {
            type = getArguments().getString("type");
            // The type match ignores case, so "loanreceipt" also loads the record; any other type
            // leaves all views unfilled.
            if (type.equalsIgnoreCase("LoanReceipt")) {
                id = getArguments().getInt("id");
                LoanReceiptDatabase loanReceiptDatabase = new LoanReceiptDatabase(getActivity());
                // Each row overwrites the same views, so if the lookup returns several rows the
                // last one stays on screen; an empty list leaves the layout's default text.
                ArrayList<LoanReceiptDto> arr = loanReceiptDatabase.getAllCommonReceiptData(id);
                for (int i = 0; i < arr.size(); i++) {
                    mDisplayReceiptDate.setText(arr.get(i).getmReceipt_Date());
                    mDisplayReceiptSource.setText(arr.get(i).getmReceipt_Source());
                    mDisplayReceiptfinanciername.setText(arr.get(i).getmReceipt_FinancierName());
                    // The loan amount is wrapped in String.valueOf so it is set as text; an int
                    // passed straight to setText would be read as a string resource ID.
                    mDisplayReceiptLoan.setText(String.valueOf(arr.get(i).getmReceipt_FinancierLoan()));
                    mDisplayReceiptTenure.setText(arr.get(i).getmReceipt_FinancierTenure());
                    mDisplayReceiptRateofInterest.setText(arr.get(i).getmReceipt_FinancierRateInterest());
                    mDisplayReceiptUnitMeasure.setText(arr.get(i).getmReceipt_Unitmeasurement());
                    mDisplayReceiptActualInterest.setText(arr.get(i).getmReceipt_ActualInterest());
                    mDisplayReceiptsecurity.setText(arr.get(i).getmReceipt_Security());
                    mDisplayReceiptRemarks.setText(arr.get(i).getmReceipt_Remarks());

                }

            }
        }
        return view;
    }

    public void replaceFragment(FragmentActivity context, Fragment fragment) {
        // Clears every child of the activity's shared static container before the fragment swap.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding the transaction to the back stack lets Back return to this display screen after
        // editing.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

}
