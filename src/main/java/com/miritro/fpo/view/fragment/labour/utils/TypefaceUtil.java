package com.miritro.fpo.view.fragment.labour.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers a font from the assets under a typeface name for the whole app, so views that ask
 * for that name (android:fontFamily or Typeface.create) get the bundled font.
 */
public class TypefaceUtil {

    private static final String TAG = "TypefaceUtil";

    /**
     * From Lollipop the font is added to the system font map under defaultFontNameToOverride
     * (the existing entries stay). On older versions the static Typeface field of that name
     * (DEFAULT, SERIF, MONOSPACE ...) is replaced. Failures are only logged: the app then keeps
     * the platform fonts.
     */
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Field staticField = Typeface.class.getDeclaredField("sSystemFontMap");
                staticField.setAccessible(true);
                Map<String, Typeface> newMap = new HashMap<String, Typeface>();
                Object oldMap = staticField.get(null);
                if (oldMap instanceof Map) {
                    newMap.putAll((Map<String, Typeface>) oldMap);
                }
                newMap.put(defaultFontNameToOverride, customFontTypeface);
                staticField.set(null, newMap);
            } else {
                Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
                defaultFontTypefaceField.setAccessible(true);
                defaultFontTypefaceField.set(null, customFontTypeface);
            }
        } catch (Exception e) {
            Log.e(TAG, "Can not set custom font " + customFontFileNameInAssets + " instead of " + defaultFontNameToOverride, e);
        }
    }
}
