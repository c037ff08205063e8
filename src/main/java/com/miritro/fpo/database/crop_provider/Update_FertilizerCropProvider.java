/*
 * Saves and lists fertilizer dosage records for crops in a local SQLite table named
 * Update_Fertilizer_Crop. The methods are static and share one static database handle and one
 * static cursor. Each add or get opens the handle itself and closes it in a finally block, so
 * calls need no prior setup and leave nothing open. UpdateFertilizerCropMasterColumn supplies the
 * names for the CREATE TABLE text, the insert and the read.
 */
package com.miritro.fpo.database.crop_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.Update_FertilizerCropMaster;

import java.util.ArrayList;
import java.util.List;

public class Update_FertilizerCropProvider {

    static Cursor fertilizerCursor;
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;

    /**
     * Sets the shared helper from the activity, though openDatabase replaces it with one built
     * from the application on every call.
     */
    public Update_FertilizerCropProvider(Activity thisActivity) {
        dataHelper = new DataBaseHelper(thisActivity);
    }
    /**
     * Yields "create table Update_Fertilizer_Crop(local_Id INTEGER PRIMARY KEY
     * AUTOINCREMENT,Crop_Update_Type TEXT,...,Cost_of_Nutrient text)": ten columns with a
     * SQLite-assigned key, and dosage, quantity and cost all stored as text.
     */
    public static final String CREATE_UPDATE_FERTILIZER_CROP_TABLE = "create table Update_Fertilizer_Crop"
            + "(" + UpdateFertilizerCropMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + UpdateFertilizerCropMasterColumn.TYPE_OF_CROP + " TEXT,"
            + UpdateFertilizerCropMasterColumn.CROP + " text,"
            + UpdateFertilizerCropMasterColumn.CROP_VARIETY + " text,"
            + UpdateFertilizerCropMasterColumn.DATE_OF_DOSAGE + " text,"
            + UpdateFertilizerCropMasterColumn.BRAND_NAME + " text,"
            + UpdateFertilizerCropMasterColumn.DOSAGE + " text,"
            + UpdateFertilizerCropMasterColumn.TYPE_OF_FEEDING + " text,"
            + UpdateFertilizerCropMasterColumn.QUANTITY + " text,"
            + UpdateFertilizerCropMasterColumn.COST_OF_NUTRIENT + " text" +
            ")";

    /**
     * Inserts the nine non-key fields of Modelmaster as one row and returns whether it was stored.
     * local_Id is not written, so any id on the model is ignored and SQLite assigns the next one.
     */
    public static boolean addUpdateFertilizerCropDetails(Update_FertilizerCropMaster Modelmaster) {

        try {
            openDatabase();
            ContentValues values = new ContentValues();
            boolean res = false;
            values.put(UpdateFertilizerCropMasterColumn.TYPE_OF_CROP, Modelmaster.get_Crop_Update_Type());
            values.put(UpdateFertilizerCropMasterColumn.CROP, Modelmaster.get_Crop());
            values.put(UpdateFertilizerCropMasterColumn.CROP_VARIETY, Modelmaster.get_Crop_Variety());
            values.put(UpdateFertilizerCropMasterColumn.DATE_OF_DOSAGE, Modelmaster.get_Date_of_Dosage());
            values.put(UpdateFertilizerCropMasterColumn.BRAND_NAME, Modelmaster.get_BrandName());
            values.put(UpdateFertilizerCropMasterColumn.DOSAGE, Modelmaster.get_Dosage());
            values.put(UpdateFertilizerCropMasterColumn.TYPE_OF_FEEDING, Modelmaster.get_Type_of_Feeding());
            values.put(UpdateFertilizerCropMasterColumn.QUANTITY, Modelmaster.get_Quantity());
            // This table's cost column is named Cost_of_Nutrient and receives
            // get_Cost_of_Fertilizer(); the read path returns it as the last constructor argument.
            values.put(UpdateFertilizerCropMasterColumn.COST_OF_NUTRIENT, Modelmaster.get_Cost_of_Fertilizer());

            // A result of -1 is the insert error value; any other value is the new row id and
            // counts as success.
            if (sqLiteDatabase.insert("Update_Fertilizer_Crop", null, values) != -1) {
                res = true;
            }
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        // Reached only after an exception, which the catch has already printed.
        return false;
    }

    /**
     * Does nothing when no handle exists or it is already closed, so the finally blocks can call
     * it unconditionally.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Loads every row into an Update_FertilizerCropMaster in cursor order. An empty table yields
     * an empty list, while any exception yields null.
     */
    public static List<Update_FertilizerCropMaster> get_UpdateFertilizerCropMaster() {
        List<Update_FertilizerCropMaster> fertilizerCropMasterList = null;
        try {
            openDatabase();
            fertilizerCropMasterList = new ArrayList<>();
            fertilizerCursor = sqLiteDatabase.query("Update_Fertilizer_Crop", null, null, null, null,
                    null, null);
            // With no rows moveToFirst is false and the list stays empty.
            if (fertilizerCursor.moveToFirst()) {
                do {
                    int fId = fertilizerCursor.getInt(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.F_ID));
                    String typE_OF_CROP = fertilizerCursor.getString(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.TYPE_OF_CROP));
                    String croP = fertilizerCursor.getString(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.CROP));
                    String croP_Variety = fertilizerCursor.getString(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.CROP_VARIETY));
                    String datE_Of_DOSAGE = fertilizerCursor.getString(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.DATE_OF_DOSAGE));
                    String brandName = fertilizerCursor.getString(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.BRAND_NAME));
                    String dosage = fertilizerCursor.getString(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.DOSAGE));
                    String typE_OF_FEEDING = fertilizerCursor.getString(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.TYPE_OF_FEEDING));
                    String quantity = fertilizerCursor.getString(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.QUANTITY));
                    String coST_OF_NUTRIENT = fertilizerCursor.getString(fertilizerCursor.getColumnIndex(UpdateFertilizerCropMasterColumn.COST_OF_NUTRIENT));

                    // The constructor takes the values in column order, starting with the integer
                    // local_Id and ending with the cost string.
                    Update_FertilizerCropMaster fmodel = new Update_FertilizerCropMaster(fId,typE_OF_CROP,croP,croP_Variety,datE_Of_DOSAGE,
                            brandName,dosage,typE_OF_FEEDING,quantity,coST_OF_NUTRIENT);
                    fertilizerCropMasterList.add(fmodel);
                } while (fertilizerCursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Releases the cursor and then the database on every exit path, including the early
            // null return.
            if (fertilizerCursor != null) {
                fertilizerCursor.close();
            }
            closeDatabase();
        }
        return fertilizerCropMasterList;
    }

    /**
     * Each open builds a new helper from the application, passes onOpen the prior handle (null on
     * the first call, closed after a finished add or get), and stores a new writable handle.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    public interface UpdateFertilizerCropMasterColumn {
        String F_ID = "local_Id";
        String TYPE_OF_CROP = "Crop_Update_Type";
        String CROP = "Crop";
        String CROP_VARIETY = "Crop_Variety";
        String DATE_OF_DOSAGE = "Date_of_Dosage";
        String BRAND_NAME = "BrandName";
        String DOSAGE = "Dosage";
        String TYPE_OF_FEEDING = "Type_of_Feeding";
        String QUANTITY = "Quantity";
        String COST_OF_NUTRIENT = "Cost_of_Nutrient";
    }
}
