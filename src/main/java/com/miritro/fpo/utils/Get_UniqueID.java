/*
 * Builds an ID from "101" followed by the current time as ddMMyyyyHHmmssSSS, giving 20 characters
 * in all. Two calls within the same millisecond return the same ID.
 */
package com.miritro.fpo.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Get_UniqueID {
    static String uniqueId;

    public static String get_Uniqueid(Context context) {
        try {
            Calendar newCalendar = Calendar.getInstance();

            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmssSSS");

            uniqueId = "101" + dateFormat
                    .format(newCalendar.getTime());

        } catch (Exception e) {

        }

        // If formatting throws, the ID left in the static field by the previous call is returned,
        // or null on the first call.
        return uniqueId;
    }
}
