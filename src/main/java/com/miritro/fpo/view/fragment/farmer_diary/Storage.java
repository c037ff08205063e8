/*
 * A placeholder fragment that only inflates fragment_storage and returns it, with no data,
 * listeners or state beyond keeping the view in rootView.
 */
package com.miritro.fpo.view.fragment.farmer_diary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;

public class Storage extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_storage, container, false);

        return rootView;
    }

}
