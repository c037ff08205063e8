/*
 * Stores farmer irrigation records in a local SQLite table named Irrigation, and inserts, reads,
 * updates and deletes them. The create statement and the column-name interface define the schema.
 * Every ContentValues block and cursor read goes through that interface, so a new column must be
 * added to both and to each write and read. The insert, query and update methods first call
 * openDatabase to put a writable handle into the shared static field, and release it in a finally
 * block through closeDatabase. The delete takes its handle from the helper's shared instance and
 * picks its row by the local id held statically in Irrigation_SingleItem_FpoFarmer. Exceptions are
 * caught and printed, then reported as false or null instead of being thrown.
 */
package com.miritro.fpo.database.profile_fpo_farmer;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.profile_fpo_farmer.model.IrrigationMaster_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Irrigation_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

public class IrrigationProvider_FpoFarmer
{
    //Note:While creating a new table or inserting a value check the type of value that matches the column.

    //Creating  IrrigationMaster Table
    public static final String CREATE_IRRIGATION_TABLE = "create table Irrigation"
            + "("+IrrigationMasterColumn.F_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +IrrigationMasterColumn.SOURCE_OF_IRRIGATION+" TEXT,"+
            IrrigationMasterColumn.NO_OF_WELL+" text,"+
            IrrigationMasterColumn.NO_OF_TUBE_WELL+" text,"+
            IrrigationMasterColumn.METHOD_OF_IRRIGATION+" text,"+
            IrrigationMasterColumn.SUBSIDY_AVAILED+" text," +
            IrrigationMasterColumn.YEARS_OF_SUBSIDY_CLAIMED+" text,"+
            IrrigationMasterColumn.FARM_POND+" text,"+
            IrrigationMasterColumn.SUBSIDY_AVAILED_FARM_POND+" text,"+
            IrrigationMasterColumn.INTERESTED_TO_CONSTRUCT_FARM_POND+" text,"+
            IrrigationMasterColumn.PINCODE+" text,"+
            IrrigationMasterColumn.STATE+" text,"+
            IrrigationMasterColumn.DISTRICT+" text,"+
            IrrigationMasterColumn.BLOCK+" text,"+
            IrrigationMasterColumn.GRAM_PANCHAYAT+" text,"+
            IrrigationMasterColumn.VILLAGE+" text,"+
            IrrigationMasterColumn.STREET+" text,"+
            IrrigationMasterColumn.DOOR_NUMBER+" text,"+
            IrrigationMasterColumn.ADDRESS_FLAG+" text)";

    /**
     * Static, so every method and every instance share one handle, and each openDatabase call
     * replaces it with a new one.
     */
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Replaced by the constructor and again by each openDatabase call.
     */
    private static DataBaseHelper dataHelper;
    /**
     * Cursor of the latest query, kept in a static field so the finally block of
     * get_IrrigationMaster can close it; it is not reset to null after closing.
     */
    static Cursor cursor;

    /**
     * Only sets the shared helper from the activity; the static methods need no instance, because
     * openDatabase builds its own helper from the application context.
     */
    public IrrigationProvider_FpoFarmer(Activity activity)
    {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Fills every non-key column from the model's getters and leaves local_Id for SQLite to
     * assign. Returns true only when insert gives a row id other than -1. A rejected row, which
     * insert reports as -1, or any exception yields false, and the handle is closed in both cases.
     */
    public static boolean addIrrigationDetails(IrrigationMaster_FpoFarmer irrigationDetails)
    {
        try
        {
            long insertFlag;
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(IrrigationMasterColumn.SOURCE_OF_IRRIGATION, irrigationDetails.get_Source_of_Irrigation());
            contentValues.put(IrrigationMasterColumn.NO_OF_WELL, irrigationDetails.get_No_Of_well());
            contentValues.put(IrrigationMasterColumn.NO_OF_TUBE_WELL, irrigationDetails.get_No_Of_TubeWell());
            contentValues.put(IrrigationMasterColumn.METHOD_OF_IRRIGATION, irrigationDetails.get_Method_Of_Irrigation());
            contentValues.put(IrrigationMasterColumn.SUBSIDY_AVAILED, irrigationDetails.get_Subsidy_Availed());
            contentValues.put(IrrigationMasterColumn.YEARS_OF_SUBSIDY_CLAIMED, irrigationDetails.get_Years_Of_Subsidy_Claimed());
            contentValues.put(IrrigationMasterColumn.FARM_POND, irrigationDetails.get_Farm_Pond());
            contentValues.put(IrrigationMasterColumn.SUBSIDY_AVAILED_FARM_POND, irrigationDetails.get_Subsidy_Availed_FarmPond());
            contentValues.put(IrrigationMasterColumn.INTERESTED_TO_CONSTRUCT_FARM_POND, irrigationDetails.get_Interested_To_Construct_FarmPond());
            contentValues.put(IrrigationMasterColumn.PINCODE, irrigationDetails.get_Pincode());
            contentValues.put(IrrigationMasterColumn.STATE, irrigationDetails.get_State());
            contentValues.put(IrrigationMasterColumn.DISTRICT, irrigationDetails.get_District());
            contentValues.put(IrrigationMasterColumn.BLOCK, irrigationDetails.get_Block());
            contentValues.put(IrrigationMasterColumn.GRAM_PANCHAYAT, irrigationDetails.get_GramPanchayat());
            contentValues.put(IrrigationMasterColumn.VILLAGE, irrigationDetails.get_Village());
            contentValues.put(IrrigationMasterColumn.STREET, irrigationDetails.get_Street());
            contentValues.put(IrrigationMasterColumn.DOOR_NUMBER, irrigationDetails.get_DoorNumber());
            contentValues.put(IrrigationMasterColumn.ADDRESS_FLAG, irrigationDetails.get_AddressFlag());
            // insert returns the new row's id, or -1 when SQLite rejects the row instead of
            // throwing.
            insertFlag = sqLiteDatabase.insert("Irrigation", null, contentValues);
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
    /**
     * Column names shared by the create statement, the writes and the reads. The reads look each
     * column up by these names, so renaming a constant without changing an existing table makes
     * getColumnIndex return -1 and the read fail.
     */
    public interface IrrigationMasterColumn
    {
        public static final String F_ID = "local_Id";
        public static final String SOURCE_OF_IRRIGATION = "Source_of_Irrigation";
        public static final String NO_OF_WELL = "No_Of_well";
        public static final String NO_OF_TUBE_WELL = "No_Of_TubeWell";
        public static final String METHOD_OF_IRRIGATION = "Method_Of_Irrigation";
        public static final String SUBSIDY_AVAILED = "Subsidy_Availed";
        public static final String YEARS_OF_SUBSIDY_CLAIMED = "Years_Of_Subsidy_Claimed";
        public static final String FARM_POND = "Farm_Pond";
        public static final String SUBSIDY_AVAILED_FARM_POND = "Subsidy_Availed_FarmPond";
        public static final String INTERESTED_TO_CONSTRUCT_FARM_POND = "Interested_To_Construct_FarmPond";
        public static final String PINCODE = "Pincode";
        public static final String STATE = "State";
        public static final String DISTRICT = "District";
        public static final String BLOCK = "Block";
        public static final String GRAM_PANCHAYAT = "Gram_Panchayat";
        public static final String VILLAGE = "Village";
        public static final String STREET = "Street";
        public static final String DOOR_NUMBER = "Door_Number";
        public static final String ADDRESS_FLAG = "Address_Flag";
    }

    /**
     * Closes the shared handle only if it exists and is still open, so a second call or a call
     * before any open does nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Deletes the row whose local_Id equals the id held statically by
     * Irrigation_SingleItem_FpoFarmer, so that id must be set to the target record before calling.
     * An id matching no row deletes nothing and still returns true; false means an exception was
     * thrown.
     */
    public static boolean delete_Irrigation()
    {
        try
        {
            DataBaseHelper dbhelper = DataBaseHelper.getInstance(FPOApplication.getInstance());
            SQLiteDatabase database = dbhelper.getWritableDatabase();
            // The id is bound as text, e.g. 7 becomes "7", and SQLite converts it for comparison
            // because local_Id has integer affinity.
            database.delete("Irrigation", IrrigationMasterColumn.F_ID+"= ?", new String[]{String.valueOf(Irrigation_SingleItem_FpoFarmer.getLocalId())});
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        finally
        {
            closeDatabase();
        }
        // Reached only when the delete ran without an exception.
        return true;
    }

    /**
     * Get Irrigation Details
     */
    public static List<IrrigationMaster_FpoFarmer> get_IrrigationMaster()
    {
        // Reads every row of the table with no filter or ordering and builds one model per row,
        // local id included.
        try
        {
            openDatabase();
            List<IrrigationMaster_FpoFarmer> irrigationMaster_fpoFarmers = new ArrayList<>();
            // Passing null for columns, selection, grouping and order selects all columns of all
            // rows.
            cursor = sqLiteDatabase.query("Irrigation", null, null, null, null, null, null);
            // moveToFirst is false for an empty table, so the loop is skipped and an empty list,
            // not null, is returned.
            if (cursor.moveToFirst()) {
                do {
                    // Each value is fetched by column name. An unknown name gives index -1, and
                    // the following get throws, which the catch turns into a null result.
                    int F_Id = cursor.getInt(cursor.getColumnIndex(IrrigationMasterColumn.F_ID));
                    String Source_of_Irrigation = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.SOURCE_OF_IRRIGATION));
                    String No_Of_well = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.NO_OF_WELL));
                    String No_Of_TubeWell = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.NO_OF_TUBE_WELL));
                    String Method_Of_Irrigation = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.METHOD_OF_IRRIGATION));
                    String Subsidy_Availed = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.SUBSIDY_AVAILED));
                    String Years_Of_Subsidy_Claimed = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.YEARS_OF_SUBSIDY_CLAIMED));
                    String Farm_Pond = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.FARM_POND));
                    String Subsidy_Availed_FarmPond = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.SUBSIDY_AVAILED_FARM_POND));
                    String Interested_To_Construct_FarmPond = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.INTERESTED_TO_CONSTRUCT_FARM_POND));
                    String Pincode = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.PINCODE));
                    String State = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.STATE));
                    String District = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.DISTRICT));
                    String Block = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.BLOCK));
                    String GramPanchayat = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.GRAM_PANCHAYAT));
                    String Village = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.VILLAGE));
                    String Street = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.STREET));
                    String DoorNumber = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.DOOR_NUMBER));
                    String Address_Flag = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.ADDRESS_FLAG));

                    // The arguments are positional, so their order must match the parameter order
                    // of the IrrigationMaster_FpoFarmer constructor, with the local id first.
                    irrigationMaster_fpoFarmers.add(new IrrigationMaster_FpoFarmer(
                            F_Id, Source_of_Irrigation,
                            No_Of_well,
                            No_Of_TubeWell,
                            Method_Of_Irrigation,
                            Subsidy_Availed,
                            Years_Of_Subsidy_Claimed,
                            Farm_Pond,
                            Subsidy_Availed_FarmPond,
                            Interested_To_Construct_FarmPond,
                            Pincode,
                            State,
                            District,
                            Block,
                            GramPanchayat,
                            Village,
                            Street,
                            DoorNumber,
                            Address_Flag));
                } while (cursor.moveToNext());
            }
            return irrigationMaster_fpoFarmers;
        } catch (Exception e)
        {
            e.printStackTrace();
            // Null signals a failure while an empty list means no rows, so callers must tell the
            // two apart.
            return null;
        } finally {
            // The null check covers a failure before any query assigned the cursor; the cursor is
            // closed before the database handle.
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
    }

    /**
     * Builds a new helper from the application context on each call and stores its writable
     * database in the shared field used by the insert, query and update methods.
     * getWritableDatabase may create or upgrade the database file and can throw, which is why
     * callers invoke this inside their try block.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Overwrites all non-key columns of the row whose local_Id equals the model's getLocalId().
     * The count of changed rows is ignored, so true only means nothing threw; an id matching no
     * row still returns true with nothing changed.
     */
    public static boolean update_Irrigation(IrrigationMaster_FpoFarmer irrigationDetails)
    {
        try
        {
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(IrrigationMasterColumn.SOURCE_OF_IRRIGATION, irrigationDetails.get_Source_of_Irrigation());
            contentValues.put(IrrigationMasterColumn.NO_OF_WELL, irrigationDetails.get_No_Of_well());
            contentValues.put(IrrigationMasterColumn.NO_OF_TUBE_WELL, irrigationDetails.get_No_Of_TubeWell());
            contentValues.put(IrrigationMasterColumn.METHOD_OF_IRRIGATION, irrigationDetails.get_Method_Of_Irrigation());
            contentValues.put(IrrigationMasterColumn.SUBSIDY_AVAILED, irrigationDetails.get_Subsidy_Availed());
            contentValues.put(IrrigationMasterColumn.YEARS_OF_SUBSIDY_CLAIMED, irrigationDetails.get_Years_Of_Subsidy_Claimed());
            contentValues.put(IrrigationMasterColumn.FARM_POND, irrigationDetails.get_Farm_Pond());
            contentValues.put(IrrigationMasterColumn.SUBSIDY_AVAILED_FARM_POND, irrigationDetails.get_Subsidy_Availed_FarmPond());
            contentValues.put(IrrigationMasterColumn.INTERESTED_TO_CONSTRUCT_FARM_POND, irrigationDetails.get_Interested_To_Construct_FarmPond());
            contentValues.put(IrrigationMasterColumn.PINCODE, irrigationDetails.get_Pincode());
            contentValues.put(IrrigationMasterColumn.STATE, irrigationDetails.get_State());
            contentValues.put(IrrigationMasterColumn.DISTRICT, irrigationDetails.get_District());
            contentValues.put(IrrigationMasterColumn.BLOCK, irrigationDetails.get_Block());
            contentValues.put(IrrigationMasterColumn.GRAM_PANCHAYAT, irrigationDetails.get_GramPanchayat());
            contentValues.put(IrrigationMasterColumn.VILLAGE, irrigationDetails.get_Village());
            contentValues.put(IrrigationMasterColumn.STREET, irrigationDetails.get_Street());
            contentValues.put(IrrigationMasterColumn.DOOR_NUMBER, irrigationDetails.get_DoorNumber());
            contentValues.put(IrrigationMasterColumn.ADDRESS_FLAG, irrigationDetails.get_AddressFlag());

            // The model's id is bound as text, e.g. getLocalId() of 3 binds "3", compared against
            // the integer key.
            sqLiteDatabase.update("Irrigation", contentValues, IrrigationMasterColumn.F_ID + "= ?", new String[]{String.valueOf(irrigationDetails.getLocalId())});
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
