/*
 * Saves and lists crop photo records, each holding a crop id, names, two dates and an image path,
 * in a local SQLite table named Crop_Gallery. It uses the same static open, work, close pattern as
 * the other crop providers: each public method opens the shared static handle itself and closes it
 * in a finally block. GalleryCropMasterColumn supplies the names used by the CREATE TABLE text,
 * the insert and the read alike.
 */
package com.miritro.fpo.database.crop_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.GalleryCropMaster;

import java.util.ArrayList;
import java.util.List;

public class GalleryCropProvider {

    static Cursor galleryCursor;

    private static SQLiteDatabase sqLiteDatabase;

    private static DataBaseHelper dataHelper;

    /**
     * The helper stored here is replaced by openDatabase on every call, so the static methods do
     * not depend on this constructor.
     */
    public GalleryCropProvider(Activity thisActivity) {
        dataHelper = new DataBaseHelper(thisActivity);
    }


    /**
     * Yields "create table Crop_Gallery(local_Id INTEGER PRIMARY KEY AUTOINCREMENT,Crop_Id
     * TEXT,...,Image_Path text)". Even Crop_Id has TEXT affinity, so crop ids are stored and read
     * back as strings.
     */
    public static final String CREATE_CROP_GALLERY_TABLE = "create table Crop_Gallery"
            + "(" + GalleryCropMasterColumn.G_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + GalleryCropMasterColumn.CROP_ID + " TEXT,"
            + GalleryCropMasterColumn.CROP_NAME + " text,"
            + GalleryCropMasterColumn.CROP_VARIETY_NAME + " text,"
            + GalleryCropMasterColumn.CAPTURE_DATE + " text,"
            + GalleryCropMasterColumn.EXPECTED_HARVEST_DATE + " text,"
            + GalleryCropMasterColumn.IMAGE_PATH + " text" +
            ")";

    /**
     * Writes the six non-key fields of master and leaves local_Id to AUTOINCREMENT. It returns
     * true only when insert gives a row id other than -1, and false on any exception.
     */
    public static boolean addCropGalleryDetails(GalleryCropMaster master) {

        try {
            openDatabase();
            ContentValues values = new ContentValues();
            boolean res = false;
            values.put(GalleryCropMasterColumn.CROP_ID, master.get_CropId());
            values.put(GalleryCropMasterColumn.CROP_NAME, master.get_Crop_Name());
            values.put(GalleryCropMasterColumn.CROP_VARIETY_NAME, master.get_Crop_VarietyName());
            values.put(GalleryCropMasterColumn.CAPTURE_DATE, master.get_CaptureDate());
            values.put(GalleryCropMasterColumn.EXPECTED_HARVEST_DATE, master.get_ExpectedHarvestDate());
            values.put(GalleryCropMasterColumn.IMAGE_PATH, master.get_Image_Path());
            if (sqLiteDatabase.insert("Crop_Gallery", null, values) != -1) {
                res = true;
            }
            // The finally block closes the handle after this value is fixed and before it reaches
            // the caller.
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * Safe to call repeatedly because it only closes a handle that exists and is still open.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Returns one GalleryCropMaster per row in cursor order. The result is an empty list for an
     * empty table and null when anything throws.
     */
    public static List<GalleryCropMaster> get_GalleryCropMaster() {
        List<GalleryCropMaster> gCropMasterList = null;
        try {
            openDatabase();
            gCropMasterList = new ArrayList<>();
            galleryCursor = sqLiteDatabase.query("Crop_Gallery", null, null, null, null,
                    null, null);
            // An empty result makes moveToFirst false, so the do-while never runs.
            if (galleryCursor.moveToFirst()) {
                do {
                    int fId = galleryCursor.getInt(galleryCursor.getColumnIndex(GalleryCropMasterColumn.G_ID));
                    String crop_Id = galleryCursor.getString(galleryCursor.getColumnIndex(GalleryCropMasterColumn.CROP_ID));
                    String crop_Name = galleryCursor.getString(galleryCursor.getColumnIndex(GalleryCropMasterColumn.CROP_NAME));
                    String crop_Variety_Name = galleryCursor.getString(galleryCursor.getColumnIndex(GalleryCropMasterColumn.CROP_VARIETY_NAME));
                    String capture_Date = galleryCursor.getString(galleryCursor.getColumnIndex(GalleryCropMasterColumn.CAPTURE_DATE));
                    String expected_Harvest_Date = galleryCursor.getString(galleryCursor.getColumnIndex(GalleryCropMasterColumn.EXPECTED_HARVEST_DATE));
                    String image_Path = galleryCursor.getString(galleryCursor.getColumnIndex(GalleryCropMasterColumn.IMAGE_PATH));
                    GalleryCropMaster galleryModel = new GalleryCropMaster(fId,crop_Id,crop_Name,crop_Variety_Name,capture_Date,
                            expected_Harvest_Date,image_Path);
                    gCropMasterList.add(galleryModel);
                } while (galleryCursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The cursor is closed first, then the database, on both the normal and the exception
            // path.
            if (galleryCursor != null) {
                galleryCursor.close();
            }
            closeDatabase();
        }
        return gCropMasterList;
    }

    /**
     * Recreates the helper from the application instance, hands onOpen the previous handle, and
     * then stores a new writable handle for the add and get methods.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }


    public interface GalleryCropMasterColumn {
        String G_ID = "local_Id";
        String CROP_ID = "Crop_Id";
        String CROP_NAME = "Crop_Name";
        String CROP_VARIETY_NAME = "Crop_Variety_Name";
        String CAPTURE_DATE = "Capture_Date";
        String EXPECTED_HARVEST_DATE = "Expected_Harvest_Date";
        String IMAGE_PATH = "Image_Path";
    }
}
