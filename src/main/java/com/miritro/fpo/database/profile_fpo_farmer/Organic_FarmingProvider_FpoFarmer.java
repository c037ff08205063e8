/*
 * Saves organic farming certification records in the SQLite table Organic_Farming and reads them
 * back as OrganicFarmingMaster_FpoFarmer objects. Each static method opens the writable database,
 * runs one statement and closes it in finally, with the connection and read cursor held in static
 * fields shared by all callers. Insert and update take their data from an argument; update finds
 * its row by the argument's local id, while delete finds it by the id held statically by
 * OrganicFarming_SingleItem_FpoFarmer. A certification is tied to land only through the free-text
 * LandIdentification column, with no key enforced by the schema.
 */
package com.miritro.fpo.database.profile_fpo_farmer;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.profile_fpo_farmer.model.OrganicFarmingMaster_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.OrganicFarming_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

public class Organic_FarmingProvider_FpoFarmer {

    /**
     * Shared connection: openDatabase assigns it and closeDatabase closes it without clearing the
     * field, so every method that uses it must open first.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Last read cursor, a field so the finally block of get_Organic_FarmingDetailsList can close
     * it.
     */
    static Cursor organicFarmingCursor;

    /**
     * openDatabase replaces this helper on every call, so the static methods do not rely on an
     * instance existing.
     */
    public Organic_FarmingProvider_FpoFarmer(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Column names of Organic_Farming, used alike for the table text, the ContentValues keys and
     * the cursor lookups: twelve names, the key plus eleven data columns.
     */
    public interface Organic_Farming_MasterColumn {
        String F_ID = "local_Id";
        String ORGANIC_FARMING_CERTIFICATION = "Organic_Farming_Certification";
        String CERTIFICATION_NUMBER = "CertificationNumber";
        String DATE_OF_CERTIFICATION = "DateOfCertification";
        String EFFECTIVE_PERIOD_FROM_DATE= "EffectivePeriodFromDate";
        String EFFECTIVE_PERIOD_TO_DATE = "EffectivePeriodToDate";
        String AGENCY_NAME = "AgencyName";
        String ACCREDITATION = "Accreditation";
        String CERTIFIED_PRODUCT = "CertifiedProduct";
        String JURISDICTION = "Jurisdiction";
        String CULTIVATION_AREA = "CultivationArea";
        String LAND_IDENTIFICATION = "LandIdentification";
    }

    /**
     * Every data column is text, so dates, the cultivation area and the certification number are
     * stored as given with no format or range checks; local_Id is the auto-increment key used by
     * update and delete, and no column is declared NOT NULL.
     */
    public static final String CREATE_ORGANIC_FARMING_TABLE =
            "create table " + "Organic_Farming" + "(" + Organic_Farming_MasterColumn.F_ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + Organic_Farming_MasterColumn.ORGANIC_FARMING_CERTIFICATION + " TEXT,"
                    + Organic_Farming_MasterColumn.CERTIFICATION_NUMBER + " TEXT,"
                    + Organic_Farming_MasterColumn.DATE_OF_CERTIFICATION + " text,"
                    + Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_FROM_DATE + " text,"
                    + Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_TO_DATE + " text,"
                    + Organic_Farming_MasterColumn.AGENCY_NAME + " text,"
                    + Organic_Farming_MasterColumn.ACCREDITATION + " text,"
                    + Organic_Farming_MasterColumn.CERTIFIED_PRODUCT + " text,"
                    + Organic_Farming_MasterColumn.JURISDICTION + " text,"
                    + Organic_Farming_MasterColumn.CULTIVATION_AREA + " text,"
                    + Organic_Farming_MasterColumn.LAND_IDENTIFICATION + " text"
                    + ")";

    /**
     * Copies all eleven data fields of the argument into one new row, leaving local_Id to SQLite.
     * insert reports a rejected row by returning -1, so only a real row id sets status true; an
     * exception also gives false, and the database is closed in finally either way.
     */
    public static boolean addOrganic_FarmingDetails(OrganicFarmingMaster_FpoFarmer organicFarmingMaster) {

        boolean status = false;
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(Organic_Farming_MasterColumn.ORGANIC_FARMING_CERTIFICATION, organicFarmingMaster.get_OrganicFarmingCertification());
            values.put(Organic_Farming_MasterColumn.CERTIFICATION_NUMBER, organicFarmingMaster.get_CertificationNumber());
            values.put(Organic_Farming_MasterColumn.DATE_OF_CERTIFICATION, organicFarmingMaster.get_DateOfCertification());
            values.put(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_FROM_DATE, organicFarmingMaster.get_EffectivePeriodFromDate());
            values.put(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_TO_DATE, organicFarmingMaster.get_EffectivePeriodToDate());
            values.put(Organic_Farming_MasterColumn.AGENCY_NAME, organicFarmingMaster.get_AgencyName());
            values.put(Organic_Farming_MasterColumn.ACCREDITATION, organicFarmingMaster.get_Accreditation());
            values.put(Organic_Farming_MasterColumn.CERTIFIED_PRODUCT, organicFarmingMaster.get_CertifiedProduct());
            values.put(Organic_Farming_MasterColumn.JURISDICTION, organicFarmingMaster.get_Jurisdiction());
            values.put(Organic_Farming_MasterColumn.CULTIVATION_AREA, organicFarmingMaster.get_CultivationArea());
            values.put(Organic_Farming_MasterColumn.LAND_IDENTIFICATION, organicFarmingMaster.get_LandIdentification());

            long q_id = sqLiteDatabase.insert("Organic_Farming", null, values);
            if (q_id != -1) {
                status = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = false;

        } finally {
            closeDatabase();
        }
        return status;
    }
    /**
     * Reads every row of Organic_Farming and builds one model per row in the order SQLite returns
     * them. No rows gives an empty list, but an exception anywhere, including while opening the
     * database, gives null, since the list is created after the open and cleared in catch.
     */
    public static List<OrganicFarmingMaster_FpoFarmer> get_Organic_FarmingDetailsList() {
        List<OrganicFarmingMaster_FpoFarmer> organicFarmingMaster_list = null;
        try {
            openDatabase();
            organicFarmingMaster_list = new ArrayList<OrganicFarmingMaster_FpoFarmer>();
            {
                // With null columns, selection and ordering the query returns all columns of all
                // rows, which the lookups below rely on.
                organicFarmingCursor = sqLiteDatabase.query(
                        "Organic_Farming", null, null, null, null,
                        null,
                        null);
                // An empty result makes moveToFirst false and skips the loop; otherwise each pass
                // reads the current row, and moveToNext ends the loop after the last one.
                if (organicFarmingCursor.moveToFirst()) {
                    do {
                        // getColumnIndex finds each column by name, so the table's column order
                        // does not matter.
                        int FID = organicFarmingCursor.getInt(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.F_ID));
                        String ORGANIC_FARMING_CERTIFICATION = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.ORGANIC_FARMING_CERTIFICATION));
                        String CERTIFICATION_NUMBER = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.CERTIFICATION_NUMBER));
                        String DATE_OF_CERTIFICATION = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.DATE_OF_CERTIFICATION));
                        String EFFECTIVE_PERIOD_FROM_DATE = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_FROM_DATE));
                        String EFFECTIVE_PERIOD_TO_DATE = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_TO_DATE));
                        String AGENCY_NAME = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.AGENCY_NAME));
                        String ACCREDITATION = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.ACCREDITATION));
                        String CERTIFIED_PRODUCT = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.CERTIFIED_PRODUCT));
                        String JURISDICTION = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.JURISDICTION));
                        String CULTIVATION_AREA = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.CULTIVATION_AREA));
                        String LAND_IDENTIFICATION = organicFarmingCursor.getString(organicFarmingCursor.getColumnIndex(Organic_Farming_MasterColumn.LAND_IDENTIFICATION));

                        // The twelve values go to the constructor in schema order, key first; as
                        // all but the key are strings, a swapped pair would compile and silently
                        // swap two fields.
                        OrganicFarmingMaster_FpoFarmer organicFarmingMaster = new OrganicFarmingMaster_FpoFarmer(FID, ORGANIC_FARMING_CERTIFICATION,
                                CERTIFICATION_NUMBER, DATE_OF_CERTIFICATION, EFFECTIVE_PERIOD_FROM_DATE, EFFECTIVE_PERIOD_TO_DATE, AGENCY_NAME,
                                ACCREDITATION, CERTIFIED_PRODUCT, JURISDICTION, CULTIVATION_AREA, LAND_IDENTIFICATION);
                        organicFarmingMaster_list.add(organicFarmingMaster);

                    } while (organicFarmingCursor.moveToNext());
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            organicFarmingMaster_list = null;
        } finally {
            // The cursor is closed before the database on every path; the null check covers the
            // field never having been assigned.
            if (organicFarmingCursor != null) {
                organicFarmingCursor.close();
            }
            closeDatabase();
        }
        return organicFarmingMaster_list;
    }

    /**
     * Overwrites all eleven data columns of the row whose local_Id equals the argument's
     * getLocalId(), passed as a bound argument. status turns true once update returns without
     * throwing, even if no row had that id and nothing changed, since the count update returns is
     * not read.
     */
    public static boolean updateOrganicFarming(OrganicFarmingMaster_FpoFarmer organicFarmingMaster_fpoFarmer) {
        boolean status = false;
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(Organic_Farming_MasterColumn.ORGANIC_FARMING_CERTIFICATION, organicFarmingMaster_fpoFarmer.get_OrganicFarmingCertification());
            values.put(Organic_Farming_MasterColumn.CERTIFICATION_NUMBER, organicFarmingMaster_fpoFarmer.get_CertificationNumber());
            values.put(Organic_Farming_MasterColumn.DATE_OF_CERTIFICATION, organicFarmingMaster_fpoFarmer.get_DateOfCertification());
            values.put(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_FROM_DATE, organicFarmingMaster_fpoFarmer.get_EffectivePeriodFromDate());
            values.put(Organic_Farming_MasterColumn.EFFECTIVE_PERIOD_TO_DATE, organicFarmingMaster_fpoFarmer.get_EffectivePeriodToDate());
            values.put(Organic_Farming_MasterColumn.AGENCY_NAME, organicFarmingMaster_fpoFarmer.get_AgencyName());
            values.put(Organic_Farming_MasterColumn.ACCREDITATION, organicFarmingMaster_fpoFarmer.get_Accreditation());
            values.put(Organic_Farming_MasterColumn.CERTIFIED_PRODUCT, organicFarmingMaster_fpoFarmer.get_CertifiedProduct());
            values.put(Organic_Farming_MasterColumn.JURISDICTION, organicFarmingMaster_fpoFarmer.get_Jurisdiction());
            values.put(Organic_Farming_MasterColumn.CULTIVATION_AREA, organicFarmingMaster_fpoFarmer.get_CultivationArea());
            values.put(Organic_Farming_MasterColumn.LAND_IDENTIFICATION, organicFarmingMaster_fpoFarmer.get_LandIdentification());

            sqLiteDatabase.update("Organic_Farming", values, Organic_Farming_MasterColumn.F_ID + "= ?", new String[]{String.valueOf(organicFarmingMaster_fpoFarmer.getLocalId())});
            status = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return status;
    }

    /**
     * Deletes the row whose local_Id equals the id held statically by
     * OrganicFarming_SingleItem_FpoFarmer, read before the try, so that holder must be set to the
     * chosen record first. It gets the database from DataBaseHelper.getInstance instead of
     * openDatabase and returns true in every case, so the result says nothing about whether a row
     * was removed.
     */
    public static boolean deleteOrganicFarming() {
        final String id = String.valueOf(OrganicFarming_SingleItem_FpoFarmer.getLocalId());
        try {
            SQLiteDatabase database = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            database.delete("Organic_Farming", Organic_Farming_MasterColumn.F_ID + "= ?", new String[]{id});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * Builds a new helper from the application instance on each call and keeps its writable
     * database in the shared field; insert, read and update all begin here.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Closes the shared connection only if it exists and is open, so repeat calls and calls before
     * any open do nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }
}
