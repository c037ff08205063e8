/*
 * Runs a string through TamilUtil's TSCII conversion and keeps the latest result in a shared
 * static field.
 */
package com.miritro.fpo.config;

import com.miritro.fpo.utils.TamilUtil;

public class RegionalConversion {
    /**
     * Static, so one value is shared by all callers, and each call overwrites it.
     */
    static String tamilResult;
    public static String getRegionalConversion(String result) {

        tamilResult = TamilUtil.convertToTamil(TamilUtil.TSCII, result);
        return tamilResult;
    }
}
