/*
 * Collects a state, district and taluk for finding an organic consultant, then opens
 * Locate_Address_Recyclerview_Fragment. The view is inflated under the organic theme, init wires
 * the fields and defaults the state to Tamil Nadu, and the choice lists are filled from fixed
 * arrays. Tapping a field opens Dialog_ListView_Fragment with the matching list and a title
 * string. Submit reads the three fields into the static strings, and either navigates or shows a
 * snackbar. The EditTexts and chosen strings are static, so they are shared by every instance and
 * outlive this fragment.
 */
package com.miritro.fpo.view.fragment.organicfarming;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.locate.Locate_Address_Recyclerview_Fragment;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.util.ArrayList;
import java.util.List;

public class Organic_Talk_to_consultantFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView before init runs, because init looks up every view through this
     * field.
     */
    View rootView;
    List<String> stateList=new ArrayList<>();
    List<String> districtList=new ArrayList<>();
    List<String> talukList=new ArrayList<>();
    /**
     * Source arrays for the three choice lists. They are set on each view creation.
     */
    private String[] mStateArr,mDistrictArr,mTalukArr;
    private TextInputLayout mState_TextInputLayout, mDistrict_TextInputLayout, mTaluk_TextInputLayout;
    /**
     * Static, so they are reachable from other classes without a reference to this fragment. They
     * point at the views of the most recently created instance.
     */
    public static EditText mState_EditText, mDistrict_EditText, mTaluk_EditText;
    private TextView mSubmitButton;
    private FrameLayout mSubmitFrameLayout;
    /**
     * Hold the last submitted selection. They stay set after leaving this screen.
     */
    public static String _State_String = "", _District_String = "", _Taluk_String = "";

    LinearLayout mainLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through a ContextThemeWrapper applies R.style.OrganicTheme to this layout
        // without changing the activity's theme.
        ContextThemeWrapper w=new ContextThemeWrapper( getActivity(), R.style.OrganicTheme);
        inflater=LayoutInflater.from(w);
        rootView = inflater.inflate(R.layout.fragment_loacte_store, container, false);
        try{
            // Must run before the arrays are set. Any exception here skips the list filling too,
            // leaving the choice lists empty.
            init();

            //This is a hardcoded value
            mStateArr=new String[]{"Tamil Nadu","Andhra Pradesh","Assam","Bihar","Chhattisgarh"};
            // The lists are instance fields, so clearing them first keeps a re-created view from
            // doubling their entries. For example, a second onCreateView still leaves five states.
            stateList.clear();
            for(int i=0;i<mStateArr.length;i++){
                stateList.add(mStateArr[i]);
            }
            //This is a hardcoded value
            mDistrictArr=new String[]{"Dharmapuri"};
            districtList.clear();
            for(int i=0;i<mDistrictArr.length;i++){
                districtList.add(mDistrictArr[i]);
            }
            //This is a hardcoded value
            mTalukArr=new String[]{"Dharmapuri","Pappireddipatti","Harur","Palakkodu","Pennagaram"};
            talukList.clear();
            for(int i=0;i<mTalukArr.length;i++){
                talukList.add(mTalukArr[i]);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Finds the input views, sets their hints and typeface, pre-fills the state and registers this
     * fragment as the click listener for the three fields and the submit button.
     */
    private void init() {
        mState_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_state_textInputLayout);
        mState_TextInputLayout.setHint("Select State");
        mState_EditText = (EditText) rootView.findViewById(R.id.locate_state_editText);
        mDistrict_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_district_textInputLayout);
        mDistrict_TextInputLayout.setHint("Select District");
        mDistrict_EditText = (EditText) rootView.findViewById(R.id.locate_district_editText);
        mTaluk_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint("Select Taluk");
        mTaluk_EditText = (EditText) rootView.findViewById(R.id.locate_taluk_editText);
        mSubmitFrameLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_locate_store);
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mSubmitButton = (TextView) rootView.findViewById(R.id.submit_txt_button_locate_store);
        mainLayout = (LinearLayout) rootView.findViewById(R.id.main_linearlayout);
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        //InterFace Settings
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);

        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);

        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

        // The state box and _State_String both start as Tamil Nadu, so only district and taluk
        // must be chosen.
        mState_EditText.setText("Tamil Nadu");
        _State_String ="Tamil Nadu";



        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);
    }

    /**
     * Copies the trimmed field texts into the static strings and returns false if any is empty or
     * equals a placeholder string. The comparison is exact and case-sensitive.
     */
    private boolean isValidateFields() {
        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Taluk_String = mTaluk_EditText.getText().toString().trim();
        // For example, state "Tamil Nadu", district "" and taluk "Harur" fails on the empty
        // district. "Tamil Nadu", "Dharmapuri" and "Harur" passes.
        if (_State_String.equals("") || _District_String.equals("") || _Taluk_String.equals("") || _State_String.equals("Select state") || _District_String.equals("Select District") || _Taluk_String.equals("Select Taluk")) {
            Log.e("Yes Else condition", "Doing!!!");
            return false;
        }
        return true;
    }

    /**
     * The field cases fall out of the switch to show a list dialog. The submit and default cases
     * return early, so the final show is only reached with a dialog set.
     */
    @Override
    public void onClick(View view) {
        // Stays null for submit and unknown views. Those cases return before the show call.
        DialogFragment dialogFragment=null;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        switch (view.getId()) {
            case R.id.locate_state_editText:
                  dialogFragment = new Dialog_ListView_Fragment(getActivity(),stateList,"Organic Consultant State");
                break;
            case R.id.locate_district_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(),districtList,"Organic Consultant District");
                break;
            case R.id.locate_taluk_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(),talukList,"Organic Consultant Taluk");
                break;
            // Submit resets the static strings, then isValidateFields refills them from the
            // fields.
            case R.id.submit_txt_button_locate_store:
                _State_String = "";
                _District_String = "";
                _Taluk_String = "";
                if (isValidateFields()) {
                    // Valid input opens the address list. The chosen values are left in the static
                    // strings.
                    replaceFragment(new Locate_Address_Recyclerview_Fragment());
                } else {
                    // Invalid input stays on this screen with a snackbar anchored to the taluk
                    // field.
                    Utils.showSnackBar(mTaluk_EditText, AppStrings._Please_provide_all_fields);
                }
                return;
            default:
                return;
        }
        // The empty tag means the dialog is not found again by tag.
        dialogFragment.show(fm, "");
    }

    /**
     * Clears HomeActivity's shared container, then replaces the frame with the given fragment. The
     * custom animations are set before the replace so that they apply, and the step is added to
     * the back stack so back returns here.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
