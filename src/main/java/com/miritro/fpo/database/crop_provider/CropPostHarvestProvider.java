/*
 * Records post-harvest work on crops, such as inputs and outputs with their quantities, the cost,
 * and how much is available for sale. Records live in the SQLite table Crop_PostHarvest and are
 * mapped to and from CropPostHarvestMaster objects. Only insert and read-all are offered. Each
 * opens a writable handle into a shared static field with openDatabase, runs one statement, and
 * closes it with closeDatabase in a finally block. A failed insert returns false and a failed read
 * returns null, while an empty table reads as an empty list.
 */
package com.miritro.fpo.database.crop_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.CropPostHarvestMaster;

import java.util.ArrayList;
import java.util.List;

public class CropPostHarvestProvider {

    /**
     * Shared by all static methods. openDatabase assigns it and closeDatabase closes it within
     * each call.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Static so the read method's finally block can close it. It stays set to the last, closed
     * cursor afterwards.
     */
    static Cursor cropPostHarvestCursor;

    /**
     * Sets the static helper from the Activity. openDatabase replaces it on every call with a
     * helper from the application instance.
     */
    public CropPostHarvestProvider(Activity mActivity) {

        dataHelper = new DataBaseHelper(mActivity);
    }

    /*
     * Create table CropPostHarvest
     * */
    public static final String CREATE_CROP_POST_HARVEST_TABLE = "create table Crop_PostHarvest" +
            "(" + CropPostHarvestMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            CropPostHarvestMasterColumn.DATE_OF_POST_HARVEST + " TEXT," + CropPostHarvestMasterColumn.CROP + " text," +
            CropPostHarvestMasterColumn.TYPE_OF_WORK + " text," + CropPostHarvestMasterColumn.INPUT + " text,"
            + CropPostHarvestMasterColumn.INPUT_QUANTITY + " text," + CropPostHarvestMasterColumn.OUTPUT + " text," +
            CropPostHarvestMasterColumn.OUTPUT_QUANTITY + " text," + CropPostHarvestMasterColumn.COST_OF_POST_HARVESTING + " text," +
            CropPostHarvestMasterColumn.AVAILABLE_FOR_SALES + " text," + CropPostHarvestMasterColumn.QUANTITY_FOR_SALES_WITH_UOM + " text)";

    /**
     * Interface to create column's of Crop Table.
     * for post harvest
     */

    public interface CropPostHarvestMasterColumn {

        /**
         * Key assigned by SQLite on insert. It is read back as the first constructor argument.
         */
        public static final String F_ID = "local_Id";
        public static final String DATE_OF_POST_HARVEST = "Date_Of_PostHarvest";
        public static final String CROP = "Crop";
        public static final String TYPE_OF_WORK = "Type_Of_Work";
        public static final String INPUT = "Input";
        public static final String INPUT_QUANTITY = "Input_Quantity";
        public static final String OUTPUT = "Output";
        public static final String OUTPUT_QUANTITY = "Output_Quantity";
        public static final String COST_OF_POST_HARVESTING = "Cost_Of_Post_Harvesting";
        public static final String AVAILABLE_FOR_SALES = "Available_For_Sales";
        public static final String QUANTITY_FOR_SALES_WITH_UOM = "Quantity_for_sales_with_UOM";


    }


    /**
     * Add crops PostHarvest in database.
     */
    public static boolean addCropPostHarvestDetails(CropPostHarvestMaster crop_postHarvest_details) {

        // Assigned on both paths: the insert result on success, or false in the catch.
        boolean inserted;
        try {
            openDatabase();

            ContentValues values = new ContentValues();

            // local_Id is not put, so SQLite supplies the key. The put order does not matter
            // because ContentValues is keyed by name.
            values.put(CropPostHarvestMasterColumn.DATE_OF_POST_HARVEST, crop_postHarvest_details.get_Date_Of_Post_Harvest());
            values.put(CropPostHarvestMasterColumn.CROP, crop_postHarvest_details.get_Crop());
            values.put(CropPostHarvestMasterColumn.TYPE_OF_WORK, crop_postHarvest_details.get_TypeOfWork());
            values.put(CropPostHarvestMasterColumn.INPUT, crop_postHarvest_details.get_Input());
            values.put(CropPostHarvestMasterColumn.INPUT_QUANTITY, crop_postHarvest_details.get_Input_qty());
            values.put(CropPostHarvestMasterColumn.OUTPUT, crop_postHarvest_details.get_Output());
            values.put(CropPostHarvestMasterColumn.OUTPUT_QUANTITY, crop_postHarvest_details.get_Output_qty());
            values.put(CropPostHarvestMasterColumn.COST_OF_POST_HARVESTING, crop_postHarvest_details.get_Cost_Of_Harvesting());
            values.put(CropPostHarvestMasterColumn.AVAILABLE_FOR_SALES, crop_postHarvest_details.get_Available_For_Sales());
            values.put(CropPostHarvestMasterColumn.QUANTITY_FOR_SALES_WITH_UOM, crop_postHarvest_details.get_Quantity_for_sales_with_UOM());


            //Insert data into database.
            inserted = sqLiteDatabase.insert("Crop_PostHarvest", null, values) != -1;

        } catch (Exception e) {
            e.printStackTrace();
            inserted = false;
        } finally {
            /**
             * Close database connection.
             */
            closeDatabase();
        }
        return inserted;

    }// method end addCropPostHarvestDetails.


    /**
     * Get data from database.
     */
    public static List<CropPostHarvestMaster> get_CropPostHarvestMaster() {

        // Left unassigned at declaration because the try always sets it before use and the catch
        // returns null directly.
        List<CropPostHarvestMaster> masters;
        try {

            openDatabase();

            masters = new ArrayList<>();

            // Null projection and selection read every column of every row.
            cropPostHarvestCursor = sqLiteDatabase.query("Crop_PostHarvest", null, null, null, null, null, null);

            // An empty result makes moveToFirst false, so the loop is skipped and an empty list is
            // returned.
            if (cropPostHarvestCursor.moveToFirst()) {

                do {

                    // A column name missing from the result gives index -1, and reading there
                    // throws, which makes the whole read return null.
                    int fid = cropPostHarvestCursor.getInt(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.F_ID));
                    String date_of_postHarvest = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.DATE_OF_POST_HARVEST));
                    String crop = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.CROP));
                    String type_of_word = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.TYPE_OF_WORK));
                    String input = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.INPUT));
                    String input_qty = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.INPUT_QUANTITY));
                    String output = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.OUTPUT));
                    String output_qty = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.OUTPUT_QUANTITY));
                    String cost_of_postHarvest = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.COST_OF_POST_HARVESTING));
                    String available_for_sales = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.AVAILABLE_FOR_SALES));
                    String quantity_for_sales_with_uom = cropPostHarvestCursor.getString(cropPostHarvestCursor.getColumnIndex(CropPostHarvestMasterColumn.QUANTITY_FOR_SALES_WITH_UOM));


                    // Arguments follow the constructor's order, key first. type_of_word carries
                    // the Type_Of_Work column value.
                    CropPostHarvestMaster cropPostHarvestMaster = new CropPostHarvestMaster(fid, date_of_postHarvest, crop, type_of_word, input, input_qty, output,
                            output_qty, cost_of_postHarvest, available_for_sales, quantity_for_sales_with_uom);


                    masters.add(cropPostHarvestMaster);

                } while (cropPostHarvestCursor.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
            // The finally block still runs before this null is returned, so the cursor and
            // database are closed on the failure path too.
            return null;

        } finally {
            // The cursor is closed before the database so it is released while the connection is
            // still open.
            if (cropPostHarvestCursor != null) {
                cropPostHarvestCursor.close();
            }

            closeDatabase();

        }
        return masters;
    }

    /**
     * Close the open database;
     */
    public static void closeDatabase() {
        // The null and isOpen checks let this run safely before any open or after an earlier
        // close.
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }

    }// method end closeDatabase.

    /**
     * Get readable and writable database.
     */
    public static void openDatabase() {
        // A new helper from the application instance is made on each call, so no Activity is
        // needed.
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());

        // onOpen receives the field's previous value, which is null on the first call, before
        // getWritableDatabase stores the new handle.
        dataHelper.onOpen(sqLiteDatabase);
        //getWritableDatabase () method to get write operation on database.
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }
}//Provider for crop post harvest
