/*
 * Stores fixed-withdrawal records in the SQLite table "fixedwithdraw" and reads them back, turning
 * each row into a FixedWithdrawDto and back again. Every read and write method first calls
 * openDatabase and ends with closeDatabase. openDatabase builds a new DataBaseHelper from the
 * application instance and puts a writable connection in the static sqLiteDatabase field, which
 * every instance and static method shares. Inserts take their id from CommonTable.lastId, which
 * links each withdrawal to a common transaction record, and reads select rows by that id, by an
 * exact date or by a date range. getCommonReports sums the balance column into at most one report
 * row, dated with the earliest stored date.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonTable;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.CommonReportsDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.DateModel;
import com.miritro.fpo.utils.Utils;

import java.util.ArrayList;

/**
 * Instances hold no state of their own; they exist to reach the instance methods, while all
 * queries go through the static connection and helper.
 */
public class FixedWithdrawDatabase {

    //Fixed Withdraw Table
    public static final String CREATE_TRANSACTION_FIXEDWITHDRAW =
            "CREATE TABLE fixedwithdraw(" +
                    "id INTEGER," +
                    "date TEXT," +
                    "bankname TEXT," +
                    "withdraw TEXT," +
                    "interest TEXT," +
                    "total TEXT," +
                    "balance INTEGER," +
                    "remarks TEXT, " +
                    "fixedwithdraw TEXT)";

    /**
     * These names must match the column names in the CREATE statement above, because every read
     * looks columns up by name through getColumnIndex.
     */
    private static final String FIXED_WITHDRAW_ID = "id";
    private static final String FIXED_WITHDRAW_DATE = "date";
    private static final String FIXED_WITHDRAW_BANKNAME = "bankname";
    private static final String FIXED_WITHDRAW = "withdraw";
    private static final String FIXED_WITHDRAW_INTEREST = "interest";
    private static final String FIXED_WITHDRAW_TOTAL = "total";
    private static final String FIXED_WITHDRAW_BALANCE = "balance";
    private static final String FIXED_WITHDRAW_REMARKS = "remarks";
    /**
     * Names the tag column; add and update always write the literal "fixedwithdraw" into it, and
     * getCommonReports returns that value as the report type.
     */
    private static final String FLAG = "fixedwithdraw";
    private static final String LOGTAG = "LOGTAG";

    //SQLiteDatabase
    private static SQLiteDatabase sqLiteDatabase;

    //Instance of Database Helper
    private static DataBaseHelper dataHelper;

    /**
     * Assigns the shared static helper, but openDatabase replaces it on every call, so later
     * queries use the application instance rather than this Activity.
     */
    public FixedWithdrawDatabase(Activity contextActivity) {
        FixedWithdrawDatabase.dataHelper = new DataBaseHelper(contextActivity);
    }

    /*
    * Close the database connection
    *
    * */
    public static void closeDatabase() {
        // The null check covers a close before any open, and isOpen makes a second close harmless;
        // the read methods close twice on paths that found rows.
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }

    }

    //Get All data
    public static ArrayList<FixedWithdrawDto> getAllWithdrawDatas() {
        // The connection is closed before returning, also on an empty result.
        openDatabase();
        ArrayList<FixedWithdrawDto> fixedWithdrawDtoArrayList = new ArrayList<FixedWithdrawDto>();
        String selectQuery = "select * from fixedwithdraw";
        Log.d(LOGTAG, "select query " + selectQuery);
        // No selection arguments, so the cursor holds every row in the table.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Each row becomes a new DTO. Columns are found by name, so their order in the
                    // table does not matter, and balance is read as an int while the other amounts
                    // stay text.
                    FixedWithdrawDto fixedWithdrawDto = new FixedWithdrawDto();
                    //Common Id
                    fixedWithdrawDto.setmCommonId(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_ID)));
                    //Withdraw Date
                    fixedWithdrawDto.setmWithdrawDate(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_DATE)));
                    //Bank Name
                    fixedWithdrawDto.setmWithdrawBankName(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_BANKNAME)));
                    //Withdraw
                    fixedWithdrawDto.setmWithdraw(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW)));
                    //Interest
                    fixedWithdrawDto.setmWithdrawInterest(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_INTEREST)));
                    //setTotal
                    fixedWithdrawDto.setmWithdrawTotal(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_TOTAL)));
                    //Set Balance
                    fixedWithdrawDto.setmWithdrawBalance(cursor.getInt(cursor.getColumnIndex(FIXED_WITHDRAW_BALANCE)));
                    //Remarks
                    fixedWithdrawDto.setmWithdrawremarks(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_REMARKS)));
                    fixedWithdrawDtoArrayList.add(fixedWithdrawDto);
                } while (cursor.moveToNext());
                // The rows are already copied into the list here, so the cursor.close below only
                // releases the cursor, and the final closeDatabase then does nothing.
                closeDatabase();
            } else {
                Log.d(LOGTAG, "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return fixedWithdrawDtoArrayList;
    }

    //Get Daily Data
    public static ArrayList<FixedWithdrawDto> getDailyWithdrawDatas(String mDate) {
        openDatabase();
        ArrayList<FixedWithdrawDto> fixedWithdrawDtoArrayList = new ArrayList<>();
        String selectQuery = "select * from fixedwithdraw where date = ?";
        Log.d(LOGTAG, "select query " + selectQuery);

        // This is an exact text match, so mDate must be written the same way as the stored dates,
        // with the same separators and zero padding, or no rows come back.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(mDate)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    FixedWithdrawDto fixedWithdrawDto = new FixedWithdrawDto();
                    //Common Id
                    fixedWithdrawDto.setmCommonId(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_ID)));
                    //Withdraw Date
                    fixedWithdrawDto.setmWithdrawDate(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_DATE)));
                    //Bank Name
                    fixedWithdrawDto.setmWithdrawBankName(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_BANKNAME)));
                    //Withdraw
                    fixedWithdrawDto.setmWithdraw(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW)));
                    //Interest
                    fixedWithdrawDto.setmWithdrawInterest(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_INTEREST)));
                    //setTotal
                    fixedWithdrawDto.setmWithdrawTotal(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_TOTAL)));
                    //Set Balance
                    fixedWithdrawDto.setmWithdrawBalance(cursor.getInt(cursor.getColumnIndex(FIXED_WITHDRAW_BALANCE)));
                    //Remarks
                    fixedWithdrawDto.setmWithdrawremarks(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_REMARKS)));
                    fixedWithdrawDtoArrayList.add(fixedWithdrawDto);
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d(LOGTAG, "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return fixedWithdrawDtoArrayList;
    }

    //Get Weekly Data
    public static ArrayList<FixedWithdrawDto> getWeeklyData(String startingDateString, String endingDateString) {
        openDatabase();
        ArrayList<FixedWithdrawDto> fixedWithdrawDtoArrayList = new ArrayList<FixedWithdrawDto>();
        // SQLite's DATE() returns NULL for text it cannot read as a date, so such rows never fall
        // in the range. BETWEEN includes both ends, and the bounds are compared as text, so both
        // arguments must be in year-month-day form with zero padding for the order to hold.
        String selectQuery = "SELECT * FROM fixedwithdraw WHERE DATE(date) BETWEEN ? AND ?";
        Log.d(LOGTAG, "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,
                new String[]{String.valueOf(startingDateString), String.valueOf(endingDateString)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    FixedWithdrawDto fixedWithdrawDto = new FixedWithdrawDto();
                    //Common Id
                    fixedWithdrawDto.setmCommonId(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_ID)));
                    //Withdraw Date
                    fixedWithdrawDto.setmWithdrawDate(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_DATE)));
                    //Bank Name
                    fixedWithdrawDto.setmWithdrawBankName(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_BANKNAME)));
                    //Withdraw
                    fixedWithdrawDto.setmWithdraw(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW)));
                    //Interest
                    fixedWithdrawDto.setmWithdrawInterest(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_INTEREST)));
                    //setTotal
                    fixedWithdrawDto.setmWithdrawTotal(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_TOTAL)));
                    //Set Balance
                    fixedWithdrawDto.setmWithdrawBalance(cursor.getInt(cursor.getColumnIndex(FIXED_WITHDRAW_BALANCE)));
                    //Remarks
                    fixedWithdrawDto.setmWithdrawremarks(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_REMARKS)));
                    fixedWithdrawDtoArrayList.add(fixedWithdrawDto);
                    // Prints each fetched row's date and bank name to standard output, alongside
                    // the log line.
                    System.out.println("Date =  " + fixedWithdrawDto.getmWithdrawDate() + "   Bank Name  = " + fixedWithdrawDto.getmWithdrawBankName());
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d(LOGTAG, "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return fixedWithdrawDtoArrayList;
    }

    /*
    * Open DataBase
    * */
    public static void openDatabase() {
        // A new helper built from the application instance lets the static methods open the
        // database without an Activity.
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        // onOpen receives the connection left in the field by the previous call (null before the
        // first call, and closed after any method has run), before getWritableDatabase sets the
        // connection that the following queries use.
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * The id comes from CommonTable.lastId, not from the DTO, so the common record must be created
     * before this call. Any exception is logged under the tag "exception" and not rethrown, and
     * the finally block closes the connection on both paths.
     */
    public void addFixedWithdraw(FixedWithdrawDto fixedWithdrawDto) {
        try {
            openDatabase();
            ContentValues ContentValues = new ContentValues();
            //ID from CommonTable
            ContentValues.put(FIXED_WITHDRAW_ID, CommonTable.lastId);
            //Date
            ContentValues.put(FIXED_WITHDRAW_DATE, fixedWithdrawDto.getmWithdrawDate());
            //Bank Name
            ContentValues.put(FIXED_WITHDRAW_BANKNAME, fixedWithdrawDto.getmWithdrawBankName());
            //Withdraw
            ContentValues.put(FIXED_WITHDRAW, fixedWithdrawDto.getmWithdraw());
            //Interest
            ContentValues.put(FIXED_WITHDRAW_INTEREST, fixedWithdrawDto.getmWithdrawInterest());
            //Total
            ContentValues.put(FIXED_WITHDRAW_TOTAL, fixedWithdrawDto.getmWithdrawTotal());
            //Balance
            ContentValues.put(FIXED_WITHDRAW_BALANCE, fixedWithdrawDto.getmWithdrawBalance());
            //Remarks
            ContentValues.put(FIXED_WITHDRAW_REMARKS, fixedWithdrawDto.getmWithdrawremarks());
            // Writes the constant type tag that getCommonReports later returns as the report type.
            ContentValues.put(FLAG, "fixedwithdraw");
            sqLiteDatabase.insert("fixedwithdraw", null, ContentValues);
            // Logs the common id that was just used, under the same tag as the error log.
            Log.d("exception", " " + CommonTable.lastId);
        } catch (Exception e) {
            Log.d("exception", " " + e.toString());
        } finally {
            closeDatabase();
        }
    }

    /**
     * Removes every row whose id equals the given common id. Since id is not unique, all
     * withdrawals linked to that common record are removed together.
     */
    public void deleteRow(int id) {
        openDatabase();
        sqLiteDatabase.delete("fixedwithdraw", "id=" + id, null);
        closeDatabase();
    }

    /**
     * Returns the rows linked to one common id. Unlike the other readers, it does not set
     * mCommonId, so getmCommonId returns null on these DTOs.
     */
    public ArrayList<FixedWithdrawDto> getAllCommonFixedWithdrawData(int mCommonId) {
        openDatabase();
        ArrayList<FixedWithdrawDto> fixedWithdrawDtoArrayList = new ArrayList<FixedWithdrawDto>();
        // The number is quoted as text, but the INTEGER affinity of the id column converts the
        // literal before comparing, so '7' still matches a stored 7.
        String selectQuery = "select * from fixedwithdraw where id = '" + mCommonId + "'";
        Log.d(LOGTAG, "select query " + selectQuery);

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    FixedWithdrawDto fixedWithdrawDto = new FixedWithdrawDto();
                    //Withdraw Date
                    fixedWithdrawDto.setmWithdrawDate(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_DATE)));
                    //Bank Name
                    fixedWithdrawDto.setmWithdrawBankName(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_BANKNAME)));
                    //Withdraw
                    fixedWithdrawDto.setmWithdraw(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW)));
                    //Interest
                    fixedWithdrawDto.setmWithdrawInterest(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_INTEREST)));
                    //setTotal
                    fixedWithdrawDto.setmWithdrawTotal(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_TOTAL)));
                    //Set Balance
                    fixedWithdrawDto.setmWithdrawBalance(cursor.getInt(cursor.getColumnIndex(FIXED_WITHDRAW_BALANCE)));
                    //Remarks
                    fixedWithdrawDto.setmWithdrawremarks(cursor.getString(cursor.getColumnIndex(FIXED_WITHDRAW_REMARKS)));
                    fixedWithdrawDtoArrayList.add(fixedWithdrawDto);
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d(LOGTAG, "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return fixedWithdrawDtoArrayList;
    }

    /**
     * Works in two passes. First it collects every date and takes the value Utils.getMinDate gives
     * for them. Then it sums balance over the table. For example, balances 100, 250 and NULL give
     * one report with amount 350, type "fixedwithdraw" and the earliest date.
     */
    public ArrayList<CommonReportsDto> getCommonReports() {

        openDatabase();

        // SQLiteOpenHelper returns the connection that getWritableDatabase has already opened, so
        // closeDatabase also closes the connection used by this handle.
        SQLiteDatabase readableDatabase = dataHelper.getReadableDatabase();
        ArrayList<CommonReportsDto> commonReportsDtoArrayList = new ArrayList<CommonReportsDto>();
        ArrayList<DateModel> dateModelArrayList = new ArrayList<>();
        String selectQuery1 = "select date from fixedwithdraw";
        Log.d(LOGTAG, "select query " + selectQuery1);
        Cursor cursor1 = sqLiteDatabase.rawQuery(selectQuery1, null);
        String minDate = null;
        // If the table is empty, the guard skips the date pass and minDate stays null.
        if (cursor1 != null && cursor1.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                do {
                    DateModel dateModel = new DateModel();
                    dateModel.setDate(cursor1.getString(cursor1.getColumnIndex("date")));
                    dateModelArrayList.add(dateModel);
                } while (cursor1.moveToNext());
            }
            minDate = Utils.getMinDate(dateModelArrayList);
        }

        // An aggregate with no GROUP BY yields exactly one row. SUM skips NULL balances, and the
        // bare tag column takes a value from one of the rows, which is "fixedwithdraw" for every
        // row this class writes.
        String selectQuery = "select sum(balance), fixedwithdraw from fixedwithdraw where balance IS NOT NULL";
        Log.d(LOGTAG, "select query " + selectQuery);
        Cursor cursor = readableDatabase.rawQuery(selectQuery, null);
        System.out.println("------------Cursor count  =  " + cursor.getCount());
        // The condition checks the date cursor's count, so an empty table produces no report even
        // though the sum query still returns its single row.
        if (cursor != null && cursor1.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CommonReportsDto commonReportsDto = new CommonReportsDto();

                    // The row is kept only when the sum is zero or more and the tag is not the
                    // text "null". A total of -50, for example, adds nothing to the list.
                    if (cursor.getInt(0) >= 0 && !cursor.getString(1).equals("null")) {
                        commonReportsDto.setmAmount(cursor.getInt(0));
                        commonReportsDto.setmDate(minDate);
                        commonReportsDto.setmType(cursor.getString(1));
                        commonReportsDtoArrayList.add(commonReportsDto);
                        Log.d("CheckingData", "I Working");
                    } else {
                        Log.d("CheckingData", " I null");
                    }
                } while (cursor.moveToNext());
                closeDatabase();

            } else {
                Log.d(LOGTAG, "fetched data No data available");
            }
        }
        // Both cursors are closed here on every path, whether or not a report was added.
        cursor.close();
        cursor1.close();
        closeDatabase();
        return commonReportsDtoArrayList;
    }

    /**
     * Rewrites every column of all rows that have this id, including the id itself (set to the
     * same value) and the tag. Any rows sharing the id end up with identical contents.
     */
    public void updateFixedWithdrawEntry(int mCommonId, FixedWithdrawDto fixedWithdrawDto) {
        openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(FIXED_WITHDRAW_ID, mCommonId);
        contentValues.put(FIXED_WITHDRAW_DATE, fixedWithdrawDto.getmWithdrawDate());
        contentValues.put(FIXED_WITHDRAW_BANKNAME, fixedWithdrawDto.getmWithdrawBankName());
        contentValues.put(FIXED_WITHDRAW, fixedWithdrawDto.getmWithdraw());
        contentValues.put(FIXED_WITHDRAW_INTEREST, fixedWithdrawDto.getmWithdrawInterest());
        contentValues.put(FIXED_WITHDRAW_TOTAL, fixedWithdrawDto.getmWithdrawTotal());
        contentValues.put(FIXED_WITHDRAW_BALANCE, fixedWithdrawDto.getmWithdrawBalance());
        contentValues.put(FIXED_WITHDRAW_REMARKS, fixedWithdrawDto.getmWithdrawremarks());
        contentValues.put(FLAG, "fixedwithdraw");

        sqLiteDatabase.update("fixedwithdraw", contentValues, "id=" + mCommonId, null);
        closeDatabase();

    }
}
