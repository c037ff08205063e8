/*
 * Stores loan issue records in the SQLite table loan_issue and reads them back as LoanIssueDto
 * lists: all rows, one date, a date range or one id. It also updates and deletes rows by id and
 * builds a summed-balance report. Every query and write method shares the static sqLiteDatabase
 * field. Each one first calls openDatabase, which builds a fresh DataBaseHelper on the application
 * instance and takes a writable handle, and closes that handle again at the end. Rows written here
 * carry the marker text loanissue in the loan_issue column, and getCommonReports later returns
 * that text as the report type.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal;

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

public class LoanIssueDatabase {
    /**
     * Single handle shared by all methods. openDatabase replaces it on each call, and
     * closeDatabase closes it.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;
    /**
     * Used both as the table name and as the name of its last column, which every insert and
     * update fills with loanissue.
     */
    private static final String FLAG = "loan_issue";
    /**
     * These must match the column names in CREATE_TRANSACTION_LOAN_ISSUE, because the readers look
     * each column up by name with getColumnIndex.
     */
    private static final String LOAN_ISSUE_DATE = "date",NAME_OF_BORROWER="name",LOAN="loan",RATE_OF_INTEREST="rate_of_interest",UNITS_OF_MEASUREMENT="units_of_measurement",TENURE="tenure",BALANCE="balance",REMARKS="remarks";

    /**
     * id has no key or uniqueness constraint, so several rows can share one id, and delete and
     * update by id affect all of them. balance is the only INTEGER value column; loan, rate and
     * tenure are stored as text.
     */
    public static final String CREATE_TRANSACTION_LOAN_ISSUE = "CREATE TABLE loan_issue" +
            "(id INTEGER,"+
            "date TEXT, "+
            "name TEXT," +
            "loan TEXT," +
            "rate_of_interest TEXT," +
            "units_of_measurement TEXT," +
            "tenure TEXT," +
            "balance INTEGER," +
            "remarks TEXT, " +
            "loan_issue TEXT)";

    /**
     * Only seeds the static helper from the activity; the next openDatabase call overwrites it
     * with a helper built on the application instance.
     */
    public LoanIssueDatabase(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Does nothing when no handle was ever opened or it is already closed, which is why the
     * readers can call it twice in a row.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null) {
            if (sqLiteDatabase.isOpen()) {
                sqLiteDatabase.close();
            }
        }
    }

    /**
     * Returns every row as a DTO, in whatever order SQLite yields since there is no ORDER BY. An
     * empty table gives an empty list.
     */
    public static ArrayList<LoanIssueDto> getAllLoanIssue() {
        openDatabase();
        ArrayList<LoanIssueDto> list = new ArrayList<>();
        String selectQuery = "select * from " + FLAG ;
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor loanData = sqLiteDatabase.rawQuery(selectQuery, null);
        if (loanData != null) {
            if (loanData.moveToFirst()) {
                do {
                    LoanIssueDto loanDto = new LoanIssueDto();
                    loanDto.setmCommonId(loanData.getString(loanData.getColumnIndex("id")));
                    loanDto.setmDate(loanData.getString(loanData.getColumnIndex(LOAN_ISSUE_DATE)));
                    loanDto.setmNameOfBorrower(loanData.getString(loanData.getColumnIndex(NAME_OF_BORROWER)));
                    loanDto.setmLoan(loanData.getString(loanData.getColumnIndex(LOAN)));
                    loanDto.setmRateOfInterest(loanData.getString(loanData.getColumnIndex(RATE_OF_INTEREST)));
                    loanDto.setmUnitsOfMeasurements(loanData.getString(loanData.getColumnIndex(UNITS_OF_MEASUREMENT)));
                    loanDto.setmTenure(loanData.getString(loanData.getColumnIndex(TENURE)));
                    loanDto.setmBalance(loanData.getInt(loanData.getColumnIndex(BALANCE)));
                    loanDto.setmRemarks(loanData.getString(loanData.getColumnIndex(REMARKS)));
                    list.add(loanDto);
                } while (loanData.moveToNext());
                // Closes the shared handle while the cursor is still open; the cursor is closed
                // just after. The closeDatabase call at the end then finds the handle closed and
                // does nothing.
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");

            }
            loanData.close();
        }
        closeDatabase();
        return list;
    }
    /**
     * Matches the date column by exact text, so the argument must be written in the same form as
     * the stored dates. String.valueOf turns a null argument into the text null.
     */
    public static ArrayList<LoanIssueDto> getDailyLoanIssue(String date) {
        openDatabase();
        ArrayList<LoanIssueDto> list = new ArrayList<>();
        String selectQuery = "select * from " + FLAG+ " where date = ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor loanData = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        if (loanData != null) {
            if (loanData.moveToFirst()) {
                do {
                    LoanIssueDto loanDto = new LoanIssueDto();
                    loanDto.setmCommonId(loanData.getString(loanData.getColumnIndex("id")));
                    loanDto.setmDate(loanData.getString(loanData.getColumnIndex(LOAN_ISSUE_DATE)));
                    loanDto.setmNameOfBorrower(loanData.getString(loanData.getColumnIndex(NAME_OF_BORROWER)));
                    loanDto.setmLoan(loanData.getString(loanData.getColumnIndex(LOAN)));
                    loanDto.setmRateOfInterest(loanData.getString(loanData.getColumnIndex(RATE_OF_INTEREST)));
                    loanDto.setmUnitsOfMeasurements(loanData.getString(loanData.getColumnIndex(UNITS_OF_MEASUREMENT)));
                    loanDto.setmTenure(loanData.getString(loanData.getColumnIndex(TENURE)));
                    loanDto.setmBalance(loanData.getInt(loanData.getColumnIndex(BALANCE)));
                    loanDto.setmRemarks(loanData.getString(loanData.getColumnIndex(REMARKS)));
                    list.add(loanDto);
                } while (loanData.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");

            }
            loanData.close();
        }
        closeDatabase();
        return list;
    }

    /**
     * The range is inclusive and is tested on DATE(date). SQLite's date function normalises the
     * stored text to year-month-day and yields NULL for text it cannot parse, which drops that
     * row. Both bounds are compared as text, so they must also be in year-month-day form for the
     * range to sort correctly.
     */
    public static ArrayList<LoanIssueDto> getWeeklyData(String startDate, String endDate) {
        openDatabase();
        ArrayList<LoanIssueDto> list = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + FLAG + " WHERE DATE(date) BETWEEN ? AND ?";

        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor loanData = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        if (loanData != null) {
            if (loanData.moveToFirst()) {
                do {

                    LoanIssueDto loanDto = new LoanIssueDto();
                    loanDto.setmCommonId(loanData.getString(loanData.getColumnIndex("id")));
                    loanDto.setmDate(loanData.getString(loanData.getColumnIndex(LOAN_ISSUE_DATE)));
                    loanDto.setmNameOfBorrower(loanData.getString(loanData.getColumnIndex(NAME_OF_BORROWER)));
                    loanDto.setmLoan(loanData.getString(loanData.getColumnIndex(LOAN)));
                    loanDto.setmRateOfInterest(loanData.getString(loanData.getColumnIndex(RATE_OF_INTEREST)));
                    loanDto.setmUnitsOfMeasurements(loanData.getString(loanData.getColumnIndex(UNITS_OF_MEASUREMENT)));
                    loanDto.setmTenure(loanData.getString(loanData.getColumnIndex(TENURE)));
                    loanDto.setmBalance(loanData.getInt(loanData.getColumnIndex(BALANCE)));
                    loanDto.setmRemarks(loanData.getString(loanData.getColumnIndex(REMARKS)));
                    list.add(loanDto);

                    System.out.println("Date =  "+loanDto.getmDate() +"   Borrower Name  = "+loanDto.getNameofBorrower());




                } while (loanData.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");

            }
            loanData.close();
        }
        closeDatabase();
        return list;
    }

    /**
     * Builds a new helper on every call. onOpen receives the previous handle, which is null before
     * the first call, and getWritableDatabase then replaces it. After this, the static field
     * refers to the handle just opened.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * The id is not generated here; it copies CommonTable.lastId as it stands at call time, so
     * that value must already be the intended id. Saving twice under the same value leaves two
     * rows with one id. The result of insert is not checked, and exceptions are only logged, so
     * the caller gets no sign of failure. The finally block still closes the handle.
     */
    public void addLoanIssue(LoanIssueDto loanIssueDto) {
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put("id", CommonTable.lastId);
            values.put(LOAN_ISSUE_DATE, loanIssueDto.getmDate());
            values.put(NAME_OF_BORROWER, loanIssueDto.getNameofBorrower());
            values.put(LOAN, loanIssueDto.getLoan());
            values.put(RATE_OF_INTEREST, loanIssueDto.getRateOfInterest());
            values.put(UNITS_OF_MEASUREMENT, loanIssueDto.getmUnitsOfMeasurements());
            values.put(TENURE, loanIssueDto.getTunure());
            values.put(BALANCE, loanIssueDto.getBalance());
            values.put(REMARKS, loanIssueDto.getRemarks());
            // Fills the loan_issue column with the type marker that getCommonReports returns.
            values.put(FLAG, "loanissue");
            sqLiteDatabase.insert(FLAG, null, values);
            Log.d("exception", " " + CommonTable.lastId);
        } catch (Exception e) {
            Log.d("exception", " " + e.toString());
        } finally {
            closeDatabase();
        }
    }

    /**
     * Removes every row with this id, since id is not unique. rowId is an int, so the text joined
     * into the where clause is always a plain number.
     */
    public  void deleteRow(int rowId) {
        openDatabase();
        sqLiteDatabase.delete(FLAG, "id" + "=" + rowId, null);
        closeDatabase();

    }

    /**
     * Looks up rows by id. The id is quoted as text, but SQLite applies the INTEGER affinity of
     * the id column to the literal before comparing, so id 7 still matches a stored 7. The DTOs
     * built here leave mCommonId null.
     */
    public ArrayList<LoanIssueDto> getAllCommonData(int id) {
        openDatabase();
        ArrayList<LoanIssueDto> list = new ArrayList<>();
        String selectQuery = "select * from " + FLAG + " where id = '" + id + "'";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor commonData = sqLiteDatabase.rawQuery(selectQuery, null);
        if (commonData != null) {
            if (commonData.moveToFirst()) {
                do {
                    LoanIssueDto commonDto = new LoanIssueDto();
                    commonDto.setmDate(commonData.getString(commonData.getColumnIndex(LOAN_ISSUE_DATE)));
                    commonDto.setmNameOfBorrower(commonData.getString(commonData.getColumnIndex(NAME_OF_BORROWER)));
                    commonDto.setmLoan(commonData.getString(commonData.getColumnIndex(LOAN)));
                    commonDto.setmRateOfInterest(commonData.getString(commonData.getColumnIndex(RATE_OF_INTEREST)));
                    commonDto.setmUnitsOfMeasurements(commonData.getString(commonData.getColumnIndex(UNITS_OF_MEASUREMENT)));
                    commonDto.setmTenure(commonData.getString(commonData.getColumnIndex(TENURE)));
                    commonDto.setmBalance(commonData.getInt(commonData.getColumnIndex(BALANCE)));
                    commonDto.setmRemarks(commonData.getString(commonData.getColumnIndex(REMARKS)));
                    list.add(commonDto);
                } while (commonData.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            commonData.close();
        }
        closeDatabase();
        return list;
    }
    /**
     * Builds the loan summary for reports from two parts: the earliest stored date, found by
     * Utils.getMinDate, and the total of all non-null balances. It returns at most one
     * CommonReportsDto.
     */
    public ArrayList<CommonReportsDto> getCommonReports(){
        openDatabase();
        // A second handle, taken from the helper that openDatabase just built. The sum query runs
        // on it, while the date query runs on the shared field.
        SQLiteDatabase sqdDatabs = dataHelper.getReadableDatabase();

        ArrayList<CommonReportsDto> returnList = new ArrayList<>();
        String minDate = null;


        ArrayList<DateModel> list= new ArrayList<>();

        String selectQuery = "select date from " +FLAG ;
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor loanData = sqLiteDatabase.rawQuery(selectQuery, null);

  // minDate stays null when the table has no rows, so Utils.getMinDate only ever sees a non-empty
  // list.
  if(loanData!=null && loanData.getCount()>0) {
      if (loanData.moveToFirst()) {
          do {
              DateModel dto = new DateModel();
              dto.setDate(loanData.getString(loanData.getColumnIndex(LOAN_ISSUE_DATE)));
              Log.e("", "---------------------------------");
              System.out.println("Loan Issue Date  =  " + loanData.getString(loanData.getColumnIndex(LOAN_ISSUE_DATE)));
              list.add(dto);
          } while (loanData.moveToNext());
      }

      minDate = Utils.getMinDate(list);
  }


        // An aggregate without GROUP BY returns exactly one row. SQLite fills the bare loan_issue
        // column from one of the summed rows, which for rows written by addLoanIssue is the marker
        // loanissue. Example: balances 500 and 300 give a single row of 800 and loanissue.
        String selectQuery2 = "select sum(balance), " + FLAG + " from " + FLAG + " where balance IS NOT NULL";
        Log.d("LOGTAG", "select query " + selectQuery2);
        Cursor commonData = sqdDatabs.rawQuery(selectQuery2, null);

        System.out.println("------------Cursor count  =  " + commonData.getCount());

        // The report row is built only when the earlier date query found rows, so an empty table
        // yields an empty list.
        if (commonData != null && loanData.getCount()>0) {
            if(commonData.moveToFirst()){
                do {

                    CommonReportsDto commonDto = new CommonReportsDto();
                    // Leaves the total out of the list when the sum is negative or the type column
                    // holds the text null.
                    if (commonData.getInt(0) >= 0  &&  !commonData.getString(1).equals("null")) {
                        commonDto.setmAmount(commonData.getInt(0));
                        commonDto.setmDate(minDate);
                        commonDto.setmType(commonData.getString(1));
                        returnList.add(commonDto);
                        Log.d("CheckingData", "I Working");
                    }else{
                        Log.d("CheckingData", " I null");
                    }
                }while (commonData.moveToNext());
                closeDatabase();
            }else{
                Log.d("LOGTAG", "fetched data No data available");
            }
        }
        loanData.close();
        commonData.close();
        closeDatabase();

        return returnList;
    }

    /**
     * Rewrites every column in all rows whose id equals lastInsertedRowId, including id itself
     * (with the same value) and the type marker. If no row matches, the table is left unchanged
     * and no error is raised.
     */
    public void updateLoanIssueEntry(int lastInsertedRowId, LoanIssueDto dto) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put("id", lastInsertedRowId);
        values.put(LOAN_ISSUE_DATE, dto.getmDate());
        values.put(NAME_OF_BORROWER, dto.getNameofBorrower());
        values.put(LOAN, dto.getLoan());
        values.put(RATE_OF_INTEREST, dto.getRateOfInterest());
        values.put(UNITS_OF_MEASUREMENT, dto.getmUnitsOfMeasurements());
        values.put(TENURE, dto.getTunure());
        values.put(BALANCE, dto.getBalance());
        values.put(REMARKS, dto.getRemarks());
        values.put(FLAG, "loanissue");
        Log.d("CheckingUpdate", " " + lastInsertedRowId + dto.getmUnitsOfMeasurements());
        sqLiteDatabase.update(FLAG, values, "id" + "=" + lastInsertedRowId, null);
        closeDatabase();
    }
}
