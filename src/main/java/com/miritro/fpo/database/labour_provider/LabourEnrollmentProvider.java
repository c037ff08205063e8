/*
 * Keeps the register of enrolled labourers in a SQLite table named labourEnroll, and provides both
 * map-based and AttendanceItem-based views of it. Each public method calls openDatabase to get a
 * fresh writable handle in a static field, performs one query, insert, update or delete, and
 * closes the handle in a finally block. Column and table names come from the nested
 * EnrollmentColumn constants, which must match the schema string. The reads return null and the
 * writes return false on an exception, while deleteLabourEnrollment lets exceptions through after
 * closing the database.
 */
package com.miritro.fpo.database.labour_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceItem;

import java.util.ArrayList;
import java.util.HashMap;

public class LabourEnrollmentProvider {
    /**
     * photo is declared BLOB, but insertEnroll and updatelabourEnrollment store the image URI
     * string in it, and both readers fetch it with getString.
     */
    public static final String CREATE_TABLE_LABOURENROLL =
            "create table " + EnrollmentColumn.TABLE_NAME_LABOURENROLL +
                    "(id integer primary key, name text,"
                    + "gender text,"
                    + "photo BLOB, "
                    + "village text,"
                    + "mobile text,"
                    + "acc_no text,"
                    + "bank_name text,"
                    + "branch_name text,"
                    + "labour_id text)";


    /**
     * Overwritten by openDatabase with a helper built from the application instance, replacing the
     * one the constructor creates from an Activity.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * Static so each reader's finally block can close the cursor from its own query.
     */
    static Cursor cursor;

    /**
     * The null and isOpen checks make a repeated close, or a close before any open, do nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }


    public LabourEnrollmentProvider(Activity con) {
        dataHelper = new DataBaseHelper(con);
    }

    /**
     * Returns every enrolled row as a map keyed by column name, all values as strings. No rows
     * gives an empty list, and any exception gives null.
     */
    public static ArrayList<HashMap<String, String>> getAllCotacts() {
        ArrayList<HashMap<String, String>> list;
        try {
            list = new ArrayList<>();
            openDatabase();
            cursor = sqLiteDatabase.query(EnrollmentColumn.TABLE_NAME_LABOURENROLL, null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    HashMap<String, String> item_map = new HashMap();
                    item_map.put("id", cursor.getString(cursor.getColumnIndex("id")));
                    item_map.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    item_map.put("photo", cursor.getString(cursor.getColumnIndex("photo")));
                    item_map.put("gender", cursor.getString(cursor.getColumnIndex("gender")));
                    item_map.put("mobile", cursor.getString(cursor.getColumnIndex("mobile")));
                    item_map.put("village", cursor.getString(cursor.getColumnIndex("village")));
                    item_map.put("acc_no", cursor.getString(cursor.getColumnIndex("acc_no")));
                    item_map.put("bank_name", cursor.getString(cursor.getColumnIndex("bank_name")));
                    item_map.put("branch_name", cursor.getString(cursor.getColumnIndex("branch_name")));
                    item_map.put("labour_id", cursor.getString(cursor.getColumnIndex("labour_id")));
                    // Logs each labourer's name at error level as the row is read.
                    Log.e("Sqlite DB Name ", cursor.getString(cursor.getColumnIndex("name")));
                    // item_map is already filled, so advancing before the add keeps this row's
                    // values; the loop ends once the cursor passes the last row.
                    cursor.moveToNext();
                    list.add(item_map);
                }
            }
        } catch (Exception ex) {
            return null;
        } finally {
            if (cursor != null) cursor.close();
            closeDatabase();
        }
        return list;
    }

    /**
     * Builds one AttendanceItem per enrolled labourer from labour_id, name, photo, gender and
     * mobile, followed by fixed starting values for the remaining constructor arguments. An empty
     * table gives an empty list, and any exception gives null.
     */
    public static ArrayList<AttendanceItem> getAllCotacts2() {
        ArrayList<AttendanceItem> list;
        try {
            list = new ArrayList<AttendanceItem>();
            openDatabase();
            cursor = sqLiteDatabase.query(EnrollmentColumn.TABLE_NAME_LABOURENROLL, null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    AttendanceItem item = new AttendanceItem(cursor.getString(cursor.getColumnIndex("labour_id")),
                            cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getString(cursor.getColumnIndex("photo")),
                            cursor.getString(cursor.getColumnIndex("gender")),
                            cursor.getString(cursor.getColumnIndex("mobile")),
                            "false", "false",
                            "", "", "0", "0");

                    cursor.moveToNext();
                    list.add(item);
                }
            }
        } catch (Exception ex) {
            return null;
        } finally {
            if (cursor != null) cursor.close();
            closeDatabase();
        }
        return list;
    }


    /**
     * Removes every row whose labour_id equals labourId and returns how many were deleted. There
     * is no catch, so an exception reaches the caller after the finally block closes the database.
     */
    public Integer deleteLabourEnrollment(String labourId) {
        try {
            openDatabase();
            return sqLiteDatabase.delete(EnrollmentColumn.TABLE_NAME_LABOURENROLL,
                    EnrollmentColumn.CONTACTS_COLUMN_LABOUR_ID + " = ? ",
                    new String[]{labourId});
        } finally {
            closeDatabase();
        }
    }


    /**
     * onOpen is given the previous handle, null on the first call, before getWritableDatabase
     * stores a new one in the field.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();

    }

    /**
     * Inserts one labourer with all nine non-key columns filled from the arguments; the integer id
     * is assigned by SQLite.
     */
    public boolean insertEnroll(String newLabourName,
                                String gender, String selectImageUri,
                                String villagename, String mobile,
                                String accno, String bankname,
                                String branchname, String labourId) {
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_NAME, newLabourName);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_GENDER, gender);

            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_PHOTO, selectImageUri);

            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_VillAGE, villagename);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_MOBILE, mobile);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_ACCNO, accno);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_BANKNAME, bankname);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_BRANCHNAME, branchname);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_LABOUR_ID, labourId);

            System.out.println("contentValues " + contentValues);
            // A row id of -1 signals a failed insert, so any other id, such as 7, yields true.
            long id = sqLiteDatabase.insert(EnrollmentColumn.TABLE_NAME_LABOURENROLL, null, contentValues);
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
     * Rewrites eight columns on the rows whose labour_id equals labourId; labour_id itself is used
     * only to match rows and is not changed.
     */
    public boolean updatelabourEnrollment(String id, String name,
                                          String gender, String photo,
                                          String village, String mobile,
                                          String accno, String banksname,
                                          String branchName, String labourId) {
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_NAME, name);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_GENDER, gender);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_PHOTO, photo);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_VillAGE, village);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_MOBILE, mobile);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_ACCNO, accno);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_BANKNAME, banksname);
            contentValues.put(EnrollmentColumn.CONTACTS_COLUMN_BRANCHNAME, branchName);

            System.out.println("contentValues " + contentValues);
            long successId = sqLiteDatabase.update(EnrollmentColumn.TABLE_NAME_LABOURENROLL, contentValues, EnrollmentColumn.CONTACTS_COLUMN_LABOUR_ID + " = ? ", new String[]{labourId});
            if (successId != -1)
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
     * Interface fields are implicitly public static final, so these act as shared constants; the
     * column names here must match those in CREATE_TABLE_LABOURENROLL.
     */
    public interface EnrollmentColumn {
        String CONTACTS_COLUMN_ID = "id";
        String CONTACTS_COLUMN_NAME = "name";
        String CONTACTS_COLUMN_GENDER = "gender";
        String CONTACTS_COLUMN_VillAGE = "village";
        String CONTACTS_COLUMN_MOBILE = "mobile";
        String CONTACTS_COLUMN_ACCNO = "acc_no";
        String CONTACTS_COLUMN_BANKNAME = "bank_name";
        String CONTACTS_COLUMN_BRANCHNAME = "branch_name";
        String CONTACTS_COLUMN_PHOTO = "photo";
        String CONTACTS_COLUMN_LABOUR_ID = "labour_id";

        String TABLE_NAME_LABOURENROLL = "labourEnroll";

        /**
         * Has the same value as the attendance table name used in LabourAttendanceProvider.
         */
        String TABLE_NAME_ATTENDANCE = "attendance";

        /**
         * Has the same value as the table name written literally in LabourAdvancepaymentProvider.
         */
        String TABLE_NAME_ADVANCEPAYMENT = "advance_payment";

        String TABLE_NAME_PAYMENTS = "payments";

        String TABLE_NAME_SETTINGS = "settings";
    }

}
