/*
 * Holds app-wide mutable state in public static fields: chosen region codes, irrigation and
 * subsidy flags, theme resource ids, farmer and payment session values, and FPO profile details.
 * Any class can read or write these fields between screens. clearPublicVariables restores the
 * starting values for only part of them.
 */
package com.miritro.fpo.constants;

import com.miritro.farmerproducerorg.R;

public class PublicVariables {
    public static String _StateCode, _DistrictCode, _BlockCode;
    public static int _StateCode_Position = 0;
    public static boolean _SourceOfIrrigation_Well = false, _SourceOfIrrigationTubewell = false, _MethodOfIrrigation = false, _SubsidyAvailed = false;
    /**
     * These ints are resource ids from the generated R class, not colour values, and
     * clearPublicVariables sets them back to these same ids.
     */
    public static int _FragmentThemeColor = R.color.colorPrimary, _StatusbarColor = R.color.colorPrimaryDark, _FragmentSubmitLayoutDrawable = R.drawable.submit_layshape;
    /**
     * Only _FarmerProfileUserId gets the initializer "5"; _FarmerUserId on the same line starts as
     * null.
     */
    public static String _FarmerUserId, _FarmerProfileUserId = "5";
    public static String _PayUserTypeId, _PayAgentId, _ExpiresSeconds, _AgentName, _AccessToken, _RefreshToken, _MerchantId;
    public static String _FarmerMobileNumber;
    public static String Fpo_Id, FpoName, Fpo_PopiId, Fpo_PopiName, Fpo_Mobile, Fpo_Email, Fpo_Panchayat, Fpo_Block, Fpo_PanchayatName, Fpo_BlockName;
    public static String Fpo_State, Fpo_District, Fpo_Taluk, Fpo_Village, Fpo_StateName, Fpo_DistrictName, Fpo_VillageName, Fpo_PinCode, Fpo_StdCode, Fpo_LandLine, Fpo_DateFormation, Fpo_Street;

    /**
     * Resets region codes, the position, the flags, the theme ids, _FarmerUserId and the payment
     * and token fields. _FarmerProfileUserId, _FarmerMobileNumber and every Fpo_ field keep their
     * current values.
     */
    public static void clearPublicVariables() {
        _StateCode = null;
        _DistrictCode = null;
        _BlockCode = null;
        _StateCode_Position = 0;
        _SourceOfIrrigation_Well = false;
        _SourceOfIrrigationTubewell = false;
        _MethodOfIrrigation = false;
        _SubsidyAvailed = false;
        _FragmentThemeColor = R.color.colorPrimary;
        _StatusbarColor = R.color.colorPrimaryDark;
        _FragmentSubmitLayoutDrawable = R.drawable.submit_layshape;
        _FarmerUserId = null;
        _PayUserTypeId = null;
        _PayAgentId = null;
        _ExpiresSeconds = null;
        _AgentName = null;
        _AccessToken = null;
        _RefreshToken = null;
        _MerchantId = null;
    }
}
