/*
 * Collects a recharge amount and a UPI virtual payment address, checks them, and builds a nested
 * recharge request: a Wallet_RechargeDto holding a ModeOfPayment of type Online, whose Online part
 * carries a one-item list of UpiCollectRequest. The request is turned into JSON with Gson and
 * handed to a new WalletRechargePresenter, together with this fragment as its WalletRechargeView,
 * whose showProgress, updateData and hideProgress this class implements. updateData parses the
 * reply and reports only a 409 to the user. Cancel swaps the screen for MoreMenuFragment. The two
 * input fields are static, so all instances share them, and onDestroy clears them only when they
 * still belong to this instance.
 */
package com.miritro.fpo.view.fragment.more.payment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.pojo.ApiRequest.ModeOfPayment;
import com.miritro.fpo.pojo.ApiRequest.Online;
import com.miritro.fpo.pojo.ApiRequest.UpiCollectRequest;
import com.miritro.fpo.pojo.ApiRequest.Wallet_RechargeDto;
import com.miritro.fpo.pojo.ApiResponse.WalletRechargeResponse;
import com.miritro.fpo.presenter.payment.WalletRechargePresenter;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.more.MoreMenuFragment;
import com.miritro.fpo.view.serviceview.payment.WalletRechargeView;

import java.util.ArrayList;

/**
 * Acts both as the click listener for its own Submit and Cancel areas and as the view the recharge
 * presenter reports back to.
 */
public class RechargeFragment extends Fragment implements View.OnClickListener ,WalletRechargeView{

    /**
     * Inflated in onCreateView; initView looks every child view up in it, and onDestroy uses it to
     * tell whether the static fields still point at this instance's views.
     */
    View rootView;

    private TextInputLayout mRechargeAmount_TextInputLayout, mVpaNumber_TextInputLayout;
    /**
     * These are static, so they refer to the views of the most recently created instance of
     * this fragment until that instance is destroyed.
     */
    public static EditText mRechargeAmount_EditText, mVpaNumber_EditText;
    private RelativeLayout mSubmit_RelativeLayout, mCancel_RelativeLayout;
    private TextView mSubmit, mCancel;
    /**
     * The balance title and amount labels; initView fills both with fixed text.
     */
    TextView walletTitleTextView, walletBalanceAmountTextView;

    /**
     * showProgress assigns it, and hideProgress dismisses whichever dialog was assigned last.
     */
    Dialog progressDialog = null;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        // Wraps the activity in LabourTheme so the layout is inflated with that theme instead of
        // the activity's own.
        final Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.LabourTheme);


        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = localInflater.inflate(R.layout.fragment_wallet_recharge, container, false);


        // An exception in initView is only printed; the view is still returned, possibly with some
        // fields left unset.
        try {

            initView();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;

    }

    /**
     * Must run after rootView is inflated. It binds every view field, including the two static
     * EditTexts, so from here on they refer to this instance's layout.
     */
    private void initView() {

        // amount and vpa input components ..
        mRechargeAmount_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.wallet_amount_textInputLayout);
        mVpaNumber_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.wallet_vpa_number_textInputLayout);
        mRechargeAmount_EditText = (EditText) rootView.findViewById(R.id.wallet_amount_editText);
        mVpaNumber_EditText = (EditText) rootView.findViewById(R.id.wallet_vpa_number_editText);

        mRechargeAmount_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mVpaNumber_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mRechargeAmount_EditText.setTypeface(FPOApplication._TypeFace);
        mVpaNumber_EditText.setTypeface(FPOApplication._TypeFace);


        //recharge submit relative layout inits..
        mSubmit_RelativeLayout = (RelativeLayout) rootView.findViewById(R.id.wallet_recharge_submit_RelativeLayout);
        mSubmit_RelativeLayout.setOnClickListener(this);
        mSubmit = (TextView) rootView.findViewById(R.id.wallet_recharge_submit_TextView);


        //cancel relative layout inits..
        mCancel_RelativeLayout = (RelativeLayout) rootView.findViewById(R.id.wallet_recharge_cancel_RelativeLayout);
        mCancel_RelativeLayout.setOnClickListener(this);
        mCancel = (TextView) rootView.findViewById(R.id.wallet_recharge_cancel_TextView);


        // balance components init ..
        walletTitleTextView = (TextView) rootView.findViewById(R.id.wallet_recharge_textview);
        walletBalanceAmountTextView = (TextView) rootView.findViewById(R.id.wallet_balance_amount_textview);


        //set text ..
        walletTitleTextView.setText("FarmBooks Pay Balance");
        walletTitleTextView.setTextSize(14);
        // The balance is a fixed value and is not read from anywhere: it shows the rupee symbol, a
        // space and 2500.
        walletBalanceAmountTextView.setText("" + AppStrings._IndianRupee_Symbol + " " + "2500");
        walletBalanceAmountTextView.setTextSize(20);


        // set typeface for other views ...
        walletTitleTextView.setTypeface(FPOApplication._TypeFace);
        walletBalanceAmountTextView.setTypeface(FPOApplication._TypeFace);
        mSubmit.setText("Recharge");
        mSubmit.setTypeface(FPOApplication._TypeFace);
        mVpaNumber_EditText.setHint("demo.user@examplebank");

        mCancel.setText("Cancel");
        mCancel.setTypeface(FPOApplication._TypeFace);

    }


    /**
     * Dispatches by view id; only the two layouts registered in initView reach this method.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.wallet_recharge_submit_RelativeLayout:
                boolean amountCheck = false;
                boolean vpaCheck = false;

                // validation for amount and vpa number & submit to server ..

                if (mRechargeAmount_EditText.getText().toString() != null && !mRechargeAmount_EditText.getText().toString().equals(""))
                    amountCheck = true;
                // The address must have at least three characters, so "ab" is rejected and "a@b"
                // passes; no other format check is made.
                if (mVpaNumber_EditText.getText().toString() != null && !mVpaNumber_EditText.getText().toString().equals("") && mVpaNumber_EditText.getText().toString().length() >= 3)
                    vpaCheck = true;


                // A request is built only when both checks pass; otherwise a single message is
                // shown and nothing is sent.
                if (amountCheck && vpaCheck) {

//           submit to server ..

                    Wallet_RechargeDto mWallet_RechargeDto = new Wallet_RechargeDto();
                    // The request nests as Wallet_RechargeDto, then ModeOfPayment with type
                    // Online, then Online with upiCollect set to "1", then a list holding exactly
                    // one UpiCollectRequest.
                    ModeOfPayment mModeOfPayment = new ModeOfPayment();
                    Online mOnline = new Online();
                    ArrayList<UpiCollectRequest> mUpiCollectRequestList = new ArrayList<>();
                    UpiCollectRequest mUpiCollectRequest = new UpiCollectRequest();
                    // The amount goes out as the raw text typed, with no numeric parse, and the
                    // same string is set again at the top level of the DTO.
                    mUpiCollectRequest.setAmount(mRechargeAmount_EditText.getText().toString());
                    mUpiCollectRequest.setPayerVirtualAddress(mVpaNumber_EditText.getText().toString());
                    mUpiCollectRequest.setRemarks("OSS recharge request");
                    mUpiCollectRequestList.add(mUpiCollectRequest);
                    mOnline.setUpiCollect("1");
                    mOnline.setUpiCollectRequest(mUpiCollectRequestList);
                    mModeOfPayment.setType("Online");
                    mModeOfPayment.setOnline(mOnline);
                    // Merchant and agent ids come from PublicVariables, and the agent id is reused
                    // as the user id.
                    mWallet_RechargeDto.setMerchantId(PublicVariables._MerchantId);
                    mWallet_RechargeDto.setAgentId(PublicVariables._PayAgentId);
                    mWallet_RechargeDto.setAmount(mRechargeAmount_EditText.getText().toString());
                    mWallet_RechargeDto.setUserId(PublicVariables._PayAgentId);
                    mWallet_RechargeDto.setModeOfPayment(mModeOfPayment);


                    Gson gson = new Gson();
                    String mJsonOutput = gson.toJson(mWallet_RechargeDto);
                    Log.e("Pojo String", mJsonOutput);

                    // Each Submit tap creates a new presenter with the serialized JSON; the reply
                    // comes back through this fragment's WalletRechargeView methods.
                    new WalletRechargePresenter(getActivity(), this, mJsonOutput).fetchData();


                } else {
                    // The amount is tested first, so with both fields empty only "Enter Amount"
                    // appears; either message is anchored on the VPA field.
                    if (!amountCheck)
                        Utils.showSnackBar(mVpaNumber_EditText, "Enter Amount");
                    else if (!vpaCheck)
                        Utils.showSnackBar(mVpaNumber_EditText, "Enter Valid VPA");
                    return;
                }


                break;

            case R.id.wallet_recharge_cancel_RelativeLayout:

                // Cancel leaves this screen by replacing it with a fresh MoreMenuFragment.
                MoreMenuFragment mFragment = new MoreMenuFragment();
                replaceFragment(getActivity(), mFragment);


                break;

        }


    }


    /**
     * Clears every view from HomeActivity's container, enqueues a pop of the top back-stack entry,
     * then replaces whatever sits in frame_container with the given fragment. The pop is queued
     * before the transaction, so it runs first; the replacement is not added to the back stack.
     */
    public static void replaceFragment(final FragmentActivity mContext, final Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        final FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        fragmentManager.popBackStack();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both custom slide animations and a fade transition are set on the same transaction.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }


    @Override
    public void showProgress() {

        // Each call makes a new dialog and overwrites the field, so hideProgress dismisses only
        // the latest one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();

    }

    @Override
    public void updateData(String mData) {
        String mString_Response = mData;

        Log.e("Testing", mString_Response);

        Gson mGson = new Gson();
        WalletRechargeResponse mWalletRechargeResponse = mGson.fromJson(mData.toString(),
                WalletRechargeResponse.class);

        String mMessage = mWalletRechargeResponse.getMessage();
        int mStatusCode = Integer.valueOf(mWalletRechargeResponse.getStatusCode());

        switch (mStatusCode) {
            // A 200 reply reads each response content field into a local; no message or view
            // change follows in this branch.
            case 200:
                //on Success ..
                String mAmount = mWalletRechargeResponse.getResponseContent().getAmount();
                String mPayerAccountNo = mWalletRechargeResponse.getResponseContent().getPayerAccountNo();
                String mCustRefId = mWalletRechargeResponse.getResponseContent().getCustRefID();
                String mErrorCode = mWalletRechargeResponse.getResponseContent().getErrorCode();
                String mPayerMobileNo = mWalletRechargeResponse.getResponseContent().getPayerMobileNo();
                String mApprovalNumber = mWalletRechargeResponse.getResponseContent().getApprovalNumber();
                String mResponseCode = mWalletRechargeResponse.getResponseContent().getResponseCode();
                String mStatusDescription = mWalletRechargeResponse.getResponseContent().getStatusDescription();
                String mPayeeVirtualAddress = mWalletRechargeResponse.getResponseContent().getPayeeVirtualAddress();
                String mTransactionNote = mWalletRechargeResponse.getResponseContent().getTransactionNote();
                String mPayerIfsc = mWalletRechargeResponse.getResponseContent().getPayerIfsc();
                String mYesbankTransactionReferenceNumber = mWalletRechargeResponse.getResponseContent().getYesbankTransactionReferenceNumber();
                String mMerchantTransactionId = mWalletRechargeResponse.getResponseContent().getMerchantTransactionId();
                String mNpciUpiTrnxId = mWalletRechargeResponse.getResponseContent().getNpciUpiTrnxId();
                String mPayerVirtualAddress = mWalletRechargeResponse.getResponseContent().getPayerVirtualAddress();
                String mExpiryTiming = mWalletRechargeResponse.getResponseContent().getExpiryTiming();
                String mStatus = mWalletRechargeResponse.getResponseContent().getStatus();


                break;

            // A 409 shows the server's message; any other code leaves the screen without feedback.
            case 409:
                // error status code ..
                Utils.showSnackBar(mVpaNumber_EditText, mMessage);
                break;


        }


    }


    /**
     * Depends on showProgress having run first, since progressDialog starts as null.
     */
    @Override
    public void hideProgress() {

        progressDialog.dismiss();

    }

    @Override
    public void onDestroy() {
        // The identity check clears the static fields only if they still hold this instance's
        // amount field; when a newer instance has already rebound them in its initView, they are
        // left pointing at that instance's views.
        if (rootView != null && mRechargeAmount_EditText == rootView.findViewById(R.id.wallet_amount_editText)) {
            mRechargeAmount_EditText = null;
            mVpaNumber_EditText = null;
        }
        super.onDestroy();
    }
}
