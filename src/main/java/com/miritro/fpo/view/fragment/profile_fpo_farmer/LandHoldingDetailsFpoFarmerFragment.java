/*
 * Runs one screen for adding, viewing, editing and deleting a single land holding of a farmer. It
 * covers ownership and lease, land type, measurement and survey number, and either the farmer's
 * own address or a separate address built from pincode, block, taluk, panchayat and village
 * lookups. Form values live in public static strings that the radio listeners, lookup callbacks
 * and isValidateFields fill, and that onClick reads to send the add or update request. Land
 * boundaries are drawn tap by tap on a Google Map inside a dialog and kept in several parallel
 * lists, where position i refers to the same boundary in each. When the holding request succeeds,
 * a chain of land-identity requests follows, one per boundary, and each LandIdentity callback
 * sends the next until the screen returns to the profile list.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;
import com.squareup.otto.Subscribe;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.database.profile_fpo_farmer.LandProvider_FpoFarmer;
import com.miritro.fpo.database.profile_fpo_farmer.Land_List_Provider_FpoFarmer;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile_fpo_farmer.BlocksPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.LandHoldings.FarmerAddLandIdentityPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.LandHoldings.FarmerAddressPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.LandHoldings.FarmerLandHoldingsAddPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.LandHoldings.FarmerLandHoldingsUpdatePresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.PanchayatPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.PincodePresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.TalukPresenter_FpoFarmer;
import com.miritro.fpo.presenter.profile_fpo_farmer.VillagePresenter_FpoFarmer;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile_new.BaseApiResponse_New;
import com.miritro.fpo.transaction.profile_new.LandHoldings.StatusResponseFarmerAddress_New;
import com.miritro.fpo.transaction.profile_new.StatusResponseTaluk_New;
import com.miritro.fpo.transaction.profile_new.StatusResponse_Blocks_New;
import com.miritro.fpo.transaction.profile_new.Status_response_Village_New;
import com.miritro.fpo.transaction.profile_new.Status_response_panchayat_New;
import com.miritro.fpo.transaction.profile_new.Status_response_pincode_New;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.GPSEnableUtil;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.profile_fpo_farmer.ViewMapAdapter_FpoFarmer;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.LandAddResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.database.response.LandUpdateResponse_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.ViewMapModel_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LandHoldings_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LandIdentity_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit.Land_View_Edit_Fragment_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.LandIdentificationList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Land_SingleItem_FpoFarmer;
import com.miritro.fpo.view.serviceview.PanchayatView;
import com.miritro.fpo.view.serviceview.profile.MasterView_New;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.AddLandHoldingsView_New;
import com.miritro.fpo.view.serviceview.profile.WebRequestView.LandIdentityView_New;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.miritro.fpo.constants.WebserviceRequestPublicvariables._BasicInfoDistrictCode;
import static com.miritro.fpo.constants.WebserviceRequestPublicvariables._BasicInfoStateCode;
import static com.miritro.fpo.constants.WebserviceRequestPublicvariables._BasicInfoVillageCode;
import static com.miritro.fpo.constants.WebserviceRequestPublicvariables._Profile_Block_Code;
import static com.miritro.fpo.constants.WebserviceRequestPublicvariables._Profile_Panchayat_Code;
import static com.miritro.fpo.constants.WebserviceRequestPublicvariables._Profile_Taluk_Code;
import static com.miritro.fpo.utils.AppDialogUtils.createProgressDialog;
import static com.miritro.fpo.view.activity.SplashscreenActivity.sTypeface;

/**
 * Implements the click, date-set, map-ready and location listeners itself. It also acts as the
 * view for the pincode, block, taluk, panchayat, village, farmer-address, holding and
 * land-identity presenters, which pass their raw JSON responses to the callback methods further
 * down.
 */
public class LandHoldingDetailsFpoFarmerFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, OnMapReadyCallback, LocationListener, MasterView_New, PanchayatView, AddLandHoldingsView_New, LandIdentityView_New {
    /**
     * Request code for the combined coarse and fine location request. onRequestPermissionsResult
     * only acts on this code.
     */
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
    /**
     * Widgets held in public static fields, so there is one set for the whole class. init rebinds
     * each of them every time the view is inflated, so they always point at the most recently
     * built view.
     */
    public static EditText mLand_Measurement_Edittext, mLand_Measurement_Unit_Edittext, mState_Edittext, mDistrict_Edittext, mBlock_Edittext, mTaluk_Edittext, mGramPanchayat_Edittext, mVillage_Edittext, mDate_Of_Lease_Edittext;
    /**
     * Server codes for each lookup level, kept in the same order as the matching name list
     * (stateNames, districtNames, blockNames, talukNames, villageNames, panchayatNames). Position
     * i in a name list therefore gives the code at position i here. The update methods clear and
     * refill each pair together.
     */
    public static List<String> _StateCodeList = new ArrayList<>(), _DistrictCodeList = new ArrayList<>(), _BlocksCodeList = new ArrayList<>(), _TalukCodeList = new ArrayList<>(), _VillageCodeList = new ArrayList<>(), _GramPanchayat_CodeList = new ArrayList<>();
    /**
     * Form state as shared static strings. Codes used in this class: ownership "1" for Yes (lease
     * fields hidden) and "2" for No; land type "1" wet, "2" dry, "3" both; address "1" for the
     * farmer's own address and "2" for a separate one. resetLandFormState blanks part of them.
     * Several start as null until a callback or view mode fills them.
     */
    public static String _Land_Ownership_String = "", _Name_of_the_Land_Owner_String, _District_String, _Taluk_String, _Block_String, _Gram_Panchayat_String, _Village_String,
            _Number_of_Years_of_Lease_String = "", _Date_of_Lease_String = "", _Type_of_Land_String = "", _Land_Measurement_Unit_String, _Survey_Number_String, _Land_Measurement_String,
            _Address_String = "", _State_String, _Land_Id_String, _PIN_Code_String, _Street_String, _Door_No_String;
    /**
     * One display row per boundary: the Land text (area) and its identification name. These run
     * parallel to mCapturedBitmapList, mLatitudeList, mLongitudeList, mLatLngListvalues and
     * mBooleanList, and Save adds or replaces a row in all of them at once.
     */
    public static ArrayList<String> mLand_listValues = new ArrayList<>(), mLand_Identification_listValues = new ArrayList<>();
    /**
     * Selection flag per row of the view dialog. onItemClick keeps at most one flag true, and
     * every new or re-saved row starts false.
     */
    public static List<Boolean> mBooleanList;
    /**
     * Thumbnail per boundary. Each entry added in this class is the ic_map_polyline drawable
     * decoded from resources.
     */
    public static List<Bitmap> mCapturedBitmapList;
    /**
     * Point list per boundary, a copy of polygonPoints taken at Save or parsed from stored text in
     * view mode.
     */
    public static List<List> mLatLngListvalues;
    /**
     * Boundary center points. The list is cleared in init and otherwise only appended to, each
     * time a boundary is closed or a stored one is shown.
     */
    public static List<LatLng> mLatLngCenterPointList;
    /**
     * Index of the selected row as a string, where empty means none. It is parsed with
     * Integer.parseInt by showAddMapDialog, Save and onMapReady, so it must be empty or a valid
     * row index whenever those read it.
     */
    public static String mEdit_List_Item_Position = "";
    public static ImageView mapImageview, mSetMapImageview;
    /**
     * Filled only with empty strings, one per boundary, so its length keeps step with the other
     * row lists.
     */
    public static List<String> mLatitudeList;
    public static List<ImageView> mImageviewList;
    public static List<String> mLongitudeList;
    private static final String MYTAG = "Activity";
    /**
     * progressDialog is created by showProgress and closed by hideProgress. apiProgressDialog is
     * created inside AddLandHoldings and UpdateLandHoldings.
     */
    Dialog progressDialog, apiProgressDialog;
    /**
     * Items for the Dialog_ListView_Fragment pickers. measurementUnits is copied from
     * mMeasurementUnitArr in onCreateView, and the other lists are refilled from lookup responses.
     */
    List<String> measurementUnits = new ArrayList<>(), stateNames = new ArrayList<>(), districtNames = new ArrayList<>(), blockNames = new ArrayList<>(), talukNames = new ArrayList<>(), panchayatNames = new ArrayList<>(), villageNames = new ArrayList<>();
    View rootView;
    LatLng currentLatLng, polygonCenter;
    /**
     * Points of the boundary being drawn or shown. onMapReady and the view-mode loader replace it
     * with a new list, which is why Save copies it into mLatLngListvalues before clearing it.
     */
    ArrayList<LatLng> polygonPoints;
    /**
     * polygonAreaText holds the last computed area in acres with two decimals, without the " ac"
     * suffix.
     */
    String polygonAreaText = null, pendingIdentification = null;
    /**
     * Set false when Add is tapped with GPS off. It becomes true again on Add with GPS on, or when
     * onMapReady places a Start marker at a known location. onLocationChanged moves the camera
     * only while it is false.
     */
    boolean gpsEnabled = true;
    /**
     * The "Start" marker that stands where the first point will go. It is null once its info
     * window commits the point, or before the next tap replaces it.
     */
    Marker startMarker = null;
    /**
     * 0.0 stands for "no fix yet". onMapReady places a Start marker only when both values are
     * non-zero.
     */
    double currentLatitude = 0.0, currentLongitude = 0.0;
    /**
     * True once a boundary is finished or a stored one is shown. While true, map taps add nothing
     * until Undo reopens the boundary.
     */
    boolean polygonClosed = false;
    Integer markerClickCount = 0;
    /**
     * True when the drawing dialog was opened from the view dialog's Edit button. It changes the
     * prefill and the duplicate-name rules in showAddMapDialog.
     */
    boolean isEditingMap = false;
    /**
     * Number of boundary rows. It is also the insertion index for a new row, so inserts at this
     * position append to the lists.
     */
    int polygonCount = 0;
    /**
     * Read from the "message" argument. True shows a stored holding with Update and Delete, false
     * shows an empty form with Submit.
     */
    boolean isViewMode = false;
    /**
     * Name of the last opened Block, Taluk or Panchayat picker. callback_service uses it to choose
     * the next lookup level.
     */
    String selectedListType = null;
    LinearLayout pincodeLayout, stateLayout, districtLayout, blockLayout, talukLayout, panchayatLayout, villageLayout, streetLayout, doorNoLayout;
    private EditText mStreet_EditText, mPincode_EditText, mDoor_EditText;
    GoogleMap mMap;
    private Button mCancel_button, mSave_button;
    LinearLayout editLayout;
    FrameLayout submitLayout;
    TextView editTextView, deleteTextView;
    ViewMapAdapter_FpoFarmer viewMapAdapter;
    private EditText mLand_OwnerName_Edittext, mLand_NoOf_LeaseYears_Edittext, mLand_SurveyNumber_Edittext, mLand_Edittext, mLand_Identification_Edittext;
    EditText mLand_identification_Edittext;
    LinearLayout mView_Linearlayout;
    List<ViewMapModel_FpoFarmer> viewMapModels;
    ListView viewMapListView;
    List<EditText> editTextFields = new ArrayList<>();
    List<String> fieldValues = new ArrayList<>();
    PincodePresenter_FpoFarmer pincodePresenter;
    PanchayatPresenter_FpoFarmer panchayatPresenter;
    VillagePresenter_FpoFarmer villagePresenter;
    TalukPresenter_FpoFarmer talukPresenter;
    private RadioGroup mLandOwnership_group, mLandtype_group, _Address_Farmer_Group;
    private RadioButton mLandOwnership_yesButton, mLandOwnership_noButton, mLandType_wetButton, mLandType_dryButton, mLandType_BothButton,
            _Address_Farmer_YesButton, _Address_Farmer_NoButton;
    private TextView mLandOwnership, mLandDetails_Textview, mView_Textview, mAdd_Textview, mLand_type, mHeader;
    private String[] mMeasurementUnitArr, mStateArr, mDistrictArr, mBlockArr, mVillageArr, mGramPanchayatArr;
    private TextView _SaveButton, _Address_FarmerTextview;
    private TextInputLayout mLand_Measurement_Unit_Textinputlayout, mState_Textinputlayout, mDistrict_Textinputlayout, mBlock_Textinputlayout, mTaluk_Textinputlayout, mGramPanchayat_Textinputlayout, mVillage_Textinputlayout;
    private TextInputLayout mDate_Of_Lease_Textinputlayout, mLandName_Textinputlayout, mLand_NoOf_LeaseYears_Textinputlayout, mLand_Measurement_Textinputlayout, mStreet_Textinputlayout, mDoor_Textinputlayout, mLand_Textinputlayout, mLand_identification_Textinputlayout;
    private TextInputLayout mLand_SurveyNumber_Textinputlayout, mLand_Identification_Textinputlayout, mPincode_Textinputlayout;
    private LinearLayout _Land_NoOf_LeaseYears_Layout, _Land_Identification_Layout, _Land_Measurement_Layout, _LandOwnerNameLayout, _Land_SurveyNumber_Layout, _Land_DateOfLease_Layout, mUndo_linearLayout, mAdd_Linearlayout;
    private Context mContext;
    /**
     * Per-boundary server data, parallel to one another and to the display rows: ids, holding ids,
     * farmer ids, land types, identification names, measurements, units and the boundary as text.
     * A boundary drawn on this screen gets empty ids.
     */
    List<String> landIds = new ArrayList<>(), landHoldingIds = new ArrayList<>(), farmerIds = new ArrayList<>(), landTypes = new ArrayList<>(), landIdentifications = new ArrayList<>(), landMeasurements = new ArrayList<>(), landMeasurementUnits = new ArrayList<>(), landLatLngs = new ArrayList<>();
    /**
     * isViewingPolygon makes onMapReady redraw the stored boundary at mEdit_List_Item_Position
     * instead of starting a new one. isUpdatingLand tells LandIdentity whether to send stored ids
     * (Update) or empty ones (Submit).
     */
    boolean isViewingPolygon = false, isUpdatingLand = false;
    /**
     * Position in landLatLngs of the next boundary to send in the land-identity chain. Each
     * request moves it forward by one.
     */
    int identificationIndex = 0;
    /**
     * landHoldingId is the holding id sent with each identity during an update chain.
     * selectedLandId and selectedLandHoldingId record the ids of the row last tapped in the view
     * dialog.
     */
    String landHoldingId = null, selectedLandId = null, selectedLandHoldingId = null;
    /**
     * Stored boundary records. The constructor can supply them, and view mode replaces them with a
     * copy of Land_View_Edit_Fragment_FpoFarmer.landIdentificationLists.
     */
    List<LandIdentificationList_FpoFarmer> landIdentificationList = new ArrayList<>();

    /**
     * Takes the boundary records directly. onCreateView still calls getArguments().getBoolean, so
     * the caller must also attach a Bundle before the view is created.
     */
    @SuppressLint("ValidFragment")
    public LandHoldingDetailsFpoFarmerFragment(List<LandIdentificationList_FpoFarmer> landIdentificationList) {
        this.landIdentificationList = landIdentificationList;
    }

    /**
     * No-argument constructor, the form the framework needs to recreate a fragment. The record
     * list then starts empty until view mode loads it.
     */
    @SuppressLint("ValidFragment")
    public LandHoldingDetailsFpoFarmerFragment() {
    }

    /**
     * Shows another screen in R.id.frame_container with a right-to-left slide and adds the
     * transaction to the back stack, so Back returns here. HomeActivity.mContainer is emptied
     * first. getActivity() must be non-null, so the fragment must still be attached.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    // FOR CURRENT LOCATION
    private void askPermissionsAndShowMyLocation() {
        System.out.println("-----------  askPermissionsAndShowMyLocation------------");
        // Runtime permission checks exist only from Android 6.0 (API 23). Below that, both
        // permissions are granted at install time and the code goes straight to showMyLocation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int locationPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            int locationPermission1 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            if (locationPermission != PackageManager.PERMISSION_GRANTED || locationPermission1 != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                // Returns without a location. onRequestPermissionsResult calls showMyLocation once
                // both permissions come back granted.
                requestPermissions(permissions, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
                return;
            }
        }
        showMyLocation();
    }

    /**
     * Opens the lease-date picker on today's date. The chosen day comes back through onDateSet.
     */
    private void calendarDialogShow() {
        Calendar now = Calendar.getInstance();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Today is the latest date that can be picked, so a lease date cannot lie in the future.
        dpd.setMaxDate(now);
        dpd.show(fm, "");
    }

    /**
     * Returns the provider that LocationManager rates best for an empty Criteria among enabled
     * providers, and checks again that it is enabled. If none is, it shows a toast and returns
     * null, which makes showMyLocation stop.
     */
    @SuppressLint("LongLogTag")
    private String getEnabledLocationProvider() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();  // Find the best provider (e.g., Wifi, GPS)
        String bestProvider = locationManager.getBestProvider(criteria, true);  // Get an enabled Location Provider
        if (bestProvider == null || !locationManager.isProviderEnabled(bestProvider)) {
            Toast.makeText(getActivity().getBaseContext(), "No location provider enabled!", Toast.LENGTH_LONG).show();
            Log.i(MYTAG, "No location provider enabled!");
            return null;
        }
        return bestProvider;
    }

    /**
     * Returns the center of the bounding box around the points, not the area centroid. For
     * example, (10,20), (12,24) and (11,30) span latitude 10 to 12 and longitude 20 to 30, so the
     * result is (11,25). At least one point is needed, since LatLngBounds.Builder.build rejects an
     * empty set.
     */
    private LatLng getPolygonCenterPoint(ArrayList<LatLng> polygonPointsList) {
        System.out.println("-------------  getPolygonCenterPoint  ------------");
        LatLng centerLatLng = null;
        Log.e("$$$$ Size = ", "" + polygonPointsList.size());
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < polygonPointsList.size(); i++) {
            builder.include(polygonPointsList.get(i));
        }
        LatLngBounds bounds = builder.build();
        centerLatLng = bounds.getCenter();
        return centerLatLng;
    }

    /**
     * Binds each widget of the inflated form, sets hints and the shared typeface, and attaches
     * listeners. It also recreates the static boundary lists, so it must run before any boundary
     * is added. It must also run after isViewMode is read, because that flag picks the Submit bar
     * or the Update/Delete bar.
     */
    private void init() {
        mHeader = (TextView) rootView.findViewById(R.id.farmer_land_holding_header);
        mLandOwnership = (TextView) rootView.findViewById(R.id.farmer_land_details_land_ownership);
        mLandOwnership_yesButton = (RadioButton) rootView.findViewById(R.id.farmer_land_details_land_ownership_radio_yes);
        mLandOwnership_noButton = (RadioButton) rootView.findViewById(R.id.farmer_land_details_land_ownership_radio_no);
        mLandOwnership_group = (RadioGroup) rootView.findViewById(R.id.farmer_land_details_land_ownership_radio);
        _LandOwnerNameLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_nameEditText_LinearLayout);
        mLandName_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_details_name_TextInputLayout);
        mLand_OwnerName_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_details_name_EditText);
        _Land_NoOf_LeaseYears_Layout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_no_of_years_lease_EditText_LinearLayout);
        mLand_NoOf_LeaseYears_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_details_no_of_years_lease_TextInputLayout);
        mLand_NoOf_LeaseYears_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_details_no_of_years_lease__EditText);
        _Land_DateOfLease_Layout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_date_of_lease_LinearLayout);
        _Land_Identification_Layout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_land_identification_EditText_LinearLayout);
        mLand_Identification_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_details_land_identification_TextInputLayout);
        mLand_Identification_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_details_land_identification_EditText);
        mLand_type = (TextView) rootView.findViewById(R.id.farmer_land_details_types_of_land);
        mLandType_wetButton = (RadioButton) rootView.findViewById(R.id.farmer_land_details_types_of_land_radio_wet);
        mLandType_dryButton = (RadioButton) rootView.findViewById(R.id.farmer_land_details_types_of_land_radio_dry);
        mLandType_BothButton = (RadioButton) rootView.findViewById(R.id.farmer_land_details_types_of_land_radio_both);
        mLandtype_group = (RadioGroup) rootView.findViewById(R.id.farmer_land_details_types_of_land_radio);
        _Land_Measurement_Layout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_land_measurement_EditText_LinearLayout);
        mLand_Measurement_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_details_land_measurement_TextInputLayout);
        mLand_Measurement_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_details_land_measurement_EditText);
        _Land_SurveyNumber_Layout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_survey_number_EditText_LinearLayout);
        mLand_SurveyNumber_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_details__survey_number_TextInputLayout);
        mLand_SurveyNumber_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_details__survey_number_EditText);
        _SaveButton = (TextView) rootView.findViewById(R.id.submit_txt_button_land_details);
        _SaveButton.setOnClickListener(this);
        _Address_FarmerTextview = (TextView) rootView.findViewById(R.id.farmer_land_farmer_land_details_address);
        _Address_Farmer_Group = (RadioGroup) rootView.findViewById(R.id.farmer_land_land_details_address_radio);
        _Address_Farmer_YesButton = (RadioButton) rootView.findViewById(R.id.farmer_land_land_details_address_radio_yes);
        _Address_Farmer_NoButton = (RadioButton) rootView.findViewById(R.id.farmer_land_land_details_address_radio_no);
        mPincode_EditText = (EditText) rootView.findViewById(R.id.farmer_land_pincode_EditText);
        mPincode_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_pincode_TextInputLayout);
        mPincode_Textinputlayout.setHint("PIN Code");
        pincodeLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_pincodeEditText_LinearLayout);
        stateLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_state_linearlayout);
        districtLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_district_linearlayout);
        blockLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_block_linearlayout);
        talukLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_taluk_linearlayout);
        panchayatLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_panchayat_linearlayout);
        villageLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_village_linearlayout);
        mStreet_EditText = (EditText) rootView.findViewById(R.id.farmer_land_street_EditText);
        mStreet_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_street_TextInputLayout);
        mStreet_Textinputlayout.setHint("Street");
        streetLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_streetEditText_LinearLayout);
        mDoor_EditText = (EditText) rootView.findViewById(R.id.farmer_land_doorno_EditText);
        mDoor_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_doorno_TextInputLayout);
        mDoor_Textinputlayout.setHint("Door No.");
        doorNoLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_doornoEditText_LinearLayout);
        mLandDetails_Textview = (TextView) rootView.findViewById(R.id.farmer_land_details_textview);
        mLandDetails_Textview.setText("Land Details");
        mLandDetails_Textview.setTypeface(sTypeface);
        mView_Linearlayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_view_linearlayout);
        mAdd_Linearlayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_add_linearlayout);
        mView_Textview = (TextView) rootView.findViewById(R.id.farmer_land_details_view_textview);
        mAdd_Textview = (TextView) rootView.findViewById(R.id.farmer_land_details_add_textview);
        mView_Textview.setText("View");
        mAdd_Textview.setText("Add");
        mView_Textview.setTypeface(sTypeface);
        mAdd_Textview.setTypeface(sTypeface);
        mView_Linearlayout.setOnClickListener(this);
        mAdd_Linearlayout.setOnClickListener(this);
        editLayout = (LinearLayout) rootView.findViewById(R.id.edit_lay_land_details);
        submitLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_land_details);
        editTextView = (TextView) rootView.findViewById(R.id.edit_txt_land_details);
        deleteTextView = (TextView) rootView.findViewById(R.id.delete_txt_land_details);
        editTextView.setOnClickListener(this);
        deleteTextView.setOnClickListener(this);
        _Address_FarmerTextview.setTypeface(sTypeface);
        _Address_Farmer_YesButton.setTypeface(sTypeface);
        _Address_Farmer_NoButton.setTypeface(sTypeface);
        mPincode_Textinputlayout.setTypeface(sTypeface);
        mStreet_Textinputlayout.setTypeface(sTypeface);
        mDoor_Textinputlayout.setTypeface(sTypeface);
        mPincode_EditText.setTypeface(sTypeface);
        mStreet_EditText.setTypeface(sTypeface);
        mDoor_EditText.setTypeface(sTypeface);
        mLandName_Textinputlayout.setTypeface(sTypeface);
        mLand_NoOf_LeaseYears_Textinputlayout.setTypeface(sTypeface);
        mLand_Identification_Textinputlayout.setTypeface(sTypeface);
        mLand_Measurement_Textinputlayout.setTypeface(sTypeface);
        mLand_SurveyNumber_Textinputlayout.setTypeface(sTypeface);
        mLand_OwnerName_Edittext.setTypeface(sTypeface);
        mLand_NoOf_LeaseYears_Edittext.setTypeface(sTypeface);
        mLand_Identification_Edittext.setTypeface(sTypeface);
        mLand_Measurement_Edittext.setTypeface(sTypeface);
        mLand_SurveyNumber_Edittext.setTypeface(sTypeface);
        mHeader.setTypeface(sTypeface);
        mLandOwnership.setTypeface(sTypeface);
        mLand_type.setTypeface(sTypeface);
        _SaveButton.setTypeface(sTypeface);
        mLandName_Textinputlayout.setHint("Name of the land owner");
        mLand_NoOf_LeaseYears_Textinputlayout.setHint("No.Of years of lease");
        mLand_Identification_Textinputlayout.setHint("Land Identification");
        mLand_Measurement_Textinputlayout.setHint("Land Measurement");
        mLand_SurveyNumber_Textinputlayout.setHint("Survey Number");

        mLand_Measurement_Unit_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_details_land_measurement_unit_textInputLayout);
        mState_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_state_textInputLayout);
        mDistrict_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_district_textInputLayout);
        mBlock_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_block_textInputLayout);
        mTaluk_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_taluk_textInputLayout);
        mGramPanchayat_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_panchayat_textInputLayout);
        mVillage_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_village_textInputLayout);
        mDate_Of_Lease_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_details_date_of_lease_textInputLayout);
        mLand_Measurement_Unit_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_details_land_measurement_unit_editText);
        mState_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_state_editText);
        mDistrict_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_district_editText);
        mBlock_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_block_editText);
        mTaluk_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_taluk_editText);
        mGramPanchayat_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_panchayat_editText);
        mVillage_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_village_editText);
        mDate_Of_Lease_Edittext = (EditText) rootView.findViewById(R.id.farmer_land_details_date_of_lease_editText);

        mLand_Measurement_Unit_Textinputlayout.setHint("Select Measurement Unit");
        mState_Textinputlayout.setHint("Select state");
        mDistrict_Textinputlayout.setHint("Select District");
        mBlock_Textinputlayout.setHint("Select Block");
        mTaluk_Textinputlayout.setHint("Select Taluk");
        mGramPanchayat_Textinputlayout.setHint("Select Gram Panchayat");
        mVillage_Textinputlayout.setHint("Select Village");
        mDate_Of_Lease_Textinputlayout.setHint("Date of lease : DD/MM/YYYY");


        mLand_Measurement_Unit_Textinputlayout.setTypeface(sTypeface);
        mState_Textinputlayout.setTypeface(sTypeface);
        mDistrict_Textinputlayout.setTypeface(sTypeface);
        mBlock_Textinputlayout.setTypeface(sTypeface);
        mTaluk_Textinputlayout.setTypeface(sTypeface);
        mGramPanchayat_Textinputlayout.setTypeface(sTypeface);
        mVillage_Textinputlayout.setTypeface(sTypeface);
        mDate_Of_Lease_Textinputlayout.setTypeface(sTypeface);
        mLand_Measurement_Unit_Edittext.setTypeface(sTypeface);
        mState_Edittext.setTypeface(sTypeface);
        mDistrict_Edittext.setTypeface(sTypeface);
        mBlock_Edittext.setTypeface(sTypeface);
        mTaluk_Edittext.setTypeface(sTypeface);
        mGramPanchayat_Edittext.setTypeface(sTypeface);
        mVillage_Edittext.setTypeface(sTypeface);
        mDate_Of_Lease_Edittext.setTypeface(sTypeface);

        // These fields act as pickers: a click opens a list or the calendar.
        mLand_Measurement_Unit_Edittext.setOnClickListener(this);
        mBlock_Edittext.setOnClickListener(this);
        mTaluk_Edittext.setOnClickListener(this);
        mGramPanchayat_Edittext.setOnClickListener(this);
        mVillage_Edittext.setOnClickListener(this);
        mDate_Of_Lease_Edittext.setOnClickListener(this);

        // Lease fields stay hidden until ownership No is chosen.
        _Land_NoOf_LeaseYears_Layout.setVisibility(View.GONE);
        _Land_DateOfLease_Layout.setVisibility(View.GONE);

        mLandOwnership_yesButton.setTypeface(sTypeface);
        mLandOwnership_noButton.setTypeface(sTypeface);
        mLandType_wetButton.setTypeface(sTypeface);
        mLandType_dryButton.setTypeface(sTypeface);
        mLandType_BothButton.setTypeface(sTypeface);

        // Yes hides the lease fields and blanks the lease values and the years field, so an owned
        // holding does not carry lease data from an earlier choice. No shows both fields and sets
        // ownership "2".
        mLandOwnership_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.farmer_land_details_land_ownership_radio_yes:
                        _Land_NoOf_LeaseYears_Layout.setVisibility(View.GONE);
                        _Land_DateOfLease_Layout.setVisibility(View.GONE);
                        _Land_Ownership_String = "1";
                        _Number_of_Years_of_Lease_String = "";
                        _Date_of_Lease_String = "";
                        mLand_NoOf_LeaseYears_Edittext.setText("");
                        break;
                    case R.id.farmer_land_details_land_ownership_radio_no:
                        _Land_NoOf_LeaseYears_Layout.setVisibility(View.VISIBLE);
                        _Land_DateOfLease_Layout.setVisibility(View.VISIBLE);
                        _Land_Ownership_String = "2";
                    default:
                        break;
                }
            }
        });

        // New lists each time the view is built, so boundaries from an earlier visit do not carry
        // over into this form.
        mImageviewList = new ArrayList<>();
        mImageviewList.clear();
        mBooleanList = new ArrayList<>();
        mBooleanList.clear();
        mLatLngListvalues = new ArrayList<>();
        mLatLngListvalues.clear();
        mCapturedBitmapList = new ArrayList<>();
        mCapturedBitmapList.clear();
        mLatLngCenterPointList = new ArrayList<>();
        mLatLngCenterPointList.clear();
        mLatitudeList = new ArrayList<>();
        mLatitudeList.clear();
        mLongitudeList = new ArrayList<>();
        mLongitudeList.clear();

        // The separate-address fields start hidden, which matches the default address choice "1"
        // set in onCreateView.
        pincodeLayout.setVisibility(View.GONE);
        stateLayout.setVisibility(View.GONE);
        districtLayout.setVisibility(View.GONE);
        blockLayout.setVisibility(View.GONE);
        talukLayout.setVisibility(View.GONE);
        panchayatLayout.setVisibility(View.GONE);
        villageLayout.setVisibility(View.GONE);
        streetLayout.setVisibility(View.GONE);
        doorNoLayout.setVisibility(View.GONE);

        // Checking a button here, including programmatic setChecked calls in onCreateView, runs
        // this listener and changes both the static address values and the fields.
        _Address_Farmer_Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.farmer_land_land_details_address_radio_yes:
                        _Address_String = "1";
                        pincodeLayout.setVisibility(View.GONE);
                        stateLayout.setVisibility(View.GONE);
                        districtLayout.setVisibility(View.GONE);
                        blockLayout.setVisibility(View.GONE);
                        talukLayout.setVisibility(View.GONE);
                        panchayatLayout.setVisibility(View.GONE);
                        villageLayout.setVisibility(View.GONE);
                        streetLayout.setVisibility(View.GONE);
                        doorNoLayout.setVisibility(View.GONE);
                        _State_String = "";
                        _District_String = "";
                        _Block_String = "";
                        _Gram_Panchayat_String = "";
                        _Village_String = "";
                        _PIN_Code_String = "";
                        _Street_String = "";
                        _Door_No_String = "";
                        // Yes loads the farmer's registered address. The reply arrives in
                        // GetFarmerAddress, which fills the same static strings and the location
                        // codes.
                        new FarmerAddressPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
                        break;
                    case R.id.farmer_land_land_details_address_radio_no:
                        _Address_String = "2";
                        pincodeLayout.setVisibility(View.VISIBLE);
                        stateLayout.setVisibility(View.VISIBLE);
                        districtLayout.setVisibility(View.VISIBLE);
                        blockLayout.setVisibility(View.VISIBLE);
                        talukLayout.setVisibility(View.VISIBLE);
                        panchayatLayout.setVisibility(View.VISIBLE);
                        villageLayout.setVisibility(View.VISIBLE);
                        streetLayout.setVisibility(View.VISIBLE);
                        doorNoLayout.setVisibility(View.VISIBLE);
                        // In view mode the stored address is already in these statics, so only a
                        // new entry blanks them before the fields are refilled from them.
                        if (!isViewMode) {
                            _State_String = "";
                            _District_String = "";
                            _Block_String = "";
                            _Gram_Panchayat_String = "";
                            _Village_String = "";
                            _PIN_Code_String = "";
                            _Street_String = "";
                            _Door_No_String = "";
                        }
                        mState_Edittext.setText(_State_String);
                        mDistrict_Edittext.setText(_District_String);
                        mBlock_Edittext.setText(_Block_String);
                        mGramPanchayat_Edittext.setText(_Gram_Panchayat_String);
                        mVillage_Edittext.setText(_Village_String);
                        mPincode_EditText.setText(_PIN_Code_String);
                        mStreet_EditText.setText(_Street_String);
                        mDoor_EditText.setText(_Door_No_String);
                        break;
                    default:
                        break;
                }
            }
        });

        // Maps the chosen land type to its code: wet "1", dry "2", both "3".
        mLandtype_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.farmer_land_details_types_of_land_radio_wet:
                        _Type_of_Land_String = "1";
                        break;
                    case R.id.farmer_land_details_types_of_land_radio_dry:
                        _Type_of_Land_String = "2";
                        break;
                    case R.id.farmer_land_details_types_of_land_radio_both:
                        _Type_of_Land_String = "3";
                        break;
                    default:
                        break;
                }
            }
        });

        // View mode shows the Update/Delete bar. Otherwise only the Submit bar is visible.
        if (isViewMode) {
            editLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.GONE);
        } else {
            submitLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        mPincode_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Starts the pincode lookup once the text is exactly six characters long. Any
                // later edit that leaves six characters starts it again. The value is stored with
                // FPOApplication.set_Pincode before the presenter is created, and the reply comes
                // to updateData.
                if (mPincode_EditText.getText().length() == 6) {
                    mPincode_EditText.clearFocus();
                    Utils.hideKeypad(getActivity(), mPincode_EditText);
                    FPOApplication.set_Pincode(mPincode_EditText.getText().toString().trim());
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        pincodePresenter = new PincodePresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this);
                        pincodePresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Copies the typed values into the static strings, then checks the required set for the
     * current address choice. It returns true only if all of them pass. Nothing is shown to the
     * user here; onClick picks the message.
     */
    @SuppressLint("LongLogTag")
    private boolean isValidateFields() {
        boolean valid = false;
        _Name_of_the_Land_Owner_String = mLand_OwnerName_Edittext.getText().toString().trim();
        _Number_of_Years_of_Lease_String = mLand_NoOf_LeaseYears_Edittext.getText().toString().trim();
        _Survey_Number_String = mLand_SurveyNumber_Edittext.getText().toString().trim();
        _Land_Measurement_String = mLand_Measurement_Edittext.getText().toString().trim();
        // Pincode, street and door number are read from their fields only for a separate address.
        // For the farmer's own address they keep what GetFarmerAddress stored.
        if (_Address_String.equals("2")) {
            _PIN_Code_String = mPincode_EditText.getText().toString().trim();
            _Street_String = mStreet_EditText.getText().toString().trim();
            _Door_No_String = mDoor_EditText.getText().toString().trim();
        }
        fieldValues.clear();
        for (int i = 0; i < editTextFields.size(); i++) {
            fieldValues.add(editTextFields.get(i).getText().toString());
        }
        if (_Address_String.equals("2")) {
            // Separate address: land type, unit, pincode, state, district, taluk, block,
            // panchayat, village and measurement must be non-empty. The measurement must also not
            // be the exact string "0", so "0.0" passes. Each of these strings must be non-null
            // here, since equals is called on it.
            if (!_Type_of_Land_String.equals("") && !_Land_Measurement_Unit_String.equals("") && !_PIN_Code_String.equals("") && !_State_String.equals("") && !_District_String.equals("") && !_Taluk_String.equals("") && !_Block_String.equals("") && !_Gram_Panchayat_String.equals("") && !_Village_String.equals("") && !_Land_Measurement_String.equals("") && !_Land_Measurement_String.equals("0")) {
                Log.e("Yes If condition", "Doing!!!");
                valid = true;
            } else {
                Log.e("Yes Else condition", "Doing!!!");
            }
        } else {
            // Own address: only land type, unit and measurement are checked, with the same "0"
            // rule.
            if (!_Type_of_Land_String.equals("") && !_Land_Measurement_Unit_String.equals("") && !_Land_Measurement_String.equals("") && !_Land_Measurement_String.equals("0")) {
                Log.e("Yes If condition", "Doing!!!");
                valid = true;
            } else {
                Log.e("Yes Else condition", "Doing!!!");
            }
        }
        return valid;
    }

    // Dialog for drawing a land boundary on the map
    private void showAddMapDialog(Context context) {
        // Opens the drawing dialog. The map arrives later in onMapReady, which reads
        // isViewingPolygon and mEdit_List_Item_Position, so both must be set before this call.
        // Save, Cancel and Undo then work on the polygonPoints that onMapReady and the map
        // listeners build.
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View promptView = inflater.inflate(R.layout.dialog_add_map, null, false);
        // Looks up the map fragment by R.id.map in the activity's fragment manager. getMapAsync
        // hands the GoogleMap to this fragment's onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mLand_Textinputlayout = (TextInputLayout) promptView.findViewById(R.id.dialog_add_map_land_TextInputLayout);
        mLand_identification_Textinputlayout = (TextInputLayout) promptView.findViewById(R.id.dialog_add_map_land_identification_TextInputLayout);
        mLand_Textinputlayout.setHint("Land");
        mLand_identification_Textinputlayout.setHint("Land Identification");
        mLand_Edittext = (EditText) promptView.findViewById(R.id.dialog_add_map_land_EditText);
        mLand_identification_Edittext = (EditText) promptView.findViewById(R.id.dialog_add_map_land_identification_EditText);

        mLand_Textinputlayout.setTypeface(sTypeface);
        mLand_identification_Textinputlayout.setTypeface(sTypeface);
        mLand_Edittext.setTypeface(sTypeface);
        mLand_identification_Edittext.setTypeface(sTypeface);

        mCancel_button = (Button) promptView.findViewById(R.id.dialog_add_map_cancel_button);
        mSave_button = (Button) promptView.findViewById(R.id.dialog_add_map_save_button);
        mCancel_button.setText("Cancel");
        mSave_button.setText("Save");

        // Save starts disabled. It becomes usable only when a boundary is closed or a stored one
        // is shown.
        mSave_button.setClickable(false);

        // Edit fills both fields from the chosen row. onMapReady later replaces the Land field
        // with the area it computes again.
        if (isEditingMap) {
            mLand_Edittext.setText(mLand_listValues.get(Integer.parseInt(mEdit_List_Item_Position)));
            mLand_identification_Edittext.setText(mLand_Identification_listValues.get(Integer.parseInt(mEdit_List_Item_Position)));
        }
        // Cancel removes the map fragment from the activity's manager and closes the dialog. The
        // row lists and polygonPoints stay as they are.
        mCancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                Fragment frag = fm.findFragmentById(R.id.map);
                fragmentTransaction.remove(frag);
                fragmentTransaction.commit();
                dialog.dismiss();
            }
        });
        // Save runs its checks in order: Land text present, area not "0.00 ac", identification
        // present, then uniqueness. The first failing check shows its message and sets savePoint
        // false, so nothing is stored.
        mSave_button.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View v) {
                System.out.println("----------   mSave_button  Listener  --------");
                boolean savePoint = true;

                if (mLand_Edittext.getText().toString().equals("")) {
                    Utils.showSnackBar(mSave_button, "Land Name Cannot Be Empty");
                    savePoint = false;
                } else if (mLand_Edittext.getText().toString().equals("0.00 ac")) {
                    Utils.showSnackBar(mSave_button, "Land Measurement Cannot Be Zero");
                    savePoint = false;
                } else if (mLand_identification_Edittext.getText().toString().equals("")) {
                    Utils.showSnackBar(mSave_button, "Land Identification Name Cannot Be Empty");
                    savePoint = false;
                } else if (!isEditingMap) { // SAVING  MODE
                    for (int i = 0; i < mLand_listValues.size(); i++) {
                        if (mLand_Edittext.getText().toString().trim().equals(mLand_listValues.get(i).toString().trim())) {
                            Utils.showSnackBar(mSave_button, "Land Name Already Exists");
                            savePoint = false;
                            break;
                        }

                    }
                    for (int i = 0; i < mLand_Identification_listValues.size(); i++) {
                        if (mLand_identification_Edittext.getText().toString().trim().equals(mLand_Identification_listValues.get(i).toString().trim())) {
                            Utils.showSnackBar(mSave_button, "Land Identification Name Already Exists");
                            savePoint = false;
                            break;
                        }
                    }
                } else { //EDIT MODE
                    // Edit: a matching name is allowed only at the row being edited. Each search
                    // stops at its first match.
                    for (int i = 0; i < mLand_listValues.size(); i++) {
                        if (mLand_Edittext.getText().toString().trim().equals(mLand_listValues.get(i).toString().trim())) {
                            if (i != Integer.parseInt(mEdit_List_Item_Position)) {
                                Utils.showSnackBar(mSave_button, "Land Name Already Exists");
                                savePoint = false;
                            }
                            break;
                        }
                    }
                    for (int i = 0; i < mLand_Identification_listValues.size(); i++) {
                        if (mLand_identification_Edittext.getText().toString().trim().equals(mLand_Identification_listValues.get(i).toString().trim())) {
                            if (i != Integer.parseInt(mEdit_List_Item_Position)) {
                                Utils.showSnackBar(mSave_button, "Land Identification Name Already Exists");
                                savePoint = false;
                            }
                            break;
                        }
                    }
                }

                if (savePoint) {
                    // A non-empty position means an existing row is being replaced in place: its
                    // image resets to the placeholder, its selection flag clears and the stored
                    // position is emptied. Otherwise a new row is inserted at polygonCount.
                    // The boundary is sent as "(lat,lng)-(lat,lng)…", the form edit mode reads back.
                    String latLngText = "";
                    // Builds the boundary text. For example, points (1.5,2.5) and (3.0,4.0) become
                    // "(1.5,2.5)-(3.0,4.0)".
                    for (int i = 0; i < polygonPoints.size(); i++) {
                        latLngText = latLngText + (i > 0 ? "-" : "") + "(" + polygonPoints.get(i).latitude + "," + polygonPoints.get(i).longitude + ")";
                    }
                    if (mEdit_List_Item_Position.length() > 0) {
                        int index = Integer.parseInt(mEdit_List_Item_Position);
                        mLatLngListvalues.set(index, new ArrayList<>(polygonPoints));
                        // landIdentifications and landLatLngs are replaced only when both lists
                        // reach this index.
                        if (index < landLatLngs.size() && index < landIdentifications.size()) {
                            landIdentifications.set(index, mLand_identification_Edittext.getText().toString());
                            landLatLngs.set(index, latLngText);
                        }
                        mLand_listValues.set(index, mLand_Edittext.getText().toString());
                        mLand_Identification_listValues.set(index, mLand_identification_Edittext.getText().toString());
                        mCapturedBitmapList.set(index, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_map_polyline));
                        mBooleanList.set(index, false);
                        mLatitudeList.set(index, "");
                        mLongitudeList.set(index, "");
                        mEdit_List_Item_Position = "";
                    } else {
                        // polygonCount equals the current row count, so these inserts append.
                        // mBooleanList appends directly.
                        mLand_listValues.add(polygonCount, mLand_Edittext.getText().toString());
                        mLand_Identification_listValues.add(polygonCount, mLand_identification_Edittext.getText().toString());
                        mCapturedBitmapList.add(polygonCount, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_map_polyline));
                        mLatitudeList.add(polygonCount, "");
                        mLongitudeList.add(polygonCount, "");
                        mLatLngListvalues.add(polygonCount, new ArrayList<>(polygonPoints));
                        mBooleanList.add(false);
                        // A new boundary has no ids yet; Submit sends it with its identification.
                        landIds.add("");
                        landHoldingIds.add("");
                        farmerIds.add("");
                        landTypes.add(_Type_of_Land_String);
                        landIdentifications.add(mLand_identification_Edittext.getText().toString());
                        landLatLngs.add(latLngText);
                        polygonCount++;
                    }

                    // After a successful save the View button appears, the map is cleared and
                    // polygonPoints emptied. The map fragment is then removed, as on Cancel.
                    mView_Linearlayout.setVisibility(View.VISIBLE);
                    mMap.clear();
                    polygonPoints.clear();
                    mMap = null;
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    Fragment frag = fm.findFragmentById(R.id.map);
                    fragmentTransaction.remove(frag);
                    fragmentTransaction.commit();
                    dialog.dismiss();
                }
            }
        });
        // Calling setOnClickListener makes a view clickable, so Save is set non-clickable again
        // until a boundary is closed.
        mSave_button.setClickable(false);

        mUndo_linearLayout = (LinearLayout) promptView.findViewById(R.id.dialog_add_map_undo_linearlayout);
        TextView mUndo_textview = (TextView) promptView.findViewById(R.id.dialog_add_map_undo_textview);
        mUndo_textview.setText("Undo");
        mUndo_textview.setTypeface(sTypeface);
        // Undo removes the last point and reopens the boundary. It disables Save and resets the
        // area to "0.00 ac", which Save would reject anyway. The map is cleared and the markers
        // and red polyline are redrawn from the remaining points.
        mUndo_linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSave_button.setClickable(false);
                mSave_button.setBackgroundResource(R.drawable.curve_button_grey_layout);
                // Worked case: a finished four-corner boundary holds five points, because the
                // first corner is repeated when it closes. Undo drops that repeat and leaves four
                // open points, so one more tap on the first marker can close it again.
                if (polygonPoints.size() > 0) {
                    mLand_Edittext.setText("0.00 ac");
                    polygonAreaText = "0.00";
                    mMap.clear();
                    LatLng lastPoint = polygonPoints.get(polygonPoints.size() - 1);
                    polygonPoints.remove(polygonPoints.size() - 1);
                    polygonClosed = false;
                    // If the only point was removed, a Start marker goes back at its position, so
                    // clicking its info window sets the first point again.
                    if (polygonPoints.size() == 0) {
                        startMarker = mMap.addMarker(new MarkerOptions()
                                .position(lastPoint)
                                .draggable(true).title("Start"));
                        startMarker.showInfoWindow();
                    }

                    for (int i = 0; i < polygonPoints.size(); i++) {
                        mMap.addMarker(new MarkerOptions()
                                .position(polygonPoints.get(i))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));

                        if (i == polygonPoints.size() - 1) {
                            polygonClosed = false;
                        }
                    }
                    PolylineOptions po = new PolylineOptions();
                    po.color(Color.RED);
                    po.width(3f);
                    po.addAll(polygonPoints);
                    mMap.addPolyline(po);
                }
            }
        });

        // Transparent window with no title. Neither Back nor a touch outside closes it; only
        // Cancel or a successful Save does.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(promptView);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Asks the user to turn on location. OK opens the system location settings, and Cancel only
     * closes the alert.
     */
    private void showGPSEnableAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("GPS is not currently enabled. Click ok to proceed to Location Settings.")
                .setTitle("Toggle GPS");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface mGPSDialog, int id) {
                        Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(callGPSSettingIntent);
                    }
                });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface mGPSDialog, int id) {
                        mGPSDialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    // FOR CURRENT LOCATION
    @SuppressLint("LongLogTag")
    private void showMyLocation() {
        // Moves the map to the last known position of the enabled provider and subscribes to
        // updates. It uses mMap, so it must run after onMapReady has set it.
        System.out.println("------------  showMyLocation ----------");
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        String locationProvider = this.getEnabledLocationProvider();
        if (locationProvider == null) {
            return;
        }
        Location location;
        try {
            // Updates go to onLocationChanged no more often than every 1000 ms and only after 1 m
            // of movement. They run until onDestroyView removes them.
            locationManager.requestLocationUpdates(locationProvider, 1000, 1, this);
            // Fetch the last known Location by the Location Provider
            location = locationManager.getLastKnownLocation(locationProvider);
            // The last known fix also becomes currentLatitude/currentLongitude and polygonCenter.
            // onMapReady reads the coordinates right after this call to place the Start marker.
            if (location != null) {
                currentLatitude = location.getLatitude();
                currentLongitude = location.getLongitude();
                polygonCenter = new LatLng(currentLatitude, currentLongitude);
                Log.e("Current  Lat  =  ", "" + currentLatitude);
                Log.e("Current  Lng  =  ", "" + currentLongitude);
            }
        } catch (SecurityException e) {
            Toast.makeText(getActivity().getBaseContext(), "Show My Location Error: " + e.getMessage(),
                    Toast.LENGTH_LONG).show();
            Log.e(MYTAG, "Show My Location Error:" + e.getMessage());
            e.printStackTrace();
            return;
        }
        // Two camera animations run in a row: a close zoom on the fix, then a tilted, rotated view
        // of the same point.
        if (location != null) {
            System.out.println("Lat Lng  = " + location.getLatitude() + "     =   " + location.getLongitude());
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            LatLng ll = new LatLng(lat, lng);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, 19));
            CameraPosition cameraPosition = new CameraPosition.Builder().target(ll)      // set the center coordinates of the Map
                    .zoom(15).bearing(90) // camera orientation from the North
                    .tilt(40)  // set the camera tilt
                    .build(); // Build cameraPosition
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            Toast.makeText(getActivity().getBaseContext(), "Location not found!", Toast.LENGTH_LONG).show();
            Log.i(MYTAG, "Location not found");
        }
    }

    /**
     * Lists every boundary with its Land text, identification and thumbnail. Tapping a row selects
     * it, and Edit reopens the drawing dialog on the selected boundary.
     */
    private void showViewMapDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View promptView = inflater.inflate(R.layout.dialog_view_map, null, false);

        Button cancel_button = (Button) promptView.findViewById(R.id.dialog_view_map_cancel_button);
        Button edit_button = (Button) promptView.findViewById(R.id.dialog_view_map_edit_button);
        cancel_button.setText("Cancel");
        edit_button.setText("Edit");

        viewMapListView = (ListView) promptView.findViewById(R.id.dialog_view_map_listview);
        viewMapModels = new ArrayList<>();
        // One row is built per stored point list, in either mode.
        if (isViewMode) {
            for (int i = 0; i < mLatLngListvalues.size(); i++) {
                ViewMapModel_FpoFarmer model = new ViewMapModel_FpoFarmer(mLand_listValues.get(i), mLand_Identification_listValues.get(i), mCapturedBitmapList.get(i),
                        R.drawable.triangle_shape_transparent);
                viewMapModels.add(model);
            }
        } else {
            for (int i = 0; i < mLatLngListvalues.size(); i++) {
                ViewMapModel_FpoFarmer model = new ViewMapModel_FpoFarmer(mLand_listValues.get(i), mLand_Identification_listValues.get(i), mCapturedBitmapList.get(i),
                        R.drawable.triangle_shape_transparent);
                viewMapModels.add(model);
            }
        }
        viewMapAdapter = new ViewMapAdapter_FpoFarmer(getActivity(), viewMapModels);
        viewMapListView.setAdapter(viewMapAdapter);
        // Tapping a row selects it and records its stored ids. Tapping the selected row again
        // clears the selection. For example, tap row 1 and it is selected with position "1"; tap
        // row 1 again and it is cleared with position "".
        viewMapListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mEdit_List_Item_Position = String.valueOf(position);
                selectedLandId = landIds.get(position);
                selectedLandHoldingId = landHoldingIds.get(position);

                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.triangle_shape_layout);
                // Each other row loses its flag and gets the transparent marker shape. The tapped
                // row switches to the filled triangle_shape or back, depending on its previous
                // flag.
                for (int i = 0; i < viewMapModels.size(); i++) {
                    if (position != i) {
                        mBooleanList.set(i, false);
                        linearLayout.setTag(R.drawable.triangle_shape_transparent);
                        ViewMapModel_FpoFarmer model = new ViewMapModel_FpoFarmer(mLand_listValues.get(i), mLand_Identification_listValues.get(i), mCapturedBitmapList.get(i),
                                R.drawable.triangle_shape_transparent);
                        viewMapModels.set(i, model);
                    } else if (!mBooleanList.get(i)) {
                        mBooleanList.set(i, true);
                        ViewMapModel_FpoFarmer model = new ViewMapModel_FpoFarmer(mLand_listValues.get(i), mLand_Identification_listValues.get(i), mCapturedBitmapList.get(i),
                                R.drawable.triangle_shape);
                        viewMapModels.set(i, model);
                    } else {
                        mBooleanList.set(i, false);
                        mEdit_List_Item_Position = "";
                        ViewMapModel_FpoFarmer model = new ViewMapModel_FpoFarmer(mLand_listValues.get(i), mLand_Identification_listValues.get(i), mCapturedBitmapList.get(i),
                                R.drawable.triangle_shape_transparent);
                        viewMapModels.set(i, model);
                    }
                }
                viewMapAdapter.notifyDataSetChanged();
                // The Edit button turns grey with no selection and green with one, matching the
                // check its click handler makes.
                if (mEdit_List_Item_Position.isEmpty()) {
                    edit_button.setBackgroundResource(R.drawable.curve_button_grey_layout);
                } else {
                    edit_button.setBackgroundResource(R.drawable.curve_button_green_layout);

                }
            }
        });

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Edit needs a selection. It sets isEditingMap and reopens the drawing dialog.
        // isViewingPolygon, set by the View click, makes onMapReady draw the stored boundary at
        // that row.
        edit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mEdit_List_Item_Position.isEmpty()) {
                    dialog.dismiss();
                    isEditingMap = true;
                    showAddMapDialog(mContext);
                } else {
                    Toast.makeText(getActivity().getBaseContext(), "PLEASE CHOOSE ANY ONE OF MAP TO EDIT", Toast.LENGTH_LONG).show();
                }
            }
        });

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(promptView);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Handles the reply to the holding add request. On a success status it starts the identity
     * chain at boundary 0. A response equal to "Error" shows a retry message and returns to the
     * profile list. Any other non-success status leaves the screen as it is.
     */
    @Override
    public void AddLandHoldings(String service_response) {
        Log.e("Message Add land update", service_response);
        Gson gson = new Gson();
        if (service_response != null) {
            if (!service_response.equals("Error")) {
                Log.e("_JsonResponse", service_response);
                BaseApiResponse_New bm = gson.fromJson(service_response, BaseApiResponse_New.class);
                if (bm.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    apiProgressDialog = createProgressDialog(getActivity());
                    apiProgressDialog.show();
                    identificationIndex = 0;
                    // Worked chain with two boundaries: this sends boundary 0 and sets the index
                    // to 1. The first LandIdentity success sends boundary 1 and sets it to 2. The
                    // second success finds 2 not below 2 and ends on the profile list. With no
                    // boundaries, the screen is left at once.
                    if (identificationIndex < landLatLngs.size()) {
                        LandIdentity_FpoFarmer landIdentity_farmer = new LandIdentity_FpoFarmer("", landIdentifications.get(identificationIndex), landLatLngs.get(identificationIndex), _Type_of_Land_String, PublicVariables._FarmerUserId, "");
                        identificationIndex++;
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            new FarmerAddLandIdentityPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        Utils.showSnackBar(mDoor_EditText, bm.get_Message());
                        replaceFragment(new ProfileList_FpoFarmerFragment());
                        resetLandFormState();
                    }
                    // The progress dialog shown above is closed before this method returns.
                    apiProgressDialog.dismiss();
                }
            } else {
                Utils.showSnackBar(mDoor_EditText, "Please Try Again");
                replaceFragment(new ProfileList_FpoFarmerFragment());
                resetLandFormState();
            }
        }
    }

    /**
     * Takes the farmer's registered address from the first entry of the response. It stores the
     * names in the static strings and the location codes in WebserviceRequestPublicvariables,
     * where Submit and Update read them. The edit texts are not touched. Picking No later in add
     * mode blanks these strings again.
     */
    @Override
    public void GetFarmerAddress(String service_response) {
        Log.e("Checking!!!", " GetFarmerAddress  Testing!!!");
        Log.e("_JsonResponse", service_response);
        Gson gson = new Gson();
        if (service_response != null) {
            Log.e("_JsonResponse", service_response);
            StatusResponseFarmerAddress_New sn = gson.fromJson(service_response, StatusResponseFarmerAddress_New.class);
            if (sn.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                _PIN_Code_String = sn.getLandListResponses().get(0).get_Pincode();
                WebserviceRequestPublicvariables._BasicInfoStateCode = sn.getLandListResponses().get(0).get_State();
                WebserviceRequestPublicvariables._BasicInfoDistrictCode = sn.getLandListResponses().get(0).get_District();
                WebserviceRequestPublicvariables._Profile_Taluk_Code = sn.getLandListResponses().get(0).get_Taluk();
                WebserviceRequestPublicvariables._Profile_Block_Code = sn.getLandListResponses().get(0).get_Block();
                WebserviceRequestPublicvariables._Profile_Panchayat_Code = sn.getLandListResponses().get(0).get_Panchayat();
                WebserviceRequestPublicvariables._BasicInfoVillageCode = sn.getLandListResponses().get(0).get_Village();
                _Street_String = sn.getLandListResponses().get(0).get_Street();
                _State_String = sn.getLandListResponses().get(0).get_StateName();
                _District_String = sn.getLandListResponses().get(0).get_DistrictName();
                _Block_String = sn.getLandListResponses().get(0).get_BlockName();
                _Gram_Panchayat_String = sn.getLandListResponses().get(0).get_PanchayatName();
                _Village_String = sn.getLandListResponses().get(0).get_VillageName();
                _Door_No_String = sn.getLandListResponses().get(0).get_DoorNo();
                _Address_String = "1";

            }
        }
    }

    /**
     * Handles each land-identity reply. While boundaries remain, it sends the next one; after the
     * last success, or on any failure, it returns to the profile list and resets the form state.
     * An update chain sends each boundary's stored id with landHoldingId, while an add chain sends
     * empty ids.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void LandIdentity(String service_response) {
        Log.e("Message land Id update", service_response);
        Gson gson = new Gson();
        LandIdentity_FpoFarmer landIdentity_farmer;
        if (service_response != null) {
            if (!service_response.equals("Error")) {
                Log.e("_JsonResponse", service_response);
                BaseApiResponse_New bm = gson.fromJson(service_response, BaseApiResponse_New.class);
                if (bm.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    Log.e("I Values ---111111111", "" + identificationIndex);
                    // The index stays at or below landLatLngs.size(), because it only grows when a
                    // boundary is sent.
                    if (identificationIndex > landLatLngs.size()) {
                        Log.e("Checking!!", "____------->>");
                        isUpdatingLand = false;
                        Utils.showSnackBar(mDoor_EditText, bm.get_Message());
                        replaceFragment(new ProfileList_FpoFarmerFragment());
                        resetLandFormState();
                    } else if (identificationIndex < landLatLngs.size()) {
                        if (isUpdatingLand) {
                            String landId;
                            // Uses the stored id of the boundary being sent, or an empty id when
                            // there is none.
                            if (identificationIndex <= landIdentifications.size() && landIds.get(identificationIndex) != null) {
                                landId = landIds.get(identificationIndex);
                            } else {
                                landId = "";
                            }
                            Log.e("_LandHolding_Id", landHoldingId);
                            Log.e("i-----  ", "" + identificationIndex);
                            Log.e("_LandId", landId);
                            landIdentity_farmer = new LandIdentity_FpoFarmer(landId, landIdentifications.get(identificationIndex), landLatLngs.get(identificationIndex), _Type_of_Land_String, PublicVariables._FarmerUserId, landHoldingId);
                        } else {
                            landIdentity_farmer = new LandIdentity_FpoFarmer("", landIdentifications.get(identificationIndex), landLatLngs.get(identificationIndex), _Type_of_Land_String, PublicVariables._FarmerUserId, "");
                        }
                        Log.e("I Values ---", "" + identificationIndex);
                        identificationIndex++;
                        Log.e("I Values ---After increment", "" + identificationIndex);
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            new FarmerAddLandIdentityPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        Utils.showSnackBar(mDoor_EditText, bm.get_Message());
                        replaceFragment(new ProfileList_FpoFarmerFragment());
                        resetLandFormState();
                    }
                } else {
                    Utils.showSnackBar(mDoor_EditText, bm.get_Message());
                    replaceFragment(new ProfileList_FpoFarmerFragment());
                    resetLandFormState();
                }
            } else {
                Utils.showSnackBar(mDoor_EditText, "Please Try Again");
                replaceFragment(new ProfileList_FpoFarmerFragment());
                resetLandFormState();
            }
        }
    }

    /**
     * Handles the reply to the holding update request, like AddLandHoldings. The first identity it
     * sends carries landIds at 0 and WebserviceRequestPublicvariables._LandHoldingsId, and
     * LandIdentity continues the chain from index 1.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void UpdateLandHoldings(String service_response) {
        Log.e("Message land Holdings update", service_response);
        Gson gson = new Gson();
        if (service_response != null) {
            if (!service_response.equals("Error")) {
                Log.e("_JsonResponse", service_response);
                BaseApiResponse_New bm = gson.fromJson(service_response, BaseApiResponse_New.class);
                if (bm.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    apiProgressDialog = createProgressDialog(getActivity());
                    apiProgressDialog.show();
                    identificationIndex = 0;
                    if (identificationIndex < landLatLngs.size()) {
                        LandIdentity_FpoFarmer landIdentity_farmer = new LandIdentity_FpoFarmer(landIds.get(identificationIndex).toString(), landIdentifications.get(identificationIndex), landLatLngs.get(identificationIndex), _Type_of_Land_String, PublicVariables._FarmerUserId, WebserviceRequestPublicvariables._LandHoldingsId);
                        identificationIndex++;
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            new FarmerAddLandIdentityPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        Utils.showSnackBar(mDoor_EditText, bm.get_Message());
                        replaceFragment(new ProfileList_FpoFarmerFragment());
                        resetLandFormState();
                    }
                    apiProgressDialog.dismiss();
                }
            } else {
                Utils.showSnackBar(mDoor_EditText, "Please Try Again");
                replaceFragment(new ProfileList_FpoFarmerFragment());
                resetLandFormState();
            }
        }
    }

    /**
     * Blanks ownership, land type, unit, the address choice and the address values. Owner name,
     * lease, survey, measurement, street, door number and taluk keep their values.
     */
    void resetLandFormState() {
        _Land_Ownership_String = "";
        _Type_of_Land_String = "";
        _Land_Measurement_Unit_String = "";
        _PIN_Code_String = "";
        _State_String = "";
        _District_String = "";
        _Block_String = "";
        _Gram_Panchayat_String = "";
        _Village_String = "";
        _Address_String = "";
    }

    /**
     * Loads the level below the picker that was opened last: a Block choice loads taluks, a Taluk
     * choice loads panchayats, and a Panchayat choice loads villages. With no picker opened yet,
     * selectedListType is null and nothing happens.
     */
    @Override
    public void callback_service(String service_response) {
        if (selectedListType != null) {
            if (selectedListType.equals("Block")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    talukPresenter = new TalukPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this);
                    talukPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else if (selectedListType.equals("Panchayat")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    villagePresenter = new VillagePresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this);
                    villagePresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else if (selectedListType.equals("Taluk")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    panchayatPresenter = new PanchayatPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this);
                    panchayatPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            }
        }
    }

    /**
     * Dismisses the dialog from the latest showProgress call.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Receives the add result over the SBus event bus, only while registered between onStart and
     * onStop. Success shows a toast and opens the dashboard; any other result is ignored.
     */
    @Subscribe
    public void onAddLandDetails(LandAddResponse_FpoFarmer profile_registerResponse) {
        switch (profile_registerResponse.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(mPincode_EditText, AppStrings._Updated_successfully.toUpperCase());
                replaceFragment(new Dashboard_Fragment());
                break;
            default:
                break;
        }
    }

    /**
     * Handles every click registered in init: Add and View for boundaries, the pickers, the lease
     * date, Submit, Update and Delete.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onClick(View view) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        System.out.println("&&&&&&&& mBooleanList size =  " + mBooleanList.size());
        System.out.println("&&&&&&&& mLatLngListvalues size =  " + mLatLngListvalues.size());
        System.out.println("&&&&&&&& mCapturedBitmapList size =  " + mCapturedBitmapList.size());
        System.out.println("&&&&&&&& Addcount  =  " + Land_View_Edit_Fragment_FpoFarmer.addCount);
        switch (view.getId()) {

            // Add starts a new boundary. isViewingPolygon false makes onMapReady begin from an
            // empty point list.
            case R.id.farmer_land_details_add_linearlayout:
                isViewingPolygon = false;
                polygonClosed = false;
                gpsEnabled = true;
                // With GPS off, the drawing dialog does not open; only the settings prompt is
                // shown.
                if (GPSEnableUtil.CheckGpsStatus(getActivity())) {
                    gpsEnabled = true;
                    isEditingMap = false;
                    // A row chosen for an Edit that was cancelled must not make Save replace it.
                    mEdit_List_Item_Position = "";
                    showAddMapDialog(mContext);
                } else {
                    gpsEnabled = false;
                    //  Displaying Settings dialog
                    showGPSEnableAlertDialog();
                }
                break;
            // View lists the saved boundaries. The selection is cleared so the Edit button starts
            // disabled.
            case R.id.farmer_land_details_view_linearlayout:
                isViewingPolygon = true;
                for (int i = 0; i < mLatLngListvalues.size(); i++) {
                    System.out.println("$$$$$$$$$$$$$$$ Map Lat Lng List  value  =  " + mLatLngListvalues.get(i).toString());
                }
                mEdit_List_Item_Position = "";
                showViewMapDialog(mContext);
                break;
            // The third argument labels the list. The Block, Taluk and Panchayat pickers also
            // receive this fragment and set selectedListType first, which callback_service reads
            // to pick the next lookup.
            case R.id.farmer_land_details_land_measurement_unit_editText:
                Dialog_ListView_Fragment dialog_ListView_fragment = new Dialog_ListView_Fragment(getActivity(), measurementUnits, "Land_Measurement_Unit_FPO_Farmer");
                dialog_ListView_fragment.show(fm, "");
                break;
            case R.id.farmer_land_state_editText:
                Dialog_ListView_Fragment dialogfragment = new Dialog_ListView_Fragment(getActivity(), stateNames, "Land_State_FPO_Farmer");
                dialogfragment.show(fm, "");
                break;
            case R.id.farmer_land_district_editText:
                Dialog_ListView_Fragment dialogfragm = new Dialog_ListView_Fragment(getActivity(), districtNames, "Land_District_FPO_Farmer");
                dialogfragm.show(fm, "");
                break;
            case R.id.farmer_land_block_editText:
                selectedListType = "Block";
                Dialog_ListView_Fragment dialogfragmen = new Dialog_ListView_Fragment(getActivity(), blockNames, "Land_Block_FPO_Farmer", this);
                dialogfragmen.show(fm, "");
                break;
            case R.id.farmer_land_taluk_editText:
                selectedListType = "Taluk";
                Dialog_ListView_Fragment dialogfr = new Dialog_ListView_Fragment(getActivity(), talukNames, "Land_Taluk_FPO_Farmer", this);
                dialogfr.show(fm, "");
                break;
            case R.id.farmer_land_panchayat_editText:
                selectedListType = "Panchayat";
                Dialog_ListView_Fragment dialogf = new Dialog_ListView_Fragment(getActivity(), panchayatNames, "Land_Gram_Panchayat_FPO_Farmer", this);
                dialogf.show(fm, "");
                break;
            case R.id.farmer_land_village_editText:
                Dialog_ListView_Fragment dialog_ListView_Fragment = new Dialog_ListView_Fragment(getActivity(), villageNames, "Land_Village_FPO_Farmer");
                dialog_ListView_Fragment.show(fm, "");
                break;
            case R.id.farmer_land_details_date_of_lease_editText:
                calendarDialogShow();
                break;
            // Submit validates the form, then sends a new holding with its boundaries as a JSON
            // array, or with null identities when none was drawn. The reply arrives in
            // AddLandHoldings.
            case R.id.submit_txt_button_land_details:// action when clicking submit
                System.out.println("Lat Lng size  =  " + mLatLngListvalues.size());
                System.out.println("Image list size  =  " + mCapturedBitmapList.size());
                for (int i = 0; i < mLatLngListvalues.size(); i++) {
                    System.out.println("$$$$$$$$$$$$$$$ Map Lat Lng List  value  =  " + mLatLngListvalues.get(i).toString());
                }
                if (isValidateFields()) {
                    if (mLatLngListvalues.size() != 0) {
                        ByteArrayOutputStream bytearrayoutputstream;
                        byte[] byteorigin;
                        Land_List_Provider_FpoFarmer.delete_Land();
                        for (int i = 0; i < mLatLngListvalues.size(); i++) {
                            String strCropNames = mLand_Identification_listValues.get(i).toString();
                            if (strCropNames.equals("")) {
                                strCropNames = strCropNames + i;
                            }
                            bytearrayoutputstream = new ByteArrayOutputStream();
                            mCapturedBitmapList.get(i).compress(Bitmap.CompressFormat.JPEG, 50, bytearrayoutputstream);
                            byteorigin = bytearrayoutputstream.toByteArray();
                        }

                        // The unit is read from its field after validation, so the text shown in
                        // the picker field is what gets sent.
                        _Land_Measurement_Unit_String = mLand_Measurement_Unit_Edittext.getText().toString();
                        JSONArray jsonArrayValues = new JSONArray();
                        isUpdatingLand = false;
                        // One object per boundary, all with the form's land type. Example:
                        // {"land_identification":"North","latlng":"(1.5,2.5)-(3.0,4.0)","land_type":"2"}.
                        for (int i = 0; i < landLatLngs.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("land_identification", landIdentifications.get(i).toString());
                                jsonObject.put("latlng", landLatLngs.get(i).toString());
                                jsonObject.put("land_type", _Type_of_Land_String);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArrayValues.put(jsonObject);
                        }

                        String landIdentitiesJson = jsonArrayValues.toString();
                        Log.e("JSONArray string = ", "" + landIdentitiesJson);
                        Log.e("_Address_String", _Address_String);
                        LandHoldings_FpoFarmer landHoldings_farmer = new LandHoldings_FpoFarmer(Land_SingleItem_FpoFarmer.get_Id(), _Land_Ownership_String, _Name_of_the_Land_Owner_String, _Number_of_Years_of_Lease_String, _Date_of_Lease_String, _Type_of_Land_String, _Land_Measurement_Unit_String, _Survey_Number_String, _Land_Measurement_String, _PIN_Code_String, _BasicInfoStateCode, _BasicInfoDistrictCode, _Profile_Taluk_Code, _Profile_Block_Code, _Profile_Panchayat_Code, _BasicInfoVillageCode, _Street_String, _Door_No_String, _Address_String, landIdentitiesJson);
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            new FarmerLandHoldingsAddPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        LandHoldings_FpoFarmer landHoldings_farmer = new LandHoldings_FpoFarmer(Land_SingleItem_FpoFarmer.get_Id(), _Land_Ownership_String, _Name_of_the_Land_Owner_String, _Number_of_Years_of_Lease_String,
                                _Date_of_Lease_String, _Type_of_Land_String, _Land_Measurement_Unit_String, _Survey_Number_String, _Land_Measurement_String, _PIN_Code_String, _BasicInfoStateCode,
                                _BasicInfoDistrictCode, _Profile_Taluk_Code, _Profile_Block_Code, _Profile_Panchayat_Code, _BasicInfoVillageCode, _Street_String, _Door_No_String,
                                _Address_String, null);
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            new FarmerLandHoldingsAddPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    }
                } else {
                    System.out.println("_PIN_Code_String  =  " + _PIN_Code_String);
                    System.out.println("_State_String  =  " + _State_String);
                    System.out.println("_District_String  =  " + _District_String);
                    System.out.println("_Block_String  =  " + _Block_String);
                    System.out.println("_Gram_Panchayat_String  =  " + _Gram_Panchayat_String);
                    System.out.println("_Village_String  =  " + _Village_String);

                    // The general message appears when every address value is filled. Otherwise
                    // the address message appears.
                    if (!_PIN_Code_String.equals("") && !_State_String.equals("") && !_District_String.equals("") && !_Block_String.equals("") && !_Gram_Panchayat_String.equals("") && !_Village_String.equals("")) {
                        Utils.showSnackBar(mLand_Measurement_Unit_Edittext, AppStrings._Please_provide_all_fields);
                    } else {
                        Utils.showSnackBar(mLand_Measurement_Unit_Edittext, "Please provide address  ");
                    }
                }
                break;
            // Update validates the form and sends the edited holding, including its boundaries, to
            // the update presenter. The reply arrives in UpdateLandHoldings, which starts the
            // identity chain with isUpdatingLand true.
            case R.id.edit_txt_land_details:// action when clicking update
                System.out.println("Lat Lng size  =  " + mLatLngListvalues.size());
                System.out.println("Image list size  =  " + mCapturedBitmapList.size());
                if (isValidateFields()) {
                    if (mLatLngListvalues.size() != 0) {
                        ByteArrayOutputStream bytearrayoutputstream;
                        byte[] byteorigin;
                        Land_List_Provider_FpoFarmer.delete_Land();
                        for (int i = 0; i < mLatLngListvalues.size(); i++) {
                            String strCropNames = mLand_Identification_listValues.get(i).toString();
                            if (strCropNames.equals("")) {
                                strCropNames = strCropNames + i;
                            }
                            bytearrayoutputstream = new ByteArrayOutputStream();
                            mCapturedBitmapList.get(i).compress(Bitmap.CompressFormat.JPEG, 50, bytearrayoutputstream);
                            byteorigin = bytearrayoutputstream.toByteArray();
                        }

                        _Land_Measurement_Unit_String = mLand_Measurement_Unit_Edittext.getText().toString();

                        JSONArray jsonArrayValues = new JSONArray();

                        // Every boundary belongs to the holding being edited, also one drawn
                        // during this edit, which has no stored holding id yet.
                        landHoldingId = WebserviceRequestPublicvariables._LandHoldingsId;
                        isUpdatingLand = true;
                        for (int i = 0; i < landLatLngs.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // Each object gets its own id, identification and boundary text.
                                // Holding id, farmer id and land type are taken from the first
                                // boundary for every element. Index 0 exists whenever this loop
                                // runs, because these lists grow together with landLatLngs.
                                jsonObject.put("id", landIds.get(i).toString());
                                jsonObject.put("land_identification", landIdentifications.get(i).toString());
                                jsonObject.put("latlng", landLatLngs.get(i).toString());
                                jsonObject.put("land_holding_id", landHoldingIds.get(0).toString());
                                jsonObject.put("farmer_id", farmerIds.get(0).toString());
                                jsonObject.put("land_type", landTypes.get(0).toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArrayValues.put(jsonObject);
                        }

                        String landIdentitiesJson = jsonArrayValues.toString();
                        Log.e("JSONArray string = ", "" + landIdentitiesJson);
                        Log.e("_Address_String", _Address_String);
                        LandHoldings_FpoFarmer landHoldings_farmer = new LandHoldings_FpoFarmer(Land_SingleItem_FpoFarmer.get_Id(), _Land_Ownership_String, _Name_of_the_Land_Owner_String, _Number_of_Years_of_Lease_String, _Date_of_Lease_String, _Type_of_Land_String, _Land_Measurement_Unit_String, _Survey_Number_String, _Land_Measurement_String, _PIN_Code_String, _BasicInfoStateCode, _BasicInfoDistrictCode, _Profile_Taluk_Code, _Profile_Block_Code, _Profile_Panchayat_Code, _BasicInfoVillageCode, _Street_String, _Door_No_String, _Address_String, landIdentitiesJson);
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            new FarmerLandHoldingsUpdatePresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        LandHoldings_FpoFarmer landHoldings_farmer = new LandHoldings_FpoFarmer(Land_SingleItem_FpoFarmer.get_Id(), _Land_Ownership_String, _Name_of_the_Land_Owner_String, _Number_of_Years_of_Lease_String,
                                _Date_of_Lease_String, _Type_of_Land_String, _Land_Measurement_Unit_String, _Survey_Number_String, _Land_Measurement_String, _PIN_Code_String, _BasicInfoStateCode,
                                _BasicInfoDistrictCode, _Profile_Taluk_Code, _Profile_Block_Code, _Profile_Panchayat_Code, _BasicInfoVillageCode, _Street_String, _Door_No_String,
                                _Address_String, null);
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            new FarmerLandHoldingsUpdatePresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    }
                } else {
                    // The general message when every address value is filled, otherwise the
                    // address one, as on Submit.
                    if (!_PIN_Code_String.equals("") && !_State_String.equals("") && !_District_String.equals("") && !_Block_String.equals("") && !_Gram_Panchayat_String.equals("") && !_Village_String.equals("")) {
                        Utils.showSnackBar(mLand_Measurement_Unit_Edittext, AppStrings._Please_provide_all_fields);
                    } else {
                        Utils.showSnackBar(mLand_Measurement_Unit_Edittext, "Please provide address  ");
                    }
                }
                break;
            // Delete asks for confirmation. Yes calls delete_Land on both providers, pops three
            // back-stack entries and then opens the profile list.
            case R.id.delete_txt_land_details:
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                } else {
                    builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                }
                builder.setTitle("Delete entry").setMessage("Are you sure you want to delete this entry?").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // continue with delete
                        LandProvider_FpoFarmer.delete_Land();
                        Land_List_Provider_FpoFarmer.delete_Land();
                        FragmentManager fragmentManager = getFragmentManager();
                        fragmentManager.popBackStackImmediate();
                        fragmentManager.popBackStackImmediate();
                        fragmentManager.popBackStackImmediate();
                        ProfileList_FpoFarmerFragment fragment = new ProfileList_FpoFarmerFragment();
                        replaceFragment(fragment);
                    }
                }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                break;
        }
    }

    /**
     * The screen adds no options-menu items.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    /**
     * Builds the form and resets the boundary state. In view mode it also fills the form from
     * Land_SingleItem_FpoFarmer and parses the stored boundaries; in add mode it loads the
     * farmer's address.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_land_holding_details_fpo_farmer, container, false);
        editTextFields.clear();
        fieldValues.clear();
        // getArguments() must be non-null. A missing "message" key reads as false, which means add
        // mode.
        isViewMode = getArguments().getBoolean("message");

        // The address choice defaults to "1" before init, so validation and the request treat a
        // new form as using the farmer's own address.
        resetLandFormState();
        _Address_String = "1";
        init();
        isUpdatingLand = false;
        // The toolbar shows the farmer's name when one is known, otherwise "LAND".
        if (FPOApplication.get_FPO_FarmerName()!=null) {
            HomeActivity._ToolbarTextview.setText(FPOApplication.get_FPO_FarmerName());
        } else {
            HomeActivity._ToolbarTextview.setText("LAND");
        }

        mContext = getActivity();

        polygonAreaText = null;
        pendingIdentification = null;

        // The boundary lists and counters start empty so rows from a previous visit cannot mix
        // with this holding's rows.
        mLand_listValues.clear();
        mLand_Identification_listValues.clear();

        isEditingMap = false;
        mEdit_List_Item_Position = "";
        polygonCount = 0;

        landIds.clear();
        landHoldingIds.clear();
        farmerIds.clear();
        landTypes.clear();
        landIdentifications.clear();
        landMeasurements.clear();
        landMeasurementUnits.clear();
        landLatLngs.clear();

        isViewingPolygon = false;

        // Fixed measurement units offered by the unit picker.
        mMeasurementUnitArr = new String[]{"CUBIC METER", "CUBIC CENTIMETER", "CENTIMETER", "GROSS YARDS", "KILOMETRE", "MILLILITRE", "METERS", "SQUARE FEET", "SQUARE METERS", "SQUARE YARDS", "YARDS", "ACRE", "HECTARE", "CENT", "KANI", "KUZHI", "MA"};
        measurementUnits.clear();
        for (int i = 0; i < mMeasurementUnitArr.length; i++) {
            measurementUnits.add(mMeasurementUnitArr[i]);
        }

        if (isViewMode) {
            // Radio buttons are set before the text fields. Their listeners blank the lease years
            // and address fields, and the setText calls that follow overwrite those blanks with
            // the stored values.
            if (Land_SingleItem_FpoFarmer.get_OwnershipType().equals("1")) {
                mLandOwnership_yesButton.setChecked(true);
                _Land_NoOf_LeaseYears_Layout.setVisibility(View.GONE);
            } else {
                mLandOwnership_noButton.setChecked(true);
                _Land_NoOf_LeaseYears_Layout.setVisibility(View.VISIBLE);
            }
            mLand_OwnerName_Edittext.setText(Land_SingleItem_FpoFarmer.get_Name());
            mLand_NoOf_LeaseYears_Edittext.setText(Land_SingleItem_FpoFarmer.get_No_OfLeaseYears());
            mDate_Of_Lease_Edittext.setText(Land_SingleItem_FpoFarmer.get_LeaseDate());
            // Any land type other than "1" or "2" is shown as Both.
            if (Land_SingleItem_FpoFarmer.get_LandType().equals("1")) {
                mLandType_wetButton.setChecked(true);
            } else if (Land_SingleItem_FpoFarmer.get_LandType().equals("2")) {
                mLandType_dryButton.setChecked(true);
            } else {
                mLandType_BothButton.setChecked(true);
            }
            mLand_Measurement_Unit_Edittext.setText(Land_SingleItem_FpoFarmer.get_MeasurementUnit());
            mLand_SurveyNumber_Edittext.setText(Land_SingleItem_FpoFarmer.get_SurveyNumber());
            mLand_Measurement_Edittext.setText(Land_SingleItem_FpoFarmer.get_LandMeasurement());
            Log.e("Address value = ", "" + Land_SingleItem_FpoFarmer.get_Address());
            // Checking Yes here runs the address listener, which starts a fetch of the farmer's
            // registered address.
            if (Land_SingleItem_FpoFarmer.get_Address().equals("1")) {
                _Address_String = "1";
                _Address_Farmer_YesButton.setChecked(true);
                _Address_Farmer_NoButton.setChecked(false);
            } else {
                _Address_String = "2";
                _Address_Farmer_YesButton.setChecked(false);
                _Address_Farmer_NoButton.setChecked(true);
            }
            mPincode_EditText.setText(Land_SingleItem_FpoFarmer.get_PinCode());
            mState_Edittext.setText(Land_SingleItem_FpoFarmer.get_StateName());
            mDistrict_Edittext.setText(Land_SingleItem_FpoFarmer.get_DistrictName());
            mBlock_Edittext.setText(Land_SingleItem_FpoFarmer.get_BlockName());
            mGramPanchayat_Edittext.setText(Land_SingleItem_FpoFarmer.get_PanchayatName());
            mVillage_Edittext.setText(Land_SingleItem_FpoFarmer.get_VillageName());
            mStreet_EditText.setText(Land_SingleItem_FpoFarmer.get_Street());
            mDoor_EditText.setText(Land_SingleItem_FpoFarmer.get_DoorNo());
            landIdentificationList = new ArrayList<LandIdentificationList_FpoFarmer>(Land_View_Edit_Fragment_FpoFarmer.landIdentificationLists);
            if (landIdentificationList.size() != 0) {
                for (int i = 0; i < landIdentificationList.size(); i++) {
                    // A record whose boundary is a single space is skipped in every list, so
                    // index i means the same boundary in each of them and in landLatLngs.
                    if (!landIdentificationList.get(i).get_LatLong().equals(" ")) {
                        landIds.add(landIdentificationList.get(i).get_Id());
                        landHoldingIds.add(landIdentificationList.get(i).get_LandHoldingId());
                        farmerIds.add(landIdentificationList.get(i).get_FarmerId());
                        landTypes.add(landIdentificationList.get(i).get_LandType());
                        landIdentifications.add(landIdentificationList.get(i).get_Identification());
                        landMeasurements.add(landIdentificationList.get(i).get_Measurement());
                        landMeasurementUnits.add(landIdentificationList.get(i).get_MeasurementUnit());
                        landLatLngs.add(landIdentificationList.get(i).get_LatLong());
                    }
                }
            }
            // The View button appears only when the holding has at least one stored boundary.
            if (landLatLngs.size() > 0) {
                mView_Linearlayout.setVisibility(View.VISIBLE);
            } else {
                mView_Linearlayout.setVisibility(View.GONE);
            }

            // Rebuilds a display row for each stored boundary, with its area as Land text and its
            // identification name.
            mLatLngListvalues.clear();
            for (int i = 0; i < landLatLngs.size(); i++) {
                Log.e("Master LatLng  =  ", "" + landLatLngs.get(i).toString());
                polygonPoints = new ArrayList<LatLng>();
                polygonPoints.clear();
                // stored boundary: points joined by "-", each point as "(lat,lng)"
                String[] responseArr = landLatLngs.get(i).split("-");
                for (int x = 0; x < responseArr.length; x++) {
                    System.out.println("--------- responseArr[x]  =  " + responseArr[x] + "  pos = " + x);
                    // Splitting "(12.5,77.25)" on "(", "," and ")" gives "", "12.5" and "77.25",
                    // so indexes 1 and 2 hold latitude and longitude.
                    String[] sep = responseArr[x].split("[(,)]");
                    LatLng latLng = new LatLng(Double.parseDouble(sep[1]), Double.parseDouble(sep[2]));
                    polygonPoints.add(latLng);
                }
                Bitmap mCropView = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_map_polyline);
                // area in square metres converted to acres
                double computeRadius = SphericalUtil.computeArea(polygonPoints) * 0.00024711;
                // Two decimals, without " ac". For example, a 100 m square covers 10000 m², which
                // gives 2.4711 and the text "2.47".
                String text = String.format("%.2f", computeRadius);
                mBooleanList.add(false);
                mLatLngListvalues.add(polygonCount, polygonPoints);
                mCapturedBitmapList.add(polygonCount, mCropView);
                mLand_listValues.add(polygonCount, text);
                mLand_Identification_listValues.add(polygonCount, landIdentifications.get(i));
                mLatitudeList.add(polygonCount, "");
                mLongitudeList.add(polygonCount, "");
                polygonCount++;
            }
            // The statics are loaded from the stored holding last, after the radio listeners have
            // run, so the validation and request later see the stored values.
            _Land_Ownership_String = Land_SingleItem_FpoFarmer.get_OwnershipType();
            _Name_of_the_Land_Owner_String = Land_SingleItem_FpoFarmer.get_Name();
            _Number_of_Years_of_Lease_String = Land_SingleItem_FpoFarmer.get_No_OfLeaseYears();
            _Date_of_Lease_String = Land_SingleItem_FpoFarmer.get_LeaseDate();
            _Type_of_Land_String = Land_SingleItem_FpoFarmer.get_LandType();
            _Land_Measurement_Unit_String = Land_SingleItem_FpoFarmer.get_MeasurementUnit();
            _Survey_Number_String = Land_SingleItem_FpoFarmer.get_SurveyNumber();
            _Land_Measurement_String = Land_SingleItem_FpoFarmer.get_LandMeasurement();
            _Address_String = Land_SingleItem_FpoFarmer.get_Address();
            _PIN_Code_String = Land_SingleItem_FpoFarmer.get_PinCode();
            _State_String = Land_SingleItem_FpoFarmer.get_State();
            _District_String = Land_SingleItem_FpoFarmer.get_District();
            _Taluk_String = Land_SingleItem_FpoFarmer.get_TalukName();
            _Block_String = Land_SingleItem_FpoFarmer.get_BlockName();
            _Gram_Panchayat_String = Land_SingleItem_FpoFarmer.get_PanchayatName();
            _Village_String = Land_SingleItem_FpoFarmer.get_VillageName();
            _Street_String = Land_SingleItem_FpoFarmer.get_Street();
            _Door_No_String = Land_SingleItem_FpoFarmer.get_DoorNo();

            // Location codes for the request come from the stored holding, the same static codes
            // that GetFarmerAddress and updateData write.
            _BasicInfoStateCode = Land_SingleItem_FpoFarmer.get_State();
            _BasicInfoDistrictCode = Land_SingleItem_FpoFarmer.get_District();
            _Profile_Block_Code = Land_SingleItem_FpoFarmer.get_Block();
            _Profile_Taluk_Code = Land_SingleItem_FpoFarmer.get_Taluk();
            _Profile_Panchayat_Code = Land_SingleItem_FpoFarmer.get_Panchayat();
            _BasicInfoVillageCode = Land_SingleItem_FpoFarmer.get_Village();
        } else {
            // A new form with the default address choice fetches the farmer's address right away.
            if (_Address_String.equals("1")) {
                new FarmerAddressPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
            }
        }
        return rootView;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // Pads day and month to two digits and turns the zero-based month into a calendar month.
        // For example, day 5 with monthOfYear 2 gives "05/03/" followed by the year.
        String date_of_birth = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth)+ "/" + (monthOfYear < 9 ? "0" + (monthOfYear+1) : (monthOfYear+1)) +"/"+  year;
        Log.e("SEND TO SERVER FROM DATE", date_of_birth);
        mDate_Of_Lease_Edittext.setText(date_of_birth);
        _Date_of_Lease_String = date_of_birth;
    }

    //for  current  location
    @Override
    public void onLocationChanged(Location location) {
        // Called by the updates requested in showMyLocation. The camera follows only while
        // gpsEnabled is false and a map is shown; Save sets mMap to null.
        System.out.println("------------  onLocationChanged ----------");
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        Log.e("Current  Lat  =  ", "" + currentLatitude);
        Log.e("Current  Lng  =  ", "" + currentLongitude);

        // Camera moves follow the new fix, zoomed to 18.
        if (!gpsEnabled && mMap != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(18));
        }
    }

    /**
     * Sets up the map each time the drawing dialog opens. It starts a new boundary or redraws the
     * stored one selected for editing, and attaches the tap, info-window and marker listeners that
     * build polygonPoints.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        System.out.println("------------  onMapReady ----------");
        mMap = googleMap;
        mMap.clear();
        // Only a new drawing starts from an empty point list and drops any leftover Start marker.
        if (!isViewingPolygon) {
            polygonPoints = new ArrayList<>();
            polygonPoints.clear();
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
        }
        // This may request permissions, or update the current coordinates through showMyLocation
        // before the checks below.
        askPermissionsAndShowMyLocation();
        if (polygonPoints.size() <= 0) {
            Log.e("**Current  Lat  =  ", "" + currentLatitude);
            Log.e("**Current  Lng  =  ", "" + currentLongitude);
            currentLatLng = new LatLng(currentLatitude, currentLongitude);
            // With a known location, a Start marker is placed there, so its info window can set
            // the first point without a tap. The camera moves to currentLatLng either way.
            if (currentLatitude != 0.0 && currentLongitude != 0.0) {
                startMarker = mMap.addMarker(new MarkerOptions()
                        .position(currentLatLng)
                        .draggable(true).title("Start"));
                startMarker.showInfoWindow();
                gpsEnabled = true;
            }
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18));
        }
        // Redraws the boundary selected in the view dialog from its stored text. It marks the
        // boundary closed, shows its area in acres and enables Save, so the row can be saved again
        // without redrawing.
        if (isViewingPolygon) {
            polygonPoints = new ArrayList<LatLng>();
            polygonPoints.clear();
            String[] responseArr = landLatLngs.get(Integer.parseInt(mEdit_List_Item_Position)).split("-");
            for (int x = 0; x < responseArr.length; x++) {
                System.out.println("--------- responseArr[x]  =  " + responseArr[x] + "  pos = " + x);
                String[] sep = responseArr[x].split("[(,)]");
                LatLng latLng = new LatLng(Double.parseDouble(sep[1]), Double.parseDouble(sep[2]));
                polygonPoints.add(latLng);
            }
            for (int i = 0; i < polygonPoints.size(); i++) {
                mMap.addMarker(new MarkerOptions()
                        .position(polygonPoints.get(i))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
            }
            polygonClosed = true;
            polygonCenter = getPolygonCenterPoint(polygonPoints);
            PolylineOptions po = new PolylineOptions();
            po.color(Color.RED);
            po.width(3f);
            po.addAll(polygonPoints);
            mMap.addPolyline(po);
            double computeRadius = SphericalUtil.computeArea(polygonPoints) * 0.00024711;
            mLand_Edittext.setText(String.format("%.2f", computeRadius) + " ac");
            polygonAreaText = String.format("%.2f", computeRadius);
            mSave_button.setClickable(true);
            mSave_button.setBackgroundResource(R.drawable.curve_button_green_layout);
            mLatLngCenterPointList.add(polygonCenter);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(polygonCenter, 18));
        }
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setAllGesturesEnabled(true);
        uiSettings.setMapToolbarEnabled(false);
        // If neither location permission is granted, the method returns here and no listeners are
        // attached, so nothing can be drawn.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
        // A tap while the point list is empty moves the Start marker to that spot. Once points
        // exist, each tap appends a point and redraws all markers and the red line. Taps are
        // ignored while the boundary is closed or GPS is off.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                System.out.println("------------ setOnMapClickListener************* ");
                System.out.println("------------Point   size   =  " + polygonPoints.size());
                if (startMarker != null) {
                    startMarker.remove();
                    startMarker = null;
                }
                Log.e("Point size  =  ", "" + polygonPoints.size());
                Log.e("pin_map_finished  =  ", "" + polygonClosed);
                if (GPSEnableUtil.CheckGpsStatus(getActivity())) {
                    if ((startMarker == null) && !polygonClosed) {
                        LatLng temLatLng = new LatLng(latLng.latitude, latLng.longitude);
                        if (polygonPoints.size() == 0) {
                            startMarker = mMap.addMarker(new MarkerOptions()
                                    .position(temLatLng)
                                    .draggable(true).title("Start"));
                            startMarker.showInfoWindow();
                        } else {
                            mMap.clear();
                            polygonPoints.add(latLng);
                            for (int i = 0; i < polygonPoints.size(); i++) {
                                mMap.addMarker(new MarkerOptions()
                                        .position(polygonPoints.get(i))
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                            }
                            PolylineOptions po = new PolylineOptions();
                            po.color(Color.RED);
                            po.width(3f);
                            po.addAll(polygonPoints);
                            mMap.addPolyline(po);
                        }
                    }
                } else {
                    Toast.makeText(getActivity().getBaseContext(), "PLEASE CHECK YOUR GPS CONNECTION.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Clicking an info window commits the marker's position as the next point. The Start
        // marker's window sets the first point. A "Finish" window closes the boundary, computes
        // its area and enables Save, then appends the first point again so the line returns to the
        // start. A marker titled "Remove" drops the last point instead.
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                System.out.println("-------------   setOnInfoWindowClickListener  ---");
                Log.e("----Point  size  =  ", "" + polygonPoints.size());
                markerClickCount++;
                mMap.clear();
                LatLng latLng = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                System.out.println("------------Last point  =  " + latLng);

                if (marker.getTitle().equals("Finish")) {
                    polygonClosed = true;
                    marker.hideInfoWindow();
                    polygonCenter = getPolygonCenterPoint(polygonPoints);
                    // SphericalUtil.computeArea returns square metres, and the factor turns them
                    // into acres shown with two decimals.
                    double computeRadius = SphericalUtil.computeArea(polygonPoints) * 0.00024711;
                    mLand_Edittext.setText(String.format("%.2f", computeRadius) + " ac");
                    polygonAreaText = String.format("%.2f", computeRadius);
                    mSave_button.setClickable(true);
                    mSave_button.setBackgroundResource(R.drawable.curve_button_green_layout);
                    mLatLngCenterPointList.add(latLng);
                }
                if (marker.getTitle().equals("Remove")) {
                    polygonPoints.remove(polygonPoints.size() - 1);
                    if (polygonPoints.size() == 0) {
                        startMarker = mMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .draggable(true).title("Start"));
                        startMarker.showInfoWindow();
                        mSave_button.setClickable(false);
                    }
                } else {
                    polygonPoints.add(latLng);
                }

                for (int i = 0; i < polygonPoints.size(); i++) {
                    mMap.addMarker(new MarkerOptions()
                            .position(polygonPoints.get(i))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                }
                PolylineOptions po = new PolylineOptions();
                po.color(Color.RED);
                po.width(3f);
                po.addAll(polygonPoints);
                mMap.addPolyline(po);
                // Whatever Start marker existed was cleared with the map, so the reference is
                // dropped.
                startMarker = null;
            }
        });

        // Returning true suppresses the default marker behaviour. Only the first point, once there
        // are at least three points and the boundary is still open, gets a "Finish" info window
        // that can close it.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                System.out.println("-------------  setOnMarkerClickListener ---------------");
                Log.e("%% Point size =  ", "" + polygonPoints.size());
                if (polygonPoints.size() > 0) {
                    LatLng startLatLng = polygonPoints.get(0);
                    LatLng markerLatLng = marker.getPosition();
                    // clicking the first point again (with at least 3 points) offers to close the boundary
                    if ((polygonPoints.size() > 2) && (!polygonClosed) && (startLatLng.latitude == markerLatLng.latitude) && (startLatLng.longitude == markerLatLng.longitude)) {
                        marker.setTitle("Finish");
                        marker.showInfoWindow();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * Calls showMyLocation only when both requested permissions are granted; any other result
     * shows "Permission denied!".
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_ID_ACCESS_COURSE_FINE_LOCATION: {
                if (grantResults.length > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted.
                    Toast.makeText(getActivity().getBaseContext(), "Permission granted!", Toast.LENGTH_LONG).show();

                    this.showMyLocation();
                } else {
                    // Permission denied.
                    Toast.makeText(getActivity().getBaseContext(), "Permission denied!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SBus.INST.register(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onStop() {
        super.onStop();
        //unregister from Otto Bus
        SBus.INST.unRegister(this);
    }

    /**
     * Stops the location updates requested in showMyLocation once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    /**
     * Receives the update result over SBus, like onAddLandDetails. Success shows a toast and opens
     * the dashboard.
     */
    @Subscribe
    public void onUpdateLandDetails(LandUpdateResponse_FpoFarmer profile_registerResponse) {
        switch (profile_registerResponse.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(mPincode_EditText, AppStrings._Updated_successfully.toUpperCase());
                replaceFragment(new Dashboard_Fragment());
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new progress dialog on each call and replaces the reference, so hideProgress
     * closes the latest one.
     */
    @Override
    public void showProgress() {
        progressDialog = createProgressDialog(getActivity());
        progressDialog.show();
    }

    /**
     * Handles the pincode lookup. On success it refills the state and district lists, selects the
     * first state and district (name in the field, code in the statics) and then loads blocks. On
     * failure it blanks the location fields and shows the server's message.
     */
    @Override
    public void updateData(String service_response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", service_response);
        Gson gson = new Gson();
        int i;
        if (service_response != null) {
            Log.e("_JsonResponse", service_response);
            Status_response_pincode_New sn = gson.fromJson(service_response, Status_response_pincode_New.class);
            if (sn.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                stateNames.clear();
                _StateCodeList.clear();
                for (i = 0; i < sn.getLocation().getState_list().size(); i++) {
                    stateNames.add(sn.getLocation().getState_list().get(i).get_State_Name());
                    _StateCodeList.add(sn.getLocation().getState_list().get(i).get_state_code());
                }
                // The first entry is chosen by default; the state list must not be empty here.
                mState_Edittext.setText(sn.getLocation().getState_list().get(0).get_State_Name()); ///fetching only 0 th  index values
                _State_String = sn.getLocation().getState_list().get(0).get_state_code();
                _BasicInfoStateCode = sn.getLocation().getState_list().get(0).get_state_code();

                districtNames.clear();
                _DistrictCodeList.clear();
                for (i = 0; i < sn.getLocation().getDistrict_list().size(); i++) {
                    districtNames.add(sn.getLocation().getDistrict_list().get(i).get_District_Name());
                    _DistrictCodeList.add(sn.getLocation().getDistrict_list().get(i).get_district_code());
                }

                mDistrict_Edittext.setText(sn.getLocation().getDistrict_list().get(0).get_District_Name()); ///fetching only 0 th  index values
                _District_String = sn.getLocation().getDistrict_list().get(0).get_district_code();
                _BasicInfoDistrictCode = sn.getLocation().getDistrict_list().get(0).get_district_code();
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    new BlocksPresenter_FpoFarmer(getActivity(), LandHoldingDetailsFpoFarmerFragment.this).fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else {
                mState_Edittext.setText("");
                mDistrict_Edittext.setText("");
                mBlock_Edittext.setText("");
                mTaluk_Edittext.setText("");
                mGramPanchayat_Edittext.setText("");
                mVillage_Edittext.setText("");
                Status_error_response sn_error = gson.fromJson(service_response, Status_error_response.class);
                Utils.showSnackBar(mState_Edittext, sn_error.get_message());
            }

        }
    }

    /**
     * Refills block names and codes in matching order. Non-success replies leave the lists as they
     * were.
     */
    @Override
    public void updateData_Block(String service_response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", service_response);
        Gson gson = new Gson();
        int i;
        if (service_response != null) {
            Log.e("_JsonResponse", service_response);
            StatusResponse_Blocks_New sn = gson.fromJson(service_response, StatusResponse_Blocks_New.class);
            if (sn.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                blockNames.clear();
                _BlocksCodeList.clear();
                for (i = 0; i < sn.getBlocks_responses().size(); i++) {
                    blockNames.add(sn.getBlocks_responses().get(i).get_Block_Name());
                    _BlocksCodeList.add(sn.getBlocks_responses().get(i).get_block_code());
                }
            }
        }
    }

    /**
     * Refills panchayat names and codes in matching order for the panchayat picker.
     */
    @Override
    public void updateData_Panchayat(String service_response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", service_response);
        Gson gson = new Gson();
        int i;

        if (service_response != null) {
            Log.e("_JsonResponse", service_response);
            Status_response_panchayat_New sn = gson.fromJson(service_response, Status_response_panchayat_New.class);
            if (sn.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                panchayatNames.clear();
                _GramPanchayat_CodeList.clear();
                for (i = 0; i < sn.getPanchayat_response().size(); i++) {
                    panchayatNames.add(sn.getPanchayat_response().get(i).get_Panchayat_Name());
                    _GramPanchayat_CodeList.add(sn.getPanchayat_response().get(i).get_panchayat_code());
                }
            }
        }

    }

    /**
     * Refills taluk names and codes in matching order for the taluk picker.
     */
    @Override
    public void updateData_Taluk(String service_response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", service_response);
        Gson gson = new Gson();
        int i;

        if (service_response != null) {
            Log.e("_JsonResponse", service_response);
            StatusResponseTaluk_New sn = gson.fromJson(service_response, StatusResponseTaluk_New.class);
            if (sn.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                talukNames.clear();
                _TalukCodeList.clear();
                for (i = 0; i < sn.getTalukResponse().size(); i++) {
                    talukNames.add(sn.getTalukResponse().get(i).get_Taluk_Name());
                    _TalukCodeList.add(sn.getTalukResponse().get(i).get_TalukCode());
                }
            }
        }

    }

    /**
     * Refills village names and ids in matching order for the village picker.
     */
    @Override
    public void updateData_Village(String service_response) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", service_response);
        Gson gson = new Gson();
        int i;

        if (service_response != null) {
            Log.e("_JsonResponse", service_response);
            Status_response_Village_New sn = gson.fromJson(service_response, Status_response_Village_New.class);
            if (sn.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                villageNames.clear();
                _VillageCodeList.clear();
                for (i = 0; i < sn.getVillage_responses().size(); i++) {
                    villageNames.add(sn.getVillage_responses().get(i).get_Village_Name());
                    _VillageCodeList.add(sn.getVillage_responses().get(i).get_Village_Id());
                }
            }
        }

    }

}
