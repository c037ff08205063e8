/*
 * Shows one sale offer, with every detail read from static getters on BuyDto, and lets the user
 * enter a price and quantity to buy it. onCreateView fills the label and value views and prefills
 * the quantity field with the offered quantity. onClick checks the entry against the offer's
 * minimum price, maximum price and quantity, then starts UpdateSalePricePresenter. updateData
 * starts NotificationSendPaymentsPresenter for the same sale id when the status is the success
 * code, and updateData_Noti_PostSale returns to a new BuyListFragment through replaceFragment.
 * showProgress and hideProgress share the single progressDialog field.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.presenter.f_diary.BuySell.NotificationSendPaymentsPresenter;
import com.miritro.fpo.presenter.f_diary.BuySell.UpdateSalePricePresenter;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model.BuyDto;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.f_diary.SellMasterView;

/**
 * Progress and data callbacks come from the interfaces it implements. Of the data callbacks, only
 * updateData and updateData_Noti_PostSale do anything here.
 */
public class BuyFragment extends Fragment implements View.OnClickListener, BaseView, SellMasterView {
    /**
     * Each header view gets a fixed label from AppStrings, and its matching content view gets the
     * offer's value from BuyDto. All of them are set once, in onCreateView.
     */
    private TextView mHeader_Farmer_TextView, mContent_FarmerName_TextView,mHeader_mobile_TextView,mContent_Mobile_TextView,
            mHeader_variety_TextView, mContent_Variety_TextView,mHeader_Output_TextView,mContent_Output_TextView,
            mHeader_ExpectedTime_TextView, mContent_ExpectedTime_TextView,mHeader_Quantity_TextView,mContent_Quantity_TextView,
            mHeader_Remarks_TextView, mContent_Remarks_TextView,mHeader_MinPrice_TextView,mContent_MinPrice_TextView,
            mHeader_MaxPrice_TextView, mContent_MaxPrice_TextView,mHeader_Address_TextView,mContent_Address_TextView;
    /**
     * Typed by the user; onClick reads both as ints.
     */
    private EditText mAmountEditText, mQuantityEditText;
    private Button mSubmitButton;
    private TextInputLayout mAmountTextInputLayout,mQuantityTextInputLayout;
    /**
     * Set by showProgress and dismissed by hideProgress. It stays null until showProgress first
     * runs, so hideProgress needs a prior showProgress.
     */
    Dialog progressDialog;


    /**
     * Leaves this screen in three steps. The container views are cleared, and the top back-stack
     * entry is popped, such as the one BuyListFragment.buyProgress adds when it opens this screen.
     * The new fragment then replaces frame_container without a back-stack entry of its own.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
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

    /**
     * Turns text that Integer.parseInt rejects into 0 instead of an exception. For example,
     * "12.5", "abc" and "3000000000" (beyond int range) all give 0, while "-5" gives -5 and "0120"
     * gives 120.
     */
    private static int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        // An empty field counts as 0, so the check below rejects it. Text that does not parse as
        // a base-10 int also counts as 0 and is rejected the same way.
        int mAmount_Edit = mAmountEditText.getText().toString().equals("")?Integer.valueOf("0"):
                parseIntOrZero(mAmountEditText.getText().toString());
        int mQuantity_Edit = mQuantityEditText.getText().toString().equals("")?Integer.valueOf("0"):
                parseIntOrZero(mQuantityEditText.getText().toString());

        // The offer limits come straight from BuyDto and are not guarded like the input fields. A
        // null or non-integer string here throws NumberFormatException out of onClick.
        int mMin = Integer.valueOf(BuyDto.get_MinPrice());
        int mMax = Integer.valueOf(BuyDto.get_MaxPrice());

        // Example with min 100, max 150 and offered quantity 20: amount 120 with quantity 10
        // passes, while amount 160, amount 90, quantity 0 or quantity 25 each fails. The amount !=
        // 0 test only changes the outcome when min is 0 or below.
        if (mAmount_Edit >= mMin && mAmount_Edit <= mMax && mAmount_Edit != 0 && mQuantity_Edit != 0 &&
                mQuantity_Edit <= Integer.valueOf(BuyDto.get_Quantity())){
            // The ints are turned back into strings, so the request carries normalized digits,
            // such as "120" for an entry of "0120". The sale id is the offer's id from BuyDto.
            new UpdateSalePricePresenter(getActivity(),this, BuyDto.get_Id(),
                    String.valueOf(mAmount_Edit), String.valueOf(mQuantity_Edit)).fetchData();
        }else {
            // One message covers every failed check, including a bad quantity.
            Utils.showSnackBar(getActivity().findViewById(android.R.id.content),
                    "Please Enter Valid Price");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_f_dairy_buy, container, false);

        // Any exception while binding, such as a call on a view that findViewById did not find, is
        // only printed. The view is still returned, possibly with later steps skipped, including
        // the submit listener.
        try {
            mHeader_Farmer_TextView = (TextView) view.findViewById(R.id.buy_header_farmer_name);
            mHeader_mobile_TextView = (TextView) view.findViewById(R.id.buy_header_mobile_no);
            mHeader_variety_TextView = (TextView) view.findViewById(R.id.buy_header_crop_variety);
            mHeader_Output_TextView = (TextView) view.findViewById(R.id.buy_header_output);
            mHeader_ExpectedTime_TextView = (TextView) view.findViewById(R.id.buy_header_expected_time);
            mHeader_Quantity_TextView = (TextView) view.findViewById(R.id.buy_header_quantity);
            mHeader_Remarks_TextView = (TextView) view.findViewById(R.id.buy_header_remarks);
            mHeader_MinPrice_TextView = (TextView) view.findViewById(R.id.buy_header_min_price);
            mHeader_MaxPrice_TextView = (TextView) view.findViewById(R.id.buy_header_max_price);
            mHeader_Address_TextView = (TextView) view.findViewById(R.id.buy_header_address);

            mContent_FarmerName_TextView = (TextView) view.findViewById(R.id.buy_content_farmer_name);
            mContent_Mobile_TextView = (TextView) view.findViewById(R.id.buy_content_mobile_no);
            mContent_Variety_TextView = (TextView) view.findViewById(R.id.buy_content_crop_variety);
            mContent_Output_TextView = (TextView) view.findViewById(R.id.buy_content_output);
            mContent_ExpectedTime_TextView = (TextView) view.findViewById(R.id.buy_content_expected_time);
            mContent_Quantity_TextView = (TextView) view.findViewById(R.id.buy_content_quantity);
            mContent_Remarks_TextView = (TextView) view.findViewById(R.id.buy_content_remarks);
            mContent_MinPrice_TextView = (TextView) view.findViewById(R.id.buy_content_min_price);
            mContent_MaxPrice_TextView = (TextView) view.findViewById(R.id.buy_content_max_price);
            mContent_Address_TextView = (TextView) view.findViewById(R.id.buy_content_address);

            mAmountTextInputLayout = (TextInputLayout) view.findViewById(R.id.buy_TextInputLayout);
            mAmountEditText = (EditText) view.findViewById(R.id.buy_edittext);
            mAmountTextInputLayout.setHint(AppStrings._Amount);

            mQuantityTextInputLayout = (TextInputLayout) view.findViewById(R.id.buy_quantity_TextInputLayout);
            mQuantityEditText = (EditText) view.findViewById(R.id.buy_quantity_edittext);
            mQuantityTextInputLayout.setHint(AppStrings._Quantity);

            mSubmitButton = (Button) view.findViewById(R.id.buy_submit_button);
            mSubmitButton.setText(AppStrings._Submit);
            mSubmitButton.setTypeface(FPOApplication._TypeFace);
            // onClick is the only place a purchase request starts.
            mSubmitButton.setOnClickListener(this);

            mHeader_Farmer_TextView.setTypeface(FPOApplication._TypeFace);
            mHeader_mobile_TextView.setTypeface(FPOApplication._TypeFace);
            mHeader_variety_TextView.setTypeface(FPOApplication._TypeFace);
            mHeader_Output_TextView.setTypeface(FPOApplication._TypeFace);
            mHeader_ExpectedTime_TextView.setTypeface(FPOApplication._TypeFace);
            mHeader_Quantity_TextView.setTypeface(FPOApplication._TypeFace);
            mHeader_Remarks_TextView.setTypeface(FPOApplication._TypeFace);
            mHeader_MinPrice_TextView.setTypeface(FPOApplication._TypeFace);
            mHeader_MaxPrice_TextView.setTypeface(FPOApplication._TypeFace);
            mHeader_Address_TextView.setTypeface(FPOApplication._TypeFace);

            mAmountTextInputLayout.setTypeface(FPOApplication._TypeFace);
            mAmountEditText.setTypeface(FPOApplication._TypeFace);
            mQuantityTextInputLayout.setTypeface(FPOApplication._TypeFace);
            mQuantityEditText.setTypeface(FPOApplication._TypeFace);

            mAmountEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }

            });


            mContent_FarmerName_TextView.setTypeface(FPOApplication._TypeFace);
            mContent_Mobile_TextView.setTypeface(FPOApplication._TypeFace);
            mContent_Variety_TextView.setTypeface(FPOApplication._TypeFace);
            mContent_Output_TextView.setTypeface(FPOApplication._TypeFace);
            mContent_ExpectedTime_TextView.setTypeface(FPOApplication._TypeFace);
            mContent_Quantity_TextView.setTypeface(FPOApplication._TypeFace);
            mContent_Remarks_TextView.setTypeface(FPOApplication._TypeFace);
            mContent_MinPrice_TextView.setTypeface(FPOApplication._TypeFace);
            mContent_MaxPrice_TextView.setTypeface(FPOApplication._TypeFace);
            mContent_Address_TextView.setTypeface(FPOApplication._TypeFace);

            mHeader_Farmer_TextView.setText(AppStrings._FarmerName);
            mHeader_mobile_TextView.setText(AppStrings._MobileNumber);
            mHeader_variety_TextView.setText(AppStrings._CropVariety);
            mHeader_Output_TextView.setText(AppStrings._HarvestOutput);
            mHeader_ExpectedTime_TextView.setText(AppStrings._ExpectedTime);
            mHeader_Quantity_TextView.setText(AppStrings._Quantity);
            mHeader_Remarks_TextView.setText(AppStrings._Remarks);
            mHeader_MinPrice_TextView.setText(AppStrings._MinPrice);
            mHeader_MaxPrice_TextView.setText(AppStrings._MaxPrice);
            mHeader_Address_TextView.setText(AppStrings._Address);

            // Values are shown as BuyDto returns them; a null shows as empty text.
            mContent_FarmerName_TextView.setText(BuyDto.get_FarmerName());
            mContent_Mobile_TextView.setText(BuyDto.get_MobileNo());
            mContent_Variety_TextView.setText(BuyDto.get_CropVarietyName());
            mContent_Output_TextView.setText(BuyDto.get_CropOutputName());
            mContent_ExpectedTime_TextView.setText(BuyDto.get_ExpectedTime());
            // Shows quantity and unit separated by a space, such as "20" plus " " plus the unit
            // name. A null from either getter is shown as empty.
            mContent_Quantity_TextView.setText((BuyDto.get_Quantity() == null ? "" : BuyDto.get_Quantity())
                    .concat(" ").concat(BuyDto.get_UomName() == null ? "" : BuyDto.get_UomName()));
            mContent_Remarks_TextView.setText(BuyDto.get_Remarks());
            mContent_MinPrice_TextView.setText(BuyDto.get_MinPrice());
            mContent_MaxPrice_TextView.setText(BuyDto.get_MaxPrice());
            mContent_Address_TextView.setText(BuyDto.get_Address());

            // Prefilled with the whole offered quantity, so submitting without editing it asks for
            // all of it. onClick rejects any quantity above this amount.
            mQuantityEditText.setText(BuyDto.get_Quantity());

        }catch (Exception ex){
            ex.printStackTrace();
        }

        return view;
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog and overwrites the reference. hideProgress
        // dismisses only the most recent one.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateData(String jsonResponse) {

        // Handles the price-update reply. A null reply is ignored. The status is compared with the
        // service success and error codes, and any other status does nothing, leaving the user on
        // this form.
        Gson gson = new Gson();
        if (jsonResponse != null){
            Log.e("_JsonResponse",jsonResponse);
            BaseApiResponse apiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);
            // On success, a second request is started for the same sale id instead of leaving this
            // screen here.
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                new NotificationSendPaymentsPresenter(getActivity(),this, BuyDto.get_Id()).fetchData();

            }else if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)){
                // On the error code, the user goes back to a fresh list and sees the server's
                // message. The snackbar is attached to the activity's content view, so it still
                // shows after this fragment is replaced.
                BuyListFragment listFragment = new BuyListFragment();
                replaceFragment(getActivity(), listFragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content),
                        apiResponse.get_Message());
            }
        }
    }

    @Override
    public void updateData_Output(String jsonResponse) {

    }

    /**
     * Both outcomes return to a fresh list, which fetches again in its onCreateView. Only the error
     * path also shows the server's message.
     */
    @Override
    public void updateData_Noti_PostSale(String jsonResponse) {
        // Parsed the same way as in updateData. A null reply, or a status that is neither code,
        // leaves the screen as it is.
        Gson gson = new Gson();
        if (jsonResponse != null){
            Log.e("_JsonResponse",jsonResponse);
            BaseApiResponse apiResponse = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)){
                BuyListFragment listFragment = new BuyListFragment();
                replaceFragment(getActivity(), listFragment);
            }else if (apiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceErrorCode)){
                BuyListFragment listFragment = new BuyListFragment();
                replaceFragment(getActivity(), listFragment);
                Utils.showSnackBar(getActivity().findViewById(android.R.id.content),
                        apiResponse.get_Message());
            }
        }
    }

    @Override
    public void updateData_Uom(String jsonResponse) {

    }

    @Override
    public void updateData_Update(String jsonResponse) {

    }

    @Override
    public void updateData_Add(String jsonResponse) {

    }

    @Override
    public void updateData_CropList(String jsonResponse) {

    }

    @Override
    public void updateData_List(String jsonResponse) {

    }


    @Override
    public void updateData_Delete(String jsonResponse) {

    }


}
