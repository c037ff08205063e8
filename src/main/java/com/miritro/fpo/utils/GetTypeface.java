/*
 * Loads the app font from the assets folder. The two-argument form first loads the regional
 * strings for the chosen language.
 */
package com.miritro.fpo.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.miritro.fpo.appConstants.RegionalLanguageEnglish;
import com.miritro.fpo.appConstants.RegionalLanguageTamil;

public class GetTypeface {


    public static Typeface getTypeface(Context context) {
        Typeface typeface= Typeface.createFromAsset(context.getAssets(),"fonts/Cairo_Regular.ttf");
        return typeface;
    }

    public static Typeface getTypeface(Context context,String language) {

        // Only the exact string தமிழ் selects Tamil; null, "English" and every other value load
        // the English strings.
        if(language!=null&&!language.equals("English"))
        {
            if(language.equals("தமிழ்")) {

                RegionalLanguageTamil.RegionalStrings();
            }else {
                RegionalLanguageEnglish.RegionalStrings();
            }

        }
        else {
            System.out.println("Fixed the default font");
            RegionalLanguageEnglish.RegionalStrings();
        }

        // The font is read from assets on every call rather than cached.
        Typeface typeface= Typeface.createFromAsset(context.getAssets(),"fonts/Cairo_Regular.ttf");
        return typeface;
    }

}
