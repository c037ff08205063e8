/*
 * Presents a form for picking a state, district and taluk, each from a fixed list, before moving
 * on to a locate-address screen. onCreateView inflates the layout with a themed inflater, calls
 * init to bind the fields and listeners, then fills the three selection lists from fixed arrays.
 * Tapping a field opens Dialog_ListView_Fragment with the matching list and a tag string. The
 * three EditTexts and the three selection strings are public static, so code outside this class
 * can read or change them. Submit copies the trimmed field texts into the static strings and, only
 * when all three hold a choice, replaces the content with Locate_Address_Recyclerview_Fragment.
 */
package com.miritro.fpo.view.fragment.zerobudget;

import android.content.Context;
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

public class Zero_budget_ConsultantFragment extends Fragment implements View.OnClickListener {


    /**
     * Kept so that init and onDestroyView can look up views in the layout this instance inflated.
     */
    View rootView;
    LinearLayout mainLayout;

    private TextInputLayout mState_TextInputLayout;
    private TextInputLayout mDistrict_TextInputLayout;
    private TextInputLayout mTaluk_TextInputLayout;

    /**
     * Static, so these outlive a single instance. onDestroyView sets them to null only when they
     * still point into this instance's layout.
     */
    public static EditText mState_EditText;
    public static EditText mDistrict_EditText;
    public static EditText mTaluk_EditText;

    private FrameLayout mSubmitFrameLayout;
    private TextView mSubmitButton;

    /**
     * Fixed source arrays that are copied into the matching lists shown by the selection dialogs.
     */
    private String[] mStateArr;
    private String[] mDistrictArr;
    private String[] mTalukArr;

    List<String> mState = new ArrayList<String>();
    List<String> districtList = new ArrayList<String>();
    List<String> talukList = new ArrayList<String>();

    /**
     * Static selection strings. init sets the state to "Tamil Nadu", and each submit overwrites
     * all three.
     */
    public static String _State_String = "";
    public static String _District_String = "";
    public static String _Taluk_String = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static views are released only while they still belong to this instance's view.
        if (rootView != null && mState_EditText == rootView.findViewById(R.id.locate_state_editText)) {
            mState_EditText = null;
            mDistrict_EditText = null;
            mTaluk_EditText = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Wrapping the activity with ZerobudgetTheme means the form's views are styled by that
        // theme rather than by the activity's own theme.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.ZerobudgetTheme);
        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);
        // rootView must be assigned before init runs, because every lookup in init goes through
        // it.
        rootView = localInflater.inflate(R.layout.fragment_loacte_store, container, false);

        try {

            //Initialization
            init();

            // Five fixed states. The first entry matches the value init puts in the state field.
            mStateArr = new String[5];
            mStateArr[0] = "Tamil Nadu";
            mStateArr[1] = "Andhra Pradesh";
            mStateArr[2] = "Assam";
            mStateArr[3] = "Bihar";
            mStateArr[4] = "Chhattisgarh";

            //Empty state list
            mState.clear();

            // Each list is cleared before it is filled, so it holds exactly its array's entries even when
            // the view is created again for the same instance.
            for (int i = 0; i < mStateArr.length; i++) {
                mState.add(mStateArr[i]);
            }

            // Only one district is offered.
            mDistrictArr = new String[1];
            mDistrictArr[0] = "Dharmapuri";

            districtList.clear();

            for(int i = 0; i < mDistrictArr.length; i++){
                districtList.add(mDistrictArr[i]);
            }

            // Five fixed taluks, shown whatever district is picked.
            mTalukArr = new String[5];
            mTalukArr[0] = "Dharmapuri";
            mTalukArr[1] = "Pappireddipatti";
            mTalukArr[2] = "Harur";
            mTalukArr[3] = "Palakkodu";
            mTalukArr[4] = "Pennagaram";

            talukList.clear();

            for(int i = 0; i < mTalukArr.length; i++){
                talukList.add(mTalukArr[i]);
            }

        } catch (Exception e) {
            // Any failure is only printed, and rootView is returned as it is.
            e.printStackTrace();
        }
        return rootView;
    }

    private void init() {

        mState_TextInputLayout = (TextInputLayout) rootView.findViewById(R.id.locate_state_textInputLayout);
        // These hint strings are the placeholder texts shown while a field is empty.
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

        // A shared static typeface from SplashscreenActivity is applied to every layout, field and
        // the submit button.
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);

        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

        // The state starts filled in while the district and taluk start empty, so submit fails
        // until both are chosen.
        mState_EditText.setText("Tamil Nadu");
        _State_String = "Tamil Nadu";

        //Click Event
        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);

    }

    /**
     * Reads the trimmed text of each field into the static strings and returns false if any is
     * empty or equals its placeholder text. For example, state "Tamil Nadu", district "Dharmapuri"
     * and an empty taluk give false.
     */
    private boolean isValidateFields() {
        boolean _isValidate = true;

        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Taluk_String = mTaluk_EditText.getText().toString().trim();

        if (_State_String.equals("") || _District_String.equals("") || _Taluk_String.equals("")
                || _State_String.equals("Select state") || _District_String.equals("Select District") || _Taluk_String.equals("Select Taluk")) {
            _isValidate = false;
            // Logged only on the failing path.
            Log.e("Yes Else condition", "Doing!!!");
        }

        return _isValidate;
    }

    @Override
    public void onClick(View v) {
        Dialog_ListView_Fragment _listView;
        // getActivity is used without a check, so the fragment must be attached when a click
        // arrives.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        switch (v.getId()) {
            case R.id.locate_state_editText:
                // Each dialog gets its own list plus a label string naming the field, and it is
                // shown with an empty tag.
                _listView = new Dialog_ListView_Fragment(getActivity(), mState, "Zero budget consultant State");
                _listView.show(fm,"");
                break;
            case R.id.locate_district_editText:
                _listView = new Dialog_ListView_Fragment(getActivity(), districtList,"Zero budget consultant District");
                _listView.show(fm,"");
                break;
            case R.id.locate_taluk_editText:
                _listView = new Dialog_ListView_Fragment(getActivity(), talukList,"Zero budget consultant Taluk");
                _listView.show(fm,"");
                break;
            case R.id.submit_txt_button_locate_store:
                // Cleared first. isValidateFields then refills all three from the current field
                // texts.
                _State_String = "";
                _District_String = "";
                _Taluk_String = "";
                // Check validations
                if (isValidateFields()) {
                    // Moves on only after all three selections pass the check.
                    replaceFragment(new Locate_Address_Recyclerview_Fragment());
                } else {
                    // The snackbar is anchored on the taluk field.
                    Utils.showSnackBar(mTaluk_EditText, AppStrings._Please_provide_all_fields);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Empties HomeActivity's static container, then swaps this screen for the given fragment in
     * frame_container with a slide animation and a fade transition.
     */
    public void replaceFragment(Fragment _fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, _fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding the transaction to the back stack lets Back return to this form.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


}
