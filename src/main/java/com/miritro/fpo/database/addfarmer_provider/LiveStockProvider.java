/*
 * Stores livestock entries in the Live_Stocks table: name, variety, count, loan purchase,
 * insurance coverage and insurance validity dates, all kept as text. The read, insert and update
 * methods open a connection through openDatabase and close it in finally, sharing static
 * connection and cursor fields, while deleteLivestock gets its handle from
 * DataBaseHelper.getInstance. Insert lets SQLite assign local_Id, and update and delete target the
 * row whose local_Id equals Livestock_SingleItem.getmLivestock_id(), so that id must be set before
 * either call.
 */
package com.miritro.fpo.database.addfarmer_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.LiveStockMaster;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.view.model.Livestock_SingleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * All working members are static; the constructor only replaces the shared helper field.
 */
public class LiveStockProvider {


    /**
     * openDatabase overwrites this field before using it, so the constructor's helper is not used
     * by the methods here.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Shared cursor of get_LiveStocks_List, closed there in the finally block.
     */
    static Cursor cursor;

    /**
     * local_Id is the only integer column; counts and dates are text, so they come back as
     * strings.
     */
    public static final String CREATE_LIVE_STOCK_TABLE = "create table Live_Stocks("
            + LiveStockMasterColumn.F_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + LiveStockMasterColumn.NAME_LIVE_STOCK + " TEXT,"
            + LiveStockMasterColumn.VARIETY + " text,"
            + LiveStockMasterColumn.NO_OF_LIVE_STOCK + " text,"
            + LiveStockMasterColumn.PURCHASE_THROUGH_LOAN + " text,"
            + LiveStockMasterColumn.INSURANCE_COVERAGE + " text,"
            + LiveStockMasterColumn.INSURANCE_VALIDITY_FROM_DATE + " text,"
            + LiveStockMasterColumn.INSURANCE_VALIDITY_TO_DATE + " text)";

    /**
     * <p>
     * Creates a new {@link DataBaseHelper} for the Live_Stocks table.
     *
     */
    public LiveStockProvider(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }


    /**
     * Names shared by the schema, the ContentValues keys and the cursor lookups, so a rename here
     * changes all three.
     */
    public interface LiveStockMasterColumn {


        String F_ID = "local_Id";
        String NAME_LIVE_STOCK = "Name_live_stock";
        String VARIETY = "Variety";
        String NO_OF_LIVE_STOCK = "No_Of_Live_Stock";
        String PURCHASE_THROUGH_LOAN = "Purchase_through_Loan";
        String INSURANCE_COVERAGE = "Insurance_Coverage";
        String INSURANCE_VALIDITY_FROM_DATE = "Insurance_ValidityFromDate";
        String INSURANCE_VALIDITY_TO_DATE = "Insurance_ValidityToDate";

    }


    /**
     * <p>Reads all rows of the Live_Stocks table.
     *
     * @return {@link ArrayList} of {@link LiveStockMaster}, or null on error
     */
    public static  List<LiveStockMaster> get_LiveStocks_List() {

        // An empty table gives an empty list; only an exception gives null.
        try {
            openDatabase();
            List<LiveStockMaster> liveSockList = new ArrayList<LiveStockMaster>();

            cursor = sqLiteDatabase.query("Live_Stocks", null,
                    null, null, null, null, null);

            if (cursor.moveToFirst()) {
                do {

                    // Values are fetched by column name, so the argument order must follow
                    // LiveStockMaster's constructor rather than the table layout.
                    LiveStockMaster liveStockMaster = new LiveStockMaster(
                            cursor.getInt(cursor.getColumnIndex(LiveStockMasterColumn.F_ID)),
                            cursor.getString(cursor.getColumnIndex(LiveStockMasterColumn.NAME_LIVE_STOCK)),
                            cursor.getString(cursor.getColumnIndex(LiveStockMasterColumn.VARIETY)),
                            cursor.getString(cursor.getColumnIndex(LiveStockMasterColumn.NO_OF_LIVE_STOCK)),
                            cursor.getString(cursor.getColumnIndex(LiveStockMasterColumn.PURCHASE_THROUGH_LOAN)),
                            cursor.getString(cursor.getColumnIndex(LiveStockMasterColumn.INSURANCE_COVERAGE)),
                            cursor.getString(cursor.getColumnIndex(LiveStockMasterColumn.INSURANCE_VALIDITY_FROM_DATE)),
                            cursor.getString(cursor.getColumnIndex(LiveStockMasterColumn.INSURANCE_VALIDITY_TO_DATE)));

                    liveSockList.add(liveStockMaster);

                } while (cursor.moveToNext());
            }

            // The finally block closes the cursor after this value is fixed; the list already
            // holds the values read out.
            return liveSockList;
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
     * Inserts one Live_Stocks row and returns false when insert reports -1 or anything throws.
     */
    public static boolean addLiveStocks(LiveStockMaster liveStockMaster) {
        boolean b;
        try {
            openDatabase();
            // local_Id is not put, so SQLite assigns the next AUTOINCREMENT key.
            ContentValues values = new ContentValues();
            values.put(LiveStockMasterColumn.NAME_LIVE_STOCK, liveStockMaster.get_Name_of_the_Live_Stock());
            values.put(LiveStockMasterColumn.VARIETY, liveStockMaster.get_Variety());
            values.put(LiveStockMasterColumn.NO_OF_LIVE_STOCK, liveStockMaster.get_Numbers());
            values.put(LiveStockMasterColumn.PURCHASE_THROUGH_LOAN, liveStockMaster.get_Purchase_through_Loan());
            values.put(LiveStockMasterColumn.INSURANCE_COVERAGE, liveStockMaster.get_Insurance_Coverage());
            values.put(LiveStockMasterColumn.INSURANCE_VALIDITY_FROM_DATE, liveStockMaster.get_Insurance_Validity_FromDate());
            values.put(LiveStockMasterColumn.INSURANCE_VALIDITY_TO_DATE, liveStockMaster.get_Insurance_Validity_ToDate());


            long echRow = sqLiteDatabase.insert(
                    "Live_Stocks", null, values);
            b = echRow != -1;
        } catch (Exception e) {
            e.printStackTrace();
            b = false;
        } finally {
            closeDatabase();
        }
        return b;
    }

    /**
     * <p>Close the connection with the database
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    /**
     * <p>Updates the row of the selected livestock.
     *
     * @return true on success, false on error
     */
    public static boolean updateLiveStocks(LiveStockMaster liveStockMaster) {
        // true when no exception occurred, false when one was caught. A missing row still counts
        // as success, since the update count is ignored.
        boolean b;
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

            // local_Id has INTEGER affinity, so the bound text such as "12" is compared as the
            // number 12 and matches the row with key 12.
            sqLiteDatabase.update("Live_Stocks", values, LiveStockMasterColumn.F_ID + "=?", new String[]{String.valueOf(Livestock_SingleItem.getmLivestock_id())});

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
     * Deletes at most one Live_Stocks row, since local_Id is the primary key, chosen by
     * Livestock_SingleItem.getmLivestock_id(); it returns true in every case, also after a caught
     * exception, and takes its handle from DataBaseHelper.getInstance rather than openDatabase.
     */
    public static boolean deleteLivestock() {
        try {
            SQLiteDatabase database = DataBaseHelper.getInstance(FPOApplication.getInstance()).getWritableDatabase();
            database.delete("Live_Stocks",
                    LiveStockMasterColumn.F_ID + "= ?",  new String[]{String.valueOf(Livestock_SingleItem.getmLivestock_id())});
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
