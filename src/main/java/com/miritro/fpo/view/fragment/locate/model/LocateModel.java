/*
 * Mutable holder for one contact entry: a name, a mobile number and an int image value. The
 * constructor stores all three as given, and each getter and setter reads or replaces one field
 * with no checks, so null or empty strings pass straight through.
 */
package com.miritro.fpo.view.fragment.locate.model;

public class LocateModel {

    private String   name;
    private String  mobileNumber;
    private int      rightImage;

    public LocateModel(String name, String mobileNumber, int rightImage){

        this.name =name;
        this.mobileNumber=mobileNumber;
        this.rightImage=rightImage;

    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public int getRightImage() {
        return rightImage;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRightImage(int rightImage) {
        this.rightImage = rightImage;
    }
}
