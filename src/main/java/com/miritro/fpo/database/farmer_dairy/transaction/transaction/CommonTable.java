/*
 * Writes, updates, deletes and lists rows of the common_farmer_transaction table through one
 * static SQLiteDatabase handle that all instances share. Every public method first calls
 * openDatabase, which closes any current handle and opens a writable one from a helper built on
 * the application instance, then runs a single statement. After an insert, getCommonId reads the
 * new row's id with last_insert_rowid() on that same handle and keeps it in the static lastId.
 * ExpenceDatabase.addExpences calls getCommonId to tag its own row, so the common row must be
 * inserted first.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;

import java.util.ArrayList;

public class CommonTable {

    public static final String COMMON_ID = "id";
    public static final String COMMON_DATE = "date";
    public static final String COMMON_NAME = "name";
    public static final String COMMON_AMOUNT = "amount";
    public static final String COMMON_FLAG = "flag";

    /**
     * Static, so a handle opened through one instance is the one queried or closed through any
     * other, and getCommonId can use it without an instance.
     */
    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;

    /**
     * openDatabase replaces this helper with one built from the application instance, so the
     * activity is used only until the first database call.
     */
    public CommonTable(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    public static final String CREATE_COMMON_TRANSACTION = "CREATE TABLE common_farmer_transaction(" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "date TEXT," +
            "name TEXT," +
            "amount INTEGER," +
            "flag TEXT)";
    /**
     * Id of the latest insert as read by getCommonId. addCommonDetails sets it to 0 before
     * inserting, so if the lookup returns no row the value is 0 rather than an earlier id.
     */
    public static int lastId = 0;

    public static int getCommonId() {
        // SQLite returns the rowid of the last successful insert on this connection, or 0 if there
        // was none, so this must run on the handle that did the insert.
        String query = "SELECT last_insert_rowid()";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            lastId = cursor.getInt(0);
            Log.d("lastId ", " "+lastId);
        }
        if (cursor != null) {
            cursor.close();
        }
        return lastId;
    }

    public void addCommonDetails(CommonDto commonDto) {
        try {
            openDatabase();
            lastId = 0;
            ContentValues values = new ContentValues();
            values.put(COMMON_DATE, commonDto.getmCommonDate());
            values.put(COMMON_NAME, commonDto.getmCommonName());
            values.put(COMMON_AMOUNT, commonDto.getmCommonAmount());
            values.put(COMMON_FLAG, commonDto.getmCommonType());
            sqLiteDatabase.insert("common_farmer_transaction", null, values);
            // The handle stays open after the insert, so a following getCommonId call, such as the
            // one in ExpenceDatabase.addExpences, queries the connection that made this row.
            getCommonId();
        } catch (Exception e) {

        }
    }

    public void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    public void deleteRow(int id) {
        openDatabase();
        // id is the primary key, so at most one row goes; an unknown id deletes nothing.
        sqLiteDatabase.delete("common_farmer_transaction", "id=" + id, null);
        closeDatabase();
    }

    public ArrayList<CommonDto> getAllCommonData() {
        openDatabase();
        ArrayList<CommonDto> fetchData = new ArrayList<>();
        String selectQuery = "select * from common_farmer_transaction";
        Log.d("LOGTAG","select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null ) {
            if (cursor.moveToFirst()) {
                do {
                    CommonDto commonData = new CommonDto();
                    commonData.setmCommonId(cursor.getInt(cursor.getColumnIndex(COMMON_ID)));
                    commonData.setmCommonName(cursor.getString(cursor.getColumnIndex(COMMON_NAME)));
                    commonData.setmCommonDate(cursor.getString(cursor.getColumnIndex(COMMON_DATE)));
                    commonData.setmCommonAmount(cursor.getInt(cursor.getColumnIndex(COMMON_AMOUNT)));
                    commonData.setmCommonType(cursor.getString(cursor.getColumnIndex(COMMON_FLAG)));
                    fetchData.add(commonData);
                } while (cursor.moveToNext());
                // The cursor and handle are closed once the rows are read.
                cursor.close();
                closeDatabase();
            }else {
                Log.d("LOGTAG","fetched data No data available");
                cursor.close();
                closeDatabase();
            }
        }
        return fetchData;
    }

    /**
     * Closing first means repeated calls leave only the newest handle in the static field.
     */
    public void openDatabase() {
        closeDatabase();
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }



    /**
     * Rewrites every column of the row with this id. The flag argument is stored in place of
     * commonDto's type, and id is set to its own value so the key does not change. An unknown id
     * updates nothing.
     */
    public void updateIncomeEntry(int commonId,String flag,CommonDto commonDto) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put(COMMON_ID, commonId);
        values.put(COMMON_DATE, commonDto.getmCommonDate());
        values.put(COMMON_NAME, commonDto.getmCommonName());
        values.put(COMMON_AMOUNT, commonDto.getmCommonAmount());
        values.put(COMMON_FLAG, flag);
        Log.d("CheckingUpdate", " "+commonId+commonDto.getmCommonDate());
        sqLiteDatabase.update("common_farmer_transaction", values, "id=" + commonId, null);
        closeDatabase();
    }
}
