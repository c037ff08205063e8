/*
 * Shows a read-only summary of one livestock entry with an edit button. onCreateView inflates the
 * layout, sets the shared toolbar title, logs the size of the list from LiveStockProvider and
 * calls init. init binds the views, applies the application typeface and fills each value from the
 * static getters of Livestock_SingleItem. Purchase-loan and insurance codes "1"/"0" become yes/no
 * words. Pressing edit opens LiveStocksFragment through replaceFragment, which keeps this screen
 * on the back stack.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit;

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
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.database.addfarmer_provider.LiveStockProvider;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LiveStocksFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Livestock_SingleItem;

import java.util.ArrayList;

public class Live_Stock_View_edit_fragment extends Fragment {

    View rootView;

    TextView nameValue, varietyValue, countValue,
            purchaseThroughLoanValue, insuranceCoverageValue,
            insuranceValidityFromValue, insuranceValidityToValue;


    TextView nameLabel, varietyLabel, countLabel,
            purchaseThroughLoanLabel, insuranceCoverageLabel,
            insuranceValidityFromLabel, insuranceValidityToLabel;


    FloatingActionButton editButton;


    /**
     * Display words for the two coded fields. They are not cleared in onCreateView, so an
     * unmatched code keeps the word from an earlier init on this instance, or null the first time.
     */
    String    purchaseThroughLoanText = null,
            insuranceCoverageText = null;


    /**
     * Needs rootView already inflated, because every lookup searches inside it.
     */
    private void init()
    {
        nameValue = (TextView)rootView.findViewById(R.id.live_stock_name_Textview);
        varietyValue = (TextView)rootView.findViewById(R.id.live_stock_variety_Textview);
        countValue = (TextView)rootView.findViewById(R.id.live_stock_count_Textview);
        purchaseThroughLoanValue = (TextView)rootView.findViewById(R.id.live_stock_purchase_through_loan_Textview);
        insuranceCoverageValue = (TextView)rootView.findViewById(R.id.live_stock_insurance_coverage_Textview);
        insuranceValidityFromValue = (TextView)rootView.findViewById(R.id.live_stock_insurance_validity_from_date_Textview);
        insuranceValidityToValue = (TextView)rootView.findViewById(R.id.live_stock_insurance_validity_to_date_Textview);

        // Some of these label ids contain a double underscore and must match the layout exactly.
        nameLabel = (TextView)rootView.findViewById(R.id.live_stock_name_label_Textview);
        varietyLabel = (TextView)rootView.findViewById(R.id.live_stock_variety__label_Textview);
        countLabel = (TextView)rootView.findViewById(R.id.live_stock_count_label_Textview);
        purchaseThroughLoanLabel = (TextView)rootView.findViewById(R.id.live_stock_purchase_through_loan_label_Textview);
        insuranceCoverageLabel = (TextView)rootView.findViewById(R.id.live_stock_insurance_coverage__label_Textview);
        insuranceValidityFromLabel = (TextView)rootView.findViewById(R.id.live_stock_insurance_validity_from_date_label_Textview);
        insuranceValidityToLabel = (TextView)rootView.findViewById(R.id.live_stock_insurance_validity_to_date_label_Textview);

        editButton = (FloatingActionButton)rootView.findViewById(R.id.fab_live_stock_edit_button);


        nameValue.setTypeface(FPOApplication._TypeFace);
        varietyValue.setTypeface(FPOApplication._TypeFace);
        countValue.setTypeface(FPOApplication._TypeFace);
        purchaseThroughLoanValue.setTypeface(FPOApplication._TypeFace);
        insuranceCoverageValue.setTypeface(FPOApplication._TypeFace);
        insuranceValidityFromValue.setTypeface(FPOApplication._TypeFace);
        insuranceValidityToValue.setTypeface(FPOApplication._TypeFace);


        nameLabel.setTypeface(FPOApplication._TypeFace);
        varietyLabel.setTypeface(FPOApplication._TypeFace);
        countLabel.setTypeface(FPOApplication._TypeFace);
        purchaseThroughLoanLabel.setTypeface(FPOApplication._TypeFace);
        insuranceCoverageLabel.setTypeface(FPOApplication._TypeFace);
        insuranceValidityFromLabel.setTypeface(FPOApplication._TypeFace);
        insuranceValidityToLabel.setTypeface(FPOApplication._TypeFace);

        // Name, variety and count are shown as stored strings; count is not parsed, so whatever
        // text the source holds appears as it is.
        nameLabel.setText(AppStrings._LiveStockName);
        nameValue.setText(Livestock_SingleItem.getmLivestockName());
        varietyLabel.setText(AppStrings._SelectVariety);
        varietyValue.setText(Livestock_SingleItem.getmLivestockVarietyName());
        countLabel.setText(AppStrings._NoOfLiveStocks);
        countValue.setText(Livestock_SingleItem.getmNo_OfLivestick());
        purchaseThroughLoanLabel.setText(AppStrings._purchaseThroughLoan);
        // equals is called on the getter's result, so a null code throws NullPointerException. Any
        // code other than "1" or "0" leaves the text unchanged.
        if(Livestock_SingleItem.getmPurchase_loan().equals("1"))
        {
            purchaseThroughLoanText = AppStrings._Yes;
        }
        else if(Livestock_SingleItem.getmPurchase_loan().equals("0"))
        {
            purchaseThroughLoanText = AppStrings._No;
        }
        purchaseThroughLoanValue.setText(purchaseThroughLoanText);
        insuranceCoverageLabel.setText(AppStrings._InsuranceCoverage);
        if(Livestock_SingleItem.getmInsurance_coverage().equals("1"))
        {
            insuranceCoverageText = AppStrings._Yes;
        }
        else if(Livestock_SingleItem.getmInsurance_coverage().equals("0"))
        {
            insuranceCoverageText = AppStrings._No;
        }
        insuranceCoverageValue.setText(insuranceCoverageText);
        insuranceValidityFromLabel.setText(AppStrings._InsuranceValidityFromDate);
        // Validity dates are shown as the stored strings, without parsing.
        insuranceValidityFromValue.setText(Livestock_SingleItem.getmInsurance_validity_from());
        insuranceValidityToLabel.setText(AppStrings._InsuranceValidityToDate);
        insuranceValidityToValue.setText(Livestock_SingleItem.getmInsurance_validity_to());

        // Edit builds a Bundle with the boolean "message" set to true, attaches it to a new
        // LiveStocksFragment and shows that fragment.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putBoolean("message",true);
                Fragment fragment = new LiveStocksFragment();
                fragment.setArguments(args);
                replaceFragment(fragment);
            }
        });

    }


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    /**
     * Lint's LongLogTag check flags log tags longer than 23 characters; the tag used below is
     * longer, so the warning is suppressed.
     */
    @SuppressLint("LongLogTag")
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_view_edit_live_stock, container, false);
        // HomeActivity holds the toolbar title view in a static field, so this changes the title
        // for the whole activity.
        HomeActivity._ToolbarTextview.setText(AppStrings._LiveStock);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        ArrayList<?> liveStockArrayList = new ArrayList<>();
        liveStockArrayList = (ArrayList<?>) LiveStockProvider.get_LiveStocks_List();

        // Logs, at error level, how many entries the provider returned.
        Log.e("Live Stock Size --------------------",liveStockArrayList.size() +"");

        init();
        return rootView;
    }

    /**
     * Removes all child views of HomeActivity.mContainer, then replaces what frame_container holds
     * with the given fragment and adds the change to the back stack, so back returns here.
     * getActivity() must not be null, so call this only while the fragment is attached.
     */
    public void replaceFragment(Fragment someFragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
