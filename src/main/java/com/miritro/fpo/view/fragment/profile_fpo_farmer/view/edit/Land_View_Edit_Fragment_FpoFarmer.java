/*
 * Shows one farmer's land holding, read from a JSON string passed in the fragment arguments under
 * "JsonString". getLandHoldingsDetails parses it with Gson into the static holder
 * Land_SingleItem_FpoFarmer and the static landIdentificationLists, and init then reads both to
 * fill labelled text views and a row list, so parsing must come first. Tapping a row stores that
 * entry's lat/long string in selectedLatLong and opens a map dialog. When the map is ready,
 * onMapReady reads that string and draws markers and a line. The edit button empties a screenshot
 * folder on external storage and swaps in the land holding edit screen.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.edit;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circle_Image;
import com.miritro.fpo.transaction.profile_new.LandHoldings.LandHoldingListResponse_New;
import com.miritro.fpo.transaction.profile_new.LandHoldings.StatusResponseLandHolding_New;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewWithCircleImageAdapter;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.LandHoldingDetailsFpoFarmerFragment;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.LandIdentificationList_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Land_SingleItem_FpoFarmer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Land_View_Edit_Fragment_FpoFarmer extends Fragment implements RecyclerviewItemClickListener, OnMapReadyCallback {

    View rootView;

    TextView ownershipTextView;
    TextView ownerNameTextView;
    TextView leaseYearsTextView;
    TextView leaseDateTextView;
    TextView landTypeTextView;
    TextView measurementTextView;
    TextView measurementUnitTextView;
    TextView surveyNumberTextView;

    String ownershipHtml;
    String ownerNameHtml;
    String leaseYearsHtml;
    String leaseDateHtml;
    String landTypeHtml;
    String measurementHtml;
    String measurementUnitHtml;
    String surveyNumberHtml;

    String addressHtml;

    private List<Recycler_RowItem_Circle_Image> rowItems;
    private CustomRecyclerviewWithCircleImageAdapter mAdapter;
    private RecyclerView mRecyclerView;

    FloatingActionButton editFab;

    TextView addressTextView;

    ArrayList<LatLng> polygonPoints;
    LatLng polygonCenter;
    private GoogleMap mMap;

    private int[] mColorArray = {R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark,
            R.color.colorTextSecondary};

    private int[] mImageArray = {R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature,
            R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature,
            R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature,
            R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature,
            R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature,
            R.drawable.ic_nature};

    String jsonString = null;

    /**
     * Static, so it is shared by every instance of this fragment and outlives each view;
     * onCreateView clears it before parsing so entries from an earlier visit do not pile up.
     */
    public static ArrayList<LandIdentificationList_FpoFarmer> landIdentificationLists = new ArrayList<LandIdentificationList_FpoFarmer>();

    String ownershipValue = null;
    String landTypeValue = null;

    /**
     * Set by onClick before the dialog opens and read later by onMapReady, which the map calls
     * back asynchronously.
     */
    String selectedLatLong = null;
    /**
     * Static counter that the edit button resets to 1 before leaving this screen; it is read only
     * outside this class.
     */
    public static int addCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(
                R.layout.fragment_view_edit_land_details_fpo_farmer,
                container, false);

        // The toolbar title lives in a static field of HomeActivity, so this fragment sets it
        // directly.
        HomeActivity._ToolbarTextview.setText("LAND");

        landIdentificationLists.clear();
        Bundle bundle = getArguments();
        // Requires arguments to be set; if the "JsonString" key is absent, parsing is skipped and
        // init shows whatever the static holder already holds.
        jsonString = bundle.getString("JsonString");

        // Must run before init, because init reads the holder and list that this call fills.
        getLandHoldingsDetails(jsonString);

        init();

        return rootView;

    }

    private void getLandHoldingsDetails(String jsonRes) {
        StatusResponseLandHolding_New statusResponseLandHolding;
        Gson gson = new Gson();

        // A null string skips parsing entirely, which leaves the holder unchanged and the
        // identification list empty.
        if (jsonRes != null) {

            Log.e("_JsonResponse", jsonRes);
            statusResponseLandHolding = gson.fromJson(jsonRes, StatusResponseLandHolding_New.class);
            // Only a status code equal to the shared success constant fills anything; any other
            // code leaves the holder and list untouched.
            if (statusResponseLandHolding.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {
                ArrayList<LandHoldingListResponse_New> singleArrayList;
                singleArrayList = statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails();

                // Only the first entry of the details list (index 0) is copied, so the response
                // must hold at least one land holding. Every field goes into static setters of the
                // holder, which init and the dialog read later.
                Land_SingleItem_FpoFarmer.set_Id(singleArrayList.get(0).get_Id());
                Land_SingleItem_FpoFarmer.set_FarmerId(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_FarmerId());
                Land_SingleItem_FpoFarmer.set_OwnershipType(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_OwnershipType());
                Land_SingleItem_FpoFarmer.set_Name(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Name());
                Land_SingleItem_FpoFarmer.set_No_OfLeaseYears(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_No_OfLeaseYears());
                Land_SingleItem_FpoFarmer.set_LeaseDate(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_LeaseDate());
                Land_SingleItem_FpoFarmer.set_Identification(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Identification());
                Land_SingleItem_FpoFarmer.set_LandType(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_LandType());
                Land_SingleItem_FpoFarmer.set_LandMeasurement(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_LandMeasurement());
                Land_SingleItem_FpoFarmer.set_MeasurementUnit(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_MeasurementUnit());
                Land_SingleItem_FpoFarmer.set_SurveyNumber(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_SurveyNumber());
                Land_SingleItem_FpoFarmer.set_Address(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Address());
                Land_SingleItem_FpoFarmer.set_PinCode(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_PinCode());
                Land_SingleItem_FpoFarmer.set_State(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_State());
                Land_SingleItem_FpoFarmer.set_District(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_District());
                Land_SingleItem_FpoFarmer.set_Block(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Block());
                Land_SingleItem_FpoFarmer.set_Taluk(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Taluk());
                Land_SingleItem_FpoFarmer.set_Panchayat(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Panchayat());
                Land_SingleItem_FpoFarmer.set_Village(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Village());
                Land_SingleItem_FpoFarmer.set_Street(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Street());
                Land_SingleItem_FpoFarmer.set_DoorNo(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_DoorNo());
                Land_SingleItem_FpoFarmer.set_ProfileName(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_ProfileName());
                Land_SingleItem_FpoFarmer.set_LandHoldings(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_LandHoldings());
                Land_SingleItem_FpoFarmer.set_VillageName(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_VillageName());
                Land_SingleItem_FpoFarmer.set_StateName(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_StateName());
                Land_SingleItem_FpoFarmer.set_DistrictName(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_DistrictName());
                Land_SingleItem_FpoFarmer.set_BlockName(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_BlockName());
                Land_SingleItem_FpoFarmer.set_TalukName(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_TalukName());
                Land_SingleItem_FpoFarmer.set_PanchayatName(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_PanchayatName());

                // Each identification entry is copied in response order, so list index i matches
                // row i in the recycler view and the position passed back to onClick.
                for (int i = 0; i < statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandIdentification().size(); i++) {
                    landIdentificationLists.add(new LandIdentificationList_FpoFarmer(statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_Id(), statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_LandHoldingId(), statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_FarmerId(), statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_LandType(),
                            statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_Identification(), statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_Measurement(), statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_MeasurementUnit(), statusResponseLandHolding.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_LatLong()
                    ));
                }

            }

        }

    }

    /**
     * Returns the centre of the bounding box of the points, not their area centroid. For example,
     * points (10,20), (12,24) and (10,24) give bounds from (10,20) to (12,24), so the centre is
     * (11,22).
     */
    private LatLng getPolygonCenterPoint(ArrayList<LatLng> polygonPointsList) {

        System.out.println("-------------  getPolygonCenterPoint  ------------");
        Log.e("$$$$ Size = ", "" + polygonPointsList.size());

        LatLng centerLatLng = null;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < polygonPointsList.size(); i++) {
            builder.include(polygonPointsList.get(i));
        }
        // LatLngBounds.Builder.build throws when no point was included, which is why onMapReady
        // only calls this method for a non-empty list.
        LatLngBounds bounds = builder.build();
        centerLatLng = bounds.getCenter();

        return centerLatLng;
    }

    /**
     * Binds the views, writes the holder's values into them as two-line HTML labels, wires the
     * edit button, and builds the identification rows.
     */
    private void init() {

        ownershipTextView = (TextView) rootView.findViewById(R.id.land_edit_view_land_ownership_textview);
        ownerNameTextView = (TextView) rootView.findViewById(R.id.land_edit_view_name_of_the_land_owner_textview);
        leaseYearsTextView = (TextView) rootView.findViewById(R.id.land_edit_view_number_of_years_of_lease_textview);
        leaseDateTextView = (TextView) rootView.findViewById(R.id.land_edit_view_date_of_lease_Textview);
        landTypeTextView = (TextView) rootView.findViewById(R.id.land_edit_view_type_of_landTextview);
        measurementTextView = (TextView) rootView.findViewById(R.id.land_edit_view_land_measurementTextview);
        measurementUnitTextView = (TextView) rootView.findViewById(R.id.land_edit_view_land_measurement_unitTextview);
        surveyNumberTextView = (TextView) rootView.findViewById(R.id.land_edit_view_survey_numberTextview);
        addressTextView = (TextView) rootView.findViewById(R.id.land_details_view_edit_address);
        editFab = (FloatingActionButton) rootView.findViewById(R.id.fab_land_details_edit);

        // All labels share the typeface held in a static field of SplashscreenActivity.
        ownershipTextView.setTypeface(SplashscreenActivity.sTypeface);
        ownerNameTextView.setTypeface(SplashscreenActivity.sTypeface);
        leaseYearsTextView.setTypeface(SplashscreenActivity.sTypeface);
        leaseDateTextView.setTypeface(SplashscreenActivity.sTypeface);
        landTypeTextView.setTypeface(SplashscreenActivity.sTypeface);
        measurementTextView.setTypeface(SplashscreenActivity.sTypeface);
        measurementUnitTextView.setTypeface(SplashscreenActivity.sTypeface);
        surveyNumberTextView.setTypeface(SplashscreenActivity.sTypeface);
        addressTextView.setTypeface(SplashscreenActivity.sTypeface);

        // Ownership arrives as a code string: "1" is shown as Own and "2" as Lease.
        if (Land_SingleItem_FpoFarmer.get_OwnershipType().equals("1")) {
            ownershipValue = "Own";
        } else if (Land_SingleItem_FpoFarmer.get_OwnershipType().equals("2")) {
            ownershipValue = "Lease";
        }

        // Land type codes map "1" to Wet, "2" to Dry and "3" to Both.
        if (Land_SingleItem_FpoFarmer.get_LandType().equals("1")) {
            landTypeValue = "Wet";
        } else if (Land_SingleItem_FpoFarmer.get_LandType().equals("2")) {
            landTypeValue = "Dry";
        } else if (Land_SingleItem_FpoFarmer.get_LandType().equals("3")) {
            landTypeValue = "Both";
        }

        // Each label is a grey caption followed by a line break and the value in green, rendered
        // through Html.fromHtml.
        ownershipHtml = "<font color=#999999> Land Ownership    </font> <font color=#208a18><br/>" + ownershipValue + "</font>";
        ownershipTextView.setText(Html.fromHtml(ownershipHtml));

        ownerNameHtml = "<font color=#999999>Name of the Land Owner    </font> <font color=#208a18><br/>" + Land_SingleItem_FpoFarmer.get_Name() + "</font>";
        ownerNameTextView.setText(Html.fromHtml(ownerNameHtml));

        leaseYearsHtml = "<font color=#999999>Number of Years of Lease     </font> <font color=#208a18><br/>" + Land_SingleItem_FpoFarmer.get_No_OfLeaseYears() + "</font>";
        leaseYearsTextView.setText(Html.fromHtml(leaseYearsHtml));

        leaseDateHtml = "<font color=#999999>Date of Lease     </font> <font color=#208a18><br/>" + Land_SingleItem_FpoFarmer.get_LeaseDate() + "</font>";
        leaseDateTextView.setText(Html.fromHtml(leaseDateHtml));

        landTypeHtml = "<font color=#999999>Type of Land    </font> <font color=#208a18><br/>" + landTypeValue + "</font>";
        landTypeTextView.setText(Html.fromHtml(landTypeHtml));

        measurementHtml = "<font color=#999999>Land Measurement    </font> <font color=#208a18><br/>" + Land_SingleItem_FpoFarmer.get_LandMeasurement() + "</font>";
        measurementTextView.setText(Html.fromHtml(measurementHtml));

        measurementUnitHtml = "<font color=#999999>Land Measurement Unit   </font> <font color=#208a18><br/>" + Land_SingleItem_FpoFarmer.get_MeasurementUnit() + "</font>";
        measurementUnitTextView.setText(Html.fromHtml(measurementUnitHtml));

        surveyNumberHtml = "<font color=#999999>Survey Number   </font> <font color=#208a18><br/>" + Land_SingleItem_FpoFarmer.get_SurveyNumber() + "</font>";
        surveyNumberTextView.setText(Html.fromHtml(surveyNumberHtml));

        // The address joins door number, street, village, panchayat, block, district and state
        // names with commas in that order; taluk and pin code are not part of it.
        addressHtml = "<font color=#BDBDBD>Address</font> <font color=#208a18><br/>" + Land_SingleItem_FpoFarmer.get_DoorNo() + "," + Land_SingleItem_FpoFarmer.get_Street() + "," + Land_SingleItem_FpoFarmer.get_VillageName() + "," + Land_SingleItem_FpoFarmer.get_PanchayatName() + "," + Land_SingleItem_FpoFarmer.get_BlockName() + "," + Land_SingleItem_FpoFarmer.get_DistrictName() + "," + Land_SingleItem_FpoFarmer.get_StateName() + "</font>";
        addressTextView.setText(Html.fromHtml(addressHtml));

        // Before it opens the edit screen, the edit button deletes the entries in the
        // FPO_Maps_Screenshots folder and resets the static addCount.
        editFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCount = 1;
                String screenShotPath = Environment.getExternalStorageDirectory() + "/FPO_Maps_Screenshots";
                File mapScreenShotDir = new File(Environment.getExternalStorageDirectory() + "/FPO_Maps_Screenshots");
                // Deletion only runs when the folder exists as a directory, and it removes only
                // the entries directly inside it, not the folder itself.
                if (mapScreenShotDir.isDirectory()) {
                    String[] fileNames = mapScreenShotDir.list();
                    for (int i = 0; i < fileNames.length; i++) {
                        new File(mapScreenShotDir, fileNames[i]).delete();
                    }
                }
                // The edit fragment receives "message" set to true in its arguments.
                Bundle bundle = new Bundle();
                bundle.putBoolean("message", true);
                Fragment _LandHoldingDetailsFpoFarmerFragment = new LandHoldingDetailsFpoFarmerFragment();
                _LandHoldingDetailsFpoFarmerFragment.setArguments(bundle);
                replaceFragment(_LandHoldingDetailsFpoFarmerFragment);
            }
        });

        mRecyclerView = (RecyclerView) rootView
                .findViewById(R.id.land_edit_view_recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(
                getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        rowItems = new ArrayList<Recycler_RowItem_Circle_Image>();
        // One row per identification entry shows its identification text and measurement with a
        // grey arrow icon, keeping the same order as landIdentificationLists.
        for (int i = 0; i < landIdentificationLists.size(); i++) {
            int pos = i % mColorArray.length;
            Recycler_RowItem_Circle_Image item = new Recycler_RowItem_Circle_Image(
                    landIdentificationLists.get(i).get_Identification(),
                    landIdentificationLists.get(i).get_Measurement(), R.drawable.ic_right_arrow_grey_24);
            rowItems.add(item);
        }

        mAdapter = new CustomRecyclerviewWithCircleImageAdapter(rowItems,
                R.layout.fragment_recyclerview_circle_image_row_item,
                getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // The adapter reports taps back to this fragment's onClick(View, int) with the row
        // position.
        mAdapter.setClickListener(this);


    }

    /**
     * Clears HomeActivity's shared container views, then replaces whatever is in frame_container
     * with the given fragment using slide-in animations.
     */
    public void replaceFragment(Fragment someFragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in,
                R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding to the back stack lets the back button return to this land view.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The tapped position indexes landIdentificationLists directly, because the rows were built
     * from that list in the same order.
     */
    @Override
    public void onClick(View view, int position) {
        // The lat/long string must be stored before the dialog requests the map, since onMapReady
        // takes its points only from this field.
        selectedLatLong = landIdentificationLists.get(position).get_LatLong();
        viewLandMapDialog_FpoFarmer(position);
    }

    /**
     * Builds and shows a dialog with the holding's measurement, the chosen entry's identification
     * and a map. Any exception while building it is printed and the dialog is not shown.
     */
    public void viewLandMapDialog_FpoFarmer(final int position) {

        try {
            final Dialog dialog = new Dialog(getActivity());

            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(
                    R.layout.dialog_view_land_map_fpo_farmer, null, false);

            TextView tvLand = (TextView) view
                    .findViewById(R.id.land_view_map_land_textview);
            tvLand.setText("Land");
            tvLand.setTypeface(SplashscreenActivity.sTypeface);
            TextView tvLandVal = (TextView) view
                    .findViewById(R.id.land_view_map_land_value_textview);
            // This value is the holding-level measurement from the holder, not the measurement of
            // the tapped identification entry.
            tvLandVal.setText(Land_SingleItem_FpoFarmer.get_LandMeasurement());
            tvLandVal.setTypeface(SplashscreenActivity.sTypeface);
            TextView tvIdentification = (TextView) view
                    .findViewById(R.id.land_view_map_land_iddentification_textview);
            tvIdentification.setText("Land Identification");
            tvIdentification.setTypeface(SplashscreenActivity.sTypeface);
            TextView tvIdentificationVal = (TextView) view
                    .findViewById(R.id.land_view_map_land_iddentification_value_textview);
            tvIdentificationVal.setText(landIdentificationLists.get(position).get_Identification());
            tvIdentificationVal.setTypeface(SplashscreenActivity.sTypeface);

            // The map fragment is looked up by R.id.map in the activity's fragment manager, and
            // getMapAsync delivers the map to this fragment's onMapReady.
            SupportMapFragment mapFragment = (SupportMapFragment) getActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);

            ImageView imgCancel = (ImageView) view
                    .findViewById(R.id.dialog_land_view_map_close_imageview);
            // The close icon removes the map fragment from the activity's fragment manager before
            // dismissing, so the next dialog can add a map fragment under the same id again.
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.map));
                    transaction.commit();
                    dialog.dismiss();
                }
            });
            // A transparent window background lets the rounded or custom background of the
            // inflated layout show without the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            // Android requires window features to be requested before the content view is set, so
            // this call has to come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            // With both outside touches and the back button blocked, the close icon is the only
            // way out of the dialog.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the stored boundary on the map: one marker per point, a red line through the points in
     * order, and the camera centred on their bounding box.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        System.out.println("------------  onMapReady ----------");

        mMap = googleMap;
        // The map can be reused from an earlier dialog, so old markers and lines are cleared
        // first.
        mMap.clear();

        polygonPoints = new ArrayList<LatLng>();
        polygonPoints.clear();

        // The stored string holds points separated by "-". Each piece is split on "(", "," and
        // ")": for example "(12.5,77.6)" becomes ["", "12.5", "77.6"], since String.split drops
        // trailing empty strings, so the latitude is at index 1 and the longitude at index 2.
        String responseArr[] = selectedLatLong.split("-");
        for (int x = 0; x < responseArr.length; x++) {

            System.out.println("--------- responseArr[x]  =  " + responseArr[x] + "  pos = " + x);
            String getLatLng[] = responseArr[x].split("[(,)]");
            // A stored " " (no boundary drawn) has no "(lat,lng)" point to read.
            if (getLatLng.length < 3) {
                continue;
            }

            // Double.parseDouble throws NumberFormatException if either part is not a number.
            LatLng latLng = new LatLng(Double.parseDouble(getLatLng[1]), Double.parseDouble(getLatLng[2]));
            polygonPoints.add(latLng);

        }

        // Every parsed point gets an azure default marker.
        for (int i = 0; i < polygonPoints.size(); i++) {
            mMap.addMarker(new MarkerOptions()
                    .position(polygonPoints.get(i))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
                    ));
        }

        // With no points, the centre stays null and getPolygonCenterPoint is not called, which
        // avoids building empty bounds.
        polygonCenter = polygonPoints.isEmpty() ? null : getPolygonCenterPoint(polygonPoints);
        // A polyline does not close itself, so the line from the last point back to the first is
        // drawn only if the stored points repeat the first point at the end.
        PolylineOptions options = new PolylineOptions();
        options.color(Color.RED);
        options.width(3);
        options.addAll(polygonPoints);
        mMap.addPolyline(options);

        // Zoom level 16 is used around the centre; with no points, the camera is left where it
        // was.
        if (polygonCenter != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(polygonCenter, 16));
        }
        // Hybrid shows satellite imagery with road and place labels; zoom buttons and all gestures
        // are on, and the map toolbar is off.
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);

        // Returns early only when both fine and coarse location are denied; either one granted is
        // enough to turn on the my-location layer.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Shows the device location dot and button on the map; by this point at least one location
        // permission has been checked as granted.
        mMap.setMyLocationEnabled(true);


    }
}
