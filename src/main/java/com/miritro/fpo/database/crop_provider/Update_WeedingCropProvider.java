/*
 * Stores and reads weeding records for crops in the "Update_Weeding_Crop" SQLite table, whose
 * schema is the CREATE_UPDATE_WEEDING_CROP_TABLE string built from the column-name constants in
 * UpdateWeedingCropMasterColumn. Both data methods call openDatabase first and closeDatabase in a
 * finally block, so callers never manage the connection themselves. The insert path copies nine
 * getters of an Update_WeedingCropMaster into ContentValues, and the read path walks a full-table
 * cursor and rebuilds one model per row. The database handle, helper and read cursor are static
 * fields, so every instance and caller shares them.
 */
package com.miritro.fpo.database.crop_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.Update_WeedingCropMaster;

import java.util.ArrayList;
import java.util.List;

public class Update_WeedingCropProvider {

    /**
     * Static cursor shared by every call of get_UpdateWeedingCropMaster; that method closes it in
     * its finally block.
     */
    static Cursor queryCursor;
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * Sets the shared static helper from the given activity; openDatabase replaces it with a
     * helper built on the application instance each time it runs.
     */
    public Update_WeedingCropProvider(Activity thisActivity) {
        dataHelper = new DataBaseHelper(thisActivity);

    }

    /**
     * Returns true only when SQLiteDatabase.insert reports a new row id, since insert gives -1 on
     * failure; a thrown exception is printed and also yields false. The local_Id column is left
     * out so SQLite's AUTOINCREMENT assigns it.
     */
    public static boolean addUpdateWeedingCropDetails(Update_WeedingCropMaster weedingCropMaster) {
        boolean isSuccess = false;
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(UpdateWeedingCropMasterColumn.TYPE_OF_CROP, weedingCropMaster.get_Crop_Update_Type());
            values.put(UpdateWeedingCropMasterColumn.CROP, weedingCropMaster.get_Crop());
            values.put(UpdateWeedingCropMasterColumn.CROP_VARIETY, weedingCropMaster.get_Crop_Variety());
            values.put(UpdateWeedingCropMasterColumn.DATE, weedingCropMaster.get_Date());
            values.put(UpdateWeedingCropMasterColumn.DOSAGE, weedingCropMaster.get_Dosage());
            values.put(UpdateWeedingCropMasterColumn.BRAND_NAME, weedingCropMaster.get_BrandName());
            values.put(UpdateWeedingCropMasterColumn.NO_OF_MAN_DAYS, weedingCropMaster.get_No_Of_Man_Days());
            values.put(UpdateWeedingCropMasterColumn.MACHINE_HOURS, weedingCropMaster.get_Machine_Hours());
            values.put(UpdateWeedingCropMasterColumn.COST_OF_WEEDING, weedingCropMaster.get_Cost_of_Weeding());
            long id = sqLiteDatabase.insert("Update_Weeding_Crop", null, values);
            if (id != -1) {
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return isSuccess;

    }

    /**
     * Closes the shared handle only when one exists and is still open, so calling it twice or
     * before any open does nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    /**
     * Returns every row of the table in cursor order, an empty list when the table has no rows,
     * and null if any exception occurs while querying or reading.
     */
    public static List<Update_WeedingCropMaster> get_UpdateWeedingCropMaster() {
        Update_WeedingCropMaster update_weedingCropMaster = null;
        List<Update_WeedingCropMaster> update_weedingCropMasters = null;
        try {
            openDatabase();
            update_weedingCropMasters = new ArrayList<Update_WeedingCropMaster>();
            queryCursor = sqLiteDatabase.query("Update_Weeding_Crop", null, null,
                    null, null, null, null);
            // moveToFirst is false on an empty table, which skips the loop and leaves the list
            // empty rather than null.
            if (queryCursor.moveToFirst()) {
                do {
                    // Each column is found by the names in UpdateWeedingCropMasterColumn, so
                    // renaming a constant without changing the stored schema breaks reading.
                    int id = queryCursor.getInt(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.F_ID));
                    String crop_update_type = queryCursor.getString(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.TYPE_OF_CROP));

                    String crop = queryCursor.getString(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.CROP));
                    String crop_variety = queryCursor.getString(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.CROP_VARIETY));
                    String date = queryCursor.getString(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.DATE));
                    String dosage = queryCursor.getString(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.DOSAGE));
                    String brandName = queryCursor.getString(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.BRAND_NAME));
                    String no_of_man_days = queryCursor.getString(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.NO_OF_MAN_DAYS));
                    String machine_hrs = queryCursor.getString(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.MACHINE_HOURS));
                    String cost_weeding = queryCursor.getString(queryCursor
                            .getColumnIndex(UpdateWeedingCropMasterColumn.COST_OF_WEEDING));

                    // The seventh constructor argument is always null here; the remaining
                    // arguments come from the ten columns read above.
                    update_weedingCropMaster = new Update_WeedingCropMaster(id, crop_update_type, crop, crop_variety, date, dosage, null, brandName, no_of_man_days, machine_hrs, cost_weeding);

                    update_weedingCropMasters.add(update_weedingCropMaster);
                } while (queryCursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null inside catch still runs the finally block, so the cursor and database
            // are closed on failure too.
            return null;
        } finally {
            if (queryCursor != null) {
                queryCursor.close();
            }
            closeDatabase();
        }
        return update_weedingCropMasters;
    }

    /**
     * Builds a fresh helper on the application instance and takes a writable handle into the
     * shared static field; every data method here calls this before touching sqLiteDatabase.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(
                FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Every column except the auto-incrementing integer key is TEXT, so date, dosage, man-days,
     * hours and cost are all stored and read back as strings. The trailing numbers mark each
     * column's position.
     */
    public static final String CREATE_UPDATE_WEEDING_CROP_TABLE =
            "create table " + "Update_Weeding_Crop"
                    + "("
                    + UpdateWeedingCropMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," // 0
                    + UpdateWeedingCropMasterColumn.TYPE_OF_CROP + " TEXT," // 1
                    + UpdateWeedingCropMasterColumn.CROP + " text," // 2
                    + UpdateWeedingCropMasterColumn.CROP_VARIETY + " text," // 3
                    + UpdateWeedingCropMasterColumn.DATE + " text," // 4
                    + UpdateWeedingCropMasterColumn.DOSAGE + " text," // 5
                    + UpdateWeedingCropMasterColumn.BRAND_NAME + " text," // 6
                    + UpdateWeedingCropMasterColumn.NO_OF_MAN_DAYS + " text," // 7
                    + UpdateWeedingCropMasterColumn.MACHINE_HOURS + " text," // 8
                    + UpdateWeedingCropMasterColumn.COST_OF_WEEDING + " text" // 9

                    + ")";

    /**
     * Column names used by the CREATE statement, the insert and the cursor reads alike; each value
     * must match the table schema exactly.
     */
    public interface UpdateWeedingCropMasterColumn {
        String F_ID = "local_Id";
        String TYPE_OF_CROP = "Crop_Update_Type";
        String CROP = "Crop";
        String CROP_VARIETY = "Crop_Variety";
        String DATE = "Date";
        String DOSAGE = "Dosage";
        String BRAND_NAME = "BrandName";
        String NO_OF_MAN_DAYS = "No_Of_Man_Days";
        String MACHINE_HOURS = "Machine_Hours";
        String COST_OF_WEEDING = "Cost_of_Weeding";

    }
}
