/*
 * Persists daily farm activities in the daily_activites SQLite table and returns them as
 * DailyActivitiesDto objects for daily, date-range, full-list and grouped views, plus a single
 * earliest-date entry for common reports. Every method calls openDatabase, which puts a writable
 * handle into a static field shared by all instances, and ends with closeDatabase, which tolerates
 * an already-closed handle. The reading methods repeat the same cursor-to-DTO mapping over the
 * seven columns named by the DAILY_* constants, which must match CREATE_DAILY_ACTIVITIES_TABLE.
 * Writes go through insert, update and delete keyed on the id column.
 */
package com.miritro.fpo.database.farmer_dairy.DailyActivities;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.CommonReportsDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.DateModel;
import com.miritro.fpo.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class Daily_Activites {

    /**
     * Every column except the auto-increment id is TEXT, so dates are compared as strings and time
     * spent is kept as text.
     */
    public static final String CREATE_DAILY_ACTIVITIES_TABLE = "CREATE TABLE "
            + "daily_activites"
            + "("
            + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "date" + " TEXT,"
            + "work_type" + " TEXT,"
            + "field" + " TEXT,"
            + "nature_of_work" + " TEXT,"
            + "members_name" + " TEXT,"
            + "time_spent" + " TEXT"
            + ")";
    private static final String DAILY_ID = "id";
    private static final String DAILY_DATE = "date";
    private static final String DAILY_WORK_TYPE = "work_type";
    private static final String DAILY_FIELD = "field";
    private static final String DAILY_NATURE_OF_WORK = "nature_of_work";
    private static final String DAILY_MEMBERS_NAME = "members_name";
    private static final String DAILY_TIME_SPENT = "time_spent";
    /**
     * Static, so the helper and handle are shared across all instances and static calls; opening
     * in one call replaces the handle held by any other.
     */
    private static DataBaseHelper dataHelper;
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * Stores a helper for the activity in the shared field; openDatabase replaces it before every
     * database access.
     */
    public Daily_Activites(Activity dailyActivities) {
        dataHelper = new DataBaseHelper(dailyActivities);
    }

    /**
     * Skips the close when no handle exists or it is already closed, which lets the methods below
     * call it more than once on one path.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    /**
     * Returns rows whose date text equals the argument exactly, in cursor order, or an empty list
     * when none match. A row saved with the same day in another text format is not returned.
     */
    public static ArrayList<DailyActivitiesDto> getDailyActivities_DailyReport(String date) {
        openDatabase();
        ArrayList<DailyActivitiesDto> activities = new ArrayList<>();
        String selectQuery = "";
        selectQuery = "select * from daily_activites where date = ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = null;
        // The date is bound as a query parameter, so it is passed as text rather than spliced into
        // the SQL.
        cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    DailyActivitiesDto dailyActivitiesDto = new DailyActivitiesDto();
                    dailyActivitiesDto.setmId(cursor.getInt(cursor.getColumnIndex(DAILY_ID)));
                    dailyActivitiesDto.setmDate(cursor.getString(cursor.getColumnIndex(DAILY_DATE)));
                    dailyActivitiesDto.setmWorktype(cursor.getString(cursor.getColumnIndex(DAILY_WORK_TYPE)));
                    dailyActivitiesDto.setmSelectField(cursor.getString(cursor.getColumnIndex(DAILY_FIELD)));
                    dailyActivitiesDto.setmNatureOfWork(cursor.getString(cursor.getColumnIndex(DAILY_NATURE_OF_WORK)));
                    dailyActivitiesDto.setmSelectMembers(cursor.getString(cursor.getColumnIndex(DAILY_MEMBERS_NAME)));
                    dailyActivitiesDto.setmTimeSpent(cursor.getString(cursor.getColumnIndex(DAILY_TIME_SPENT)));

                    activities.add(dailyActivitiesDto);
                    Log.e("DailyActivities Date", "" + dailyActivitiesDto.getmDate());
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            // The cursor is closed on both the match and the no-match branch.
            cursor.close();
        }
        closeDatabase();
        return activities;
    }

    /**
     * Returns rows whose date, normalised by SQLite's DATE(), falls between the two bounds
     * inclusive. The bounds are compared as text, so they need the YYYY-MM-DD form DATE()
     * produces; a stored date that DATE() cannot parse gives NULL and is never matched.
     */
    public static ArrayList<DailyActivitiesDto> getWeeklyData(String startDate, String endDate) {

        openDatabase();
        ArrayList<DailyActivitiesDto> activities = new ArrayList<>();
        String selectQuery = "";
        selectQuery = "SELECT * FROM " + "daily_activites" + " WHERE DATE(date) BETWEEN ? AND ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = null;
        cursor = sqLiteDatabase.rawQuery(selectQuery,
                new String[]{String.valueOf(startDate), String.valueOf(endDate)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    DailyActivitiesDto dailyActivitiesDto = new DailyActivitiesDto();
                    dailyActivitiesDto.setmId(cursor.getInt(cursor.getColumnIndex(DAILY_ID)));
                    dailyActivitiesDto.setmDate(cursor.getString(cursor.getColumnIndex(DAILY_DATE)));
                    dailyActivitiesDto.setmWorktype(cursor.getString(cursor.getColumnIndex(DAILY_WORK_TYPE)));
                    dailyActivitiesDto.setmSelectField(cursor.getString(cursor.getColumnIndex(DAILY_FIELD)));
                    dailyActivitiesDto.setmNatureOfWork(cursor.getString(cursor.getColumnIndex(DAILY_NATURE_OF_WORK)));
                    dailyActivitiesDto.setmSelectMembers(cursor.getString(cursor.getColumnIndex(DAILY_MEMBERS_NAME)));
                    dailyActivitiesDto.setmTimeSpent(cursor.getString(cursor.getColumnIndex(DAILY_TIME_SPENT)));
                    activities.add(dailyActivitiesDto);
                    System.out.println("Date =  " + dailyActivitiesDto.getmDate() + "   Work Type  = " + dailyActivitiesDto.getmWorktype());
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return activities;
    }

    /**
     * Creates a helper on the application instance and opens a writable handle into the shared
     * field; each public method relies on this running first.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();

    }

    /**
     * Inserts one row from the DTO and leaves id for SQLite to assign. The insert result is not
     * checked, any exception is dropped, and the handle is closed either way.
     */
    public void addDailyActivities(DailyActivitiesDto dto) {
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(DAILY_DATE, dto.getmDate());
            values.put(DAILY_WORK_TYPE, dto.getmWorktype());
            values.put(DAILY_FIELD, dto.getmSelectField());
            values.put(DAILY_NATURE_OF_WORK, dto.getmNatureOfWork());
            values.put(DAILY_MEMBERS_NAME, dto.getmSelectMembers());
            values.put(DAILY_TIME_SPENT, dto.getmTimeSpent());
            sqLiteDatabase.insert("daily_activites", null, values);
        } catch (Exception ex) {

        } finally {
            closeDatabase();
        }
    }

    /**
     * Deletes the row whose id equals the argument; an id with no row deletes nothing.
     */
    public void deleteRow(int id) {
        openDatabase();
        sqLiteDatabase.delete("daily_activites", DAILY_ID + "=" + id, null);
        closeDatabase();
    }

    /**
     * Maps each row id to a one-element list holding that row. Because id is the primary key, keys
     * never collide, so every list has exactly one DTO; for example, rows with ids 3 and 7 give
     * {3=[row 3], 7=[row 7]}. HashMap keeps no key order.
     */
    public HashMap<Integer, ArrayList<DailyActivitiesDto>> getAllChildDailyActivities() {
        HashMap<Integer, ArrayList<DailyActivitiesDto>> childdailyActivities = new HashMap<>();
        openDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM daily_activites", null);
        cursor.moveToFirst();
        try {
            System.out.println("--------------------- getAllChildDailyActivities ");
            if (cursor.moveToFirst()) {
                do {
                    ArrayList<DailyActivitiesDto> alldailyActivities = new ArrayList<>();
                    DailyActivitiesDto dailyActivitiesDto = new DailyActivitiesDto();
                    dailyActivitiesDto.setmId(cursor.getInt(cursor.getColumnIndex(DAILY_ID)));
                    dailyActivitiesDto.setmDate(cursor.getString(cursor.getColumnIndex(DAILY_DATE)));
                    dailyActivitiesDto.setmWorktype(cursor.getString(cursor.getColumnIndex(DAILY_WORK_TYPE)));
                    dailyActivitiesDto.setmSelectField(cursor.getString(cursor.getColumnIndex(DAILY_FIELD)));
                    dailyActivitiesDto.setmNatureOfWork(cursor.getString(cursor.getColumnIndex(DAILY_NATURE_OF_WORK)));
                    dailyActivitiesDto.setmSelectMembers(cursor.getString(cursor.getColumnIndex(DAILY_MEMBERS_NAME)));
                    dailyActivitiesDto.setmTimeSpent(cursor.getString(cursor.getColumnIndex(DAILY_TIME_SPENT)));

                    alldailyActivities.add(dailyActivitiesDto);
                    childdailyActivities.put(dailyActivitiesDto.getmId(), alldailyActivities);
                } while (cursor.moveToNext());
                closeDatabase();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        System.out.println("---------Cursor count  =  " + cursor.getCount());
        cursor.close();
        closeDatabase();
        return childdailyActivities;
    }

    /**
     * Returns every row of the table as a flat list in cursor order; errors are printed, and the
     * rows read before the error are still returned.
     */
    public ArrayList<DailyActivitiesDto> getAllParentHeaderDailyActivities() {
        openDatabase();
        ArrayList<DailyActivitiesDto> allParentHeaderDailyActivities = new ArrayList<>();
        String selectQuery = "";
        selectQuery = "select * from daily_activites";
        Log.d("LOGTAG", "select query header " + selectQuery);
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        DailyActivitiesDto dailyActivitiesDto = new DailyActivitiesDto();
                        dailyActivitiesDto.setmId(cursor.getInt(cursor.getColumnIndex(DAILY_ID)));
                        dailyActivitiesDto.setmDate(cursor.getString(cursor.getColumnIndex(DAILY_DATE)));
                        dailyActivitiesDto.setmWorktype(cursor.getString(cursor.getColumnIndex(DAILY_WORK_TYPE)));
                        dailyActivitiesDto.setmSelectField(cursor.getString(cursor.getColumnIndex(DAILY_FIELD)));
                        dailyActivitiesDto.setmNatureOfWork(cursor.getString(cursor.getColumnIndex(DAILY_NATURE_OF_WORK)));
                        dailyActivitiesDto.setmSelectMembers(cursor.getString(cursor.getColumnIndex(DAILY_MEMBERS_NAME)));
                        dailyActivitiesDto.setmTimeSpent(cursor.getString(cursor.getColumnIndex(DAILY_TIME_SPENT)));

                        allParentHeaderDailyActivities.add(dailyActivitiesDto);
                    } while (cursor.moveToNext());
                    closeDatabase();
                } else {
                    Log.d("LOGTAG", "fetched data No data available");
                }
                System.out.println("---------Cursor count  =  " + cursor.getCount());
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase();
        return allParentHeaderDailyActivities;
    }


    /**
     * Produces at most one CommonReportsDto. When the table has rows, it collects every date
     * string, takes Utils.getMinDate of them, and returns one entry with that date, amount 0 and
     * type "daily_activities"; an empty table yields an empty list.
     */
    public ArrayList<CommonReportsDto> getCommonReports() {
        openDatabase();
        ArrayList<CommonReportsDto> incomeArrayList = new ArrayList<>();
        ArrayList<DateModel> dateArray = new ArrayList<>();
        String selectQuery = "select date from daily_activites";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        Log.e("Income count = ", "" + cursor.getCount());
        // The getCount() > 0 check means Utils.getMinDate is only called with a non-empty date
        // list.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    DateModel dateModel = new DateModel();
                    dateModel.setDate(cursor.getString(cursor.getColumnIndex("date")));
                    dateArray.add(dateModel);
                } while (cursor.moveToNext());
            }

            String minDate = Utils.getMinDate(dateArray);
            CommonReportsDto commonReportsDto = new CommonReportsDto();
            commonReportsDto.setmAmount(0);
            commonReportsDto.setmDate(minDate);
            commonReportsDto.setmType("daily_activities");
            incomeArrayList.add(commonReportsDto);

        }
        cursor.close();
        closeDatabase();
        return incomeArrayList;
    }

    /**
     * Overwrites all six data columns of the row with the given id and writes the same id back
     * into the key column; if no row has that id, nothing changes and no row is created.
     */
    public void upDateDailyActivities(int id, DailyActivitiesDto dto) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put(DAILY_ID, id);
        values.put(DAILY_DATE, dto.getmDate());
        values.put(DAILY_WORK_TYPE, dto.getmWorktype());
        values.put(DAILY_FIELD, dto.getmSelectField());
        values.put(DAILY_NATURE_OF_WORK, dto.getmNatureOfWork());
        values.put(DAILY_MEMBERS_NAME, dto.getmSelectMembers());
        values.put(DAILY_TIME_SPENT, dto.getmTimeSpent());
        Log.d("CheckingUpdate", " " + id + dto.getmDate());

        // The where clause is built from the int id and matched against the primary key.
        sqLiteDatabase.update("daily_activites", values, DAILY_ID + "=" + id, null);
        closeDatabase();
    }
}
