/*
 * Holds one crop photo entry as an immutable Serializable value: crop id, crop and variety names,
 * capture and expected harvest dates, and a path to the image. All values are set in the
 * constructor and read back through getters.
 */
package com.miritro.fpo.database.model;

import java.io.Serializable;

public class GalleryCropMaster implements Serializable {
    private final int localId;

    private final String _CropId;
    private final String _Crop_Name;
    private final String _Crop_VarietyName;
    private final String _CaptureDate;
    private final String _ExpectedHarvestDate;
    /**
     * Only the path is kept, not the image bytes, so serializing this object does not carry the
     * picture. The picture has to be loaded from that path separately.
     */
    private final String _Image_Path;

    public GalleryCropMaster(int localId, String cropId, String cropName, String cropVarietyName, String captureDate, String expectedHarvestDate, String imagePath) {
        this.localId = localId;
        _CropId = cropId;
        _Crop_Name = cropName;
        _Crop_VarietyName = cropVarietyName;
        _CaptureDate = captureDate;
        _ExpectedHarvestDate = expectedHarvestDate;
        _Image_Path = imagePath;
    }

    public int getLocalId() {
        return localId;
    }

    public String get_CaptureDate() {
        return _CaptureDate;
    }

    public String get_CropId() {
        return _CropId;
    }

    public String get_Crop_Name() {
        return _Crop_Name;
    }

    public String get_Crop_VarietyName() {
        return _Crop_VarietyName;
    }

    public String get_ExpectedHarvestDate() {
        return _ExpectedHarvestDate;
    }

    public String get_Image_Path() {
        return _Image_Path;
    }
}
