/*
 * Shows one stored fixed-deposit withdrawal read-only and offers an edit button. onCreateView
 * inflates the layout and binds the views through initView. When the "type" argument equals
 * "FixedWithdraw" ignoring case, it loads the rows for the "id" argument from
 * FixedWithdrawDatabase and writes their fields into the text views. The type and id kept there
 * are what onClick later reads to open Withdraw_Transaction for that record through
 * replaceFragment, which puts the change on the back stack.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw;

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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw.FixedWithdrawDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw.FixedWithdrawDto;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;

public class DisplayWithdraw extends Fragment implements View.OnClickListener {

    private TextView mFixedWithdraw, mFixedWithdrawBalance, mFixedWithdrawRemarks, mDisplayFixedWithdrawName,
            mFixedWithdrawInterest, mFixedWithdrawTotal, mFixedWithdrawDate;
    private View view;
    private FloatingActionButton fixedwithdraw_edit_fab_;
    /**
     * Set only in onCreateView from the arguments, and read again by onClick to decide whether
     * editing is allowed.
     */
    private String type;
    /**
     * Record key passed on to the edit screen; it stays 0 when the type did not match.
     */
    private int id;

    private void initView(View view) {

        mFixedWithdrawDate = view.findViewById(R.id.mFixedWithdrawDate);
        mDisplayFixedWithdrawName = view.findViewById(R.id.mDisplayFixedWithdrawName);
        mFixedWithdraw = view.findViewById(R.id.mFixedWithdraw);
        mFixedWithdrawInterest = view.findViewById(R.id.mFixedWithdrawInterest);
        mFixedWithdrawTotal = view.findViewById(R.id.mFixedWithdrawTotal);
        mFixedWithdrawBalance = view.findViewById(R.id.mFixedWithdrawBalance);
        mFixedWithdrawRemarks = view.findViewById(R.id.mFixedWithdrawRemarks);

        fixedwithdraw_edit_fab_ = view.findViewById(R.id.fixedwithdraw_edit_fab_);

        // The fragment handles the click itself; onClick switches on the view id.
        fixedwithdraw_edit_fab_.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.fixedwithdraw_edit_fab_:
                if (getArguments() != null) {

                    // Same type test as in onCreateView, so a tap only navigates for a
                    // "FixedWithdraw" record.
                    if (type.equalsIgnoreCase("FixedWithdraw")) {

                        Bundle bundle = new Bundle();
                        // The edit screen receives a fixed "position" of 0 together with the
                        // record id.
                        bundle.putInt("position", 0);
                        bundle.putInt("id", id);


                        Fragment fragment = new Withdraw_Transaction();
                        fragment.setArguments(bundle);
                        // Navigation happens before the log line, so the log records the id and
                        // type that were sent.
                        replaceFragment(getActivity(), fragment);

                        Log.d("message_received", "* " + id + " " + type);
                    }
                }

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_display_withdraw, container, false);

        initView(view);


        // Without arguments the views keep their layout defaults and no database read happens.
        if (getArguments() != null) {

            type = getArguments().getString("type");

            if (type.equalsIgnoreCase("FixedWithdraw")) {
                id = getArguments().getInt("id");
                // A new FixedWithdrawDatabase helper is built from the activity each time the view
                // is created.
                FixedWithdrawDatabase fixedWithdrawDatabase = new FixedWithdrawDatabase(getActivity());
                ArrayList<FixedWithdrawDto> mshowdata = fixedWithdrawDatabase.getAllCommonFixedWithdrawData(id);

                // All rows write into the same views, so with several matches the last row's
                // values remain. An empty list leaves the defaults.
                for (int i = 0; i < mshowdata.size(); i++) {

                    // Logs each row's toString under the tag "getdata" before its fields are
                    // shown.
                    Log.d("getdata", mshowdata.get(i).toString());

                    mFixedWithdrawDate.setText(mshowdata.get(i).getmWithdrawDate());
                    mDisplayFixedWithdrawName.setText(mshowdata.get(i).getmWithdrawBankName());
                    mFixedWithdraw.setText(mshowdata.get(i).getmWithdraw());
                    mFixedWithdrawInterest.setText(mshowdata.get(i).getmWithdrawInterest());
                    mFixedWithdrawTotal.setText(mshowdata.get(i).getmWithdrawTotal());
                    // Balance is converted with String.valueOf so it is shown as text. The other
                    // fields are passed to setText directly.
                    mFixedWithdrawBalance.setText(String.valueOf(mshowdata.get(i).getmWithdrawBalance()));
                    mFixedWithdrawRemarks.setText(mshowdata.get(i).getmWithdrawremarks());

                }
            }

        }
        return view;
    }


    /**
     * Clears HomeActivity.mContainer, then replaces frame_container with the given fragment. The
     * change uses slide animations, a fade transition and an unnamed back stack entry, so Back
     * returns to this screen.
     */
    public void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
