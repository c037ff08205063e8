/*
 * Stores a farmer's organic-farming certification records in the local SQLite table
 * Organic_Farming and converts rows to and from OrganicFarmingMaster objects. Every method that
 * touches data is static. Each calls openDatabase to put a writable handle into the shared static
 * field, runs one insert, query, update or delete, and calls closeDatabase in a finally block.
 * Insert reports failure as false and the read reports it as null, while update and delete report
 * success as noted on each. The names in Organic_Farming_MasterColumn feed both the schema string
 * and every ContentValues and cursor lookup, so renaming one changes both sides together.
 */
package com.miritro.fpo.database.addfarmer_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.OrganicFarmingMaster;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.OrganicFarming_SingleItem;

import java.util.ArrayList;
import java.util.List;

public class Organic_FarmingProvider {

    /**
     * Shared by every static method of this class. openDatabase assigns it and closeDatabase
     * closes it, so within one method the handle is usable only between those two calls.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Kept in a static field so the finally block of the read method can close it. After that
     * method returns, it still refers to the last, already closed cursor.
     */
    static Cursor organicFarmingCursor;

    /**
     * Sets the shared static helper from the given Activity. openDatabase replaces it with a
     * helper built from the application instance, so the static methods work whether or not this
     * constructor has run.
     */
    public Organic_FarmingProvider(Activity mActivity) {

        dataHelper = new DataBaseHelper(mActivity);
    }

    /**
     * Every column except the autoincrement key is text, so the dates and the cultivation area are
     * stored as the strings the model returns. The table name here must match the
     * "Organic_Farming" literal passed to insert, query, update and delete.
     */
    public static final String CREATE_ORGANIC_FARMING_TABLE = "create table Organic_Farming" +
            "(" + Organic_Farming_MasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Organic_Farming_MasterColumn.ORGANIC_FARMING_CERTIFICATION + " TEXT," + Organic_Farming_MasterColumn.CERTIFICATION_NUMBER + " TEXT," + Organic_Farming_MasterColumn.DATE_OF_CERTIFICATION + " text," + Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_FROM_DATE + " text,"
            + Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_TO_DATE + " text," + Organic_Farming_MasterColumn.AGENCY_NAME + " text," + Organic_Farming_MasterColumn.ACCREDITATION + " text,"
            + Organic_Farming_MasterColumn.CERTIFIED_PRODUCT + " text," + Organic_Farming_MasterColumn.JURISDICTION + " text," + Organic_Farming_MasterColumn.CULTIVATION_AREA + " text," + Organic_Farming_MasterColumn.LAND_IDENTIFICATION + " text)";

    /**
     * Column names of the Organic_Farming table.
     */

    public interface Organic_Farming_MasterColumn {

        /**
         * Key filled by SQLite on insert. No put writes it; update and delete use it to choose the
         * row.
         */
        public static final String F_ID = "local_Id";
        public static final String ORGANIC_FARMING_CERTIFICATION = "Organic_Farming_Certification";
        public static final String CERTIFICATION_NUMBER = "CertificationNumber";
        public static final String DATE_OF_CERTIFICATION = "DateOfCertification";
        public static final String EFFECTIVE_PERIOD_FROM_DATE = "EffectivePeriodFromDate";
        public static final String EFFECTIVE_PERIOD_TO_DATE = "EffectivePeriodToDate";
        public static final String AGENCY_NAME = "AgencyName";
        public static final String ACCREDITATION = "Accreditation";
        public static final String CERTIFIED_PRODUCT = "CertifiedProduct";
        public static final String JURISDICTION = "Jurisdiction";
        public static final String CULTIVATION_AREA = "CultivationArea";
        public static final String LAND_IDENTIFICATION = "LandIdentification";

    }

    /**
     * Add Organic_Farming details in database.
     */
    public static boolean addOrganic_FarmingDetails(OrganicFarmingMaster addFarmerMaster) {

        // The result is true only when insert returns a row id. insert reports a failed row as -1,
        // which becomes false, and any exception caught below also ends as false.
        boolean inserted = false;
        try {
            openDatabase();

            // local_Id is left out so SQLite assigns the next key itself. The put order does not
            // matter because ContentValues is keyed by column name.
            ContentValues values = new ContentValues();

            values.put(Organic_Farming_MasterColumn.ORGANIC_FARMING_CERTIFICATION, addFarmerMaster.get_OrganicFarmingCertification());
            values.put(Organic_Farming_MasterColumn.CERTIFICATION_NUMBER, addFarmerMaster.get_CertificationNumber());
            values.put(Organic_Farming_MasterColumn.DATE_OF_CERTIFICATION, addFarmerMaster.get_DateOfCertification());
            values.put(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_FROM_DATE, addFarmerMaster.get_EffectivePeriodFromDate());
            values.put(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_TO_DATE, addFarmerMaster.get_EffectivePeriodToDate());
            values.put(Organic_Farming_MasterColumn.AGENCY_NAME, addFarmerMaster.get_AgencyName());
            values.put(Organic_Farming_MasterColumn.ACCREDITATION, addFarmerMaster.get_Accreditation());
            values.put(Organic_Farming_MasterColumn.CERTIFIED_PRODUCT, addFarmerMaster.get_CertifiedProduct());
            values.put(Organic_Farming_MasterColumn.JURISDICTION, addFarmerMaster.get_Jurisdiction());
            values.put(Organic_Farming_MasterColumn.CULTIVATION_AREA, addFarmerMaster.get_CultivationArea());
            values.put(Organic_Farming_MasterColumn.LAND_IDENTIFICATION, addFarmerMaster.get_LandIdentification());

            //Insert data into database.
            inserted = sqLiteDatabase.insert("Organic_Farming", null, values) != -1;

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
    public static List<OrganicFarmingMaster> get_Organic_FarmingDetailsList() {

        // Null is returned only when an exception was caught. An empty table gives an empty list,
        // because the list is created before the query runs.
        List<OrganicFarmingMaster> masters = null;
        try {

            openDatabase();

            masters = new ArrayList<>();

            // Null projection, selection and ordering read every column of every row, in whatever
            // order SQLite returns them.
            organicFarmingCursor = sqLiteDatabase.query("Organic_Farming", null, null, null, null, null, null);

            // moveToFirst is false for an empty result, which skips the loop. Otherwise the
            // do-while runs once per row until moveToNext moves past the last one.
            if (organicFarmingCursor.moveToFirst()) {

                do {

                    // getColumnIndex gives -1 for a name missing from the result, and reading at
                    // -1 throws. The catch then turns the whole read into null, so each name here
                    // must match the schema.
                    int fid = organicFarmingCursor.getInt(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.F_ID));
                    String organicFarmingCertification = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.ORGANIC_FARMING_CERTIFICATION));
                    String certificationNumber = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.CERTIFICATION_NUMBER));
                    String dateOfCertification = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.DATE_OF_CERTIFICATION));
                    String effectivePeriodFromDate = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_FROM_DATE));
                    String effectivePeriodToDate = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_TO_DATE));
                    String agencyName = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.AGENCY_NAME));
                    String accreditation = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.ACCREDITATION));
                    String certifiedProduct = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.CERTIFIED_PRODUCT));
                    String jurisdiction = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.JURISDICTION));
                    String cultivationArea = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.CULTIVATION_AREA));
                    String landIdentification = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.LAND_IDENTIFICATION));


                    // Arguments follow the constructor's order, key first. Swapping two string
                    // arguments would still compile but put values into the wrong fields.
                    OrganicFarmingMaster addCropMaster = new OrganicFarmingMaster(fid, organicFarmingCertification, certificationNumber, dateOfCertification, effectivePeriodFromDate, effectivePeriodToDate, agencyName, accreditation,
                            certifiedProduct, jurisdiction, cultivationArea, landIdentification);

                    masters.add(addCropMaster);

                } while (organicFarmingCursor.moveToNext());


            }

        } catch (Exception e) {
            e.printStackTrace();
            masters = null;

        } finally {
            // The cursor is closed before the database, so its resources are released while the
            // connection is still open.
            if (organicFarmingCursor != null) {
                organicFarmingCursor.close();
            }

            closeDatabase();

        }
        return masters;
    }

    /**
     * Get readable and writable database.
     */
    public static void openDatabase() {
        // A new helper is built from the application instance on every call, so the handle does
        // not depend on any particular Activity.
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());

        // onOpen receives the field's previous value. That is null on the first call, or the
        // handle from an earlier call, before getWritableDatabase assigns the new one below.
        dataHelper.onOpen(sqLiteDatabase);
        //getWritableDatabase() method to get write operation on database.
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Update data in database
     */
    public static boolean updateOrganicFarming(OrganicFarmingMaster addFarmerMaster) {
        // Starts as true and turns false only when an exception is caught. The row is chosen by
        // addFarmerMaster.getLocalId(), bound as the ? argument. The count that update returns is
        // not checked, so an id that matches no row still yields true.
        boolean update = true;
        try {

            openDatabase();

            ContentValues values = new ContentValues();

            // All eleven data columns are rewritten, so a getter that returns null stores NULL
            // over the existing value.
            values.put(Organic_Farming_MasterColumn.ORGANIC_FARMING_CERTIFICATION, addFarmerMaster.get_OrganicFarmingCertification());
            values.put(Organic_Farming_MasterColumn.CERTIFICATION_NUMBER, addFarmerMaster.get_CertificationNumber());
            values.put(Organic_Farming_MasterColumn.DATE_OF_CERTIFICATION, addFarmerMaster.get_DateOfCertification());
            values.put(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_FROM_DATE, addFarmerMaster.get_EffectivePeriodFromDate());
            values.put(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_TO_DATE, addFarmerMaster.get_EffectivePeriodToDate());
            values.put(Organic_Farming_MasterColumn.AGENCY_NAME, addFarmerMaster.get_AgencyName());
            values.put(Organic_Farming_MasterColumn.ACCREDITATION, addFarmerMaster.get_Accreditation());
            values.put(Organic_Farming_MasterColumn.CERTIFIED_PRODUCT, addFarmerMaster.get_CertifiedProduct());
            values.put(Organic_Farming_MasterColumn.JURISDICTION, addFarmerMaster.get_Jurisdiction());
            values.put(Organic_Farming_MasterColumn.CULTIVATION_AREA, addFarmerMaster.get_CultivationArea());
            values.put(Organic_Farming_MasterColumn.LAND_IDENTIFICATION, addFarmerMaster.get_LandIdentification());


            // Updating data into database
            sqLiteDatabase.update("Organic_Farming", values, Organic_Farming_MasterColumn.F_ID + "= ?", new String[]{String.valueOf(addFarmerMaster.getLocalId())});


        } catch (Exception e) {
            e.printStackTrace();
            update = false;
        } finally {
            closeDatabase();

        }
        return update;
    }

    /**
     * Delete organic farming details from database.
     */
    public static boolean deleteOrganicFarming() {

        try {
            // Takes its handle from DataBaseHelper.getInstance instead of openDatabase. The
            // closeDatabase call in finally acts on the shared static field, not on db.
            SQLiteDatabase db = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();

            // The row to delete comes from the static id held by OrganicFarming_SingleItem, since
            // the method takes no argument. That id must be set before this call.
            String id = String.valueOf(OrganicFarming_SingleItem.getLocalId());

            //Delete data from the Organic_Farming table.
            db.delete("Organic_Farming", Organic_Farming_MasterColumn.F_ID + "= ?", new String[]{id});

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }

        // Returns true on every path, including when the delete throws or matches no row.
        return true;

    }

    /**
     * Close the open database;
     */
    public static void closeDatabase() {
        // The null and isOpen checks let this run before any open, or twice in a row, without
        // error.
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }

    }


}
