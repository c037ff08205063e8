/*
 * Holds one gallery row: crop name, variety, harvest date, capture date and image path. All five
 * are set once in the constructor and then only read, since the class has no setters.
 */
package com.miritro.fpo.view.fragment.crop.viewlist.model;

public class Recycler_Gallery_RowItem {
    private String cropName;
    private String cropVarietyName;
    private String Harvestdate;
    private String captureDate;
    private String imagePath;

    /**
     * Argument order matters: harvest date comes third and capture date fourth. Both are plain
     * strings, so swapping them still compiles and silently shows the wrong dates.
     */
    public Recycler_Gallery_RowItem(String cropName, String cropVarietyName, String harvestdate, String captureDate, String imagePath) {
        this.cropName = cropName;
        this.cropVarietyName = cropVarietyName;
        this.Harvestdate = harvestdate;
        this.captureDate = captureDate;
        this.imagePath = imagePath;
    }

    public String getCaptureDate() {
        return captureDate;
    }

    public String getCropName() {
        return cropName;
    }

    public String getCropVarietyName() {
        return cropVarietyName;
    }

    public String getHarvestdate() {
        return Harvestdate;
    }

    public String getImagePath() {
        return imagePath;
    }
}
