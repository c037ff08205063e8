/*
 * Stores a farmer's land holding records in a local SQLite table named Land, with an insert, a
 * full-table read, an update and a delete. The insert, read and update methods go through
 * openDatabase, which puts a writable handle into a shared static field, and release it in finally
 * through closeDatabase. The delete takes its handle from the helper's shared instance instead.
 * The update and delete take no id from their arguments. Both match the Land_Id column against the
 * value held statically by Land_SingleItem_FpoFarmer, so that value must name the target land
 * first. Exceptions are printed and turned into false or null.
 */
package com.miritro.fpo.database.profile_fpo_farmer;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.profile_fpo_farmer.model.LandMaster_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Land_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

public class LandProvider_FpoFarmer
{
    //Note:While creating a new table or inserting a value check the type of value that matches the column.

    //Creating  Land Table
    public static final String CREATE_LAND_TABLE = "create table Land"
            + "("+LandMasterColumn.F_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +LandMasterColumn.LAND_ID+" TEXT,"
            +LandMasterColumn.LAND_OWNERSHIP+" TEXT,"+
            LandMasterColumn.NAME_OF_THE_LAND_OWNER+" text,"+
            LandMasterColumn.NO_OF_YEARS_OF_LEASE+" text,"+
            LandMasterColumn.DATE_OF_LEASE+" text,"+
            LandMasterColumn.TYPE_OF_LAND+" text," +
            LandMasterColumn.MEASUREMENT_UNIT+" text,"+
            LandMasterColumn.SURVEY_NUMBER+" text,"+
            LandMasterColumn.LAND_MEASUREMENT+" text,"+
            LandMasterColumn.PINCODE+" text,"+
            LandMasterColumn.STATE+" text,"+
            LandMasterColumn.DISTRICT+" text,"+
            LandMasterColumn.BLOCK+" text,"+
            LandMasterColumn.GRAM_PANCHAYAT+" text,"+
            LandMasterColumn.VILLAGE+" text,"+
            LandMasterColumn.STREET+" text,"+
            LandMasterColumn.DOOR_NUMBER+" text,"+
            LandMasterColumn.ADDRESS_STRING+" text)";

    /**
     * Static, so every method and every instance share this handle; each openDatabase call
     * replaces it and closeDatabase closes it.
     */
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Replaced by the constructor and again by each openDatabase call.
     */
    private static DataBaseHelper dataHelper;
    /**
     * Cursor of the latest query, kept static so the finally block of get_LandDetailsList can
     * close it; not reset to null afterwards.
     */
    static Cursor cursor;

    /**
     * Only sets the shared helper from the activity; openDatabase builds its own helper, so the
     * static methods work without an instance.
     */
    public LandProvider_FpoFarmer(Activity activity)
    {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Fills every non-key column, Land_Id included, from the model's getters and lets SQLite
     * assign local_Id. Returns true only when insert gives a row id other than -1. A rejected row
     * or any exception gives false, and the handle is closed either way.
     */
    public static boolean addLandDetails(LandMaster_FpoFarmer landDetails)
    {
        try
        {
            long insertFlag;
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(LandMasterColumn.LAND_ID, landDetails.get_LandId());
            contentValues.put(LandMasterColumn.LAND_OWNERSHIP, landDetails.get_LandOwnerShip());
            contentValues.put(LandMasterColumn.NAME_OF_THE_LAND_OWNER, landDetails.get_NameOfTheLandOwner());
            contentValues.put(LandMasterColumn.NO_OF_YEARS_OF_LEASE, landDetails.get_No_Of_Years_Of_Lease());
            contentValues.put(LandMasterColumn.DATE_OF_LEASE, landDetails.get_DateOfLease());
            contentValues.put(LandMasterColumn.TYPE_OF_LAND, landDetails.get_Type_Of_Land());
            contentValues.put(LandMasterColumn.MEASUREMENT_UNIT, landDetails.get_MeasurementUnit());
            contentValues.put(LandMasterColumn.SURVEY_NUMBER, landDetails.get_SurveyNumber());
            contentValues.put(LandMasterColumn.LAND_MEASUREMENT, landDetails.get_LandMeasurement());
            contentValues.put(LandMasterColumn.PINCODE, landDetails.get_Pincode());
            contentValues.put(LandMasterColumn.STATE, landDetails.get_State());
            contentValues.put(LandMasterColumn.DISTRICT, landDetails.get_District());
            contentValues.put(LandMasterColumn.BLOCK, landDetails.get_Block());
            contentValues.put(LandMasterColumn.GRAM_PANCHAYAT, landDetails.get_GramPanchayat());
            contentValues.put(LandMasterColumn.VILLAGE, landDetails.get_Village());
            contentValues.put(LandMasterColumn.STREET, landDetails.get_Street());
            contentValues.put(LandMasterColumn.DOOR_NUMBER, landDetails.get_DoorNumber());
            contentValues.put(LandMasterColumn.ADDRESS_STRING, landDetails.get_AddressString());

            // insert reports a rejected row by returning -1 rather than throwing.
            insertFlag = sqLiteDatabase.insert("Land", null, contentValues);
            if(insertFlag != -1)
            {
                return true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally{
            closeDatabase();
        }
        return false;
    }

    //Land Table Columns
    public interface LandMasterColumn
    {
        /**
         * local_Id is filled by SQLite and read back only; every other name here is written by
         * both add and update and read by get_LandDetailsList.
         */
        String F_ID = "local_Id";
        String LAND_ID = "Land_Id";
        String LAND_OWNERSHIP = "Land_OwnerShip";
        String NAME_OF_THE_LAND_OWNER = "Name_Of_The_Land_Owner";
        String NO_OF_YEARS_OF_LEASE = "No_Of_Years_Of_Lease";
        String DATE_OF_LEASE = "Date_Of_Lease";
        String TYPE_OF_LAND = "Type_Of_Land";
        String MEASUREMENT_UNIT = "Measurement_Unit";
        String SURVEY_NUMBER = "Survey_Number";
        String LAND_MEASUREMENT = "Land_Measurement";
        String PINCODE = "Pincode";
        String STATE = "State";
        String DISTRICT = "District";
        String BLOCK = "Block";
        String GRAM_PANCHAYAT = "Gram_Panchayat";
        String VILLAGE = "Village";
        String STREET = "Street";
        String DOOR_NUMBER = "Door_Number";
        String ADDRESS_STRING = "Address_String";
    }

    /**
     * Closes the shared handle only when it exists and is open, so repeated calls or a call before
     * any open do nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    //Delete Land Details
    public static boolean delete_Land()
    {
        // Removes every row whose Land_Id equals Land_SingleItem_FpoFarmer.get_Id(). A value
        // matching no row deletes nothing and still returns true.
        try
        {
            DataBaseHelper dbhelper = DataBaseHelper.getInstance(FPOApplication.getInstance());
            SQLiteDatabase database = dbhelper.getWritableDatabase();
            // The id is bound as text, e.g. 12 becomes "12", and it matches the text Land_Id
            // column directly.
            database.delete("Land", LandMasterColumn.LAND_ID + "= ?",
                    new String[]{String.valueOf(Land_SingleItem_FpoFarmer.get_Id())});
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        finally
        {
            closeDatabase();
        }
        // Reached only when the delete ran without throwing.
        return true;
    }

    /**
     * Get Land Details
     */
    public static List<LandMaster_FpoFarmer> get_LandDetailsList()
    {
        try
        {
            // Reads all rows of the Land table, unfiltered and unordered, into one model each,
            // including the local id.
            openDatabase();
            List<LandMaster_FpoFarmer> landDetailsList = new ArrayList<>();
            cursor = sqLiteDatabase.query("Land", null, null, null, null, null, null);
            // An empty table makes moveToFirst false, so an empty list is returned rather than
            // null.
            if (cursor.moveToFirst()) {
                do {
                    // Columns are fetched by name. An unknown name gives index -1, and the get
                    // then throws, so the whole read returns null.
                    int F_Id = cursor.getInt(cursor.getColumnIndex(LandMasterColumn.F_ID));
                    String Land_Id = cursor.getString(cursor.getColumnIndex(LandMasterColumn.LAND_ID));
                    String Land_OwnerShip = cursor.getString(cursor.getColumnIndex(LandMasterColumn.LAND_OWNERSHIP));
                    String Name_Of_The_Land_Owner = cursor.getString(cursor.getColumnIndex(LandMasterColumn.NAME_OF_THE_LAND_OWNER));
                    String No_Of_Years_Of_Lease = cursor.getString(cursor.getColumnIndex(LandMasterColumn.NO_OF_YEARS_OF_LEASE));
                    String Date_Of_Lease = cursor.getString(cursor.getColumnIndex(LandMasterColumn.DATE_OF_LEASE));
                    String Type_Of_Land = cursor.getString(cursor.getColumnIndex(LandMasterColumn.TYPE_OF_LAND));
                    String Measurement_Unit = cursor.getString(cursor.getColumnIndex(LandMasterColumn.MEASUREMENT_UNIT));
                    String Survey_Number = cursor.getString(cursor.getColumnIndex(LandMasterColumn.SURVEY_NUMBER));
                    String Land_Measurement = cursor.getString(cursor.getColumnIndex(LandMasterColumn.LAND_MEASUREMENT));
                    String Pincode = cursor.getString(cursor.getColumnIndex(LandMasterColumn.PINCODE));
                    String State = cursor.getString(cursor.getColumnIndex(LandMasterColumn.STATE));
                    String District = cursor.getString(cursor.getColumnIndex(LandMasterColumn.DISTRICT));
                    String Block = cursor.getString(cursor.getColumnIndex(LandMasterColumn.BLOCK));
                    String GramPanchayat = cursor.getString(cursor.getColumnIndex(LandMasterColumn.GRAM_PANCHAYAT));
                    String Village = cursor.getString(cursor.getColumnIndex(LandMasterColumn.VILLAGE));
                    String Street = cursor.getString(cursor.getColumnIndex(LandMasterColumn.STREET));
                    String DoorNumber = cursor.getString(cursor.getColumnIndex(LandMasterColumn.DOOR_NUMBER));
                    String AddressString = cursor.getString(cursor.getColumnIndex(LandMasterColumn.ADDRESS_STRING));

                    // The arguments are positional and must follow the LandMaster_FpoFarmer
                    // constructor order: local id, then Land_Id.
                    landDetailsList.add(new LandMaster_FpoFarmer(
                            F_Id, Land_Id,Land_OwnerShip,
                            Name_Of_The_Land_Owner,
                            No_Of_Years_Of_Lease,
                            Date_Of_Lease,
                            Type_Of_Land,
                            Measurement_Unit,
                            Survey_Number,
                            Land_Measurement,
                            Pincode,
                            State,
                            District,
                            Block,
                            GramPanchayat,
                            Village,
                            Street,
                            DoorNumber,
                            AddressString));
                } while (cursor.moveToNext());
            }
            return landDetailsList;
        } catch (Exception e)
        {
            e.printStackTrace();
            // Null marks a failure, as distinct from an empty list for no rows.
            return null;
        } finally {
            // Guards a failure that happened before the query set the cursor; the cursor is closed
            // before the database.
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
    }

    /**
     * Creates a new helper from the application context on each call and stores its writable
     * database in the shared field. Opening may create or upgrade the file and can throw, so
     * callers invoke it inside their try block.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Rewrites all non-key columns, Land_Id included, from the model. The rows are chosen by the
     * static Land_SingleItem_FpoFarmer.get_Id(), not by any id on the model, so that value must
     * name the land being edited. If the model carries a different Land_Id, the matched rows take
     * the model's value. The changed-row count is ignored, so true only means nothing threw.
     */
    public static boolean updateLandDetails(LandMaster_FpoFarmer landDetails)
    {
        try
        {
            openDatabase();
            // Log.e rejects a null message, so the measurement is passed through String.valueOf.
            Log.e("Measurement Values--", String.valueOf(landDetails.get_LandMeasurement()));
            ContentValues contentValues = new ContentValues();
            contentValues.put(LandMasterColumn.LAND_ID, landDetails.get_LandId());
            contentValues.put(LandMasterColumn.LAND_OWNERSHIP, landDetails.get_LandOwnerShip());
            contentValues.put(LandMasterColumn.NAME_OF_THE_LAND_OWNER, landDetails.get_NameOfTheLandOwner());
            contentValues.put(LandMasterColumn.NO_OF_YEARS_OF_LEASE, landDetails.get_No_Of_Years_Of_Lease());
            contentValues.put(LandMasterColumn.DATE_OF_LEASE, landDetails.get_DateOfLease());
            contentValues.put(LandMasterColumn.TYPE_OF_LAND, landDetails.get_Type_Of_Land());
            contentValues.put(LandMasterColumn.MEASUREMENT_UNIT, landDetails.get_MeasurementUnit());
            contentValues.put(LandMasterColumn.SURVEY_NUMBER, landDetails.get_SurveyNumber());
            contentValues.put(LandMasterColumn.LAND_MEASUREMENT, landDetails.get_LandMeasurement());
            contentValues.put(LandMasterColumn.PINCODE, landDetails.get_Pincode());
            contentValues.put(LandMasterColumn.STATE, landDetails.get_State());
            contentValues.put(LandMasterColumn.DISTRICT, landDetails.get_District());
            contentValues.put(LandMasterColumn.BLOCK, landDetails.get_Block());
            contentValues.put(LandMasterColumn.GRAM_PANCHAYAT, landDetails.get_GramPanchayat());
            contentValues.put(LandMasterColumn.VILLAGE, landDetails.get_Village());
            contentValues.put(LandMasterColumn.STREET, landDetails.get_Street());
            contentValues.put(LandMasterColumn.DOOR_NUMBER, landDetails.get_DoorNumber());
            contentValues.put(LandMasterColumn.ADDRESS_STRING, landDetails.get_AddressString());


            // Matching is on Land_Id, not local_Id, so every row sharing that value is rewritten.
            sqLiteDatabase.update("Land", contentValues, LandMasterColumn.LAND_ID + " = ?",
                    new String[]{String.valueOf(Land_SingleItem_FpoFarmer.get_Id())});
            // Logged whenever update returns, whether or not any row matched.
            Log.e("Checking!!","Yes Doing!!!!");
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        finally{
            closeDatabase();
        }
        return true;
    }
}
