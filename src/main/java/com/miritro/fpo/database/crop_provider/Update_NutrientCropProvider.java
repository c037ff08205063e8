/*
 * Saves and lists nutrient dosage records for crops in a local SQLite table named
 * Update_Nutrient_Crop. It follows the same static pattern as the fertilizer provider but has no
 * Type_of_Feeding column. add and get share a static handle and cursor, open the database
 * themselves and close it in finally blocks. UpdateNutrientCropMasterColumn supplies the names for
 * the CREATE TABLE text, the insert and the read.
 */
package com.miritro.fpo.database.crop_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.Update_NutrientCropMaster;

import java.util.ArrayList;
import java.util.List;

public class Update_NutrientCropProvider {

    static Cursor nutrientCursor;
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;

    /**
     * The helper stored here is replaced whenever openDatabase runs, so the static methods can be
     * used without an instance.
     */
    public Update_NutrientCropProvider(Activity thisActivity) {
        dataHelper = new DataBaseHelper(thisActivity);
    }
    /**
     * Yields "create table Update_Nutrient_Crop(local_Id INTEGER PRIMARY KEY
     * AUTOINCREMENT,Crop_Update_Type TEXT,...,Cost_of_Nutrient text)": nine columns, with every
     * value after the key held as text.
     */
    public static final String CREATE_UPDATE_NUTRIENT_CROP_TABLE = "create table Update_Nutrient_Crop"
            + "(" + UpdateNutrientCropMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + UpdateNutrientCropMasterColumn.TYPE_OF_CROP + " TEXT,"
            + UpdateNutrientCropMasterColumn.CROP + " text,"
            + UpdateNutrientCropMasterColumn.CROP_VARIETY + " text,"
            + UpdateNutrientCropMasterColumn.DATE_OF_DOSAGE + " text,"
            + UpdateNutrientCropMasterColumn.BRAND_NAME + " text,"
            + UpdateNutrientCropMasterColumn.DOSAGE + " text,"
            + UpdateNutrientCropMasterColumn.QUANTITY + " text,"
            + UpdateNutrientCropMasterColumn.COST_OF_NUTRIENT + " text" +

            ")";

    /**
     * Writes the eight non-key fields of masterData and lets AUTOINCREMENT choose local_Id. It
     * returns true only when insert does not return -1, and false when insert fails or anything
     * throws.
     */
    public static boolean addUpdateNutrientCropDetails(Update_NutrientCropMaster masterData) {

        try {
            openDatabase();
            ContentValues values = new ContentValues();
            boolean res = false;
            values.put(UpdateNutrientCropMasterColumn.TYPE_OF_CROP, masterData.get_Crop_Update_Type());
            values.put(UpdateNutrientCropMasterColumn.CROP, masterData.get_Crop());
            values.put(UpdateNutrientCropMasterColumn.CROP_VARIETY, masterData.get_Crop_Variety());
            values.put(UpdateNutrientCropMasterColumn.DATE_OF_DOSAGE, masterData.get_Date_of_Dosage());
            values.put(UpdateNutrientCropMasterColumn.BRAND_NAME, masterData.get_BrandName());
            values.put(UpdateNutrientCropMasterColumn.DOSAGE, masterData.get_Dosage());
            values.put(UpdateNutrientCropMasterColumn.QUANTITY, masterData.get_Quantity());
            values.put(UpdateNutrientCropMasterColumn.COST_OF_NUTRIENT, masterData.get_Cost_of_Nutrient());
            if (sqLiteDatabase.insert("Update_Nutrient_Crop", null, values) != -1) {
                res = true;
            }
            // The finally block closes the handle before this result reaches the caller.
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * Guarded by null and isOpen checks, so repeated calls are harmless.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Builds one Update_NutrientCropMaster per row in cursor order. The caller gets an empty list
     * when the table is empty and null when an exception occurs.
     */
    public static List<Update_NutrientCropMaster> get_UpdateNutrientCropMaster() {
        List<Update_NutrientCropMaster> nutrientCropMasterList = null;
        try {
            openDatabase();
            nutrientCropMasterList = new ArrayList<>();
            nutrientCursor = sqLiteDatabase.query("Update_Nutrient_Crop", null, null, null, null,
                    null, null);
            // For zero rows moveToFirst returns false and the loop body never runs.
            if (nutrientCursor.moveToFirst()) {
                do {
                    // Each column index is found by name, so column order in the table does not
                    // affect the read.
                    int fId = nutrientCursor.getInt(nutrientCursor.getColumnIndex(UpdateNutrientCropMasterColumn.F_ID));
                    String typE_OF_CROP = nutrientCursor.getString(nutrientCursor.getColumnIndex(UpdateNutrientCropMasterColumn.TYPE_OF_CROP));
                    String croP = nutrientCursor.getString(nutrientCursor.getColumnIndex(UpdateNutrientCropMasterColumn.CROP));
                    String croP_Variety = nutrientCursor.getString(nutrientCursor.getColumnIndex(UpdateNutrientCropMasterColumn.CROP_VARIETY));
                    String datE_Of_DOSAGE = nutrientCursor.getString(nutrientCursor.getColumnIndex(UpdateNutrientCropMasterColumn.DATE_OF_DOSAGE));
                    String brandName = nutrientCursor.getString(nutrientCursor.getColumnIndex(UpdateNutrientCropMasterColumn.BRAND_NAME));
                    String dosage = nutrientCursor.getString(nutrientCursor.getColumnIndex(UpdateNutrientCropMasterColumn.DOSAGE));
                    String quantity = nutrientCursor.getString(nutrientCursor.getColumnIndex(UpdateNutrientCropMasterColumn.QUANTITY));
                    String coST_OF_NUTRIENT = nutrientCursor.getString(nutrientCursor.getColumnIndex(UpdateNutrientCropMasterColumn.COST_OF_NUTRIENT));

                    // Nine constructor arguments in table order, from the integer key to the cost
                    // string.
                    Update_NutrientCropMaster nutrientmodel = new Update_NutrientCropMaster(fId,typE_OF_CROP,croP,croP_Variety,datE_Of_DOSAGE,
                            brandName,dosage,quantity,coST_OF_NUTRIENT);
                    nutrientCropMasterList.add(nutrientmodel);
                } while (nutrientCursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the cursor, then the database, whether the method returns normally or through
            // the catch.
            if (nutrientCursor != null) {
                nutrientCursor.close();
            }
            closeDatabase();
        }
        return nutrientCropMasterList;
    }

    /**
     * Replaces the helper with one from the application instance, passes onOpen the previous
     * handle, and then takes a fresh writable handle for add and get to use.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    public interface UpdateNutrientCropMasterColumn {
        String F_ID = "local_Id";
        String TYPE_OF_CROP = "Crop_Update_Type";
        String CROP = "Crop";
        String CROP_VARIETY = "Crop_Variety";
        String DATE_OF_DOSAGE = "Date_of_Dosage";
        String BRAND_NAME = "BrandName";
        String DOSAGE = "Dosage";
        String QUANTITY = "Quantity";
        String COST_OF_NUTRIENT = "Cost_of_Nutrient";
    }
}
