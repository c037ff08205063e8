/*
 * Runs when the map snapshot requested on finish is ready, and first saves the bitmap as a
 * timestamped JPEG in a folder on external storage. It then records the drawn polygon in the
 * fragment's parallel lists, using the click listener to reach the fragment and the dialog. In add
 * mode every list gains an entry at polygonCount and the count advances; in edit mode the entry at
 * mEdit_List_Item_Position is overwritten instead. Afterwards it totals all stored areas into the
 * measurement field, removes the map fragment and dismisses the dialog. An exception at any step
 * stops the steps after it and is only printed.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;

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

class FinishMapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    /**
     * Holds the bitmap passed to onSnapshotReady; the same object is written to the file and
     * stored in mCapturedBitmapList.
     */
    Bitmap snapshot;
    /**
     * Gives access to the fragment whose fields are read and updated, and to the dialog that is
     * dismissed on success.
     */
    final FinishMapClickListener clickListener;

    FinishMapSnapshotCallback(FinishMapClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The steps run in order: file, lists, total area, teardown; an exception at any one skips
     * every later step.
     */
    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        int pointIndex;
        snapshot = bitmap;
        try {
            // The name resolves only to the second, so two snapshots in the same second share a
            // file name, and the new FileOutputStream truncates the older file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            String CaptureMapFolder = Environment.getExternalStorageDirectory() + "/" + "FPO_Maps_Screenshots";
            File file1 = new File(CaptureMapFolder);
            // File.delete removes only an empty directory; if the folder still has files, delete
            // and mkdir both return false without throwing, and the JPEG is still written into the
            // existing folder.
            if (file1.exists()) {
                file1.delete();
            }
            file1.mkdir();
            File capturedMapFile = new File(CaptureMapFolder + "/" + imageFileName + ".jpg");
            // An unwritable path throws here, before any list is touched, so nothing about this
            // polygon is recorded.
            FileOutputStream fout = new FileOutputStream(capturedMapFile);
            try {
                // Quality 90 on the 0 to 100 scale; the finally block closes the stream even when
                // compress or flush throws.
                snapshot.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                fout.flush();
            } finally {
                fout.close();
            }
            // Comma-terminated strings, e.g. points (12.5,77.1) and (12.6,77.2) give "12.5,12.6,"
            // and "77.1,77.2,"; with no points both stay empty.
            String latitude_str = "";
            String longitude_str = "";

            for (int i = 0; i < this.clickListener.fragment.polygonPoints.size(); ++i) {
                System.out.println("$$$$$$$$$$$$$$$$$************ points_map ===  " + this.clickListener.fragment.polygonPoints.get(i) + "   pos   =  " + i);
                latitude_str = latitude_str + this.clickListener.fragment.polygonPoints.get(i).latitude + ",";
                longitude_str = longitude_str + this.clickListener.fragment.polygonPoints.get(i).longitude + ",";
            }

            System.out.println("latitude str ---->>>  " + latitude_str.toString());
            System.out.println("longitde str  ---->>>  " + longitude_str.toString());
            // Any value other than "1" or "2" becomes "3", so landTypes only receives one of these
            // three strings.
            if (LandHoldingDetailsFpoFarmerFragment._Type_of_Land_String.equals("1")) {
                LandHoldingDetailsFpoFarmerFragment._Type_of_Land_String = "1";
            } else {
                LandHoldingDetailsFpoFarmerFragment._Type_of_Land_String = LandHoldingDetailsFpoFarmerFragment._Type_of_Land_String.equals("2") ? "2" : "3";
            }

            // Read from the static edit texts when the snapshot arrives, not when finish was
            // pressed.
            LandHoldingDetailsFpoFarmerFragment._Land_Measurement_String = LandHoldingDetailsFpoFarmerFragment.mLand_Measurement_Edittext.getText().toString().trim();
            LandHoldingDetailsFpoFarmerFragment._Land_Measurement_Unit_String = LandHoldingDetailsFpoFarmerFragment.mLand_Measurement_Unit_Edittext.getText().toString();
            if (!this.clickListener.fragment.isEditingMap) {
                // mBooleanList is appended, while every other list inserts at polygonCount to stay
                // index-aligned. If polygonCount exceeds a list's size, add throws
                // IndexOutOfBoundsException and the lists before it keep their new entries.
                LandHoldingDetailsFpoFarmerFragment.mBooleanList.add(false);
                LandHoldingDetailsFpoFarmerFragment.mLatLngListvalues.add(this.clickListener.fragment.polygonCount, this.clickListener.fragment.polygonPoints);
                LandHoldingDetailsFpoFarmerFragment.mCapturedBitmapList.add(this.clickListener.fragment.polygonCount, snapshot);
                LandHoldingDetailsFpoFarmerFragment.mLand_listValues.add(this.clickListener.fragment.polygonCount, this.clickListener.fragment.polygonAreaText);
                LandHoldingDetailsFpoFarmerFragment.mLand_Identification_listValues.add(this.clickListener.fragment.polygonCount, this.clickListener.fragment.pendingIdentification);
                LandHoldingDetailsFpoFarmerFragment.mLatitudeList.add(this.clickListener.fragment.polygonCount, latitude_str);
                LandHoldingDetailsFpoFarmerFragment.mLongitudeList.add(this.clickListener.fragment.polygonCount, longitude_str);
                System.out.println("$$$$$$$$$$$$$$$ Map Lat Lng List  value  =  " + this.clickListener.fragment.polygonPoints);
                List<LatLng> strLatLng = this.clickListener.fragment.polygonPoints;
                String latlng_str_value = "";

                // Builds "(lat,lng)" pairs joined by "-", e.g. two points give
                // "(12.5,77.1)-(12.6,77.2)"; one point has no dash and no points give an empty
                // string.
                for (pointIndex = 0; pointIndex < strLatLng.size(); ++pointIndex) {
                    LatLng latLng = strLatLng.get(pointIndex);
                    Double latitude = latLng.latitude;
                    Double longitude = latLng.longitude;
                    String latitude_forstring = latitude.toString();
                    String longitude_forstring = longitude.toString();
                    if (pointIndex == strLatLng.size() - 1) {
                        latlng_str_value = latlng_str_value + "(" + latitude_forstring + "," + longitude_forstring + ")";
                    } else {
                        latlng_str_value = latlng_str_value + "(" + latitude_forstring + "," + longitude_forstring + ")-";
                    }
                }

                Log.e("latlng str value =", "" + latlng_str_value);
                // A new entry has no land, holding or farmer id yet, so empty strings keep these
                // lists aligned with the others.
                this.clickListener.fragment.landIds.add(this.clickListener.fragment.polygonCount, "");
                this.clickListener.fragment.landHoldingIds.add(this.clickListener.fragment.polygonCount, "");
                this.clickListener.fragment.farmerIds.add(this.clickListener.fragment.polygonCount, "");
                this.clickListener.fragment.landTypes.add(this.clickListener.fragment.polygonCount, LandHoldingDetailsFpoFarmerFragment._Type_of_Land_String);
                this.clickListener.fragment.landIdentifications.add(this.clickListener.fragment.polygonCount, this.clickListener.fragment.pendingIdentification);
                this.clickListener.fragment.landMeasurements.add(this.clickListener.fragment.polygonCount, LandHoldingDetailsFpoFarmerFragment._Land_Measurement_String);
                this.clickListener.fragment.landMeasurementUnits.add(this.clickListener.fragment.polygonCount, LandHoldingDetailsFpoFarmerFragment._Land_Measurement_Unit_String);
                this.clickListener.fragment.landLatLngs.add(this.clickListener.fragment.polygonCount, latlng_str_value);
                // Advanced only after all inserts succeed, so the next polygon goes into the slot
                // after this one.
                this.clickListener.fragment.polygonCount++;
            } else {
                // The position string is parsed in every call. If it is not numeric,
                // NumberFormatException is thrown here before any list changes. If the index is
                // out of range, set throws partway through, leaving the earlier lists already
                // overwritten.
                LandHoldingDetailsFpoFarmerFragment.mBooleanList.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), false);
                LandHoldingDetailsFpoFarmerFragment.mLatLngListvalues.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), this.clickListener.fragment.polygonPoints);
                LandHoldingDetailsFpoFarmerFragment.mCapturedBitmapList.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), snapshot);
                LandHoldingDetailsFpoFarmerFragment.mLand_listValues.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), this.clickListener.fragment.polygonAreaText);
                LandHoldingDetailsFpoFarmerFragment.mLand_Identification_listValues.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), this.clickListener.fragment.pendingIdentification);
                LandHoldingDetailsFpoFarmerFragment.mLatitudeList.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), latitude_str);
                LandHoldingDetailsFpoFarmerFragment.mLongitudeList.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), longitude_str);
                System.out.println("$$$$$$$$$$$$$$$ Map Lat Lng List  value  =  " + this.clickListener.fragment.polygonPoints);
                List<LatLng> strLatLng = this.clickListener.fragment.polygonPoints;
                String latlng_str_value = "";

                // Same "(lat,lng)-(lat,lng)" format as in add mode, so edited and new entries
                // match.
                for (pointIndex = 0; pointIndex < strLatLng.size(); ++pointIndex) {
                    LatLng latLng = strLatLng.get(pointIndex);
                    Double latitude = latLng.latitude;
                    Double longitude = latLng.longitude;
                    String latitude_forstring = latitude.toString();
                    String longitude_forstring = longitude.toString();
                    if (pointIndex == strLatLng.size() - 1) {
                        latlng_str_value = latlng_str_value + "(" + latitude_forstring + "," + longitude_forstring + ")";
                    } else {
                        latlng_str_value = latlng_str_value + "(" + latitude_forstring + "," + longitude_forstring + ")-";
                    }
                }

                Log.e("latlng str value =", "" + latlng_str_value);
                // An edited entry keeps the ids of the selected land and holding, while its
                // farmerIds entry is reset to empty.
                this.clickListener.fragment.landIds.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), this.clickListener.fragment.selectedLandId);
                this.clickListener.fragment.landHoldingIds.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), this.clickListener.fragment.selectedLandHoldingId);
                this.clickListener.fragment.farmerIds.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), "");
                this.clickListener.fragment.landTypes.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), LandHoldingDetailsFpoFarmerFragment._Type_of_Land_String);
                this.clickListener.fragment.landIdentifications.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), this.clickListener.fragment.pendingIdentification);
                this.clickListener.fragment.landMeasurements.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), LandHoldingDetailsFpoFarmerFragment._Land_Measurement_String);
                this.clickListener.fragment.landMeasurementUnits.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), LandHoldingDetailsFpoFarmerFragment._Land_Measurement_Unit_String);
                this.clickListener.fragment.landLatLngs.set(Integer.parseInt(LandHoldingDetailsFpoFarmerFragment.mEdit_List_Item_Position), latlng_str_value);
            }

            // Cleared as soon as the lists hold the entry, so the next polygon has to be closed
            // again, and a failure below cannot let finish add this one a second time.
            this.clickListener.fragment.polygonClosed = false;

            // Shows the list layout once any polygon is stored; this method never hides it again.
            if (LandHoldingDetailsFpoFarmerFragment.mLatLngListvalues.size() > 0) {
                this.clickListener.fragment.mView_Linearlayout.setVisibility(View.VISIBLE);
            }

            Double fieldarea_in_acre = Double.valueOf(0.0);

            // Total area is the sum of all captured land areas
            for (int i = 0; i < LandHoldingDetailsFpoFarmerFragment.mLand_listValues.size(); ++i) {
                System.out.println("--------------mLand_listValues value  =  " + LandHoldingDetailsFpoFarmerFragment.mLand_listValues.get(i).toString() + "  pos  =  " + i);
                // Every stored area text must parse as a number; a non-numeric entry throws, and
                // the measurement field, map and dialog are left as they were.
                fieldarea_in_acre = fieldarea_in_acre + Double.valueOf(LandHoldingDetailsFpoFarmerFragment.mLand_listValues.get(i).toString());
            }

            Log.e("Area in acre  = ", "" + fieldarea_in_acre);
            // Rounded to a whole number, e.g. 1.2 + 2.6 = 3.8 shows as 4, and 2.5 rounds half up
            // to 3.
            LandHoldingDetailsFpoFarmerFragment.mLand_Measurement_Edittext.setText(String.valueOf((int) Math.round(fieldarea_in_acre)));
            Utils.showSnackBar(LandHoldingDetailsFpoFarmerFragment.mLand_Measurement_Unit_Edittext, "Map location saved ");
            // Removes the fragment found in R.id.map and then closes the dialog held by the click
            // listener; both happen only when every earlier step succeeded.
            FragmentTransaction ft = this.clickListener.fragment.getActivity().getSupportFragmentManager().beginTransaction();
            ft.remove(this.clickListener.fragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.map));
            ft.commit();
            this.clickListener.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
