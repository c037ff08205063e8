/*
 * Shows one livestock record read-only and lets the user jump to the livestock edit screen.
 * onCreateView inflates the layout, sets the shared toolbar title, logs the size of the provider's
 * livestock list and then calls init. init binds the label and value TextViews, applies one shared
 * typeface and fills each value from static getters on Livestock_SingleItem_FpoFarmer, so the
 * record shown is whatever was last stored there. The floating edit button swaps this fragment for
 * LiveStocksFpoFarmerFragment through replaceFragment.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.profile_fpo_farmer.LiveStockProvider_FpoFarmer;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LiveStocksFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Livestock_SingleItem_FpoFarmer;


public class Live_Stock_View_edit_fragment_FpoFarmer extends Fragment {

    /**
     * Inflated layout root; it is assigned in onCreateView before init runs, because every
     * findViewById in init goes through it.
     */
    View rootView;

    /**
     * Each label here pairs with the value view of the same prefix on the next line; labels get
     * fixed text in init, values get record data.
     */
    TextView nameLabel, varietyLabel, countLabel, purchaseLoanLabel, insuranceCoverageLabel, insuranceFromDateLabel, insuranceToDateLabel;

    TextView nameValue, varietyValue, countValue, purchaseLoanValue, insuranceCoverageValue, insuranceFromDateValue, insuranceToDateValue;

    FloatingActionButton editButton;

    /**
     * Display text for the two "1"/"0" flags; they stay null until init matches one of those
     * codes, and keep an earlier match if the view is rebuilt.
     */
    String purchaseLoanText = null ;
    String insuranceCoverageText = null ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds no items to the activity's options menu.
        setHasOptionsMenu(false);
    }

    /**
     * The lint suppression is needed because the log tag below is longer than Android's tag length
     * check allows.
     */
    @SuppressLint("LongLogTag")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_view_edit_live_stock_fpo_farmer, container, false);

        // The toolbar title lives on HomeActivity as a static view, so each screen sets it again
        // when its view is created.
        HomeActivity._ToolbarTextview.setText("LIVE STOCK");

        // Debug output only: logs how many entries the provider's livestock list holds when the
        // screen opens.
        Log.e("Live Stock Size --------------------", LiveStockProvider_FpoFarmer.get_LiveStocks_List().size() + "");

        // Must follow the inflate above, since init reads its views from rootView.
        init();

        return rootView;
    }


    private void init() {

        nameValue = (TextView)rootView.findViewById(R.id.live_stock_name_Textview);
        varietyValue = (TextView)rootView.findViewById(R.id.live_stock_variety_Textview);
        countValue = (TextView)rootView.findViewById(R.id.live_stock_count_Textview);
        purchaseLoanValue = (TextView)rootView.findViewById(R.id.live_stock_purchase_through_loan_Textview);
        insuranceCoverageValue = (TextView)rootView.findViewById(R.id.live_stock_insurance_coverage_Textview);
        insuranceFromDateValue = (TextView)rootView.findViewById(R.id.live_stock_insurance_validity_from_date_Textview);
        insuranceToDateValue = (TextView)rootView.findViewById(R.id.live_stock_insurance_validity_to_date_Textview);

        nameLabel = (TextView)rootView.findViewById(R.id.live_stock_name_label_Textview);
        varietyLabel = (TextView)rootView.findViewById(R.id.live_stock_variety__label_Textview);
        countLabel = (TextView)rootView.findViewById(R.id.live_stock_count_label_Textview);
        purchaseLoanLabel = (TextView)rootView.findViewById(R.id.live_stock_purchase_through_loan_label_Textview);
        insuranceCoverageLabel = (TextView)rootView.findViewById(R.id.live_stock_insurance_coverage__label_Textview);
        insuranceFromDateLabel = (TextView)rootView.findViewById(R.id.live_stock_insurance_validity_from_date_label_Textview);
        insuranceToDateLabel = (TextView)rootView.findViewById(R.id.live_stock_insurance_validity_to_date_label_Textview);

        editButton = rootView.findViewById(R.id.fab_live_stock_edit_button);

        // All fourteen label and value views use the same typeface held statically on
        // SplashscreenActivity.
        nameValue.setTypeface(SplashscreenActivity.sTypeface);
        varietyValue.setTypeface(SplashscreenActivity.sTypeface);
        countValue.setTypeface(SplashscreenActivity.sTypeface);
        purchaseLoanValue.setTypeface(SplashscreenActivity.sTypeface);
        insuranceCoverageValue.setTypeface(SplashscreenActivity.sTypeface);
        insuranceFromDateValue.setTypeface(SplashscreenActivity.sTypeface);
        insuranceToDateValue.setTypeface(SplashscreenActivity.sTypeface);

        nameLabel.setTypeface(SplashscreenActivity.sTypeface);
        varietyLabel.setTypeface(SplashscreenActivity.sTypeface);
        countLabel.setTypeface(SplashscreenActivity.sTypeface);
        purchaseLoanLabel.setTypeface(SplashscreenActivity.sTypeface);
        insuranceCoverageLabel.setTypeface(SplashscreenActivity.sTypeface);
        insuranceFromDateLabel.setTypeface(SplashscreenActivity.sTypeface);
        insuranceToDateLabel.setTypeface(SplashscreenActivity.sTypeface);

        nameLabel.setText("Live Stock Name");
        // Values come from static getters rather than from fragment arguments, so this screen
        // shows the record last stored in Livestock_SingleItem_FpoFarmer.
        nameValue.setText(Livestock_SingleItem_FpoFarmer.getmLivestockName());

        varietyLabel.setText("Variety ");
        varietyValue.setText(Livestock_SingleItem_FpoFarmer.getmLivestockVarietyName());

        countLabel.setText("Live stock count ");
        countValue.setText(Livestock_SingleItem_FpoFarmer.getmNo_OfLivestick());

        purchaseLoanLabel.setText("Purchase through loan ");
        // Maps the stored code to text: "1" gives "Yes", "0" gives "No"; any other code leaves
        // purchaseLoanText unchanged, so on first display a code such as "2" sets null, which a
        // TextView shows as empty.
        if (Livestock_SingleItem_FpoFarmer.getmPurchase_loan().equals("1"))
        {
            purchaseLoanText = "Yes";
        }
        else if (Livestock_SingleItem_FpoFarmer.getmPurchase_loan().equals("0"))
        {
            purchaseLoanText = "No";
        }
        purchaseLoanValue.setText(purchaseLoanText);

        insuranceCoverageLabel.setText("Insurance coverage ");
        // Same "1"/"0" to Yes/No mapping as the purchase loan flag, with the same result for any
        // other code.
        if (Livestock_SingleItem_FpoFarmer.getmInsurance_coverage().equals("1"))
        {
            insuranceCoverageText = "Yes";
        }
        else if (Livestock_SingleItem_FpoFarmer.getmInsurance_coverage().equals("0"))
        {
            insuranceCoverageText = "No";
        }
        insuranceCoverageValue.setText(insuranceCoverageText);

        insuranceFromDateLabel.setText("Insurance validity from date");
        insuranceFromDateValue.setText(Livestock_SingleItem_FpoFarmer.getmInsurance_validity_from());

        insuranceToDateLabel.setText("Insurance validity to date ");
        insuranceToDateValue.setText(Livestock_SingleItem_FpoFarmer.getmInsurance_validity_to());

        // The edit button opens the livestock form, passing a "message" flag set to true in the
        // new fragment's arguments.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putBoolean("message", true);
                Fragment fragment = new LiveStocksFpoFarmerFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);

            }
        });

    }

    /**
     * Swaps the fragment in frame_container for the given one with a slide animation, and puts the
     * transaction on the back stack so Back returns here; it needs the fragment to be attached, as
     * getActivity() is used.
     */
    public void replaceFragment(Fragment someFragment) {
        // Empties HomeActivity's shared container of child views before the transaction replaces
        // the fragment.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // A null name means the entry can only be popped in order, not by name.
        transaction.addToBackStack(null);
        // commit schedules the transaction; the swap happens later on the main thread, not inside
        // this call.
        transaction.commit();
    }

}
