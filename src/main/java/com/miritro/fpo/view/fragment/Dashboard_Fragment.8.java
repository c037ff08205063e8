package com.miritro.fpo.view.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.transaction.fpo_login.Status_response_Fpo_login;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.LandHoldings.FarmerAddressResponse;
import com.miritro.fpo.transaction.profile.LandHoldings.StatusResponseFarmerAddress;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.marketprice.CommodityListFragment;
import com.miritro.fpo.view.serviceview.BaseView;
import com.miritro.fpo.view.serviceview.LoginSavedView;
import com.miritro.fpo.view.serviceview.labour.SettingsView;

/**
 * Dashboard screen that handles two server callbacks, the farmer address profile and the FPO
 * login. It opens the commodity list when a local market price broadcast arrives.
 */
public class Dashboard_Fragment extends Fragment implements View.OnClickListener, BaseView, LoginSavedView, SettingsView {

    private TextView mCrop_TextView;

    ProgressDialog loadingDialog;

    static Dialog progressDialog;

    String selectedValue = null;
    LinearLayout fDiaryBuyLayout;


    private TextView _BuyTextView, _SellTextView;
    private MarketPriceReciver marketPriceReciver;

    /**
     * Registering here and unregistering in onStop keeps the receiver active only while the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();

        //LoaclBorad Cast Settings
        registerMarketPriceReceiver();

    }

    /**
     * Unregisters the marketPriceReciver field, so registration in onStart must store its receiver
     * there. Together they limit market price navigation to the time between onStart and onStop.
     */
    @Override
    public void onStop() {

        //LoaclBorad Cast Settings
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(marketPriceReciver);
        super.onStop();

    }

    @Override
    public void showProgress() {
        // progressDialog is static, so every instance shares it, and each call replaces the
        // earlier dialog reference.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void updateData(String mJsonResponse) {

        Log.e("Checking!!!", "Testing!!!");

        final Gson gson = new Gson();
        String _JsonResponse = mJsonResponse;

        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);

            // The response must include a status code, because equals is called on it directly.
            final StatusResponseFarmerAddress statusResponse = gson.fromJson(_JsonResponse,
                    StatusResponseFarmerAddress.class);
            String _StatusCode = statusResponse.get_status_code();
            if (_StatusCode.equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                FPOApplication.set_GetAddressFlag(true);
                // Only the first entry of getFarmerResponses is read, so a success response must
                // carry at least one entry. These two globals keep the raw values, which may be
                // null, unlike the defaulted copies below.
                WebserviceRequestPublicvariables._FarmerStateName = ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_StateName();
                WebserviceRequestPublicvariables._FarmerDistrictName = ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_DistrictName();


                // Each null field becomes "" so the address checks below and the FPOApplication
                // setters never get null.
                String ProfileName = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_ProfileName() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_ProfileName();

                String AliasName = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_AliasName() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_AliasName();

                String FName = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_Father_SpouseName() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_Father_SpouseName();

                String Aadhar_No = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_AadharNo() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_AadharNo();

                String No_Of_Dependents = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_No_OfDependents() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_No_OfDependents();

                String State_Name = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_StateName() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_StateName();

                String District_Name = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_DistrictName() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_DistrictName();

                String Door_No = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_DoorNo() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_DoorNo();

                String Street = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_Street() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_Street();

                String Block_Name = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_BlockName() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_BlockName();

                String Village_Name = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_VillageName() == null) ? "" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_VillageName();


                // The panchayat value is stored as the panchayat code without a null default.
                String Panchayat_Name = ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_Panchayat();
                WebserviceRequestPublicvariables._FarmerProfilePanchayatCode = Panchayat_Name;

                String UserAddress;
                // Village, block and district are always joined, and door number and street only
                // when non-empty. For example, door "12", street "", village "V", block "B",
                // district "D" gives "12, V, B, D".
                if ((Door_No.isEmpty()) && (Street.isEmpty())) {
                    UserAddress = Village_Name + ", " + Block_Name + ", " + District_Name;
                } else if ((Door_No.isEmpty()) && (!Street.isEmpty())) {
                    UserAddress = Street + ", " + Village_Name + ", " + Block_Name + ", " + District_Name;
                } else if ((!Door_No.isEmpty()) && (Street.isEmpty())) {
                    UserAddress = Door_No + ", " + Village_Name + ", " + Block_Name + ", " + District_Name;
                } else {
                    UserAddress = Door_No + ", " + Street + ", "
                            + Village_Name + ", " + Block_Name
                            + ", " + District_Name;
                }

                // A missing trader flag defaults to "0". Only exactly "1" counts as a trader
                // below.
                String Trader_Flag = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_Trader() == null) ? "0" :
                        ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_Trader();

                //Set Data
                FPOApplication.set_UserProfileName(ProfileName);
                FPOApplication.set_UserAliasName(AliasName);
                FPOApplication.set_UserFatherSpouseName(FName);
                FPOApplication.set_UserAadharNumber(Aadhar_No);
                FPOApplication.set_UserDependents(No_Of_Dependents);
                FPOApplication.set_UserStateName(State_Name);
                FPOApplication.set_UserDistrictName(District_Name);
                FPOApplication.set_UserProfileAddress(UserAddress);

                PrefUtils.setAppTraderFarmer(null);
                boolean _Flag =
                        Trader_Flag.equals("1") ? true : false;
                PrefUtils.setAppTraderFarmer(Trader_Flag);

                /***
                 * Updating Buy Sell TextView Strings
                 */
                fDiaryBuyLayout.setVisibility(View.VISIBLE);
                _SellTextView.setText(_Flag ? AppStrings._Buy : AppStrings._Sell);

                String strSales_Report = "Sale Report";
                // This label is the same for traders and non-traders.
                _BuyTextView.setText(strSales_Report);


                // A missing dependent name is kept as "". The same value is held in selectedValue
                // and in FPOApplication.
                String value = (((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_Dependent_Name() != null) ? ((FarmerAddressResponse) statusResponse.getFarmerResponses().get(0)).get_Dependent_Name() : "";
                selectedValue = value;
                FPOApplication.set_Dependent_Name(selectedValue);

            }
        }


    }

    public void replaceFragment(Fragment _Fragment) {
        // Views in the activity container are cleared before the fragment is swapped into
        // frame_container. The item-deleted flag is reset before leaving this screen.
        HomeActivity.mContainer.removeAllViews();

        FPOApplication.set_ItemDeletedbackStaock(false);

        FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction xfragmentTransaction = mFragmentManager.beginTransaction();
        xfragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        xfragmentTransaction.replace(R.id.frame_container, _Fragment);
        xfragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The unnamed back stack entry lets Back return to this fragment.
        xfragmentTransaction.addToBackStack(null);
        xfragmentTransaction.commit();
    }

    @Override
    public void updateData_FpoLogin(String mJsonResponse) {
        final Gson gson = new Gson();
        String _JsonResponse = mJsonResponse;

        if (_JsonResponse != null) {
            Log.e("_JsonResponse", _JsonResponse);

            // On success, every FPO field is copied into the global PublicVariables for later
            // screens.
            final Status_response_Fpo_login statusResponse = gson.fromJson(_JsonResponse,
                    Status_response_Fpo_login.class);
            String _StatusCode = statusResponse.get_status_code();
            if (_StatusCode.equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {


                PublicVariables.Fpo_Id = statusResponse.getStatus_response().getFpo_Id();
                PublicVariables.FpoName = statusResponse.getStatus_response().getFpoName();
                PublicVariables.Fpo_PinCode = statusResponse.getStatus_response().getPinCode();
                PublicVariables.Fpo_State = statusResponse.getStatus_response().getState();
                PublicVariables.Fpo_District = statusResponse.getStatus_response().getDistrict();
                PublicVariables.Fpo_Block = statusResponse.getStatus_response().getBlock();
                PublicVariables.Fpo_Taluk = statusResponse.getStatus_response().getTaluk();
                PublicVariables.Fpo_Panchayat = statusResponse.getStatus_response().getPanchayat();
                PublicVariables.Fpo_Village = statusResponse.getStatus_response().getVillage();
                PublicVariables.Fpo_Street = statusResponse.getStatus_response().getStreet();
                PublicVariables.Fpo_StdCode = statusResponse.getStatus_response().getStdCode();
                PublicVariables.Fpo_LandLine = statusResponse.getStatus_response().getLandLine();
                PublicVariables.Fpo_Mobile = statusResponse.getStatus_response().getMobile();
                PublicVariables.Fpo_Email = statusResponse.getStatus_response().getEmail();
                PublicVariables.Fpo_DateFormation = statusResponse.getStatus_response().getDateFormation();
                PublicVariables.Fpo_PopiName = statusResponse.getStatus_response().getPopiName();
                PublicVariables.Fpo_PopiId = statusResponse.getStatus_response().getPopiId();
                PublicVariables.Fpo_VillageName = statusResponse.getStatus_response().getVillageName();
                PublicVariables.Fpo_PanchayatName = statusResponse.getStatus_response().getPanchayatName();
                PublicVariables.Fpo_BlockName = statusResponse.getStatus_response().getBlockName();
                PublicVariables.Fpo_DistrictName = statusResponse.getStatus_response().getDistrictName();
                PublicVariables.Fpo_StateName = statusResponse.getStatus_response().getStateName();

                // The block, panchayat and village codes are copied a second time into the
                // variables with the FS suffix.
                WebserviceRequestPublicvariables._BlockCodeFS = statusResponse.getStatus_response().getBlock();
                WebserviceRequestPublicvariables._GramPanchayatCodeFS = statusResponse.getStatus_response().getPanchayat();
                WebserviceRequestPublicvariables._VillageCodeFS = statusResponse.getStatus_response().getVillage();

                //Set Data
                PrefUtils.setAppUserName(WebserviceRequestPublicvariables._LoginMobileNumber);
                PrefUtils.setAppPasword("123456");
                PrefUtils.setAppFarmerId(PublicVariables.Fpo_Id);
                PrefUtils.setAppUserId(PublicVariables.Fpo_Id);
                PrefUtils.setAppUserKey(PublicVariables.Fpo_Id);
                // Login flag "1" together with login type "Fpo" marks the saved session as an FPO
                // login.
                PrefUtils.setApLoginFlag("1");

                FPOApplication.set_FpoLogin(true);
                PrefUtils.setAppLoginType("Fpo");

            } else {
                // A non-success reply is parsed again as an error response, and its message goes
                // to a snackbar anchored on mCrop_TextView.
                Status_error_response statusResponse1 = gson.fromJson(_JsonResponse,
                        Status_error_response.class);

                String _StatusMessage = statusResponse1.get_message();
                Utils.showSnackBar(mCrop_TextView, _StatusMessage);
            }
        }

    }

    @Override
    public void updateSettings(String mJsonResponse) {
    }

    /**
     * Handles the local market price broadcast. loadingDialog must be assigned before the
     * broadcast arrives, because it is dismissed without a check.
     */
    private class MarketPriceReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Update your UI here.
            loadingDialog.dismiss();

            CommodityListFragment fragment = new CommodityListFragment();

            // Navigation goes through replaceFragment, so the commodity list gets the same
            // container clearing, animation and back stack entry.
            replaceFragment(fragment);
        }
    }
}
