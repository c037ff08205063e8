package com.miritro.fpo.view.fragment.farmer_diary.Buy_Sell.model;

/**
 * Group row of the sell, buy and processed lists: title is the crop name, subtitle the variety,
 * id the sale record id.
 */
public class SellModel {
    private String mTitle;
    private String mSubTitle;
    private int mId;

    public SellModel(String mTitle, String mSubTitle, int mId) {
        this.mTitle = mTitle;
        this.mSubTitle = mSubTitle;
        this.mId = mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }
}
