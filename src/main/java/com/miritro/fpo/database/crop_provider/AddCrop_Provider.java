/*
 * Persists crop records, each with one image stored as a blob, in the local SQLite table Add_Crop,
 * and maps rows to and from AddCropMaster objects. Each static method opens a writable handle into
 * a shared static field through openDatabase, runs one statement, and closes it in a finally block
 * through closeDatabase. Update and delete do not take the row id from their arguments. Both read
 * the static id held by Crop_Add_SingleItem, so the caller must set that id before either call.
 * Insert reports failure as false and the read reports it as null; update and delete behave as
 * noted on each.
 */
package com.miritro.fpo.database.crop_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.AddCropMaster;
import com.miritro.fpo.view.fragment.crop.view.edit.model.Crop_Add_SingleItem;

import java.util.ArrayList;
import java.util.List;

public class AddCrop_Provider {

    /**
     * Shared by every static method. openDatabase assigns it and closeDatabase closes it, so the
     * handle is usable only between those calls within one method.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Static so the read method's finally block can close it. It keeps referring to the last,
     * closed cursor afterwards.
     */
    static Cursor addCropCursor;

    /**
     * Sets the static helper from the Activity. openDatabase replaces it with an application-level
     * helper on each call, so the static methods do not rely on this constructor.
     */
    public AddCrop_Provider(Activity mActivity) {

        dataHelper = new DataBaseHelper(mActivity);
    }

    //Create Crop Table.
    public static final String CREATE_ADD_CROP_TABLE = "create table Add_Crop" +
            "(" + AddCropMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            AddCropMasterColumn.TYPE_OF_CROP + " TEXT," + AddCropMasterColumn.CROP_CATEGORY + " text," +
            AddCropMasterColumn.CROP_SUB_CATEGORY + " text," + AddCropMasterColumn.CROP_SEASON + " text,"
            + AddCropMasterColumn.CROP + " text," + AddCropMasterColumn.CROP_VARIETY + " text," +
            AddCropMasterColumn.CROP_CLASS + " text," +
            AddCropMasterColumn.DATE_OF_SEEDLING + " text," + AddCropMasterColumn.DIRECT_SEEDLING + " text," +
            AddCropMasterColumn.DATE_OF_TRANSPLANTING + " text," + AddCropMasterColumn.AREA + " text," +
            AddCropMasterColumn.AREA_UOM + " text," + AddCropMasterColumn.QUANTITY_OF_SEED_USED + " text," +
            AddCropMasterColumn.QUANTITY_OF_SEED_UOM + " text," + AddCropMasterColumn.COST_OF_SEED + " text," +
            AddCropMasterColumn.EXPECTED_DATE_OF_HARVEST + " text," + AddCropMasterColumn.ADD_CROP_IMAGE
            + " BLOB NOT NULL)";

    /**
     * Interface to create column's of Crop Table.
     */

    public interface AddCropMasterColumn {

        /**
         * Key assigned by SQLite on insert. Update and delete match rows on it.
         */
        public static final String F_ID = "local_Id";
        public static final String TYPE_OF_CROP="Type_of_Crop";
        public static final String CROP_CATEGORY="Crop_Category";
        public static final String CROP_SUB_CATEGORY="Crop_SubCategory";
        public static final String CROP_SEASON="Crop_Season";
        public static final String CROP="Crop";
        public static final String CROP_VARIETY="Crop_Variety";
        public static final String CROP_CLASS="Crop_Class";
        public static final String DATE_OF_SEEDLING="Date_of_Seedling";
        public static final String DIRECT_SEEDLING="Direct_seedling";
        public static final String DATE_OF_TRANSPLANTING="Date_of_Transplanting";
        public static final String AREA="Area";
        public static final String AREA_UOM="Area_Uom";
        public static final String QUANTITY_OF_SEED_USED="Quantity_of_seed_used";
        public static final String QUANTITY_OF_SEED_UOM="Quantity_of_seed_UOM";
        public static final String COST_OF_SEED="Cost_of_seed";
        public static final String EXPECTED_DATE_OF_HARVEST="Expected_date_of_harvest";
        /**
         * Holds the image bytes themselves. They are written with put and read back with getBlob.
         */
        public static final String ADD_CROP_IMAGE="AddCropImage";

    }

    /**
     * Add crops details in database.
     */
    public static boolean addCropDetails(AddCropMaster crop_details) {

        // Declared without a value because every path assigns it: the insert result on success, or
        // false in the catch.
        boolean inserted;
        try {
            openDatabase();

            ContentValues values = new ContentValues();

            // local_Id is not put, so SQLite assigns the key. ContentValues is keyed by name, so
            // the order of these puts does not matter.
            values.put(AddCropMasterColumn.TYPE_OF_CROP, crop_details.get_Type_of_Crop());
            values.put(AddCropMasterColumn.CROP_CATEGORY, crop_details.get_Crop_Category());
            values.put(AddCropMasterColumn.CROP_SUB_CATEGORY, crop_details.get_Crop_Sub_Category());
            values.put(AddCropMasterColumn.CROP_SEASON, crop_details.get_Crop_Season());
            values.put(AddCropMasterColumn.CROP, crop_details.get_Crop());
            values.put(AddCropMasterColumn.CROP_VARIETY, crop_details.get_Crop_Variety());
            values.put(AddCropMasterColumn.CROP_CLASS, crop_details.get_Crop_Class());
            values.put(AddCropMasterColumn.DATE_OF_SEEDLING, crop_details.get_Date_of_Seedling());
            values.put(AddCropMasterColumn.DIRECT_SEEDLING, crop_details.get_Direct_seedling());
            values.put(AddCropMasterColumn.DATE_OF_TRANSPLANTING, crop_details.get_Date_of_Transplanting());
            values.put(AddCropMasterColumn.AREA, crop_details.get_Area());
            values.put(AddCropMasterColumn.AREA_UOM, crop_details.get_Area_Uom());
            values.put(AddCropMasterColumn.QUANTITY_OF_SEED_USED, crop_details.get_Quantity_of_seed_used());
            values.put(AddCropMasterColumn.QUANTITY_OF_SEED_UOM, crop_details.get_Quantity_of_seed_UOM());
            values.put(AddCropMasterColumn.COST_OF_SEED, crop_details.get_Cost_of_seed());
            values.put(AddCropMasterColumn.EXPECTED_DATE_OF_HARVEST, crop_details.get_Expected_date_of_harvest());
            // A null image here makes the insert fail, because the column is NOT NULL.
            values.put(AddCropMasterColumn.ADD_CROP_IMAGE, crop_details.get_AddCropImage());

            //Insert data into database.
            inserted = sqLiteDatabase.insert("Add_Crop", null, values) != -1;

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

    }


    /**
     * Get data from database.
     */
    public static List<AddCropMaster> get_AddCropMaster() {

        // Null means an exception was caught. An empty table returns an empty list, since the list
        // is created before the query.
        List<AddCropMaster> masters = null;
        try {

            openDatabase();

            masters = new ArrayList<>();

            // Null projection and selection fetch every column of every row in the table.
            addCropCursor = sqLiteDatabase.query("Add_Crop", null, null, null, null, null, null);

            // An empty result makes moveToFirst false and skips the loop. Otherwise the loop runs
            // once per row.
            if (addCropCursor.moveToFirst()) {

                do {

                    // getColumnIndex gives -1 for an unknown name, and reading at -1 throws. The
                    // catch then makes the whole read return null, so these names must match the
                    // schema.
                    int fid = addCropCursor.getInt(addCropCursor.getColumnIndex(AddCropMasterColumn.F_ID));
                    String type_of_crop = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.TYPE_OF_CROP));
                    String crop_category = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.CROP_CATEGORY));
                    String crop_sub_category = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.CROP_SUB_CATEGORY));
                    String crop_season = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.CROP_SEASON));
                    String crop = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.CROP));
                    String crop_variety = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.CROP_VARIETY));
                    String crop_class = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.CROP_CLASS));
                    String date_of_seedling = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.DATE_OF_SEEDLING));
                    String direct_seedling = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.DIRECT_SEEDLING));
                    String date_of_transplanting = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.DATE_OF_TRANSPLANTING));
                    String area = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.AREA));
                    String area_uom = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.AREA_UOM));
                    String quantity_of_seed_used = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.QUANTITY_OF_SEED_USED));
                    String quantity_of_seed_uom = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.QUANTITY_OF_SEED_UOM));
                    String cost_of_seed = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.COST_OF_SEED));
                    String expected_date_of_harvest = addCropCursor.getString(addCropCursor.getColumnIndex(AddCropMasterColumn.EXPECTED_DATE_OF_HARVEST));
                    // Read with getBlob, the accessor that matches the BLOB column, giving back
                    // the stored byte array.
                    byte[] image = addCropCursor.getBlob(addCropCursor.getColumnIndex(AddCropMasterColumn.ADD_CROP_IMAGE));



                    // Arguments follow the constructor's order, key first and image last. Swapping
                    // two string arguments would compile but misplace values.
                    AddCropMaster addCropMaster = new AddCropMaster(fid, type_of_crop, crop_category, crop_sub_category, crop_season, crop, crop_variety, crop_class,
                            date_of_seedling, direct_seedling, date_of_transplanting, area, area_uom, quantity_of_seed_used,
                            quantity_of_seed_uom, cost_of_seed, expected_date_of_harvest, image);

                    masters.add(addCropMaster);

                } while (addCropCursor.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
            masters = null;

        } finally {
            // The cursor is closed before the database so its resources are freed while the
            // connection is open.
            if (addCropCursor != null) {
                addCropCursor.close();
            }

            closeDatabase();

        }
        return masters;
    }

    /**
     * Close the open database;
     */
    public static void closeDatabase() {
        // The checks let this run before any open, or more than once in a row, without error.
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }

    }

    /**
     * Get readable and writable database.
     */
    public static void openDatabase() {
        // A fresh helper from the application instance is built on every call, independent of any
        // Activity.
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());

        // onOpen receives the field's previous value, which is null on the first call, before
        // getWritableDatabase assigns the new handle.
        dataHelper.onOpen(sqLiteDatabase);
        //getWritableDatabase() method to get write operation on database.
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Update data in database
     */
    public static boolean updateCropMaster(AddCropMaster crop_details) {
        // Starts as true and becomes false only when an exception is caught. The row count that
        // update returns is ignored, so matching no row still gives true.
        boolean update = true;
        try {

            openDatabase();

            // The where clause below joins local_Id and the static Crop_Add_SingleItem id into the
            // SQL text with no bound arguments. For an id of 7 the clause is local_Id=7, and any
            // id inside crop_details is not used to pick the row.
            ContentValues values = new ContentValues();
            // All seventeen data columns are rewritten, the image included. A null image breaks
            // the NOT NULL rule, update throws, and the catch returns false.
            values.put(AddCropMasterColumn.TYPE_OF_CROP, crop_details.get_Type_of_Crop());
            values.put(AddCropMasterColumn.CROP_CATEGORY, crop_details.get_Crop_Category());
            values.put(AddCropMasterColumn.CROP_SUB_CATEGORY, crop_details.get_Crop_Sub_Category());
            values.put(AddCropMasterColumn.CROP_SEASON, crop_details.get_Crop_Season());
            values.put(AddCropMasterColumn.CROP, crop_details.get_Crop());
            values.put(AddCropMasterColumn.CROP_VARIETY, crop_details.get_Crop_Variety());
            values.put(AddCropMasterColumn.CROP_CLASS, crop_details.get_Crop_Class());
            values.put(AddCropMasterColumn.DATE_OF_SEEDLING, crop_details.get_Date_of_Seedling());
            values.put(AddCropMasterColumn.DIRECT_SEEDLING, crop_details.get_Direct_seedling());
            values.put(AddCropMasterColumn.DATE_OF_TRANSPLANTING, crop_details.get_Date_of_Transplanting());
            values.put(AddCropMasterColumn.AREA, crop_details.get_Area());
            values.put(AddCropMasterColumn.AREA_UOM, crop_details.get_Area_Uom());
            values.put(AddCropMasterColumn.QUANTITY_OF_SEED_USED, crop_details.get_Quantity_of_seed_used());
            values.put(AddCropMasterColumn.QUANTITY_OF_SEED_UOM, crop_details.get_Quantity_of_seed_UOM());
            values.put(AddCropMasterColumn.COST_OF_SEED, crop_details.get_Cost_of_seed());
            values.put(AddCropMasterColumn.EXPECTED_DATE_OF_HARVEST, crop_details.get_Expected_date_of_harvest());
            values.put(AddCropMasterColumn.ADD_CROP_IMAGE, crop_details.get_AddCropImage());


            // Updating data into database
            sqLiteDatabase.update("Add_Crop", values, AddCropMasterColumn.F_ID + "=" + Crop_Add_SingleItem.get_Id(), null);


        } catch (Exception e) {
            e.printStackTrace();
            update = false;
        } finally {
            closeDatabase();

        }
        return update;
    }

    /**
     * Delete crops details from database.
     */
    public static boolean delete_Crop() {

        try {
            // Takes its handle from DataBaseHelper.getInstance, not from openDatabase. The
            // closeDatabase call in finally therefore acts on the static field, not on db.
            SQLiteDatabase db = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();

            // The row id comes from Crop_Add_SingleItem's static id, since the method takes no
            // argument. It must be set before the call.
            String id = String.valueOf(Crop_Add_SingleItem.get_Id());

            //Delete data from the Add_Crop table.
            db.delete("Add_Crop", AddCropMasterColumn.F_ID + "= ?", new String[]{id});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }

        // Returns true on every path, whether the delete succeeded, removed no row or threw.
        return true;

    }
}
