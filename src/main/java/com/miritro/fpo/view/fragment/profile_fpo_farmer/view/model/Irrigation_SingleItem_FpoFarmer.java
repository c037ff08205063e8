/*
 * Keeps the irrigation details of one farmer profile in static fields, so a single set of values
 * is shared across the whole process. A setter stores a value that any later getter call, from
 * anywhere, returns unchanged, and the next setter call on the same field overwrites it. Fields
 * never set read back as null, and localId reads back as 0.
 */
package com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model;

public class Irrigation_SingleItem_FpoFarmer {

    /**
     * Counts such as _No_Of_TubeWell and _No_Of_well are held as text, so "2" is returned as the
     * string "2" and a caller must parse it before doing arithmetic; a non-numeric value is not
     * rejected here. _Subsidy_Availed and _Subsidy_Availed_FarmPond are separate fields, and
     * setting one leaves the other as it was.
     */
    private static String _Farm_Pond, _Interested_To_Construct_FarmPond, _Method_Of_Irrigation,
            _No_Of_TubeWell, _No_Of_well,
            _Source_of_Irrigation, _Subsidy_Availed, _Subsidy_Availed_FarmPond, _Years_Of_Subsidy_Claimed,_ProfileName;




    public static String get_Farm_Pond() {
        return _Farm_Pond;
    }

    public static void set_Farm_Pond(String _Farm_Pond) {
        // Qualified with the class name because the parameter shadows the static field; a bare
        // assignment would only reassign the parameter.
        Irrigation_SingleItem_FpoFarmer._Farm_Pond = _Farm_Pond;
    }

    public static String get_Interested_To_Construct_FarmPond() {
        return _Interested_To_Construct_FarmPond;
    }

    public static void set_Interested_To_Construct_FarmPond(String _Interested_To_Construct_FarmPond) {
        Irrigation_SingleItem_FpoFarmer._Interested_To_Construct_FarmPond = _Interested_To_Construct_FarmPond;
    }

    public static String get_Method_Of_Irrigation() {
        return _Method_Of_Irrigation;
    }

    public static void set_Method_Of_Irrigation(String _Method_Of_Irrigation) {
        Irrigation_SingleItem_FpoFarmer._Method_Of_Irrigation = _Method_Of_Irrigation;
    }

    public static String get_No_Of_TubeWell() {
        return _No_Of_TubeWell;
    }

    public static void set_No_Of_TubeWell(String _No_Of_TubeWell) {
        Irrigation_SingleItem_FpoFarmer._No_Of_TubeWell = _No_Of_TubeWell;
    }

    public static String get_No_Of_well() {
        return _No_Of_well;
    }

    public static void set_No_Of_well(String _No_Of_well) {
        Irrigation_SingleItem_FpoFarmer._No_Of_well = _No_Of_well;
    }

    public static String get_Source_of_Irrigation() {
        return _Source_of_Irrigation;
    }

    public static void set_Source_of_Irrigation(String _Source_of_Irrigation) {
        Irrigation_SingleItem_FpoFarmer._Source_of_Irrigation = _Source_of_Irrigation;
    }

    public static String get_Subsidy_Availed() {
        return _Subsidy_Availed;
    }

    public static void set_Subsidy_Availed(String _Subsidy_Availed) {
        Irrigation_SingleItem_FpoFarmer._Subsidy_Availed = _Subsidy_Availed;
    }

    public static String get_Subsidy_Availed_FarmPond() {
        return _Subsidy_Availed_FarmPond;
    }

    public static void set_Subsidy_Availed_FarmPond(String _Subsidy_Availed_FarmPond) {
        Irrigation_SingleItem_FpoFarmer._Subsidy_Availed_FarmPond = _Subsidy_Availed_FarmPond;
    }

    public static String get_Years_Of_Subsidy_Claimed() {
        return _Years_Of_Subsidy_Claimed;
    }

    public static void set_Years_Of_Subsidy_Claimed(String _Years_Of_Subsidy_Claimed) {
        Irrigation_SingleItem_FpoFarmer._Years_Of_Subsidy_Claimed = _Years_Of_Subsidy_Claimed;
    }

    public static String get_ProfileName() {
        return _ProfileName;
    }

    public static void set_ProfileName(String _ProfileName) {
        Irrigation_SingleItem_FpoFarmer._ProfileName = _ProfileName;
    }

    /**
     * local_Id of the row opened from the local list; 0, which no row has, for a server record.
     */
    private static int localId;

    /**
     * The field has no initializer, so this returns 0 until setLocalId has been called. After that
     * it keeps returning the last value set until setLocalId is called again.
     */
    public static int getLocalId() {
        return localId;
    }

    public static void setLocalId(int localId) {
        Irrigation_SingleItem_FpoFarmer.localId = localId;
    }
}
