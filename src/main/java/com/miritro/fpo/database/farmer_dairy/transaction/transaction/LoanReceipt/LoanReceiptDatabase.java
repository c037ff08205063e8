/*
 * Stores, reads, updates and deletes loan receipt rows in the SQLite table loanreceipt, turning
 * each cursor row into a LoanReceiptDto and each DTO back into ContentValues. All methods share
 * one static helper and one static database handle: each opens the handle through openDatabase,
 * runs its query or write, and closes the handle before returning. Rows are keyed by a non-unique
 * id taken from CommonTable.lastId on insert, so delete and update act on every row with that id.
 * getCommonReports folds the table into one total, dated by the stored dates, for a shared reports
 * list.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt;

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

/***
 * This Class should be used for any kind of  database operations related to
 * Loan Receipt
 * The getAllLoanReceipt() - returns list of data available in loanreceipt table
 * <p>
 * The addReceipt() - adds data into the loanreceipt table
 * <p>
 * The deleteRow() - deletes row of particular id
 */


public class LoanReceiptDatabase {
    /**
     * Column names of the loanreceipt table; they must match the names in
     * CREATE_TRANSACTION_LOANRECEIPT, because every read looks columns up by these strings and
     * every write keys its ContentValues by them.
     */
    private static final String RECEIPT_ID = "id";
    private static final String RECEIPT_DATE = "date";
    private static final String RECEIPT_SOURCE = "source";
    private static final String RECEIPT_FINANCIERNAME = "financiername";
    private static final String RECEIPT_FINANCIERLOAN = "financierloan";
    private static final String RECEIPT_FINANCIERTENURE = "financiertenure";
    private static final String RECEIPT_FINANCIERRATEINTEREST = "financierrateinterest";
    private static final String RECEIPT_FINANCIERUNITMEASUREMENT = "unitmeasurement";
    private static final String RECEIPT_FINANCIERACTUALINTEREST = "actualinterest";
    private static final String RECEIPT_FINANCIERSECURITY = "security";
    private static final String RECEIPT_FINANCIERREMARKS = "remarks";
    /**
     * id is a plain INTEGER with no key or uniqueness, so several rows may share an id.
     * financierloan is the only numeric value column. The last column, loanreceipt, is filled with
     * FLAG on insert and update and is read back by getCommonReports as the report type label.
     */
    public static final String CREATE_TRANSACTION_LOANRECEIPT = "CREATE TABLE loanreceipt(id INTEGER,date TEXT,source TEXT,financiername TEXT,financierloan INTEGER,financiertenure TEXT,financierrateinterest TEXT,unitmeasurement TEXT, actualinterest TEXT, security TEXT, remarks TEXT, loanreceipt TEXT)";
    /**
     * Serves both as the table name in every query and as the text written into the loanreceipt
     * column.
     */
    private static final String FLAG = "loanreceipt";

    /**
     * These are shared by all instances and static methods; openDatabase replaces both on every
     * call, so the helper made in the constructor is overwritten by the first database operation.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;


    /**
     * Only sets the shared helper. Every method calls openDatabase before touching it, so later
     * queries run on a helper built from the application instance, not from this Activity.
     */
    public LoanReceiptDatabase(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Closes the shared handle only if it exists and is still open, so a second call, as in
     * getCommonReports, does nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    /**
     * @ SELECT ALL THE VALUES OF ONE ID FROM LOAN RECEIPT
     */

    public static ArrayList<LoanReceiptDto> getAllCommonReceiptData(int id) {
        openDatabase();
        LoanReceiptDto receiptDto = null;
        ArrayList<LoanReceiptDto> receiptList = new ArrayList<LoanReceiptDto>();

        // The id is wrapped in quotes. SQLite applies the column's INTEGER affinity to the text
        // literal, so '7' still matches a stored 7.
        String selectQuery = "select * from " + FLAG + " where id = " + "'" + id + "'";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Unlike getAllLoanReceipt, this mapping leaves mCommonId unset, so callers
                    // get the receipt fields without the row id.
                    receiptDto = new LoanReceiptDto();
                    receiptDto.setmReceipt_Date(cursor.getString(cursor.getColumnIndex(RECEIPT_DATE)));
                    receiptDto.setmReceipt_Source(cursor.getString(cursor.getColumnIndex(RECEIPT_SOURCE)));
                    receiptDto.setmReceipt_FinancierName(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERNAME)));
                    receiptDto.setmReceipt_FinancierLoan(cursor.getInt(cursor.getColumnIndex(RECEIPT_FINANCIERLOAN)));
                    receiptDto.setmReceipt_FinancierTenure(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERTENURE)));
                    receiptDto.setmReceipt_FinancierRateInterest(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERRATEINTEREST)));
                    receiptDto.setmReceipt_Unitmeasurement(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERUNITMEASUREMENT)));
                    receiptDto.setmReceipt_ActualInterest(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERACTUALINTEREST)));
                    receiptDto.setmReceipt_Security(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERSECURITY)));
                    receiptDto.setmReceipt_Remarks(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERREMARKS)));
                    receiptList.add(receiptDto);
                } while (cursor.moveToNext());
                // The database is closed once all rows are copied into DTOs and the cursor is
                // closed after that. An id with no rows returns an empty list, not null.
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
                closeDatabase();
            }
            cursor.close();
        }
        return receiptList;
    }

    /**
     * Returns every row in table order. The id is read as a string into mCommonId; that is the key
     * deleteRow and updateLoanReceiptEntry match on.
     */
    public static ArrayList<LoanReceiptDto> getAllLoanReceipt() {
        openDatabase();
        LoanReceiptDto receiptDto = null;
        ArrayList<LoanReceiptDto> loanReceiptList = new ArrayList<LoanReceiptDto>();

        String selectQuery = "select * from " + FLAG;
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                do {
                    receiptDto = new LoanReceiptDto();
                    receiptDto.setmCommonId(cursor.getString(cursor.getColumnIndex(RECEIPT_ID)));
                    receiptDto.setmReceipt_Date(cursor.getString(cursor.getColumnIndex(RECEIPT_DATE)));
                    receiptDto.setmReceipt_Source(cursor.getString(cursor.getColumnIndex(RECEIPT_SOURCE)));
                    receiptDto.setmReceipt_FinancierName(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERNAME)));
                    // financierloan is read with getInt because it is the one INTEGER value
                    // column; a NULL there comes back as 0.
                    receiptDto.setmReceipt_FinancierLoan(cursor.getInt(cursor.getColumnIndex(RECEIPT_FINANCIERLOAN)));
                    receiptDto.setmReceipt_FinancierTenure(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERTENURE)));
                    receiptDto.setmReceipt_FinancierRateInterest(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERRATEINTEREST)));
                    receiptDto.setmReceipt_Unitmeasurement(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERUNITMEASUREMENT)));
                    receiptDto.setmReceipt_ActualInterest(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERACTUALINTEREST)));
                    receiptDto.setmReceipt_Security(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERSECURITY)));
                    receiptDto.setmReceipt_Remarks(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERREMARKS)));

                    loanReceiptList.add(receiptDto);
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
                closeDatabase();
            }
            cursor.close();
        }
        return loanReceiptList;
    }

    /**
     * Exact text match on the date column, so the argument must be written in the same format as
     * the stored dates. A stored value with a time part would not match a bare day.
     */
    public static ArrayList<LoanReceiptDto> getDailyLoanReceipt(String date) {
        openDatabase();
        LoanReceiptDto receiptDto = null;
        ArrayList<LoanReceiptDto> loanReceiptList = new ArrayList<LoanReceiptDto>();

        String selectQuery = "select * from " + FLAG + " where date = ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        // String.valueOf turns a null date into the text "null", so a null argument searches for
        // that literal rather than for missing dates.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    receiptDto = new LoanReceiptDto();
                    receiptDto.setmCommonId(cursor.getString(cursor.getColumnIndex(RECEIPT_ID)));
                    receiptDto.setmReceipt_Date(cursor.getString(cursor.getColumnIndex(RECEIPT_DATE)));
                    receiptDto.setmReceipt_Source(cursor.getString(cursor.getColumnIndex(RECEIPT_SOURCE)));
                    receiptDto.setmReceipt_FinancierName(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERNAME)));
                    receiptDto.setmReceipt_FinancierLoan(cursor.getInt(cursor.getColumnIndex(RECEIPT_FINANCIERLOAN)));
                    receiptDto.setmReceipt_FinancierTenure(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERTENURE)));
                    receiptDto.setmReceipt_FinancierRateInterest(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERRATEINTEREST)));
                    receiptDto.setmReceipt_Unitmeasurement(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERUNITMEASUREMENT)));
                    receiptDto.setmReceipt_ActualInterest(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERACTUALINTEREST)));
                    receiptDto.setmReceipt_Security(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERSECURITY)));
                    receiptDto.setmReceipt_Remarks(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERREMARKS)));

                    loanReceiptList.add(receiptDto);
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
                closeDatabase();
            }
            cursor.close();
        }
        return loanReceiptList;
    }

    public static ArrayList<LoanReceiptDto> getWeeklyData(String startD, String endD) {
        openDatabase();
        LoanReceiptDto receiptDto = null;
        ArrayList<LoanReceiptDto> LoanReceiptList = new ArrayList<LoanReceiptDto>();
        // The range is inclusive. DATE() normalises each stored date to YYYY-MM-DD and the result
        // is compared as text, so startD and endD must use that same format. Rows whose date
        // DATE() cannot parse give NULL and drop out of the range.
        String selectQuery = "SELECT * FROM " + FLAG + " WHERE DATE(" + RECEIPT_DATE + ") BETWEEN ? AND ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(startD), String.valueOf(endD)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {

                do {

                    // As in getAllCommonReceiptData, mCommonId is not filled, so rows from this
                    // range cannot be matched back to their id.
                    receiptDto = new LoanReceiptDto();
                    receiptDto.setmReceipt_Date(cursor.getString(cursor.getColumnIndex(RECEIPT_DATE)));
                    receiptDto.setmReceipt_Source(cursor.getString(cursor.getColumnIndex(RECEIPT_SOURCE)));
                    receiptDto.setmReceipt_FinancierName(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERNAME)));
                    receiptDto.setmReceipt_FinancierLoan(cursor.getInt(cursor.getColumnIndex(RECEIPT_FINANCIERLOAN)));
                    receiptDto.setmReceipt_FinancierTenure(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERTENURE)));
                    receiptDto.setmReceipt_FinancierRateInterest(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERRATEINTEREST)));
                    receiptDto.setmReceipt_Unitmeasurement(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERUNITMEASUREMENT)));
                    receiptDto.setmReceipt_ActualInterest(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERACTUALINTEREST)));
                    receiptDto.setmReceipt_Security(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERSECURITY)));
                    receiptDto.setmReceipt_Remarks(cursor.getString(cursor.getColumnIndex(RECEIPT_FINANCIERREMARKS)));
                    LoanReceiptList.add(receiptDto);
                    System.out.println("Date =  " + receiptDto.getmReceipt_Date() + "   Financier Name  = " + receiptDto.getmReceipt_FinancierName());
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
                closeDatabase();
            }
            cursor.close();
        }
        return LoanReceiptList;
    }

    /**
     * Builds a fresh helper on the application instance each time, so the static query methods
     * work without a constructed object. onOpen is handed the previous handle, which is null on
     * first use and otherwise the one left by the last call, before getWritableDatabase assigns
     * the new handle.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * @ Function - INSERT VALUES INTO LOAN RECEIPT
     */

    public void addReceipt(LoanReceiptDto receiptDto_arg) {
        try {
            openDatabase();
            ContentValues cv = new ContentValues();
            // The row id comes from CommonTable.lastId at the moment of the call, not from the
            // DTO, so that value must be set first. Two inserts with the same lastId create two
            // rows with the same id.
            cv.put(RECEIPT_ID, CommonTable.lastId);
            cv.put(RECEIPT_DATE, receiptDto_arg.getmReceipt_Date());
            cv.put(RECEIPT_SOURCE, receiptDto_arg.getmReceipt_Source());
            cv.put(RECEIPT_FINANCIERNAME, receiptDto_arg.getmReceipt_FinancierName());
            cv.put(RECEIPT_FINANCIERLOAN, receiptDto_arg.getmReceipt_FinancierLoan());
            cv.put(RECEIPT_FINANCIERTENURE, receiptDto_arg.getmReceipt_FinancierTenure());
            cv.put(RECEIPT_FINANCIERRATEINTEREST, receiptDto_arg.getmReceipt_FinancierRateInterest());
            cv.put(RECEIPT_FINANCIERUNITMEASUREMENT, receiptDto_arg.getmReceipt_Unitmeasurement());
            cv.put(RECEIPT_FINANCIERACTUALINTEREST, receiptDto_arg.getmReceipt_ActualInterest());
            cv.put(RECEIPT_FINANCIERSECURITY, receiptDto_arg.getmReceipt_Security());
            cv.put(RECEIPT_FINANCIERREMARKS, receiptDto_arg.getmReceipt_Remarks());
            // Writes the table name into the loanreceipt column; getCommonReports returns this
            // text as the report type.
            cv.put(FLAG, FLAG);
            // insert signals a failed write by returning -1 rather than throwing, so the catch
            // below sees only other exceptions, such as a null DTO.
            sqLiteDatabase.insert(FLAG, null, cv);
            Log.d("exception", " " + CommonTable.lastId);
        } catch (Exception e) {
            Log.d("exception", " " + e.toString());
        } finally {
            // Closing in finally releases the handle whether or not the insert threw.
            closeDatabase();
        }
    }


    /**
     * Function - DELETE ROW ACCORDING TO ID IN LOAN RECEIPT
     */

    public void deleteRow(int id) {
        openDatabase();

        // Removes every row whose id equals the argument, since id is not unique. The int is
        // concatenated into the where clause, and an id with no rows deletes nothing.
        sqLiteDatabase.delete(FLAG, RECEIPT_ID + "=" + id, null);
        closeDatabase();

    }

    /**
     * Builds a report list with at most one entry: the sum of all non-null financierloan values,
     * dated with the result of Utils.getMinDate over every stored date and typed with the stored
     * loanreceipt label. An empty table yields an empty list.
     */
    public ArrayList<CommonReportsDto> getCommonReports() {
        openDatabase();
        // A second handle from the same helper runs the sum query, while sqLiteDatabase runs the
        // date query.
        SQLiteDatabase db = dataHelper.getReadableDatabase();
        String MinDate = null;
        ArrayList<CommonReportsDto> dtoArrayList = new ArrayList<CommonReportsDto>();
        ArrayList<DateModel> modelArrayList = new ArrayList<DateModel>();
        // First pass: collects every stored date and passes the list to Utils.getMinDate, whose
        // result becomes the date of the report entry. MinDate stays null when the table has no
        // rows.
        String selectQuery = "select date from " + FLAG;
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        DateModel dateModel = new DateModel();
                        dateModel.setDate(cursor.getString(cursor.getColumnIndex(RECEIPT_DATE)));
                        modelArrayList.add(dateModel);
                    } while (cursor.moveToNext());
                }
                MinDate = Utils.getMinDate(modelArrayList);
            }
        }
        // SUM with no GROUP BY returns exactly one row. loanreceipt is a bare column taken from
        // the rows being summed, and every row holds the same FLAG text, so it works as the type
        // label. Example: loans 5000 and 2500 give the single row (7500, loanreceipt).
        String selectQuery1 = "select sum(financierloan), loanreceipt from loanreceipt where financierloan IS NOT NULL";
        Log.d("LOGTAG", "select query " + selectQuery1);
        Cursor cursor1 = db.rawQuery(selectQuery1, null);
        System.out.println("------------Cursor count  =  " + cursor1.getCount());
        if (cursor1 != null) {
            // Gated on the date cursor, so the sum is reported only when the table has at least
            // one row.
            if (cursor.getCount() > 0) {
                if (cursor1.moveToFirst()) {
                    do {

                        CommonReportsDto dto = new CommonReportsDto();

                        // The entry is added only when the total is not negative and the label is
                        // not the literal text "null".
                        if (cursor1.getInt(0) >= 0 && !cursor1.getString(1).equals("null")) {
                            dto.setmAmount(cursor1.getInt(0));
                            dto.setmDate(MinDate);
                            dto.setmType(cursor1.getString(1));
                            dtoArrayList.add(dto);
                            Log.d("CheckingData", "I Working");
                        } else {
                            Log.d("CheckingData", " I null");
                        }

                    } while (cursor1.moveToNext());
                    closeDatabase();
                } else {
                    Log.d("LOGTAG", "fetched data No data available");
                }

            }
        }
        cursor.close();
        cursor1.close();
        // The handle may already have been closed inside the loop; closeDatabase checks isOpen, so
        // this call then does nothing.
        closeDatabase();
        return dtoArrayList;
    }

    /**
     * Function - UPDATE ROW ACCORDING TO ID IN LOAN RECEIPT
     */

    public void updateLoanReceiptEntry(int id, LoanReceiptDto loanReceiptUpdateDto) {
        openDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(RECEIPT_ID, id);
        contentValues.put(RECEIPT_DATE, loanReceiptUpdateDto.getmReceipt_Date());
        contentValues.put(RECEIPT_SOURCE, loanReceiptUpdateDto.getmReceipt_Source());
        contentValues.put(RECEIPT_FINANCIERNAME, loanReceiptUpdateDto.getmReceipt_FinancierName());
        contentValues.put(RECEIPT_FINANCIERLOAN, loanReceiptUpdateDto.getmReceipt_FinancierLoan());
        contentValues.put(RECEIPT_FINANCIERTENURE, loanReceiptUpdateDto.getmReceipt_FinancierTenure());
        contentValues.put(RECEIPT_FINANCIERRATEINTEREST, loanReceiptUpdateDto.getmReceipt_FinancierRateInterest());
        contentValues.put(RECEIPT_FINANCIERUNITMEASUREMENT, loanReceiptUpdateDto.getmReceipt_Unitmeasurement());
        contentValues.put(RECEIPT_FINANCIERACTUALINTEREST, loanReceiptUpdateDto.getmReceipt_ActualInterest());
        contentValues.put(RECEIPT_FINANCIERSECURITY, loanReceiptUpdateDto.getmReceipt_Security());
        contentValues.put(RECEIPT_FINANCIERREMARKS, loanReceiptUpdateDto.getmReceipt_Remarks());
        contentValues.put(FLAG, FLAG);
        Log.d("CheckingUpdate", " " + id + loanReceiptUpdateDto.getmReceipt_Unitmeasurement());
        // An id with no rows changes nothing and raises no error.
        sqLiteDatabase.update(FLAG, contentValues, RECEIPT_ID + "=" + id, null);

        closeDatabase();
    }
}
