/*
 * Stores the labour module's data in a local SQLite database with five tables: enrolled workers,
 * attendance records, a wage-settings table, advance payments and payment records. The helper
 * creates every table on first open and drops and recreates all of them when the schema version
 * changes. Each insert method opens the writable database, copies its String arguments into
 * columns of the same name and inserts one row. Each list method runs a select-all on one table
 * and copies chosen columns of every row into a HashMap or an AttendanceItem. Apart from id and
 * photo, every column is declared text, so amounts and counts come back as Strings that callers
 * must parse.
 */
package com.miritro.fpo.view.fragment.labour.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.miritro.fpo.view.fragment.labour.pojo.AttendanceItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SQLiteOpenHelper opens the file named by DATABASE_NAME on the first getWritableDatabase or
 * getReadableDatabase call, running onCreate or onUpgrade first when needed.
 */
public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Labour.db";

    public static final String TABLE_NAME_LABOURENROLL = "labourEnroll";
    public static final String TABLE_NAME_ATTENDANCE = "attendance";
    public static final String TABLE_NAME_SETTINGS="settings";
    public static final String TABLE_NAME_ADVANCEPAYMENT="advance_payment";
    public static final String TABLE_NAME_PAYMENTS="payments";

    /**
     * Column names of labourEnroll used to look up cursor indexes in both contact readers; each
     * must stay equal to the name in CREATE_TABLE_LABOURENROLL.
     */
    public static final String CONTACTS_COLUMN_NAME = "name";
    public static final String CONTACTS_COLUMN_GENDER = "gender";
    public static final String CONTACTS_COLUMN_ID = "id";
    public static final String CONTACTS_COLUMN_PHOTO="photo";
    public static final String CONTACTS_COLUMN_VillAGE="village";
    public static final String CONTACTS_COLUMN_MOBILE="mobile";
    public static final String CONTACTS_COLUMN_ACCNO="acc_no";
    public static final String CONTACTS_COLUMN_BANKNAME="bank_name";
    public static final String CONTACTS_COLUMN_BRANCHNAME="branch_name";
    private HashMap hp;
    private final Context context;

    /**
     * The schema version is fixed at 1; raising it makes onUpgrade run on devices holding an older
     * file, and that empties every table.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }
    /**
     * An integer primary key in SQLite is an alias for the rowid, so each table gets its id
     * assigned automatically because no insert below supplies one.
     */
    private static final String CREATE_TABLE_LABOURENROLL = "create table labourEnroll(id integer primary key, name text,gender text,photo BLOB, village text," +
            "mobile text,acc_no text,bank_name text,branch_name text)";

    /**
     * The attendance column is spelled attedance here and in every insert, update and query below,
     * so a rename must change all of them together.
     */
    private static final String CREATE_TABLE_LABOURATTENDANCE = "create table attendance(id integer primary key, date text,time text,work_type text, " +
            "field_name text,nature_work text,attedance text,extra_amt text,other_men text,other_women text,total_labour_count text,total_amt text," +
            "male_fday_amt text,male_hday_amt text,female_fday_amt text,female_hday_amt text,isPaid text,wages_amt text)";

    private static final String CREATE_TABLE_LABOURSETTINGS= "create table settings(id integer primary key,date text,select_week text,mfullday_amt text,mhalfday_amt text," +
            " wfullday_amt text,whalfday_amt text)";

    private static final String CREATE_TABLE_ADVANCEPAYMENT= "create table advance_payment(id integer primary key, date text,labour_name text,amount text)";

    private static final String CREATE_TABLE_PAYMENTS= "create table payments(id integer primary key,date text,labour text,wages_amt text," +
            "advance_amt text, payment text,balance_amt text)";

    /**
     * Runs only when the database file does not yet exist; the five tables have no links between
     * them, so their creation order does not matter.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_LABOURENROLL);
        db.execSQL(CREATE_TABLE_LABOURATTENDANCE);
        db.execSQL(CREATE_TABLE_LABOURSETTINGS);
        db.execSQL(CREATE_TABLE_ADVANCEPAYMENT);
        db.execSQL(CREATE_TABLE_PAYMENTS);

    }

    /**
     * No rows are migrated: every worker, attendance, settings and payment row is lost. Each table
     * created in onCreate must also be dropped here, otherwise the create statement fails because
     * the table still exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS labourEnroll");
        db.execSQL("DROP TABLE IF EXISTS attendance");
        db.execSQL("DROP TABLE IF EXISTS settings");
        db.execSQL("DROP TABLE IF EXISTS advance_payment");
        db.execSQL("DROP TABLE IF EXISTS payments");

        onCreate(db);
    }

    /**
     * Adds one worker; the id returned by insert is not used, so callers cannot learn the new
     * row's id from this method.
     */
    public boolean insertEnroll  (String name, String gender,String photo, String village,String mobile,
                                  String acc_no,String bank_name,String branch_name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("gender", gender);
        contentValues.put("photo", photo);
        contentValues.put("village", village);
        contentValues.put("mobile", mobile);
        contentValues.put("acc_no", acc_no);
        contentValues.put("bank_name", bank_name);
        contentValues.put("branch_name", branch_name);
        System.out.println("contentValues " + contentValues);
        // insert returns -1 when the row cannot be written, but that value is discarded and the
        // method returns true in every case.
        db.insert("labourEnroll", null, contentValues);
        return true;
    }

    /**
     * Stores the six values exactly as given; balance_amt is not computed from wages_amt,
     * advance_amt and payment here, so the caller must supply a consistent figure.
     */
    public boolean insertLabourPayment  ( String date, String labour,String wages_amt, String advance_amt,
                                  String payment,String balance_amt
                                  )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("date", date);
        contentValues.put("labour", labour);
        contentValues.put("wages_amt", wages_amt);
        contentValues.put("advance_amt", advance_amt);
        contentValues.put("payment", payment);
        contentValues.put("balance_amt", balance_amt);

        System.out.println("contentValues " + contentValues);
        db.insert("payments", null, contentValues);
        return true;
    }

    /**
     * The advance is tied to a worker only by the labour_name text, not by the labourEnroll id, so
     * two workers with the same name cannot be told apart.
     */
    public boolean insertAdvancePayment  (String date, String labour_name,String amount
                                  )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("date", date);
        contentValues.put("labour_name", labour_name);
        contentValues.put("amount", amount);
        System.out.println("contentValues " + contentValues);
        db.insert("advance_payment", null, contentValues);
        return true;
    }

    /**
     * Maps the sixteen arguments one to one onto attendance columns; wages_amt is not among them,
     * so it stays NULL in rows created here.
     */
    public boolean insertAttedance  ( String date, String time, String work_type,
                                      String field_name,String nature_work,String attedance,
                                      String extra_amt,
                                      String other_men,
                                      String other_women,
                                      String total_labour_count,
                                      String total_amt,
                                      String male_fday_amt,
                                      String male_hday_amt,
                                      String female_fday_amt,
                                      String female_hday_amt,
                                      String isPaid
    )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("date", date);
        contentValues.put("time", time);
        contentValues.put("work_type", work_type);
        contentValues.put("field_name", field_name);
        contentValues.put("nature_work", nature_work);
        contentValues.put("attedance", attedance);
        contentValues.put("extra_amt", extra_amt);
        contentValues.put("other_men", other_men);
        contentValues.put("other_women", other_women);
        contentValues.put("total_labour_count", total_labour_count);
        contentValues.put("total_amt", total_amt);
        contentValues.put("male_fday_amt", male_fday_amt);
        contentValues.put("male_hday_amt", male_hday_amt);
        contentValues.put("female_fday_amt", female_fday_amt);
        contentValues.put("female_hday_amt", female_hday_amt);
        contentValues.put("isPaid", isPaid);


        System.out.println("contentValues " + contentValues);
        db.insert("attendance", null, contentValues);
        return true;
    }

    /**
     * Changes only the attedance column of the row whose id matches; the id is passed as a bound
     * argument rather than joined into the SQL text.
     */
    public boolean updateAttendance  (String  id, String attedance)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("attedance", attedance);
        // If no row has that id, update changes zero rows and the method still returns true.
        db.update("attendance", contentValues , "id = ? ", new String[] { id } );
        return true;
    }

    /**
     * Replaces the stored wage settings: the amount arguments fill the full-day and half-day
     * columns for the two groups in the order given.
     */
    public boolean insertSettings  (String date, String select_week, String mfullday_amt,
                                      String mhalfday_amt,String wfullday_amt,String whalfday_amt
                                     )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only one settings row is kept: clear the table before inserting
        String ipTableName = "settings";
        String ipDeleteCommand = "delete from " + ipTableName;
        db.execSQL(ipDeleteCommand);

        ContentValues contentValues = new ContentValues();
        contentValues.put("date", date);
        contentValues.put("select_week", select_week);
        contentValues.put("mfullday_amt", mfullday_amt);
        contentValues.put("mhalfday_amt", mhalfday_amt);
        contentValues.put("wfullday_amt", wfullday_amt);
        contentValues.put("whalfday_amt", whalfday_amt);



        System.out.println("contentValues " + contentValues);
        // Because the table was emptied just above, this row is the only one a later read of
        // settings will find.
        db.insert("settings", null, contentValues);
        return true;
    }


    /**
     * Builds one AttendanceItem per enrolled worker from its id, name, photo, gender and mobile,
     * followed by fixed default values that are the same for every row.
     */
    public ArrayList<AttendanceItem> getAllCotacts2()
    {
        ArrayList<AttendanceItem> array_list = new ArrayList<AttendanceItem>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res =  db.rawQuery( "select * from labourEnroll", null );
        // On an empty table moveToFirst finds no row and isAfterLast is already true, so the loop
        // is skipped and an empty list is returned.
        res.moveToFirst();
        while(res.isAfterLast() == false){
            AttendanceItem contacts = new AttendanceItem(res.getString(res.getColumnIndex(CONTACTS_COLUMN_ID)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_NAME)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_PHOTO)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_GENDER)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_MOBILE)),"false", "false",
                    "", "","0","0");
                    // Advancing the cursor before the add is harmless because the item was already
                    // built from the current row.
                    res.moveToNext();
            array_list.add(contacts);
        }
        // The cursor is closed before returning; the returned list holds copies of the values, not
        // references into the cursor.
        res.close();
        return array_list;
    }

    /**
     * Returns one map per attendance row keyed by column name; time, work_type, field_name,
     * extra_amt and wages_amt are not copied, so callers cannot read them through this method.
     */
    public ArrayList<HashMap<String, String>> getAttendancelist()
    {
        HashMap<String, String> contactList;
        ArrayList<HashMap<String, String>> array_list = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res =  db.rawQuery( "select * from attendance", null );
        res.moveToFirst();
        while(res.isAfterLast() == false){
               contactList= new HashMap<String, String>();

            // A NULL column makes getString return null, so any map value may be null, for example
            // a count left unset by the caller of insertAttedance.
            contactList.put("id", res.getString(res.getColumnIndex("id")));
            contactList.put("date", res.getString(res.getColumnIndex("date")));
            contactList.put("other_women", res.getString(res.getColumnIndex("other_women")));
            contactList.put("other_men", res.getString(res.getColumnIndex("other_men")));
            contactList.put("total_amt", res.getString(res.getColumnIndex("total_amt")));
            contactList.put("total_labour_count", res.getString(res.getColumnIndex("total_labour_count")));
            contactList.put("attedance", res.getString(res.getColumnIndex("attedance")));
            contactList.put("nature_work", res.getString(res.getColumnIndex("nature_work")));
            contactList.put("male_fday_amt", res.getString(res.getColumnIndex("male_fday_amt")));
            contactList.put("male_hday_amt", res.getString(res.getColumnIndex("male_hday_amt")));
            contactList.put("female_fday_amt", res.getString(res.getColumnIndex("female_fday_amt")));
            contactList.put("female_hday_amt", res.getString(res.getColumnIndex("female_hday_amt")));
            contactList.put("isPaid", res.getString(res.getColumnIndex("isPaid")));
            res.moveToNext();
            array_list.add(contactList);
        }
        res.close();
        return array_list;
    }

    /**
     * Returns one map per payment row in the table's natural order; the id is not copied, so a
     * caller cannot address a single payment row from this result.
     */
    public ArrayList<HashMap<String, String>> getPayment()
    {
        HashMap<String, String> contactList;
        ArrayList<HashMap<String, String>> array_list = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery( "select * from payments", null );
        res.moveToFirst();
        while(res.isAfterLast() == false){
            contactList= new HashMap<String, String>();
            contactList.put("date", res.getString(res.getColumnIndex("date")));
            contactList.put("labour", res.getString(res.getColumnIndex("labour")));
            contactList.put("balance_amt", res.getString(res.getColumnIndex("balance_amt")));
            contactList.put("payment", res.getString(res.getColumnIndex("payment")));
            contactList.put("advance_amt", res.getString(res.getColumnIndex("advance_amt")));
            contactList.put("wages_amt", res.getString(res.getColumnIndex("wages_amt")));
            res.moveToNext();
            array_list.add(contactList);
        }
        res.close();
        return array_list;
    }

    /**
     * Each map holds the date, labour_name and amount of one advance; as with payments, the row id
     * is left out.
     */
    public ArrayList<HashMap<String, String>> getAdvancelist()
    {
        HashMap<String, String> contactList;
        ArrayList<HashMap<String, String>> array_list = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res =  db.rawQuery( "select * from advance_payment", null );
        res.moveToFirst();
        while(res.isAfterLast() == false){
            contactList= new HashMap<String, String>();
            contactList.put("date", res.getString(res.getColumnIndex("date")));
            contactList.put("labour_name", res.getString(res.getColumnIndex("labour_name")));
            contactList.put("amount", res.getString(res.getColumnIndex("amount")));
            res.moveToNext();
            array_list.add(contactList);
        }
        res.close();
        return array_list;
    }

    /**
     * Returns the same five columns that getAllCotacts2 reads, but as plain maps without the
     * defaults; village, acc_no, bank_name and branch_name are stored yet never returned by either
     * reader.
     */
    public ArrayList<HashMap<String, String>> getAllCotacts()
    {
        HashMap<String, String> contactList;
        ArrayList<HashMap<String, String>> array_list = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res =  db.rawQuery( "select * from labourEnroll", null );
        res.moveToFirst();
        while(res.isAfterLast() == false){
            contactList= new HashMap<String, String>();
            contactList.put("id", res.getString(res.getColumnIndex(CONTACTS_COLUMN_ID)));
            contactList.put("name", res.getString(res.getColumnIndex(CONTACTS_COLUMN_NAME)));
            // photo is declared BLOB, but insertEnroll stores a String, so SQLite keeps it as text
            // and getString returns that same text.
            contactList.put("photo", res.getString(res.getColumnIndex(CONTACTS_COLUMN_PHOTO)));
            contactList.put("gender", res.getString(res.getColumnIndex(CONTACTS_COLUMN_GENDER)));
            contactList.put("mobile", res.getString(res.getColumnIndex(CONTACTS_COLUMN_MOBILE)));
            res.moveToNext();
            array_list.add(contactList);
        }
        res.close();
        return array_list;
    }

}
