/*
 * Lets the user mark a land boundary on a Google map and writes the result back into
 * LandHoldingDetailsFragment's static lists. onCreate reads the position extra, copies the stored
 * points for that position into polygonPoints and requests the map asynchronously. onMapReady then
 * draws those points and moves the camera to them, or to the device's last known location when
 * there are none. polygonPoints is the single working list: map taps and Undo change it and then
 * call drawBoundary, which rebuilds every map overlay and the area text from it. Save waits for an
 * asynchronous map snapshot before saveBoundary writes the points, snapshot and area and closes
 * the screen.
 */
package com.miritro.fpo.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.LandHoldingDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen map for drawing a land boundary. Started with the position ("Imageview_Position") of
 * a polygon in LandHoldingDetailsFragment's map lists: the stored boundary at that position is
 * shown, each map tap adds a corner, Undo drops the last one. Save writes the points to
 * mLatLngListvalues, a snapshot to mCapturedBitmapList and the area in acres to mLand_listValues
 * at that position (appended when the position holds nothing yet), then closes.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener,
        View.OnClickListener {

    /**
     * Null until onMapReady; drawBoundary and Save check it, so an Undo pressed before then only
     * updates the area text.
     */
    private GoogleMap mMap;
    /**
     * -1 when the extra is missing; any position outside the stored lists makes Save append rather
     * than replace.
     */
    private int imageviewPosition;
    /**
     * Corners in tap order, which is the order the polygon joins them.
     */
    private ArrayList<LatLng> polygonPoints = new ArrayList<>();
    private TextView mArea_Textview;
    private Button mUndo_Button, mSave_Button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        imageviewPosition = getIntent().getIntExtra("Imageview_Position", -1);

        mArea_Textview = (TextView) findViewById(R.id.maps_area_textview);
        mUndo_Button = (Button) findViewById(R.id.maps_undo_button);
        mSave_Button = (Button) findViewById(R.id.maps_save_button);
        mArea_Textview.setTypeface(FPOApplication._TypeFace);
        mUndo_Button.setTypeface(FPOApplication._TypeFace);
        mSave_Button.setTypeface(FPOApplication._TypeFace);
        // Localised labels replace the layout's text only when they are loaded and non-empty.
        if (AppStrings._Undo != null && !AppStrings._Undo.equals(""))
            mUndo_Button.setText(AppStrings._Undo);
        if (AppStrings._Save != null && !AppStrings._Save.equals(""))
            mSave_Button.setText(AppStrings._Save);
        mUndo_Button.setOnClickListener(this);
        mSave_Button.setOnClickListener(this);

        // The stored boundary of this position is the starting point.
        List<List> storedPolygons = LandHoldingDetailsFragment.mLatLngListvalues;
        // Every bound is checked because the extra may be -1 or point past the list; in those
        // cases the boundary starts empty.
        if (storedPolygons != null && imageviewPosition >= 0 && imageviewPosition < storedPolygons.size()
                && storedPolygons.get(imageviewPosition) != null) {
            // The stored lists are raw, so each element is type-checked and anything that is not a
            // LatLng is skipped.
            for (Object point : storedPolygons.get(imageviewPosition)) {
                if (point instanceof LatLng)
                    polygonPoints.add((LatLng) point);
            }
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later on the main thread; until then mMap stays null.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        mMap.setOnMapClickListener(this);

        // Either fine or coarse permission enables the my-location layer and the
        // last-known-location fallback; no permission is requested here.
        boolean locationAllowed = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (locationAllowed) {
            try {
                mMap.setMyLocationEnabled(true);
            } catch (SecurityException e) {
                // On a SecurityException the map simply lacks the my-location layer.
                e.printStackTrace();
            }
        }

        drawBoundary();
        // Two or more points are fitted into view with 80 px padding; newLatLngBounds needs the
        // map to be laid out, so the move waits for onMapLoaded.
        if (polygonPoints.size() > 1) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : polygonPoints)
                builder.include(point);
            final LatLngBounds bounds = builder.build();
            mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 80));
                }
            });
        } else if (polygonPoints.size() == 1) {
            // A single point cannot form bounds, so the camera centres on it at zoom 18.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(polygonPoints.get(0), 18.0f));
        } else if (locationAllowed) {
            // With no stored points the camera starts where the device last was, if known;
            // otherwise the map keeps its default view.
            Location lastLocation = getLastKnownLocation();
            if (lastLocation != null)
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 18.0f));
        }
    }

    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // Only enabled providers are asked, and the fix with the smallest accuracy radius
            // wins, e.g. a 5 m GPS fix over a 30 m network fix.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getAccuracy() < best.getAccuracy()))
                    best = location;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return best;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Each tap appends a corner at the end, so corners should be tapped in order around the
        // edge.
        polygonPoints.add(latLng);
        drawBoundary();
    }

    /**
     * Redraws the corners, the open line between them and, from three corners on, the closed
     * boundary with its area in acres (square metres x 0.00024711, as in the land form).
     */
    private void drawBoundary() {
        if (mMap != null) {
            // Everything is cleared and redrawn, so a corner removed by Undo disappears as well.
            mMap.clear();
            for (int i = 0; i < polygonPoints.size(); i++) {
                // The first corner is green and titled Start; the others are azure and numbered
                // from 2.
                mMap.addMarker(new MarkerOptions().position(polygonPoints.get(i))
                        .title(i == 0 ? "Start" : String.valueOf(i + 1))
                        .icon(BitmapDescriptorFactory.defaultMarker(i == 0 ? BitmapDescriptorFactory.HUE_GREEN
                                : BitmapDescriptorFactory.HUE_AZURE)));
            }
            // Three or more corners make a closed, filled shape, two are joined by a line only,
            // and one is just a marker.
            if (polygonPoints.size() >= 3) {
                mMap.addPolygon(new PolygonOptions().addAll(polygonPoints).strokeColor(Color.RED).strokeWidth(3)
                        .fillColor(0x44FF0000));
            } else if (polygonPoints.size() == 2) {
                mMap.addPolyline(new PolylineOptions().addAll(polygonPoints).color(Color.RED).width(3));
            }
        }
        // Runs even when the map is not ready, e.g. showing 0.00 ac for fewer than three corners.
        mArea_Textview.setText(getAreaText() + " ac");
    }

    private String getAreaText() {
        // computeArea gives square metres on the sphere, and fewer than three corners count as
        // zero; e.g. 4046.86 m² times 0.00024711 is about 1.00 ac.
        double area = polygonPoints.size() >= 3 ? SphericalUtil.computeArea(polygonPoints) * 0.00024711 : 0;
        // Formatted to two decimals; this same text is what Save stores.
        return String.format("%.2f", area);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.maps_undo_button:
                // Undo on an empty boundary does nothing.
                if (polygonPoints.size() > 0) {
                    polygonPoints.remove(polygonPoints.size() - 1);
                    drawBoundary();
                }
                break;
            case R.id.maps_save_button:
                // Fewer than three corners enclose no area, so Save is refused with a message.
                if (polygonPoints.size() < 3) {
                    Toast.makeText(this, "Mark at least three corners of the land", Toast.LENGTH_SHORT).show();
                } else if (mMap != null) {
                    // The snapshot arrives asynchronously, and the screen stays open until
                    // saveBoundary runs from this callback.
                    mMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                        @Override
                        public void onSnapshotReady(Bitmap bitmap) {
                            saveBoundary(bitmap);
                        }
                    });
                }
                break;
        }
    }

    private void saveBoundary(Bitmap snapshot) {
        // The fragment's static lists may not exist yet, so the point and picture lists are
        // created on first use.
        if (LandHoldingDetailsFragment.mLatLngListvalues == null)
            LandHoldingDetailsFragment.mLatLngListvalues = new ArrayList<>();
        if (LandHoldingDetailsFragment.mCapturedBitmapList == null)
            LandHoldingDetailsFragment.mCapturedBitmapList = new ArrayList<>();
        // A copy, so the stored boundary no longer depends on this activity's working list.
        List<LatLng> points = new ArrayList<>(polygonPoints);
        String area = getAreaText();

        // An existing position is replaced in place, and each parallel list is written only where
        // it already has that index.
        if (imageviewPosition >= 0 && imageviewPosition < LandHoldingDetailsFragment.mLatLngListvalues.size()) {
            LandHoldingDetailsFragment.mLatLngListvalues.set(imageviewPosition, points);
            if (imageviewPosition < LandHoldingDetailsFragment.mCapturedBitmapList.size())
                LandHoldingDetailsFragment.mCapturedBitmapList.set(imageviewPosition, snapshot);
            if (imageviewPosition < LandHoldingDetailsFragment.mLand_listValues.size())
                LandHoldingDetailsFragment.mLand_listValues.set(imageviewPosition, area);
        } else {
            // A new boundary is appended to all three lists, which keeps their indexes matched
            // when they started at equal lengths.
            LandHoldingDetailsFragment.mLatLngListvalues.add(points);
            LandHoldingDetailsFragment.mCapturedBitmapList.add(snapshot);
            LandHoldingDetailsFragment.mLand_listValues.add(area);
        }
        Toast.makeText(getBaseContext(), "MAP EDITED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
        // Returns to the screen that started the map.
        finish();
    }
}
