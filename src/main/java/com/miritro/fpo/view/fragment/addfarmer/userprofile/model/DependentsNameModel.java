/*
 * Mutable holder for a single string value; it starts null until setEditTextValue is called.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.model;

public class DependentsNameModel {

    private String mEditTextValue;

    public DependentsNameModel() {

    }

    public String getEditTextValue() {
        return mEditTextValue;
    }

    public void setEditTextValue(String editTextValue) {
        this.mEditTextValue = editTextValue;
    }


}
