/*
 * Stores fixed deposit entries in one SQLite table and maps rows to FixedDeposiDto and back. Each
 * public method first calls openDatabase, which puts a fresh writable handle in the static
 * sqLiteDatabase field. It then runs one insert, update, delete or set of queries on that shared
 * handle and ends by calling closeDatabase. The readers differ mainly in their WHERE clause: all
 * rows, one exact date, a date range, or one id. getCommonReports instead totals every balance
 * into a single report entry. Inserted rows take their id from CommonTable.lastId, so that value
 * must be set before addFixedDeposit runs.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit;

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

public class FixedDepositDatabase {

    /**
     * The table and one of its columns are both named by FLAG, and every insert and update writes
     * the table name into that column. The id column has no PRIMARY KEY or UNIQUE constraint, so
     * several rows may share an id, and deleteRow and updateFixedDepositEntry then act on all of
     * them. The constants below are compile-time constants, so their values are already folded
     * into this string even though they are declared after it.
     */
    public static final String CREATE_TRANSACTION_FIXED_DEPOSIT = "CREATE TABLE " + FixedDepositDatabase.FLAG + "(" + "id" + " INTEGER,"
            + FixedDepositDatabase.FIXED_DEPOSIT_DATE + " TEXT, "
            + FixedDepositDatabase.NAME_OF_BANK + " TEXT,"
            + FixedDepositDatabase.FIXED_DEPOSIT + " TEXT,"
            + FixedDepositDatabase.RATE_OF_INTEREST + " TEXT,"
            + FixedDepositDatabase.UNITS_OF_MEASUREMENT + " TEXT,"
            + FixedDepositDatabase.TENURE + " TEXT,"
            + FixedDepositDatabase.BALANCE + " INTEGER,"
            + FixedDepositDatabase.REMARKS + " TEXT, "
            + FixedDepositDatabase.FLAG + " TEXT)";
    /**
     * Used three ways: as the table name, as a column name, and as the value stored in that
     * column, which getCommonReports returns as the report type.
     */
    private static final String FLAG = "fixed_deposit";
    private static final String FIXED_DEPOSIT_DATE = "date";
    private static final String NAME_OF_BANK = "name";
    private static final String FIXED_DEPOSIT = "fixeddeposit";
    private static final String RATE_OF_INTEREST = "rate_of_interest";
    private static final String UNITS_OF_MEASUREMENT = "units_of_measurement";
    private static final String TENURE = "tenure";
    private static final String BALANCE = "balance";
    private static final String REMARKS = "remarks";
    /**
     * Filled lazily by getFixedDepositDatabase and kept for the life of the process.
     */
    public static FixedDepositDatabase fixedDepositDatabase;
    /**
     * Shared by every method. openDatabase replaces it and closeDatabase closes it, and each
     * method only uses it between those two calls.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;

    public FixedDepositDatabase(Activity context) {
        dataHelper = new DataBaseHelper(context);
    }

    //Method to close the database
    public static void closeDatabase() {
        // Checking both null and isOpen lets this run before any open, or twice in a row, without
        // error.
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Returns every row in the order the query yields them, or an empty list when the table has
     * none.
     */
    public static ArrayList<FixedDeposiDto> getAllFixedDeposit() {
        openDatabase();
        ArrayList<FixedDeposiDto> mList = new ArrayList<>();
        String selectQuery = "select * from " + FixedDepositDatabase.FLAG;
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    FixedDeposiDto fixedDepositDto = new FixedDeposiDto();
                    // The integer id is read as text, so a stored 5 becomes "5".
                    fixedDepositDto.setmCommonId(cursor.getString(cursor.getColumnIndex("id")));
                    fixedDepositDto.setmDate(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.FIXED_DEPOSIT_DATE)));
                    fixedDepositDto.setmBank(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.NAME_OF_BANK)));
                    fixedDepositDto.setmFixedDeposit(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.FIXED_DEPOSIT)));
                    fixedDepositDto.setmRateOfInterest(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.RATE_OF_INTEREST)));
                    fixedDepositDto.setmUnitsOfMeasurement(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.UNITS_OF_MEASUREMENT)));
                    fixedDepositDto.setmTenure(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.TENURE)));
                    fixedDepositDto.setmBalance(cursor.getInt(cursor.getColumnIndex(FixedDepositDatabase.BALANCE)));
                    fixedDepositDto.setmRemarks(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.REMARKS)));
                    mList.add(fixedDepositDto);
                } while (cursor.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            // The cursor is closed before the database handle it reads from.
            cursor.close();
        }
        // Closed after reading, whether or not any rows were found.
        closeDatabase();
        return mList;
    }

    /**
     * Matches the stored date text exactly, so the argument must use the same format as the stored
     * value. A different format, or an extra time part, matches nothing.
     */
    public static ArrayList<FixedDeposiDto> getDailyFixedDeposit(String date) {
        openDatabase();
        ArrayList<FixedDeposiDto> mList = new ArrayList<>();
        String selectQuery = "select * from " + FixedDepositDatabase.FLAG + " where " +
                FixedDepositDatabase.FIXED_DEPOSIT_DATE + " = ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        // A null date goes through String.valueOf(Object) and becomes the text "null", so it
        // matches only rows whose date is that literal text.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(date)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    FixedDeposiDto fixedDepositDto = new FixedDeposiDto();
                    fixedDepositDto.setmCommonId(cursor.getString(cursor.getColumnIndex("id")));
                    fixedDepositDto.setmDate(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.FIXED_DEPOSIT_DATE)));
                    fixedDepositDto.setmBank(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.NAME_OF_BANK)));
                    fixedDepositDto.setmFixedDeposit(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.FIXED_DEPOSIT)));
                    fixedDepositDto.setmRateOfInterest(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.RATE_OF_INTEREST)));
                    fixedDepositDto.setmUnitsOfMeasurement(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.UNITS_OF_MEASUREMENT)));
                    fixedDepositDto.setmTenure(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.TENURE)));
                    fixedDepositDto.setmBalance(cursor.getInt(cursor.getColumnIndex(FixedDepositDatabase.BALANCE)));
                    fixedDepositDto.setmRemarks(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.REMARKS)));
                    mList.add(fixedDepositDto);
                } while (cursor.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return mList;
    }

    /**
     * Only the first call builds the instance, and later calls return it and ignore the Activity
     * they pass.
     */
    public static FixedDepositDatabase getFixedDepositDatabase(Activity context) {
        if (fixedDepositDatabase == null) {
            fixedDepositDatabase = new FixedDepositDatabase(context);
        }
        return fixedDepositDatabase;
    }

    /**
     * Returns rows whose DATE() of the stored value lies between the two bounds, inclusive at both
     * ends. DATE() gives NULL for text it cannot parse as a date, so such rows never match. The
     * bounds are compared as text, so they need the same year-month-day layout that DATE()
     * returns. If fromDate sorts after toDate, the list is empty.
     */
    public static ArrayList<FixedDeposiDto> getWeeklyData(String fromDate, String toDate) {
        openDatabase();
        ArrayList<FixedDeposiDto> mList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + FixedDepositDatabase.FLAG + " WHERE DATE(" + FIXED_DEPOSIT_DATE + ") BETWEEN ? AND ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        // Both bounds are bound as arguments instead of being concatenated, so quotes in them
        // cannot change the query.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(fromDate), String.valueOf(toDate)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    FixedDeposiDto fixedDepositDto = new FixedDeposiDto();
                    fixedDepositDto.setmCommonId(cursor.getString(cursor.getColumnIndex("id")));
                    fixedDepositDto.setmDate(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.FIXED_DEPOSIT_DATE)));
                    fixedDepositDto.setmBank(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.NAME_OF_BANK)));
                    fixedDepositDto.setmFixedDeposit(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.FIXED_DEPOSIT)));
                    fixedDepositDto.setmRateOfInterest(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.RATE_OF_INTEREST)));
                    fixedDepositDto.setmUnitsOfMeasurement(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.UNITS_OF_MEASUREMENT)));
                    fixedDepositDto.setmTenure(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.TENURE)));
                    fixedDepositDto.setmBalance(cursor.getInt(cursor.getColumnIndex(FixedDepositDatabase.BALANCE)));
                    fixedDepositDto.setmRemarks(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.REMARKS)));
                    mList.add(fixedDepositDto);
                    // Each matched row is also printed to standard output, not only logged.
                    System.out.println("Date =  " + fixedDepositDto.getmDate() + "   Bank Name  = " + fixedDepositDto.getmBank());
                } while (cursor.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return mList;
    }

    /**
     * Builds a new helper from the application instance on every call, so the helper does not
     * depend on an Activity being alive. The writable handle it opens is then stored in the shared
     * field.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    //This method is to add fixed Deposit entries to database
    public void addFixedDeposit(FixedDeposiDto fixedDeposiDto) {
        // Any exception is logged and swallowed, and finally still closes the handle. The caller
        // gets no result, so it cannot tell whether the row was stored.
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            // The id comes from CommonTable.lastId, not from the dto's mCommonId, which is what
            // ties this row to the common entry recorded there.
            values.put("id", CommonTable.lastId);
            values.put(FixedDepositDatabase.FIXED_DEPOSIT_DATE, fixedDeposiDto.getmDate());
            values.put(FixedDepositDatabase.NAME_OF_BANK, fixedDeposiDto.getmBank());
            values.put(FixedDepositDatabase.FIXED_DEPOSIT, fixedDeposiDto.getmFixedDeposit());
            values.put(FixedDepositDatabase.RATE_OF_INTEREST, fixedDeposiDto.getmRateOfInterest());
            values.put(FixedDepositDatabase.UNITS_OF_MEASUREMENT, fixedDeposiDto.getmUnitsOfMeasurement());
            values.put(FixedDepositDatabase.TENURE, fixedDeposiDto.getmTenure());
            values.put(FixedDepositDatabase.BALANCE, fixedDeposiDto.getmBalance());
            values.put(FixedDepositDatabase.REMARKS, fixedDeposiDto.getmRemarks());
            // Writes the table name as the value of the column of the same name, which
            // getCommonReports later reads back as the type.
            values.put(FixedDepositDatabase.FLAG, FixedDepositDatabase.FLAG);
            sqLiteDatabase.insert(FixedDepositDatabase.FLAG, null, values);
            Log.d("exception", " " + CommonTable.lastId);
        } catch (Exception e) {
            Log.d("exception", " " + e.toString());
        } finally {
            closeDatabase();
        }
    }

    //it helps to delete the particular row based on their ID
    public void deleteRow(int Id) {
        openDatabase();
        // Id is an int joined into the clause, so the clause holds only digits. Every row with
        // that id is removed, and none are if nothing matches.
        sqLiteDatabase.delete(FLAG, "id" + "=" + Id, null);
        closeDatabase();
    }

    //This method fetches all data available based on ID
    public ArrayList<FixedDeposiDto> getAllCommonData(int Id) {
        openDatabase();
        ArrayList<FixedDeposiDto> mList = new ArrayList<>();
        // Id is quoted as text, for example '7'. The INTEGER affinity of the id column makes
        // SQLite compare it as the number 7, so rows stored with id 7 still match.
        String selectQuery = "select * from " + FixedDepositDatabase.FLAG + " where " +
                "id" + " = '" + Id + "'";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    FixedDeposiDto fixedDepositDto = new FixedDeposiDto();
                    fixedDepositDto.setmDate(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.FIXED_DEPOSIT_DATE)));
                    fixedDepositDto.setmBank(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.NAME_OF_BANK)));
                    fixedDepositDto.setmFixedDeposit(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.FIXED_DEPOSIT)));
                    fixedDepositDto.setmRateOfInterest(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.RATE_OF_INTEREST)));
                    fixedDepositDto.setmUnitsOfMeasurement(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.UNITS_OF_MEASUREMENT)));
                    fixedDepositDto.setmTenure(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.TENURE)));
                    fixedDepositDto.setmBalance(cursor.getInt(cursor.getColumnIndex(FixedDepositDatabase.BALANCE)));
                    fixedDepositDto.setmRemarks(cursor.getString(cursor.getColumnIndex(FixedDepositDatabase.REMARKS)));
                    mList.add(fixedDepositDto);
                } while (cursor.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return mList;
    }

    //Sums all balances into a report entry dated with the earliest entry date
    public ArrayList<CommonReportsDto> getCommonReports() {
        openDatabase();
        // A second handle from the same helper runs the sum query, while the date query uses the
        // shared field.
        SQLiteDatabase sqLiteDatabase1 = dataHelper.getReadableDatabase();
        ArrayList<CommonReportsDto> mList = new ArrayList<>();
        ArrayList<DateModel> commonReportsDtoArrayList = new ArrayList<>();
        DateModel dateModel;
        // Stays null when the table has no rows, because the min-date step below is then skipped.
        String date = null;

        String selectedDateQuery = "select " + FIXED_DEPOSIT_DATE + " from " + FixedDepositDatabase.FLAG;
        Log.d("LOGTAG", "select query " + selectedDateQuery);
        Cursor dateCursor = sqLiteDatabase.rawQuery(selectedDateQuery, null);
        // Dates from all rows are gathered first, so the report date reflects every entry,
        // including ones with a null balance.
        if (dateCursor != null && dateCursor.getCount() > 0) {
            if (dateCursor.moveToFirst()) {
                do {
                    dateModel = new DateModel();
                    dateModel.setDate(dateCursor.getString(dateCursor.getColumnIndex(FIXED_DEPOSIT_DATE)));
                    commonReportsDtoArrayList.add(dateModel);
                } while (dateCursor.moveToNext());
            }
            date = Utils.getMinDate(commonReportsDtoArrayList);
        }

        // An aggregate with no GROUP BY always yields exactly one row. The bare flag column comes
        // from one of the summed rows, and each insert and update stores the same value there.
        String query = "select sum(" + FixedDepositDatabase.BALANCE + "), " + FixedDepositDatabase.FLAG + " from " +
                FixedDepositDatabase.FLAG + " where " + FixedDepositDatabase.BALANCE + " IS NOT NULL";
        Log.d("LOGTAG", "select query " + query);
        Cursor cursor1 = sqLiteDatabase1.rawQuery(query, null);
        System.out.println("------------Cursor count  =  " + cursor1.getCount());
        // The gate is the count of the date query, so a table with no rows produces no report
        // entry at all.
        if (cursor1 != null && dateCursor.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                do {
                    CommonReportsDto cursorData = new CommonReportsDto();
                    // Example: balances 100 and 250 give one entry with amount 350, type
                    // "fixed_deposit" and the earliest date. A total below zero, or a flag holding
                    // the text "null", produces no entry.
                    if (cursor1.getInt(0) >= 0 && !cursor1.getString(1).equals("null")) {
                        cursorData.setmAmount(cursor1.getInt(0));
                        cursorData.setmDate(date);
                        cursorData.setmType(cursor1.getString(1));
                        mList.add(cursorData);
                        Log.d("CheckingData", "I Working");
                        System.out.println("Amount = " + cursor1.getInt(0) + "    Date  =  " + cursorData.getmDate() + "     Flag  =  " + cursor1.getString(1));
                    } else {
                        Log.d("CheckingData", " I null");
                    }
                } while (cursor1.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
        }
        // Both cursors are closed before the shared handle is closed.
        dateCursor.close();
        cursor1.close();
        closeDatabase();
        return mList;
    }

    /**
     * Overwrites every column of the rows whose id equals id with the dto's values, rewriting id
     * to the same number and the flag to the table name. The dto's mCommonId is ignored. If no row
     * matches, nothing changes and nothing is reported.
     */
    public void updateFixedDepositEntry(int id, FixedDeposiDto fixedDeposiDto) {
        openDatabase();
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put(FixedDepositDatabase.FIXED_DEPOSIT_DATE, fixedDeposiDto.getmDate());
        cv.put(FixedDepositDatabase.NAME_OF_BANK, fixedDeposiDto.getmBank());
        cv.put(FixedDepositDatabase.FIXED_DEPOSIT, fixedDeposiDto.getmFixedDeposit());
        cv.put(FixedDepositDatabase.RATE_OF_INTEREST, fixedDeposiDto.getmRateOfInterest());
        cv.put(FixedDepositDatabase.UNITS_OF_MEASUREMENT, fixedDeposiDto.getmUnitsOfMeasurement());
        cv.put(FixedDepositDatabase.TENURE, fixedDeposiDto.getmTenure());
        cv.put(FixedDepositDatabase.BALANCE, fixedDeposiDto.getmBalance());
        cv.put(FixedDepositDatabase.REMARKS, fixedDeposiDto.getmRemarks());
        cv.put(FixedDepositDatabase.FLAG, FixedDepositDatabase.FLAG);
        Log.d("CheckingUpdate", " " + id + fixedDeposiDto.getmDate());
        sqLiteDatabase.update(FLAG, cv, "id" + "=" + id, null);
        closeDatabase();
    }
}
