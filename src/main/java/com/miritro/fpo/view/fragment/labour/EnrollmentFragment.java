/*
 * Runs a labour enrolment form that starts blank for a new entry, or is filled from fragment
 * arguments to edit an existing one, and then submits, updates or deletes that entry. Presenters
 * call back into this fragment with JSON strings, which Gson parses to fill the village, bank and
 * branch pickers or to clear the form and switch to TalkToLabourFragment. The village response
 * starts the bank request, and callback_service starts the branch request; the bank picker is the
 * only dialog given this fragment. The ids sent to the server come from static fields of
 * WebserviceRequestPublicvariables, and the photo path comes from the shared Utils.mSelectedPath.
 * With no network, submit saves the entry to a local provider instead.
 */
package com.miritro.fpo.view.fragment.labour;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.CursorLoader;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.rey.material.widget.ProgressView;
import com.squareup.picasso.Picasso;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.labour_provider.LabourAdvancepaymentProvider;
import com.miritro.fpo.database.labour_provider.LabourEnrollmentProvider;
import com.miritro.fpo.pojo.labour.AddEnrolmentDto;
import com.miritro.fpo.presenter.labour.BankNamePresenter;
import com.miritro.fpo.presenter.labour.BranchNamePresenter;
import com.miritro.fpo.presenter.labour.VillageLabourPresenter;
import com.miritro.fpo.presenter.labour.enrolment.AddEnrolmentPresenter;
import com.miritro.fpo.presenter.labour.enrolment.DeleteEnrolmentPresenter;
import com.miritro.fpo.presenter.labour.enrolment.UpdateEnrolmentPresenter;
import com.miritro.fpo.transaction.labour.StatusResponseBankName;
import com.miritro.fpo.transaction.labour.StatusResponseBranchName;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.transaction.profile.Status_response_Village;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.Get_UniqueID;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.UploadPhotoActivity;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.LabourMasterView;
import com.miritro.fpo.view.serviceview.labour.LabourView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class EnrollmentFragment extends Fragment implements View.OnClickListener, LabourMasterView, Cropcallback, LabourView

{



    /**
     * Request code for the contact picker started from the name field; onActivityResult handles
     * only this code.
     */
    private static final int REQUEST_CODE = 99;
    /**
     * Name of the SharedPreferences file that getFromPref reads.
     */
    public static final String CAMERA_PREF = "camera_pref";


    /**
     * Display names for the village picker; index i lines up with index i of _VillageCodeList.
     */
    List<String> villageNames = new ArrayList<>();
    /**
     * Static, so every instance of this fragment and any other class share one list. It is cleared
     * and refilled on each successful village response, in step with villageNames.
     */
    public static List<String> _VillageCodeList = new ArrayList<>();
    /**
     * Bank ids kept in the same order as bankNames and rebuilt with it by updateData_BankName.
     */
    public static List<String> _bankNameCodeList = new ArrayList<>();
    /**
     * Branch ids kept in the same order as branchNames and rebuilt with it by
     * updateData_BranchName.
     */
    public static List<String> _BranchNameCodeList = new ArrayList<>();

    List<String> bankNames = new ArrayList<>();
    List<String> branchNames = new ArrayList<>();

    /**
     * Request code passed with camera permission requests; onRequestPermissionsResult checks for
     * it.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 107;
    /**
     * Key in CAMERA_PREF; when it reads true, cameraPermission makes no request. Nothing in this
     * class writes it.
     */
    public static final String ALLOW_KEY = "ALLOWED";
    private String mSelectedFilePath = "";
    private FrameLayout mDeletelay;
    private RelativeLayout mSubmitLay;
    private TextView mGender, mEdittext;
    private TextView mDeleteTxt, mSubmitTxt;
    private RadioButton mMale;
    private RadioButton mFeMale;
    private CircleImageView mUserImage;
    private RadioButton radioSexButton;
    private RelativeLayout mVillageNameLay;
    private EditText mName;
    private FrameLayout mSubmitlay;
    private FrameLayout mEditFramlayout;
    /**
     * Public static so other classes can write the chosen village name into it; the bank and
     * branch fields below work the same way.
     */
    public static EditText mVillageName;
    private EditText mMobileNo;
    private EditText mAccNo;
    public static EditText mBankName;
    public static EditText mBranchName;
    private RadioGroup mGenderRg;
    private LinearLayout mEditLay;
    private ProgressView mProgressView;
    private Bitmap tempbitmap;

    private TextInputLayout mName_TextInputLayout, mVillageName_TextInputLayout, mMobileNo_TextInputLayout, mAccNo_TextInputLayout, mBankName_TextInputLayout, mBranchName_TextInputLayout;

    private File file;
    private File compressedImage;
    private int screenwidth;
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Stays "0" in add mode and takes the argument id in edit mode; only the offline update path
     * passes it to the local store.
     */
    String updateLabourId = "0";
    /**
     * Null in add mode; the server update and delete requests send this id to identify the record.
     */
    String labourId = null;
    private int counter = 0;
    /**
     * "1" means male and "2" means female, matching the radio listener in onCreateView; it is sent
     * as the sex field.
     */
    private String mGenderSelect = "1";
    /**
     * Local enrolment store used by the offline submit path.
     */
    public LabourEnrollmentProvider mydb;
    public LabourAdvancepaymentProvider mydb_advancePayment;


    public EnrollmentFragment() {
        // Required empty public constructor
    }

    /**
     * Set by showProgress and dismissed by hideProgress.
     */
    Dialog progressDialog;
    /**
     * The result for this request code is received but not acted on.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 103;

    /**
     * Root layout that takes the app-wide fragment background colour.
     */
    LinearLayout labourMainLayout;

    /**
     * Makes the name field open the contact picker. A touch whose raw x is at or past the field's
     * right edge starts the picker, filtered to phone-number entries, and consumes the event. All
     * other touches return false so normal text editing still works.
     */
    private void GetContactNumber() {
        mName.setOnTouchListener(new View.OnTouchListener()

        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // getRawX is in screen coordinates while getRight is relative to the parent,
                    // so where this threshold falls depends on the field's position on screen.
                    if (event.getRawX() >= (mName.getRight())) {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, REQUEST_CODE);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Requests the camera only when it is not granted and the ALLOW_KEY preference is false. When
     * the system says a rationale should be shown, showAlert explains first; otherwise the system
     * prompt appears directly.
     */
    private void cameraPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && !(getFromPref(getActivity(), ALLOW_KEY))) {
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.CAMERA)) {
                    showAlert();
                } else {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{android.Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_CAMERA);
                }
            }
        }
    }

    /**
     * Resets every input and the shared photo path so the next screen does not inherit this
     * entry's image. Gender goes back to "1" with male checked. The static bank, branch and
     * village ids are left as they are.
     */
    private void cleardata() {
        Utils.mSelectedPath = "";
        mName.setText("");
        mVillageName.setText("");
        mMobileNo.setText("");
        mAccNo.setText("");
        mBankName.setText("");
        mBranchName.setText("");
        mGenderSelect = "1";
        mMale.setChecked(true);
    }

    /**
     * Returns false when the key has never been stored.
     */
    public static Boolean getFromPref(Context context, String key) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF,
                Context.MODE_PRIVATE);
        return (myPrefs.getBoolean(key, false));
    }

    /**
     * Explains why the camera is needed. "DONT ALLOW" finishes the whole hosting activity, not
     * just this fragment, while "ALLOW" asks for the permission again.
     */
    private void showAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("App needs to access the Camera.");

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "ALLOW",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{android.Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                });
        alertDialog.show();
    }

    /**
     * For the camera code, each denied permission for which the system still wants a rationale
     * brings back the alert. A permission the user has set to never ask again gets no alert. The
     * loop assumes permissions and grantResults have the same length.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {

        if (requestCode == MY_PERMISSIONS_REQUEST_READ_CONTACTS) {
            // The contacts permission result needs no further handling.
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // If it's the camera permission
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED
                        && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        permission)) {
                    showAlert();
                }
            }
        }
    }

    /**
     * Handles only the contact-pick result, and only when it is RESULT_OK; a cancelled pick
     * changes nothing. The picked URI is queried on the calling thread, because loadInBackground
     * runs where it is called.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    Cursor cursor = new CursorLoader(getActivity(), uri, null, null, null, null).loadInBackground();
                    // An empty cursor fills nothing, but the cursor is still closed below.
                    if (cursor.moveToFirst()) {
                        Log.i("TAG", "Contacts Name: " + cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                        Log.i("TAG", "Contacts Phone Number: " + cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                        Log.i("TAG", "Contacts Phone Number Present: " + cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)));
                        // This variable holds the has-phone-number flag. Integer.valueOf throws if
                        // the flag is null or not numeric.
                        String photo = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String phnno = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // The name and number are copied only when the flag is exactly 1.
                        if (Integer.valueOf(photo).intValue() == 1) {
                            mName.setText(name);
                            // Strip the country code from the picked number
                            if (phnno.trim().contains("+91")) {
                                // Spaces are removed and the first three characters dropped: "+91
                                // 98765 43210" becomes "+919876543210" and then "9876543210". This
                                // happens whenever "+91" appears anywhere in the trimmed number.
                                mMobileNo.setText(phnno.trim().replace(" ", "").substring(3, phnno.trim().replace(" ", "").length()));
                            } else {
                                mMobileNo.setText(phnno.trim().replace(" ", ""));
                            }
                        }
                    }
                    cursor.close();
                }

        }

    }

    /**
     * Dispatches on the clicked view's id; the fragment manager fetched first is used only by the
     * picker dialogs.
     */
    @Override
    public void onClick(View v) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        switch (v.getId()) {
            // Opens the photo screen. When the user returns, onResume loads whatever path is in
            // Utils.mSelectedPath.
            case R.id.user_image:
                Intent intent = new Intent(getActivity(), UploadPhotoActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case R.id.submit_txt:

                // Checks run in a fixed order: name, then photo, then network. The mobile number
                // is validated only on the online path, so an offline save accepts any number,
                // including an empty one.
                if (!TextUtils.isEmpty(mName.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(Utils.mSelectedPath)) {
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            if (Utils.isValidMobile(mMobileNo.getText().toString())) {
                                // Hides submit and shows the spinner while the request is in
                                // flight. addEnrolment restores them on a non-success status.
                                mProgressView.setVisibility(View.VISIBLE);
                                mSubmitTxt.setVisibility(View.GONE);
                                AddEnrolmentDto AddEnrolment = new AddEnrolmentDto();
                                // Ids are read from the static request fields rather than the text
                                // fields, which show only names. A stale id left from an earlier
                                // screen is sent as is.
                                AddEnrolment.setFarmer_id(PublicVariables._FarmerUserId);
                                AddEnrolment.setName(mName.getText().toString().trim());
                                AddEnrolment.setMobile_no(mMobileNo.getText().toString());
                                AddEnrolment.setSex(mGenderSelect);
                                AddEnrolment.setAccount_no(mAccNo.getText().toString());
                                AddEnrolment.setBank_id(WebserviceRequestPublicvariables._LabourBankId);
                                AddEnrolment.setBranch_id(WebserviceRequestPublicvariables._LabourBranchId);
                                AddEnrolment.setVillage(WebserviceRequestPublicvariables._LabourVillageCode);
                                AddEnrolment.setPhoto(Utils.mSelectedPath);
                                AddEnrolmentPresenter addEnrolmentPresenter = new AddEnrolmentPresenter(getActivity(), this, AddEnrolment);
                                addEnrolmentPresenter.fetchData();
                            } else {
                                Utils.showSnackBar(mName, getString(R.string.mobile_no_validation));
                            }
                        } else {
                            // Offline path: after 200 ms the entry is written locally, on the
                            // thread that created this Handler, which is the UI thread that
                            // handles clicks. The local row stores the shown village, bank and
                            // branch names instead of ids, plus a device-unique id.
                            mProgressView.setVisibility(View.VISIBLE);
                            mSubmitTxt.setVisibility(View.GONE);
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // A true result clears the form and moves to the labour list,
                                    // and false shows a toast. In both cases the spinner and
                                    // submit button are reset afterwards.
                                    if (mydb.insertEnroll(mName.getText().toString().trim(), mGenderSelect, Utils.mSelectedPath, mVillageName.getText().toString(), mMobileNo.getText().toString().trim(), mAccNo.getText().toString().trim(), mBankName.getText().toString().trim(), mBranchName.getText().toString().trim(), Get_UniqueID.get_Uniqueid(getActivity()))) {
                                        cleardata();
                                        TalkToLabourFragment fragment = new TalkToLabourFragment();
                                        replaceFragment(fragment);
                                    } else {
                                        Toast.makeText(getActivity(), "not done", Toast.LENGTH_SHORT).show();
                                    }
                                    mProgressView.setVisibility(View.GONE);
                                    mSubmitTxt.setVisibility(View.VISIBLE);
                                }
                            }, 200);
                        }
                    } else {
                        Utils.showSnackBar(mName, getString(R.string.upload_image));
                    }
                } else {
                    Utils.showSnackBar(mName, getString(R.string.name_validate));
                }
                break;


            // Edit follows the same checks and request body as submit but goes through
            // UpdateEnrolmentPresenter. The record is identified by labourId from the arguments.
            case R.id.edit_txt:

                if (!TextUtils.isEmpty(mName.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(Utils.mSelectedPath)) {
                        if (!TextUtils.isEmpty(mName.getText().toString().trim())) {
                            if (Utils.isValidMobile(mMobileNo.getText().toString())) {
                                mProgressView.setVisibility(View.VISIBLE);
                                mSubmitTxt.setVisibility(View.GONE);
                                AddEnrolmentDto AddEnrolment = new AddEnrolmentDto();
                                AddEnrolment.setFarmer_id(PublicVariables._FarmerUserId);
                                AddEnrolment.setName(mName.getText().toString().trim());
                                AddEnrolment.setMobile_no(mMobileNo.getText().toString());
                                AddEnrolment.setSex(mGenderSelect);
                                AddEnrolment.setAccount_no(mAccNo.getText().toString());
                                AddEnrolment.setBank_id(WebserviceRequestPublicvariables._LabourBankId);
                                AddEnrolment.setBranch_id(WebserviceRequestPublicvariables._LabourBranchId);
                                AddEnrolment.setVillage(WebserviceRequestPublicvariables._LabourVillageCode);
                                AddEnrolment.setPhoto(Utils.mSelectedPath);
                                UpdateEnrolmentPresenter updateEnrolmentPresenter = new UpdateEnrolmentPresenter(getActivity(), this, AddEnrolment, labourId);
                                updateEnrolmentPresenter.fetchData();
                            } else {
                                Utils.showSnackBar(mName, getString(R.string.mobile_no_validation));
                            }
                        } else {
                            // Local update keyed by updateLabourId, with the same 200 ms delay and
                            // the same success and failure handling as the offline insert.
                            mProgressView.setVisibility(View.VISIBLE);
                            mSubmitTxt.setVisibility(View.GONE);
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mydb.updatelabourEnrollment(String.valueOf(updateLabourId), mName.getText().toString().trim(), mGenderSelect, Utils.mSelectedPath, mVillageName.getText().toString(), mMobileNo.getText().toString().trim(), mAccNo.getText().toString().trim(), mBankName.getText().toString().trim(), mBranchName.getText().toString().trim(), labourId)) {
                                        cleardata();
                                        TalkToLabourFragment fragment = new TalkToLabourFragment();
                                        replaceFragment(fragment);
                                    } else {
                                        Toast.makeText(getActivity(), "not done", Toast.LENGTH_SHORT).show();
                                    }
                                    mProgressView.setVisibility(View.GONE);
                                    mSubmitTxt.setVisibility(View.VISIBLE);
                                }
                            }, 200);
                        }
                    } else {
                        Utils.showSnackBar(mName, getString(R.string.upload_image));
                    }
                } else {
                    Utils.showSnackBar(mName, getString(R.string.name_validate));
                }
                break;

            // Village picker. No listener is passed, so choosing a village does not call back into
            // this fragment.
            case R.id.village_name:
                DialogFragment newFragment = new Dialog_ListView_Fragment(getActivity(), villageNames, "Labour Village");
                newFragment.show(fm, "");
                break;

            case R.id.bank_name:
                // Only the bank picker receives this fragment as its callback, and
                // callback_service starts the branch fetch.
                DialogFragment newFragment3 = new Dialog_ListView_Fragment(getActivity(), bankNames, "Labour Bank", this);
                newFragment3.show(fm, "");
                break;

            case R.id.branch_name:
                DialogFragment newFragment4 = new Dialog_ListView_Fragment(getActivity(), branchNames, "Labour Branch");
                newFragment4.show(fm, "");
                break;

            // Both SDK branches build the same themed dialog.
            case R.id.delete_txt:
                AlertDialog.Builder builder = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                } else {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                }
                // "Yes" sends a delete for labourId, and deleteEnrolment handles the reply. "No"
                // only closes the dialog.
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // continue with delete
                                DeleteEnrolmentPresenter deleteEnrolmentPresenter = new DeleteEnrolmentPresenter(getActivity(), EnrollmentFragment.this, labourId);
                                deleteEnrolmentPresenter.fetchData();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();


                break;
        }

    }


    /**
     * Empties the host activity's static container, then swaps this fragment out of
     * frame_container. The transaction is not added to the back stack, so Back does not return to
     * the form. commit is asynchronous.
     */
    public void replaceFragment(Fragment newFragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, newFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Runs on every resume, so the photo picked in UploadPhotoActivity appears when the user comes
     * back. With an empty path the image is left as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(Utils.mSelectedPath)) {
            try {
                File imgFile = new File(Utils.mSelectedPath);
                Picasso.get().load(imgFile).into(mUserImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Inflates through a LabourTheme wrapper so the layout gets that theme whatever the activity's
     * theme is. The chained village, bank and branch fetch starts only when a network is
     * available. Offline, the pickers open with empty lists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.LabourTheme);
        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);
// clone the inflater using the ContextThemeWrapper
        View view = localInflater.inflate(R.layout.fragment_enrollment, container, false);

        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            VillageLabourPresenter villageLabourPresenter = new VillageLabourPresenter(getActivity(), this);
            villageLabourPresenter.fetchData();
        }
        // The title is written to the host activity's static toolbar text view.
        HomeActivity._ToolbarTextview.setText(AppStrings._LabouEnrolment);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        mUserImage = (CircleImageView) view.findViewById(R.id.user_image);
        mSubmitTxt = (TextView) view.findViewById(R.id.submit_txt);
        mEdittext = (TextView) view.findViewById(R.id.edit_txt);
        mDeleteTxt = (TextView) view.findViewById(R.id.delete_txt);
        mSubmitlay = (FrameLayout) view.findViewById(R.id.submit_lay);
        mEditFramlayout = (FrameLayout) view.findViewById(R.id.labour_edit_layout);
        mDeletelay = (FrameLayout) view.findViewById(R.id.delete_lay);
        mMobileNo = (EditText) view.findViewById(R.id.mobile_number);
        mAccNo = (EditText) view.findViewById(R.id.acc_no);
        mVillageNameLay = (RelativeLayout) view.findViewById(R.id.village_lay);
        mVillageName = (EditText) view.findViewById(R.id.village_name);
        mBankName = (EditText) view.findViewById(R.id.bank_name);
        mBranchName = (EditText) view.findViewById(R.id.branch_name);
        mMale = (RadioButton) view.findViewById(R.id.male);
        mFeMale = (RadioButton) view.findViewById(R.id.female);
        mProgressView = (ProgressView) view.findViewById(R.id.progress_view);
        mName = (EditText) view.findViewById(R.id.name);
        mGenderRg = (RadioGroup) view.findViewById(R.id.gender);
        mEditLay = (LinearLayout) view.findViewById(R.id.edit_lay);
        mGender = (TextView) view.findViewById(R.id.gender_textview);
        mName_TextInputLayout = (TextInputLayout) view.findViewById(R.id.name_TextInputLayout);
        mVillageName_TextInputLayout = (TextInputLayout) view.findViewById(R.id.village_name_TextInputLayout);
        mMobileNo_TextInputLayout = (TextInputLayout) view.findViewById(R.id.mobile_number_TextInputLayout);
        mAccNo_TextInputLayout = (TextInputLayout) view.findViewById(R.id.acc_no_TextInputLayout);
        mBankName_TextInputLayout = (TextInputLayout) view.findViewById(R.id.bank_name_TextInputLayout);
        mBranchName_TextInputLayout = (TextInputLayout) view.findViewById(R.id.branch_name_TextInputLayout);


        // Labels and hints come from AppStrings fields instead of string resources.
        mGender.setText(AppStrings._Gender);
        mMale.setText(AppStrings._Male);
        mFeMale.setText(AppStrings._Female);
        mSubmitTxt.setText(AppStrings._Submit);
        mName_TextInputLayout.setHint(AppStrings._Name);
        mVillageName_TextInputLayout.setHint(AppStrings._VillageName);
        mMobileNo_TextInputLayout.setHint(AppStrings._MobileNumber);
        mAccNo_TextInputLayout.setHint(AppStrings._AccountNumber);
        mBankName_TextInputLayout.setHint(AppStrings._BankName);
        mBranchName_TextInputLayout.setHint(AppStrings._BranchName);


        mGender.setTypeface(FPOApplication._TypeFace);
        mMale.setTypeface(FPOApplication._TypeFace);
        mFeMale.setTypeface(FPOApplication._TypeFace);
        mSubmitTxt.setTypeface(FPOApplication._TypeFace);
        mName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mVillageName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mMobileNo_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mAccNo_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mBankName_TextInputLayout.setTypeface(FPOApplication._TypeFace);
        mBranchName_TextInputLayout.setTypeface(FPOApplication._TypeFace);

        mUserImage.setOnClickListener(this);
        mSubmitTxt.setOnClickListener(this);
        mSubmitlay.setOnClickListener(this);
        mVillageName.setOnClickListener(this);
        mBankName.setOnClickListener(this);
        mBranchName.setOnClickListener(this);
        mDeleteTxt.setOnClickListener(this);
        mEdittext.setOnClickListener(this);

        labourMainLayout = (LinearLayout) view.findViewById(R.id.labour_main_layout);
        labourMainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mSubmitlay.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mEditFramlayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);
        mEdittext.setText(AppStrings._Edit);
        mEdittext.setTypeface(FPOApplication._TypeFace);
        mDeleteTxt.setText(AppStrings._Delete);
        mDeleteTxt.setTypeface(FPOApplication._TypeFace);
        // This asset font replaces, for both gender buttons, the typeface set a few lines above.
        Typeface CairoSemiBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");
        mMale.setTypeface(CairoSemiBold);
        mFeMale.setTypeface(CairoSemiBold);


        // Camera permission is requested as soon as the form opens, before any photo is chosen.
        cameraPermission();
        // The presence of arguments selects edit mode, which needs id, name, photo, gender,
        // mobile, village, acc_no, bank_Name, branch_Name, bank_id, branch_id and village_id.
        if (getArguments() != null) {
            // "id" must be present, because Log.e throws on a null message.
            Log.e("labour Id ", getArguments().getString("id"));
            labourId = getArguments().getString("id");
            updateLabourId = labourId;
            System.out.println("Value  " + updateLabourId);

            Log.e("id_To_Update", updateLabourId);

            labourId = getArguments().getString("id");
            mName.setText(getArguments().getString("name"));
            // Overwrites the shared photo path with the stored photo, so submit's photo check
            // passes without a new upload.
            Utils.mSelectedPath = getArguments().getString("photo");
            mGenderSelect = getArguments().getString("gender");
            mMobileNo.setText(getArguments().getString("mobile"));
            mVillageName.setText(getArguments().getString("village"));
            mAccNo.setText(getArguments().getString("acc_no"));
            mBankName.setText(getArguments().getString("bank_Name"));
            mBranchName.setText(getArguments().getString("branch_Name"));

            // The static ids are reset and then loaded from the record, so an edit that picks
            // nothing new resends the stored bank, branch and village ids.
            WebserviceRequestPublicvariables._LabourBankId = null;
            WebserviceRequestPublicvariables._LabourBranchId = null;
            WebserviceRequestPublicvariables._LabourVillageCode = null;

            WebserviceRequestPublicvariables._LabourBankId = getArguments().getString("bank_id");
            WebserviceRequestPublicvariables._LabourBranchId = getArguments().getString("branch_id");
            WebserviceRequestPublicvariables._LabourVillageCode = getArguments().getString("village_id");


            try {
                File imgFile = new File(Utils.mSelectedPath);
                Picasso.get().load(imgFile).into(mUserImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any value other than "1" checks female, and a missing gender throws. The radio
            // listener is attached only after this, so setting the check here does not overwrite
            // mGenderSelect.
            if (mGenderSelect.equalsIgnoreCase("1")) {
                mMale.setChecked(true);
            } else {
                mFeMale.setChecked(true);
            }
            // Edit mode hides the submit bar and shows the edit and delete controls; add mode does
            // the opposite.
            mSubmitlay.setVisibility(View.GONE);
            mEditLay.setVisibility(View.VISIBLE);

        } else {
            mSubmitlay.setVisibility(View.VISIBLE);
            mEditLay.setVisibility(View.GONE);
        }


        // From now on, user changes map male to "1" and female to "2"; any other id leaves the
        // value unchanged.
        mGenderRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.male:
                        mGenderSelect = "1";
                        break;
                    case R.id.female:
                        mGenderSelect = "2";
                        break;
                }
            }
        });

        // Attaches the contact-picker touch handler to the name field.
        GetContactNumber();

        return view;
    }

    @Override
    public void showProgress() {
        // Each call replaces the reference. hideProgress dismisses only the most recently created
        // dialog.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Must follow showProgress; without an earlier call, progressDialog is null.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * The message is ignored. When online, this starts the branch fetch, whose result arrives in
     * updateData_BranchName.
     */
    @Override
    public void callback_service(String message) {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            BranchNamePresenter branchNamePresenter = new BranchNamePresenter(getActivity(), this);
            branchNamePresenter.fetchData();
        }
    }

    /**
     * Step one of the chain. On the success code, both village lists are rebuilt together and the
     * bank fetch is started. Any other status keeps the old lists and stops the chain, so banks
     * and branches are not loaded.
     */
    @Override
    public void updateData_Village(String jsonResponse) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", jsonResponse);
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            Status_response_Village status_response_Village = gson.fromJson(jsonResponse, Status_response_Village.class);
            if (status_response_Village.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                villageNames.clear();
                _VillageCodeList.clear();
                // For villages A (id 5) and B (id 7), villageNames becomes [A, B] and
                // _VillageCodeList becomes [5, 7], so picking index 1 means B with id 7.
                for (int i = 0; i < status_response_Village.getVillage_responses().size(); i++) {
                    villageNames.add(status_response_Village.getVillage_responses().get(i).get_Village_Name());
                    _VillageCodeList.add(status_response_Village.getVillage_responses().get(i).get_Village_Id());
                }

                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    BankNamePresenter bankNamePresenter = new BankNamePresenter(getActivity(), this);
                    bankNamePresenter.fetchData();
                }

            }
        }
    }

    /**
     * Rebuilds the bank names and ids in parallel on the success code. No further request is
     * chained from here.
     */
    @Override
    public void updateData_BankName(String jsonResponse) {
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            StatusResponseBankName statusResponseBankName = gson.fromJson(jsonResponse, StatusResponseBankName.class);
            if (statusResponseBankName.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                bankNames.clear();
                _bankNameCodeList.clear();
                for (int i = 0; i < statusResponseBankName.getStatus_response().size(); i++) {
                    bankNames.add(statusResponseBankName.getStatus_response().get(i).getBankName());
                    _bankNameCodeList.add(statusResponseBankName.getStatus_response().get(i).getBankId());
                }
            }
        }

    }

    /**
     * Rebuilds the branch names and ids in parallel on the success code; other statuses keep the
     * previous lists.
     */
    @Override
    public void updateData_BranchName(String jsonResponse) {
        Log.e("_JsonResponse", jsonResponse);
        Gson gson = new Gson();
        if (jsonResponse != null) {
            StatusResponseBranchName statusResponseBranchName = gson.fromJson(jsonResponse, StatusResponseBranchName.class);
            if (statusResponseBranchName.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                branchNames.clear();
                _BranchNameCodeList.clear();
                for (int i = 0; i < statusResponseBranchName.getStatus_response().size(); i++) {
                    branchNames.add(statusResponseBranchName.getStatus_response().get(i).getBranchName());
                    _BranchNameCodeList.add(statusResponseBranchName.getStatus_response().get(i).getBranchId());
                }
            }
        }
    }

    /**
     * The enrolment list response is not used on this screen.
     */
    @Override
    public void getLabourEnrolment(String jsonResponse) {

    }

    @Override
    public void addEnrolment(String jsonResponse) {
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            BaseApiResponse base = gson.fromJson(jsonResponse, BaseApiResponse.class);
            // On success the server message is shown, the form is cleared, and the app moves to
            // the labour list. Any other status shows the server message and restores the submit
            // button; a null response leaves the form as it is, with no message.
            if (base.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                // The message is anchored to a view of this form and shown just before the
                // fragment is replaced.
                Utils.showSnackBar(mAccNo, base.get_Message());
                cleardata();
                TalkToLabourFragment fragment = new TalkToLabourFragment();
                replaceFragment(fragment);
            } else {
                Utils.showSnackBar(mAccNo, base.get_Message());
                mProgressView.setVisibility(View.GONE);
                mSubmitTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On the success code, this shows the message, clears the form and opens the labour list.
     * Other statuses and a null response do nothing here, so the screen stays as the edit click
     * left it.
     */
    @Override
    public void updateEnrolment(String jsonResponse) {
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            BaseApiResponse base = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (base.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mAccNo, base.get_Message());
                cleardata();
                TalkToLabourFragment fragment = new TalkToLabourFragment();
                replaceFragment(fragment);
            }
        }
    }

    /**
     * A successful delete clears the form and opens the labour list, the same as add and update.
     * Other statuses and a null response change nothing.
     */
    @Override
    public void deleteEnrolment(String jsonResponse) {
        Gson gson = new Gson();
        if (jsonResponse != null) {
            Log.e("_JsonResponse", jsonResponse);
            BaseApiResponse base = gson.fromJson(jsonResponse, BaseApiResponse.class);
            if (base.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                Utils.showSnackBar(mAccNo, base.get_Message());
                cleardata();
                TalkToLabourFragment fragment = new TalkToLabourFragment();
                replaceFragment(fragment);
            }
        }
    }
}
