/*
 * Saves and lists pesticide dosage records for crops in a local SQLite table named
 * Update_Pesticides_Crop. Its columns match the fertilizer table except the last,
 * Cost_of_Pesticides. The public methods are static and share one static database handle and one
 * cursor. Each add or get opens the database itself and closes it in a finally block, and
 * UpdatePesticidesCropMasterColumn supplies the names for the CREATE TABLE text, the insert and
 * the read.
 */
package com.miritro.fpo.database.crop_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.Update_PesticidesCropMaster;

import java.util.ArrayList;
import java.util.List;

public class Update_PesticidesCropProvider {

    static Cursor pesticidesCursor;
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;

    /**
     * Assigns the shared static helper, which openDatabase overwrites on every call, so no
     * instance is needed to use the static methods.
     */
    public Update_PesticidesCropProvider(Activity thisActivity) {
        dataHelper = new DataBaseHelper(thisActivity);
    }
    /**
     * Yields "create table Update_Pesticides_Crop(local_Id INTEGER PRIMARY KEY
     * AUTOINCREMENT,Crop_Update_Type TEXT,...,Cost_of_Pesticides text)": ten columns, with dosage,
     * quantity and cost stored as text.
     */
    public static final String CREATE_UPDATE_PESTICIDES_CROP_TABLE = "create table Update_Pesticides_Crop"
            + "(" + UpdatePesticidesCropMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + UpdatePesticidesCropMasterColumn.TYPE_OF_CROP + " TEXT,"
            + UpdatePesticidesCropMasterColumn.CROP + " text,"
            + UpdatePesticidesCropMasterColumn.CROP_VARIETY + " text,"
            + UpdatePesticidesCropMasterColumn.DATE_OF_DOSAGE + " text,"
            + UpdatePesticidesCropMasterColumn.BRAND_NAME + " text,"
            + UpdatePesticidesCropMasterColumn.DOSAGE + " text,"
            + UpdatePesticidesCropMasterColumn.TYPE_OF_FEEDING + " text,"
            + UpdatePesticidesCropMasterColumn.QUANTITY + " text,"
            + UpdatePesticidesCropMasterColumn.COST_OF_PESTICIDES + " text" +
            ")";

    /**
     * Maps the nine non-key getters of masterModel onto columns and inserts one row. local_Id is
     * left to AUTOINCREMENT. Returns false if insert fails or if any step throws, for example when
     * masterModel is null.
     */
    public static boolean addUpdatePesticidesCropDetails(Update_PesticidesCropMaster masterModel) {

        try {
            openDatabase();
            ContentValues values = new ContentValues();
            boolean res = false;
            values.put(UpdatePesticidesCropMasterColumn.TYPE_OF_CROP, masterModel.get_Crop_Update_Type());
            values.put(UpdatePesticidesCropMasterColumn.CROP, masterModel.get_Crop());
            values.put(UpdatePesticidesCropMasterColumn.CROP_VARIETY, masterModel.get_Crop_Variety());
            values.put(UpdatePesticidesCropMasterColumn.DATE_OF_DOSAGE, masterModel.get_Date_of_Dosage());
            values.put(UpdatePesticidesCropMasterColumn.BRAND_NAME, masterModel.get_BrandName());
            values.put(UpdatePesticidesCropMasterColumn.DOSAGE, masterModel.get_Dosage());
            values.put(UpdatePesticidesCropMasterColumn.TYPE_OF_FEEDING, masterModel.get_Type_of_Feeding());
            values.put(UpdatePesticidesCropMasterColumn.QUANTITY, masterModel.get_Quantity());
            values.put(UpdatePesticidesCropMasterColumn.COST_OF_PESTICIDES, masterModel.get_Cost_of_Pesticides());
            // insert gives the new row id, or -1 on error, so only -1 is treated as failure.
            if (sqLiteDatabase.insert("Update_Pesticides_Crop", null, values) != -1) {
                res = true;
            }
            // closeDatabase in the finally block still runs after this return.
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        // Only the exception path reaches this line.
        return false;
    }

    /**
     * Closes only a handle that exists and is open, so finally blocks can call it without checks.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Reads every row of Update_Pesticides_Crop into models in cursor order. An empty table gives
     * an empty list, while a thrown exception gives null, so callers must check for both.
     */
    public static List<Update_PesticidesCropMaster> get_UpdatePesticidesCropMaster() {
        List<Update_PesticidesCropMaster> pesticideMasterList = null;
        try {
            openDatabase();
            pesticideMasterList = new ArrayList<>();
            pesticidesCursor = sqLiteDatabase.query("Update_Pesticides_Crop", null, null, null, null,
                    null, null);
            // When the query returns no rows, moveToFirst is false and the list stays empty.
            if (pesticidesCursor.moveToFirst()) {
                do {
                    int fId = pesticidesCursor.getInt(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.F_ID));
                    String typE_OF_CROP = pesticidesCursor.getString(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.TYPE_OF_CROP));
                    String croP = pesticidesCursor.getString(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.CROP));
                    String croP_variety = pesticidesCursor.getString(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.CROP_VARIETY));
                    String datE_Of_DOSAGE = pesticidesCursor.getString(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.DATE_OF_DOSAGE));
                    String brandName = pesticidesCursor.getString(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.BRAND_NAME));
                    String dosage = pesticidesCursor.getString(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.DOSAGE));
                    String typE_OF_FEEDING = pesticidesCursor.getString(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.TYPE_OF_FEEDING));
                    String quantity = pesticidesCursor.getString(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.QUANTITY));
                    String coST_OF_PESTICIDES = pesticidesCursor.getString(pesticidesCursor.getColumnIndex(UpdatePesticidesCropMasterColumn.COST_OF_PESTICIDES));

                    // Values go to the constructor in table column order, beginning with the
                    // integer local_Id.
                    Update_PesticidesCropMaster pesticidemodel = new Update_PesticidesCropMaster(fId,typE_OF_CROP,croP,croP_variety,datE_Of_DOSAGE,
                            brandName,dosage,typE_OF_FEEDING,quantity,coST_OF_PESTICIDES);
                    pesticideMasterList.add(pesticidemodel);
                } while (pesticidesCursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The cursor is closed before the database on every path out of the method.
            if (pesticidesCursor != null) {
                pesticidesCursor.close();
            }
            closeDatabase();
        }
        return pesticideMasterList;
    }

    /**
     * Rebuilds the helper from FPOApplication.getInstance(), passes onOpen the previous handle
     * (null on the first call, closed after each finished add or get), and stores a new writable
     * handle.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }


    public interface UpdatePesticidesCropMasterColumn {
        String F_ID = "local_Id";
        String TYPE_OF_CROP = "Crop_Update_Type";
        String CROP = "Crop";
        String CROP_VARIETY = "Crop_Variety";
        String DATE_OF_DOSAGE = "Date_of_Dosage";
        String BRAND_NAME = "BrandName";
        String DOSAGE = "Dosage";
        String TYPE_OF_FEEDING = "Type_of_Feeding";
        String QUANTITY = "Quantity";
        String COST_OF_PESTICIDES = "Cost_of_Pesticides";
    }
}
