/*
 * Stores and queries expense rows in the expence table and builds a summed expense report. Each
 * query or write method opens the static handle with openDatabase, runs its statement and closes
 * the handle with closeDatabase before returning. New rows take their id from
 * CommonTable.getCommonId, which gives each expense the id of the common_farmer_transaction row
 * inserted just before it; update and delete then select rows by that id. The read methods map
 * each cursor row by column name into an ExpenceTransactionDto, and getCommonReports turns the sum
 * of trans_expence into a single CommonReportsDto.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence;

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

public class ExpenceDatabase {
    /**
     * Static and shared by every static and instance method here; separate from CommonTable's own
     * handle.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;

    public ExpenceDatabase(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * id is neither a key nor autoincrement: the caller supplies it, and the schema allows several
     * rows with one id, which delete and update then all touch.
     */
    public static final String CREATE_TRANSACTION_EXPENCE = "CREATE TABLE expence(" +
            "id INTEGER," +
            "date TEXT," +
            "source_of_expence TEXT," +
            "crop TEXT," +
            "area_of_expence TEXT," +
            "types_of_expence TEXT," +
            "name TEXT, " +
            "trans_expence INTEGER, " +
            "remarks TEXT ," +
            "expence TEXT)";


    private static final String EXPENCE_ID = "id";
    private static final String EXPENCE_DATE = "date";
    private static final String SOURCE_OF_EXPENCE = "source_of_expence";
    private static final String SELECT_CROP = "crop";
    private static final String AREA_OF_EXPENCE = "area_of_expence";
    private static final String TYPES_OF_EXPENCE = "types_of_expence";
    private static final String NAME = "name";
    /**
     * Constant names and columns cross over: FLAG is the text column expence, filled with the
     * literal "expence" on add and update, while EXPENCE is the integer amount column
     * trans_expence.
     */
    private static final String FLAG = "expence";
    private static final String EXPENCE = "trans_expence";
    private static final String REMARKS = "remarks";

    /**
     * Does nothing when no handle was ever opened or it is already closed, so it can follow any
     * method.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Returns every row, with id read back as text. The handle is closed before returning.
     */
    public static ArrayList<ExpenceTransactionDto> getAllExpence() {
        openDatabase();
        ArrayList<ExpenceTransactionDto> fetchData = new ArrayList<>();
        String selectQuery = "select * from expence";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null) {
            // An empty table gives an empty list, not null; the cursor is closed on both paths.
            if (cursor.moveToFirst()) {
                do {
                    ExpenceTransactionDto expenceData = new ExpenceTransactionDto();
                    expenceData.setmCommonId(cursor.getString(cursor.getColumnIndex(EXPENCE_ID)));
                    expenceData.setmExpenceDate(cursor.getString(cursor.getColumnIndex(EXPENCE_DATE)));
                    expenceData.setmSourceOfExpence(cursor.getString(cursor.getColumnIndex(SOURCE_OF_EXPENCE)));
                    expenceData.setmSelectCrop(cursor.getString(cursor.getColumnIndex(SELECT_CROP)));
                    expenceData.setmAreaOfExpence(cursor.getString(cursor.getColumnIndex(AREA_OF_EXPENCE)));
                    expenceData.setmTypesOfExpence(cursor.getString(cursor.getColumnIndex(TYPES_OF_EXPENCE)));
                    expenceData.setmName(cursor.getString(cursor.getColumnIndex(NAME)));
                    expenceData.setmExpence(cursor.getInt(cursor.getColumnIndex(EXPENCE)));
                    expenceData.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));
                    fetchData.add(expenceData);
                } while (cursor.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return fetchData;
    }


    /**
     * Matches date as exact text, so dateToday must use the same format as the stored dates. A
     * null argument becomes the text "null" through String.valueOf and is compared as that.
     */
    public static ArrayList<ExpenceTransactionDto> getDailyExpense(String dateToday) {
        openDatabase();
        ArrayList<ExpenceTransactionDto> fetchData = new ArrayList<>();
        String selectQuery = "select * from expence where date = ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(dateToday)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    ExpenceTransactionDto expenceData = new ExpenceTransactionDto();
                    expenceData.setmCommonId(cursor.getString(cursor.getColumnIndex(EXPENCE_ID)));
                    expenceData.setmExpenceDate(cursor.getString(cursor.getColumnIndex(EXPENCE_DATE)));
                    expenceData.setmSourceOfExpence(cursor.getString(cursor.getColumnIndex(SOURCE_OF_EXPENCE)));
                    expenceData.setmSelectCrop(cursor.getString(cursor.getColumnIndex(SELECT_CROP)));
                    expenceData.setmAreaOfExpence(cursor.getString(cursor.getColumnIndex(AREA_OF_EXPENCE)));
                    expenceData.setmTypesOfExpence(cursor.getString(cursor.getColumnIndex(TYPES_OF_EXPENCE)));
                    expenceData.setmName(cursor.getString(cursor.getColumnIndex(NAME)));
                    expenceData.setmExpence(cursor.getInt(cursor.getColumnIndex(EXPENCE)));
                    expenceData.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));
                    fetchData.add(expenceData);
                } while (cursor.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return fetchData;
    }


    public static ArrayList<ExpenceTransactionDto> getWeeklyData(String startDate, String endDate) {
        openDatabase();
        ArrayList<ExpenceTransactionDto> fetchData = new ArrayList<>();
        // SQLite's DATE() turns each stored value into YYYY-MM-DD text, or into NULL when it
        // cannot parse it, and such rows fall out of BETWEEN. Both bounds are inclusive and are
        // compared as text, so bounds in another form compare character by character, not by date.
        String selectQuery = "SELECT * FROM expence WHERE DATE(date) BETWEEN ? AND ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,
                new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    ExpenceTransactionDto expenceData = new ExpenceTransactionDto();
                    expenceData.setmCommonId(cursor.getString(cursor.getColumnIndex(EXPENCE_ID)));
                    expenceData.setmExpenceDate(cursor.getString(cursor.getColumnIndex(EXPENCE_DATE)));
                    expenceData.setmSourceOfExpence(cursor.getString(cursor.getColumnIndex(SOURCE_OF_EXPENCE)));
                    expenceData.setmSelectCrop(cursor.getString(cursor.getColumnIndex(SELECT_CROP)));
                    expenceData.setmAreaOfExpence(cursor.getString(cursor.getColumnIndex(AREA_OF_EXPENCE)));
                    expenceData.setmTypesOfExpence(cursor.getString(cursor.getColumnIndex(TYPES_OF_EXPENCE)));
                    expenceData.setmName(cursor.getString(cursor.getColumnIndex(NAME)));
                    expenceData.setmExpence(cursor.getInt(cursor.getColumnIndex(EXPENCE)));
                    expenceData.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));
                    fetchData.add(expenceData);
                    System.out.println("Date =  "+expenceData.getmExpenceDate()+"   Source  = "+expenceData.getmExpence());
                } while (cursor.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return fetchData;
    }
    /**
     * Builds a fresh helper on the application instance and stores its writable handle in the
     * static field; every caller here ends with closeDatabase.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    public void addExpences(ExpenceTransactionDto expenceDto) {
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            // Takes the id of the last insert on CommonTable's handle, so
            // CommonTable.addCommonDetails must have run just before. Otherwise the id is that of
            // whatever row CommonTable's handle inserted last, or the call fails and is wrapped by
            // the catch below.
            values.put(EXPENCE_ID, CommonTable.getCommonId());
            values.put(EXPENCE_DATE, expenceDto.getmExpenceDate());
            values.put(SOURCE_OF_EXPENCE, expenceDto.getmSourceOfExpence());
            values.put(SELECT_CROP, expenceDto.getmSelectCrop());
            values.put(AREA_OF_EXPENCE, expenceDto.getmAreaOfExpence());
            values.put(TYPES_OF_EXPENCE, expenceDto.getmTypesOfExpence());
            values.put(NAME, expenceDto.getmName());
            values.put(EXPENCE, expenceDto.getmExpence());
            values.put(REMARKS, expenceDto.getmRemarks());
            // Every row written here carries "expence" in the flag column, which getCommonReports
            // returns as the report type.
            values.put(FLAG, "expence");
            // insertOrThrow raises SQLException instead of returning -1, so a failed insert
            // reaches the catch below.
            sqLiteDatabase.insertOrThrow("expence", null, values);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Runs on both success and failure. An exception above is passed on to the caller,
            // so a row that was not stored is not reported as saved.
            closeDatabase();
        }
    }

    public void deleteRow(int id) {
        openDatabase();
        // Removes every row with this id, since id is not unique in this table; an unknown id
        // deletes nothing.
        sqLiteDatabase.delete("expence", "id=" + id, null);
        closeDatabase();
    }

    /**
     * Returns the expense rows linked to one common id. The id field of each returned DTO is left
     * unset.
     */
    public ArrayList<ExpenceTransactionDto> getAllCommonExpenceData(int id) {
        openDatabase();
        ArrayList<ExpenceTransactionDto> fetchData = new ArrayList<>();
        // The quoted id is text, but the column's INTEGER affinity converts it for the comparison,
        // so '5' matches id 5.
        String selectQuery = "select * from expence where id = '" + id + "'";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null ) {
            if (cursor.moveToFirst()) {
                do {
                    ExpenceTransactionDto expenceData = new ExpenceTransactionDto();
                    expenceData.setmExpenceDate(cursor.getString(cursor.getColumnIndex(EXPENCE_DATE)));
                    expenceData.setmSourceOfExpence(cursor.getString(cursor.getColumnIndex(SOURCE_OF_EXPENCE)));
                    expenceData.setmSelectCrop(cursor.getString(cursor.getColumnIndex(SELECT_CROP)));
                    expenceData.setmAreaOfExpence(cursor.getString(cursor.getColumnIndex(AREA_OF_EXPENCE)));
                    expenceData.setmTypesOfExpence(cursor.getString(cursor.getColumnIndex(TYPES_OF_EXPENCE)));
                    expenceData.setmName(cursor.getString(cursor.getColumnIndex(NAME)));
                    expenceData.setmExpence(cursor.getInt(cursor.getColumnIndex(EXPENCE)));
                    expenceData.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));
                    fetchData.add(expenceData);
                } while (cursor.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
        }
        Log.e("Cursor count",""+cursor.getCount());
        cursor.close();
        closeDatabase();
        return fetchData;
    }

    /**
     * Returns at most one report holding the sum of trans_expence over all rows, the date
     * Utils.getMinDate gives for every stored date, and the flag text as type. For two rows added
     * here with amounts 200 and 300, it yields one entry with amount 500 and type "expence".
     */
    public ArrayList<CommonReportsDto> getCommonReports() {
        openDatabase();
        ArrayList<CommonReportsDto> commonReportsArray = new ArrayList<>();

        String selectDate = "select date from expence";
        Log.d("LOGTAG", "select query " + selectDate);
        Cursor cursorDate = sqLiteDatabase.rawQuery(selectDate, null);
        ArrayList<DateModel> alist = new ArrayList<>();

        String passDate = null;
        // passDate stays null when the table is empty; the report below is also built only when
        // this count is above zero.
        if (cursorDate != null && cursorDate.getCount() > 0) {
            if (cursorDate.moveToFirst()) {
                do {
                    DateModel model = new DateModel();
                    model.setDate(cursorDate.getString(cursorDate.getColumnIndex(EXPENCE_DATE)));
                    alist.add(model);
                } while (cursorDate.moveToNext());
            }
            passDate = Utils.getMinDate(alist);
        }
        // An aggregate without GROUP BY returns exactly one row. The bare expence column takes its
        // value from one of the summed rows, and sum is NULL when no amount is set.
        String selectQueryIncome = "select sum(trans_expence), expence from expence where trans_expence IS NOT NULL";
        Log.d("LOGTAG", "exp " + selectQueryIncome);
        Cursor cursor1 = sqLiteDatabase.rawQuery(selectQueryIncome, null);
        System.out.println("------------Cursor count  =  "+cursor1.getCount());
        if (cursor1 != null && cursorDate.getCount() > 0) {
            if (cursor1.moveToFirst()) {
                do {
                    String s = " I null";
                    CommonReportsDto commonReports = new CommonReportsDto();
                    // A negative total, or the literal text "null" in the flag column, skips the
                    // report; a total of 0 is kept.
                    if (cursor1.getInt(0)>=0 && !cursor1.getString(1).equals("null")) {
                        commonReports.setmAmount(cursor1.getInt(0));
                        commonReports.setmDate(passDate);
                        commonReports.setmType(cursor1.getString(1));
                        commonReportsArray.add(commonReports);
                        s = "I Working";
                    }
                    Log.d("CheckingData",s);
                } while (cursor1.moveToNext());
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
        }
        cursor1.close();
        cursorDate.close();
        closeDatabase();
        return commonReportsArray;
    }

    /**
     * Overwrites every column of each row with this id, using commonId and not the DTO's own id
     * field, and resets the flag to "expence"; an unknown id changes nothing.
     */
    public void updateExpenceEntry(int commonId, ExpenceTransactionDto commonDto) {
        System.out.println("------------------------  updateExpenceEntry -------------");
        openDatabase();
        ContentValues values = new ContentValues();
        values.put(EXPENCE_ID, commonId);
        values.put(EXPENCE_DATE, commonDto.getmExpenceDate());
        values.put(SOURCE_OF_EXPENCE, commonDto.getmSourceOfExpence());
        values.put(AREA_OF_EXPENCE, commonDto.getmAreaOfExpence());
        values.put(SELECT_CROP, commonDto.getmSelectCrop());
        values.put(TYPES_OF_EXPENCE, commonDto.getmTypesOfExpence());
        values.put(NAME, commonDto.getmName());
        values.put(EXPENCE, commonDto.getmExpence());
        values.put(REMARKS, commonDto.getmRemarks());
        values.put(FLAG, "expence");
        Log.d("CheckingUpdate", " " + commonId + commonDto.getmExpenceDate());
        sqLiteDatabase.update("expence", values, "id=" + commonId, null);
        closeDatabase();
    }
}
