/*
 * Handles the finish button of the map dialog by checking the typed land identification, the
 * measured area and whether the polygon is closed. Only when all three checks pass does it request
 * a map snapshot and hand the rest of the work to FinishMapSnapshotCallback; otherwise it shows a
 * toast.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class FinishMapClickListener implements View.OnClickListener {
    final LandHoldingDetailsFpoFarmerFragment fragment;
    final Dialog dialog;

    FinishMapClickListener(LandHoldingDetailsFpoFarmerFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        System.out.println("----------------- Finish Pinned Map  =  " + this.fragment.polygonClosed);
        // Kept on the fragment so that the snapshot callback, which runs later, reads this same
        // value.
        this.fragment.pendingIdentification = this.fragment.mLand_identification_Edittext.getText().toString();
        System.out.println("*********  Land Acres  =  " + this.fragment.polygonAreaText);
        System.out.println("*********  Land Identification  =  " + this.fragment.pendingIdentification);

        if (!this.fragment.polygonAreaText.isEmpty() && !this.fragment.pendingIdentification.isEmpty() && this.fragment.polygonClosed) {
            this.fragment.mMap.snapshot(new FinishMapSnapshotCallback(this));
        } else {
            // An open polygon is reported first, and any other failed check shows the
            // identification message.
            Toast.makeText(this.fragment.getActivity().getBaseContext(), !this.fragment.polygonClosed ? "Please mark on map completely" : "Please enter land identification", Toast.LENGTH_LONG).show();
        }
    }
}
