/*
 * Returns the date one year after a dd/MM/yyyy string, in the same format, or null when the string
 * cannot be parsed.
 */
package com.miritro.fpo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalenderUtils {



    public static String OneYearlaterDate(String date){

        String newDate=null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        Calendar c = Calendar.getInstance();
        try{
            c.setTime(sdf.parse(date));
            // Calendar.add keeps the day where it can and clamps it to the month's last day
            // otherwise. The default lenient parsing rolls out-of-range fields over instead of
            // failing.
            c.add(Calendar.YEAR, 1);
            newDate = sdf.format(c.getTime());

            System.out.println("String date:" + newDate);

        }catch(ParseException e) {
            e.printStackTrace();
        }
        return newDate;

    }
}
