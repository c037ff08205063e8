/*
 * Holds one shared crop record (id, village, crop, variety, transplant date, expected harvest
 * date) as static strings, so every getter and setter reads and writes a single copy for the whole
 * process, not one per instance.
 */
package com.miritro.fpo.view.fragment.crop.viewlist.model;

public class CropAddItem {

    /**
     * All six fields are static and start as null, so each setter overwrites the value every other
     * caller sees, and a new CropAddItem object carries no data of its own.
     */
    private static String _Id;
    private static String _Village_name;
    private static String _Crop_name;
    private static String _Variety_name;
    private static String _Transplant_date;
    private static String _Expected_harvest_date;

    public static String get_Id() {
        return _Id;
    }

    public static void set_Id(String _id) {
        _Id = _id;
    }

    public static String get_Village_name() {
        return _Village_name;
    }

    public static void set_Village_name(String _village_name) {
        _Village_name = _village_name;
    }

    public static String get_Crop_name() {
        return _Crop_name;
    }

    public static void set_Crop_name(String _crop_name) {
        _Crop_name = _crop_name;
    }

    public static String get_Variety_name() {
        return _Variety_name;
    }

    public static void set_Variety_name(String _variety_name) {
        _Variety_name = _variety_name;
    }

    public static String get_Transplant_date() {
        return _Transplant_date;
    }

    public static void set_Transplant_date(String _transplant_date) {
        _Transplant_date = _transplant_date;
    }

    public static String get_Expected_harvest_date() {
        return _Expected_harvest_date;
    }

    public static void set_Expected_harvest_date(String _expected_harvest_date) {
        _Expected_harvest_date = _expected_harvest_date;
    }
}
