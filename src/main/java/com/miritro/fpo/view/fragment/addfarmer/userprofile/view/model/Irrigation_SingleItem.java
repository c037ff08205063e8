/*
 * Keeps one irrigation record in static fields, so a single set of values is shared by every
 * reference in the process and each setter replaces what any earlier caller stored. Values are
 * kept exactly as given, with no parsing or checks, and read as null until set.
 */
package com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model;

/**
 * All members are static, so any instance made with the default constructor shares the class's
 * single record.
 */
public class Irrigation_SingleItem {
    private static String _ProfileName;
    private static String _Source_of_Irrigation;
    private static String _Method_Of_Irrigation;
    /**
     * The farm pond value and the pond fields after it are independent; setting one leaves the
     * others as they were, so a caller changing this answer must overwrite or reset the related
     * pond values itself.
     */
    private static String _Farm_Pond;
    private static String _Interested_To_Construct_FarmPond;
    private static String _Subsidy_Availed_FarmPond;
    private static String _Subsidy_Availed;
    private static String _Years_Of_Subsidy_Claimed;
    /**
     * The well and tube-well counts are held as text, so a number such as "3" is returned as the
     * same string and any arithmetic needs the caller to parse it.
     */
    private static String _No_Of_well;
    private static String  _No_Of_TubeWell;

    public static String get_ProfileName() {
        return _ProfileName;
    }

    /**
     * Like every setter here, assigns through the class name because the parameter shadows the
     * static field of the same name.
     */
    public static void set_ProfileName(String _ProfileName) {
        Irrigation_SingleItem._ProfileName = _ProfileName;
    }

    public static String get_Source_of_Irrigation() {
        return _Source_of_Irrigation;
    }

    public static void set_Source_of_Irrigation(String _Source_of_Irrigation) {
        Irrigation_SingleItem._Source_of_Irrigation = _Source_of_Irrigation;
    }

    public static String get_Method_Of_Irrigation() {
        return _Method_Of_Irrigation;
    }

    public static void set_Method_Of_Irrigation(String _Method_Of_Irrigation) {
        Irrigation_SingleItem._Method_Of_Irrigation = _Method_Of_Irrigation;
    }

    public static String get_Farm_Pond() {
        return _Farm_Pond;
    }

    public static void set_Farm_Pond(String _Farm_Pond) {
        Irrigation_SingleItem._Farm_Pond = _Farm_Pond;
    }

    public static String get_Interested_To_Construct_FarmPond() {
        return _Interested_To_Construct_FarmPond;
    }

    public static void set_Interested_To_Construct_FarmPond(String _Interested_To_Construct_FarmPond) {
        Irrigation_SingleItem._Interested_To_Construct_FarmPond = _Interested_To_Construct_FarmPond;
    }

    public static String get_Subsidy_Availed_FarmPond() {
        return _Subsidy_Availed_FarmPond;
    }

    public static void set_Subsidy_Availed_FarmPond(String _Subsidy_Availed_FarmPond) {
        Irrigation_SingleItem._Subsidy_Availed_FarmPond = _Subsidy_Availed_FarmPond;
    }

    public static String get_Subsidy_Availed() {
        return _Subsidy_Availed;
    }

    public static void set_Subsidy_Availed(String _Subsidy_Availed) {
        Irrigation_SingleItem._Subsidy_Availed = _Subsidy_Availed;
    }

    public static String get_Years_Of_Subsidy_Claimed() {
        return _Years_Of_Subsidy_Claimed;
    }

    public static void set_Years_Of_Subsidy_Claimed(String _Years_Of_Subsidy_Claimed) {
        Irrigation_SingleItem._Years_Of_Subsidy_Claimed = _Years_Of_Subsidy_Claimed;
    }

    public static String get_No_Of_well() {
        return _No_Of_well;
    }

    public static void set_No_Of_well(String _No_Of_well) {
        Irrigation_SingleItem._No_Of_well = _No_Of_well;
    }

    public static String get_No_Of_TubeWell() {
        return _No_Of_TubeWell;
    }

    public static void set_No_Of_TubeWell(String _No_Of_TubeWell) {
        Irrigation_SingleItem._No_Of_TubeWell = _No_Of_TubeWell;
    }

    /**
     * local_Id of the row opened from the local list; 0, which no row has, for a server record.
     */
    private static int localId;

    public static int getLocalId() {
        return localId;
    }

    public static void setLocalId(int localId) {
        Irrigation_SingleItem.localId = localId;
    }
}
