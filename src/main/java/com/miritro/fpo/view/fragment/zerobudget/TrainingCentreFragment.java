/*
 * Lets the user pick a state, district and taluk for zero-budget training centres, and on a valid
 * submit replaces the current screen with Locate_Address_Recyclerview_Fragment. onCreateView
 * inflates the locate-store layout under ZerobudgetTheme and then calls init, which looks up and
 * styles the fields. It then fills three fixed option lists, which are handed to
 * Dialog_ListView_Fragment whenever a field is tapped. The three EditTexts and the three selection
 * strings are public static, so all instances share them and other classes can reach them.
 * isValidateFields reloads the strings from the fields before each submit decision.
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

public class TrainingCentreFragment extends Fragment implements View.OnClickListener {

    private TextInputLayout mState_TextInputLayout, mDistrict_TextInputLayout, mTaluk_TextInputLayout;
    /**
     * Static, so these point at the views of whichever instance ran init last.
     */
    public static EditText mState_EditText, mDistrict_EditText, mTaluk_EditText;
    private FrameLayout mSubmitFrameLayout;
    private TextView mSubmitButton;
    /**
     * Set by init and on each submit: cleared, then reloaded from the fields by isValidateFields.
     */
    public static String _State_String = "", _Taluk_String = "", _District_String = "";
    LinearLayout mMainLayout;
    /**
     * Option lists for the three pickers, filled from the arrays in onCreateView and passed to a
     * new dialog on each tap.
     */
    List<String> mStateList = new ArrayList<>();
    List<String> mDistrictList = new ArrayList<>();
    List<String> mTalukList = new ArrayList<>();
    View mRootView;
    private String[] mStateArr, mDistrictArr, mTalukArr;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.ZerobudgetTheme);
        // LayoutInflater.from on the themed wrapper gives an inflater that applies ZerobudgetTheme
        // to every view it inflates.
        inflater = LayoutInflater.from(contextThemeWrapper);
        // Needs HomeActivity's static _ToolbarTextview to be set already; if it is null, this line
        // throws.
        HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_zero_budget_training_centre));
        mRootView = inflater.inflate(R.layout.fragment_loacte_store, container, false);
        // init has to run after mRootView is assigned, because every lookup in it goes through
        // mRootView. Any exception from init or from filling the lists is printed, and the partly
        // set-up view is still returned.
        try {
            init();

            // Fixed choices: five states, one district and five taluks. Each list is cleared
            // before filling, so a recreated view does not double its entries.
            mStateArr = new String[]{"Tamil Nadu", "Andhra Pradesh", "Assam", "Bihar", "Chhattisgarh"};
            mStateList.clear();
            // i <= length - 1 is the same bound as i < length, so each array element is copied
            // exactly once, in order.
            for (int i = 0; i <= mStateArr.length - 1; i++) {
                mStateList.add(mStateArr[i]);
            }


            mDistrictArr = new String[]{"Dharmapuri"};
            mDistrictList.clear();
            for (int i = 0; i <= mDistrictArr.length - 1; i++) {
                mDistrictList.add(mDistrictArr[i]);
            }

            mTalukArr = new String[]{"Dharmapuri", "Pappireddipatti", "Harur", "Palakkodu", "Pennagaram"};
            mTalukList.clear();
            for (int i = 0; i <= mTalukArr.length - 1; i++) {
                mTalukList.add(mTalukArr[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRootView;
    }

    private void init() {
        mState_TextInputLayout = (TextInputLayout) mRootView.findViewById(R.id.locate_state_textInputLayout);
        // The hints are set in code, so they replace any hint given in the layout.
        mState_TextInputLayout.setHint("Select State");

        mState_EditText = (EditText) mRootView.findViewById(R.id.locate_state_editText);

        mDistrict_TextInputLayout = (TextInputLayout) mRootView.findViewById(R.id.locate_district_textInputLayout);
        mDistrict_TextInputLayout.setHint("Select District");

        mDistrict_EditText = (EditText) mRootView.findViewById(R.id.locate_district_editText);

        mTaluk_TextInputLayout = (TextInputLayout) mRootView.findViewById(R.id.locate_taluk_textInputLayout);
        mTaluk_TextInputLayout.setHint("Select Taluk");

        mTaluk_EditText = (EditText) mRootView.findViewById(R.id.locate_taluk_editText);

        mSubmitFrameLayout = (FrameLayout) mRootView.findViewById(R.id.submit_lay_locate_store);
        mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mSubmitButton = (TextView) mRootView.findViewById(R.id.submit_txt_button_locate_store);

        mMainLayout = (LinearLayout) mRootView.findViewById(R.id.main_linearlayout);
        mMainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);

        // Every typeface here comes from SplashscreenActivity's static field, so that field has to
        // be assigned before init runs.
        mState_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_TextInputLayout.setTypeface(SplashscreenActivity.sTypeface);

        mState_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mDistrict_EditText.setTypeface(SplashscreenActivity.sTypeface);
        mTaluk_EditText.setTypeface(SplashscreenActivity.sTypeface);

        mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);

        // The state is preselected both in the field and in _State_String, so a submit sees a
        // non-empty state even if the state picker is never opened.
        mState_EditText.setText("Tamil Nadu");
        _State_String="Tamil Nadu";


        // The EditTexts act as buttons: tapping one opens its picker dialog.
        mState_EditText.setOnClickListener(this);
        mDistrict_EditText.setOnClickListener(this);
        mTaluk_EditText.setOnClickListener(this);

        mSubmitButton.setOnClickListener(this);

    }

    /**
     * Returns false if any field is empty after trimming or exactly equals one of the listed
     * placeholder strings; the comparisons are case-sensitive. For example, state Tamil Nadu,
     * district Dharmapuri and an empty taluk gives false.
     */
    private boolean isValidateFields() {
        boolean _Flag = true;
        // Side effect: the three static strings are overwritten with the trimmed field text,
        // whatever the result.
        _State_String = mState_EditText.getText().toString().trim();
        _District_String = mDistrict_EditText.getText().toString().trim();
        _Taluk_String = mTaluk_EditText.getText().toString().trim();

        if (_State_String.equals("") || _District_String.equals("") || _Taluk_String.equals("") || _State_String.equals("Select state") || _District_String.equals("Select District") || _Taluk_String.equals("Select Taluk")) {
            _Flag = false;
            Log.e("Yes Else condition", "Doing!!!");
        } else {
            _Flag = true;
        }
        return _Flag;
    }

    @Override
    public void onClick(View v) {
        // The host activity's support FragmentManager; each picker below is shown with an empty
        // tag.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        switch (v.getId()) {

            case R.id.locate_state_editText:
                // A new dialog is built on every tap, given the matching option list and its own
                // label string.
                DialogFragment StateNames = new Dialog_ListView_Fragment(getActivity(), mStateList, "Zero budget training State");
                StateNames.show(fm, "");
                break;
            case R.id.locate_district_editText:
                DialogFragment DistrictNames = new Dialog_ListView_Fragment(getActivity(), mDistrictList, "Zero budget training District");
                DistrictNames.show(fm, "");
                break;
            case R.id.locate_taluk_editText:
                DialogFragment Talukname = new Dialog_ListView_Fragment(getActivity(), mTalukList, "Zero budget training Taluk");
                Talukname.show(fm, "");
                break;
            case R.id.submit_txt_button_locate_store:
                // The strings are cleared first, so after validation they hold only what
                // isValidateFields just read from the fields.
                _State_String = "";
                _District_String = "";
                _Taluk_String = "";

                if (isValidateFields()) {
                    replaceFragment(new Locate_Address_Recyclerview_Fragment());
                } else {
                    // The snackbar is anchored on the taluk field.
                    Utils.showSnackBar(mTaluk_EditText, AppStrings._Please_provide_all_fields);
                }
                break;
        }
    }
    public void replaceFragment(Fragment someFragment) {
        // Empties HomeActivity's static container of child views before the transaction swaps the
        // fragment in frame_container.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so it has to come
        // before replace.
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding the transaction to the back stack lets Back return to this screen.
        transaction.addToBackStack(null);
        // commit schedules the transaction rather than running it at once, and it throws if called
        // after the activity has saved its state.
        transaction.commit();
    }
}
