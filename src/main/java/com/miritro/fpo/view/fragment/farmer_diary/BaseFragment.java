/*
 * A fragment base class that hands each back press to a new BackPressImpl built around this
 * fragment.
 */
package com.miritro.fpo.view.fragment.farmer_diary;

import androidx.fragment.app.Fragment;

import com.miritro.fpo.interfaces.OnBackPressListener;
import com.miritro.fpo.utils.BackPressImpl;

public class BaseFragment extends Fragment implements OnBackPressListener {

    @Override
    public boolean onBackPressed() {
        return new BackPressImpl(this).onBackPressed();
    }
}
