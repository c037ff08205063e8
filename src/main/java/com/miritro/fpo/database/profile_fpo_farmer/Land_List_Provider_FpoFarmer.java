/*
 * Stores farmer land records in the local SQLite table Land_List, turning
 * Land_List_Master_FpoFarmer objects into rows and back. Each static method opens the writable
 * database, runs a single insert, query, update or delete, and closes it in a finally block, so no
 * connection is kept between calls. The connection and the read cursor sit in static fields shared
 * by all callers and instances. Reads return null when an exception is caught and an empty list
 * when no row matches; insert and update report failure as false rather than throwing.
 */
package com.miritro.fpo.database.profile_fpo_farmer;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.profile_fpo_farmer.model.Land_List_Master_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Land_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

public class Land_List_Provider_FpoFarmer {

    /**
     * Connection assigned by openDatabase and closed by closeDatabase, which leaves the closed
     * object in the field, so every method that uses it must call openDatabase first.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Cursor of the latest read, kept in a field so the finally block of each read can close it.
     */
    static Cursor landListCursor;
    /**
     * Builds a helper for the given activity, but openDatabase replaces it on every call with one
     * built from the application instance, so the static methods do not depend on this constructor
     * having run.
     */
    public Land_List_Provider_FpoFarmer(Activity activity){
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Column names of Land_List, used by CREATE_LAND_LIST_TABLE and by every ContentValues key and
     * cursor lookup, so the table text and the access code stay in step through these constants.
     */
    public interface LandListMasterColumn {
        String F_ID = "local_Id";
        String LAND_ID = "Land_Id";
        String LAND_IDENTIFICATON = "Land_Identification";
        String LAT_LONG = "Land__LatLong";
        String LAND_IMAGE= "Land_Image";
        String LAND_AREA= "Land_Area";
        String LAND_LATITUDE = "Land_Latitude";
        String LAND_LONGITUDE = "Land_Longitude";
    }

    /**
     * local_Id is assigned by SQLite on insert and is the key updateLandDetails matches on;
     * Land_Id is plain text with no unique constraint, so several rows can share one. Land_Image
     * is the only NOT NULL column, so a null image makes the insert fail.
     */
    public static final String CREATE_LAND_LIST_TABLE =
            "create table " + "Land_List" + "(" + LandListMasterColumn.F_ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + LandListMasterColumn.LAND_ID + " TEXT,"
                    + LandListMasterColumn.LAND_IDENTIFICATON + " TEXT,"
                    + LandListMasterColumn.LAT_LONG + " text,"
                    + LandListMasterColumn.LAND_IMAGE + " BLOB NOT NULL,"
                    + LandListMasterColumn.LAND_AREA + " text,"
                    + LandListMasterColumn.LAND_LATITUDE + " text,"
                    + LandListMasterColumn.LAND_LONGITUDE + " text"
                    + ")";

    /**
     * Inserts one row from the given record, leaving local_Id to SQLite. SQLiteDatabase.insert
     * returns -1 instead of throwing when the row is rejected, for example when get_LandImage() is
     * null and the NOT NULL constraint on Land_Image fails, so the result is checked against -1; a
     * thrown exception also yields false, and the database is closed in every case.
     */
    public static boolean addLandListDetails(Land_List_Master_FpoFarmer land_List_Master){

        boolean status = false;
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(LandListMasterColumn.LAND_ID, land_List_Master.get_LandId());
            values.put(LandListMasterColumn.LAND_IDENTIFICATON, land_List_Master.get_LandIdentification());
            values.put(LandListMasterColumn.LAT_LONG, land_List_Master.get_LatLong());
            values.put(LandListMasterColumn.LAND_IMAGE, land_List_Master.get_LandImage());
            values.put(LandListMasterColumn.LAND_AREA, land_List_Master.get_LandArea());
            values.put(LandListMasterColumn.LAND_LATITUDE, land_List_Master.get_Latitude());
            values.put(LandListMasterColumn.LAND_LONGITUDE, land_List_Master.get_Longitude());

            long q_id = sqLiteDatabase.insert("Land_List", null, values);
            if(q_id != -1){
                status = true;
            }
        } catch (Exception e){
            e.printStackTrace();
            status = false;
        } finally {
            closeDatabase();
        }
        return status;
    }
    	/**
    	 * Reads every row of Land_List in the order SQLite returns them and maps each to a
    	 * Land_List_Master_FpoFarmer. The list is created only after the database opens, so a
    	 * failure there or in any later step returns null, while an empty table returns an empty
    	 * list; callers need to tell those two cases apart.
    	 */
    	public static List<Land_List_Master_FpoFarmer> get_LandListDetailsList() {
        List<Land_List_Master_FpoFarmer> landList = null;
        try {
            openDatabase();
            landList = new ArrayList<Land_List_Master_FpoFarmer>();
            {
                // Null columns select all columns, so each getColumnIndex lookup below finds its
                // column; values are fetched by name, so the order of columns in the table does
                // not matter.
                landListCursor = sqLiteDatabase.query(
                        "Land_List", null, null, null, null,
                        null,
                        null);
                // moveToFirst is false on an empty result, which skips the loop; otherwise each
                // pass reads the current row before moveToNext advances, ending after the last
                // row.
                if (landListCursor.moveToFirst()) {
                    do {
                        int FID = landListCursor.getInt(landListCursor
                                .getColumnIndex(LandListMasterColumn.F_ID));
                        String LAND_ID = landListCursor.getString(landListCursor
                                .getColumnIndex(LandListMasterColumn.LAND_ID));

                        String LAND_IDENTIFICATON = landListCursor.getString(landListCursor
                                .getColumnIndex(LandListMasterColumn.LAND_IDENTIFICATON));

                        String LAT_LONG = landListCursor.getString(landListCursor
                                .getColumnIndex(LandListMasterColumn.LAT_LONG));

                        byte[] LAND_IMAGE =landListCursor.getBlob(landListCursor.getColumnIndex(LandListMasterColumn.LAND_IMAGE));

                        String LAND_AREA = landListCursor.getString(landListCursor
                                .getColumnIndex(LandListMasterColumn.LAND_AREA));

                        String LAND_LATITUDE = landListCursor.getString(landListCursor
                                .getColumnIndex(LandListMasterColumn.LAND_LATITUDE));

                        String LAND_LONGITUDE = landListCursor.getString(landListCursor
                                .getColumnIndex(LandListMasterColumn.LAND_LONGITUDE));

                        // Argument order must match the model constructor: local id, Land_Id,
                        // identification, lat-long text, image bytes, area, latitude, longitude;
                        // swapping two of the string arguments would compile and silently swap
                        // those fields.
                        Land_List_Master_FpoFarmer land_List_master = new Land_List_Master_FpoFarmer(FID, LAND_ID, LAND_IDENTIFICATON,
                                LAT_LONG, LAND_IMAGE,LAND_AREA,LAND_LATITUDE,LAND_LONGITUDE);

                        landList.add(land_List_master);

                    } while (landListCursor.moveToNext());
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            landList = null;
        } finally {
            // The cursor is closed before the database; the null check covers the field never
            // having been assigned.
            if (landListCursor != null) {
                landListCursor.close();
            }
            closeDatabase();
        }
        return landList;

    }


    /**
     * Same mapping as get_LandListDetailsList, limited to rows whose Land_Id equals
     * FPOApplication.get_LandId_Selected(), passed as a bound argument rather than spliced into
     * the SQL. Since Land_Id is not unique the list can hold several rows; no match gives an empty
     * list and an exception gives null.
     */
    public static List<Land_List_Master_FpoFarmer> get_LandListBy_LandId() {
        List<Land_List_Master_FpoFarmer> landList = null;
        try {
            openDatabase();
            landList = new ArrayList<Land_List_Master_FpoFarmer>();
            {
                landListCursor = sqLiteDatabase.query(
                        "Land_List", null, LandListMasterColumn.LAND_ID+" =?", new String[]{FPOApplication.get_LandId_Selected()}, null,
                        null,
                        null, null);
                if (landListCursor.moveToFirst()) {
                    do {
                        int FID = landListCursor.getInt(landListCursor.getColumnIndex(LandListMasterColumn.F_ID));
                        String LAND_ID = landListCursor.getString(landListCursor.getColumnIndex(LandListMasterColumn.LAND_ID));
                        String LAND_IDENTIFICATON = landListCursor.getString(landListCursor.getColumnIndex(LandListMasterColumn.LAND_IDENTIFICATON));
                        String LAT_LONG = landListCursor.getString(landListCursor.getColumnIndex(LandListMasterColumn.LAT_LONG));
                        byte[] LAND_IMAGE =landListCursor.getBlob(landListCursor.getColumnIndex(LandListMasterColumn.LAND_IMAGE));
                        String LAND_AREA = landListCursor.getString(landListCursor.getColumnIndex(LandListMasterColumn.LAND_AREA));
                        String LAND_LATITUDE = landListCursor.getString(landListCursor.getColumnIndex(LandListMasterColumn.LAND_LATITUDE));
                        String LAND_LONGITUDE = landListCursor.getString(landListCursor.getColumnIndex(LandListMasterColumn.LAND_LONGITUDE));

                        Land_List_Master_FpoFarmer land_List_master = new Land_List_Master_FpoFarmer(FID, LAND_ID, LAND_IDENTIFICATON,
                                LAT_LONG, LAND_IMAGE,LAND_AREA,LAND_LATITUDE,LAND_LONGITUDE);

                        landList.add(land_List_master);

                    } while (landListCursor.moveToNext());
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            landList = null;
        } finally {
            if (landListCursor != null) {
                landListCursor.close();
            }
            closeDatabase();
        }
        return landList;
    }

    /**
     * Writes every column of the argument over the matched row. status becomes true once update
     * returns, even when no row matched and nothing changed, because the returned count is not
     * read; an exception leaves it false.
     */
    public static boolean updateLandDetails(Land_List_Master_FpoFarmer land_List_master_s){
        boolean status = false;
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(LandListMasterColumn.LAND_ID, land_List_master_s.get_LandId());
            values.put(LandListMasterColumn.LAND_IDENTIFICATON, land_List_master_s.get_LandIdentification());
            values.put(LandListMasterColumn.LAT_LONG, land_List_master_s.get_LatLong());
            values.put(LandListMasterColumn.LAND_IMAGE,land_List_master_s.get_LandImage());
            values.put(LandListMasterColumn.LAND_AREA, land_List_master_s.get_LandArea());
            values.put(LandListMasterColumn.LAND_LATITUDE, land_List_master_s.get_Latitude());
            values.put(LandListMasterColumn.LAND_LONGITUDE, land_List_master_s.get_Longitude());
            // This rewrites the one row of this entry, picked by local_Id. Land_Id itself is also
            // set from the argument, so a changed id moves the row to the new value.
            sqLiteDatabase.update("Land_List", values, "local_Id = ?", new String[]{String.valueOf(land_List_master_s.getLocalId())});
            status = true;
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return status;
    }

    /**
     * Deletes every row whose Land_Id equals the id held statically by Land_SingleItem_FpoFarmer,
     * not a passed value, so that holder must be set to the chosen land first. It takes the
     * database from DataBaseHelper.getInstance instead of openDatabase and returns true whether or
     * not a row was removed.
     */
    public static boolean delete_Land(){
        try {
            SQLiteDatabase database = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            database.delete("Land_List", LandListMasterColumn.LAND_ID + "= ?", new String[]{String.valueOf(Land_SingleItem_FpoFarmer.get_Id())});
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return true;

    }

    /**
     * Creates a fresh helper from the application context and stores its writable database in the
     * shared field; the insert, both reads and the update call this first.
     */
    public static void openDatabase(){
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Closes the shared connection only when one exists and is still open, so a second call, or a
     * call before any open, does nothing.
     */
    public static void closeDatabase(){
        if(sqLiteDatabase != null && sqLiteDatabase.isOpen()){
            sqLiteDatabase.close();
        }
    }

}
