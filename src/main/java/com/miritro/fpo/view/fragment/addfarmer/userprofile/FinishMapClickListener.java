/*
 * Handles the finish tap of a land-mapping dialog. It checks the drawn polygon, takes a snapshot
 * of the map and records one land entry into parallel lists held on LandHoldingDetailsFragment,
 * some as instance fields and some as static ones. The click goes ahead only when the fragment
 * reports its polygon finished and at least one of area or identification is present; otherwise a
 * toast names what is missing. The snapshot arrives asynchronously, and all saving happens inside
 * that callback: the JPEG is written to external storage, the coordinates are formatted, and the
 * entry is either inserted at fragment.itemCount or overwritten at the edit position. Afterwards
 * it totals every stored area, may prefill the measurement field, removes the map fragment and
 * dismisses the dialog.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class FinishMapClickListener implements View.OnClickListener {
    /**
     * Both the click and the later snapshot callback read and write this fragment's fields, so its
     * polygon, area and edit flags must still describe the current drawing when the snapshot
     * arrives.
     */
    final LandHoldingDetailsFragment fragment;
    /**
     * Dismissed only at the end of a successful save, so any exception in the callback leaves the
     * dialog open.
     */
    private final Dialog dialog;

    FinishMapClickListener(LandHoldingDetailsFragment landHoldingDetailsFragment, Dialog dialog) {
        this.fragment = landHoldingDetailsFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        System.out.println("----------------- Finish Pinned Map  =  " + fragment.isPolygonFinished);

        // It is never null here, so an empty field gives "".
        fragment.pendingIdentification = fragment.mLand_identification_Edittext.getText().toString();

        System.out.println("*********  Land Acres  =  " + fragment.areaText);
        System.out.println("*********  Land Identification  =  " + fragment.pendingIdentification);


        // The snapshot is taken only once the polygon is finished and an area or identification is given
        boolean shouldBlock = !fragment.isPolygonFinished;

        // Blocks only when both are missing, so either a non-empty areaText or a non-empty
        // identification is enough; for example, area "2.5" with an empty identification goes
        // ahead.
        if ((fragment.areaText == null||fragment.areaText.isEmpty()) && fragment.pendingIdentification.isEmpty()) {
            shouldBlock = true;
        }
        if (!shouldBlock) {
            // The result is delivered later through onSnapshotReady, so onClick returns without
            // waiting for the save.
            fragment.mMap.snapshot(new GoogleMap.SnapshotReadyCallback() {

                Bitmap bitmap;

                @Override
                public void onSnapshotReady(Bitmap snapshot) {
                    // Kept in the callback's field so the same Bitmap object is both written to
                    // the file and stored in mCapturedBitmapList.
                    bitmap = snapshot;

                    try {
                        // The timestamp is to the second, so two saves within the same second
                        // produce the same name and the later write replaces the earlier file.
                        String mImageName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";

                        String path = Environment.getExternalStorageDirectory() + "/FPO_Maps_Screenshots";
                        File folder = new File(path);

                        //If File is present then delete it

                        if (folder.exists()) {

                            folder.delete();
                        }

                        // make a new folder in the SD card

                        folder.mkdir();

                        File sdCardDirectory = new File(path + "/" + mImageName + ".jpg");

                        FileOutputStream fos = new FileOutputStream(sdCardDirectory);

                        // Quality is 90 on the 0 to 100 JPEG scale; the stream is flushed and
                        // closed only when compress and flush do not throw.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        fos.close();


                        // Each coordinate is followed by a comma, trailing one included: points
                        // (12.5, 77.1) and (12.6, 77.2) give latitude "12.5,12.6," and longitude
                        // "77.1,77.2,".
                        String latitude = "";
                        String longitude = "";
                        for (int i = 0; i < fragment.polygonPoints.size(); i++) {

                            System.out.println("$$$$$$$$$$$$$$$$$************ points_map ===  " + fragment.polygonPoints.get(i) + "   pos   =  " + i);

                            latitude += fragment.polygonPoints.get(i).latitude + ",";
                            longitude += fragment.polygonPoints.get(i).longitude + ",";

                        }

                        System.out.println("latitude str ---->>>  " + latitude.toString());
                        System.out.println("longitde str  ---->>>  " + longitude.toString());


                        // Keeps "1" and "2" as they are and turns any other value into "3", so the
                        // stored type is one of those three strings.
                        if (LandHoldingDetailsFragment._Type_of_Land_String.equals("1")) {

                            LandHoldingDetailsFragment._Type_of_Land_String = "1";

                        } else {

                            if (LandHoldingDetailsFragment._Type_of_Land_String.equals("2")) {
                                LandHoldingDetailsFragment._Type_of_Land_String = "2";
                            } else {

                                LandHoldingDetailsFragment._Type_of_Land_String = "3";
                            }
                        }

                        // The measurement is trimmed here but the unit is stored untrimmed.
                        LandHoldingDetailsFragment._Land_Measurement_String = LandHoldingDetailsFragment.mLand_Measurement_Edittext.getText().toString().trim();
                        LandHoldingDetailsFragment._Land_Measurement_Unit_String = LandHoldingDetailsFragment.mLand_Measurement_Unit_Edittext.getText().toString();


                        // New entries go in at fragment.itemCount in every list, so itemCount must
                        // not exceed any list's size; mBooleanList alone is appended at its end.
                        if (!fragment.isEditingMap) {
                            LandHoldingDetailsFragment.mBooleanList.add(false);
                            LandHoldingDetailsFragment.mLatLngListvalues.add(fragment.itemCount, fragment.polygonPoints);
                            LandHoldingDetailsFragment.mCapturedBitmapList.add(fragment.itemCount, bitmap);
                            LandHoldingDetailsFragment.mLand_listValues.add(fragment.itemCount, fragment.areaText);
                            LandHoldingDetailsFragment.mLand_Identification_listValues.add(fragment.itemCount, fragment.pendingIdentification);
                            LandHoldingDetailsFragment.mLatitudeList.add(fragment.itemCount, latitude);
                            LandHoldingDetailsFragment.mLongitudeList.add(fragment.itemCount, longitude);

                            System.out.println("$$$$$$$$$$$$$$$ Map Lat Lng List  value  =  " + fragment.polygonPoints);



                            // Builds pairs joined by "-" with no trailing separator: the two
                            // points above give "(12.5,77.1)-(12.6,77.2)", and an empty polygon
                            // gives "".
                            List<LatLng> latLngList = fragment.polygonPoints;
                            String latlng_str = "";
                            for (int k = 0; k < latLngList.size(); k++) {
                                LatLng point = latLngList.get(k);
                                String lat = point.latitude + "";
                                String lng = point.longitude + "";
                                if (k == latLngList.size() - 1) {
                                    latlng_str = latlng_str + "(" + lat + "," + lng + ")";
                                } else {
                                    latlng_str = latlng_str + "(" + lat + "," + lng + ")" + "-";
                                }
                            }


                            Log.e("latlng str value =", latlng_str + "");

                            // A new entry gets empty land, land holding and farmer ids, while the
                            // edit branch keeps the selected land and land holding ids.
                            fragment.landIds.add(fragment.itemCount, "");
                            fragment.landHoldingIds.add(fragment.itemCount, "");
                            fragment.farmerIds.add(fragment.itemCount, "");
                            fragment.landTypes.add(fragment.itemCount, LandHoldingDetailsFragment._Type_of_Land_String);
                            fragment.landIdentifications.add(fragment.itemCount, fragment.pendingIdentification);
                            fragment.landMeasurements.add(fragment.itemCount, LandHoldingDetailsFragment._Land_Measurement_String);
                            fragment.landMeasurementUnits.add(fragment.itemCount, LandHoldingDetailsFragment._Land_Measurement_Unit_String);
                            fragment.latLongs.add(fragment.itemCount, latlng_str);

                            // Advanced only after every list has the new entry, so the next add
                            // inserts after it.
                            fragment.itemCount++;
                        } else {

                            // The edit position is parsed from a string on each call; a
                            // non-numeric value throws before any list is changed, and the catch
                            // below leaves the dialog open.
                            LandHoldingDetailsFragment.mBooleanList.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), false);
                            LandHoldingDetailsFragment.mLatLngListvalues.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), fragment.polygonPoints);
                            LandHoldingDetailsFragment.mCapturedBitmapList.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), bitmap);
                            LandHoldingDetailsFragment.mLand_listValues.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), fragment.areaText);
                            LandHoldingDetailsFragment.mLand_Identification_listValues.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), fragment.pendingIdentification);
                            LandHoldingDetailsFragment.mLatitudeList.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), latitude);
                            LandHoldingDetailsFragment.mLongitudeList.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), longitude);

                            System.out.println("$$$$$$$$$$$$$$$ Map Lat Lng List  value  =  " + fragment.polygonPoints);

                            // Same "(lat,lng)-(lat,lng)" format as the add branch, so stored
                            // strings look alike whichever branch wrote them.
                            List<LatLng> latLngList = fragment.polygonPoints;
                            String latlng_str = "";
                            for (int k = 0; k < latLngList.size(); k++) {
                                LatLng point = latLngList.get(k);
                                String lat = point.latitude + "";
                                String lng = point.longitude + "";
                                if (k == latLngList.size() - 1) {
                                    latlng_str = latlng_str + "(" + lat + "," + lng + ")";
                                } else {
                                    latlng_str = latlng_str + "(" + lat + "," + lng + ")" + "-";
                                }
                            }


                            Log.e("latlng str value =", latlng_str + "");

                            // The farmer id is reset to empty even when an existing entry is
                            // edited.
                            fragment.landIds.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), fragment.selectedLandId);
                            fragment.landHoldingIds.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), fragment.selectedLandHoldingId);
                            fragment.farmerIds.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), "");
                            fragment.landTypes.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), LandHoldingDetailsFragment._Type_of_Land_String);
                            fragment.landIdentifications.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), fragment.pendingIdentification);
                            fragment.landMeasurements.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), LandHoldingDetailsFragment._Land_Measurement_String);
                            fragment.landMeasurementUnits.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), LandHoldingDetailsFragment._Land_Measurement_Unit_String);
                            fragment.latLongs.set(Integer.parseInt(LandHoldingDetailsFragment.mEdit_List_Item_Position), latlng_str);

                        }

                        // Cleared as soon as the lists hold the entry, so the next land has to be
                        // drawn and finished again, and a failure below cannot let finish add this
                        // one a second time.
                        fragment.isPolygonFinished = false;

                        // Shows the list area once at least one entry exists.
                        if (LandHoldingDetailsFragment.mLatLngListvalues.size() > 0) {
                            fragment.mView_Linearlayout.setVisibility(View.VISIBLE);

                        }

                        // Read untrimmed, so a field holding only spaces counts as filled and is
                        // not prefilled below.
                        String lmMeasurementEditText = LandHoldingDetailsFragment.mLand_Measurement_Edittext.getText().toString();


                        Double areaInAcre = Double.valueOf(0);

                        // Sums the area of every saved land, not just this one; each entry must
                        // parse as a number, and a null or empty area is skipped.
                        for (int i = 0; i < LandHoldingDetailsFragment.mLand_listValues.size(); i++) {
                            if (LandHoldingDetailsFragment.mLand_listValues.get(i) == null || LandHoldingDetailsFragment.mLand_listValues.get(i).isEmpty()) {
                                continue;
                            }
                            System.out.println("--------------mLand_listValues value  =  " + LandHoldingDetailsFragment.mLand_listValues.get(i).toString() + "  pos  =  " + i);
                            // A value that does not parse as a number throws here and ends the
                            // callback in the catch, after the entry has already been stored and
                            // the finished flag cleared.
                            Double valueAt = Double.valueOf(LandHoldingDetailsFragment.mLand_listValues.get(i));
                            areaInAcre = areaInAcre + valueAt;
                        }

                        Log.e("Area in acre  = ", "" + areaInAcre);

                        // Fill the measurement field with the rounded total area only when it is still empty
                        if ((lmMeasurementEditText == null || lmMeasurementEditText.equals("")) && (int) Math.round(areaInAcre) > 0) {

                            // Example: stored areas "1.2", "" and "2.5" sum to 3.7, which rounds
                            // to 4 and is written as "4"; a total of 0.4 rounds to 0 and leaves
                            // the field empty.
                            LandHoldingDetailsFragment.mLand_Measurement_Edittext.setText(String.valueOf((int) Math.round(areaInAcre)));

                        }
                        Utils.showSnackBar(LandHoldingDetailsFragment.mLand_Measurement_Unit_Edittext, "Map location saved ");

                        FragmentManager fm1 = fragment.getActivity().getSupportFragmentManager();
                        FragmentTransaction ft1 = fm1.beginTransaction();
                        // Removes whatever fragment sits in the map container before the dialog
                        // closes.
                        ft1.remove(fragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.map));
                        ft1.commit();

                        dialog.dismiss();
                    } catch (Exception e) {
                        // Any failure in writing the file, updating the lists or summing the areas
                        // ends here with only a stack trace; the snackbar, fragment removal and
                        // dismissal are skipped.
                        e.printStackTrace();
                    }

                }
            });

        } else {

            // Reaching this branch with a finished polygon means both area and identification were
            // empty, so the message asks for identification; an unfinished polygon asks the user
            // to finish marking.
            boolean showToast = fragment.isPolygonFinished;
            Toast.makeText(fragment.getActivity().getBaseContext(), showToast ? "Please enter land identification" : "Please mark on map completely", Toast.LENGTH_LONG).show();


        }
    }
}
