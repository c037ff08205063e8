/*
 * Stores daily labour attendance entries in a local SQLite table named attendance, whose schema
 * string is exposed for the database helper to run. Each public method opens a fresh writable
 * handle through openDatabase, performs one query, insert or update, and closes the handle in a
 * finally block. The helper, handle and cursor live in static fields shared by every instance, so
 * calls should not overlap. Failures are reported as null for the list and false for writes rather
 * than thrown.
 */
package com.miritro.fpo.database.labour_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class LabourAttendanceProvider {

    /**
     * All columns except the integer primary key are text, so counts and amounts round-trip as
     * strings; the attendance status column is spelled attedance, and every read and write here
     * uses that exact spelling.
     */
    public static final String CREATE_TABLE_LABOURATTENDANCE =
            "create table " + "attendance" +
                    "(id integer primary key, date text,"
                    + "time text,"
                    + "work_type text, "
                    + "field_name text,"
                    + "nature_work text,"
                    + "attedance text,"
                    + "extra_amt text,"
                    + "other_men text,"
                    + "other_women text,"
                    + "total_labour_count text,"
                    + "total_amt text,"
                    + "male_fday_amt text,"
                    + "male_hday_amt text,"
                    + "female_fday_amt text,"
                    + "female_hday_amt text,"
                    + "isPaid text,"
                    + "wages_amt text)";
    /**
     * Overwritten by each openDatabase call with a helper built from the application instance, so
     * the Activity passed to the constructor is only used until the first open.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * Shared so the finally block of getAttendancelist can close the cursor it opened.
     */
    static Cursor cursor;

    /**
     * The null and isOpen checks make a repeated close, or a close before any open, do nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    public LabourAttendanceProvider(Activity con) {
        dataHelper = new DataBaseHelper(con);
    }

    /**
     * onOpen is handed the previous handle (null on the first call) before getWritableDatabase
     * replaces the field with a new one.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();

    }

    /**
     * Copies fourteen of the table's columns per row into maps keyed by column name; time,
     * work_type, extra_amt and wages_amt are left out of the maps. An empty table gives an empty
     * list, and any exception gives null.
     */
    public ArrayList<HashMap<String, String>> getAttendancelist() {
        ArrayList<HashMap<String, String>> list;
        try {
            list = new ArrayList<>();
            openDatabase();
            cursor = sqLiteDatabase.query("attendance", null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    HashMap<String, String> item_map = new HashMap();
                    item_map.put("id", cursor.getString(cursor.getColumnIndex("id")));
                    item_map.put("date", cursor.getString(cursor.getColumnIndex("date")));
                    item_map.put("other_women", cursor.getString(cursor.getColumnIndex("other_women")));
                    item_map.put("other_men", cursor.getString(cursor.getColumnIndex("other_men")));
                    item_map.put("total_amt", cursor.getString(cursor.getColumnIndex("total_amt")));
                    item_map.put("total_labour_count", cursor.getString(cursor.getColumnIndex("total_labour_count")));
                    item_map.put("attedance", cursor.getString(cursor.getColumnIndex("attedance")));
                    item_map.put("nature_work", cursor.getString(cursor.getColumnIndex("nature_work")));
                    item_map.put("male_fday_amt", cursor.getString(cursor.getColumnIndex("male_fday_amt")));
                    item_map.put("male_hday_amt", cursor.getString(cursor.getColumnIndex("male_hday_amt")));
                    item_map.put("female_fday_amt", cursor.getString(cursor.getColumnIndex("female_fday_amt")));
                    item_map.put("female_hday_amt", cursor.getString(cursor.getColumnIndex("female_hday_amt")));
                    item_map.put("isPaid", cursor.getString(cursor.getColumnIndex("isPaid")));
                    item_map.put("field_name", cursor.getString(cursor.getColumnIndex("field_name")));
                    // The row's values are already in item_map, so moving the cursor before adding
                    // the map does not change what is stored; isAfterLast ends the loop once
                    // moveToNext passes the last row.
                    cursor.moveToNext();
                    list.add(item_map);
                }
            }
        } catch (Exception ex) {
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
            closeDatabase();
        }
        return list;
    }


    /**
     * Writes one attendance row from sixteen string arguments, each put under its column name.
     * wages_amt is not among them, so that column stays NULL for rows inserted here.
     */
    public boolean insertAttedance(String date, String time, String worktype,
                                   String fieldname, String natureWork,
                                   String attedance, String extraAmt,
                                   String otherMen, String otherWomen,
                                   String totalLabourCount, String totalAmt,
                                   String mFdayAmt, String mHdayAmt,
                                   String fFdayAmt, String fHdayamt, String isPaid) {
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("date", date);
            contentValues.put("time", time);
            contentValues.put("work_type", worktype);
            contentValues.put("field_name", fieldname);
            contentValues.put("nature_work", natureWork);
            contentValues.put("attedance", attedance);
            contentValues.put("extra_amt", extraAmt);
            contentValues.put("other_men", otherMen);
            contentValues.put("other_women", otherWomen);
            contentValues.put("total_labour_count", totalLabourCount);
            contentValues.put("total_amt", totalAmt);
            contentValues.put("male_fday_amt", mFdayAmt);
            contentValues.put("male_hday_amt", mHdayAmt);
            contentValues.put("female_fday_amt", fFdayAmt);
            contentValues.put("female_hday_amt", fHdayamt);
            contentValues.put("isPaid", isPaid);

            System.out.println("contentValues " + contentValues);
            // insert returns the new row id or -1 on failure, so a row id such as 3 yields true;
            // exceptions are caught below and also give false.
            long id = sqLiteDatabase.insert("attendance", null, contentValues);
            if (id != -1)
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        } finally {
            closeDatabase();
        }

    }


    /**
     * Sets the attedance column, not isPaid, on the row whose primary key equals id. update
     * returns the number of changed rows, so an id such as "9" with no matching row gives 0 and
     * false.
     */
    public boolean updateAttendance(String id, String status) {
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();

            contentValues.put("attedance", status);

            long successId = sqLiteDatabase.update("attendance", contentValues, "id" + " = ? ", new String[]{id});
            if (successId > 0)
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        } finally {
            closeDatabase();
        }
    }


}
