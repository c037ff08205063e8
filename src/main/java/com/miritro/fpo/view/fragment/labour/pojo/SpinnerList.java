package com.miritro.fpo.view.fragment.labour.pojo;

/**
 * One text row of the searchable single-choice dialog (Utils.showDialog / SpinnerAdapter).
 */
public class SpinnerList {
    private String arrayName;

    public SpinnerList(String arrayName) {
        this.arrayName = arrayName;
    }

    public String getarrayName() {
        return arrayName;
    }
}
