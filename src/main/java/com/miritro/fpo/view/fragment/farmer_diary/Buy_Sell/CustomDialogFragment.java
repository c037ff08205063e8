/*
 * Shows one sell notification in a modal, borderless dialog and sends the farmer's accept or deny
 * decision. Its fields are filled from the static getters of SellModel_Notification once the
 * layout is inflated. Pressing a button builds a SellStatusPresenter for that notification's id,
 * with status "2" for accept or "4" for deny, and passes this fragment as the NotificationView.
 * The results come back through showProgress, hideProgress and updateData_Status.
 * updateData_Status closes the dialog, reads the JSON reply and, on a success or error status
 * code, swaps the main container to the dashboard.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.firebase.SellModel_Notification;
import com.miritro.fpo.presenter.f_diary.BuySell.SellStatusPresenter;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.NotificationView;

public class CustomDialogFragment extends DialogFragment implements View.OnClickListener, NotificationView {
    /**
     * hideProgress dismisses the dialog most recently created by this instance's showProgress,
     * which must have run first.
     */
    Dialog progressDialog;
    private View view;
    private Button mAcceptButton;
    private Button mDeniedButton;
    private TextView mHeader_FarmerName_TextView;
    private TextView mHeader_MobileNo_TextView;
    private TextView mHeader_Output_TextView;
    private TextView mHeader_QuantityUom_TextView;
    private TextView mHeader_ExpectedTime_TextView;
    private TextView mHeader_Address_TextView;
    private TextView mHeader_variety_TextView;
    private TextView mContent_FarmerName_TextView;
    private TextView mContent_MobileNo_TextView;
    private TextView mContent_Output_TextView;
    private TextView mContent_QuantityUom_TextView;
    private TextView mContent_ExpectedTime_TextView;
    private TextView mContent_Address_TextView;
    private TextView mContent_variety_TextView;

    /**
     * Needs view to be inflated already, so onCreateView calls it only after assigning view.
     * Header labels come from AppStrings, while the values come from the SellModel_Notification
     * fields shared across the app. This fragment registers itself as the click listener for both
     * buttons.
     */
    private void init() {
        mHeader_FarmerName_TextView = (TextView) view.findViewById(R.id.buy_header_farmer_name);
        mHeader_MobileNo_TextView = (TextView) view.findViewById(R.id.buy_header_mobile_no);
        mHeader_Output_TextView = (TextView) view.findViewById(R.id.buy_header_output);
        mHeader_QuantityUom_TextView = (TextView) view.findViewById(R.id.buy_header_quantity);
        mHeader_ExpectedTime_TextView = (TextView) view.findViewById(R.id.buy_header_time);
        mHeader_Address_TextView = (TextView) view.findViewById(R.id.buy_header_address);
        mContent_FarmerName_TextView = (TextView) view.findViewById(R.id.buy_content_farmer_name);
        mContent_MobileNo_TextView = (TextView) view.findViewById(R.id.buy_content_mobile_no);
        mContent_Output_TextView = (TextView) view.findViewById(R.id.buy_content_output);
        mContent_QuantityUom_TextView = (TextView) view.findViewById(R.id.buy_content_quantity);
        mContent_ExpectedTime_TextView = (TextView) view.findViewById(R.id.buy_content_time);
        mContent_Address_TextView = (TextView) view.findViewById(R.id.buy_content_address);
        mHeader_variety_TextView = (TextView) view.findViewById(R.id.buy_header_crop_variety);
        mContent_variety_TextView = (TextView) view.findViewById(R.id.buy_content_crop_variety);

        mHeader_FarmerName_TextView.setTypeface(FPOApplication._TypeFace);
        mHeader_MobileNo_TextView.setTypeface(FPOApplication._TypeFace);
        mHeader_Output_TextView.setTypeface(FPOApplication._TypeFace);
        mHeader_QuantityUom_TextView.setTypeface(FPOApplication._TypeFace);
        mHeader_ExpectedTime_TextView.setTypeface(FPOApplication._TypeFace);
        mHeader_Address_TextView.setTypeface(FPOApplication._TypeFace);
        mHeader_variety_TextView.setTypeface(FPOApplication._TypeFace);
        mContent_variety_TextView.setTypeface(FPOApplication._TypeFace);

        mHeader_FarmerName_TextView.setText(AppStrings._FarmerName);
        mHeader_MobileNo_TextView.setText(AppStrings._MobileNumber);
        mHeader_Output_TextView.setText(AppStrings._HarvestOutput);
        mHeader_QuantityUom_TextView.setText(AppStrings._Quantity);
        mHeader_ExpectedTime_TextView.setText(AppStrings._ExpectedTime);
        mHeader_Address_TextView.setText(AppStrings._Address);
        mHeader_variety_TextView.setText(AppStrings._CropVariety);


        mContent_FarmerName_TextView.setTypeface(FPOApplication._TypeFace);
        mContent_MobileNo_TextView.setTypeface(FPOApplication._TypeFace);
        mContent_Output_TextView.setTypeface(FPOApplication._TypeFace);
        mContent_QuantityUom_TextView.setTypeface(FPOApplication._TypeFace);
        mContent_ExpectedTime_TextView.setTypeface(FPOApplication._TypeFace);
        mContent_Address_TextView.setTypeface(FPOApplication._TypeFace);

        mContent_FarmerName_TextView.setText(SellModel_Notification.get_FarmerName());
        mContent_MobileNo_TextView.setText(SellModel_Notification.get_MobileNo());
        mContent_Output_TextView.setText(SellModel_Notification.get_OutputName());
        // Joins quantity and unit with a single space; for example "50" and "kg" give "50 kg".
        // Both getters must return non-null strings, because concat is called on each.
        mContent_QuantityUom_TextView.setText(SellModel_Notification.get_Quantity().concat(" ").concat(SellModel_Notification.get_QuantityUom()));
        mContent_ExpectedTime_TextView.setText(SellModel_Notification.get_ExpectedTime());
        mContent_Address_TextView.setText(SellModel_Notification.get_Address());
        mContent_variety_TextView.setText(SellModel_Notification.get_CropVarietyName());


        mAcceptButton = (Button) view.findViewById(R.id.buy_accept_button);
        mAcceptButton.setText(AppStrings._Accept);
        mAcceptButton.setTypeface(FPOApplication._TypeFace);

        mDeniedButton = (Button) view.findViewById(R.id.buy_denied_button);
        mDeniedButton.setText(AppStrings._Denied);
        mDeniedButton.setTypeface(FPOApplication._TypeFace);

        mAcceptButton.setOnClickListener(this);
        mDeniedButton.setOnClickListener(this);
    }


    /**
     * Clears HomeActivity's container views, then pops the top back-stack entry and puts the given
     * fragment in frame_container. The transaction is not added to the back stack, so Back does
     * not return to the screen being replaced.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // popBackStack is queued rather than run at once, so it takes effect together with the
        // pending replace when the manager runs its operations.
        fragmentManager.popBackStack();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Stays null for unknown ids. The default branch returns early, so fetchData is reached
        // only after one of the two buttons has built a presenter.
        SellStatusPresenter mSellStatusPresenter = null;
        switch (v.getId()) {
            case R.id.buy_accept_button:
                // The status code sent is the only thing that differs between accept ("2") and
                // deny ("4"). Both use the same notification id.
                mSellStatusPresenter = new SellStatusPresenter(getActivity(), this, SellModel_Notification.get_Id(), "2");
                break;
            case R.id.buy_denied_button:
                mSellStatusPresenter = new SellStatusPresenter(getActivity(), this, SellModel_Notification.get_Id(), "4");
                break;
            default:
                return;
        }
        mSellStatusPresenter.fetchData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the host activity's own window background transparent, not just the dialog's. This
        // change lasts beyond the dialog.
        getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through a LayoutInflater cloned onto a FarmerDiaryTheme wrapper, so the dialog
        // layout takes that theme's attributes instead of the activity's theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);

        view = localInflater.inflate(R.layout.dialog_confirmation, container, false);

        // Request a window without the title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both flags off, neither an outside touch nor Back closes the dialog. The dialog
        // goes away only through updateData_Status.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);


        init();
        return view;
    }

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateData_Status(String result) {
        Gson gson = new Gson();

        // The dialog is closed before the reply is checked. A null result, or a status matching
        // neither code, therefore just closes it and leaves the current screen.
        getDialog().dismiss();
        if (result != null) {
            Log.e("_JsonResponse", result);
            BaseApiResponse mBaseResponse = gson.fromJson(result, BaseApiResponse.class);
            // Both branches go to a new Dashboard_Fragment. Only the error branch also shows the
            // server message in a snackbar on the activity's content view.
            if (mBaseResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Dashboard_Fragment mTransacytionsData_Fragment = new Dashboard_Fragment();
                replaceFragment(getActivity(), mTransacytionsData_Fragment);
            } else if (mBaseResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)) {
                Dashboard_Fragment mTransacytionsData_Fragment = new Dashboard_Fragment();
                replaceFragment(getActivity(), mTransacytionsData_Fragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content), mBaseResponse.get_Message());
            }
        }
    }
}
