/*
 * Collects a farmer's bank, branch, IFSC code and account number and submits them either as a new
 * record or as an update to an existing one. On view creation it clears the shared bank, branch
 * and IFSC ids in WebserviceRequestPublicvariables. When an arguments bundle is given, it refills
 * those ids and the fields from it, then requests the bank list. The bank list dialog gets this
 * fragment as its callback, and callback_service for "BankName" clears the branch and IFSC values
 * and requests branches. The updateData_ methods parse JSON responses into parallel name and code
 * lists, or turn add and update results into a return to the dashboard.
 */
package com.miritro.fpo.view.fragment.more.payment;

import android.app.Dialog;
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
import androidx.fragment.app.DialogFragment;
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
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.presenter.bank_info.AddBankInfoPresenter;
import com.miritro.fpo.presenter.bank_info.UpdateBankAccountPresenter;
import com.miritro.fpo.presenter.labour.BankNamePresenter;
import com.miritro.fpo.presenter.labour.BranchNamePresenter;
import com.miritro.fpo.transaction.labour.BankNameResponse;
import com.miritro.fpo.transaction.labour.BranchNameResponse;
import com.miritro.fpo.transaction.labour.StatusResponseBankName;
import com.miritro.fpo.transaction.labour.StatusResponseBranchName;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.more.payment.model.BankInfoDto;
import com.miritro.fpo.view.serviceview.BankInfoView;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.LabourMasterView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

public class BankInfoFragment extends Fragment implements View.OnClickListener, LabourMasterView, Cropcallback, BankInfoView {
    /**
     * A later showProgress replaces the dialog that hideProgress will dismiss.
     */
    Dialog progressDialog;
    /**
     * Bank ids in the same order as bankNameList, so index i in one matches index i in the other.
     * Being static, the list is shared by every instance and outlives this fragment.
     */
    public static List<String> _bankNameCodeList = new ArrayList<String>();
    /**
     * IFSC codes, filled in step with branchNameList and _BranchNameCodeList by
     * updateData_BranchName.
     */
    public static List<String> _IFSCCodeList = new ArrayList<String>();
    public static List<String> _BranchNameCodeList = new ArrayList<String>();

    /**
     * Display names handed to the list dialogs. They stay empty until a successful response
     * arrives, for example when there is no network at view creation.
     */
    List<String> bankNameList = new ArrayList<String>();
    List<String> branchNameList = new ArrayList<String>();
    View rootView;
    /**
     * Static, so these point at the views bound by the most recent initView of any instance.
     */
    public static EditText mBankName_EditText, mBranchName_EditText, mIFSC_Code_EditText;
    private TextInputLayout mBankName_TextInputLayout, mBranchName_TextInputLayout, mIFSC_Code_TextInputLayout, mAccountNo_TextInputLayout, mConfirmAccNo_TextInputLayout;
    private EditText mAccountNo_EditText, mConfirmAccNo_EditText;
    private TextView mSubmit;
    private RelativeLayout mSubmit_RelativeLayout;

    /**
     * Id of the record being edited, read from the "MasterId" argument. Only the update path uses
     * it, and it is null when the bundle has no such key.
     */
    String masterId = null;

    /**
     * Binds views and sets hints, typefaces and click listeners. In edit mode it then copies the
     * argument values into the fields and into the shared bank, branch and IFSC ids.
     */
    private void initView() {

        mBankName_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.bank_info_bank_name_TextInputLayout);
        mBranchName_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.bank_info_branch_name_TextInputLayout);
        mIFSC_Code_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.bank_info_ifsc_code_TextInputLayout);
        mAccountNo_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.bank_info_acc_no_TextInputLayout);
        mConfirmAccNo_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.bank_info_confirm_acc_no_TextInputLayout);

        mBankName_EditText = (EditText) rootView.findViewById(R.id.bank_info_bank_name_EditText);
        mBranchName_EditText = (EditText) rootView.findViewById(R.id.bank_info_branch_name_EditText);
        mIFSC_Code_EditText = (EditText) rootView.findViewById(R.id.bank_info_ifsc_code_EditText);
        mAccountNo_EditText = (EditText) rootView.findViewById(R.id.bank_info_acc_no_EditText);
        mConfirmAccNo_EditText = (EditText) rootView.findViewById(R.id.bank_info_confirm_acc_no_EditText);

        mSubmit_RelativeLayout = (RelativeLayout) rootView.findViewById(R.id.bank_info_submit_RelativeLayout);
        mSubmit = (TextView) rootView.findViewById(R.id.bank_info_submit_TextView);
        mSubmit.setText(AppStrings._Submit);
        mSubmit.setTypeface(FPOApplication._TypeFace);
        mSubmit_RelativeLayout.setOnClickListener(this);

        mBankName_TextInputLayout.setHint(AppStrings._BankName);
        mBranchName_TextInputLayout.setHint(AppStrings._BranchName);
        mIFSC_Code_TextInputLayout.setHint("IFSC Code");
        mAccountNo_TextInputLayout.setHint(AppStrings._AccountNumber);
        mConfirmAccNo_TextInputLayout.setHint("Confirm Account Number");

        mBankName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mBranchName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mIFSC_Code_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mAccountNo_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mConfirmAccNo_TextInputLayout.setTypeface(FPOApplication._TypeFace);

        mBankName_EditText.setTypeface(FPOApplication._TypeFace);
        mBranchName_EditText.setTypeface(FPOApplication._TypeFace);
        mIFSC_Code_EditText.setTypeface(FPOApplication._TypeFace);
        mAccountNo_EditText.setTypeface(FPOApplication._TypeFace);
        mConfirmAccNo_EditText.setTypeface(FPOApplication._TypeFace);

        mBankName_EditText.setOnClickListener(this);
        mBranchName_EditText.setOnClickListener(this);

        if (getArguments() != null) {

            String BankId = getArguments().getString("BankId");
            String BranchId = getArguments().getString("BranchId");
            String IfscCode = getArguments().getString("IfscCode");
            String AccountNo = getArguments().getString("AccountNo");
            String MobileNo = getArguments().getString("MobileNo");
            String FarmerId = getArguments().getString("FarmerId");
            String BankName = getArguments().getString("BankName");
            String BranchName = getArguments().getString("BranchName");

            // Seeding the shared ids lets isValidateFields pass for an edited record without the
            // user reopening either dialog.
            WebserviceRequestPublicvariables._FarmerBankId = BankId;
            WebserviceRequestPublicvariables._FarmerBranchId = BranchId;
            WebserviceRequestPublicvariables._FarmerIFSCCode = IfscCode;
            masterId = getArguments().getString("MasterId");

            mBankName_EditText.setText(BankName);
            mBranchName_EditText.setText(BranchName);
            mIFSC_Code_EditText.setText(IfscCode);
            mAccountNo_EditText.setText(AccountNo);

            // The confirm field gets the same number, so an unchanged record passes the match
            // check on submit.
            mConfirmAccNo_EditText.setText(AccountNo);

        }
    }

    /**
     * Returns true only when the shared bank id, branch id and IFSC code are all non-null. Account
     * numbers are checked separately in onClick.
     */
    private boolean isValidateFields() {

        boolean flag = false;

        String AcctNo = mAccountNo_EditText.getText().toString();
        String ConfirmAcctNo = mConfirmAccNo_EditText.getText().toString();

        if (WebserviceRequestPublicvariables._FarmerBankId != null && WebserviceRequestPublicvariables._FarmerBranchId != null
                && WebserviceRequestPublicvariables._FarmerIFSCCode != null) {
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    @Override
    public void onClick(View view) {

        FragmentManager fm = getActivity().getSupportFragmentManager();
        DialogFragment dialogFragment = null;

        switch (view.getId()) {

            case R.id.bank_info_bank_name_EditText:

                // Only the bank dialog receives this fragment as its Cropcallback; the branch
                // dialog is built without one.
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), bankNameList, "Bank_Info_BankName", this);
                dialogFragment.show(fm, "");

                break;

            case R.id.bank_info_branch_name_EditText:

                dialogFragment = new Dialog_ListView_Fragment(getActivity(), branchNameList, "Bank_Info_BranchName");
                dialogFragment.show(fm, "");

                break;

            case R.id.bank_info_submit_RelativeLayout:

                // Checks run in order: shared ids, then both account fields non-empty, then an
                // exact string match, and the first failure shows its own snackbar. For example,
                // "1234" against "1235" passes the first two checks and gives "Account mismatch".
                if (isValidateFields()) {

                    String AcctNo = mAccountNo_EditText.getText().toString();
                    String ConfirmAcctNo = mConfirmAccNo_EditText.getText().toString();

                    if (!AcctNo.isEmpty() && !ConfirmAcctNo.isEmpty()) {

                        if (AcctNo.equals(ConfirmAcctNo)) {

                            // The DTO takes the shared ids, the typed account number, the stored
                            // app user name and the farmer user id.
                            BankInfoDto _objData = new BankInfoDto(WebserviceRequestPublicvariables._FarmerBankId,
                                    WebserviceRequestPublicvariables._FarmerBranchId, WebserviceRequestPublicvariables._FarmerIFSCCode,
                                    AcctNo, PrefUtils.getAppUserName(), PublicVariables._FarmerUserId);
                            // An arguments bundle means edit mode: with none the record is added,
                            // otherwise it is updated under masterId.
                            if (getArguments() == null) {
                                new AddBankInfoPresenter(getActivity(), this, _objData).fetchData();
                            } else {
                                new UpdateBankAccountPresenter(getActivity(), this, _objData, masterId).fetchData();
                            }

                        } else {
                            Utils.showSnackBar(mAccountNo_EditText, "Account mismatch");
                        }

                    } else {
                        Utils.showSnackBar(mAccountNo_EditText, "Please provide account no.");
                    }

                } else {

                    Utils.showSnackBar(mAccountNo_EditText, "Please provide valid info");
                }

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.LabourTheme))
                .inflate(R.layout.fragment_bank_info, container, false);

        // Reset before initView so a new entry starts with no ids, and initView restores them only
        // in edit mode. Swapping the order would wipe the values taken from the arguments.
        WebserviceRequestPublicvariables._FarmerBankId = null;
        WebserviceRequestPublicvariables._FarmerBranchId = null;
        WebserviceRequestPublicvariables._FarmerIFSCCode = null;

        try {
            masterId = null;
            initView();

            // Without a network the bank list is never requested, so the bank dialog gets an empty
            // list.
            if (ConnectionUtils.isNetworkAvailable(getActivity())) {

                new BankNamePresenter(getActivity(), this).fetchData();
            }
        } catch (Exception e) {
            // A failure during setup is only printed, and the partly set up view is still
            // returned.
            e.printStackTrace();
        }


        return rootView;
    }

    /**
     * Required by LabourMasterView; nothing to do here.
     */
    @Override
    public void updateData_Village(String data) {

    }

    /**
     * Parses the bank list JSON and rebuilds bankNameList and _bankNameCodeList together, but only
     * when the status code equals the success code. Any other status leaves both lists as they
     * were, and a null string does nothing.
     */
    @Override
    public void updateData_BankName(String data) {

        Gson _GSON = new Gson();

        if (data != null) {
            Log.e("_JsonResponse", data);
            StatusResponseBankName statusResponse = _GSON.fromJson(data, StatusResponseBankName.class);

            if (statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // Clearing both first keeps them the same length: three banks in the response give
                // three names and three ids.
                bankNameList.clear();
                _bankNameCodeList.clear();

                for (int i = 0; i < statusResponse.getStatus_response().size(); i++) {

                    bankNameList.add(statusResponse.getStatus_response().get(i).getBankName());
                    _bankNameCodeList.add(statusResponse.getStatus_response().get(i).getBankId());
                }
            }

        }

    }

    /**
     * Same pattern as updateData_BankName, but for branches, filling three parallel lists.
     */
    @Override
    public void updateData_BranchName(String data) {

        Gson _GSON = new Gson();

        if (data != null) {
            Log.e("_JsonResponse", data);
            StatusResponseBranchName statusResponse = _GSON.fromJson(data, StatusResponseBranchName.class);

            if (statusResponse.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                branchNameList.clear();
                _BranchNameCodeList.clear();
                _IFSCCodeList.clear();

                // Each entry adds one item to each list, so index i gives the name, id and IFSC
                // code of the same branch.
                for (int i = 0; i < statusResponse.getStatus_response().size(); i++) {

                    branchNameList.add(statusResponse.getStatus_response().get(i).getBranchName());
                    _BranchNameCodeList.add(statusResponse.getStatus_response().get(i).getBranchId());
                    _IFSCCodeList.add(statusResponse.getStatus_response().get(i).getIfscCode());
                }
            }

        }

    }

    /**
     * Only the "BankName" service name is handled; any other name is ignored.
     */
    @Override
    public void callback_service(String _serviceName) {

        try {

            if (_serviceName.equals("BankName")) {

                if (ConnectionUtils.isNetworkAvailable(getActivity())) {

                    // A new bank invalidates the old branch, so its id, IFSC code and both fields
                    // are cleared before branches are requested. Otherwise a branch of the earlier
                    // bank could be submitted with the new bank. With no network, nothing is
                    // cleared or fetched.
                    WebserviceRequestPublicvariables._FarmerBranchId = null;
                    WebserviceRequestPublicvariables._FarmerIFSCCode = null;
                    mBranchName_EditText.setText("");
                    mIFSC_Code_EditText.setText("");

                    new BranchNamePresenter(getActivity(), this).fetchData();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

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

    /**
     * Empties HomeActivity.mContainer and replaces frame_container with the given fragment using
     * the slide animations. It pushes the change on the back stack, so back returns to the
     * previous screen.
     */
    public static void replaceFragment(FragmentActivity context, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations( R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Required by BankInfoView; this screen does not fetch an existing account.
     */
    @Override
    public void updateData_GetbankAccount(String data) {


    }

    /**
     * Handles the add result. The success code sets the bank info flag to "1" and the error code
     * does not, but both open the dashboard and show the server message. Any other status does
     * nothing.
     */
    @Override
    public void updateData_AddBankAccount(String data) {

        Gson _GSON = new Gson();

        if (data != null) {
            Log.e("_JsonResponse", data);
            BaseApiResponse baseApiResponse = _GSON.fromJson(data, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                PrefUtils.setBankInfoFlag("1");

                Dashboard_Fragment dashboard_fragment = new Dashboard_Fragment();
                replaceFragment(getActivity(), dashboard_fragment);

                // Anchored on the activity content view rather than this fragment's views, which
                // the replacement removes.
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());

            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {

                Dashboard_Fragment dashboard_fragment = new Dashboard_Fragment();
                replaceFragment(getActivity(), dashboard_fragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());

            }
        }
    }

    /**
     * Same handling as updateData_AddBankAccount, applied to the update result.
     */
    @Override
    public void updateData_UpdateBankAccount(String data) {

        Gson _GSON = new Gson();

        if (data != null) {
            Log.e("_JsonResponse", data);
            BaseApiResponse baseApiResponse = _GSON.fromJson(data, BaseApiResponse.class);
            if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                PrefUtils.setBankInfoFlag("1");

                Dashboard_Fragment dashboard_fragment = new Dashboard_Fragment();
                replaceFragment(getActivity(), dashboard_fragment);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());

            } else if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {

                Dashboard_Fragment dashboard_fragment = new Dashboard_Fragment();
                replaceFragment(getActivity(), dashboard_fragment);

                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), baseApiResponse.get_Message());

            }
        }
    }
}
