/*
 * Stores income entries in an SQLite table named income and reads them back as lists of
 * IncomeTransactionDto, either all rows or those filtered by id, by exact date or by a date range;
 * it can also sum them into one CommonReportsDto. Each operation follows the same cycle:
 * openDatabase builds a helper on the application instance and puts a writable connection into the
 * static sqLiteDatabase field, the query or write runs, and closeDatabase shuts that connection.
 * The helper and the connection are static, so every instance and every static method shares them.
 * Rows have no unique key, so one id can match several rows.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonTable;
import com.miritro.fpo.utils.Utils;

import java.util.ArrayList;

public class IncomeDatabase {

    /**
     * This constant has three uses: it is the table name, the name of a text column, and the value
     * written into that column, so the flag column of every inserted or updated row reads income.
     */
    private static final String FLAG = "income";
    /**
     * The column that holds an entry's whole-number amount; getCommonReports sums it.
     */
    private static final String INCOME = "trans_income";
    private static final String INCOME_CATEGORY = "income_category";
    private static final String INCOME_DATE = "date";
    /**
     * The id column is not declared as a key, so the table accepts duplicate ids, and a delete or
     * update by id affects every row that matches.
     */
    private static final String INCOME_ID = "id";
    private static final String NAME = "name";
    private static final String NAME_OF_FPO = "name_of_fpo";
    private static final String REMARKS = "remarks";
    private static final String SALE_TO = "sale_to";
    private static final String SELECT_CROP = "crop";
    private static final String SOURCE_OF_INCOME = "source_of_income";
    /**
     * The table has no primary key, UNIQUE or NOT NULL constraint, so any field may be null. Reads
     * look columns up by name with getColumnIndex, so they do not depend on this column order.
     */
    public static final String CREATE_TRANSACTION_INCOME = "CREATE TABLE "+ FLAG +"(" +
               INCOME_ID +" INTEGER," +
                INCOME_DATE +" TEXT,"+
                SOURCE_OF_INCOME+" TEXT," +
                SELECT_CROP +" TEXT,"+
                SALE_TO +" TEXT,"+
                NAME_OF_FPO+" TEXT,"+
                INCOME_CATEGORY+" TEXT,"+
                NAME+" TEXT, " +
                INCOME +" INTEGER, " +
                REMARKS+" TEXT ,"+
                FLAG+" TEXT"+")";

    /**
     * Shared by all instances and static methods, and replaced on every call to openDatabase.
     */
    private static DataBaseHelper dataHelper;
    /**
     * The connection that every method uses. It is valid only between a call to openDatabase and
     * the matching call to closeDatabase.
     */
    private static SQLiteDatabase sqLiteDatabase;

    /**
     * Sets the shared helper from the activity. Every data method then calls openDatabase, which
     * replaces this helper with one built on the application instance.
     */
    public IncomeDatabase(Activity context) {
        dataHelper = new DataBaseHelper(context);
    }

    /**
     * The null and isOpen checks make this do nothing before the first open or after an earlier
     * close.
     */
    public static void closeDatabase() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Must run before any use of sqLiteDatabase. Each call builds a new helper and takes a
     * writable connection from it, and getWritableDatabase opens or creates the database file as
     * needed.
     */
    public static void openDatabase(){
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();
    }

    /**
     * Inserts one row whose id comes from the static CommonTable.lastId, not from the DTO, so rows
     * added while that value stays the same share an id. Any exception is logged and goes no
     * further, and the finally block closes the connection whether or not the insert worked.
     */
    public void addIncomes(IncomeTransactionDto incomeTransactionDto){
        try {
            openDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(INCOME_ID,CommonTable.lastId);
            contentValues.put(INCOME_DATE, incomeTransactionDto.getmIncomeDate());
            contentValues.put(SOURCE_OF_INCOME, incomeTransactionDto.getmSourceOfIncome());
            contentValues.put(SELECT_CROP, incomeTransactionDto.getmSelectCrop());
            contentValues.put(SALE_TO, incomeTransactionDto.getmSaleTo());
            contentValues.put(NAME_OF_FPO, incomeTransactionDto.getmNameOfFPO());
            contentValues.put(INCOME_CATEGORY, incomeTransactionDto.getmIncomeCategory());
            contentValues.put(NAME, incomeTransactionDto.getmName());
            contentValues.put(INCOME, incomeTransactionDto.getmIncome());
            contentValues.put(REMARKS, incomeTransactionDto.getmRemarks());
            // The flag column always gets the text income, which getCommonReports later returns as
            // the report type.
            contentValues.put(FLAG,FLAG);
            sqLiteDatabase.insert(FLAG, null, contentValues);
            Log.d("exception", " "+ CommonTable.lastId);
        }catch (Exception e){
            Log.d("exception", " "+ e.toString());
        }finally {
            closeDatabase();
        }


    }

    /**
     * Returns every row as a DTO and sets mCommonId from the id column. An empty table gives an
     * empty list, not null.
     */
    public static ArrayList<IncomeTransactionDto> getAllData(){
        openDatabase();
        ArrayList<IncomeTransactionDto> list = new ArrayList<IncomeTransactionDto>();
        String query = "select * from "+ FLAG;
        Log.d("LOGTAG","select query "+query);
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        if (cursor != null){
            // moveToFirst returns false on an empty result, which leads to the else branch;
            // otherwise the do-while reads the current row before each moveToNext.
            if (cursor.moveToFirst()){
                do {
                    IncomeTransactionDto iDto = new IncomeTransactionDto();
                    iDto.setmIncomeDate(cursor.getString(cursor.getColumnIndex(INCOME_DATE)));
                    iDto.setmSourceOfIncome(cursor.getString(cursor.getColumnIndex(SOURCE_OF_INCOME)));
                    iDto.setmSelectCrop(cursor.getString(cursor.getColumnIndex(SELECT_CROP)));
                    iDto.setmSaleTo(cursor.getString(cursor.getColumnIndex(SALE_TO)));
                    iDto.setmNameOfFPO(cursor.getString(cursor.getColumnIndex(NAME_OF_FPO)));
                    iDto.setmIncomeCategory(cursor.getString(cursor.getColumnIndex(INCOME_CATEGORY)));
                    iDto.setmName(cursor.getString(cursor.getColumnIndex(NAME)));
                    iDto.setmIncome(cursor.getInt(cursor.getColumnIndex(INCOME)));
                    iDto.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));
                    // The integer id is read as text, so 7 becomes "7".
                    iDto.setmCommonId(cursor.getString(cursor.getColumnIndex(INCOME_ID)));
                    list.add(iDto);
                    Log.e("Income Date  = ", ""+iDto.getmIncomeDate());
                } while (cursor.moveToNext());
            }else{
                Log.d("LOGTAG","fetched data No data available");
            }
            cursor.close();
        }
        // The connection is closed whether or not any row was read.
        closeDatabase();
        return list;
    }

    /**
     * Deletes every row whose id equals the argument, including all duplicates of that id; if no
     * row matches, nothing changes and no error is raised.
     */
    public void deleteRow(int id){
        openDatabase();
        sqLiteDatabase.delete(FLAG, INCOME_ID +"="+id, null);
        closeDatabase();
    }

    /**
     * Returns the rows for one id. The id is quoted as a text literal, but SQLite applies numeric
     * affinity when comparing it with the INTEGER column, so '5' matches 5. These DTOs leave
     * mCommonId unset, unlike the ones from getAllData.
     */
    public ArrayList<IncomeTransactionDto> getAllCommonData(int id){
        openDatabase();
        ArrayList<IncomeTransactionDto> list = new ArrayList<IncomeTransactionDto>();
        String query = "select * from "+ FLAG+" where "+INCOME_ID+" = '"+id+"'";
        Log.d("LOGTAG","select query "+query);
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        if (cursor != null){
            if (cursor.moveToFirst()){
                do {
                    IncomeTransactionDto incomeTransactionDto = new IncomeTransactionDto();
                    incomeTransactionDto.setmIncomeDate(cursor.getString(cursor.getColumnIndex(INCOME_DATE)));
                    incomeTransactionDto.setmSourceOfIncome(cursor.getString(cursor.getColumnIndex(SOURCE_OF_INCOME)));
                    incomeTransactionDto.setmSelectCrop(cursor.getString(cursor.getColumnIndex(SELECT_CROP)));
                    incomeTransactionDto.setmSaleTo(cursor.getString(cursor.getColumnIndex(SALE_TO)));
                    incomeTransactionDto.setmNameOfFPO(cursor.getString(cursor.getColumnIndex(NAME_OF_FPO)));
                    incomeTransactionDto.setmIncomeCategory(cursor.getString(cursor.getColumnIndex(INCOME_CATEGORY)));
                    incomeTransactionDto.setmName(cursor.getString(cursor.getColumnIndex(NAME)));
                    incomeTransactionDto.setmIncome(cursor.getInt(cursor.getColumnIndex(INCOME)));
                    incomeTransactionDto.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));
                    list.add(incomeTransactionDto);
                } while (cursor.moveToNext());
            }else{
                Log.d("LOGTAG","fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return list;
    }

    /**
     * Matches the stored date string exactly, without normalising it, so the argument must be in
     * the same format that addIncomes stored. String.valueOf turns a null argument into the text
     * null.
     */
    public static ArrayList<IncomeTransactionDto> getDailyIncome(String date){
        openDatabase();
        ArrayList<IncomeTransactionDto> list = new ArrayList<IncomeTransactionDto>();
        String query = "select * from "+ FLAG+" where date = ?";
        Log.d("LOGTAG","select query "+query);
        Cursor cursor = sqLiteDatabase.rawQuery(query,new String[]{String.valueOf(date)});
        if (cursor != null){
            if (cursor.moveToFirst()){
                do {
                    IncomeTransactionDto incomeTransactionDto = new IncomeTransactionDto();
                    incomeTransactionDto.setmIncomeDate(cursor.getString(cursor.getColumnIndex(INCOME_DATE)));
                    incomeTransactionDto.setmSourceOfIncome(cursor.getString(cursor.getColumnIndex(SOURCE_OF_INCOME)));
                    incomeTransactionDto.setmSelectCrop(cursor.getString(cursor.getColumnIndex(SELECT_CROP)));
                    incomeTransactionDto.setmSaleTo(cursor.getString(cursor.getColumnIndex(SALE_TO)));
                    incomeTransactionDto.setmNameOfFPO(cursor.getString(cursor.getColumnIndex(NAME_OF_FPO)));
                    incomeTransactionDto.setmIncomeCategory(cursor.getString(cursor.getColumnIndex(INCOME_CATEGORY)));
                    incomeTransactionDto.setmName(cursor.getString(cursor.getColumnIndex(NAME)));
                    incomeTransactionDto.setmIncome(cursor.getInt(cursor.getColumnIndex(INCOME)));
                    incomeTransactionDto.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));
                    incomeTransactionDto.setmCommonId(cursor.getString(cursor.getColumnIndex(INCOME_ID)));
                    list.add(incomeTransactionDto);
                    Log.e("Income Date  = ", ""+incomeTransactionDto.getmIncomeDate());
                } while (cursor.moveToNext());
            }else{
                Log.d("LOGTAG","fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return list;
    }

    /*****      Sums all income entries and pairs the total with the earliest entry date       ****/
    public ArrayList<CommonReportsDto> getCommonReports(){
        openDatabase();
        ArrayList<CommonReportsDto> commonReportsDtos = new ArrayList<>();
        // Collects every stored date so that Utils.getMinDate can choose the report date from
        // them.
        ArrayList<DateModel> dateArrayList = new ArrayList<>();
        String date_query = "select date from "+FLAG;
        Log.d("LOGTAG","select query "+date_query);
        Cursor cursor_for_date = sqLiteDatabase.rawQuery(date_query,null);
        Log.e("Income count = ", ""+cursor_for_date.getCount());
        String Mindate = null;
        // Mindate stays null when the table has no rows.
        if (cursor_for_date != null && cursor_for_date.getCount() > 0){
            if (cursor_for_date.moveToFirst()){
                do {
                    DateModel dateModel = new DateModel();
                    dateModel.setDate(cursor_for_date.getString(cursor_for_date.getColumnIndex(INCOME_DATE)));
                    dateArrayList.add(dateModel);
                }while (cursor_for_date.moveToNext());
            }
            Mindate = Utils.getMinDate(dateArrayList);
        }

        // An aggregate with no GROUP BY returns exactly one row, so the list holds at most one
        // entry. SQLite takes the bare flag column from one of the summed rows. For example,
        // amounts of 500, 250 and null give a sum of 750 with type income.
        String query = "select sum("+INCOME+"), "+FLAG+" from "+FLAG+" where "+INCOME+" IS NOT NULL";
        Log.d("LOGTAG","select query "+query);
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        Log.e("Cursor count  =", ""+cursor.getCount());
        // The guard checks the date cursor's count, so an empty table skips the loop and the
        // method returns an empty list.
        if (cursor != null && cursor_for_date.getCount() > 0){
            if (cursor.moveToFirst()){
                do {
                    CommonReportsDto commonReportsDto = new CommonReportsDto();
                    // A row is added only when the total is zero or more and the type is not the
                    // text null. A total of -100 is logged and dropped.
                    if(cursor.getInt(0) >= 0  && !cursor.getString(1).equals("null")) {
                        commonReportsDto.setmAmount(cursor.getInt(0));
                        commonReportsDto.setmDate(Mindate);
                        commonReportsDto.setmType(cursor.getString(1));
                        System.out.println("Amount = " + cursor.getInt(0) + "    Date  =  " + commonReportsDto.getmDate() + "     Flag  =  " + cursor.getString(1));
                        commonReportsDtos.add(commonReportsDto);
                        Log.d("CheckingData","I Working");
                    }else {
                        Log.d("CheckingData"," I null");
                    }
                } while (cursor.moveToNext());
            }else{
                Log.d("LOGTAG","fetched data No data available");
            }

        }
        // Both cursors are closed before the connection they came from is closed.
        cursor.close();
        cursor_for_date.close();
        closeDatabase();
        return commonReportsDtos;
    }
    /**
     * Overwrites every column of every row with this id: the id is written back unchanged and flag
     * is reset to income. If no row matches, nothing changes.
     */
    public void updateIncomeEntry(int id,IncomeTransactionDto transactionDto){
        openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(INCOME_ID,id);
        contentValues.put(INCOME_DATE, transactionDto.getmIncomeDate());
        contentValues.put(SOURCE_OF_INCOME, transactionDto.getmSourceOfIncome());
        contentValues.put(SELECT_CROP, transactionDto.getmSelectCrop());
        contentValues.put(SALE_TO, transactionDto.getmSaleTo());
        contentValues.put(NAME_OF_FPO, transactionDto.getmNameOfFPO());
        contentValues.put(INCOME_CATEGORY, transactionDto.getmIncomeCategory());
        contentValues.put(NAME, transactionDto.getmName());
        contentValues.put(INCOME, transactionDto.getmIncome());
        contentValues.put(REMARKS, transactionDto.getmRemarks());
        contentValues.put(FLAG,FLAG);

        Log.d("CheckingUpdate"," "+id+ transactionDto.getmIncomeDate());
        sqLiteDatabase.update(FLAG,contentValues , INCOME_ID+"="+id, null);
        closeDatabase();
    }

    /**
     * DATE() turns each stored date into YYYY-MM-DD form, or into NULL if it cannot parse it, and
     * a NULL never matches.
     */
    public static ArrayList<IncomeTransactionDto> getWeeklyData(String fromDate, String toDate) {
        openDatabase();
        ArrayList<IncomeTransactionDto> list = new ArrayList<IncomeTransactionDto>();
        // BETWEEN includes both ends and compares text, so fromDate and toDate must be in
        // YYYY-MM-DD form. If fromDate sorts after toDate, no rows are returned.
        String query = "SELECT * FROM "+FLAG+" WHERE DATE("+INCOME_DATE+") BETWEEN ? AND ?";
        Log.d("LOGTAG","select query "+query);
        Cursor cursor = sqLiteDatabase.rawQuery(query,new String[]{String.valueOf(fromDate), String.valueOf(toDate)});
        if (cursor != null){
            if (cursor.moveToFirst()){
                do {
                    IncomeTransactionDto iDto = new IncomeTransactionDto();
                    iDto.setmIncomeDate(cursor.getString(cursor.getColumnIndex(INCOME_DATE)));
                    iDto.setmSourceOfIncome(cursor.getString(cursor.getColumnIndex(SOURCE_OF_INCOME)));
                    iDto.setmSelectCrop(cursor.getString(cursor.getColumnIndex(SELECT_CROP)));
                    iDto.setmSaleTo(cursor.getString(cursor.getColumnIndex(SALE_TO)));
                    iDto.setmNameOfFPO(cursor.getString(cursor.getColumnIndex(NAME_OF_FPO)));
                    iDto.setmIncomeCategory(cursor.getString(cursor.getColumnIndex(INCOME_CATEGORY)));
                    iDto.setmName(cursor.getString(cursor.getColumnIndex(NAME)));
                    iDto.setmIncome(cursor.getInt(cursor.getColumnIndex(INCOME)));
                    iDto.setmRemarks(cursor.getString(cursor.getColumnIndex(REMARKS)));
                    iDto.setmCommonId(cursor.getString(cursor.getColumnIndex(INCOME_ID)));
                    list.add(iDto);
                    System.out.println("Date =  "+iDto.getmIncomeDate() + "   Source  = "+iDto.getmSourceOfIncome() );
                } while (cursor.moveToNext());
            }else{
                Log.d("LOGTAG","fetched data No data available");
            }
            cursor.close();
        }
        closeDatabase();
        return list;
    }
}
