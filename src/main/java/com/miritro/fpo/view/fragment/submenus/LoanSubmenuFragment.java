/*
 * Builds the loan drawer submenu. It inflates its layout, loads the Cairo font into a static field
 * and applies it to three labels. It also registers this fragment as click listener for three
 * icons, whose taps onClick separates by view id.
 */
package com.miritro.fpo.view.fragment.submenus;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;

public class LoanSubmenuFragment extends Fragment implements View.OnClickListener {

    /**
     * Icons registered for clicks; their ids are the cases in onClick.
     */
    private ImageView mLoanOfferImageview,mLoanApplyImageview,mLoanRepaymentImageview;
    /**
     * Labels that only get the font.
     */
    private TextView mLoanOfferTextview,mLoanApplyTextview,mLoanRepaymentTextview;
    /**
     * Shared static field, replaced by a new Typeface on each onCreateView of any instance.
     */
    public static Typeface sTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaves the activity's options menu without entries from this fragment.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_drawer_loan_submenu, container, false);
        // Loaded after inflating and before the labels use it; getActivity() is non-null during
        // onCreateView.
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        // Each lookup must find its id, or the calls below throw NullPointerException.
        mLoanOfferImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_loan_offer);
        mLoanApplyImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_loan_apply);
        mLoanRepaymentImageview = (ImageView) rootView.findViewById(R.id.fragment_drawer_loan_repayment);

        mLoanOfferTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_loan_offer_textview);
        mLoanApplyTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_loan_apply_textview);
        mLoanRepaymentTextview = (TextView) rootView.findViewById(R.id.fragment_drawer_loan_repayment_textview);

        mLoanOfferTextview.setTypeface(sTypeface);
        mLoanApplyTextview.setTypeface(sTypeface);
        mLoanRepaymentTextview.setTypeface(sTypeface);

        // All three icons share this listener, so onClick must tell them apart by id.
        mLoanOfferImageview.setOnClickListener(this);
        mLoanApplyImageview.setOnClickListener(this);
        mLoanRepaymentImageview.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Ids other than the three icons fall to default.
        switch (view.getId()){
            case R.id.fragment_drawer_loan_offer:
                break;
            case R.id.fragment_drawer_loan_apply:
                break;
            case R.id.fragment_drawer_loan_repayment:
                break;
            default:
                break;
        }
    }
}
