package com.miritro.fpo.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.DateModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * Gives the screens of one menu (named by themeName, e.g. "CropMenuThemeColor") their colours: the
     * resource ids that the fragments read from {@link PublicVariables}, and the status bar colour.
     */
    public static void setFragmentTheme(Activity activity, String themeName, int themeColor, int statusbarColor, int submitLayoutDrawable) {
        PublicVariables._FragmentThemeColor = themeColor;
        PublicVariables._StatusbarColor = statusbarColor;
        PublicVariables._FragmentSubmitLayoutDrawable = submitLayoutDrawable;
        if (activity != null) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, statusbarColor));
        }
    }


    /**
     * The diary tables hold dates written by several screens, so each is tried in these forms:
     * ISO first, then day-first with dashes or slashes.
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd"};

    /**
     * Returns the earliest of the given dates, as the text it was stored with. Dates that match
     * none of the known forms are skipped; when none can be read, the first stored text is
     * returned. An empty list gives null.
     */
    public static String getMinDate(ArrayList<DateModel> dates) {
        String minText = null;
        Date minDate = null;
        for (DateModel model : dates) {
            String text = model.getDate();
            if (text == null) {
                continue;
            }
            if (minText == null) {
                minText = text;
            }
            Date parsed = parseDate(text.trim());
            if (parsed != null && (minDate == null || parsed.before(minDate))) {
                minDate = parsed;
                minText = text;
            }
        }
        return minText;
    }

    private static Date parseDate(String text) {
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * Copies the bitmap with its corners rounded to the given radius in pixels; the corners
     * outside the rounded rectangle are transparent.
     */
    public static Bitmap getRoundedRectBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
