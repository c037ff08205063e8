/*
 * Saves the labour wage settings into the settings table and keeps a single row by clearing the
 * table before each insert. The static database handle and helper are shared by every instance;
 * insertSettings opens the database, deletes, inserts, and closes it in a finally block.
 */
package com.miritro.fpo.database.labour_provider;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;

public class LabourSettingProvider {

    private static SQLiteDatabase sqLiteDatabase;
    private static DataBaseHelper dataHelper;

    /**
     * All amounts are stored as text; id is an integer primary key, so SQLite fills it when the
     * insert leaves it out.
     */
    public final static String CREATE_TABLE_LABOURSETTINGS =
            "create table settings(id integer primary key,"
                    + "date text,"
                    + "select_week text,"
                    + "mfullday_amt text,"
                    + "mhalfday_amt text, "
                    + "wfullday_amt text,"
                    + "whalfday_amt text)";
  /**
   * openDatabase builds its own helper from the application instance, so this Activity-based
   * helper is replaced at the next open.
   */
  public  LabourSettingProvider(Activity activity) {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Skips the close when no database was opened or it is already closed, so a repeated call does
     * nothing.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Each call makes a fresh helper; onOpen receives the old static handle, since the new
     * writable database is assigned only afterwards.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Replaces whatever settings were saved before. The result is false when the insert
     * returns -1 or the save throws.
     */
    public boolean insertSettings(String date, String week, String mfullday,String mhalfday
            ,String wfullday,String whalfday) {
        boolean flag = true;
        try {
            openDatabase();
            // only one settings row is kept
            sqLiteDatabase.execSQL("delete from settings");
            ContentValues contentValues = new ContentValues();
            contentValues.put("date", date);
            contentValues.put("select_week", week);
            contentValues.put("mfullday_amt", mfullday);
            contentValues.put("mhalfday_amt", mhalfday);
            contentValues.put("wfullday_amt", wfullday);
            contentValues.put("whalfday_amt", whalfday);
            System.out.println("contentValues " + contentValues);
            if ((sqLiteDatabase.insert("settings", null, contentValues)) == -1) {
                flag = false;
            }

        } catch (Exception e) {
            // failures before the insert also report failure
            flag = false;
        } finally {
            closeDatabase();
        }
        return flag;
    }

}
