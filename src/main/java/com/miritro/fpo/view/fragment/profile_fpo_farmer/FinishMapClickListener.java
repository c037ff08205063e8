package com.miritro.fpo.view.fragment.profile_fpo_farmer;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

/**
 * Finish button in the map dialog. It checks the input, then takes an asynchronous map snapshot
 * that does the saving.
 */
class FinishMapClickListener implements View.OnClickListener {
    final LandHoldingDetailsFpoFarmerFragment this$0;
    final Dialog val$dialog;

    FinishMapClickListener(LandHoldingDetailsFpoFarmerFragment this$0, Dialog dialog) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        System.out.println("----------------- Finish Pinned Map  =  " + this.this$0.polygonClosed);
        this.this$0.pendingAreaText = null;
        // The identification is read when the button is clicked. The snapshot callback uses this
        // value.
        this.this$0.pendingAreaText = this.this$0.mLand_identification_Edittext.getText().toString();
        System.out.println("*********  Land Acres  =  " + this.this$0.polygonAreaText);
        System.out.println("*********  Land Identification  =  " + this.this$0.pendingAreaText);

        // Saving needs both a non-empty area and a non-empty identification, and the polygon must
        // be closed.
        if (!this.this$0.polygonAreaText.isEmpty() && !this.this$0.pendingAreaText.isEmpty() && this.this$0.polygonClosed) {
            FinishMapSnapshotCallback callback = new FinishMapSnapshotCallback(this);
            this.this$0.mMap.snapshot(callback);
        } else {
            // An empty area with a closed polygon also gets the identification message.
            Toast.makeText(this.this$0.getActivity().getBaseContext(), !this.this$0.polygonClosed ? "Please mark on map completely" : "Please enter land identification", Toast.LENGTH_LONG).show();
        }
    }
}
