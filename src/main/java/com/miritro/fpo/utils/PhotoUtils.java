/*
 * Saves a bitmap as the user's profile picture in a "profile bondmi" folder on external storage
 * and returns that file. The picture is always written to the same name, profile.jpg, so each call
 * replaces the previous one. Its absolute path is stored through PrefUtils only when both the
 * encode and the stream close succeed.
 */
package com.miritro.fpo.utils;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoUtils {
    public static File createImageFile(Bitmap bitmap, Activity activity) {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName1 = "JPEG_" + timeStamp + "_";
        String definedDirPath = Environment.getExternalStorageDirectory() + "/" + "profile bondmi";

        FileOutputStream fos = null;
        boolean saved = false;


        File storageDir = new File(definedDirPath);
        if (!storageDir.exists()) {
            // mkdir creates only this last folder level, so the external storage root must already
            // exist.
            storageDir.mkdir();
        }

        File image = new File(definedDirPath + "/" + imageFileName1 + ".jpg");

        ContextWrapper cw = new ContextWrapper(activity);
        // A fixed name means every call overwrites the same file rather than keeping older photos.
        File mypath = new File(storageDir, "profile.jpg");

        try {
            fos = new FileOutputStream(mypath);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                // A failed close counts as a failed save, so no path is stored for a possibly
                // incomplete file.
                saved = false;
                e.printStackTrace();
            }
        }

        if (saved) {
            PrefUtils.setAppUserProfileFilePath(mypath.getAbsolutePath());
        }
        // Returned even when saving failed, so only the stored path shows whether the write
        // worked.
        return mypath;
    }

}
