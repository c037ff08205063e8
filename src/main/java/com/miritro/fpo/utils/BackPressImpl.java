package com.miritro.fpo.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.miritro.fpo.interfaces.OnBackPressListener;

import java.util.List;

/**
 * Back handling for a fragment that hosts child fragments: the top child gets the back press
 * first, and when it does not use it the child back stack is popped.
 */
public class BackPressImpl implements OnBackPressListener {

    private Fragment parentFragment;

    public BackPressImpl(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    /**
     * Returns false when the fragment has no child on its back stack, so the activity goes back
     * itself; true when the back press was used here.
     */
    @Override
    public boolean onBackPressed() {
        if (parentFragment == null || !parentFragment.isAdded()) {
            return false;
        }
        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() == 0) {
            return false;
        }
        List<Fragment> children = childFragmentManager.getFragments();
        Fragment topChild = children.isEmpty() ? null : children.get(children.size() - 1);
        if (!(topChild instanceof OnBackPressListener) || !((OnBackPressListener) topChild).onBackPressed()) {
            childFragmentManager.popBackStackImmediate();
        }
        return true;
    }
}
