/*
 * Saves and lists crop harvest records in a local SQLite table named Crop_Harvest, one row per
 * CropHarvestMaster. The public methods are static and share one database handle and one cursor
 * held in static fields. addCropHarvestDetails and get_CropHarvestMaster each call openDatabase
 * first and closeDatabase in a finally block, so no handle stays open between calls and callers
 * need no setup. The names in CropHarvestMasterColumn feed the CREATE TABLE text, the insert and
 * the read, so a renamed column changes all three together.
 */
package com.miritro.fpo.database.crop_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.CropHarvestMaster;

import java.util.ArrayList;
import java.util.List;

public class Crop_HarvestProvider {

    static Cursor harvestCursor;

    private static SQLiteDatabase sqLiteDatabase;

    private static DataBaseHelper dataHelper;

    /**
     * Stores a helper built from the activity, but openDatabase replaces it on every open, so the
     * static methods work whether or not an instance was ever created.
     */
    public Crop_HarvestProvider(Activity thisActivity) {
        dataHelper = new DataBaseHelper(thisActivity);
    }
    /**
     * Yields "create table Crop_Harvest(local_Id INTEGER PRIMARY KEY AUTOINCREMENT,Crop_Variety
     * TEXT,Date_Of_Harvest text,...)", so ids are assigned by SQLite and every other column has
     * TEXT affinity, which means quantities, hours and costs come back as strings.
     */
    public static final String CREATE_CROP_HARVEST_TABLE = "create table Crop_Harvest"
            + "(" + CropHarvestMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + CropHarvestMasterColumn.CROP_VARIETY + " TEXT,"
            + CropHarvestMasterColumn.DATE_OF_HARVEST + " text,"
            + CropHarvestMasterColumn.OUTPUT + " text,"
            + CropHarvestMasterColumn.OUTPUT_QTY + " text,"
            + CropHarvestMasterColumn.METHOD_OF_HARVEST + " text,"
            + CropHarvestMasterColumn.NO_OF_MAN_DAYS + " text,"
            + CropHarvestMasterColumn.NO_OF_HOURS + " text,"
            + CropHarvestMasterColumn.COST_OF_HARVESTING + " text,"
            + CropHarvestMasterColumn.QUALITY_OF_OUTPUT + " text,"
            + CropHarvestMasterColumn.AVAILABLE_FOR_SALES + " text,"
            + CropHarvestMasterColumn.QUANTITY_FOR_SALES_WITH_UOM + " text" +

            ")";

    /**
     * Copies eleven model fields into a new row and reports whether SQLite accepted it. F_ID is
     * never written, so the row id comes from AUTOINCREMENT. Returns false when insert fails and
     * also when any exception is thrown, such as one from a null master.
     */
    public static boolean addCropHarvestDetails(CropHarvestMaster master) {

        try {
            openDatabase();
            ContentValues values = new ContentValues();
            boolean res = false;
            values.put(CropHarvestMasterColumn.CROP_VARIETY, master.get_Crop_Variety());
            values.put(CropHarvestMasterColumn.DATE_OF_HARVEST, master.get_Date_Of_Harvest());
            values.put(CropHarvestMasterColumn.OUTPUT, master.get_Output());
            values.put(CropHarvestMasterColumn.OUTPUT_QTY, master.get_Output_qty());
            values.put(CropHarvestMasterColumn.METHOD_OF_HARVEST, master.get_Method_Of_Harvest());
            values.put(CropHarvestMasterColumn.NO_OF_MAN_DAYS, master.get_No_Of_Man_Days());
            values.put(CropHarvestMasterColumn.NO_OF_HOURS, master.get_No_Of_Hours());
            values.put(CropHarvestMasterColumn.COST_OF_HARVESTING, master.get_Cost_Of_Harvesting());
            values.put(CropHarvestMasterColumn.QUALITY_OF_OUTPUT, master.get_Quality_Of_Output());
            values.put(CropHarvestMasterColumn.AVAILABLE_FOR_SALES, master.get_Available_For_Sales());
            values.put(CropHarvestMasterColumn.QUANTITY_FOR_SALES_WITH_UOM, master.get_Quantity_for_sales_with_UOM());
            // insert returns the new row id, or -1 on error, so any other value counts as success.
            if (sqLiteDatabase.insert("Crop_Harvest", null, values) != -1) {
                res = true;
            }
            // The finally block still runs after this return, so the handle is closed before the
            // caller gets the result.
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return false;
    }

    /**
     * The isOpen check makes a second call, or a call before any open, do nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Reads all rows and columns of Crop_Harvest into new models in cursor order. An empty table
     * gives an empty list, while any exception gives null, so callers must handle both results.
     */
    public static List<CropHarvestMaster> get_CropHarvestMaster() {
        List<CropHarvestMaster> cropHarvestMasterList = null;
        try {
            openDatabase();
            cropHarvestMasterList = new ArrayList<>();
            harvestCursor = sqLiteDatabase.query("Crop_Harvest", null, null, null, null,
                    null, null);
            // moveToFirst is false when there are no rows, which skips the loop and leaves the
            // list empty rather than null.
            if (harvestCursor.moveToFirst()) {
                do {
                    int fId = harvestCursor.getInt(harvestCursor.getColumnIndex(CropHarvestMasterColumn.F_ID));
                    String croP_Variety = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.CROP_VARIETY));
                    String datE_Of_HARVEST = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.DATE_OF_HARVEST));
                    String outPut = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.OUTPUT));
                    String outPut_Qty = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.OUTPUT_QTY));
                    String methoD_OF_HARVEST = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.METHOD_OF_HARVEST));
                    String nO_OF_MAN_DAYS = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.NO_OF_MAN_DAYS));
                    String nO_OF_HOURS = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.NO_OF_HOURS));
                    String coSt_OF_HARVESTING = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.COST_OF_HARVESTING));
                    String quality_OF_OUTPUT = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.QUALITY_OF_OUTPUT));
                    String availablE_FOR_SALES = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.AVAILABLE_FOR_SALES));
                    String quantitY_FOR_SALES_WITH_UOM = harvestCursor.getString(harvestCursor.getColumnIndex(CropHarvestMasterColumn.QUANTITY_FOR_SALES_WITH_UOM));

                    CropHarvestMaster masterModel = new CropHarvestMaster(fId,croP_Variety,datE_Of_HARVEST,outPut,outPut_Qty,
                            methoD_OF_HARVEST,nO_OF_MAN_DAYS,nO_OF_HOURS,coSt_OF_HARVESTING,quality_OF_OUTPUT,availablE_FOR_SALES,quantitY_FOR_SALES_WITH_UOM);
                    cropHarvestMasterList.add(masterModel);
                } while (harvestCursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the cursor before the database, whether the loop finished or threw.
            if (harvestCursor != null) {
                harvestCursor.close();
            }
            closeDatabase();
        }
        return cropHarvestMasterList;
    }

    /**
     * Builds a fresh helper from FPOApplication.getInstance() rather than from the constructor's
     * activity. It passes onOpen the previous handle, which is null before the first open and
     * closed after each finished add or get. It then stores a writable handle in the static field
     * that the add and get methods use.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    public interface CropHarvestMasterColumn {
        String F_ID = "local_Id";
        String CROP_VARIETY = "Crop_Variety";
        String DATE_OF_HARVEST = "Date_Of_Harvest";
        String OUTPUT = "Output";
        String OUTPUT_QTY = "Output_qty";
        String METHOD_OF_HARVEST = "Method_Of_Harvest";
        String NO_OF_MAN_DAYS = "No_Of_Man_Days";
        String NO_OF_HOURS = "No_Of_Hours";
        String COST_OF_HARVESTING = "Cost_Of_Harvesting";
        String QUALITY_OF_OUTPUT = "Quality_Of_Output";
        String AVAILABLE_FOR_SALES = "Available_For_Sales";
        String QUANTITY_FOR_SALES_WITH_UOM = "Quantity_for_sales_with_UOM";
    }
}
