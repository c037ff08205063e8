/*
 * Keeps loan repayment records in one SQLite table and reads them back as LoanReturnDto lists:
 * every row, rows for one id, rows for one date, rows in a date range, or a summed balance report.
 * Each method first calls openDatabase, which fills the static sqLiteDatabase handle, then works
 * on that handle and calls closeDatabase before returning. Because the handle is static, all
 * instances and callers share it. Rows get no key of their own: insert copies CommonTable.lastId
 * into the id column, and update, delete and the id lookup all match on that value.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn;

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

public class LoanReturnDatabase {

    /**
     * Column names used both as ContentValues keys and as cursor lookups, so each must match a
     * column in CREATE_TRANSACTION_LOAN_RETURN; the DTO's total is stored in the column named
     * units_of_measurement.
     */
    private static final String LOAN_RETURN_DATE = "date";
    private static final String NAME_OF_BORROWER = "name";
    private static final String PRINCIPAL = "principal";
    private static final String RATE_OF_INTEREST = "rate_of_interest";
    private static final String TOTAL = "units_of_measurement";
    private static final String BALANCE = "balance";
    private static final String REMARKS = "remarks";
    /**
     * Column that addLoanIssue and updateLoanReturn always fill with the fixed text "loanreturn";
     * getCommonReports reads it back as the report type.
     */
    private static final String FLAG = "loan_issue";


    /**
     * Static, so every instance and caller share these two; openDatabase replaces both on each
     * call.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * id has no key or uniqueness constraint, so several rows can share one id, and deleteRow and
     * updateLoanReturn then act on all of them; balance is the only INTEGER amount, which matches
     * the int balance in LoanReturnDto.
     */
    public static final String CREATE_TRANSACTION_LOAN_RETURN = "CREATE TABLE loan_retutn(" +
            "id INTEGER," +
            "date TEXT, " +
            "name TEXT," +
            "principal TEXT," +
            "rate_of_interest TEXT," +
            "units_of_measurement TEXT," +
            "balance INTEGER," +
            "remarks TEXT, " +
            "loan_issue TEXT)";

    /**
     * Only sets the shared helper; the next openDatabase replaces it with one built from the
     * application instance.
     */
    public LoanReturnDatabase(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Checks for null and for an open handle, so a second call after the database is already
     * closed does nothing; the read methods depend on this because they can call it twice.
     */
    public static void closeDatabase() {
        if (null != sqLiteDatabase && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Writes one row whose id is whatever CommonTable.lastId holds at the time of the call, so the
     * caller must set that value first. Any exception is logged and swallowed, and the finally
     * block closes the database in every case.
     */
    public void addLoanIssue(LoanReturnDto commonDto)
    {
        try {

            openDatabase();

            ContentValues cv = new ContentValues();

            cv.put("id", CommonTable.lastId);
            cv.put(LOAN_RETURN_DATE, commonDto.getmDate());
            cv.put(NAME_OF_BORROWER, commonDto.getmName());
            cv.put(PRINCIPAL, commonDto.getmPrincipal());
            cv.put(RATE_OF_INTEREST, commonDto.getmInterest());
            cv.put(TOTAL, commonDto.getmTotal());
            cv.put(BALANCE, commonDto.getmBalance());
            cv.put(REMARKS, commonDto.getmRemarks());
            cv.put(FLAG, "loanreturn");

            // SQLiteDatabase.insert reports failure by returning -1 instead of throwing, and that
            // return value is not checked here.
            sqLiteDatabase.insert("loan_retutn", null, cv);
            Log.d("exception", " "+CommonTable.lastId);

        } catch (Exception e) {
            Log.d("exception", " " + e.toString());
        } finally {
            closeDatabase();
        }
    }


    /**
     * The where clause is built from the int, so deleteRow(7) runs "id=7" and removes every row
     * with that id.
     */
    public void deleteRow(int id) {
        openDatabase();
        sqLiteDatabase.delete("loan_retutn","id=" + id,null);
        closeDatabase();

    }


    /**
     * Overwrites every column except id on all rows whose id matches, and writes the fixed
     * "loanreturn" flag again.
     */
    public void updateLoanReturn(int id, LoanReturnDto loanReturnDto)
    {
        openDatabase();

        ContentValues cv = new ContentValues();

        cv.put(LOAN_RETURN_DATE, loanReturnDto.getmDate());
        cv.put(NAME_OF_BORROWER, loanReturnDto.getmName());
        cv.put(PRINCIPAL, loanReturnDto.getmPrincipal());
        cv.put(RATE_OF_INTEREST, loanReturnDto.getmInterest());
        cv.put(TOTAL, loanReturnDto.getmTotal());
        cv.put(BALANCE, loanReturnDto.getmBalance());
        cv.put(REMARKS, loanReturnDto.getmRemarks());
        cv.put(FLAG, "loanreturn");

        Log.d("CheckingUpdate", " "+id+loanReturnDto.getmPrincipal());
        sqLiteDatabase.update("loan_retutn",cv,"id=" + id,null);
        closeDatabase();

    }


    /**
     * Returns the rows for one id. Unlike the other list methods, it does not fill mCommonId in
     * the returned DTOs.
     */
    public ArrayList<LoanReturnDto> getAllCommonData(int id) {
        openDatabase();
        ArrayList<LoanReturnDto> list = new ArrayList<>();
        LoanReturnDto fetchLoanIssueDetails = null;

        // The id is compared as a quoted literal, for example id = '5'; the INTEGER affinity of
        // the id column makes SQLite compare it as the number 5.
        String query = "select * from loan_retutn where id = '"+id+"'";
        Log.d("LOGTAG", "select query "+query);
        Cursor cursor;
        cursor = sqLiteDatabase.rawQuery(query, null);


        // With no matching rows the loop is skipped and the returned list is empty rather than
        // null.
        if (cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    fetchLoanIssueDetails = new LoanReturnDto();
                    fetchLoanIssueDetails.setmDate(cursor.getString(cursor.getColumnIndex(LOAN_RETURN_DATE)));
                    fetchLoanIssueDetails.setmName(cursor.getString(cursor.getColumnIndex(NAME_OF_BORROWER)));
                    fetchLoanIssueDetails.setmPrincipal(cursor.getString(cursor.getColumnIndex(PRINCIPAL)));
                    fetchLoanIssueDetails.setmInterest(cursor.getString(cursor.getColumnIndex(RATE_OF_INTEREST)));
                    fetchLoanIssueDetails.setmTotal(cursor.getString(cursor.getColumnIndex(TOTAL)));
                    fetchLoanIssueDetails.setmBalance(cursor.getInt(cursor.getColumnIndex(BALANCE)));
                    fetchLoanIssueDetails.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));

                    list.add(fetchLoanIssueDetails);
                } while (cursor.moveToNext());
                // The database is closed here and again further down; the second call does nothing
                // because closeDatabase checks that the handle is open.
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        closeDatabase();
        return list;
    }

    /**
     * Returns every row in insertion-independent cursor order; the id is read with getString, so
     * SQLite hands back the integer as text, for example "12".
     */
    public  static ArrayList<LoanReturnDto> getAllLoanReturn() {
        openDatabase();
        ArrayList<LoanReturnDto> list = new ArrayList<>();
        LoanReturnDto fetchLoanIssueDetails = null;

        String query = "select * from loan_retutn";
        Log.d("LOGTAG", "select query "+query);
        Cursor cursor;
        cursor = sqLiteDatabase.rawQuery(query, null);


        if (cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    fetchLoanIssueDetails = new LoanReturnDto();

                    fetchLoanIssueDetails.setmCommonId(cursor.getString(cursor.getColumnIndex("id")));
                    fetchLoanIssueDetails.setmDate(cursor.getString(cursor.getColumnIndex(LOAN_RETURN_DATE)));
                    fetchLoanIssueDetails.setmName(cursor.getString(cursor.getColumnIndex(NAME_OF_BORROWER)));
                    fetchLoanIssueDetails.setmPrincipal(cursor.getString(cursor.getColumnIndex(PRINCIPAL)));
                    fetchLoanIssueDetails.setmInterest(cursor.getString(cursor.getColumnIndex(RATE_OF_INTEREST)));
                    fetchLoanIssueDetails.setmTotal(cursor.getString(cursor.getColumnIndex(TOTAL)));
                    fetchLoanIssueDetails.setmBalance(cursor.getInt(cursor.getColumnIndex(BALANCE)));
                    fetchLoanIssueDetails.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));

                    list.add(fetchLoanIssueDetails);
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        closeDatabase();
        return list;
    }

    /**
     * Matches the stored date text exactly through a bound parameter, so selectedDate must use the
     * same format the rows were saved with.
     */
    public  static ArrayList<LoanReturnDto> getDailyLoanReturn(String selectedDate) {
        openDatabase();
        ArrayList<LoanReturnDto> list = new ArrayList<>();
        LoanReturnDto fetchLoanIssueDetails = null;

        String query = "select * from loan_retutn where "+ LOAN_RETURN_DATE+" = ?";
        Log.d("LOGTAG", "select query "+query);
        Cursor cursor;
        cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(selectedDate)});


        if (cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    fetchLoanIssueDetails = new LoanReturnDto();

                    fetchLoanIssueDetails.setmCommonId(cursor.getString(cursor.getColumnIndex("id")));
                    fetchLoanIssueDetails.setmDate(cursor.getString(cursor.getColumnIndex(LOAN_RETURN_DATE)));
                    fetchLoanIssueDetails.setmName(cursor.getString(cursor.getColumnIndex(NAME_OF_BORROWER)));
                    fetchLoanIssueDetails.setmPrincipal(cursor.getString(cursor.getColumnIndex(PRINCIPAL)));
                    fetchLoanIssueDetails.setmInterest(cursor.getString(cursor.getColumnIndex(RATE_OF_INTEREST)));
                    fetchLoanIssueDetails.setmTotal(cursor.getString(cursor.getColumnIndex(TOTAL)));
                    fetchLoanIssueDetails.setmBalance(cursor.getInt(cursor.getColumnIndex(BALANCE)));
                    fetchLoanIssueDetails.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));

                    list.add(fetchLoanIssueDetails);
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        closeDatabase();
        return list;
    }

    /**
     * Builds the summary in two passes: it collects every stored date and passes them to
     * Utils.getMinDate to get the report date, then sums the balances. The result holds at most
     * one CommonReportsDto.
     */
    public ArrayList<CommonReportsDto> getCommonReports() {
        openDatabase();
        // A second handle from the same helper; the sum query runs on it, while the date query
        // runs on the static handle.
        SQLiteDatabase db = dataHelper.getReadableDatabase();

        CommonReportsDto fetchCommonReportsDto = null;
        DateModel datemodel = null;
        ArrayList<CommonReportsDto> list = new ArrayList<>();
        ArrayList<DateModel> datelist = new ArrayList<>();
        String mDate;

        String query1 = "select date from loan_retutn";
        Log.d("LOGTAG", "select query " + query1);
        Cursor cursor1;
        cursor1 = sqLiteDatabase.rawQuery(query1, null);

        // When the table is empty, mDate stays null and no report row is built, because the check
        // further down also tests cursor1.
        if (cursor1 != null && cursor1.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                do {
                    datemodel = new DateModel();
                    datemodel.setDate(cursor1.getString(cursor1.getColumnIndex(LOAN_RETURN_DATE)));

                    datelist.add(datemodel);
                } while (cursor1.moveToNext());
            }
            mDate = Utils.getMinDate(datelist);
        } else
            mDate = null;


        // An aggregate without GROUP BY gives exactly one row: with balances 100 and 250 it yields
        // (350, flag). The loan_issue value comes from one of the summed rows; rows written by
        // this class always hold "loanreturn".
        String query = "select sum(balance), loan_issue from loan_retutn"
                + " where " + BALANCE + " IS NOT NULL";
        Log.d("LOGTAG", "select query " + query);
        Cursor cursor;
        cursor = db.rawQuery(query, null);

        System.out.println("------------Cursor count  =  "+ cursor.getCount());

        // This tests the count of the date cursor, not the sum cursor, so an empty table returns
        // an empty list here.
        if (cursor != null && cursor1.getCount() > 0) {
            if (cursor.moveToFirst()) {

                do {
                    fetchCommonReportsDto = new CommonReportsDto();
                    // A row is kept only when the sum is zero or more and the type text is not the
                    // literal string "null".
                    if (cursor.getInt(0) >= 0 && !cursor.getString(1).equals("null")) {
                        fetchCommonReportsDto.setmAmount(cursor.getInt(0));
                        fetchCommonReportsDto.setmDate(mDate);
                        fetchCommonReportsDto.setmType(cursor.getString(1));
                        Log.d("CheckingData", "I Working");
                        list.add(fetchCommonReportsDto);
                    } else {
                        Log.d("CheckingData", " I null");
                    }
                } while (cursor.moveToNext());

                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
        }
        if (cursor1 != null) {
            cursor1.close();
        }
        if (cursor != null) {
            cursor.close();
        }
        closeDatabase();
        return list;
    }


    /**
     * Returns rows whose date falls between the two bounds, with both ends included.
     */
    public static ArrayList<LoanReturnDto> getWeeklyData(String startDate, String endDate) {
        openDatabase();
        ArrayList<LoanReturnDto> list = new ArrayList<>();
        LoanReturnDto dto;

        // DATE() returns NULL for text it cannot parse, so those rows never match; the results are
        // compared as text, so both bounds should be in YYYY-MM-DD form.
        String sql = "SELECT * FROM loan_retutn WHERE DATE(" + LOAN_RETURN_DATE + ") BETWEEN ? AND ?";

        Log.d("LOGTAG", "select query " + sql);
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(startDate), String.valueOf(endDate)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    dto = new LoanReturnDto();

                    dto.setmCommonId(cursor.getString(cursor.getColumnIndex("id")));
                    dto.setmDate(cursor.getString(cursor.getColumnIndex(LOAN_RETURN_DATE)));
                    dto.setmName(cursor.getString(cursor.getColumnIndex(NAME_OF_BORROWER)));

                    dto.setmPrincipal(cursor.getString(cursor.getColumnIndex(PRINCIPAL)));
                    dto.setmInterest(cursor.getString(cursor.getColumnIndex(RATE_OF_INTEREST)));
                    dto.setmTotal(cursor.getString(cursor.getColumnIndex(TOTAL)));

                    dto.setmBalance(cursor.getInt(cursor.getColumnIndex(BALANCE)));
                    dto.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));

                    list.add(dto);
                    System.out.println("Date =  "+dto.getmDate()+"   Borrower Name  = "+dto.getmName());
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Closes the database after the cursor has been closed; when rows were found, the close
        // inside the loop branch has already run, so this call does nothing.
        closeDatabase();
        return list;
    }
}
