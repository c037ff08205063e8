/*
 * Shows a payment form and looks up a bank account as soon as a 10-character mobile number is
 * typed. Each lookup creates a GetBankAccountPresenter that reports back through the BankInfoView
 * callbacks on this fragment. The reply arrives as JSON and is parsed with Gson. On the success
 * code, the first account's details fill the value labels. On the error code with the
 * account-not-found message, the labels are emptied and a snackbar is shown.
 */
package com.miritro.fpo.view.fragment.more.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.presenter.bank_info.GetBankAccountPresenter;
import com.miritro.fpo.transaction.bank_info.StatusResponsebankAccount;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.more.payment.model.BankMasterDto;
import com.miritro.fpo.view.serviceview.BankInfoView;

/**
 * Fragment responsible for display payment information
 */
public class PaymentFragment extends Fragment implements View.OnClickListener, BankInfoView {

    /**
     * Set in onCreateView before initView runs; every findViewById in initView searches this view.
     */
    View rootView;
    /**
     * Created anew by each showProgress and dismissed by hideProgress, so hideProgress relies on
     * showProgress having run first.
     */
    Dialog progressDialog;

    private TextInputLayout mMobileNo_TextInputLayout;
    private EditText mMobileNo_EditText;

    private TextInputLayout mAmount_TextInputLayout;
    private EditText mAmount_EditText;

    /**
     * Header labels carry fixed captions; the matching value labels below are filled from the
     * lookup reply.
     */
    private TextView mNameHeader;
    private TextView mBankNameHeader;
    private TextView mBranchNameHeader;
    private TextView mIFSC_CodeHeader;
    private TextView mAccountNoHeader;

    private TextView mName;
    private TextView mBankName;
    private TextView mBranchName;
    private TextView mIFSC_Code;
    private TextView mAccountNo;

    // Controls
    private RelativeLayout mSubmit_RelativeLayout;
    private TextView mSubmit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Wrapping the activity in LabourTheme makes the inflated layout resolve its styled
        // attributes against that theme rather than the activity's own.
        LayoutInflater localInflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LabourTheme));
        rootView = localInflater.inflate(R.layout.fragment_payment, container, false);

        // Any exception during setup is printed and the inflated view is still returned, so the
        // screen appears even if a later setup step did not run.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Looks up all views first, then sets hints, captions and the shared typeface, and finally
     * attaches listeners. Each step depends on the lookups having filled the fields.
     */
    private void initView() {

        mMobileNo_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.payment_mobileno_TextInputLayout);
        mMobileNo_EditText = (EditText) rootView.findViewById(R.id.payment_mobileno_EditText);

        mAmount_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.payment_amount_TextInputLayout);
        mAmount_EditText = (EditText) rootView.findViewById(R.id.payment_amount_EditText);

        mNameHeader = (TextView) rootView.findViewById(R.id.payment_name_header);
        mBankNameHeader = (TextView) rootView.findViewById(R.id.payment_bankName_header);
        mBranchNameHeader = (TextView) rootView.findViewById(R.id.payment_branchName_heaader);
        mIFSC_CodeHeader = (TextView) rootView.findViewById(R.id.payment_ifsc_code_header);
        mAccountNoHeader = (TextView) rootView.findViewById(R.id.payment_accNo_header);

        mName = (TextView) rootView.findViewById(R.id.payment_name);
        mBankName = (TextView) rootView.findViewById(R.id.payment_bankName);
        mBranchName = (TextView) rootView.findViewById(R.id.payment_branchName);
        mIFSC_Code = (TextView) rootView.findViewById(R.id.payment_ifsc_code);
        mAccountNo = (TextView) rootView.findViewById(R.id.payment_accNo);

        mMobileNo_TextInputLayout.setHint(AppStrings._MobileNumber);
        mAmount_TextInputLayout.setHint(AppStrings._Amount);

        mNameHeader.setText(AppStrings._Name);
        mBankNameHeader.setText(AppStrings._BankName);
        mBranchNameHeader.setText(AppStrings._BranchName);
        // This caption is a literal, unlike the others, which come from AppStrings.
        mIFSC_CodeHeader.setText("IFSC Code");
        mAccountNoHeader.setText(AppStrings._AccountNumber);

        // Value labels start empty and are only filled once a lookup succeeds.
        mName.setText("");
        mBankName.setText("");
        mBranchName.setText("");
        mIFSC_Code.setText("");
        mAccountNo.setText("");

        mNameHeader.setTypeface(FPOApplication._TypeFace);
        mBankNameHeader.setTypeface(FPOApplication._TypeFace);
        mBranchNameHeader.setTypeface(FPOApplication._TypeFace);
        mIFSC_CodeHeader.setTypeface(FPOApplication._TypeFace);
        mAccountNoHeader.setTypeface(FPOApplication._TypeFace);

        mMobileNo_EditText.setTypeface(FPOApplication._TypeFace);
        mAmount_EditText.setTypeface(FPOApplication._TypeFace);

        mSubmit_RelativeLayout = (RelativeLayout) rootView.findViewById(R.id.payment_submit_RelativeLayout);
        mSubmit = (TextView) rootView.findViewById(R.id.payment_submit_TextView);
        mSubmit.setText(AppStrings._Submit);
        mSubmit.setTypeface(FPOApplication._TypeFace);
        mSubmit_RelativeLayout.setOnClickListener(this);

        // Fetch the bank account once a full 10-digit mobile number is entered
        mMobileNo_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every change that leaves exactly 10 characters. Typing the 10th
                // character starts a lookup, and replacing one character while staying at 10
                // starts another. Going to 9 or to 11 starts none.
                if (mMobileNo_EditText.length() == 10) {
                    // A new presenter is made per lookup, given this fragment as its view so that
                    // progress and the reply return through the callbacks below.
                    GetBankAccountPresenter _Presenter = new GetBankAccountPresenter(getActivity(), PaymentFragment.this, mMobileNo_EditText.getText().toString());
                    _Presenter.fetchData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void updateData_AddBankAccount(String message) {

    }

    /**
     * Parses the reply twice when needed: once as the account status and, on the error code, again
     * as a base response to read its message.
     */
    @Override
    public void updateData_GetbankAccount(String _JsonResponse) {
        Gson gson = new Gson();
        // A null reply is ignored, and the labels keep whatever they showed before.
        if (_JsonResponse != null) {
            Log.e("_JsonResponse", "bank account reply received");
            StatusResponsebankAccount response = gson.fromJson(_JsonResponse, StatusResponsebankAccount.class);
            if (response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // Only the first account in the list is shown; for example, a reply listing two
                // accounts displays the first one's bank, branch, number, name and IFSC.
                mBankName.setText(response.getBankAccountResponses().get(0).get_BankName());
                mBranchName.setText(response.getBankAccountResponses().get(0).get_BranchName());
                mAccountNo.setText(response.getBankAccountResponses().get(0).get_AccountNumber());
                mName.setText(response.getBankAccountResponses().get(0).get_FarmerName());
                mIFSC_Code.setText(response.getBankAccountResponses().get(0).get_Ifsc_code());
                // Collects the same first account's ids and details into a local DTO.
                BankMasterDto dtoObj = new BankMasterDto(response.getBankAccountResponses().get(0).get_Id(), response.getBankAccountResponses().get(0).get_bankId(), response.getBankAccountResponses().get(0).get_BranchId(), response.getBankAccountResponses().get(0).get_Ifsc_code()
                        , response.getBankAccountResponses().get(0).get_AccountNumber(), response.getBankAccountResponses().get(0).get_MobileNo(), response.getBankAccountResponses().get(0).get_FarmerId(), response.getBankAccountResponses().get(0).get_BankName()
                        , response.getBankAccountResponses().get(0).get_BranchName());

            } else if (response.get_status_code().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {

                BaseApiResponse _BaseApiResponse = gson.fromJson(_JsonResponse, BaseApiResponse.class);
                // Only this exact message clears the labels and shows a snackbar; any other error
                // message leaves the screen unchanged.
                if (_BaseApiResponse.get_Message().equals("Farmer bank account not found")) {
                    mName.setText("");
                    mBankName.setText("");
                    mBranchName.setText("");
                    mIFSC_Code.setText("");
                    mAccountNo.setText("");
                    // The snackbar is anchored to the activity's content root, so the activity
                    // must still be attached when the reply arrives.
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), _BaseApiResponse.get_Message());
                }
            }
        }


    }

    @Override
    public void updateData_UpdateBankAccount(String message) {

    }
}
