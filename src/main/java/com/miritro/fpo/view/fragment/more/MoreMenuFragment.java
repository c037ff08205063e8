/*
 * Wallet menu screen that shows the farmer's saved bank account and links to the payment,
 * recharge, cash-withdrawal and bank-edit screens. onCreate asks GetBankAccountPresenter for the
 * account. Its reply reaches updateData_GetbankAccount, which fills the views made by init, masks
 * the account number, keeps the account in bankMaster and then starts AdminLoginPresenter. That
 * second reply reaches updateData, which stores the payment login values in static PublicVariables
 * fields for other screens to read. An error reply saying the account was not found sends the user
 * to BankInfoFragment instead, and all navigation goes through replaceFragment.
 */
package com.miritro.fpo.view.fragment.more;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.constants.Constants;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.presenter.bank_info.GetBankAccountPresenter;
import com.miritro.fpo.presenter.payment.AdminLoginPresenter;
import com.miritro.fpo.transaction.bank_info.StatusResponsebankAccount;
import com.miritro.fpo.transaction.payment.StatusResponse_admin_login;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.more.payment.BankInfoFragment;
import com.miritro.fpo.view.fragment.more.payment.CashWithdrawalFragment;
import com.miritro.fpo.view.fragment.more.payment.PaymentFragment;
import com.miritro.fpo.view.fragment.more.payment.RechargeFragment;
import com.miritro.fpo.view.fragment.more.payment.model.BankMasterDto;
import com.miritro.fpo.view.serviceview.BankInfoView;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.views.CircleImageView;

public class MoreMenuFragment extends Fragment implements View.OnClickListener, BankInfoView, BaseView {
    View rootView;
    RelativeLayout paymentFrame, paymentStatusFrame, cashWithdrawalFrame;
    private CircleImageView mUserImage;
    FloatingActionButton fabButton;
    /**
     * Null until a successful account reply. Besides feeding the edit screen, a non-null value
     * also tells onCreateView that the views were filled before and must be fetched again.
     */
    BankMasterDto bankMaster;
    TextView bankNameView, branchNameView, accountNoView,
            ifscCodeView, menuView, statusView;
    /**
     * hideProgress dismisses whichever dialog showProgress created last.
     */
    Dialog progressDialog;

    /**
     * Must run after rootView is inflated, because every lookup goes through it. It caches the
     * views, applies the app typeface and makes this fragment the click handler for the fab and
     * the three menu frames.
     */
    private void init() {
        bankNameView = (TextView) rootView.findViewById(R.id.bank_nameTextview);
        branchNameView = (TextView) rootView.findViewById(R.id.branchNameTextview);
        accountNoView = (TextView) rootView.findViewById(R.id.accountNoTextview);
        ifscCodeView = (TextView) rootView.findViewById(R.id.ifscCodeTextview);
        menuView = (TextView) rootView.findViewById(R.id.payment_menuTxt);
        statusView = (TextView) rootView.findViewById(R.id.payment_statusTxt);
        TextView cashWithdrawalView = (TextView) rootView.findViewById(R.id.payment_cash_withdrawalTxt);

        paymentFrame = (RelativeLayout) rootView.findViewById(R.id.payment_frame);
        paymentStatusFrame = (RelativeLayout) rootView.findViewById(R.id.payment_status_frame);
        cashWithdrawalFrame = (RelativeLayout) rootView.findViewById(R.id.payment_cash_withdrawal_frame);
        fabButton = (FloatingActionButton) rootView.findViewById(R.id.fab);
        fabButton.setOnClickListener(this);
        mUserImage = (CircleImageView) rootView.findViewById(R.id.bankInfo_circleImageView);
        bankNameView.setTypeface(FPOApplication._TypeFace);
        branchNameView.setTypeface(FPOApplication._TypeFace);
        accountNoView.setTypeface(FPOApplication._TypeFace);
        ifscCodeView.setTypeface(FPOApplication._TypeFace);
        menuView.setTypeface(FPOApplication._TypeFace);
        statusView.setTypeface(FPOApplication._TypeFace);
        // The payment-status frame carries a fixed label, and onClick opens RechargeFragment from
        // it.
        statusView.setText("Recharge Wallet");
        paymentFrame.setOnClickListener(this);
        paymentStatusFrame.setOnClickListener(this);
        cashWithdrawalFrame.setOnClickListener(this);
    }

    @Override
    public void hideProgress() {
        // Requires that showProgress ran earlier so that progressDialog is set; each hide has to
        // pair with a show.
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = null;
        // Each handled id builds its target fragment and falls through to replaceFragment; any
        // other id returns without navigating.
        switch (v.getId()) {
            case R.id.fab:
                fragment = new BankInfoFragment();
                // Sends the account saved by updateData_GetbankAccount to the edit screen.
                // bankMaster is assigned only there, so before a successful account fetch there
                // is nothing to edit and the tap does nothing.
                if (bankMaster == null) {
                    return;
                }
                // The bundle keys are plain strings, so the receiving fragment must read exactly
                // these names; the values come straight from bankMaster.
                Bundle bundle = new Bundle();
                bundle.putString("MasterId", bankMaster.get_MasterId());
                bundle.putString("BankName", bankMaster.get_BankName());
                bundle.putString("BranchName", bankMaster.get_BranchName());
                bundle.putString("BankId", bankMaster.get_BankId());
                bundle.putString("BranchId", bankMaster.get_BranchId());
                bundle.putString("AccountNo", bankMaster.get_AccountNo());
                bundle.putString("IfscCode", bankMaster.get_IfscCode());
                bundle.putString("MobileNo", bankMaster.get_MobileNo());
                bundle.putString("FarmerId", bankMaster.get_FarmerId());
                fragment.setArguments(bundle);
                break;
            case R.id.payment_frame:
                fragment = new PaymentFragment();
                break;
            case R.id.payment_status_frame:
                fragment = new RechargeFragment();
                break;

            case R.id.payment_cash_withdrawal_frame:
                fragment = new CashWithdrawalFragment();
                break;
            default:
                return;
        }
        replaceFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu contributes no options-menu items to the toolbar.
        setHasOptionsMenu(false);
        // The reply is handled by updateData_GetbankAccount, which writes into views that init
        // creates in onCreateView, and drops a reply that arrives while there are none.
        GetBankAccountPresenter presenter = new GetBankAccountPresenter(getActivity(), this, PrefUtils.getAppUserName());
        presenter.fetchData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallet_menu, container, false);

        // Set on every view creation, because other screens overwrite the shared toolbar text
        // while this one waits on the back stack.
        HomeActivity._ToolbarTextview.setText("Wallet");
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        init();
        // Back from a payment screen makes the views again, blank: the account shown before is
        // fetched again to fill them.
        if (bankMaster != null) {
            new GetBankAccountPresenter(getActivity(), this, PrefUtils.getAppUserName()).fetchData();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void replaceFragment(Fragment fragment) {
        // Before the transaction, this clears HomeActivity's container views and sets the
        // FPOApplication flag to false.
        HomeActivity.mContainer.removeAllViews();
        FPOApplication.set_ItemDeletedbackStaock(false);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so it has to come
        // before replace.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Added to the back stack without a name, so Back returns to this menu. The 'account not
        // found' reply may come while the user is away from the app, after the state was saved.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showProgress() {
        // Needs an attached activity, because getActivity() provides the dialog's context.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateData(String response) {
        Gson gson = new Gson();
        if (response != null) {
            StatusResponse_admin_login mResponse = gson.fromJson(response, StatusResponse_admin_login.class);
            if (mResponse.get_status_code().equals(Constants.API_SUCCESS_CODE)) {
                PublicVariables._PayUserTypeId = mResponse.getAdminLoginResponses().get_UserTypeId();
                Log.e("PayUserTypeId", PublicVariables._PayUserTypeId);
                PublicVariables._PayAgentId = mResponse.getAdminLoginResponses().get_AgentId();
                PublicVariables._ExpiresSeconds = mResponse.getAdminLoginResponses().get_ExpiresSeconds();
                PublicVariables._AgentName = mResponse.getAdminLoginResponses().get_AgentName();
                PublicVariables._AccessToken = mResponse.getAdminLoginResponses().get_AccessToken();
                PublicVariables._RefreshToken = mResponse.getAdminLoginResponses().get_RefreshToken();
                PublicVariables._MerchantId = mResponse.getAdminLoginResponses().get_Id();
            }
        }
    }

    @Override
    public void updateData_AddBankAccount(String response) {

    }

    @Override
    public void updateData_GetbankAccount(String response) {
        Gson gson = new Gson();
        // A reply that arrives while this menu has no views (it has left its activity, or waits
        // on the back stack, e.g. after a rotation) is dropped.
        if (getView() == null)
            return;
        if (response != null) {
            Log.e("_JsonResponse", "bank account reply received");
            // Only the first element of the account list is read throughout this branch.
            StatusResponsebankAccount mResponse = gson.fromJson(response, StatusResponsebankAccount.class);
            if (mResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                bankNameView.setText(mResponse.getBankAccountResponses().get(0).get_BankName());
                branchNameView.setText(mResponse.getBankAccountResponses().get(0).get_BranchName());
                // Masks the number for display: "12345678901" (11 chars) becomes "12345XXXXXX" and
                // "1234" (4 chars) becomes "123XXXXXX". A number of 3 chars or fewer leaves the
                // view's previous text in place.
                if (mResponse.getBankAccountResponses().get(0).get_AccountNumber().length() > 5) {
                    String accountText = mResponse.getBankAccountResponses().get(0).get_AccountNumber().substring(0, 5).concat("XXXXXX");
                    accountNoView.setText(accountText);
                } else if (mResponse.getBankAccountResponses().get(0).get_AccountNumber().length() > 3) {
                    String accountText = mResponse.getBankAccountResponses().get(0).get_AccountNumber().substring(0, 3).concat("XXXXXX");
                    accountNoView.setText(accountText);
                }
                ifscCodeView.setText(mResponse.getBankAccountResponses().get(0).get_Ifsc_code());
                // Arguments in order: id, bank id, branch id, IFSC, full unmasked account number,
                // mobile, farmer id, bank name, branch name. The full number is kept so the edit
                // screen gets the real value.
                bankMaster = new BankMasterDto(mResponse.getBankAccountResponses().get(0).get_Id(), mResponse.getBankAccountResponses().get(0).get_bankId(),
                        mResponse.getBankAccountResponses().get(0).get_BranchId(), mResponse.getBankAccountResponses().get(0).get_Ifsc_code(),
                        mResponse.getBankAccountResponses().get(0).get_AccountNumber(), mResponse.getBankAccountResponses().get(0).get_MobileNo(),
                        mResponse.getBankAccountResponses().get(0).get_FarmerId(), mResponse.getBankAccountResponses().get(0).get_BankName(), mResponse.getBankAccountResponses().get(0).get_BranchName());

                // The admin login starts only after a successful account fetch, and its reply
                // arrives in updateData.
                AdminLoginPresenter presenter = new AdminLoginPresenter(getActivity(), MoreMenuFragment.this);
                presenter.fetchData();
            } else if (mResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                BaseApiResponse baseResponse = gson.fromJson(response, BaseApiResponse.class);
                if (baseResponse.get_Message().equals("Farmer bank account not found")) {
                    Fragment fragment = new BankInfoFragment();
                    replaceFragment(fragment);
                }
            }
        }
    }

    @Override
    public void updateData_UpdateBankAccount(String response) {

    }
}
