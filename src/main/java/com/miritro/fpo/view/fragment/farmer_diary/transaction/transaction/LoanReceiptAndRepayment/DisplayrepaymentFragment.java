/*
 * Follows the same pattern for a loan repayment record. onCreateView inflates the repayment
 * layout, binds six text views and the edit button, and reads "type" and "id" from the arguments.
 * When type matches "LoanRepayment" ignoring case, it fills the views from the
 * LoanRepaymentDatabase rows for that id. onClick depends on the type and id stored there, and on
 * a tap opens the LoanRepayment fragment with that id through replaceFragment, which replaces the
 * frame container's content and records the change on the back stack.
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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment.LoanRepaymentDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment.LoanRepaymentDto;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;

public class DisplayrepaymentFragment extends Fragment implements View.OnClickListener {

    private View view;
    /**
     * Set only in onCreateView from the arguments; onClick checks it again before opening the
     * editor.
     */
    private String type;
    /**
     * Repayment id used for the lookup and forwarded unchanged to the edit fragment.
     */
    private int id;
    /**
     * Bound to R.id.receipt_edit_fab_, the same resource id the receipt screen uses, here looked
     * up inside the repayment layout.
     */
    private FloatingActionButton receipt_edit_fab_;
    private TextView mDisplayRepaymentDate, mDisplayRepaymentFinancierName, mDisplayRepaymentpricipalpayment,

            mDisplayRepaymentInterest, mDisplayRepaymentTotal, mDisplayRepaymentBalance;

    /**
     * Binding must happen before onCreateView writes any text, since the fields are null until
     * then.
     */
    private void initView(View view) {
        this.mDisplayRepaymentDate = (TextView) view.findViewById(R.id.mDisplayRepaymentDate);
        this.mDisplayRepaymentFinancierName = (TextView) view.findViewById(R.id.mDisplayRepaymentFinancierName);
        this.mDisplayRepaymentpricipalpayment = (TextView) view.findViewById(R.id.mDisplayRepaymentpricipalpayment);
        this.mDisplayRepaymentInterest = (TextView) view.findViewById(R.id.mDisplayRepaymentInterest);
        this.mDisplayRepaymentTotal = (TextView) view.findViewById(R.id.mDisplayRepaymentTotal);
        this.mDisplayRepaymentBalance = (TextView) view.findViewById(R.id.mDisplayRepaymentBalance);
        this.receipt_edit_fab_ =  (FloatingActionButton) view.findViewById(R.id.receipt_edit_fab_);
        receipt_edit_fab_.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        switch (v.getId()) {
            case R.id.receipt_edit_fab_:
                // Without arguments the type was never read, so the tap is ignored.
                if (getArguments() != null) {
                    if (type.equalsIgnoreCase("LoanRepayment")) {
                        Bundle bundle = new Bundle();
                        // Position is always 0; only the id identifies which repayment to edit.
                        bundle.putInt("position", 0);
                        bundle.putInt("id", id);
                        fragment = new LoanRepayment();
                        fragment.setArguments(bundle);
                        replaceFragment(getActivity(), fragment);
                        Log.d("message_received", "* "+id+" "+type);
                    }
                }
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_displayrepayment, container, false);
        initView(view);

        if (getArguments() != null) {
            type = getArguments().getString("type");
            // The match is case-insensitive; any other type leaves the views unfilled.
            if (type.equalsIgnoreCase("LoanRepayment")) {
                id = getArguments().getInt("id");
                LoanRepaymentDatabase loanRepaymentDatabase = new LoanRepaymentDatabase(getActivity());
                // Rows are written to the same views in turn, so with several rows the last one
                // remains shown, and with none the views keep their layout text.
                ArrayList<LoanRepaymentDto> arr = loanRepaymentDatabase.getAllCommonRepaymentData(id);
                for (int i = 0; i < arr.size(); i++) {
                    mDisplayRepaymentDate.setText(arr.get(i).getmRepayment_Date());
                    mDisplayRepaymentFinancierName.setText(arr.get(i).getmRepayment_FinancierName());
                    mDisplayRepaymentpricipalpayment.setText(arr.get(i).getmRepayment_Principal());
                    mDisplayRepaymentInterest.setText(arr.get(i).getmRepayment_Interest());
                    mDisplayRepaymentTotal.setText(arr.get(i).getmRepayment_Total());
                    // Balance goes through String.valueOf so it is shown as text rather than
                    // handed to setText as a resource ID if it is an int.
                    mDisplayRepaymentBalance.setText(String.valueOf(arr.get(i).getmRepayment_Balance()));
                }

            }
        }
        return view;
    }

    public void replaceFragment(FragmentActivity context, Fragment fragment) {
        // Empties the shared static container in HomeActivity before the new fragment is placed in
        // frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Back returns here from the edit screen because the swap is on the back stack.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
