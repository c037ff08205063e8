/*
 * Stores attendance entries for contract labour in a SQLite table named contract_attendance,
 * together with wage and balance figures that are later updated in place. Each public method calls
 * openDatabase to obtain a fresh writable handle in a static field, performs a single query,
 * insert or update, and closes the handle in a finally block. Because the helper, handle and
 * cursor are static, every instance works on the same objects. Errors come back as null from the
 * list and false from the writes.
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

public class LabourContractAttendanceProvider {

    /**
     * Apart from the integer primary key, every column is text, so counts, totals, balance_amt and
     * wages_amt are kept and returned as strings.
     */
    public static final String CREATE_TABLE_LABOUR_CONTRACT_ATTENDANCE =
            "create table " + "contract_attendance" +
                    "(id integer primary key, date text,"
                    + "work_type text, "
                    + "field_name text,"
                    + "nature_work text,"
                    + "no_of_men text,"
                    + "no_of_women text,"
                    + "total_labour_count text,"
                    + "total_amt text,"
                    + "balance_amt text,"
                    + "wages_amt text,"
                    + "isPaid text)";


    /**
     * Replaced by openDatabase with a helper built from the application instance, which supersedes
     * the one the constructor creates from an Activity.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * Static so the finally block of the list method can close the cursor from the last query.
     */
    static Cursor cursor;

    /**
     * Closing only a non-null, open handle lets this run safely after an open that failed or a
     * close that already happened.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    public LabourContractAttendanceProvider(Activity con) {
        dataHelper = new DataBaseHelper(con);
    }

    /**
     * onOpen gets the previous handle, null the first time, and getWritableDatabase then supplies
     * the one used by the caller.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();

    }

    /**
     * Builds one map per row with eleven columns keyed by column name; work_type is not copied. No
     * rows gives an empty list, and any exception gives null, with the cursor and database closed
     * either way.
     */
    public ArrayList<HashMap<String, String>> getContracterAttendancelist() {
        ArrayList<HashMap<String, String>> list;
        try {
            list = new ArrayList<>();
            openDatabase();
            cursor = sqLiteDatabase.query("contract_attendance", null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    HashMap<String, String> item_map = new HashMap();
                    item_map.put("id", cursor.getString(cursor.getColumnIndex("id")));
                    item_map.put("date", cursor.getString(cursor.getColumnIndex("date")));
                    item_map.put("no_of_women", cursor.getString(cursor.getColumnIndex("no_of_women")));
                    item_map.put("no_of_men", cursor.getString(cursor.getColumnIndex("no_of_men")));
                    item_map.put("total_amt", cursor.getString(cursor.getColumnIndex("total_amt")));
                    item_map.put("total_labour_count", cursor.getString(cursor.getColumnIndex("total_labour_count")));
                    item_map.put("nature_work", cursor.getString(cursor.getColumnIndex("nature_work")));
                    item_map.put("isPaid", cursor.getString(cursor.getColumnIndex("isPaid")));
                    item_map.put("wages_amt", cursor.getString(cursor.getColumnIndex("wages_amt")));
                    item_map.put("balance_amt", cursor.getString(cursor.getColumnIndex("balance_amt")));
                    item_map.put("field_name", cursor.getString(cursor.getColumnIndex("field_name")));
                    // Moving the cursor before adding is fine because item_map already holds the
                    // current row; the loop stops once the cursor passes the last row.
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
     * Inserts one row with every non-key column filled from the arguments, in the same order as
     * the schema string.
     */
    public boolean insertContract_attendance(String cDate,
                                             String worktype, String fieldname, String natureWork,
                                             String noofmen, String noofwomen,
                                             String totalLabourCount, String totalamt,
                                             String balanceAmount, String wagesamnt, String isPaid) {
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("date", cDate);
            contentValues.put("work_type", worktype);
            contentValues.put("field_name", fieldname);
            contentValues.put("nature_work", natureWork);
            contentValues.put("no_of_men", noofmen);
            contentValues.put("no_of_women", noofwomen);
            contentValues.put("total_labour_count", totalLabourCount);
            contentValues.put("total_amt", totalamt);
            contentValues.put("balance_amt", balanceAmount);
            contentValues.put("wages_amt", wagesamnt);
            contentValues.put("isPaid", isPaid);

            System.out.println("contentValues " + contentValues);
            // A row id of -1 means the insert failed, so any other id, such as 4, yields true.
            long id = sqLiteDatabase.insert("contract_attendance", null, contentValues);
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
     * Rewrites isPaid, wages_amt and balance_amt together on the row whose primary key equals id.
     * The returned count of changed rows must be above zero, so an unknown id gives false.
     */
    public boolean updateContractAttendance(String id, String status, String wages, String balamt) {
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();

            contentValues.put("isPaid", status);
            contentValues.put("wages_amt", wages);
            contentValues.put("balance_amt", balamt);


            long successId = sqLiteDatabase.update("contract_attendance", contentValues, "id" + " = ? ", new String[]{id});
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
