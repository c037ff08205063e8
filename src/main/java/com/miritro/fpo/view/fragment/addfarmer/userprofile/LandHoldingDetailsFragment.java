package com.miritro.fpo.view.fragment.addfarmer.userprofile;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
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
import com.miritro.fpo.database.addfarmer_provider.LandProvider;
import com.miritro.fpo.database.addfarmer_provider.Land_List_Provider;
import com.miritro.fpo.datepicker.DatePickerDialog;
import com.miritro.fpo.presenter.profile.BlocksPresenter;
import com.miritro.fpo.presenter.profile.LandHoldings.FarmerAddLandIdentityPresenter;
import com.miritro.fpo.presenter.profile.LandHoldings.FarmerAddressPresenter;
import com.miritro.fpo.presenter.profile.LandHoldings.FarmerLandHoldingsAddPresenter;
import com.miritro.fpo.presenter.profile.LandHoldings.FarmerLandHoldingsUpdatePresenter;
import com.miritro.fpo.presenter.profile.PanchayatPresenter;
import com.miritro.fpo.presenter.profile.PincodePresenter;
import com.miritro.fpo.presenter.profile.TalukPresenter;
import com.miritro.fpo.presenter.profile.VillagePresenter;
import com.miritro.fpo.transaction.login.Status_error_response;
import com.miritro.fpo.transaction.profile.BaseApiResponse;
import com.miritro.fpo.transaction.profile.Block_response;
import com.miritro.fpo.transaction.profile.District_response;
import com.miritro.fpo.transaction.profile.LandHoldings.FarmerAddressResponse;
import com.miritro.fpo.transaction.profile.LandHoldings.StatusResponseFarmerAddress;
import com.miritro.fpo.transaction.profile.Panchayat_response;
import com.miritro.fpo.transaction.profile.State_pin_response;
import com.miritro.fpo.transaction.profile.StatusResponseTaluk;
import com.miritro.fpo.transaction.profile.StatusResponse_Blocks;
import com.miritro.fpo.transaction.profile.Status_response_Village;
import com.miritro.fpo.transaction.profile.Status_response_panchayat;
import com.miritro.fpo.transaction.profile.Status_response_pincode;
import com.miritro.fpo.transaction.profile.TalukResponseList;
import com.miritro.fpo.transaction.profile.Village_response;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.ConnectionUtils;
import com.miritro.fpo.utils.GPSEnableUtil;
import com.miritro.fpo.utils.GetEditTextFilter;
import com.miritro.fpo.utils.SBus;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.ViewMapAdapter;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.LandAddResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.database.response.LandUpdateResponse;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.ViewMapModel;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LandHoldings;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.webrequest.LandIdentity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit.Land_View_Edit_Fragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.LandIdentificationList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Land_SingleItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.webrequest.LandIdentity_FpoFarmer;
import com.miritro.fpo.view.serviceview.MasterView;
import com.miritro.fpo.view.serviceview.PanchayatView;
import com.miritro.fpo.view.serviceview.WebRequestView.AddLandHoldingsView;
import com.miritro.fpo.view.serviceview.WebRequestView.LandIdentityView;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for one farmer land holding: ownership, land type, measurement, address and any number of
 * polygons drawn on a satellite map. The "message" argument picks view mode, where values come
 * from Land_SingleItem and Edit sends an update, or add mode, where Submit creates a new holding.
 * Most form state lives in static fields, so it is shared with every other instance and with any
 * class that reads these names; onCreateView, init and resetLandFormState() reset it for each new
 * view.
 */
public class LandHoldingDetailsFragment extends Fragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener,
        OnMapReadyCallback,
        LocationListener, MasterView, PanchayatView, AddLandHoldingsView, LandIdentityView {


    /**
     * Log tag for the messages written by getEnabledLocationProvider and showMyLocation.
     */
    private static final String MYTAG = "Activity";
    /**
     * Request code sent with the two location permissions; onRequestPermissionsResult acts only on
     * this code and calls showMyLocation only when both results come back granted.
     */
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
    /**
     * Form values shared as static fields. They are reset by resetLandFormState(), onCreateView and
     * the radio listeners, and read when the request is built.
     */
    public static String _Block_String;
    public static String _District_String;
    public static String _Door_No_String;
    public static String _Gram_Panchayat_String;
    public static String _Land_Id_String;
    public static String _Land_Measurement_String;
    /**
     * Compared with equals in isValidateFields, so it must be non-null by then. resetLandFormState
     * sets it to "", the view-mode load copies the stored unit into it, and the submit and edit
     * handlers copy the unit field into it only after validation has passed.
     */
    public static String _Land_Measurement_Unit_String;
    public static String _Name_of_the_Land_Owner_String;
    public static String _PIN_Code_String;
    /**
     * What this holds depends on which path set it last: updateData stores the first state's code,
     * GetFarmerAddress stores the state name, and the view-mode load stores
     * Land_SingleItem.get_State(). Validation only checks that it is non-empty; the request sends
     * the state code kept in WebserviceRequestPublicvariables instead.
     */
    public static String _State_String;
    public static String _Street_String;
    public static String _Survey_Number_String;
    /**
     * The address radio listener does not clear this one. In this class only resetLandFormState
     * and the view-mode load assign it, and validation with a separate address ("2") requires it
     * to be non-empty.
     */
    public static String _Taluk_String;
    public static String _Village_String;
    /**
     * Two progress dialogs. showProgress and hideProgress share one, and the identity chain
     * uses the other.
     */
    Dialog progressDialog;
    /**
     * Created afresh when an add or update reply reports success, and dismissed at the end of that
     * same callback after the first identity request has been started.
     */
    Dialog submitProgressDialog;
    /**
     * init rebinds these static view fields to the views of each new inflation, so after each
     * onCreateView they refer to that form's views.
     */
    public static EditText mBlock_Edittext;
    /**
     * One selection flag per polygon, at the same positions as mLatLngListvalues. A tap in the
     * view-map dialog sets every other flag false, so at most one is true afterwards.
     */
    public static List<Boolean> mBooleanList;
    /**
     * One thumbnail per polygon, at the same positions as the point lists. Every bitmap stored by
     * this class is the ic_map_polyline drawable, not an image of the map.
     */
    public static List<Bitmap> mCapturedBitmapList;
    public static EditText mDate_Of_Lease_Edittext;
    public static EditText mDistrict_Edittext;
    public static EditText mGramPanchayat_Edittext;
    public static List<ImageView> mImageviewList;
    public static EditText mLand_Measurement_Edittext;
    public static EditText mLand_Measurement_Unit_Edittext;
    public static List<LatLng> mLatLngCenterPointList;
    /**
     * Point lists of the saved polygons, one per row. They are read and written by position
     * together with the area, identification and thumbnail lists.
     */
    public static List<List> mLatLngListvalues;
    /**
     * One placeholder per polygon, at the same positions as the point lists; this class writes
     * only "" into it and into mLongitudeList.
     */
    public static List<String> mLatitudeList;
    public static List<String> mLongitudeList;
    public static ImageView mSetMapImageview;
    public static EditText mState_Edittext;
    public static EditText mTaluk_Edittext;
    public static EditText mVillage_Edittext;
    public static ImageView mapImageview;
    /**
     * Codes at the same positions as the matching name lists, so the name at index i in stateNames
     * has its code at index i here. Each lookup reply clears and refills its pair together.
     */
    public static List<String> _StateCodeList = new ArrayList<>();
    public static List<String> _DistrictCodeList = new ArrayList<>();
    public static List<String> _BlocksCodeList = new ArrayList<>();
    public static List<String> _TalukCodeList = new ArrayList<>();
    public static List<String> _VillageCodeList = new ArrayList<>();
    public static List<String> _GramPanchayat_CodeList = new ArrayList<>();
    /**
     * "1" for own land, "2" for lease, "" when neither is chosen; the ownership radio listener and
     * the view-mode load set it.
     */
    public static String _Land_Ownership_String = "";
    /**
     * Cleared to "" whenever own is chosen, so a lease length or date left from an earlier choice
     * is not sent with an owned holding.
     */
    public static String _Number_of_Years_of_Lease_String = "";
    public static String _Date_of_Lease_String = "";
    public static String _Type_of_Land_String = "";
    /**
     * "1" means the land address is the farmer's own and "2" a separate address. isValidateFields
     * picks one of its two rule sets by this value, and only "2" reads pincode, street and door
     * number from the fields.
     */
    public static String _Address_String = "";
    /**
     * Area text per polygon, at the same positions as the identifications and point lists. A save
     * stores the land field's text, such as "2.47 ac", while the view-mode load stores the bare
     * figure, such as "2.47".
     */
    public static ArrayList<String> mLand_listValues = new ArrayList<>();
    public static ArrayList<String> mLand_Identification_listValues = new ArrayList<>();
    /**
     * Selected row of the view-map dialog as decimal text, or "" when nothing is selected.
     * showAddMapDialog and onMapReady turn it back into an index with Integer.parseInt, so it must
     * hold a number whenever an existing map is edited.
     */
    public static String mEdit_List_Item_Position = "";

    /**
     * Points of the polygon being drawn. After a save it is replaced by a new list, because in add
     * mode the saved row keeps a reference to this very list and would otherwise change with the
     * next drawing.
     */
    ArrayList<LatLng> polygonPoints;
    LatLng currentLatLng;
    /**
     * Center of the bounding box of the last finished or reloaded polygon; showMyLocation also
     * sets it to the last known location. The save handler appends it to mLatLngCenterPointList.
     */
    LatLng centerLatLng;
    LinearLayout editLayout;
    FrameLayout submitLayout;
    TextView editTextview;
    TextView deleteTextview;
    PincodePresenter pincodePresenter;
    PanchayatPresenter panchayatPresenter;
    VillagePresenter villagePresenter;
    TalukPresenter talukPresenter;
    private TextView _Address_FarmerTextview;
    private RadioGroup _Address_Farmer_Group;
    private RadioButton _Address_Farmer_NoButton;
    private RadioButton _Address_Farmer_YesButton;
    private LinearLayout _LandOwnerNameLayout;
    private LinearLayout _Land_DateOfLease_Layout;
    private LinearLayout _Land_Identification_Layout;
    private LinearLayout _Land_Measurement_Layout;
    private LinearLayout _Land_NoOf_LeaseYears_Layout;
    private LinearLayout _Land_SurveyNumber_Layout;
    private TextView _SaveButton;
    LinearLayout pincodeLayout;
    LinearLayout stateLayout;
    LinearLayout districtLayout;
    LinearLayout blockLayout;
    LinearLayout talukLayout;
    LinearLayout panchayatLayout;
    LinearLayout villageLayout;
    LinearLayout streetLayout;
    LinearLayout doorNoLayout;
    private LinearLayout mAdd_Linearlayout;
    private TextView mAdd_Textview;
    private String[] mBlockArr;
    private TextInputLayout mBlock_Textinputlayout;
    private Button mCancel_button;
    private Context mContext;
    private TextInputLayout mDate_Of_Lease_Textinputlayout;
    private String[] mDistrictArr;
    private TextInputLayout mDistrict_Textinputlayout;
    private EditText mDoor_EditText;
    private TextInputLayout mDoor_Textinputlayout;
    private String[] mGramPanchayatArr;
    private TextInputLayout mGramPanchayat_Textinputlayout;
    private TextView mHeader;
    private TextView mLandDetails_Textview;
    private TextInputLayout mLandName_Textinputlayout;
    private TextView mLandOwnership;
    private RadioGroup mLandOwnership_group;
    private RadioButton mLandOwnership_noButton;
    private RadioButton mLandOwnership_yesButton;
    private RadioButton mLandType_BothButton;
    private RadioButton mLandType_dryButton;
    private RadioButton mLandType_wetButton;
    private EditText mLand_Edittext;
    private EditText mLand_Identification_Edittext;
    private TextInputLayout mLand_Identification_Textinputlayout;
    private TextInputLayout mLand_Measurement_Textinputlayout;
    private TextInputLayout mLand_Measurement_Unit_Textinputlayout;
    private EditText mLand_NoOf_LeaseYears_Edittext;
    private TextInputLayout mLand_NoOf_LeaseYears_Textinputlayout;
    private EditText mLand_OwnerName_Edittext;
    private EditText mLand_SurveyNumber_Edittext;
    private TextInputLayout mLand_SurveyNumber_Textinputlayout;
    private TextInputLayout mLand_Textinputlayout;
    EditText mLand_identification_Edittext;
    private TextInputLayout mLand_identification_Textinputlayout;
    private TextView mLand_type;
    private RadioGroup mLandtype_group;
    GoogleMap mMap;
    private String[] mMeasurementUnitArr;
    private EditText mPincode_EditText;
    private TextInputLayout mPincode_Textinputlayout;
    private Button mSave_button;
    private String[] mStateArr;
    private TextInputLayout mState_Textinputlayout;
    private EditText mStreet_EditText;
    private TextInputLayout mStreet_Textinputlayout;
    private TextInputLayout mTaluk_Textinputlayout;
    private LinearLayout mUndo_linearLayout;
    LinearLayout mView_Linearlayout;
    private TextView mView_Textview;
    private String[] mVillageArr;
    private TextInputLayout mVillage_Textinputlayout;
    /**
     * Root of the inflated form. init finds every form view inside it, so inflation has to happen
     * before init runs.
     */
    View rootView;
    ViewMapAdapter viewMapAdapter;
    /**
     * Rows of the view-map dialog, rebuilt each time the dialog opens and replaced position by
     * position when a row is tapped.
     */
    List<ViewMapModel> viewMapModels;
    ListView viewMapListView;
    /**
     * Sources for the picker dialogs. Units come from onCreateView and the others from the lookup
     * callbacks, which clear them first so each reply replaces the earlier list.
     */
    List<String> measurementUnits = new ArrayList<>();
    List<String> stateNames = new ArrayList<>();
    List<String> districtNames = new ArrayList<>();
    List<String> blockNames = new ArrayList<>();
    List<String> talukNames = new ArrayList<>();
    List<String> panchayatNames = new ArrayList<>();
    List<String> villageNames = new ArrayList<>();
    /**
     * values is refilled from editTexts, in the same order, on every validation; onCreateView
     * empties both.
     */
    List<EditText> editTexts = new ArrayList<>();
    List<String> values = new ArrayList<>();
    /**
     * Area of the current polygon in acres with two decimals, e.g. "2.47"; undo sets it to "0.00".
     */
    String areaText = null;
    String pendingIdentification = null;
    /**
     * While this is false, onLocationChanged moves the camera to each new fix. It becomes false
     * only when the GPS check on the add button fails, and onMapReady sets it true again once a
     * start marker is placed.
     */
    boolean gpsEnabled = true;
    Marker startMarker = null;
    /**
     * 0.0 marks an unknown position. showMyLocation and onLocationChanged update both coordinates,
     * and onMapReady places the start marker only when both are non-zero.
     */
    double currentLatitude = 0.0;
    double currentLongitude = 0.0;
    /**
     * Once true, map taps no longer add points and the marker click no longer offers Finish. The
     * add button and the save reset it, and undo clears it again.
     */
    boolean isPolygonFinished = false;
    Integer infoWindowClickCount = 0;
    /**
     * True while the drawing dialog edits an existing row rather than adding one; the view
     * dialog's Edit button sets it and the save clears it.
     */
    boolean isEditingMap = false;
    /**
     * Insertion index for the next new polygon, equal to the number of rows filled since
     * onCreateView. For example, two loaded polygons leave it at 2, so the next drawing goes to
     * position 2 in every parallel list.
     */
    int itemCount = 0;
    /**
     * Read from the "message" argument in onCreateView. The address No branch also clears it, so
     * after a view-mode load with a separate address, later pincode edits do start lookups.
     */
    boolean isViewMode = false;
    /**
     * Set by the block, taluk and panchayat fields before their picker opens; callback_service
     * uses it to choose the next lookup level.
     */
    String pendingServiceType = null;
    List<LandIdentificationList> landIdentificationList = new ArrayList<>();
    /**
     * The lists from landIds to latLongs describe the stored land identities at matching
     * positions. onCreateView fills them in view mode, and new drawings append only to latLongs
     * and landIdentifications.
     */
    List<String> landIds = new ArrayList<>();
    List<String> landHoldingIds = new ArrayList<>();
    List<String> farmerIds = new ArrayList<>();
    List<String> landTypes = new ArrayList<>();
    List<String> landIdentifications = new ArrayList<>();
    List<String> landMeasurements = new ArrayList<>();
    List<String> landMeasurementUnits = new ArrayList<>();
    /**
     * Polygon text per row, in the list form LatLng.toString produces. The holding's JSON array
     * and the identity requests both read it by position, and onMapReady parses it back into
     * points when a row is edited.
     */
    List<String> latLongs = new ArrayList<>();
    /**
     * Set true by the View button. onMapReady then keeps polygonPoints and redraws the row chosen
     * in mEdit_List_Item_Position instead of starting an empty drawing.
     */
    boolean isEditingExistingMap = false;
    /**
     * Position in latLongs of the next identity to send. The add and update replies set it to 0
     * and send position 0, and each later identity reply sends the next position.
     */
    int landIdentificationIndex = 0;
    /**
     * Chooses, in LandIdentity, whether each identity is sent with its stored id and the holding
     * id (edit) or with empty ids (new holding).
     */
    boolean isUpdate = false;
    /**
     * Holding id copied from WebserviceRequestPublicvariables when an edit is submitted, and sent
     * with every identity during the update.
     */
    String landHoldingId = null;
    /**
     * Stored ids of the row last tapped in the view-map dialog, or null when that row has no
     * stored id, such as a polygon drawn since the form opened.
     */
    String selectedLandId = null;
    String selectedLandHoldingId = null;
    /**
     * Set when the pincode drops below six characters. The next block reply consumes it and clears
     * the lower address fields once.
     */
    boolean isPincodeReset = false;

    /**
     * No-argument constructor, which the framework uses when it recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public LandHoldingDetailsFragment() {

    }

    /**
     * The list given here is kept only until onCreateView runs in view mode, which replaces it.
     */
    @SuppressLint("ValidFragment")
    public LandHoldingDetailsFragment(List<LandIdentificationList> landIdentificationLists) {
        this.landIdentificationList = landIdentificationLists;
    }

    /**
     * Shows the current location, asking for location permission first when it is missing. If a
     * request is made this returns at once, and showMyLocation runs later from
     * onRequestPermissionsResult if both permissions are granted.
     */
    private void askPermissionsAndShowMyLocation() {
        System.out.println("-----------  askPermissionsAndShowMyLocation------------");
        // Below API 23 the permissions are granted at install time, so the check is skipped and
        // showMyLocation runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 on, the user has to grant the location permissions at runtime.
            int accessCoarsePermission
                    = ContextCompat.checkSelfPermission(
                    getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            int accessFinePermission
                    = ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION);

            // Missing either permission triggers a request for both. A completed request therefore
            // returns two results in this order, and a cancelled one returns none.
            if (accessCoarsePermission
                    != PackageManager.PERMISSION_GRANTED
                    || accessFinePermission
                    != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION};
                // Ask the user for the permissions above.
                requestPermissions(permissions,
                        REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
                return;
            }
        }
        // Reached only when both permissions are already held, or on API levels that grant them at
        // install.
        this.showMyLocation();
    }

    /**
     * Opens the lease-date picker on today's date; the chosen date comes back through onDateSet.
     */
    private void calendarDialogShow() {
        Calendar now = Calendar.getInstance();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        com.miritro.fpo.datepicker.DatePickerDialog newInstance = com.miritro.fpo.datepicker.DatePickerDialog.newInstance(this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        // Today is the latest selectable day, so a lease date in the future cannot be picked.
        newInstance.setMaxDate(now);
        newInstance.show(fm, "");
    }

    // find the best (location provider).
    // GPS or Network provider.
    @SuppressLint("LongLogTag")
    private String getEnabledLocationProvider() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // Only enabled providers are considered.
        String bestProvider = locationManager.getBestProvider(criteria, true);
        // A non-null provider name is checked once more with isProviderEnabled. A null result
        // tells showMyLocation to stop before requesting any updates.
        boolean enabled = bestProvider != null && locationManager.isProviderEnabled(bestProvider);
        if (!enabled) {
            Toast.makeText(getActivity().getBaseContext(), "No location provider enabled!", Toast.LENGTH_LONG).show();
            Log.i(MYTAG, "No location provider enabled!");
            return null;
        }
        return bestProvider;
    }

    /**
     * @param polygonPoints List of Latitude-longitude pairs of a polygon whose center is to be determined.
     * @return The center of the bounds that include all points of the polygon.
     */
    private LatLng getPolygonCenterPoint(ArrayList<LatLng> polygonPoints) {
        System.out.println("-------------  getPolygonCenterPoint  ------------");
        Log.e("$$$$ Size = ", "" + polygonPoints.size());
        LatLng centerLatLng;
        // The center is that of the bounding box, not an area-weighted centroid: for points (0,0),
        // (0,4) and (2,0) it is (1,2). build() throws IllegalStateException when no point was
        // included, so callers need at least one point.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < polygonPoints.size(); i++) {
            builder.include(polygonPoints.get(i));
        }
        LatLngBounds bounds = builder.build();
        centerLatLng = bounds.getCenter();
        return centerLatLng;
    }

    /**
     * Binds every form view from rootView, sets texts and fonts, registers the click, radio and
     * text listeners, and gives the static polygon lists new empty instances. onCreateView calls
     * it after resetting the shared strings and before its view-mode load, whose setChecked calls
     * then run these radio listeners.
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
        mPincode_Textinputlayout.setHint(AppStrings._Pincode);

        pincodeLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_pincodeEditText_LinearLayout);
        stateLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_state_linearlayout);
        districtLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_district_linearlayout);
        blockLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_block_linearlayout);
        talukLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_taluk_linearlayout);
        panchayatLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_panchayat_linearlayout);
        villageLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_village_linearlayout);

        mStreet_EditText = (EditText) rootView.findViewById(R.id.farmer_land_street_EditText);
        mStreet_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_street_TextInputLayout);
        mStreet_Textinputlayout.setHint(AppStrings._Street);
        streetLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_streetEditText_LinearLayout);


        mDoor_EditText = (EditText) rootView.findViewById(R.id.farmer_land_doorno_EditText);
        mDoor_Textinputlayout = (TextInputLayout) rootView.findViewById(R.id.farmer_land_doorno_TextInputLayout);
        mDoor_Textinputlayout.setHint(AppStrings._DoorNo);
        doorNoLayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_doornoEditText_LinearLayout);


        mLandDetails_Textview = (TextView) rootView.findViewById(R.id.farmer_land_details_textview);
        mLandDetails_Textview.setText(AppStrings._LandDetails);
        mLandDetails_Textview.setTypeface(FPOApplication._TypeFace);

        mView_Linearlayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_view_linearlayout);
        mAdd_Linearlayout = (LinearLayout) rootView.findViewById(R.id.farmer_land_details_add_linearlayout);
        mView_Textview = (TextView) rootView.findViewById(R.id.farmer_land_details_view_textview);
        mAdd_Textview = (TextView) rootView.findViewById(R.id.farmer_land_details_add_textview);
        mView_Textview.setText(AppStrings._View);
        mAdd_Textview.setText(AppStrings._Add);
        mLand_type.setText(AppStrings._TypeOfLand);

        mView_Textview.setTypeface(FPOApplication._TypeFace);
        mAdd_Textview.setTypeface(FPOApplication._TypeFace);
        _Address_FarmerTextview.setText(AppStrings._AddressSameAsFarmerAddress);
        mView_Linearlayout.setOnClickListener(this);
        mAdd_Linearlayout.setOnClickListener(this);

        editLayout = (LinearLayout) rootView.findViewById(R.id.edit_lay_land_details);
        submitLayout = (FrameLayout) rootView.findViewById(R.id.submit_lay_land_details);
        editTextview = (TextView) rootView.findViewById(R.id.edit_txt_land_details);
        deleteTextview = (TextView) rootView.findViewById(R.id.delete_txt_land_details);
        editTextview.setOnClickListener(this);
        deleteTextview.setOnClickListener(this);

        _Address_Farmer_YesButton.setText(AppStrings._Yes);
        _Address_Farmer_NoButton.setText(AppStrings._No);


        _Address_FarmerTextview.setTypeface(FPOApplication._TypeFace);
        _Address_Farmer_YesButton.setTypeface(FPOApplication._TypeFace);
        _Address_Farmer_NoButton.setTypeface(FPOApplication._TypeFace);
        mPincode_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mStreet_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mDoor_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mPincode_EditText.setTypeface(FPOApplication._TypeFace);
        mStreet_EditText.setTypeface(FPOApplication._TypeFace);
        mDoor_EditText.setTypeface(FPOApplication._TypeFace);
        mLandName_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mLand_NoOf_LeaseYears_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mLand_Identification_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mLand_Measurement_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mLand_SurveyNumber_Textinputlayout.setTypeface(FPOApplication._TypeFace);

        mLand_OwnerName_Edittext.setTypeface(FPOApplication._TypeFace);
        mLand_NoOf_LeaseYears_Edittext.setTypeface(FPOApplication._TypeFace);
        mLand_Identification_Edittext.setTypeface(FPOApplication._TypeFace);
        mLand_Measurement_Edittext.setTypeface(FPOApplication._TypeFace);
        mLand_SurveyNumber_Edittext.setTypeface(FPOApplication._TypeFace);

        mHeader.setTypeface(FPOApplication._TypeFace);
        mLandOwnership.setTypeface(FPOApplication._TypeFace);
        mLand_type.setTypeface(FPOApplication._TypeFace);
        _SaveButton.setTypeface(FPOApplication._TypeFace);

        _SaveButton.setText(AppStrings._Submit);
        mLandOwnership.setText(AppStrings._LandOwnship);
        mLandName_Textinputlayout.setHint(AppStrings._NameOfTheLandowner);
        mLand_NoOf_LeaseYears_Textinputlayout.setHint(AppStrings._NoOfYearsOfLease);
        mLand_Identification_Textinputlayout.setHint(AppStrings._LandIdentification_Land);
        mLand_Measurement_Textinputlayout.setHint(AppStrings._landMeasurement);
        mLand_SurveyNumber_Textinputlayout.setHint(AppStrings._SurveyNumber);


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


        mLand_Measurement_Unit_Textinputlayout.setHint(AppStrings._SelectMeasurementUnit);
        mState_Textinputlayout.setHint(AppStrings._SelectState);
        mDistrict_Textinputlayout.setHint(AppStrings._SelectDistrict);
        mBlock_Textinputlayout.setHint(AppStrings._SelectBlock);
        mTaluk_Textinputlayout.setHint(AppStrings._SelectTaluk);
        mGramPanchayat_Textinputlayout.setHint(AppStrings._SelectGramPanchayat);
        mVillage_Textinputlayout.setHint(AppStrings._SelectVillage);
        mDate_Of_Lease_Textinputlayout.setHint(AppStrings._DateOfLease);


        mLand_Measurement_Unit_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mState_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mDistrict_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mBlock_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mTaluk_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mGramPanchayat_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mVillage_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mDate_Of_Lease_Textinputlayout.setTypeface(FPOApplication._TypeFace);

        mLand_Measurement_Unit_Edittext.setTypeface(FPOApplication._TypeFace);
        mState_Edittext.setTypeface(FPOApplication._TypeFace);
        mDistrict_Edittext.setTypeface(FPOApplication._TypeFace);
        mBlock_Edittext.setTypeface(FPOApplication._TypeFace);
        mTaluk_Edittext.setTypeface(FPOApplication._TypeFace);
        mGramPanchayat_Edittext.setTypeface(FPOApplication._TypeFace);
        mVillage_Edittext.setTypeface(FPOApplication._TypeFace);
        mDate_Of_Lease_Edittext.setTypeface(FPOApplication._TypeFace);

        mLand_Measurement_Unit_Edittext.setOnClickListener(this);
        mBlock_Edittext.setOnClickListener(this);
        mTaluk_Edittext.setOnClickListener(this);
        mGramPanchayat_Edittext.setOnClickListener(this);
        mVillage_Edittext.setOnClickListener(this);
        mDate_Of_Lease_Edittext.setOnClickListener(this);

        // The lease fields stay hidden until the lease option is chosen.
        _Land_NoOf_LeaseYears_Layout.setVisibility(View.GONE);
        _Land_DateOfLease_Layout.setVisibility(View.GONE);
        mLandOwnership_yesButton.setTypeface(FPOApplication._TypeFace);
        mLandOwnership_noButton.setTypeface(FPOApplication._TypeFace);


        mLandType_wetButton.setTypeface(FPOApplication._TypeFace);
        mLandType_dryButton.setTypeface(FPOApplication._TypeFace);
        mLandType_BothButton.setTypeface(FPOApplication._TypeFace);

        mLandOwnership_yesButton.setText(AppStrings._Own);
        mLandOwnership_noButton.setText(AppStrings._Lease);
        mLandType_wetButton.setText(AppStrings._Wet);
        mLandType_dryButton.setText(AppStrings._Dry);
        mLandType_BothButton.setText(AppStrings._Both);

        // Choosing own hides the lease fields and empties the lease strings. Choosing lease only
        // shows the fields and keeps whatever was typed in them.
        mLandOwnership_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedIdLandOwnershipGroup) {
                switch (checkedIdLandOwnershipGroup) {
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
                        break;
                }
            }
        });

        // Each inflation gets new empty static polygon lists, so rows of an earlier form do not
        // carry over. The area and identification lists are cleared in onCreateView instead.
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

        // The separate-address fields start hidden, which matches the default address "1" set in
        // onCreateView; only the No option shows them.
        pincodeLayout.setVisibility(View.GONE);
        stateLayout.setVisibility(View.GONE);
        districtLayout.setVisibility(View.GONE);
        blockLayout.setVisibility(View.GONE);
        talukLayout.setVisibility(View.GONE);
        panchayatLayout.setVisibility(View.GONE);
        villageLayout.setVisibility(View.GONE);
        streetLayout.setVisibility(View.GONE);
        doorNoLayout.setVisibility(View.GONE);

        mLand_Measurement_Edittext.setFilters(GetEditTextFilter.editText_filter(mLand_Measurement_Edittext));


        // Yes hides the address fields, empties the address strings and fetches the farmer's
        // address, and No shows the fields for a separate address.
        _Address_Farmer_Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedIdAddressGroup) {
                switch (checkedIdAddressGroup) {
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
                        // The reply arrives in GetFarmerAddress, which fills the strings just
                        // emptied and the request codes.
                        FarmerAddressPresenter farmerAddressPresenter = new FarmerAddressPresenter(getActivity(), LandHoldingDetailsFragment.this);
                        farmerAddressPresenter.fetchData();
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


                        // In view mode the strings loaded for the stored holding are kept so they
                        // can be shown. In add mode, switching to No starts with empty fields.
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
                        // Clearing the mode here means the pincode watcher starts lookups from now
                        // on, even for a form that was opened in view mode.
                        isViewMode = false;

                        // State and district show their strings as well. The
                        // other fields show the strings, which are empty unless kept above.
                        mState_Edittext.setText(_State_String);
                        mDistrict_Edittext.setText(_District_String);
                        mBlock_Edittext.setText(_Block_String);
                        mGramPanchayat_Edittext.setText(_Gram_Panchayat_String);
                        mVillage_Edittext.setText(_Village_String);
                        mPincode_EditText.setText(_PIN_Code_String);
                        mStreet_EditText.setText(_Street_String);
                        mDoor_EditText.setText(_Door_No_String);

                        break;
                }
            }
        });


        // Maps the checked button to the land type code: wet "1", dry "2", both "3". Any other id,
        // such as -1 after the group is cleared, returns early and leaves the previous code in
        // place.
        mLandtype_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedIdLandTypeGroup) {
                String LandType;
                if (checkedIdLandTypeGroup == R.id.farmer_land_details_types_of_land_radio_wet) {
                    LandType = "1";
                } else if (checkedIdLandTypeGroup == R.id.farmer_land_details_types_of_land_radio_dry) {
                    LandType = "2";
                } else if (checkedIdLandTypeGroup == R.id.farmer_land_details_types_of_land_radio_both) {
                    LandType = "3";
                } else {
                    return;
                }
                _Type_of_Land_String = LandType;
            }
        });

        // View mode shows the edit and delete bar instead of submit. onCreateView reads isViewMode
        // from the arguments before calling init, so this check sees the right mode.
        if (isViewMode) {
            editLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.GONE);
        } else {
            submitLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
        // Watches the pincode field and starts the pincode lookup once it holds exactly six
        // characters.
        mPincode_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Runs on every change, so a lookup starts each time the text reaches six
                // characters, e.g. again after one digit is deleted and another typed.
                if (mPincode_EditText.getText().length() == 6) {
                    mPincode_EditText.clearFocus();
                    Utils.hideKeypad(getActivity(), mPincode_EditText);
                    // The pincode is stored in FPOApplication before the presenter starts.
                    FPOApplication.set_Pincode(mPincode_EditText.getText().toString().trim());
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        // No lookup starts while isViewMode is true; onCreateView sets it true
                        // around loading the stored pincode for this reason.
                        if (!isViewMode) {
                            pincodePresenter = new PincodePresenter(getActivity(), LandHoldingDetailsFragment.this);
                            pincodePresenter.fetchData();
                        }
                    } else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any shorter text marks the lower address fields for clearing. updateData_Block
                // empties block, taluk, panchayat and village once the next lookup's block list
                // arrives.
                if (editable.length() < 6) {
                    isPincodeReset = true;
                }
            }
        });


    }

    /**
     * Copies the typed owner, lease, survey and measurement values, and for a separate address
     * also pincode, street and door number, into the shared strings, then checks the required
     * ones. Returns true only when ownership, land type, unit and a measurement other than "" and
     * "0" are present; with address "2" it also needs pincode, state, district, taluk, block,
     * panchayat and village.
     */
    @SuppressLint("LongLogTag")
    private boolean isValidateFields() {

        boolean isValidate = false;

        _Name_of_the_Land_Owner_String = mLand_OwnerName_Edittext.getText().toString().trim();
        _Number_of_Years_of_Lease_String = mLand_NoOf_LeaseYears_Edittext.getText().toString().trim();
        _Survey_Number_String = mLand_SurveyNumber_Edittext.getText().toString().trim();
        _Land_Measurement_String = mLand_Measurement_Edittext.getText().toString().trim();

        // For address "1" these three strings keep what GetFarmerAddress or the view-mode load
        // stored, not the hidden fields.
        if (_Address_String.equals("2")) {
            _PIN_Code_String = mPincode_EditText.getText().toString().trim();
            _Street_String = mStreet_EditText.getText().toString().trim();
            _Door_No_String = mDoor_EditText.getText().toString().trim();
        }

        values.clear();
        for (int i = 0; i < editTexts.size(); i++) {
            String Land_Identification_Edittext = editTexts.get(i).getText().toString();
            values.add(Land_Identification_Edittext);
        }

        if (_Address_String.equals("2")) {
            if (!_Land_Ownership_String.equals("") && !_Type_of_Land_String.equals("")) {
                // The measurement check compares text, so "0" is rejected while "0.0" or "00"
                // passes.
                if (!_Land_Measurement_Unit_String.equals("") && !_PIN_Code_String.equals("") && !_State_String.equals("") && !_District_String.equals("") && !_Taluk_String.equals("") && !_Block_String.equals("") && !_Gram_Panchayat_String.equals("") && !_Village_String.equals("")
                        && !_Land_Measurement_String.equals("") && !_Land_Measurement_String.equals("0")) {
                    isValidate = true;
                    Log.e("Yes If condition", "Doing!!!");
                } else {
                    isValidate = false;
                    Log.e("Yes Else condition", "Doing!!!");
                }
            } else {
                isValidate = false;
                Log.e("Yes Else condition", "Doing!!!");
            }
        } else {
            // With the farmer's address no address value is required; only ownership, land type,
            // unit and measurement count.
            if (!_Land_Ownership_String.equals("") && !_Type_of_Land_String.equals("")) {
                if (!_Land_Measurement_Unit_String.equals("")
                        && !_Land_Measurement_String.equals("") && !_Land_Measurement_String.equals("0")) {
                    isValidate = true;
                    Log.e("Yes If condition", "Doing!!!");
                } else {
                    isValidate = false;
                    Log.e("Yes Else condition", "Doing!!!");
                }
            } else {
                isValidate = false;
                Log.e("Yes Else condition", "Doing!!!");
            }
        }
        return isValidate;
    }

    /**
     * Opens the dialog for drawing or redrawing one polygon. The map fragment in the dialog layout
     * is taken from the activity's fragment manager and loads asynchronously, so drawing starts in
     * onMapReady. Save stores the polygon at a new position or, when isEditingMap is set, over the
     * selected row.
     */
    private void showAddMapDialog(Context context) {
        final Dialog mapDialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.dialog_add_map, null, false);


        // The fragment is looked up by R.id.map after the dialog layout is inflated. Cancel and
        // Save remove it again, so the next opening inflates a fresh one.
        SupportMapFragment fragment = (SupportMapFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.map);
        fragment.getMapAsync(this);

        mLand_Textinputlayout = (TextInputLayout) root.findViewById(R.id.dialog_add_map_land_TextInputLayout);
        mLand_identification_Textinputlayout = (TextInputLayout) root.findViewById(R.id.dialog_add_map_land_identification_TextInputLayout);
        mLand_Textinputlayout.setHint("Land");
        mLand_identification_Textinputlayout.setHint(AppStrings._LandIdentification_Land);
        mLand_Edittext = (EditText) root.findViewById(R.id.dialog_add_map_land_EditText);
        mLand_identification_Edittext = (EditText) root.findViewById(R.id.dialog_add_map_land_identification_EditText);

        mLand_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mLand_identification_Textinputlayout.setTypeface(FPOApplication._TypeFace);
        mLand_Edittext.setTypeface(FPOApplication._TypeFace);
        mLand_identification_Edittext.setTypeface(FPOApplication._TypeFace);

        mCancel_button = (Button) root.findViewById(R.id.dialog_add_map_cancel_button);
        mSave_button = (Button) root.findViewById(R.id.dialog_add_map_save_button);

        mCancel_button.setText(AppStrings._Cancel);
        mSave_button.setText(AppStrings._Save);
        mSave_button.setClickable(false);


        // When editing, the land and identification fields start from the selected row;
        // mEdit_List_Item_Position must hold a valid index here.
        if (isEditingMap) {

            mLand_Edittext.setText(mLand_listValues.get(Integer.parseInt(mEdit_List_Item_Position)));
            mLand_identification_Edittext.setText(mLand_Identification_listValues.get(Integer.parseInt(mEdit_List_Item_Position)));
        }
        mCancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The map fragment is removed before the dialog is dismissed, so the activity's
                // fragment manager no longer holds it when the dialog opens again.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.map));
                fragmentTransaction.commit();
                mapDialog.dismiss();
            }
        });

        mSave_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Both fields must be filled; the land field gets the area text once a polygon is
                // finished.
                if (mLand_Edittext.getText().toString().equals("")) {
                    Utils.showSnackBar(mLand_Edittext, "Please Fill The Land Edittext!!!");
                } else if (mLand_identification_Edittext.getText().toString().equals("")) {
                    Utils.showSnackBar(mLand_identification_Edittext, "Please Fill The Land Identification Edittext!!!");
                } else {
                    Bitmap bimg = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_map_polyline);
                    String identification = mLand_identification_Edittext.getText().toString();

                    // An edit replaces the row in place with a copy of the points, so later
                    // changes to polygonPoints do not reach the stored row. latLongs and
                    // landIdentifications are updated only when the row already exists in them.
                    if (isEditingMap) {
                        int position = Integer.parseInt(mEdit_List_Item_Position);
                        List<LatLng> mEdit_polygonPoints = new ArrayList<LatLng>();
                        mEdit_polygonPoints.addAll(polygonPoints);
                        mLatLngListvalues.set(position, mEdit_polygonPoints);
                        mLand_listValues.set(position, mLand_Edittext.getText().toString());
                        mLand_Identification_listValues.set(position, identification);
                        mCapturedBitmapList.set(position, bimg);
                        mLatLngCenterPointList.add(centerLatLng);
                        if (position < latLongs.size()) {
                            latLongs.set(position, mEdit_polygonPoints.toString());
                        }
                        if (position < landIdentifications.size()) {
                            landIdentifications.set(position, identification);
                        }
                    } else {
                        // A new row is inserted at itemCount in each positional list. For example,
                        // with two rows present it becomes row 2 and itemCount moves to 3.
                        mLand_listValues.add(itemCount, mLand_Edittext.getText().toString());
                        mLand_Identification_listValues.add(itemCount, identification);

                        mLatLngListvalues.add(itemCount, polygonPoints);
                        mCapturedBitmapList.add(itemCount, bimg);
                        mBooleanList.add(itemCount, false);
                        mLatLngCenterPointList.add(centerLatLng);
                        mLatitudeList.add(itemCount, "");
                        mLongitudeList.add(itemCount, "");
                        // The polygon is sent as its points' text, e.g. "[lat/lng: (x,y), ...]".
                        latLongs.add(polygonPoints.toString());
                        // latLongs and landIdentifications are appended to. The new entry lands at
                        // itemCount's position as long as they already hold one entry per earlier
                        // row.
                        landIdentifications.add(identification);
                        itemCount++;
                    }

                    // Start a fresh polygon for the next map.
                    isPolygonFinished = false;
                    // In add mode the saved row holds the old list, so a new list is needed here
                    // rather than clearing it.
                    polygonPoints = new ArrayList<LatLng>();
                    // The start marker belongs to the drawing just saved, so it is taken off the
                    // map.
                    if (startMarker != null) {
                        startMarker.remove();
                        startMarker = null;
                    }

                    isEditingMap = false;

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.map));
                    fragmentTransaction.commit();
                    mapDialog.dismiss();
                    Toast.makeText(getActivity().getBaseContext(), "MAP EDITED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
                }
            }

        });
        // setOnClickListener makes a view clickable again, so Save is disabled once more after its
        // listener is attached. A finished polygon in onMapReady enables it.
        mSave_button.setClickable(false);
        mUndo_linearLayout = (LinearLayout) root.findViewById(R.id.dialog_add_map_undo_linearlayout);
        TextView mUndo_Textview = (TextView) root.findViewById(R.id.dialog_add_map_undo_textview);
        mUndo_Textview.setText(AppStrings._Undo);
        mUndo_Textview.setTypeface(FPOApplication._TypeFace);

        // Undo removes the last point and redraws the remaining markers and line. For example,
        // points A, B, C become A, B with two blue markers and one red segment; removing the only
        // point puts the Start marker back at that point.
        mUndo_linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                mSave_button.setClickable(false);
                mSave_button.setBackgroundResource(R.drawable.curve_button_grey_layout);

                if (polygonPoints.size() > 0) {
                    // The area is reset to zero, since the shape is open again once a point is
                    // removed.
                    mLand_Edittext.setText("0.00 ac");
                    areaText = "0.00";
                    // Clearing the map removes every marker and line, which are then drawn again
                    // from the remaining points.
                    mMap.clear();

                    LatLng lastLatLng = polygonPoints.get(polygonPoints.size() - 1);
                    polygonPoints.remove((polygonPoints.size() - 1));

                    isPolygonFinished = false;

                    // With no point left, the Start marker returns at the removed point, so
                    // drawing can begin again from its info window.
                    if (polygonPoints.size() == 0) {
                        startMarker = mMap.addMarker(new MarkerOptions().position(lastLatLng)
                                .draggable(true)
                                .title("Start"));

                        startMarker.showInfoWindow();
                    }

                    for (int i = 0; i < polygonPoints.size(); i++) {
                        mMap.addMarker(new MarkerOptions().position(polygonPoints.get(i))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                        if (i == polygonPoints.size() - 1) {
                            isPolygonFinished = false;
                        }
                    }

                    // The line runs through the points in order and does not join the last point
                    // back to the first.
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.color(Color.RED);
                    polylineOptions.width(3);
                    polylineOptions.addAll(polygonPoints);

                    mMap.addPolyline(polylineOptions);
                }
            }

        });

        //---remove title bar---
        mapDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A window feature has to be requested before content is set, so this call comes before
        // setContentView.
        mapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mapDialog.setCanceledOnTouchOutside(false);
        mapDialog.setContentView(root);
        mapDialog.setCancelable(false);
        // The dialog's size follows its content.
        mapDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mapDialog.show();

    }

    /**
     * Offers to open the system location settings when GPS is off; the add button calls it instead
     * of opening the map dialog.
     */
    private void showGPSEnableAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("GPS is not currently enabled. "
                + "Click ok to proceed to Location Settings.")
                .setTitle("Toggle GPS");

        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings screen opens as a separate activity. Nothing here waits for
                        // its result, so the user has to press the add button again afterwards.
                        Intent dialogIntent = new Intent(
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(dialogIntent);
                    }
                });

        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int id) {
                        d.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * Subscribes this fragment to location updates from the chosen provider and moves the camera
     * to the last known location. mMap must already be set when a last fix exists, so this is
     * reached from onMapReady or from the permission result.
     */
    private void showMyLocation() {
        System.out.println("------------  showMyLocation ----------");
        LocationManager locationManager
                = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // A null provider ends the method before any update is requested.
        String locationProvider = this.getEnabledLocationProvider();
        Location myLocation = null;
        if (locationProvider == null) {
            return;
        }
        // Millisecond.
        final long MIN_TIME_BW_UPDATES = 1000;
        // Metre.
        final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 1;

        //noinspection MissingPermission
        try {
            // Updates come at most once a second and only after a move of at least one metre. They
            // arrive in onLocationChanged until onDestroyView removes them.
            locationManager.requestLocationUpdates(locationProvider,
                    MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

            // The last known fix sets the current coordinates and centerLatLng at once, before any
            // new update arrives.
            myLocation = locationManager
                    .getLastKnownLocation(locationProvider);
            if (myLocation != null) {
                currentLatitude = myLocation.getLatitude();
                currentLongitude = myLocation.getLongitude();
                centerLatLng = new LatLng(currentLatitude, currentLongitude);
                Log.e("Current  Lat  =  ", "" + currentLatitude);
                Log.e("Current  Lng  =  ", "" + currentLongitude);
            }
        } catch (SecurityException e) {
            // A missing permission raises SecurityException; a toast reports it and the camera is
            // left unchanged.
            Toast.makeText(getActivity().getBaseContext(), "Show My Location Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            Log.e(MYTAG, "Show My Location Error:" + e.getMessage());
            e.printStackTrace();
            return;
        }

        if (myLocation != null) {
            System.out.println("Lat Lng  = "+ myLocation.getLatitude()+"     =   "+ myLocation.getLongitude());
            LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());

            // The second animation starts right after the first and replaces it, so the camera
            // ends at zoom 15 with bearing 90 and tilt 40.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19.0f));
            CameraPosition myLocationIs = new CameraPosition.Builder().target(latLng).zoom(15.0f).bearing(90).tilt(40).build();
            mMap.animateCamera((CameraUpdateFactory.newCameraPosition(myLocationIs)));
        } else {
            // Without a last known fix the camera is not moved here.
            Toast.makeText(getActivity().getBaseContext(), "Location not found!", Toast.LENGTH_LONG).show();
            Log.i(MYTAG, "Location not found");
        }
    }

    /**
     * Lists every saved polygon with its area, identification and thumbnail, lets the user select
     * one row, and hands that row to showAddMapDialog for editing.
     */
    private void showViewMapDialog(Context context) {
        final Dialog viewMapDialog = new Dialog(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialog_view_map, null, false);

        Button btnCancel = (Button) rootView.findViewById(R.id.dialog_view_map_cancel_button);
        final Button btnEdit = (Button) rootView.findViewById(R.id.dialog_view_map_edit_button);
        btnCancel.setText(AppStrings._Cancel);
        btnEdit.setText(AppStrings._Edit);

        viewMapListView = (ListView) rootView.findViewById(R.id.dialog_view_map_listview);
        viewMapModels = new ArrayList<>();

        // Rows are built from the positional lists, so the area, identification and thumbnail
        // lists need at least as many entries as mLatLngListvalues.
        if (isViewMode) {
            for (int i = 0; i < mLatLngListvalues.size(); i++) {
                ViewMapModel viewMapModel
                        = new ViewMapModel(mLand_listValues.get(i),
                        mLand_Identification_listValues.get(i),
                        mCapturedBitmapList.get(i), R.drawable.triangle_shape_transparent);
                viewMapModels.add(viewMapModel);
            }
        } else {
            for (int i = 0; i < mLatLngListvalues.size(); i++) {
                ViewMapModel viewMapModel
                        = new ViewMapModel(mLand_listValues.get(i),
                        mLand_Identification_listValues.get(i),
                        mCapturedBitmapList.get(i), R.drawable.triangle_shape_transparent);
                viewMapModels.add(viewMapModel);
            }
        }

        // Initialize items viewMapAdapter
        viewMapAdapter = new ViewMapAdapter(getActivity(), viewMapModels);
        viewMapListView.setAdapter(viewMapAdapter);

        viewMapListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, final int position, long id) {
                // The tapped position is stored as text, together with its stored land and holding
                // ids when it has any.
                mEdit_List_Item_Position = String.valueOf(position);
                // A position past the end of landIds, as for a polygon drawn since the form
                // opened, gives null instead of throwing.
                selectedLandId = position < landIds.size() ? landIds.get(position) : null;
                selectedLandHoldingId = position < landHoldingIds.size() ? landHoldingIds.get(position) : null;
                final LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.triangle_shape_layout);
                // Every other row is unselected and shown with the transparent shape, and the
                // tapped row toggles. For example, tapping row 1 with nothing selected marks it
                // and turns Edit green; tapping row 1 again clears the selection, empties the
                // position and turns Edit grey.
                for (int i = 0; i < viewMapModels.size(); i++) {
                    if (position != i) {
                        mBooleanList.set(i, false);
                        linearLayout.setTag(R.drawable.triangle_shape_transparent);
                        ViewMapModel viewMapModel
                                = new ViewMapModel(mLand_listValues.get(i),
                                mLand_Identification_listValues.get(i),
                                mCapturedBitmapList.get(i), R.drawable.triangle_shape_transparent);
                        viewMapModels.set(i, viewMapModel);
                    } else {
                        // the tapped item toggles between selected and not selected
                        if (!mBooleanList.get(i)) {
                            mBooleanList.set(i, true);
                            ViewMapModel viewMapModel
                                    = new ViewMapModel(mLand_listValues.get(i),
                                    mLand_Identification_listValues.get(i),
                                    mCapturedBitmapList.get(i), R.drawable.triangle_shape);
                            viewMapModels.set(i, viewMapModel);
                        } else {

                            mBooleanList.set(i, false);
                            // An empty position means no row is selected; the Edit button checks
                            // for this.
                            mEdit_List_Item_Position = "";
                            ViewMapModel viewMapModel
                                    = new ViewMapModel(mLand_listValues.get(i),
                                    mLand_Identification_listValues.get(i),
                                    mCapturedBitmapList.get(i), R.drawable.triangle_shape_transparent);
                            viewMapModels.set(i, viewMapModel);
                        }
                    }
                }
                // The adapter redraws from viewMapModels, whose entries were replaced above.
                viewMapAdapter.notifyDataSetChanged();

                if (mEdit_List_Item_Position.isEmpty()) {
                    btnEdit.setBackgroundResource(R.drawable.curve_button_grey_layout);
                } else {
                    btnEdit.setBackgroundResource(R.drawable.curve_button_green_layout);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewMapDialog.dismiss();
            }
        });
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit opens the drawing dialog on the selected row. The View button has already
                // set isEditingExistingMap, so onMapReady redraws that row's polygon from
                // latLongs.
                if (!mEdit_List_Item_Position.isEmpty()) {
                    viewMapDialog.dismiss();
                    isEditingMap = true;
                    showAddMapDialog(mContext);
                } else {
                    Toast.makeText(getActivity().getBaseContext(), "PLEASE CHOOSE ANY ONE OF MAP TO EDIT", Toast.LENGTH_LONG).show();
                }
            }
        });

        //---remove title bar---
        viewMapDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        viewMapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        viewMapDialog.setCanceledOnTouchOutside(false);
        viewMapDialog.setContentView(rootView);
        viewMapDialog.setCancelable(false);
        viewMapDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        viewMapDialog.show();

    }

    /**
     * Handles the reply to the holding add request. On success it sends the identity at position 0
     * of latLongs and leaves the rest to LandIdentity; with no polygons it shows the message,
     * leaves the screen and resets the shared strings. The text "Error" also leaves the screen,
     * and any other failed status changes nothing.
     */
    @Override
    public void AddLandHoldings(String message_AddLandHoldings) {
        Log.e("Message Add land update", message_AddLandHoldings);

        Gson gson = new Gson();
        if (message_AddLandHoldings != null) {
            if (!(message_AddLandHoldings.equals("Error"))) {
                Log.e("_JsonResponse", message_AddLandHoldings);
                BaseApiResponse addFarmerStatusResponseLogin = gson.fromJson(message_AddLandHoldings, BaseApiResponse.class);
                // Only a success status starts the identity chain.
                if (addFarmerStatusResponseLogin.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    submitProgressDialog = AppDialogUtils.createProgressDialog(getActivity());
                    submitProgressDialog.show();
                    // The count starts again at 0 for each holding, so the chain walks latLongs
                    // from its first row.
                    landIdentificationIndex = 0;
                    if (landIdentificationIndex < latLongs.size()) {
                        LandIdentity landIdentityrequets = new LandIdentity("",
                                landIdentifications.get(landIdentificationIndex),
                                latLongs.get(landIdentificationIndex),
                                _Type_of_Land_String,
                                PublicVariables._FarmerUserId, "");
                        // The index is advanced before the request starts, so when the reply
                        // arrives it already points at the next row. With two rows: this sends row
                        // 0 and sets 1, LandIdentity sends row 1 and sets 2, and the reply for row
                        // 1 finds 2 equal to the size and finishes.
                        landIdentificationIndex++;
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            FarmerAddLandIdentityPresenter farmerAddLandIdentityPresenter = new FarmerAddLandIdentityPresenter(getActivity(), this);
                            farmerAddLandIdentityPresenter.fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        // No polygon to send, so the holding reply ends the flow itself.
                        Utils.showSnackBar(mDoor_EditText, addFarmerStatusResponseLogin.get_Message());
                        // FPO logins return to the profile list and other logins to the dashboard.
                        if (FPOApplication.is_FpoLogin()) {
                            Fragment fragment = new ProfileList_Fragment();
                            replaceFragment(fragment);
                        } else {
                            if (!FPOApplication.is_FpoLogin()) {
                                Fragment fragment = new Dashboard_Fragment();
                                replaceFragment(fragment);
                            }
                        }
                        // Reset after leaving, so the next form starts with empty shared strings.
                        resetLandFormState();
                    }
                    submitProgressDialog.dismiss();
                }
            } else {
                // A reply of "Error" also leaves the screen, with a retry message.
                Utils.showSnackBar(mDoor_EditText, "Please Try Again");
                if (FPOApplication.is_FpoLogin()) {
                    Fragment fragment = new ProfileList_Fragment();
                    replaceFragment(fragment);
                } else {
                    if (!FPOApplication.is_FpoLogin()) {
                        Fragment fragment = new Dashboard_Fragment();
                        replaceFragment(fragment);
                    }
                }
                resetLandFormState();
            }
        }
    }

    /**
     * Copies the farmer's own address from the first row of the reply into the shared strings (as
     * names) and into the request codes in WebserviceRequestPublicvariables, so a holding with
     * address "1" sends those codes. A failed status leaves everything as it was, and a successful
     * reply needs at least one row.
     */
    @Override
    public void GetFarmerAddress(String message_GetFarmerAddress) {
        Log.e("Checking!!!", " GetFarmerAddress  Testing!!!");
        Log.e("_JsonResponse", message_GetFarmerAddress);
        Gson gson = new Gson();
        if (message_GetFarmerAddress != null) {
            Log.e("_JsonResponse", message_GetFarmerAddress);
            StatusResponseFarmerAddress statusResponseFarmerAddress = gson.fromJson(message_GetFarmerAddress, StatusResponseFarmerAddress.class);
            if (statusResponseFarmerAddress.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // The pincode goes into the string only; the pincode field itself is not filled
                // here.
                _PIN_Code_String = statusResponseFarmerAddress.getFarmerResponses().get(0).get_Pincode();
                WebserviceRequestPublicvariables._BasicInfoStateCode= statusResponseFarmerAddress.getFarmerResponses().get(0).get_State();
                WebserviceRequestPublicvariables._BasicInfoDistrictCode= statusResponseFarmerAddress.getFarmerResponses().get(0).get_District();
                WebserviceRequestPublicvariables._Profile_Taluk_Code= statusResponseFarmerAddress.getFarmerResponses().get(0).get_Taluk();
                WebserviceRequestPublicvariables._Profile_Block_Code= statusResponseFarmerAddress.getFarmerResponses().get(0).get_Block();
                WebserviceRequestPublicvariables._Profile_Panchayat_Code= statusResponseFarmerAddress.getFarmerResponses().get(0).get_Panchayat();
                WebserviceRequestPublicvariables._BasicInfoVillageCode= statusResponseFarmerAddress.getFarmerResponses().get(0).get_Village();

                _Street_String = statusResponseFarmerAddress.getFarmerResponses().get(0).get_Street();
                _State_String = statusResponseFarmerAddress.getFarmerResponses().get(0).get_StateName();
                _District_String = statusResponseFarmerAddress.getFarmerResponses().get(0).get_DistrictName();
                _Block_String = statusResponseFarmerAddress.getFarmerResponses().get(0).get_BlockName();
                _Gram_Panchayat_String = statusResponseFarmerAddress.getFarmerResponses().get(0).get_PanchayatName();
                _Village_String = statusResponseFarmerAddress.getFarmerResponses().get(0).get_VillageName();
                _Door_No_String = statusResponseFarmerAddress.getFarmerResponses().get(0).get_DoorNo();
                // Marks the address as the farmer's own again.
                _Address_String = "1";
            }
        }
    }

    /**
     * Handles each identity reply. While landIdentificationIndex is below the size of latLongs it
     * sends the row at that index and returns. Once the index reaches the size it shows the server
     * message, moves to the profile list or dashboard, and resets the shared strings; a failed
     * status or "Error" also leaves the screen.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void LandIdentity(String message) {
        Log.e("Message land Id update", message);

        Gson gson = new Gson();
        if (message != null) {

            if (!(message.equals("Error"))) {
                Log.e("_JsonResponse", message);
                BaseApiResponse baseApiResponse = gson.fromJson(message, BaseApiResponse.class);
                if (baseApiResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    Log.e("I Values ---111111111", "" + landIdentificationIndex);
                    // The index grows by exactly one per request, so this branch covers an index
                    // past the end; the usual end of the chain is the equal case further down.
                    if (landIdentificationIndex > latLongs.size()) {
                        Log.e("Checking!!", "____------->>");
                        Utils.showSnackBar(mDoor_EditText, baseApiResponse.get_Message());
                        isUpdate = false;
                        if (FPOApplication.is_FpoLogin()) {
                            Fragment fragment = new ProfileList_Fragment();
                            replaceFragment(fragment);
                        } else {
                            if (!FPOApplication.is_FpoLogin()) {
                                Fragment fragment = new Dashboard_Fragment();
                                replaceFragment(fragment);
                            }
                        }
                    } else {
                        if (landIdentificationIndex < latLongs.size()) {
                            LandIdentity LandIdentityrequets;
                            // An update sends each row with its stored id, or "" for rows drawn
                            // during the edit, plus the holding id. A new holding sends empty
                            // values for both.
                            if (isUpdate) {
                                String landId = "";
                                // landIds can be shorter than latLongs when polygons were added
                                // during the edit, hence the bounds check.
                                if (landIdentificationIndex < landIds.size() && landIds.get(landIdentificationIndex) != null) {
                                    landId = landIds.get(landIdentificationIndex);
                                }
                                Log.e("_LandHolding_Id", landHoldingId);
                                Log.e("i-----  ", "" + landIdentificationIndex);
                                Log.e("_LandId", landId);
                                LandIdentityrequets = new LandIdentity(landId,
                                        landIdentifications.get(landIdentificationIndex),
                                        latLongs.get(landIdentificationIndex),
                                        _Type_of_Land_String,
                                        PublicVariables._FarmerUserId, landHoldingId);
                            } else {
                                LandIdentityrequets = new LandIdentity("",
                                        landIdentifications.get(landIdentificationIndex),
                                        latLongs.get(landIdentificationIndex),
                                        _Type_of_Land_String,
                                        PublicVariables._FarmerUserId, "");
                            }

                            // Advanced before the request, as in the add reply, so the next reply
                            // sends the following row.
                            landIdentificationIndex++;
                            Log.e("I Values ---After increment", "" + landIdentificationIndex);
                            if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                                FarmerAddLandIdentityPresenter farmerAddLandIdentityPresenter = new FarmerAddLandIdentityPresenter(getActivity(), this);
                                farmerAddLandIdentityPresenter.fetchData();
                            } else {
                                Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                            }
                            // Returning here skips the resetLandFormState() call below, so the
                            // shared form strings stay intact while more identities remain to be
                            // sent.
                            return;

                        } else {
                            // The index equals the size of latLongs, so every row has been
                            // answered and the chain ends here.
                            Utils.showSnackBar(mDoor_EditText, baseApiResponse.get_Message());
                            if (FPOApplication.is_FpoLogin()) {
                                Fragment fragment = new ProfileList_Fragment();
                                replaceFragment(fragment);
                            } else {
                                if (!FPOApplication.is_FpoLogin()) {
                                    Fragment fragment = new Dashboard_Fragment();
                                    replaceFragment(fragment);
                                }
                            }
                        }
                    }
                } else {
                    // A failed status stops the chain; the rows after this one are not sent.
                    Utils.showSnackBar(mDoor_EditText, baseApiResponse.get_Message());
                    if (FPOApplication.is_FpoLogin()) {
                        Fragment fragment = new ProfileList_Fragment();
                        replaceFragment(fragment);
                    } else {
                        if (!FPOApplication.is_FpoLogin()) {
                            Fragment fragment = new Dashboard_Fragment();
                            replaceFragment(fragment);
                        }
                    }
                }
            } else {
                Utils.showSnackBar(mDoor_EditText, "Please Try Again");
                if (FPOApplication.is_FpoLogin()) {
                    Fragment fragment = new ProfileList_Fragment();
                    replaceFragment(fragment);
                } else {
                    if (!FPOApplication.is_FpoLogin()) {
                        Fragment fragment = new Dashboard_Fragment();
                        replaceFragment(fragment);
                    }
                }
            }
            // Runs on every path that did not return above, that is, once the chain ends or fails.
            resetLandFormState();
        }
    }

    /**
     * Handles the reply to the holding update. Like the add reply it sends row 0 and lets
     * LandIdentity continue. The edit handler set isUpdate, so the later rows also carry their
     * stored ids and landHoldingId.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void UpdateLandHoldings(String LandHoldings) {
        Gson gson = new Gson();
        if (LandHoldings != null) {
            if (!(LandHoldings.equals("Error"))) {
                BaseApiResponse landUpdateResponse = gson.fromJson(LandHoldings, BaseApiResponse.class);
                if (landUpdateResponse.get_Status().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                    submitProgressDialog = AppDialogUtils.createProgressDialog(getActivity());
                    submitProgressDialog.show();
                    // Reset for each update, as in the add reply.
                    landIdentificationIndex = 0;
                    if (landIdentificationIndex < latLongs.size()) {
                        // A polygon drawn during the edit has no stored id and is sent as new.
                        LandIdentity landIdentityrequets = new LandIdentity(landIdentificationIndex < landIds.size() ? landIds.get(landIdentificationIndex) : "",
                                landIdentifications.get(landIdentificationIndex),
                                latLongs.get(landIdentificationIndex),
                                _Type_of_Land_String,
                                PublicVariables._FarmerUserId,
                                WebserviceRequestPublicvariables._LandHoldingsId);
                        landIdentificationIndex++;
                        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                            FarmerAddLandIdentityPresenter farmerAddLandIdentityPresenter = new FarmerAddLandIdentityPresenter(getActivity(), this);
                            farmerAddLandIdentityPresenter.fetchData();
                        } else {
                            Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                        }
                    } else {
                        Utils.showSnackBar(mDoor_EditText, landUpdateResponse.get_Message());
                        if (FPOApplication.is_FpoLogin()) {
                            Fragment fragment = new ProfileList_Fragment();
                            replaceFragment(fragment);
                        } else {
                            if (!FPOApplication.is_FpoLogin()) {
                                Fragment fragment = new Dashboard_Fragment();
                                replaceFragment(fragment);
                            }
                        }
                        resetLandFormState();
                    }
                    submitProgressDialog.dismiss();
                }
            } else {
                Utils.showSnackBar(mDoor_EditText, "Please Try Again");
                if (FPOApplication.is_FpoLogin()) {
                    Fragment fragment = new ProfileList_Fragment();
                    replaceFragment(fragment);
                } else {
                    if (!FPOApplication.is_FpoLogin()) {
                        Fragment fragment = new Dashboard_Fragment();
                        replaceFragment(fragment);
                    }
                }
                resetLandFormState();
            }
        }
    }

    /**
     * Resets the shared strings that validation compares with equals, so they hold "" rather than
     * null. Owner name, lease, survey number, measurement, street and door number are not
     * touched here.
     */
    void resetLandFormState() {
        _Land_Ownership_String = "";
        _Type_of_Land_String = "";
        _Land_Measurement_Unit_String = "";
        _PIN_Code_String = "";
        _State_String = "";
        _District_String = "";
        _Block_String = "";
        _Taluk_String = "";
        _Gram_Panchayat_String = "";
        _Village_String = "";
        _Address_String = "";

    }

    /**
     * Continues the address chain after a picker choice: a block fetches taluks, a taluk fetches
     * panchayats, and a panchayat fetches villages. The level is read from pendingServiceType,
     * which the field clicks set before opening the picker; the value argument does not affect the
     * branch.
     */
    @Override
    public void callback_service(String value) {

        if (pendingServiceType != null) {
            if (pendingServiceType.equals("Block")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    talukPresenter = new TalukPresenter(getActivity(), this);
                    talukPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else if (pendingServiceType.equals("Panchayat")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    villagePresenter = new VillagePresenter(getActivity(), this);
                    villagePresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            } else if (pendingServiceType.equals("Taluk")) {
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    panchayatPresenter = new PanchayatPresenter(getActivity(), this);
                    panchayatPresenter.fetchData();
                } else {
                    Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                }
            }
        }
    }

    /**
     * Closes the dialog created by the latest showProgress. The field holds only that latest
     * dialog.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Otto delivers this only while the fragment is registered, between onStart and onStop. On
     * SUCCESS it shows the updated message and opens the dashboard, and other results are ignored.
     */
    @Subscribe
    public void onAddLandDetails(LandAddResponse landAddResponse) {
        switch (landAddResponse.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(mPincode_EditText, AppStrings._Updated_successfully.toUpperCase());
                replaceFragment(new Dashboard_Fragment());
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches every click registered in init: the view and add map buttons, the unit and
     * address pickers, the lease date, submit, edit and delete.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void onClick(View view) {
        DialogFragment dialogFragment;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        System.out.println("&&&&&&&& mBooleanList size =  " + mBooleanList.size());
        System.out.println("&&&&&&&& mLatLngListvalues size =  " + mLatLngListvalues.size());
        System.out.println("&&&&&&&& mCapturedBitmapList size =  " + mCapturedBitmapList.size());
        System.out.println("&&&&&&&& Addcount  =  " + Land_View_Edit_Fragment.addCount);

        switch (view.getId()) {
            case R.id.farmer_land_details_view_linearlayout:
                // Makes onMapReady redraw the selected row once Edit opens the drawing dialog; the
                // selection itself starts empty.
                isEditingExistingMap = true;
                for (int i = 0; i < mLatLngListvalues.size(); i++) {
                    System.out.println("$$$$$$$$$$$$$$$ Map Lat Lng List  value  =  " + mLatLngListvalues.get(i).toString());
                }
                mEdit_List_Item_Position = "";
                showViewMapDialog(mContext);
                break;
            case R.id.farmer_land_details_add_linearlayout:
                isEditingExistingMap = false;
                // A new drawing starts unfinished. The map dialog opens only when GPS is on;
                // otherwise the settings prompt appears and gpsEnabled stays false, so
                // onLocationChanged keeps moving the camera.
                isPolygonFinished = false;
                gpsEnabled = true;
                if (GPSEnableUtil.CheckGpsStatus(getActivity())) {
                    gpsEnabled = true;
                    isEditingMap = false;
                    showAddMapDialog(mContext);
                } else {
                    gpsEnabled = false;
                    showGPSEnableAlertDialog();
                }
                break;
            // The unit, state, district and village pickers are created without this fragment. The
            // block, taluk and panchayat pickers pass it along and set pendingServiceType first,
            // so callback_service can fetch the next level.
            case R.id.farmer_land_details_land_measurement_unit_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), measurementUnits, "Land Measurement Unit");
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.farmer_land_state_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), stateNames, "Land State");
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.farmer_land_district_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), districtNames, "Land District");
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.farmer_land_block_editText:
                pendingServiceType = "Block";
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), blockNames, "Land Block", this);
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.farmer_land_taluk_editText:
                pendingServiceType = "Taluk";

                dialogFragment = new Dialog_ListView_Fragment(getActivity(), talukNames, "Land Taluk", this);
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.farmer_land_panchayat_editText:
                pendingServiceType = "Panchayat";

                dialogFragment = new Dialog_ListView_Fragment(getActivity(), panchayatNames, "Land Gram Panchayat", this);
                dialogFragment.show(fragmentManager, "");
                break;
            case R.id.farmer_land_village_editText:
                dialogFragment = new Dialog_ListView_Fragment(getActivity(), villageNames, "Land Village");
                dialogFragment.show(fragmentManager, "");
                break;

            case R.id.farmer_land_details_date_of_lease_editText:
                calendarDialogShow();
                break;
            // Submit for a new holding. It validates, builds the polygon JSON from latLongs when
            // any polygon exists, builds the request and starts the add presenter, whose reply
            // arrives in AddLandHoldings.
            case R.id.submit_txt_button_land_details:

                System.out.println("Lat Lng size  =  " + mLatLngListvalues.size());
                System.out.println("Image list size  =  " + mCapturedBitmapList.size());
                for (int i = 0; i < mLatLngListvalues.size(); i++) {
                    System.out.println("$$$$$$$$$$$$$$$ Map Lat Lng List  value  =  " + mLatLngListvalues.get(i).toString());
                }
                if (isValidateFields()) {
                    // With no polygons, the request is built with a null landholding array.
                    if (mLatLngListvalues.size() != 0) {

                        Land_List_Provider.delete_Land();
                        for (int i = 0; i < mLatLngListvalues.size(); i++) {
                            String identificationName = mLand_Identification_listValues.get(i).toString();
                            if (identificationName.equals("")) {
                                identificationName = identificationName + i;
                            }
                            Bitmap bitMap = mCapturedBitmapList.get(i);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitMap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                            byte[] imageBytes = baos.toByteArray();
                        }


                        // The unit is taken from its field only here, after validation has checked
                        // the shared unit string.
                        _Land_Measurement_Unit_String = mLand_Measurement_Unit_Edittext.getText().toString();

                        JSONArray jsonArray = new JSONArray();
                        // A new holding sends its identities without stored ids.
                        isUpdate = false;

                        // One JSON object per latLongs row. For example, one polygon with
                        // identification North on wet land gives an array with one object:
                        // land_identification North, latlng set to that row's polygon text, and
                        // land_type 1.
                        for (int i = 0; i < latLongs.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("land_identification", landIdentifications.get(i).toString());
                                jsonObject.put("latlng", latLongs.get(i).toString());
                                jsonObject.put("land_type", _Type_of_Land_String);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArray.put(jsonObject);
                        }
                        String Landholding = jsonArray.toString();
                        Log.e("JSONArray string = ", "" + Landholding);

                        Log.e("_Address_String", _Address_String);
                        // Land_SingleItem.get_Id() is sent as the holding id in both add and edit.
                        // The address codes come from WebserviceRequestPublicvariables, filled by
                        // the pincode lookup, GetFarmerAddress or the view-mode load, and not from
                        // the shared address strings.
                        LandHoldings landHoldingsrequets
                                = new LandHoldings(Land_SingleItem.get_Id(),
                                _Land_Ownership_String,
                                _Name_of_the_Land_Owner_String,
                                _Number_of_Years_of_Lease_String,
                                _Date_of_Lease_String,
                                _Type_of_Land_String,
                                _Land_Measurement_Unit_String,
                                _Survey_Number_String,
                                _Land_Measurement_String,
                                _PIN_Code_String,
                                WebserviceRequestPublicvariables._BasicInfoStateCode,
                                WebserviceRequestPublicvariables._BasicInfoDistrictCode,
                                WebserviceRequestPublicvariables._Profile_Taluk_Code,
                                WebserviceRequestPublicvariables._Profile_Block_Code,
                                WebserviceRequestPublicvariables._Profile_Panchayat_Code,
                                WebserviceRequestPublicvariables._BasicInfoVillageCode,
                                _Street_String,
                                _Door_No_String,
                                _Address_String, Landholding);

                    } else {
                        LandHoldings landHoldingsrequets
                                = new LandHoldings(Land_SingleItem.get_Id(),
                                _Land_Ownership_String,
                                _Name_of_the_Land_Owner_String,
                                _Number_of_Years_of_Lease_String,
                                _Date_of_Lease_String,
                                _Type_of_Land_String,
                                _Land_Measurement_Unit_String,
                                _Survey_Number_String,
                                _Land_Measurement_String,
                                _PIN_Code_String,
                                WebserviceRequestPublicvariables._BasicInfoStateCode,
                                WebserviceRequestPublicvariables._BasicInfoDistrictCode,
                                WebserviceRequestPublicvariables._Profile_Taluk_Code,
                                WebserviceRequestPublicvariables._Profile_Block_Code,
                                WebserviceRequestPublicvariables._Profile_Panchayat_Code,
                                WebserviceRequestPublicvariables._BasicInfoVillageCode,
                                _Street_String,
                                _Door_No_String,
                                _Address_String, null);
                    }
                    // The presenter is created with this fragment as its view, and the reply
                    // arrives in AddLandHoldings.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        FarmerLandHoldingsAddPresenter farmerLandHoldingsAddPresenter = new FarmerLandHoldingsAddPresenter(getActivity(), this);
                        farmerLandHoldingsAddPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }
                } else {


                    System.out.println("_PIN_Code_String  =  " + _PIN_Code_String);
                    System.out.println("_State_String  =  " + _State_String);
                    System.out.println("_District_String  =  " + _District_String);
                    System.out.println("_Block_String  =  " + _Block_String);
                    System.out.println("_Gram_Panchayat_String  =  " + _Gram_Panchayat_String);
                    System.out.println("_Village_String  =  " + _Village_String);
                    // When validation fails, the general message appears if pincode, state,
                    // district, block, panchayat and village are all filled (taluk is not
                    // checked), and the address message otherwise.
                    if (!_PIN_Code_String.equals("") && !_State_String.equals("") && !_District_String.equals("") && !_Block_String.equals("") && !_Gram_Panchayat_String.equals("") && !_Village_String.equals("")) {
                        Utils.showSnackBar(mLand_Measurement_Unit_Edittext, AppStrings._Please_provide_all_fields);
                    } else {
                        Utils.showSnackBar(mLand_Measurement_Unit_Edittext, "Please provide address  ");
                    }
                }

                break;
            // Edit for a stored holding. It runs the same validation and builds the same request,
            // but each polygon object also carries its stored id, the holding id and the farmer
            // id, and the reply arrives in UpdateLandHoldings.
            case R.id.edit_txt_land_details:
                System.out.println("Lat Lng size  =  " + mLatLngListvalues.size());
                System.out.println("Image list size  =  " + mCapturedBitmapList.size());
                if (isValidateFields()) {
                    if (mLatLngListvalues.size() != 0) {

                        Land_List_Provider.delete_Land();
                        for (int i = 0; i < mLatLngListvalues.size(); i++) {
                            String identificationName = mLand_Identification_listValues.get(i).toString();
                            if (identificationName.equals("")) {
                                identificationName = identificationName + i;
                            }
                            Bitmap bitMap = mCapturedBitmapList.get(i);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitMap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                            byte[] imageBytes = baos.toByteArray();
                        }


                        _Land_Measurement_Unit_String = mLand_Measurement_Unit_Edittext.getText().toString();

                        JSONArray jsonArray = new JSONArray();
                        // Makes every identity reply in this update send stored ids.
                        isUpdate = true;
                        // All polygons belong to the holding being edited, also those drawn
                        // during this edit, which have no stored id yet.
                        landHoldingId = WebserviceRequestPublicvariables._LandHoldingsId;
                        for (int i = 0; i < latLongs.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // landIds.get(i) is read at latLongs' positions. The two line up
                                // because rows with a blank position are skipped in both on
                                // load; a polygon drawn during this edit has no id.
                                jsonObject.put("id", i < landIds.size() ? landIds.get(i) : "");
                                jsonObject.put("land_identification", landIdentifications.get(i).toString());
                                jsonObject.put("latlng", latLongs.get(i).toString());
                                jsonObject.put("land_holding_id", landHoldingId);
                                jsonObject.put("farmer_id", PublicVariables._FarmerUserId);
                                jsonObject.put("land_type", _Type_of_Land_String);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArray.put(jsonObject);
                        }
                        String Landholding = jsonArray.toString();
                        Log.e("JSONArray string = ", "" + Landholding);

                        Log.e("_Address_String", _Address_String);

                        LandHoldings landHoldingsrequets
                                = new LandHoldings(Land_SingleItem.get_Id(),
                                _Land_Ownership_String,
                                _Name_of_the_Land_Owner_String,
                                _Number_of_Years_of_Lease_String,
                                _Date_of_Lease_String,
                                _Type_of_Land_String,
                                _Land_Measurement_Unit_String,
                                _Survey_Number_String, _Land_Measurement_String,
                                _PIN_Code_String,
                                WebserviceRequestPublicvariables._BasicInfoStateCode,
                                WebserviceRequestPublicvariables._BasicInfoDistrictCode,
                                WebserviceRequestPublicvariables._Profile_Taluk_Code,
                                WebserviceRequestPublicvariables._Profile_Block_Code,
                                WebserviceRequestPublicvariables._Profile_Panchayat_Code,
                                WebserviceRequestPublicvariables._BasicInfoVillageCode,
                                _Street_String,
                                _Door_No_String,
                                _Address_String, Landholding);

                    } else {
                        LandHoldings landHoldingsrequets
                                = new LandHoldings(Land_SingleItem.get_Id(),
                                _Land_Ownership_String,
                                _Name_of_the_Land_Owner_String,
                                _Number_of_Years_of_Lease_String,
                                _Date_of_Lease_String,
                                _Type_of_Land_String,
                                _Land_Measurement_Unit_String,
                                _Survey_Number_String,
                                _Land_Measurement_String,
                                _PIN_Code_String,
                                WebserviceRequestPublicvariables._BasicInfoStateCode,
                                WebserviceRequestPublicvariables._BasicInfoDistrictCode,
                                WebserviceRequestPublicvariables._Profile_Taluk_Code,
                                WebserviceRequestPublicvariables._Profile_Block_Code,
                                WebserviceRequestPublicvariables._Profile_Panchayat_Code,
                                WebserviceRequestPublicvariables._BasicInfoVillageCode,
                                _Street_String,
                                _Door_No_String,
                                _Address_String, null);
                    }
                    // The reply arrives in UpdateLandHoldings.
                    if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                        FarmerLandHoldingsUpdatePresenter farmerAddBasicInfoPresenter = new FarmerLandHoldingsUpdatePresenter(getActivity(), this);
                        farmerAddBasicInfoPresenter.fetchData();
                    } else {
                        Utils.showSnackBar(mPincode_EditText, AppStrings._NoInternet_Connection);
                    }
                } else {
                    // The edit path shows the general message when every address value is filled,
                    // otherwise the address one.
                    if (!_PIN_Code_String.equals("") && !_State_String.equals("") && !_District_String.equals("") && !_Block_String.equals("") && !_Gram_Panchayat_String.equals("") && !_Village_String.equals("")) {
                        Utils.showSnackBar(mLand_Measurement_Unit_Edittext, AppStrings._Please_provide_all_fields);
                    } else {
                        Utils.showSnackBar(mLand_Measurement_Unit_Edittext, "Please provide address  ");
                    }
                }


                break;
            // Delete asks for confirmation. On yes it deletes the local land rows through both
            // providers, pops three back-stack entries and opens the profile list.
            case R.id.delete_txt_land_details:

                //---This is for Delete LandId of selected farmer from Land table
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                    builder.setTitle("Delete entry")
                            .setMessage("Are you sure you want to delete this entry?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // continue with delete
                                    LandProvider.delete_Land();
                                    Land_List_Provider.delete_Land();
                                    FragmentManager manager = getFragmentManager();
                                    // Each popBackStackImmediate completes before it returns, so
                                    // the three pops are done before replaceFragment adds the
                                    // profile list on top of what remains.
                                    manager.popBackStackImmediate();
                                    manager.popBackStackImmediate();
                                    manager.popBackStackImmediate();
                                    Fragment fragment = new ProfileList_Fragment();
                                    replaceFragment(fragment);
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                } else {
                    new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme)
                            .setTitle("Delete entry")
                            .setMessage("Are you sure you want to delete this entry?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // continue with delete
                                    LandProvider.delete_Land();
                                    Land_List_Provider.delete_Land();
                                    FragmentManager manager = getFragmentManager();
                                    manager.popBackStackImmediate();
                                    manager.popBackStackImmediate();
                                    manager.popBackStackImmediate();
                                    Fragment fragment = new ProfileList_Fragment();
                                    replaceFragment(fragment);
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();


                }


                break;
        }
    }

    /**
     * No options menu for this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    /**
     * Builds the form for the mode given in the arguments. The shared strings are reset before
     * init registers the listeners, and init recreates the polygon lists before the view-mode load
     * appends to them. The view-mode load writes the stored values into the shared strings last,
     * after its setChecked calls have run the radio listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_land_holding_details, container, false);
        // The shared toolbar of HomeActivity shows this screen's title.
        String title = AppStrings._Land;
        HomeActivity._ToolbarTextview.setText(title);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        editTexts.clear();
        values.clear();
        _Land_Ownership_String = "";
        // getArguments() must not be null here. A bundle without the "message" key yields false,
        // which means add mode.
        isViewMode = getArguments().getBoolean("message");
        resetLandFormState();
        // A new form assumes the farmer's own address until No is chosen.
        _Address_String = "1";

        init();


        // The form starts as a new holding; the edit handler sets isUpdate for updates.
        isUpdate = false;
        mContext = getActivity();
        // Reset the area and identification values.
        areaText = null;
        pendingIdentification = null;

        // These two static lists are not recreated by init, so they are cleared here instead.
        mLand_listValues.clear();
        mLand_Identification_listValues.clear();
        isEditingMap = false;
        mEdit_List_Item_Position = "";
        // The count starts at 0, and the view-mode load advances it once per loaded polygon.
        itemCount = 0;
        landIds.clear();
        landHoldingIds.clear();
        farmerIds.clear();
        landTypes.clear();
        landIdentifications.clear();
        landMeasurements.clear();
        landMeasurementUnits.clear();
        latLongs.clear();
        isEditingExistingMap = false;

        // Units offered by the unit picker, in this order.
        mMeasurementUnitArr = new String[]{
                "CUBIC METER",
                "CUBIC CENTIMETER",
                "CENTIMETER",
                "GROSS YARDS",
                "KILOMETRE",
                "MILLILITRE",
                "METERS",
                "SQUARE FEET",
                "SQUARE METERS",
                "SQUARE YARDS",
                "YARDS",
                "ACRE",
                "HECTARE",
                "CENT",
                "KANI",
                "KUZHI",
                "MA"};
        // Cleared first, so a second onCreateView on the same instance does not list the units
        // twice.
        measurementUnits.clear();
        for (int i = 0; i < mMeasurementUnitArr.length; i++) {
            measurementUnits.add(mMeasurementUnitArr[i]);
        }


        // If it is view mode, it means get existing value  from Land_SingleItem
        if (isViewMode) {
            // setChecked runs the ownership listener from init, which sets the ownership string
            // and the lease fields' visibility. Any value other than "1" counts as lease.
            if (Land_SingleItem.get_OwnershipType().equals("1")) {
                mLandOwnership_yesButton.setChecked(true);
                _Land_NoOf_LeaseYears_Layout.setVisibility(View.GONE);

            } else {
                mLandOwnership_noButton.setChecked(true);
                _Land_NoOf_LeaseYears_Layout.setVisibility(View.VISIBLE);
            }

            mLand_OwnerName_Edittext.setText(Land_SingleItem.get_Name());
            mLand_NoOf_LeaseYears_Edittext.setText(Land_SingleItem.get_No_OfLeaseYears());
            mDate_Of_Lease_Edittext.setText(Land_SingleItem.get_LeaseDate());

            // Land type "1" checks wet, "2" dry, and any other value both; the land type listener
            // stores the matching code.
            if (Land_SingleItem.get_LandType().equals("1")) {
                mLandType_wetButton.setChecked(true);
            } else if (Land_SingleItem.get_LandType().equals("2")) {
                mLandType_dryButton.setChecked(true);
            } else {
                mLandType_BothButton.setChecked(true);
            }

            mLand_Measurement_Unit_Edittext.setText(Land_SingleItem.get_MeasurementUnit());
            mLand_SurveyNumber_Edittext.setText(Land_SingleItem.get_SurveyNumber());
            mLand_Measurement_Edittext.setText(Land_SingleItem.get_LandMeasurement());
            Log.e("Address value = ", "" + Land_SingleItem.get_Address());
            // Checking a button runs the address listener. "1" fetches the farmer's address; any
            // other value shows the address fields and keeps the loaded strings, because
            // isViewMode is still true at that moment.
            if (Land_SingleItem.get_Address().equals("1")) {
                _Address_String = "1";
                _Address_Farmer_YesButton.setChecked(true);
                _Address_Farmer_NoButton.setChecked(false);
            } else {
                _Address_String = "2";
                _Address_Farmer_YesButton.setChecked(false);
                _Address_Farmer_NoButton.setChecked(true);
            }
            // The loaded pincode is shown without starting a lookup.
            boolean wasViewMode = isViewMode;
            // The watcher reads isViewMode inside setText, so forcing it true suppresses the
            // lookup for this one call; the saved value is put back right after.
            isViewMode = true;
            mPincode_EditText.setText(Land_SingleItem.get_PinCode());
            isViewMode = wasViewMode;

            Log.e("State Name", Land_SingleItem.get_StateName());
            Log.e("District Name", Land_SingleItem.get_DistrictName());

            mState_Edittext.setText(Land_SingleItem.get_StateName());
            mDistrict_Edittext.setText(Land_SingleItem.get_DistrictName());
            mBlock_Edittext.setText(Land_SingleItem.get_BlockName());
            mTaluk_Edittext.setText(Land_SingleItem.get_TalukName());
            mGramPanchayat_Edittext.setText(Land_SingleItem.get_PanchayatName());
            mVillage_Edittext.setText(Land_SingleItem.get_VillageName());
            mStreet_EditText.setText(Land_SingleItem.get_Street());
            mDoor_EditText.setText(Land_SingleItem.get_DoorNo());

            // in view mode the existing values come from Land_View_Edit_Fragment.landIdentificationLists
            landIdentificationList = new ArrayList<>(Land_View_Edit_Fragment.landIdentificationLists);

            // One entry per land identification with a polygon. Ids, holding ids, farmer ids, types,
            // identifications, measurements and units are kept at the same positions.
            if (landIdentificationList.size() != 0) {
                for (int i = 0; i < landIdentificationList.size(); i++) {
                    // A row whose LatLong is a single space has no polygon and is skipped, so
                    // every list here keeps the same positions as latLongs.
                    if (!landIdentificationList.get(i).get_LatLong().equals(" ")) {
                        landIds.add(landIdentificationList.get(i).get_Id());
                        landHoldingIds.add(landIdentificationList.get(i).get_LandHoldingId());
                        farmerIds.add(landIdentificationList.get(i).get_FarmerId());
                        landTypes.add(landIdentificationList.get(i).get_LandType());
                        landIdentifications.add(landIdentificationList.get(i).get_Identification());
                        landMeasurements.add(landIdentificationList.get(i).get_Measurement());
                        landMeasurementUnits.add(landIdentificationList.get(i).get_MeasurementUnit());
                        latLongs.add(landIdentificationList.get(i).get_LatLong());
                    }
                }
            }

            // The View button is shown only when at least one stored polygon exists.
            if (latLongs.size() > 0) {
                mView_Linearlayout.setVisibility(View.VISIBLE);
            } else {
                mView_Linearlayout.setVisibility(View.GONE);
            }
            // Each stored polygon text is parsed back into points, and its area, thumbnail,
            // identification and selection flag are stored at the same position.
            mLatLngListvalues.clear();
            for (int i = 0; i < latLongs.size(); i++) {
                Log.e("Master LatLng  =  ", "" + latLongs.get(i).toString());
                // A new list per row, since each row keeps its own list in mLatLngListvalues.
                polygonPoints = new ArrayList<LatLng>();
                polygonPoints.clear();
                String words = latLongs.get(i);
                // The pattern takes the text inside each pair of parentheses, the form
                // LatLng.toString produces. For example, "[lat/lng: (1.5,2.5), lat/lng:
                // (1.6,2.6)]" yields "1.5,2.5" and "1.6,2.6", which split on the comma into two
                // points.
                final Pattern pattern = Pattern.compile("\\((.*?)\\)");
                final Matcher matcher = pattern.matcher(words);
                ArrayList<String> al = new ArrayList<>();
                al.clear();
                // Check all occurrences
                while (matcher.find()) {
                    System.out.println("-------------Land value =  " + matcher.group(1));
                    al.add(matcher.group(1));
                }
                for (int j = 0; j < al.size(); j++) {
                    String data = al.get(j).toString();
                    String[] parts = data.split(",");
                    // Each group must hold two numbers separated by a comma; anything else makes
                    // parsing throw.
                    LatLng latLng = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1])); // this will be the marker coordinates


                    polygonPoints.add(latLng);
                }
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.ic_map_polyline);
                // computeArea returns square metres, and the factor 0.00024711 converts them to
                // acres: 10000 square metres becomes 2.47 after formatting to two decimals.
                double Area = (SphericalUtil.computeArea(polygonPoints)) * 0.00024711;
                String Areas = String.format("%.2f", Area);
                mBooleanList.add(false);
                // itemCount equals i here, since it started at 0 and grows once per row.
                mLatLngListvalues.add(itemCount, polygonPoints);
                mCapturedBitmapList.add(itemCount, bitmap);
                mLand_listValues.add(itemCount, Areas);
                mLand_Identification_listValues.add(itemCount, landIdentifications.get(i));
                mLatitudeList.add(itemCount, "");
                mLongitudeList.add(itemCount, "");
                itemCount++;
            }


            // These are assigned after the setChecked calls above, so the stored values replace
            // whatever the radio listeners wrote; validation and the request read them.
            _Land_Ownership_String = Land_SingleItem.get_OwnershipType();
            _Name_of_the_Land_Owner_String = Land_SingleItem.get_Name();
            _Number_of_Years_of_Lease_String = Land_SingleItem.get_No_OfLeaseYears();
            _Date_of_Lease_String = Land_SingleItem.get_LeaseDate();
            _Type_of_Land_String = Land_SingleItem.get_LandType();
            _Land_Measurement_Unit_String = Land_SingleItem.get_MeasurementUnit();
            _Survey_Number_String = Land_SingleItem.get_SurveyNumber();
            _Land_Measurement_String = Land_SingleItem.get_LandMeasurement();
            _Address_String = Land_SingleItem.get_Address();
            _PIN_Code_String = Land_SingleItem.get_PinCode();
            _State_String = Land_SingleItem.get_State();
            _District_String = Land_SingleItem.get_District();
            _Taluk_String = Land_SingleItem.get_TalukName();
            _Block_String = Land_SingleItem.get_BlockName();
            _Gram_Panchayat_String = Land_SingleItem.get_PanchayatName();
            _Village_String = Land_SingleItem.get_VillageName();
            _Street_String = Land_SingleItem.get_Street();
            _Door_No_String = Land_SingleItem.get_DoorNo();
            // The request sends these codes, so they come from the stored holding even though some
            // of the shared strings above hold names.
            WebserviceRequestPublicvariables._BasicInfoStateCode = Land_SingleItem.get_State();
            WebserviceRequestPublicvariables._BasicInfoDistrictCode = Land_SingleItem.get_District();
            WebserviceRequestPublicvariables._Profile_Block_Code=Land_SingleItem.get_Block();
            WebserviceRequestPublicvariables._Profile_Taluk_Code=Land_SingleItem.get_Taluk();
            WebserviceRequestPublicvariables._Profile_Panchayat_Code=Land_SingleItem.get_Panchayat();
            WebserviceRequestPublicvariables._BasicInfoVillageCode=Land_SingleItem.get_Village();

        } else {
            // A new form with the farmer's address fetches it here, because the Yes button is not
            // checked and its listener does not run.
            if (_Address_String.equals("1")) {
                FarmerAddressPresenter farmerAddressPresenter = new FarmerAddressPresenter(getActivity(), this);
                farmerAddressPresenter.fetchData();
            }
        }

        return rootView;
    }

    /**
     * Writes the chosen date as dd/MM/yyyy into both the field and the shared lease date string.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added, and indices 0 to 8 get a leading zero: index 8
        // becomes "09" and index 9 becomes "10". Days below 10 are padded the same way.
        String date = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "/" + ((monthOfYear < 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year);
        Log.e("SEND TO SERVER FROM DATE", date);
        mDate_Of_Lease_Edittext.setText(date);
        _Date_of_Lease_String = date;

    }


    /**
     * Records each fix as the current position; the camera follows only while gpsEnabled is false.
     */
    @Override
    public void onLocationChanged(Location location) {
        System.out.println("------------  onLocationChanged ----------");
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();

        Log.e("Current  Lat  =  ", "" + currentLatitude);
        Log.e("Current  Lng  =  ", "" + currentLongitude);

        // Moves the camera without animation and then animates the zoom to 18.
        if (!gpsEnabled) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(18));
        }
    }

    /**
     * Prepares the map each time the drawing dialog's map loads: clears it, resets or reloads the
     * points, shows the current location, places the Start marker, and attaches the tap,
     * info-window and marker listeners that build the polygon. With isEditingExistingMap set, the
     * selected row is redrawn as a finished polygon and Save is enabled at once.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        System.out.println("------------  onMapReady ----------");
        mMap = googleMap;
        mMap.clear();
        // Reset the points unless an existing map is being edited.
        if (!(isEditingExistingMap)) {
            // A fresh drawing starts with no points and no leftover start marker.
            polygonPoints = new ArrayList<LatLng>();
            polygonPoints.clear();
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
        }
        // Show the current location.
        this.askPermissionsAndShowMyLocation();

        // With no points yet, the Start marker goes to the current position and the camera moves
        // there at zoom 18. showMyLocation, called just above, may already have set that position
        // from the last known fix; if either coordinate is still 0.0, no marker is placed and only
        // the camera moves.
        if (polygonPoints.size() <= 0) {
            Log.e("**Current  Lat  =  ", "" + currentLatitude);
            Log.e("**Current  Lng  =  ", "" + currentLongitude);
            currentLatLng = new LatLng(currentLatitude, currentLongitude);
            if (currentLatitude != 0.0 && currentLongitude != 0.0) {
                startMarker = mMap.addMarker(new MarkerOptions().position(currentLatLng)
                        .draggable(true)
                        .title("Start"));
                startMarker.showInfoWindow();

                gpsEnabled = true;

            }
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18));
        }

        // Editing reloads the selected row's points from latLongs, replacing whatever
        // polygonPoints held.
        if (isEditingExistingMap) {
            polygonPoints = new ArrayList<LatLng>();
            polygonPoints.clear();
            String words = latLongs.get(Integer.parseInt(mEdit_List_Item_Position));
            final Pattern pattern = Pattern.compile("\\((.*?)\\)");
            final Matcher matcher = pattern.matcher(words);
            ArrayList<String> al = new ArrayList<>();
            al.clear();
            // Check all occurrences
            while (matcher.find()) {
                al.add(matcher.group(1));
            }

            for (int i = 0; i < al.size(); i++) {
                String data = al.get(i).toString();
                String[] parts = data.split(",");
                LatLng latLng = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1])); // this will be the marker coordinates
                polygonPoints.add(latLng);
            }
            for (int i = 0; i < polygonPoints.size(); i++) {
                mMap.addMarker(new MarkerOptions().position(polygonPoints.get(i))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
            }
            // The reloaded polygon counts as finished, so taps do not add points until undo
            // reopens it.
            isPolygonFinished = true;

            // Center and area are computed as on Finish, and Save is enabled because a complete
            // shape is present.
            centerLatLng = getPolygonCenterPoint(polygonPoints);
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.color(Color.RED);
            polylineOptions.width(3);
            polylineOptions.addAll(polygonPoints);

            mMap.addPolyline(polylineOptions);
            double Area = (SphericalUtil.computeArea(polygonPoints)) * 0.00024711;
            mLand_Edittext.setText(String.format("%.2f", Area) + " ac");
            areaText = String.format("%.2f", Area);
            mSave_button.setClickable(true);
            mSave_button.setBackgroundResource(R.drawable.curve_button_green_layout);

            mLatLngCenterPointList.add(centerLatLng);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 18));
        }

        // Hybrid shows satellite imagery with labels. Zoom buttons and all gestures are on, and
        // the map toolbar is off.
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);

        // When neither location permission is held, this returns before the tap, info-window and
        // marker listeners are attached.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Shows the location dot and the my-location button on the map.
        mMap.setMyLocationEnabled(true);

        // The user taps on the map
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            // On a map tap with no points, the Start marker moves to the tap. With points, the tap
            // is appended and all markers and the line are redrawn. Nothing is added once the
            // polygon is finished or while GPS is off.
            @Override
            public void onMapClick(LatLng latLng) {
                System.out.println("------------ setOnMapClickListener************* ");
                System.out.println("------------Point   size   =  " + polygonPoints.size());
                // The Start marker is removed on every tap, so the null check below always passes
                // and the point count alone decides what happens.
                if (startMarker != null) {
                    startMarker.remove();
                    startMarker = null;
                }
                Log.e("Point size  =  ", "" + polygonPoints.size());
                Log.e("pin_map_finished  =  ", "" + isPolygonFinished);
                if (GPSEnableUtil.CheckGpsStatus(getActivity())) {
                    if (startMarker == null && isPolygonFinished == false) {
                        LatLng currentLatLng = new LatLng(latLng.latitude, latLng.longitude);
                        if (polygonPoints.size() == 0) {
                            startMarker = mMap.addMarker(new MarkerOptions().position(currentLatLng)
                                    .draggable(true)
                                    .title("Start"));
                            startMarker.showInfoWindow();
                        } else {
                            mMap.clear();
                            polygonPoints.add(latLng);
                            for (int i = 0; i < polygonPoints.size(); i++) {
                                mMap.addMarker(new MarkerOptions().position(polygonPoints.get(i))
                                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                            }
                            PolylineOptions polylineOptions = new PolylineOptions();
                            polylineOptions.color(Color.RED);
                            polylineOptions.width(3);
                            polylineOptions.addAll(polygonPoints);
                            mMap.addPolyline(polylineOptions);
                        }
                    }

                } else {
                    Toast.makeText(getActivity().getBaseContext(), "PLEASE CHECK YOUR GPS CONNECTION.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Info-window taps: Start adds its position as the first point, Finish closes the polygon
        // and then also appends the start position, and Remove drops the last point. For example,
        // points A, B, C and a Finish tap on A compute the area of A, B, C and leave A, B, C, A,
        // so the red line returns to its start.
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                System.out.println("-------------   setOnInfoWindowClickListener  ---");
                Log.e("----Point  size  =  ", "" + polygonPoints.size());
                infoWindowClickCount++;

                // Remove the old markers
                mMap.clear();
                LatLng lastLatLng = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                System.out.println("------------Last point  =  " + lastLatLng);
                // The area is computed before the closing point is appended; computeArea treats
                // the path as closed either way.
                if (marker.getTitle().equals("Finish")) {
                    isPolygonFinished = true;
                    marker.hideInfoWindow();

                    centerLatLng = getPolygonCenterPoint(polygonPoints);
                    double Area = (SphericalUtil.computeArea(polygonPoints)) * 0.00024711;
                    mLand_Edittext.setText(String.format("%.2f", Area) + " ac");
                    areaText = String.format("%.2f", Area);
                    mSave_button.setClickable(true);
                    mSave_button.setBackgroundResource(R.drawable.curve_button_green_layout);

                    // The tapped marker's position, not the bounding-box center, is appended here.
                    mLatLngCenterPointList.add(lastLatLng);

                }

                // A Remove tap that empties the list puts the Start marker back at the removed
                // point and disables Save.
                if (marker.getTitle().equals("Remove")) {

                    polygonPoints.remove(polygonPoints.size() - 1);
                    if (polygonPoints.size() == 0) {

                        startMarker = mMap.addMarker(new MarkerOptions().position(lastLatLng)
                                .draggable(true)
                                .title("Start"));

                        startMarker.showInfoWindow();

                        mSave_button.setClickable(false);

                    }
                } // Add the point.
                else {
                    // Start and Finish taps both reach this branch and append the marker's
                    // position.
                    polygonPoints.add(lastLatLng);
                }

                for (int i = 0; i < polygonPoints.size(); i++) {
                    mMap.addMarker(new MarkerOptions().position(polygonPoints.get(i))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                }

                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.color(Color.RED);
                polylineOptions.width(3);
                polylineOptions.addAll(polygonPoints);

                mMap.addPolyline(polylineOptions);

                // mMap.clear above took every marker off the map, so the field no longer points to
                // a shown marker.
                startMarker = null;
            }
        });

        // Once at least three points exist, tapping the first point's marker offers Finish by
        // retitling the marker and showing its window. Returning true consumes the tap, so the
        // map's default camera move and info window do not happen.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                System.out.println("-------------  setOnMarkerClickListener ---------------");
                Log.e("%% Point size =  ", "" + polygonPoints.size());
                if (polygonPoints.size() > 0) {
                    LatLng startMarkerMapLatLng = polygonPoints.get(0);
                    LatLng clickedMarkerLatLng = marker.getPosition();
                    if (polygonPoints.size() > 2) {
                        if (!isPolygonFinished) {
                            // Positions are compared exactly. The first point's marker was placed
                            // at that same LatLng, so the values match.
                            if (startMarkerMapLatLng.latitude == clickedMarkerLatLng.latitude && startMarkerMapLatLng.longitude == clickedMarkerLatLng.longitude) {
                                marker.setTitle("Finish");
                                marker.showInfoWindow();
                            }
                        }
                    }
                }
                return true;
            }
        });


    }


    /**
     * LocationListener callbacks for provider and status changes need no action here.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * Acts on the location request code only. Both results must be granted before the location is
     * shown, and the empty array of a cancelled request counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        switch (requestCode) {
            case REQUEST_ID_ACCESS_COURSE_FINE_LOCATION: {
                // If the request was cancelled, the result array is empty.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity().getBaseContext(), "Permission granted!", Toast.LENGTH_LONG).show();

                    // Show my location once permission is granted.
                    this.showMyLocation();
                } else {
                    // Cancelled or denied.
                    Toast.makeText(getActivity().getBaseContext(), "Permission denied!", Toast.LENGTH_LONG).show();
                }
                break;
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

    /**
     * Unregisters, so no bus events reach this fragment after it stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        SBus.INST.unRegister(this);
    }

    /**
     * Location updates were requested with this fragment as the listener, so they are removed when
     * its view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    /**
     * Same handling as onAddLandDetails, for the update result.
     */
    @Subscribe
    public void onUpdateLandDetails(LandUpdateResponse landUpdateResponse) {
        switch (landUpdateResponse.getFetcherResult()) {
            case SUCCESS:
                Utils.showSnackBar_Toast(mPincode_EditText, AppStrings._Updated_successfully.toUpperCase());
                replaceFragment(new Dashboard_Fragment());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the main container's fragment with an animation and adds the step to the back
     * stack, so Back returns here; the container's views are removed first.
     */
    public void replaceFragment(Fragment selectFragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in,
                R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, selectFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void showProgress() {
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();

    }

    /**
     * Handles the pincode lookup reply. On success it fills the state and district pickers,
     * preselects the first of each as both text and code, stores those codes for the request, and
     * fetches the blocks. On failure it empties the six picker fields and shows the server's error
     * message.
     */
    @Override
    public void updateData(String message) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", message);
        Gson gson = new Gson();
        if (message != null) {
            Log.e("_JsonResponse", message);
            Status_response_pincode status_response_geoLocation = gson.fromJson(message, Status_response_pincode.class);
            if (status_response_geoLocation.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                stateNames.clear();
                _StateCodeList.clear();
                for (int i = 0; i < status_response_geoLocation.getLocation().getState_list().size(); i++) {
                    stateNames.add(status_response_geoLocation.getLocation().getState_list().get(i).get_State_Name());
                    _StateCodeList.add(status_response_geoLocation.getLocation().getState_list().get(i).get_state_code());
                }

                /*This is for set the first value*/
                mState_Edittext.setText(status_response_geoLocation.getLocation().getState_list().get(0).get_State_Name());

                // The first state in the reply becomes the choice, so a successful reply needs at
                // least one state and one district.
                _State_String = status_response_geoLocation.getLocation().getState_list().get(0).get_state_code();
                WebserviceRequestPublicvariables._BasicInfoStateCode = status_response_geoLocation.getLocation().getState_list().get(0).get_state_code();

                /*This is for set the first value for district*/
                districtNames.clear();
                _DistrictCodeList.clear();
                for (int i = 0; i < status_response_geoLocation.getLocation().getDistrict_list().size(); i++) {
                    districtNames.add(status_response_geoLocation.getLocation().getDistrict_list().get(i).get_District_Name());
                    _DistrictCodeList.add(status_response_geoLocation.getLocation().getDistrict_list().get(i).get_district_code());

                }
                mDistrict_Edittext.setText(status_response_geoLocation.getLocation().getDistrict_list().get(0).get_District_Name());

                _District_String = status_response_geoLocation.getLocation().getDistrict_list().get(0).get_district_code();
                WebserviceRequestPublicvariables._BasicInfoDistrictCode = status_response_geoLocation.getLocation().getDistrict_list().get(0).get_district_code();


                // Fetching blocks continues the chain; the reply arrives in updateData_Block.
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    BlocksPresenter farmerBlocksPresenter = new BlocksPresenter(getActivity(), this);
                    farmerBlocksPresenter.fetchData();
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
                // The failure body is parsed again as an error response to read its message.
                Status_error_response status_error_response = gson.fromJson(message, Status_error_response.class);
                Utils.showSnackBar(mState_Edittext, status_error_response.get_message());
            }

        }

    }

    /**
     * Fills the block picker and its codes. If the pincode was shortened since the last lookup,
     * the lower address fields are emptied once, so choices made under the old pincode do not
     * remain shown.
     */
    @Override
    public void updateData_Block(String message) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", message);

        Gson gson = new Gson();
        if (message != null) {
            Log.e("_JsonResponse", message);
            StatusResponse_Blocks statusResponse_Blocks = gson.fromJson(message, StatusResponse_Blocks.class);
            if (statusResponse_Blocks.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                blockNames.clear();
                _BlocksCodeList.clear();
                for (int i = 0; i < statusResponse_Blocks.getBlocks_responses().size(); i++) {
                    blockNames.add(statusResponse_Blocks.getBlocks_responses().get(i).get_Block_Name());
                    _BlocksCodeList.add(statusResponse_Blocks.getBlocks_responses().get(i).get_block_code());

                }

                if (isPincodeReset) {
                    isPincodeReset = false;
                    mBlock_Edittext.setText("");
                    mTaluk_Edittext.setText("");
                    mGramPanchayat_Edittext.setText("");
                    mVillage_Edittext.setText("");
                }


            }

        }

    }

    /**
     * Fills the panchayat picker and its codes from a successful reply; a failed reply leaves the
     * earlier lists in place.
     */
    @Override
    public void updateData_Panchayat(String message) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", message);
        Gson gson = new Gson();
        if (message != null) {
            Log.e("_JsonResponse", message);
            Status_response_panchayat status_response_panchayat = gson.fromJson(message, Status_response_panchayat.class);
            if (status_response_panchayat.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                panchayatNames.clear();
                _GramPanchayat_CodeList.clear();
                for (int i = 0; i < status_response_panchayat.getPanchayat_response().size(); i++) {
                    panchayatNames.add(status_response_panchayat.getPanchayat_response().get(i).get_Panchayat_Name());
                    _GramPanchayat_CodeList.add(status_response_panchayat.getPanchayat_response().get(i).get_panchayat_code());

                }

            }
        }
    }

    /**
     * Fills the taluk picker and its codes from a successful reply; a failed reply leaves the
     * earlier lists in place.
     */
    @Override
    public void updateData_Taluk(String message) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", message);
        Gson gson = new Gson();
        if (message != null) {
            Log.e("_JsonResponse", message);
            StatusResponseTaluk statusResponseTaluk = gson.fromJson(message, StatusResponseTaluk.class);
            if (statusResponseTaluk.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                talukNames.clear();
                _TalukCodeList.clear();
                for (int i = 0; i < statusResponseTaluk.getTalukResponse().size(); i++) {
                    talukNames.add(statusResponseTaluk.getTalukResponse().get(i).get_Taluk_Name());
                    _TalukCodeList.add(statusResponseTaluk.getTalukResponse().get(i).get_TalukCode());

                }

            }

        }

    }

    /**
     * Fills the village picker from a successful reply; each village's code is taken from its id.
     */
    @Override
    public void updateData_Village(String message) {
        Log.e("Checking!!!", "Testing!!!");
        Log.e("_JsonResponse", message);
        Gson gson = new Gson();
        if (message != null) {
            Log.e("_JsonResponse", message);
            Status_response_Village status_response_village = gson.fromJson(message, Status_response_Village.class);
            if (status_response_village.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                villageNames.clear();
                _VillageCodeList.clear();
                for (int i = 0; i < status_response_village.getVillage_responses().size(); i++) {

                    villageNames.add(status_response_village.getVillage_responses().get(i).get_Village_Name());
                    _VillageCodeList.add(status_response_village.getVillage_responses().get(i).get_Village_Id());

                }

            }
        }
    }
}
