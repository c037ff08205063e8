/*
 * Keeps the storage_deposit SQLite table: it inserts, updates and deletes rows, and reads them
 * back as Storage_deposit_Dto lists by exact date, by date range, all at once or keyed by id, plus
 * a one-entry summary for a combined report. Every method first calls openDatabase, which puts a
 * writable handle in the static sqLiteDatabase field, works through that field and then calls
 * closeDatabase. The handle is static, so all instances and the static methods share one
 * connection, and a call that closes it also closes it for any other caller still using it. Each
 * read copies cursor columns into the DTO setters by column name.
 */
package com.miritro.fpo.database.farmer_dairy.Storage;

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

public class Storage_Deposit {

    /**
     * Static helper shared by all instances. The constructor replaces it, and every openDatabase
     * call replaces it again, so the Activity passed to the constructor is not the context the
     * queries run with.
     */
    private static DataBaseHelper dataHelper;
    /**
     * Schema of the table. The id is an auto-assigned integer key, and every other column,
     * including quantity, rent and balance_quantity, is TEXT, so numbers are stored and returned
     * as strings and any arithmetic is left to callers.
     */
    public static final String CREATE_STORAGE_DEPOSIT_TABLE = "CREATE TABLE storage_deposit(id INTEGER PRIMARY KEY AUTOINCREMENT,date TEXT"
            + ",type_storage TEXT,Name_Of_The_Storage TEXT,commodity TEXT"
            + ",quantity TEXT,uom TEXT,rent TEXT,receipt_no TEXT,balance_quantity TEXT,remarks TEXT ,flag TEXT )";
    /**
     * Column names serve as both ContentValues keys and cursor lookups. Each must match the schema
     * exactly, because getColumnIndex returns -1 for an unknown name and the get call that follows
     * then throws.
     */
    private static final String DEPOSIT_ID = "id";
    private static final String DEPOSIT_DATE = "date";
    private static final String DEPOSIT_TYPE_STORAGE = "type_storage";
    private static final String DEPOSIT_NAME_OF_THE_STORAGE = "Name_Of_The_Storage";
    private static final String DEPOSIT_COMMODITY = "commodity";
    private static final String DEPOSIT_QUANTITY = "quantity";
    private static final String DEPOSIT_UOM = "uom";
    private static final String DEPOSIT_RENT = "rent";
    private static final String DEPOSIT_RECEIPT_NO = "receipt_no";
    private static final String DEPOSIT_BALANCE_QUANTITY = "balance_quantity";
    private static final String DEPOSIT_REMARKS = "remarks";
    private static final String FLAG = "flag";

    /**
     * The only state is the static helper, so creating an instance just resets that shared field.
     * The instance methods below behave the same whichever Activity was passed.
     */
    public Storage_Deposit(Activity context) {
        dataHelper = new DataBaseHelper(context);
    }

    /**
     * The one handle shared by all methods; it is null until the first openDatabase call.
     */
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * The isOpen guard makes a second call on an already closed handle do nothing. The read
     * methods rely on this: after a non-empty result they close once inside the loop branch and
     * again before returning.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }

    /**
     * Returns rows whose date text equals the argument exactly, so the caller must pass the same
     * format the rows were saved with. String.valueOf turns a null argument into the text "null".
     * No match gives an empty list, never null.
     */
    public static ArrayList<Storage_deposit_Dto> getStorage_DailyReport(String date) {
        openDatabase();
        ArrayList<Storage_deposit_Dto> storageDeposit_list = new ArrayList<>();
        String selectQuery = "select * from storage_deposit where date = ?";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Storage_deposit_Dto storage_deposit_dto = new Storage_deposit_Dto();
                    storage_deposit_dto.setDeposit_Id(cursor.getInt(cursor.getColumnIndex(DEPOSIT_ID)));
                    storage_deposit_dto.setDeposit_date(cursor.getString(cursor.getColumnIndex(DEPOSIT_DATE)));
                    storage_deposit_dto.setDeposit_type_storage(cursor.getString(cursor.getColumnIndex(DEPOSIT_TYPE_STORAGE)));
                    storage_deposit_dto.setDeposit_storage_name(cursor.getString(cursor.getColumnIndex(DEPOSIT_NAME_OF_THE_STORAGE)));
                    storage_deposit_dto.setDeposit_commodity(cursor.getString(cursor.getColumnIndex(DEPOSIT_COMMODITY)));
                    storage_deposit_dto.setDeposit_quantity(cursor.getString(cursor.getColumnIndex(DEPOSIT_QUANTITY)));
                    storage_deposit_dto.setDeposit_uom(cursor.getString(cursor.getColumnIndex(DEPOSIT_UOM)));
                    storage_deposit_dto.setDeposit_rent(cursor.getString(cursor.getColumnIndex(DEPOSIT_RENT)));
                    storage_deposit_dto.setDeposit_receipt_no(cursor.getString(cursor.getColumnIndex(DEPOSIT_RECEIPT_NO)));
                    storage_deposit_dto.setDeposit_balance_quantity(cursor.getString(cursor.getColumnIndex(DEPOSIT_BALANCE_QUANTITY)));
                    storage_deposit_dto.setDeposit_remarks(cursor.getString(cursor.getColumnIndex(DEPOSIT_REMARKS)));
                    storage_deposit_dto.setCommon_flag(cursor.getString(cursor.getColumnIndex(FLAG)));

                    storageDeposit_list.add(storage_deposit_dto);
                    Log.e("Storage Date",""+storage_deposit_dto.getDeposit_date());

                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return storageDeposit_list;
    }

    /**
     * Returns rows whose date, normalised by SQLite DATE(), lies between the two arguments
     * inclusive. The comparison is textual, so both bounds must be in the YYYY-MM-DD form DATE()
     * produces. A stored date that DATE() cannot parse becomes NULL, and that row is never
     * returned. A FromDate later than ToDate gives an empty list.
     */
    public static ArrayList<Storage_deposit_Dto> getWeeklyData(String FromDate,String ToDate) {
        openDatabase();
        ArrayList<Storage_deposit_Dto> storageDeposit_list = new ArrayList<>();

        String selectQuery = "SELECT * FROM storage_deposit WHERE DATE(date) BETWEEN ? AND ?";
        Log.d("LOGTAG", "select query " + selectQuery);

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(FromDate), String.valueOf(ToDate)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Storage_deposit_Dto storage_deposit_dto = new Storage_deposit_Dto();
                    storage_deposit_dto.setDeposit_Id(cursor.getInt(cursor.getColumnIndex(DEPOSIT_ID)));
                    storage_deposit_dto.setDeposit_date(cursor.getString(cursor.getColumnIndex(DEPOSIT_DATE)));
                    storage_deposit_dto.setDeposit_type_storage(cursor.getString(cursor.getColumnIndex(DEPOSIT_TYPE_STORAGE)));
                    storage_deposit_dto.setDeposit_storage_name(cursor.getString(cursor.getColumnIndex(DEPOSIT_NAME_OF_THE_STORAGE)));
                    storage_deposit_dto.setDeposit_commodity(cursor.getString(cursor.getColumnIndex(DEPOSIT_COMMODITY)));
                    storage_deposit_dto.setDeposit_quantity(cursor.getString(cursor.getColumnIndex(DEPOSIT_QUANTITY)));
                    storage_deposit_dto.setDeposit_uom(cursor.getString(cursor.getColumnIndex(DEPOSIT_UOM)));
                    storage_deposit_dto.setDeposit_rent(cursor.getString(cursor.getColumnIndex(DEPOSIT_RENT)));
                    storage_deposit_dto.setDeposit_receipt_no(cursor.getString(cursor.getColumnIndex(DEPOSIT_RECEIPT_NO)));
                    storage_deposit_dto.setDeposit_balance_quantity(cursor.getString(cursor.getColumnIndex(DEPOSIT_BALANCE_QUANTITY)));
                    storage_deposit_dto.setDeposit_remarks(cursor.getString(cursor.getColumnIndex(DEPOSIT_REMARKS)));
                    storage_deposit_dto.setCommon_flag(cursor.getString(cursor.getColumnIndex(FLAG)));

                    storageDeposit_list.add(storage_deposit_dto);
                    System.out.println("Date =  "+storage_deposit_dto.getDeposit_date()+"   Work Type  = "+storage_deposit_dto.getDeposit_storage_name());
                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return storageDeposit_list;
    }


    /**
     * Must run before any use of sqLiteDatabase. It builds a fresh helper from the application
     * context rather than the constructor's Activity, and stores that helper's writable database
     * in the shared field.
     */
    public static void openDatabase() {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }


    /**
     * Inserts every column except id, which SQLite assigns. Any exception is caught and dropped,
     * and the insert result is not returned, so the caller cannot tell success from failure or
     * learn the new id. The finally block closes the handle in both cases.
     */
    public void addStorageDeposit(Storage_deposit_Dto storageDeposit) {
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            values.put(DEPOSIT_DATE, storageDeposit.getDeposit_date());
            values.put(DEPOSIT_TYPE_STORAGE, storageDeposit.getDeposit_type_storage());
            values.put(DEPOSIT_NAME_OF_THE_STORAGE, storageDeposit.getDeposit_storage_name());
            values.put(DEPOSIT_COMMODITY, storageDeposit.getDeposit_commodity());
            values.put(DEPOSIT_QUANTITY, storageDeposit.getDeposit_quantity());
            values.put(DEPOSIT_UOM, storageDeposit.getDeposit_uom());
            values.put(DEPOSIT_RENT, storageDeposit.getDeposit_rent());
            values.put(DEPOSIT_RECEIPT_NO, storageDeposit.getDeposit_receipt_no());
            values.put(DEPOSIT_BALANCE_QUANTITY, storageDeposit.getDeposit_balance_quantity());
            values.put(DEPOSIT_REMARKS, storageDeposit.getDeposit_remarks());
            values.put(FLAG, storageDeposit.getCommon_flag());

            sqLiteDatabase.insert("storage_deposit", null, values);
        } catch (Exception e) {

        } finally {
            closeDatabase();
        }

    }


    /**
     * Deletes the row with this id. The int is concatenated straight into the where clause, and an
     * id with no matching row deletes nothing.
     */
    public void deleteRow(int depositId) {
        openDatabase();
        sqLiteDatabase.delete("storage_deposit", DEPOSIT_ID + "=" + depositId, null);
        closeDatabase();
    }


    /**
     * Builds a map from each row's id to a new one-element list holding that row's DTO. Ids are
     * the primary key, so no key is overwritten: for rows with ids 1, 2 and 5 the map has keys 1,
     * 2 and 5, each mapped to a list of size 1. The flag column is not read here, so
     * getCommon_flag returns null on these DTOs. An empty table gives an empty map.
     */
    public HashMap<Integer, ArrayList<Storage_deposit_Dto>> getAllChildDepositActivities() {
        HashMap<Integer, ArrayList<Storage_deposit_Dto>> hashMap = new HashMap<>();
        Storage_deposit_Dto storage_deposit_dto;
        ArrayList<Storage_deposit_Dto> storageDeposit_list;
        openDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM storage_deposit", null);
        cursor.moveToFirst();
        if (cursor.moveToFirst()) {
            do {
                storageDeposit_list = new ArrayList<>();
                storage_deposit_dto = new Storage_deposit_Dto();
                storage_deposit_dto.setDeposit_Id(cursor.getInt(cursor.getColumnIndex(DEPOSIT_ID)));
                storage_deposit_dto.setDeposit_date(cursor.getString(cursor.getColumnIndex(DEPOSIT_DATE)));
                storage_deposit_dto.setDeposit_type_storage(cursor.getString(cursor.getColumnIndex(DEPOSIT_TYPE_STORAGE)));
                storage_deposit_dto.setDeposit_storage_name(cursor.getString(cursor.getColumnIndex(DEPOSIT_NAME_OF_THE_STORAGE)));
                storage_deposit_dto.setDeposit_commodity(cursor.getString(cursor.getColumnIndex(DEPOSIT_COMMODITY)));
                storage_deposit_dto.setDeposit_quantity(cursor.getString(cursor.getColumnIndex(DEPOSIT_QUANTITY)));
                storage_deposit_dto.setDeposit_uom(cursor.getString(cursor.getColumnIndex(DEPOSIT_UOM)));
                storage_deposit_dto.setDeposit_rent(cursor.getString(cursor.getColumnIndex(DEPOSIT_RENT)));
                storage_deposit_dto.setDeposit_receipt_no(cursor.getString(cursor.getColumnIndex(DEPOSIT_RECEIPT_NO)));
                storage_deposit_dto.setDeposit_balance_quantity(cursor.getString(cursor.getColumnIndex(DEPOSIT_BALANCE_QUANTITY)));
                storage_deposit_dto.setDeposit_remarks(cursor.getString(cursor.getColumnIndex(DEPOSIT_REMARKS)));
                storageDeposit_list.add(storage_deposit_dto);
                hashMap.put(storage_deposit_dto.getDeposit_Id(), storageDeposit_list);
            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase();
        return hashMap;

    }

    /**
     * Returns every row with all columns, including flag. There is no ORDER BY, so the list order
     * is whatever SQLite yields, and an empty table gives an empty list.
     */
    public ArrayList<Storage_deposit_Dto> getAllParentHeaderDepositActivities() {
        openDatabase();
        ArrayList<Storage_deposit_Dto> storageDeposit_list = new ArrayList<>();
        String selectQuery = "select * from storage_deposit";
        Log.d("LOGTAG", "select query " + selectQuery);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Storage_deposit_Dto storage_deposit_dto = new Storage_deposit_Dto();
                    storage_deposit_dto.setDeposit_Id(cursor.getInt(cursor.getColumnIndex(DEPOSIT_ID)));
                    storage_deposit_dto.setDeposit_date(cursor.getString(cursor.getColumnIndex(DEPOSIT_DATE)));
                    storage_deposit_dto.setDeposit_type_storage(cursor.getString(cursor.getColumnIndex(DEPOSIT_TYPE_STORAGE)));
                    storage_deposit_dto.setDeposit_storage_name(cursor.getString(cursor.getColumnIndex(DEPOSIT_NAME_OF_THE_STORAGE)));
                    storage_deposit_dto.setDeposit_commodity(cursor.getString(cursor.getColumnIndex(DEPOSIT_COMMODITY)));
                    storage_deposit_dto.setDeposit_quantity(cursor.getString(cursor.getColumnIndex(DEPOSIT_QUANTITY)));
                    storage_deposit_dto.setDeposit_uom(cursor.getString(cursor.getColumnIndex(DEPOSIT_UOM)));
                    storage_deposit_dto.setDeposit_rent(cursor.getString(cursor.getColumnIndex(DEPOSIT_RENT)));
                    storage_deposit_dto.setDeposit_receipt_no(cursor.getString(cursor.getColumnIndex(DEPOSIT_RECEIPT_NO)));
                    storage_deposit_dto.setDeposit_balance_quantity(cursor.getString(cursor.getColumnIndex(DEPOSIT_BALANCE_QUANTITY)));
                    storage_deposit_dto.setDeposit_remarks(cursor.getString(cursor.getColumnIndex(DEPOSIT_REMARKS)));
                    storage_deposit_dto.setCommon_flag(cursor.getString(cursor.getColumnIndex(FLAG)));
                    storageDeposit_list.add(storage_deposit_dto);

                } while (cursor.moveToNext());
                closeDatabase();
            } else {
                Log.d("LOGTAG", "fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return storageDeposit_list;
    }

    /**
     * Produces at most one storage entry for the combined report. It collects every row's date
     * into DateModel objects, passes them to Utils.getMinDate and wraps that result in a
     * CommonReportsDto. Three rows give a three-element date list but still only one entry. An
     * empty table skips the block and returns an empty list.
     */
    public ArrayList<CommonReportsDto> getCommonReports() {
        openDatabase();
        ArrayList<CommonReportsDto> data_list = new ArrayList<>();
        CommonReportsDto commonReportsDto;
        ArrayList<DateModel> list = new ArrayList<>();
        String selectQuery = "select date from storage_deposit";
        Log.d("LOGTAG", "select query " + selectQuery);

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        Log.e("Income count = ", cursor.getCount() + "");
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    DateModel dm = new DateModel();
                    dm.setDate(cursor.getString(cursor.getColumnIndex(DEPOSIT_DATE)));
                    list.add(dm);
                } while (cursor.moveToNext());

            }
            String mMinDate = Utils.getMinDate(list);
            commonReportsDto = new CommonReportsDto();
            // Nothing is summed from the rows, so the amount is 0 and the entry carries only the
            // date and the "storage" type label.
            commonReportsDto.setmAmount(0);
            commonReportsDto.setmDate(mMinDate);
            commonReportsDto.setmType("storage");
            data_list.add(commonReportsDto);

        }
        cursor.close();
        closeDatabase();
        return data_list;

    }

    /**
     * Overwrites every column of the row whose id matches, writing null wherever the DTO field is
     * null, and writes the id itself back unchanged. If no row has that id, nothing is updated and
     * no row is inserted.
     */
    public void upDateDeposit(int id, Storage_deposit_Dto storageDeposit) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put(DEPOSIT_ID, id);
        values.put(DEPOSIT_DATE, storageDeposit.getDeposit_date());
        values.put(DEPOSIT_TYPE_STORAGE, storageDeposit.getDeposit_type_storage());
        values.put(DEPOSIT_NAME_OF_THE_STORAGE, storageDeposit.getDeposit_storage_name());
        values.put(DEPOSIT_COMMODITY, storageDeposit.getDeposit_commodity());
        values.put(DEPOSIT_QUANTITY, storageDeposit.getDeposit_quantity());
        values.put(DEPOSIT_UOM, storageDeposit.getDeposit_uom());
        values.put(DEPOSIT_RENT, storageDeposit.getDeposit_rent());
        values.put(DEPOSIT_RECEIPT_NO, storageDeposit.getDeposit_receipt_no());
        values.put(DEPOSIT_BALANCE_QUANTITY, storageDeposit.getDeposit_balance_quantity());
        values.put(DEPOSIT_REMARKS, storageDeposit.getDeposit_remarks());
        values.put(FLAG, storageDeposit.getCommon_flag());
        Log.d("CheckingUpdate", " " + id + storageDeposit.getDeposit_date());
        sqLiteDatabase.update("storage_deposit", values, DEPOSIT_ID + "=" + id, null);
        closeDatabase();
    }

}
