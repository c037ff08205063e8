/*
 * Shows one stored fixed-deposit record read-only and lets the user open it for editing.
 * onCreateView inflates the layout and binds the text views and edit button in initView.
 * getReceivedData then reads the "type" argument; when it is "fixed_deposit" in any case, it loads
 * the rows for the "id" argument and copies their fields into the views. Tapping the edit button
 * swaps the main frame to a FixedDeposit fragment carrying the same id, and adds that change to
 * the back stack.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit.FixedDeposiDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit.FixedDepositDatabase;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;

public class DisplayFixedDeposit extends Fragment implements View.OnClickListener {


    private View view;
    private TextView mDisplayFixeDate, mDisplayFixedBank, mDisplayFixedDeposit, mDisplayFixeRateOfInterest,
            mDisplayFixeUnits, mDisplayFixedTenure, mDisplayFixedBalance, mDisplayFixedRemarks;
    /**
     * Record key taken from the "id" argument. onClick sends it on to the edit screen, so it stays
     * 0 unless getReceivedData matched the fixed_deposit type.
     */
    private int id;
    private String type;
    private FloatingActionButton income_edit_fixed_deposit;

    /**
     * Fills views bound by initView, so it must run after initView; onCreateView keeps that order.
     */
    private void getReceivedData(Bundle arguments) {


        if (arguments != null) {

            type = getArguments().getString("type");

            // A type other than "fixed_deposit" leaves every view showing its layout default.
            if (type.equalsIgnoreCase("fixed_deposit")) {
                id = getArguments().getInt("id");
                FixedDepositDatabase fixedDepositDatabase = FixedDepositDatabase.getFixedDepositDatabase(getActivity());
                ArrayList<FixedDeposiDto> mresult = fixedDepositDatabase.getAllCommonData(id);

                // Each row writes to the same views, so when several rows come back the last row's
                // values are what remain. An empty list changes nothing.
                for (int i = 0; i < mresult.size(); i++) {

                    mDisplayFixeDate.setText(mresult.get(i).getmDate());
                    mDisplayFixedBank.setText(mresult.get(i).getmBank());
                    mDisplayFixedDeposit.setText(mresult.get(i).getmFixedDeposit());
                    mDisplayFixeRateOfInterest.setText(mresult.get(i).getmRateOfInterest());
                    mDisplayFixeUnits.setText(mresult.get(i).getmUnitsOfMeasurement());
                    mDisplayFixedTenure.setText(mresult.get(i).getmTenure());
                    // Balance goes through String.valueOf so it is shown as text. The other
                    // getters are passed to setText directly.
                    mDisplayFixedBalance.setText(String.valueOf(mresult.get(i).getmBalance()));
                    mDisplayFixedRemarks.setText(mresult.get(i).getmRemarks());
                }


            }

        }

    }

    private void initView(View view) {

        mDisplayFixeDate = view.findViewById(R.id.mDisplayFixeDate);
        mDisplayFixedBank = view.findViewById(R.id.mDisplayFixedBank);
        mDisplayFixedDeposit = view.findViewById(R.id.mDisplayFixedDeposit);
        mDisplayFixeRateOfInterest = view.findViewById(R.id.mDisplayFixeRateOfInterest);
        mDisplayFixeUnits = view.findViewById(R.id.mDisplayFixeUnits);
        mDisplayFixedTenure = view.findViewById(R.id.mDisplayFixedTenure);
        mDisplayFixedBalance = view.findViewById(R.id.mDisplayFixedBalance);
        mDisplayFixedRemarks = view.findViewById(R.id.mDisplayFixedRemarks);

        income_edit_fixed_deposit = view.findViewById(R.id.income_edit_fixed_deposit);

        // The fragment is its own listener; onClick picks the action by view id.
        income_edit_fixed_deposit.setOnClickListener(this);


    }

    /**
     * Empties every child view of HomeActivity.mContainer, then replaces whatever sits in
     * frame_container with the given fragment. The change uses the slide animations, is added to
     * the back stack without a name, and is committed asynchronously. Being static, it needs no
     * instance of this fragment.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.income_edit_fixed_deposit:

                // With no arguments the tap does nothing. The bundle built here carries only the
                // id, not a "type".
                if (getArguments() != null) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);

                    Fragment fragment = new FixedDeposit();
                    fragment.setArguments(bundle);
                    replaceFragment(getActivity(), fragment);
                }


                break;
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_display_fixed_deposit, container, false);

        initView(view);

        // Called after initView so the text views already exist when the record is written into
        // them.
        getReceivedData(getArguments());


        // Inflate the layout for this fragment
        return view;
    }
}
