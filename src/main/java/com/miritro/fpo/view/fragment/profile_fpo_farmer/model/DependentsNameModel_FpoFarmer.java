/*
 * Holds a single string, read and replaced through a getter and setter; it is null until set.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.model;

public class DependentsNameModel_FpoFarmer {

    private String mEditTextValue;

    public String getEditTextValue() {
        return mEditTextValue;
    }

    public void setEditTextValue(String mEditTextValue) {
        this.mEditTextValue = mEditTextValue;
    }
}
