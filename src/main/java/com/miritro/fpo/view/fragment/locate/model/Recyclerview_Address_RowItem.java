/*
 * Mutable holder for one address row: name, shop name, mobile number, taluk and an int image
 * value. The constructor copies all five arguments as given, and each setter replaces one field
 * without validation, so null or empty strings reach whatever reads them unchanged.
 */
package com.miritro.fpo.view.fragment.locate.model;

public class Recyclerview_Address_RowItem {

    private String name;
    private String shopName;
    private String mobileNumber;
    private String taluk;
    private int    callImage;

    /**
     * Three String parameters sit side by side (shopName, mobileNumber, taluk), so swapping two at
     * a call site still compiles.
     */
    public Recyclerview_Address_RowItem(String name, String shopName,String mobileNumber, String taluk, int callImage){

        this.name=name;
        this.shopName=shopName;
        this.mobileNumber=mobileNumber;
        this.taluk=taluk;
        this.callImage=callImage;
    }

    public int getCallImage() {
        return callImage;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTaluk() {
        return taluk;
    }


    public void setCallImage(int callImage) {
        this.callImage = callImage;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTaluk(String taluk) {
        this.taluk = taluk;
    }
}
