/*
 * Keeps per-land detail rows in the Land_List table, holding an identification text, a combined
 * location text, separate latitude and longitude, an area and a required image blob, each row tied
 * to a land through Land_Id. The reads, the insert and the update open a connection through
 * openDatabase and close it in finally, sharing static connection and cursor fields, so concurrent
 * calls would overwrite each other's. One read filters by the land id selected in FPOApplication
 * and the other returns the whole table. Updates select a row by its own local_Id, while
 * delete_Land removes all rows of the land id held by Land_SingleItem.
 */
package com.miritro.fpo.database.addfarmer_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.Land_List_Master;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Land_SingleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * All working members are static; the constructor only replaces the shared helper field.
 */
public class Land_List_Provider {


    /**
     * openDatabase overwrites this field before using it, so the helper built by the constructor
     * is not used by the methods here.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Shared by both read methods; each of their finally blocks closes whatever cursor the field
     * holds at that moment.
     */
    static Cursor cursor;

    /**
     * Land_Image is the only NOT NULL column, so a row without image bytes cannot be stored;
     * coordinates and area are kept as text and come back as strings.
     */
    public static final String CREATE_LAND_LIST_TABLE =
            "create table Land_List("
                    + LandListMasterColumn.F_ID  + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + LandListMasterColumn.LAND_ID  + " TEXT,"
                    + LandListMasterColumn.LAND_IDENTIFICATON  + " TEXT,"
                    + LandListMasterColumn.LAT_LONG +" text,"
                    + LandListMasterColumn.LAND_IMAGE  + " BLOB NOT NULL,"
                    + LandListMasterColumn.LAND_AREA + " text,"
                    + LandListMasterColumn.LAND_LATITUDE + " text,"
                    + LandListMasterColumn.LAND_LONGITUDE + " text)";

    /**
     * <p>
     * Creates a new {@link DataBaseHelper} for the Land_List table.
     *
     */
    public Land_List_Provider(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }


    /**
     * Names used in the schema, the ContentValues keys and the cursor lookups; LAT_LONG maps to a
     * column name with a double underscore, and reads of tables already created depend on that
     * exact spelling.
     */
    public interface LandListMasterColumn {


        String F_ID = "local_Id";
        String LAND_ID = "Land_Id";
        String LAND_IDENTIFICATON = "Land_Identification";
        String LAT_LONG = "Land__LatLong";
        String LAND_IMAGE = "Land_Image";
        String LAND_AREA = "Land_Area";
        String LAND_LATITUDE = "Land_Latitude";
        String LAND_LONGITUDE = "Land_Longitude";


    }
    /**
     * Inserts one Land_List row and returns false when insert reports -1 or anything throws.
     */
    public static boolean addLandListDetails(Land_List_Master land_list_master) {
        boolean b;
        try {

            openDatabase();

            // local_Id is not set, so SQLite assigns it; a null image breaks the NOT NULL rule,
            // which insert reports as -1 and so as false.
            ContentValues values = new ContentValues();
            values.put(LandListMasterColumn.LAND_ID, land_list_master.get_LandId());
            values.put(LandListMasterColumn.LAND_IDENTIFICATON, land_list_master.get_LandIdentification());
            values.put(LandListMasterColumn.LAT_LONG, land_list_master.get_LatLong());
            values.put(LandListMasterColumn.LAND_IMAGE, land_list_master.get_LandImage());
            values.put(LandListMasterColumn.LAND_AREA, land_list_master.get_LandArea());
            values.put(LandListMasterColumn.LAND_LATITUDE, land_list_master.get_Latitude());
            values.put(LandListMasterColumn.LAND_LONGITUDE, land_list_master.get_Longitude());

            long echRow = sqLiteDatabase.insert(
                    "Land_List", null, values);
            b = echRow != -1;
        } catch (Exception e) {
            e.printStackTrace();
            b = false;
        } finally {
            // Closes the shared connection whether the insert succeeded or not.
            closeDatabase();
        }
        return b;
    }

    /**
     * <p>Updates the row of the given land list entry.
     *
     * @return true on success, false on error
     */
    public static boolean updateLandDetails(Land_List_Master land_list_master) {
        // true means no exception occurred, false means one was caught. The affected-row count
        // is not checked.
        boolean b;
        try {

            openDatabase();

            ContentValues values = new ContentValues();
            values.put(LandListMasterColumn.LAND_ID, land_list_master.get_LandId());
            values.put(LandListMasterColumn.LAND_IDENTIFICATON, land_list_master.get_LandIdentification());
            values.put(LandListMasterColumn.LAT_LONG, land_list_master.get_LatLong());
            // A null image here makes update throw a constraint exception, which the catch turns
            // into false.
            values.put(LandListMasterColumn.LAND_IMAGE, land_list_master.get_LandImage());
            values.put(LandListMasterColumn.LAND_AREA, land_list_master.get_LandArea());
            values.put(LandListMasterColumn.LAND_LATITUDE, land_list_master.get_Latitude());
            values.put(LandListMasterColumn.LAND_LONGITUDE, land_list_master.get_Longitude());
            // Rewrites the one Land_List row of this entry, by its local_Id.
            sqLiteDatabase.update("Land_List", values, LandListMasterColumn.F_ID + " = ?", new String[]{String.valueOf(land_list_master.getLocalId())});
            b = true;
        } catch (Exception e) {
            e.printStackTrace();
            b = false;
        } finally {
            closeDatabase();
        }
        return b;
    }

    /**
     * <p>Reads the Land_List rows of the currently selected land id.
     *
     * @return {@link ArrayList} of {@link Land_List_Master}, or null on error
     */
    public static  List<Land_List_Master> get_LandListBy_LandId() {

        // A land with no detail rows gives an empty list; null is returned only after an
        // exception.
        try {
            openDatabase();
            List<Land_List_Master> land_list_master = new ArrayList<>();

            // The selected land id is bound as a string parameter; a null id cannot be bound, so
            // the query throws and the method returns null.
            cursor = sqLiteDatabase.query("Land_List", null,
                    LandListMasterColumn.LAND_ID +" =?", new String[]{FPOApplication.get_LandId_Selected()},
                    null, null, null,null);

            if (cursor.moveToFirst()) {
                do {
                    // Image bytes are read with getBlob and local_Id as an int, the other columns
                    // as strings, each looked up by column name.
                    Land_List_Master landListMaster = new Land_List_Master(
                            cursor.getInt(cursor.getColumnIndex(LandListMasterColumn.F_ID)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_ID)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_IDENTIFICATON)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAT_LONG)),
                            cursor.getBlob(cursor.getColumnIndex(LandListMasterColumn.LAND_IMAGE)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_AREA)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_LATITUDE)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_LONGITUDE)));
                    land_list_master.add(landListMaster);

                } while (cursor.moveToNext());
            }
            // The finally block closes the cursor after the list is built, so callers receive
            // plain objects with no cursor attached.
            return land_list_master;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        return null;
    }

    /**
     * <p>Reads all rows of the Land_List table.
     *
     * @return {@link ArrayList} of {@link Land_List_Master}, or null on error
     */
    public static  List<Land_List_Master> get_LandListDetailsList() {

        // Same mapping as get_LandListBy_LandId but without a filter, so the detail rows of every
        // land come back in one list.
        try {
            openDatabase();
            List<Land_List_Master> landList_list = new ArrayList<Land_List_Master>();

            cursor = sqLiteDatabase.query("Land_List", null,
                    null, null, null, null, null);

            if (cursor.moveToFirst()) {
                do {
                    Land_List_Master landListMaster = new Land_List_Master(
                            cursor.getInt(cursor.getColumnIndex(LandListMasterColumn.F_ID)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_ID)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_IDENTIFICATON)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAT_LONG)),
                            cursor.getBlob(cursor.getColumnIndex(LandListMasterColumn.LAND_IMAGE)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_AREA)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_LATITUDE)),
                            cursor.getString(cursor.getColumnIndex(LandListMasterColumn.LAND_LONGITUDE)));

                    landList_list.add(landListMaster);
                } while (cursor.moveToNext());
            }
            return landList_list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        // Reached only after an exception was caught and printed.
        return null;
    }

    /**
     * <p>Close the connection with the database
     */
    public static void closeDatabase() {
        // Does nothing when the field is null or already closed, so each finally block can call it
        // unconditionally.
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    /**
     * Removes every Land_List row whose Land_Id equals Land_SingleItem.get_Id() as text, so id 7
     * matches "7"; it returns true in every case, also after a caught exception, and its handle
     * comes from DataBaseHelper.getInstance rather than the shared field.
     */
    public static boolean delete_Land() {
        try {
            SQLiteDatabase database = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            database.delete("Land_List",
                    LandListMasterColumn.LAND_ID + "= ?", new String[]{String.valueOf(Land_SingleItem.get_Id())});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * <p>Open connection to DataBase
     */
    public static void openDatabase() {

        // Each open builds a fresh helper from the application instance rather than from the
        // constructor's Activity.
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        // The previous shared connection, null before the first open, is handed to onOpen before a
        // new writable one is fetched.
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

}
