/*
 * Shows a cash withdrawal form with bank, Aadhaar number, name and amount fields, a fingerprint
 * button and a congratulation card. ButterKnife fills the annotated fields in onCreateView and the
 * binding is released in onDestroyView, so the fields are usable only between those two calls.
 * Clicks go through onViewClicked, where only cancel does anything: it leaves the screen through
 * the activity's back handling.
 */
package com.miritro.fpo.view.fragment.more.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;

import de.hdodenhof.circleimageview.CircleImageView;

public class CashWithdrawalFragment extends Fragment {
    View rootView;
    /**
     * Kept from bind so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    @BindView(R.id.left_icon_wallet_recharge) CircleImageView mLeftIconWalletRecharge;
    @BindView(R.id.wallet_recharge_textview) TextView mWalletRechargeTextview;
    @BindView(R.id.wallet_balance_amount_textview) TextView mWalletBalanceAmountTextview;
    @BindView(R.id.wallet_rechargecontentLinearlayout) LinearLayout mWalletRechargecontentLinearlayout;
    @BindView(R.id.fragment_wallet_cw_bank_layout) LinearLayout mFragmentWalletCwBankLayout;
    @BindView(R.id.wallet_cw_bank_editText) EditText mWalletCwBankEditText;
    @BindView(R.id.wallet_cw_bank_textInputLayout) TextInputLayout mWalletCwBankTextInputLayout;
    @BindView(R.id.fragment_wallet_cw_aadhaar_number_layout) LinearLayout mFragmentWalletCwAadhaarNumberLayout;
    @BindView(R.id.wallet_cw_aadhaar_number_editText) EditText mWalletCwAadhaarNumberEditText;
    @BindView(R.id.wallet_cw_aadhaar_number_textInputLayout) TextInputLayout mWalletCwAadhaarNumberTextInputLayout;
    @BindView(R.id.add_fingerprint_image_layout) LinearLayout mAddFingerprintImageLayout;
    @BindView(R.id.fingerprint_scan_imagebtn) ImageButton mFingerprintScanImagebtn;
    @BindView(R.id.fragment_wallet_cw_name_layout) LinearLayout mFragmentWalletCwNameLayout;
    @BindView(R.id.wallet_cw_name_editText) EditText mWalletCwNameEditText;
    @BindView(R.id.wallet_cw_name_textInputLayout) TextInputLayout mWalletCwNameTextInputLayout;
    @BindView(R.id.fragment_wallet_cw_amount_layout) LinearLayout mFragmentWalletCwAmountLayout;
    @BindView(R.id.wallet_cw_amount_editText) EditText mWalletCwAmountEditText;
    @BindView(R.id.wallet_cw_amount_textInputLayout) TextInputLayout mWalletCwAmountTextInputLayout;
    @BindView(R.id.wallet_cw_submit_TextView) TextView mWalletCwSubmitTextView;
    @BindView(R.id.wallet_cw_submit_RelativeLayout) RelativeLayout mWalletCwSubmitRelativeLayout;
    @BindView(R.id.wallet_cw_cancel_TextView) TextView mWalletCwCancelTextView;
    @BindView(R.id.wallet_cw_cancel_RelativeLayout) RelativeLayout mWalletCwCancelRelativeLayout;
    @BindView(R.id.congratulation_card) CardView mCongratulationCard;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LabourTheme))
                .inflate(R.layout.fragment_wallet_cash_wthdrawal, container, false);
        // Must come before the typeface calls below, which all use bound fields and would fail on
        // nulls otherwise.
        unbinder = ButterKnife.bind(this, rootView);

        // A failure while applying the shared typeface is only printed, and the inflated view is
        // still returned.
        try {
            mWalletRechargeTextview.setTypeface(FPOApplication._TypeFace);
            mWalletBalanceAmountTextview.setTypeface(FPOApplication._TypeFace);
            mWalletCwBankEditText.setTypeface(FPOApplication._TypeFace);
            mWalletCwBankTextInputLayout.setTypeface(FPOApplication._TypeFace);
            mWalletCwAadhaarNumberEditText.setTypeface(FPOApplication._TypeFace);
            mWalletCwAadhaarNumberTextInputLayout.setTypeface(FPOApplication._TypeFace);
            mWalletCwNameEditText.setTypeface(FPOApplication._TypeFace);
            mWalletCwNameTextInputLayout.setTypeface(FPOApplication._TypeFace);
            mWalletCwAmountEditText.setTypeface(FPOApplication._TypeFace);
            mWalletCwAmountTextInputLayout.setTypeface(FPOApplication._TypeFace);
            mWalletCwSubmitTextView.setTypeface(FPOApplication._TypeFace);
            mWalletCwCancelTextView.setTypeface(FPOApplication._TypeFace);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the view references are released once the view is destroyed, not
        // held by the fragment afterwards.
        unbinder.unbind();
    }

    /**
     * ButterKnife's binding attaches this to the bank field, submit and cancel when bind runs.
     * Submit sends nothing: no cash withdrawal request exists yet.
     */
    @OnClick({R.id.wallet_cw_name_editText, R.id.wallet_cw_amount_editText, R.id.wallet_cw_bank_editText, R.id.wallet_cw_submit_RelativeLayout, R.id.wallet_cw_cancel_RelativeLayout})
    public void onViewClicked(View view) {
        // The binding covers five ids, including the name and amount fields. Only the cancel case
        // has an effect, and the three field cases break at once.
        switch (view.getId()) {
            case R.id.wallet_cw_cancel_RelativeLayout:
                getActivity().onBackPressed();
                break;
            case R.id.wallet_cw_bank_editText:
                break;
            case R.id.wallet_cw_name_editText:
                break;
            case R.id.wallet_cw_amount_editText:
                break;
        }
    }
}
