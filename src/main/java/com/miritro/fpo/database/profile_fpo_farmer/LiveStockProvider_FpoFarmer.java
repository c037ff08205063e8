/*
 * Keeps the farmer's livestock entries in the SQLite table Live_Stocks, converting between
 * LiveStockMaster_FpoFarmer objects and rows. Each static method opens the writable database, runs
 * one statement and closes it in finally, sharing the connection and read cursor through static
 * fields. Update and delete do not take their row id from an argument: both use the id held
 * statically by Livestock_SingleItem_FpoFarmer, so that holder must point at the chosen entry
 * before either is called.
 */
package com.miritro.fpo.database.profile_fpo_farmer;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.profile_fpo_farmer.model.LiveStockMaster_FpoFarmer;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.view.model.Livestock_SingleItem_FpoFarmer;

import java.util.ArrayList;
import java.util.List;

public class LiveStockProvider_FpoFarmer {

    /**
     * Shared connection, reopened by openDatabase at the start of each insert, read and update.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Last read cursor, kept as a field so get_LiveStocks_List can close it in its finally block.
     */
    static Cursor liveStockCursor;

    /**
     * openDatabase replaces this helper on every call, so the static methods work whether or not
     * an instance was built.
     */
    public LiveStockProvider_FpoFarmer(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Column names of Live_Stocks; every value except local_Id is stored as text, including the
     * count and the insurance dates, so the database applies no numeric or date checks.
     */
    public interface LiveStockMasterColumn {
        String F_ID = "local_Id";
        String NAME_LIVE_STOCK = "Name_live_stock";
        String VARIETY = "Variety";
        String NO_OF_LIVE_STOCK = "No_Of_Live_Stock";
        String PURCHASE_THROUGH_LOAN= "Purchase_through_Loan";
        String INSURANCE_COVERAGE = "Insurance_Coverage";
        String INSURANCE_VALIDITY_FROM_DATE= "Insurance_ValidityFromDate";
        String INSURANCE_VALIDITY_TO_DATE = "Insurance_ValidityToDate";
    }


    /**
     * local_Id is the auto-increment key that update and delete use to find a row; no column is
     * declared NOT NULL.
     */
    public static final String CREATE_LIVE_STOCK_TABLE =
            "create table " + "Live_Stocks" + "(" + LiveStockMasterColumn.F_ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + LiveStockMasterColumn.NAME_LIVE_STOCK + " TEXT,"
                    + LiveStockMasterColumn.VARIETY + " text,"
                    + LiveStockMasterColumn.NO_OF_LIVE_STOCK + " text,"
                    + LiveStockMasterColumn.PURCHASE_THROUGH_LOAN + " text,"
                    + LiveStockMasterColumn.INSURANCE_COVERAGE + " text,"
                    + LiveStockMasterColumn.INSURANCE_VALIDITY_FROM_DATE + " text,"
                    + LiveStockMasterColumn.INSURANCE_VALIDITY_TO_DATE +" text"
                    + ")";

    /**
     * Inserts one entry, with SQLite assigning local_Id. insert returns -1 rather than throwing on
     * a rejected row, so true means a row id came back; a thrown exception yields false, and the
     * database is closed either way.
     */
    public static boolean addLiveStocks(LiveStockMaster_FpoFarmer liveStockMaster) {

        boolean status = false;
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(LiveStockMasterColumn.NAME_LIVE_STOCK, liveStockMaster.get_Name_of_the_Live_Stock());
            values.put(LiveStockMasterColumn.VARIETY, liveStockMaster.get_Variety());
            values.put(LiveStockMasterColumn.NO_OF_LIVE_STOCK, liveStockMaster.get_Numbers());
            values.put(LiveStockMasterColumn.PURCHASE_THROUGH_LOAN, liveStockMaster.get_Purchase_through_Loan());
            values.put(LiveStockMasterColumn.INSURANCE_COVERAGE, liveStockMaster.get_Insurance_Coverage());
            values.put(LiveStockMasterColumn.INSURANCE_VALIDITY_FROM_DATE, liveStockMaster.get_Insurance_Validity_FromDate());
            values.put(LiveStockMasterColumn.INSURANCE_VALIDITY_TO_DATE, liveStockMaster.get_Insurance_Validity_ToDate());

            long q_id = sqLiteDatabase.insert("Live_Stocks", null, values);
            if(q_id != -1){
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
     * Loads all rows of Live_Stocks into model objects in the order SQLite returns them. An empty
     * table gives an empty list; any exception, including while opening, gives null, because the
     * list is created only after the open and is reset in catch.
     */
    public static List<LiveStockMaster_FpoFarmer> get_LiveStocks_List() {
        List<LiveStockMaster_FpoFarmer> live_stockList = null;
        try {
            openDatabase();
            live_stockList = new ArrayList<LiveStockMaster_FpoFarmer>();
            {
                liveStockCursor = sqLiteDatabase.query(
                        "Live_Stocks", null, null, null, null,
                        null,
                        null);
                if (liveStockCursor.moveToFirst()) {
                    do {
                        // Values are fetched by column name, so the table's column order does not
                        // matter, but the constructor call below depends on argument order.
                        int FID = liveStockCursor.getInt(liveStockCursor.getColumnIndex(LiveStockMasterColumn.F_ID));
                        String NAME_LIVE_STOCK = liveStockCursor.getString(liveStockCursor.getColumnIndex(LiveStockMasterColumn.NAME_LIVE_STOCK));
                        String VARIETY = liveStockCursor.getString(liveStockCursor.getColumnIndex(LiveStockMasterColumn.VARIETY));
                        String NO_OF_LIVE_STOCK = liveStockCursor.getString(liveStockCursor.getColumnIndex(LiveStockMasterColumn.NO_OF_LIVE_STOCK));
                        String PURCHASE_THROUGH_LOAN = liveStockCursor.getString(liveStockCursor.getColumnIndex(LiveStockMasterColumn.PURCHASE_THROUGH_LOAN));
                        String INSURANCE_COVERAGE = liveStockCursor.getString(liveStockCursor.getColumnIndex(LiveStockMasterColumn.INSURANCE_COVERAGE));
                        String INSURANCE_VALIDITY_FROM_DATE = liveStockCursor.getString(liveStockCursor.getColumnIndex(LiveStockMasterColumn.INSURANCE_VALIDITY_FROM_DATE));
                        String INSURANCE_VALIDITY_TO_DATE = liveStockCursor.getString(liveStockCursor.getColumnIndex(LiveStockMasterColumn.INSURANCE_VALIDITY_TO_DATE));

                        // Constructor order: local id, name, variety, count, loan purchase,
                        // insurance coverage, insurance from-date, insurance to-date; swapping two
                        // string arguments would compile and silently swap those fields.
                        LiveStockMaster_FpoFarmer Live_Stock_Masters = new LiveStockMaster_FpoFarmer(FID, NAME_LIVE_STOCK, VARIETY,
                                NO_OF_LIVE_STOCK, PURCHASE_THROUGH_LOAN,INSURANCE_COVERAGE,INSURANCE_VALIDITY_FROM_DATE,INSURANCE_VALIDITY_TO_DATE);
                        live_stockList.add(Live_Stock_Masters);

                    } while (liveStockCursor.moveToNext());
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            live_stockList = null;
        } finally {
            if (liveStockCursor != null) {
                liveStockCursor.close();
            }
            closeDatabase();
        }
        return live_stockList;
    }


    /**
     * Overwrites the row whose local_Id equals Livestock_SingleItem_FpoFarmer.getmLivestock_id();
     * the argument supplies only the new values, not which row. The id is concatenated into the
     * where clause with no bound arguments, and true is returned once update completes, even if no
     * row matched.
     */
    public static boolean updateLiveStocks(LiveStockMaster_FpoFarmer masterFpoFarmer) {
        boolean status = false;
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(LiveStockMasterColumn.NAME_LIVE_STOCK, masterFpoFarmer.get_Name_of_the_Live_Stock());
            values.put(LiveStockMasterColumn.VARIETY, masterFpoFarmer.get_Variety());
            values.put(LiveStockMasterColumn.NO_OF_LIVE_STOCK,masterFpoFarmer.get_Numbers());
            values.put(LiveStockMasterColumn.PURCHASE_THROUGH_LOAN, masterFpoFarmer.get_Purchase_through_Loan());
            values.put(LiveStockMasterColumn.INSURANCE_COVERAGE, masterFpoFarmer.get_Insurance_Coverage());
            values.put(LiveStockMasterColumn.INSURANCE_VALIDITY_FROM_DATE, masterFpoFarmer.get_Insurance_Validity_FromDate());
            values.put(LiveStockMasterColumn.INSURANCE_VALIDITY_TO_DATE, masterFpoFarmer.get_Insurance_Validity_ToDate());

            sqLiteDatabase.update("Live_Stocks", values, LiveStockMasterColumn.F_ID + "=" +
                    Livestock_SingleItem_FpoFarmer.getmLivestock_id(), null);
            status = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return status;
    }

    /**
     * Reads the selected id first, then deletes the one row with that local_Id using
     * DataBaseHelper.getInstance instead of openDatabase. It returns true in every case, so the
     * result does not show whether a row was removed.
     */
    public static boolean deleteLivestock() {
        final String id = String.valueOf(Livestock_SingleItem_FpoFarmer.getmLivestock_id());
        try {
            SQLiteDatabase database = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            database.delete("Live_Stocks", LiveStockMasterColumn.F_ID + "= ?", new String[]{id});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * Replaces the helper with one built from the application instance and stores a writable
     * database in the shared field.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Does nothing when no connection was opened or it is already closed.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

}
