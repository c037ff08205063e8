/*
 * Shows one farmer's land holding as read-only text and lets the user open the editor or view each
 * land identification's boundary on a map. onCreateView decodes a JSON status response passed in
 * the fragment arguments. It copies the first holding into the static Land_SingleItem and fills
 * the static landIdentificationLists, then init renders labels from those values and lists the
 * identifications. Tapping a row stores that row's coordinate string in mapCoordinates and opens a
 * dialog whose map calls back onMapReady, which turns the string into markers, a line and a camera
 * position. The edit button clears saved map screenshots and swaps in LandHoldingDetailsFragment.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.edit;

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
import android.widget.LinearLayout;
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
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circle_Image;
import com.miritro.fpo.transaction.profile.LandHoldings.LandHoldingListResponse;
import com.miritro.fpo.transaction.profile.LandHoldings.LandIdentificationListResponse;
import com.miritro.fpo.transaction.profile.LandHoldings.StatusResponseLandHolding;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomRecyclerviewWithCircleImageAdapter;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LandHoldingDetailsFragment;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.LandIdentificationList;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Land_SingleItem;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Land_SingleItem_FpoFarmer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.miritro.fpo.appConstants.AppStrings.*;

/**
 * Implements RecyclerviewItemClickListener to receive identification row taps, and
 * OnMapReadyCallback to receive the map shown in the dialog.
 */
public class Land_View_Edit_Fragment extends Fragment implements RecyclerviewItemClickListener,OnMapReadyCallback {
    View rootView;

    TextView ownershipText, ownerNameText, leaseYearsText, leaseDateText, landTypeText, landMeasurementText, measurementUnitText, surveyNumberText, addressText;
    String ownershipHtml, ownerNameHtml, leaseYearsHtml, leaseDateHtml, landTypeHtml, landMeasurementHtml, measurementUnitHtml, surveyNumberHtml, addressHtml;

    FloatingActionButton editFab;
    LinearLayout leaseLayout;

    /**
     * jsonString keeps the raw response from the arguments; init sets the two labels from stored
     * codes, and they stay null when a code matches none of its branches.
     */
    String jsonString = null, ownershipLabel = null, landTypeLabel = null;


    private RecyclerView mRecyclerView;
    private CustomRecyclerviewWithCircleImageAdapter mAdapter;

    private List<Recycler_RowItem_Circle_Image> rowItems;

    private int[] mColorArray = {R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorTextSecondary};
    /**
     * Static, so every instance shares it; onCreateView clears it before parsing, and its order
     * fixes the adapter positions that onClick and the dialog use as indexes.
     */
    public static ArrayList<LandIdentificationList> landIdentificationLists = new ArrayList<LandIdentificationList>();

    private int[] mImageArray = {R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature, R.drawable.ic_nature};

    /**
     * Static counter that the edit button sets back to 1 before opening the editor; nothing else
     * in this fragment reads it.
     */
    public static int addCount = 1;
    private GoogleMap mMap;

    /**
     * Coordinate text of the row last tapped; onClick sets it because onMapReady runs later and
     * reads this field rather than receiving the position.
     */
    String mapCoordinates=null;
    LatLng polygonCenter;
    /**
     * polygonPoints and polygonCenter are rebuilt from mapCoordinates on each onMapReady call.
     */
    ArrayList<LatLng> polygonPoints;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_view_edit_land_details, container, false);
        HomeActivity._ToolbarTextview.setText(AppStrings._Land);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

        // Cleared first because the list is static and would otherwise still hold rows from an
        // earlier opening of this screen, duplicating them in the list.
        landIdentificationLists.clear();

        // The caller must pass the response under "JsonString"; parsing has to finish before init,
        // which reads everything from Land_SingleItem and landIdentificationLists.
        jsonString = getArguments().getString("JsonString");
        getLandHoldingsDetails(jsonString);

        init();
        return rootView;
    }

    /**
     * Writes only static state and touches no views, so it can run before init binds them.
     */
    private void getLandHoldingsDetails(String jsonString) {
        Gson _gson = new Gson();
        StatusResponseLandHolding responseObj;
        // A null string skips parsing entirely, leaving Land_SingleItem and the list untouched.
        if (jsonString != null) {
            Log.e("_JsonResponse", jsonString);
            responseObj = _gson.fromJson(jsonString, StatusResponseLandHolding.class);
            // Only a status code equal to the service success code is used; any other response
            // writes nothing, so init then renders whatever Land_SingleItem returns at that
            // moment.
            if (responseObj.get_status_code().equals(WebserviceRequestPublicvariables._ServiceSuccesCode)) {

                // Only the first holding in the list is shown; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                ArrayList<LandHoldingListResponse> profilesList = responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails();
                Land_SingleItem.set_Id(profilesList.get(0).get_Id());
                Land_SingleItem.set_FarmerId(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_FarmerId());
                Land_SingleItem.set_OwnershipType(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_OwnershipType());
                Land_SingleItem.set_Name(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Name());
                Land_SingleItem.set_No_OfLeaseYears(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_No_OfLeaseYears());
                Land_SingleItem.set_LeaseDate(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_LeaseDate());
                Land_SingleItem.set_Identification(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Identification());
                Land_SingleItem.set_LandType(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_LandType());
                Land_SingleItem.set_LandMeasurement(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_LandMeasurement());
                Land_SingleItem.set_MeasurementUnit(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_MeasurementUnit());
                Land_SingleItem.set_SurveyNumber(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_SurveyNumber());

                Land_SingleItem.set_Address(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Address());
                Land_SingleItem.set_PinCode(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_PinCode());
                Land_SingleItem.set_State(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_State());
                Land_SingleItem.set_District(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_District());
                Land_SingleItem.set_Block(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Block());
                Land_SingleItem.set_Taluk(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Taluk());
                Land_SingleItem.set_Panchayat(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Panchayat());
                Land_SingleItem.set_Village(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Village());
                Land_SingleItem.set_Street(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_Street());
                Land_SingleItem.set_DoorNo(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_DoorNo());

                Land_SingleItem.set_ProfileName(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_ProfileName());
                Land_SingleItem.set_LandHoldings(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_LandHoldings());


                // set the names
                Land_SingleItem.set_VillageName(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_VillageName());
                Land_SingleItem.set_StateName(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_StateName());
                Land_SingleItem.set_DistrictName(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_DistrictName());
                Land_SingleItem.set_BlockName(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_BlockName());
                Land_SingleItem.set_TalukName(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_TalukName());
                Land_SingleItem.set_PanchayatName(responseObj.get_FarmerLandHoldingsList().get_LandHoldingsDetails().get(0).get_PanchayatName());


                // Get Land Identification List
                for (int i = 0; i < responseObj.get_FarmerLandHoldingsList().get_LandIdentification().size(); i++) {
                    // Each identification becomes one LandIdentificationList in response order,
                    // carrying its own identification, measurement and raw coordinate string for
                    // the map.
                    landIdentificationLists.add(new LandIdentificationList(responseObj.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_Id(),
                            responseObj.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_LandHoldingId(),
                            responseObj.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_FarmerId(),
                            responseObj.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_LandType(),
                            responseObj.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_Identification(),
                            responseObj.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_Measurement(),
                            responseObj.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_MeasurementUnit(),
                            responseObj.get_FarmerLandHoldingsList().get_LandIdentification().get(i).get_LatLong()));
                }

            }
        }
    }


    /**
     * Returns the centre of the points' bounding box, not their average: for (10,20), (12,24) and
     * (10,24) the box spans 10 to 12 by 20 to 24, giving (11,22). LatLngBounds.Builder.build
     * throws when no point was included, so onMapReady only calls this with a non-empty list.
     */
    private LatLng getPolygonCenterPoint(ArrayList<LatLng> polygonCenterPoints) {

        System.out.println("-------------  getPolygonCenterPoint  ------------");
        Log.e("$$$$ Size = ", "" + polygonCenterPoints.size());
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < polygonCenterPoints.size(); i++) {
            builder.include(polygonCenterPoints.get(i));
        }
        LatLngBounds bounds = builder.build();
        return bounds.getCenter();
    }

    /**
     * Binds views, turns the stored codes into labels and builds each HTML line, then wires the
     * edit button and the identification list. It expects Land_SingleItem to be filled already and
     * calls equals and isEmpty on its getters, so a null ownership type, land type, door number or
     * street throws here.
     */
    private void init() {
        ownershipText = rootView.findViewById(R.id.land_edit_view_land_ownership_textview);
        ownerNameText = rootView.findViewById(R.id.land_edit_view_name_of_the_land_owner_textview);
        leaseYearsText = rootView.findViewById(R.id.land_edit_view_number_of_years_of_lease_textview);
        leaseDateText = rootView.findViewById(R.id.land_edit_view_date_of_lease_Textview);
        landTypeText = rootView.findViewById(R.id.land_edit_view_type_of_landTextview);
        landMeasurementText = rootView.findViewById(R.id.land_edit_view_land_measurementTextview);
        measurementUnitText = rootView.findViewById(R.id.land_edit_view_land_measurement_unitTextview);
        surveyNumberText = rootView.findViewById(R.id.land_edit_view_survey_numberTextview);
        addressText = rootView.findViewById(R.id.land_details_view_edit_address);

        editFab = rootView.findViewById(R.id.fab_land_details_edit);
        leaseLayout = (LinearLayout) rootView.findViewById(R.id.lease_layout);

        ownershipText.setTypeface(FPOApplication._TypeFace);
        ownerNameText.setTypeface(FPOApplication._TypeFace);
        leaseYearsText.setTypeface(FPOApplication._TypeFace);
        leaseDateText.setTypeface(FPOApplication._TypeFace);
        landTypeText.setTypeface(FPOApplication._TypeFace);
        landMeasurementText.setTypeface(FPOApplication._TypeFace);
        measurementUnitText.setTypeface(FPOApplication._TypeFace);
        surveyNumberText.setTypeface(FPOApplication._TypeFace);
        addressText.setTypeface(FPOApplication._TypeFace);

        // ownership_type
        // 1 -Own
        // 2 -Lease

        if (Land_SingleItem.get_OwnershipType().equals("1")) {
            // Owned land has no lease, so the lease years and lease date rows are hidden; for code
            // "2" or any other code the lease layout stays visible.
            ownershipLabel = _Own;
            leaseLayout.setVisibility(View.GONE);

        } else if (Land_SingleItem.get_OwnershipType().equals("2")) {
            ownershipLabel = _Lease;
        }

        // Type of land
        if (Land_SingleItem.get_LandType().equals("1")) {
            // Land type codes are "1" wet, "2" dry and "3" both.
            landTypeLabel = _Wet;
        } else if (Land_SingleItem.get_LandType().equals("2")) {
            landTypeLabel = _Dry;
        } else if (Land_SingleItem.get_LandType().equals("3")) {
            landTypeLabel = _Both;
        }


        // Every line below has the same shape: the caption in grey, a line break, then the value
        // in green, rendered through Html.fromHtml.
        ownershipHtml = "<font color=#999999>" + _LandOwnship + "</font> <font color=#208a18><br/>" + ownershipLabel + "</font>";
        ownershipText.setText(Html.fromHtml(ownershipHtml));

        ownerNameHtml = "<font color=#999999>" + _NameOfTheLandowner + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_Name() + "</font>";
        ownerNameText.setText(Html.fromHtml(ownerNameHtml));

        leaseYearsHtml = "<font color=#999999>" + _NoOfYearsOfLease + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_No_OfLeaseYears() + "</font>";
        leaseYearsText.setText(Html.fromHtml(leaseYearsHtml));

        leaseDateHtml = "<font color=#999999>" + _DateOfLease + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_LeaseDate() + "</font>";
        leaseDateText.setText(Html.fromHtml(leaseDateHtml));

        landTypeHtml = "<font color=#999999>" + _TypeOfLand + "</font> <font color=#208a18><br/>" + landTypeLabel + "</font>";
        landTypeText.setText(Html.fromHtml(landTypeHtml));

        // The value shows the measurement followed by its unit, for example 2.5 Acre, while the
        // unit also gets its own row below.
        landMeasurementHtml = "<font color=#999999>" + _landMeasurement + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_LandMeasurement() + "  " + Land_SingleItem.get_MeasurementUnit() + "</font>";
        landMeasurementText.setText(Html.fromHtml(landMeasurementHtml));

        measurementUnitHtml = "<font color=#999999>" + _SelectMeasurementUnit + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_MeasurementUnit() + "</font>";
        measurementUnitText.setText(Html.fromHtml(measurementUnitHtml));

        surveyNumberHtml = "<font color=#999999>" + _SurveyNumber + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_SurveyNumber() + "</font>";
        surveyNumberText.setText(Html.fromHtml(surveyNumberHtml));


        // Door No & Street both are empty condition
        if ((Land_SingleItem.get_DoorNo().isEmpty()) && (Land_SingleItem.get_Street().isEmpty())) {
            // Address parts are joined with commas from most specific to least: door number,
            // street, village, panchayat, block, district, state. The four branches cover every
            // empty or non-empty pairing of door number and street and only decide which of those
            // two are included. For example, an empty door number with street "Main" gives a value
            // starting "Main," then the village name. The address caption uses a lighter grey than
            // the other rows.
            addressHtml = "<font color=#BDBDBD>" + _Address + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_VillageName()
                    + "," + Land_SingleItem.get_PanchayatName() + "," + Land_SingleItem.get_BlockName() + ","
                    + Land_SingleItem.get_DistrictName() + "," + Land_SingleItem.get_StateName() + "</font>";

        }

        // Street only condition
        else if ((Land_SingleItem.get_DoorNo().isEmpty()) && (!Land_SingleItem.get_Street().isEmpty())) {
            addressHtml = "<font color=#BDBDBD>" + _Address + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_Street() + ","
                    + Land_SingleItem.get_VillageName() + ","
                    + Land_SingleItem.get_PanchayatName() + ","
                    + Land_SingleItem.get_BlockName() + ","
                    + Land_SingleItem.get_DistrictName() + ","
                    + Land_SingleItem.get_StateName() + "</font>";

        }

        // Door No only condition
        else if ((!Land_SingleItem.get_DoorNo().isEmpty()) && Land_SingleItem.get_Street().isEmpty()) {
            addressHtml = "<font color=#BDBDBD>" + _Address + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_DoorNo() + ","
                    + Land_SingleItem.get_VillageName() + ","
                    + Land_SingleItem.get_PanchayatName() + ","
                    + Land_SingleItem.get_BlockName() + ","
                    + Land_SingleItem.get_DistrictName() + ","
                    + Land_SingleItem.get_StateName() + "</font>";
        }
        // Both are present
        else if ((!Land_SingleItem.get_DoorNo().isEmpty()) && (!Land_SingleItem.get_Street().isEmpty())) {
            addressHtml = "<font color=#BDBDBD>" + _Address + "</font> <font color=#208a18><br/>" + Land_SingleItem.get_DoorNo() + ","
                    + Land_SingleItem.get_Street() + ","
                    + Land_SingleItem.get_VillageName() + ","
                    + Land_SingleItem.get_PanchayatName() + ","
                    + Land_SingleItem.get_BlockName() + ","
                    + Land_SingleItem.get_DistrictName() + ","
                    + Land_SingleItem.get_StateName() + "</font>";
        }


        addressText.setText(Html.fromHtml(addressHtml));


        editFab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Resets the shared counter before leaving for the editor.
                addCount = 1;
                // Deletes each entry directly inside the screenshot folder on external storage; a
                // missing folder fails the isDirectory check and is skipped, and delete's result
                // is not checked, so a non-empty subfolder stays in place.
                String path = Environment.getExternalStorageDirectory() + "/FPO_Maps_Screenshots";
                File dir = new File(path);
                if (dir.isDirectory()) {
                    String[] children = dir.list();
                    for (int i = 0; i < children.length; i++) {
                        new File(dir, children[i]).delete();
                    }
                }

                // The editor receives "message" set to true and is opened through replaceFragment.
                Bundle args = new Bundle();
                args.putBoolean("message", true);
                Fragment f = new LandHoldingDetailsFragment();
                f.setArguments(args);
                replaceFragment(f);
            }
        });


        // Recycler View
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.land_edit_view_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        rowItems = new ArrayList<Recycler_RowItem_Circle_Image>();

        // One row per identification in list order, showing its identification and measurement
        // with an arrow icon; keeping that order is what lets onClick index
        // landIdentificationLists by adapter position.
        for (int i = 0; i < landIdentificationLists.size(); i++) {
            int colorPos = i % mColorArray.length;

            Recycler_RowItem_Circle_Image item = new Recycler_RowItem_Circle_Image(landIdentificationLists.get(i).get_Identification(), landIdentificationLists.get(i).get_Measurement(),
                    R.drawable.ic_right_arrow_grey_24);
            rowItems.add(item);

        }

        mAdapter = new CustomRecyclerviewWithCircleImageAdapter(rowItems, R.layout.fragment_recyclerview_circle_image_row_item, getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // Row taps come back to this fragment's onClick(View, int).
        mAdapter.setClickListener(this);


    }

    @Override
    public void onClick(View view, int position) {

        // Stored before the dialog is built because the map arrives asynchronously in onMapReady,
        // which reads this field.
        mapCoordinates = landIdentificationLists.get(position).get_LatLong();

        viewLandMapDialog_FpoFarmer(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This screen contributes no options menu items.
        setHasOptionsMenu(false);
    }



    // replace fragment
    public void replaceFragment(Fragment someFragment) {
        // Views added straight to the activity container are removed first; the replacement goes
        // into frame_container and onto the back stack, so Back returns to this screen.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // View Dialog land view map
    public void viewLandMapDialog_FpoFarmer(final int position) {
        // Builds a no-title dialog for one identification and requests its map; any exception is
        // printed and swallowed, so a failure simply means no dialog appears.
        try {
            final Dialog dialog = new Dialog(getActivity());
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mView = inflater.inflate(R.layout.dialog_view_land_map_fpo_farmer, null, false);


            TextView landTextview = (TextView) mView.findViewById(R.id.land_view_map_land_textview);
            landTextview.setText(_Land);
            landTextview.setTypeface(FPOApplication._TypeFace);

            TextView landValueTextview = (TextView) mView.findViewById(R.id.land_view_map_land_value_textview);
            // Shows the holding's overall measurement from Land_SingleItem, while the
            // identification text below comes from the tapped row.
            landValueTextview.setText(Land_SingleItem.get_LandMeasurement());
            landValueTextview.setTypeface(FPOApplication._TypeFace);

            TextView landIdentificationTextview = (TextView) mView.findViewById(R.id.land_view_map_land_iddentification_textview);
            landIdentificationTextview.setText("Land Identification");
            landIdentificationTextview.setTypeface(FPOApplication._TypeFace);

            TextView landIddentificationValueTextview = (TextView) mView.findViewById(R.id.land_view_map_land_iddentification_value_textview);
            landIddentificationValueTextview.setText(landIdentificationLists.get(position).get_Identification());
            landIddentificationValueTextview.setTypeface(FPOApplication._TypeFace);


            // The map fragment is looked up by id map in the activity's fragment manager;
            // getMapAsync later hands the map to this fragment's onMapReady, which draws the
            // boundary held in mapCoordinates.
            SupportMapFragment mapFragment = (SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);

            ImageView closeIcon = (ImageView) mView.findViewById(R.id.dialog_land_view_map_close_imageview);
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {


                    // Removes the map fragment from the activity's fragment manager before
                    // dismissing, so it is no longer registered there after the dialog closes.
                    FragmentTransaction ft = getActivity().getSupportFragmentManager()
                            .beginTransaction();
                    ft.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.map));
                    ft.commit();

                    dialog.dismiss();
                }
            });

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Called before setContentView, because Android requires window features to be
            // requested before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


            // Outside taps and Back are both disabled, so the close icon is the only way to
            // dismiss the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(mView);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        System.out.println("------------  onMapReady ----------");
        mMap = googleMap;
        // Removes markers and lines left from an identification shown earlier before drawing the
        // new one.
        mMap.clear();
        polygonPoints = new ArrayList<LatLng>();
        polygonPoints.clear();


        String coordinates = mapCoordinates;

        // Each point is stored as "(lat,lng)"
        String regex = "\\((.*?)\\)";
        // The lazy group captures the text inside each pair of parentheses, so
        // "(12.5,77.1)(12.6,77.2)" yields "12.5,77.1" and "12.6,77.2".
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(coordinates);

        ArrayList<String> matchList = new ArrayList<String>();
        matchList.clear();
        while (matcher.find()) {
            matchList.add(matcher.group(1));
        }

        for (int i = 0; i < matchList.size(); i++) {
            // Each pair is split on the comma and its first two parts parsed as latitude then
            // longitude; a pair with no comma or a non-numeric part throws, and nothing in this
            // method catches it.
            String[] latlngList = matchList.get(i).split(",");
            LatLng latLng = new LatLng(Double.parseDouble(latlngList[0]), Double.parseDouble(latlngList[1]));
            polygonPoints.add(latLng);
        }

        for (int i = 0; i < polygonPoints.size(); i++) {
            // One azure marker is placed on every parsed point.
            mMap.addMarker(new MarkerOptions()
                    .position(polygonPoints.get(i))
                    .icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
        }



        // Get Polygons Center points
        polygonCenter = polygonPoints.isEmpty() ? null : getPolygonCenterPoint(polygonPoints);

        // A red polyline 3 pixels wide joins the points in their stored order; it does not return
        // to the first point, so the outline closes only if the string repeats that point at the
        // end.
        PolylineOptions rectLine = new PolylineOptions();
        rectLine.color(Color.RED);
        rectLine.width(3);
        rectLine.addAll(polygonPoints);
        mMap.addPolyline(rectLine);

        // The camera centres on the bounding-box centre at zoom 16 only when at least one point
        // was parsed; otherwise it keeps its current position.
        if (polygonCenter != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(polygonCenter ,
                    16));
        }
        // Hybrid shows satellite imagery with road and place labels; zoom buttons and all gestures
        // are on, and the map toolbar is off.
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);

        // setMyLocationEnabled needs a location permission and throws SecurityException without
        // one, so the location layer is turned on only when fine or coarse access is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            mMap.setMyLocationEnabled(true);
        }


    }
}
