/*
 * Saves irrigation details for a farmer, such as water sources, well counts, subsidies, farm pond
 * answers and an address block, in a local SQLite table and reads them back as IrrigationMaster
 * objects. Add, list and update open a fresh handle through openDatabase, map model getters to the
 * names in IrrigationMasterColumn through ContentValues, and close the handle in a finally block.
 * The helper, handle and cursor are static fields shared by all calls. Delete takes its row id
 * from the static Irrigation_SingleItem.getLocalId(), while update takes it from the passed
 * IrrigationMaster, so the two can target different rows.
 */
package com.miritro.fpo.database.addfarmer_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.IrrigationMaster;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Irrigation_SingleItem;

import java.util.ArrayList;
import java.util.List;

public class IrrigationProvider {
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Produces "create table Irrigation(local_Id INTEGER PRIMARY KEY
     * AUTOINCREMENT,Source_of_Irrigation TEXT,...,Address_Flag text)"; well counts and the flag
     * are text, so SQLite keeps them as the strings given. The list must stay in step with the
     * keys in addIrrigationDetails and update_Irrigation and the reads in get_IrrigationMaster.
     */
    public static final String CREATE_IRRIGATION_TABLE = "create table "
            + IrrigationMasterColumn.IRRIGATION_TABLE
            + "("
            + IrrigationMasterColumn.F_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            +
            IrrigationMasterColumn.SOURCE_OF_IRRIGATION
            + " TEXT,"
            +
            IrrigationMasterColumn.NO_OF_WELL
            + " text,"
            +
            IrrigationMasterColumn.NO_OF_TUBE_WELL
            + " text,"
            +
            IrrigationMasterColumn.METHOD_OF_IRRIGATION
            + " text,"
            +
            IrrigationMasterColumn.SUBSIDY_AVAILED
            + " text,"
            +
            IrrigationMasterColumn.YEARS_OF_SUBSIDY_CLAIMED
            + " text,"
            +
            IrrigationMasterColumn.FARM_POND
            + " text,"
            +
            IrrigationMasterColumn.SUBSIDY_AVAILED_FARM_POND
            + " text,"
            +
            IrrigationMasterColumn.INTERESTED_TO_CONSTRUCT_FARM_POND
            + " text,"+
            IrrigationMasterColumn.PINCODE
            + " text,"+
            IrrigationMasterColumn.STATE
            + " text,"+
            IrrigationMasterColumn.DISTRICT
            + " text,"+
            IrrigationMasterColumn.BLOCK
            + " text,"+
            IrrigationMasterColumn.GRAM_PANCHAYAT
            + " text,"+
            IrrigationMasterColumn.VILLAGE
            + " text,"+
            IrrigationMasterColumn.STREET
            + " text,"+
            IrrigationMasterColumn.DOOR_NUMBER
            + " text,"+
            IrrigationMasterColumn.ADDRESS_FLAG
            + " text"
            + ")";

    /**
     * Names shared by the create statement, inserts, updates and cursor reads; the address names
     * match those in the basic info table but belong to this table alone.
     */
    public interface IrrigationMasterColumn {
        String IRRIGATION_TABLE = "Irrigation";
        String F_ID = "local_Id";

        String SOURCE_OF_IRRIGATION = "Source_of_Irrigation";
        String NO_OF_WELL = "No_Of_well";
        String NO_OF_TUBE_WELL = "No_Of_TubeWell";
        String METHOD_OF_IRRIGATION = "Method_Of_Irrigation";
        String SUBSIDY_AVAILED = "Subsidy_Availed";
        String YEARS_OF_SUBSIDY_CLAIMED = "Years_Of_Subsidy_Claimed";
        String FARM_POND = "Farm_Pond";
        String SUBSIDY_AVAILED_FARM_POND = "Subsidy_Availed_FarmPond";
        String INTERESTED_TO_CONSTRUCT_FARM_POND = "Interested_To_Construct_FarmPond";

        /**
         * Address block held per irrigation row alongside ADDRESS_FLAG; these columns are written
         * and read like any other text field here.
         */
        String PINCODE = "Pincode";
        String STATE = "State";
        String DISTRICT = "District";
        String BLOCK = "Block";
        String GRAM_PANCHAYAT = "Gram_Panchayat";
        String VILLAGE = "Village";
        String STREET = "Street";
        String DOOR_NUMBER = "Door_Number";
        String ADDRESS_FLAG = "Address_Flag";

    }

    /**
     * Only sets the static helper from the Activity; openDatabase swaps it for one built from the
     * application context.
     */
    public IrrigationProvider(Activity _context) {
        dataHelper = new DataBaseHelper(_context);
    }

    /**
     * Inserts one irrigation row from the model and returns true on a new row id, false when
     * insert reports -1 or the try throws.
     */
    public static boolean addIrrigationDetails(IrrigationMaster irrigationMaster) {

        try {
            openDatabase();

            // local_Id is omitted so AUTOINCREMENT picks it; null getter values are stored as SQL
            // NULL.
            ContentValues cValues = new ContentValues();
            cValues.put(IrrigationMasterColumn.SOURCE_OF_IRRIGATION, irrigationMaster.get_Source_of_Irrigation());
            cValues.put(IrrigationMasterColumn.NO_OF_WELL, irrigationMaster.get_No_Of_well());
            cValues.put(IrrigationMasterColumn.NO_OF_TUBE_WELL, irrigationMaster.get_No_Of_TubeWell());
            cValues.put(IrrigationMasterColumn.METHOD_OF_IRRIGATION, irrigationMaster.get_Method_Of_Irrigation());
            cValues.put(IrrigationMasterColumn.SUBSIDY_AVAILED, irrigationMaster.get_Subsidy_Availed());
            cValues.put(IrrigationMasterColumn.YEARS_OF_SUBSIDY_CLAIMED, irrigationMaster.get_Years_Of_Subsidy_Claimed());
            cValues.put(IrrigationMasterColumn.FARM_POND, irrigationMaster.get_Farm_Pond());
            cValues.put(IrrigationMasterColumn.SUBSIDY_AVAILED_FARM_POND, irrigationMaster.get_Subsidy_Availed_FarmPond());
            cValues.put(IrrigationMasterColumn.INTERESTED_TO_CONSTRUCT_FARM_POND, irrigationMaster.get_Interested_To_Construct_FarmPond());

            cValues.put(IrrigationMasterColumn.PINCODE, irrigationMaster.get_Pincode());
            cValues.put(IrrigationMasterColumn.STATE, irrigationMaster.get_State());
            cValues.put(IrrigationMasterColumn.DISTRICT, irrigationMaster.get_District());
            cValues.put(IrrigationMasterColumn.BLOCK, irrigationMaster.get_Block());
            cValues.put(IrrigationMasterColumn.GRAM_PANCHAYAT, irrigationMaster.get_GramPanchayat());
            cValues.put(IrrigationMasterColumn.VILLAGE, irrigationMaster.get_Village());
            cValues.put(IrrigationMasterColumn.STREET, irrigationMaster.get_Street());
            cValues.put(IrrigationMasterColumn.DOOR_NUMBER, irrigationMaster.get_DoorNumber());
            cValues.put(IrrigationMasterColumn.ADDRESS_FLAG, irrigationMaster.get_AddressFlag());
            // The finally still runs after this result is computed, closing the handle.
            return sqLiteDatabase.insert(IrrigationMasterColumn.IRRIGATION_TABLE, null, cValues) != -1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * Calling it with no open handle does nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Deletes the row whose local_Id equals Irrigation_SingleItem.getLocalId(), as a bound
     * argument; true comes back whether a row matched, none matched or the call threw.
     */
    public static boolean delete_Irrigation() {
        SQLiteDatabase sqlDB = null;
        try {
            // Goes through DataBaseHelper.getInstance instead of openDatabase, so the
            // closeDatabase below acts on the static handle, not on sqlDB.
            sqlDB = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            sqlDB.delete(IrrigationMasterColumn.IRRIGATION_TABLE,
                    IrrigationMasterColumn.F_ID + "= ?",
                    new String[]{String.valueOf(Irrigation_SingleItem.getLocalId())});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * Static so the finally in get_IrrigationMaster can close it after any return path.
     */
    static Cursor cursor;

    /**
     * Reads all rows with no filter or ordering; an empty table gives an empty list and an
     * exception gives null.
     */
    public static List<IrrigationMaster> get_IrrigationMaster() {
        try {
            openDatabase();
            List<IrrigationMaster> irrigationMaster_Lists = new ArrayList<IrrigationMaster>();

            cursor = sqLiteDatabase.query(IrrigationMasterColumn.IRRIGATION_TABLE, null, null, null, null, null, null);
            // An empty result makes this false and the method returns the empty list.
            if (cursor.moveToFirst()) {
                do {
                    // Lookups go by name on each row; a missing column gives index -1, the read
                    // throws and the method returns null rather than the rows built so far.
                    int id = cursor.getInt(cursor.getColumnIndex(IrrigationMasterColumn.F_ID));
                    String Source_of_Irrigation = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.SOURCE_OF_IRRIGATION));
                    String No_Of_well = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.NO_OF_WELL));
                    String No_Of_TubeWell = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.NO_OF_TUBE_WELL));
                    String Method_Of_Irrigation = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.METHOD_OF_IRRIGATION));
                    String Subsidy_Availed = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.SUBSIDY_AVAILED));
                    String Years_Of_Subsidy_Claimed = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.YEARS_OF_SUBSIDY_CLAIMED));
                    String FarmPond = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.FARM_POND));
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
                    String AddressFlag = cursor.getString(cursor.getColumnIndex(IrrigationMasterColumn.ADDRESS_FLAG));


                    // Nineteen positional arguments, id first and address flag last; they must
                    // follow the IrrigationMaster constructor's order, since swapped strings still
                    // compile.
                    IrrigationMaster irrigationMaster = new IrrigationMaster(id,
                            Source_of_Irrigation,
                            No_Of_well,
                            No_Of_TubeWell,
                            Method_Of_Irrigation,
                            Subsidy_Availed,
                            Years_Of_Subsidy_Claimed,
                            FarmPond,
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
                            AddressFlag);

                    irrigationMaster_Lists.add(irrigationMaster);

                } while (cursor.moveToNext());
            }
            return irrigationMaster_Lists;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }
        // Only reached after an exception; callers must check for null separately from an empty
        // list.
        return null;
    }

    /**
     * Rebuilds the helper from the application context each time; onOpen is handed the previous
     * static handle, which is null before the first open, and then a writable handle replaces it.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    // Returns false when the update failed, true otherwise.
    public static boolean update_Irrigation(IrrigationMaster irrigationMaster) {

        // The row comes from irrigationMaster.getLocalId(), so the object passed must carry the
        // stored id, for example one read through get_IrrigationMaster.
        try {
            openDatabase();
            // Every data column, address fields included, is overwritten; local_Id is left out so
            // the key stays as it was.
            ContentValues cValues = new ContentValues();
            cValues.put(IrrigationMasterColumn.SOURCE_OF_IRRIGATION, irrigationMaster.get_Source_of_Irrigation());
            cValues.put(IrrigationMasterColumn.NO_OF_WELL, irrigationMaster.get_No_Of_well());
            cValues.put(IrrigationMasterColumn.NO_OF_TUBE_WELL, irrigationMaster.get_No_Of_TubeWell());
            cValues.put(IrrigationMasterColumn.METHOD_OF_IRRIGATION, irrigationMaster.get_Method_Of_Irrigation());
            cValues.put(IrrigationMasterColumn.SUBSIDY_AVAILED, irrigationMaster.get_Subsidy_Availed());
            cValues.put(IrrigationMasterColumn.YEARS_OF_SUBSIDY_CLAIMED, irrigationMaster.get_Years_Of_Subsidy_Claimed());
            cValues.put(IrrigationMasterColumn.FARM_POND, irrigationMaster.get_Farm_Pond());
            cValues.put(IrrigationMasterColumn.SUBSIDY_AVAILED_FARM_POND, irrigationMaster.get_Subsidy_Availed_FarmPond());
            cValues.put(IrrigationMasterColumn.INTERESTED_TO_CONSTRUCT_FARM_POND, irrigationMaster.get_Interested_To_Construct_FarmPond());
            cValues.put(IrrigationMasterColumn.PINCODE, irrigationMaster.get_Pincode());
            cValues.put(IrrigationMasterColumn.STATE, irrigationMaster.get_State());
            cValues.put(IrrigationMasterColumn.DISTRICT, irrigationMaster.get_District());
            cValues.put(IrrigationMasterColumn.BLOCK, irrigationMaster.get_Block());
            cValues.put(IrrigationMasterColumn.GRAM_PANCHAYAT, irrigationMaster.get_GramPanchayat());
            cValues.put(IrrigationMasterColumn.VILLAGE, irrigationMaster.get_Village());
            cValues.put(IrrigationMasterColumn.STREET, irrigationMaster.get_Street());
            cValues.put(IrrigationMasterColumn.DOOR_NUMBER, irrigationMaster.get_DoorNumber());
            cValues.put(IrrigationMasterColumn.ADDRESS_FLAG, irrigationMaster.get_AddressFlag());

            // The id is bound as an argument, unlike the string-built where clauses in the other
            // two update methods; the count of changed rows is ignored, so an id matching no row
            // changes nothing and still leads to true.
            sqLiteDatabase.update(IrrigationMasterColumn.IRRIGATION_TABLE, cValues,
                    IrrigationMasterColumn.F_ID + "= ?", new String[]{String.valueOf(irrigationMaster.getLocalId())});
        } catch (Exception e) {
            e.printStackTrace();
            // The finally still closes the handle before false is returned.
            return false;
        } finally {
            closeDatabase();
        }
        return true;

    }
}
