/*
 * Stores and reads farmer loan repayment rows in one SQLite table, through methods that share one
 * static database handle. Each public method first calls openDatabase, which builds a helper on
 * the application instance and puts its writable database in the static field. It then runs its
 * statement and ends with closeDatabase. Because every method reopens and closes that same handle,
 * one call closing it ends the work of any other call still using it. Rows are keyed by an id
 * column that takes CommonTable.lastId on insert, and that key drives delete, update and lookup by
 * id. Readers map each row into a LoanRepaymentDto, and getCommonReports folds the whole table
 * into one summed report entry.
 */
package com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment;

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

public class LoanRepaymentDatabase {

	/**
	 * Shared by every instance and static call. openDatabase replaces it with a new helper on each
	 * call, so the helper built in the constructor is used only until the first open.
	 */
	private static DataBaseHelper dataHelper;
	/**
	 * Handle used by every statement here. openDatabase sets it and closeDatabase closes it, so it
	 * is valid only between those two calls.
	 */
	private static SQLiteDatabase sqLiteDatabase;
	
	public static final String TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT =  "loanrepayment";

	 private static final String REPAYMENT_DATE =  "date";
	 private static final String REPAYMENT_FINANCIERNAME =  "financiername";
	 private static final String REPAYMENT_FINANCIERPRINCIPAL =  "financierprincipal";
	 private static final String REPAYMENT_FINANCIERINTEREST =  "financierinterest";
	 private static final String REPAYMENT_FINANCIERTOTAL =  "total";
	 private static final String REPAYMENT_FINANCIERBALANCE =  "balance";
	 private static final String REPAYMENT_ID = "id";
	 /**
	  * Column name that is also the value written into it: every insert and update stores the text
	  * repayment, and getCommonReports returns it as the report type.
	  */
	 private static final String FLAG    =   "repayment";

	public LoanRepaymentDatabase(Activity context) {
		dataHelper = new DataBaseHelper(context);
	}

	/**
	 * id is a plain INTEGER with no primary key or uniqueness, so several rows may share one id,
	 * which is why lookups by id return lists. Principal, interest and total are TEXT. Only
	 * balance is INTEGER, which lets getCommonReports sum it.
	 */
	public static final String CREATE_TRANSACTION_LOANREPAYMENT = "CREATE TABLE "
			+ TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT + "("
			+ REPAYMENT_ID + " INTEGER," + REPAYMENT_DATE + " TEXT,"	+ REPAYMENT_FINANCIERNAME + " TEXT,"	+ REPAYMENT_FINANCIERPRINCIPAL + " TEXT,"	+ REPAYMENT_FINANCIERINTEREST + " TEXT," + REPAYMENT_FINANCIERTOTAL + " TEXT," + REPAYMENT_FINANCIERBALANCE + " INTEGER, " + FLAG + " TEXT)";

	

	/**
	 * close database
	 */
	public static void closeDatabase() { 
		// The null and isOpen checks let this run before any open, or twice in a row, as the read
		// methods do on their data path.
		if (sqLiteDatabase != null && sqLiteDatabase.isOpen())
			sqLiteDatabase.close();
	}

	public static void openDatabase()
	{
		dataHelper = new DataBaseHelper(FPOApplication.getInstance());
		// Hands the helper's onOpen hook the handle currently in the field, before the next line
		// replaces it with a fresh writable one.
		dataHelper.onOpen(sqLiteDatabase);
		sqLiteDatabase = dataHelper.getWritableDatabase();
	}
	
	/**
	 * Inserts one row whose id is CommonTable.lastId, so that value must already be set for the
	 * matching record before this is called. Any exception is logged and not rethrown, so the
	 * caller gets no signal of failure. The finally block closes the handle in both cases.
	 */
	public void addRepayment(LoanRepaymentDto repaymentData) { 
		try {

			openDatabase();
			ContentValues insertValues = new ContentValues();
			insertValues.put(REPAYMENT_ID, CommonTable.lastId);
			insertValues.put(REPAYMENT_DATE, repaymentData.getmRepayment_Date());
			insertValues.put(REPAYMENT_FINANCIERNAME, repaymentData.getmRepayment_FinancierName()); 
			insertValues.put(REPAYMENT_FINANCIERPRINCIPAL, repaymentData.getmRepayment_Principal());
			insertValues.put(REPAYMENT_FINANCIERINTEREST, repaymentData.getmRepayment_Interest());
			insertValues.put(REPAYMENT_FINANCIERTOTAL, repaymentData.getmRepayment_Total());
			insertValues.put(REPAYMENT_FINANCIERBALANCE, repaymentData.getmRepayment_Balance());
			insertValues.put(FLAG, FLAG);
			
			sqLiteDatabase.insert(TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT, null, insertValues); // insert
			Log.d("exception", " " + CommonTable.lastId); 
		} catch (Exception ex) {
			Log.d("exception", " " + ex.toString());
		} finally
		{
			closeDatabase();
		}

	}

	/**
	 * Reads every row in table order. The id goes into the common id as text and the balance is
	 * read as an int. When the table has no rows, an empty list is returned.
	 */
	public  static ArrayList<LoanRepaymentDto> getAllRepayment() {
		openDatabase();
		ArrayList<LoanRepaymentDto> arrayList = new ArrayList<LoanRepaymentDto>();
		String query = "select * from " + TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT;
		Log.d("LOGTAG", "select query " + query);  
		Cursor repaymentCursor = sqLiteDatabase.rawQuery(query, null);

		if (repaymentCursor != null) {
			if (repaymentCursor.moveToFirst()) {

				do {

					LoanRepaymentDto repaymentValue = new LoanRepaymentDto();
					repaymentValue.setmCommonId(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_ID)));
					repaymentValue.setmRepayment_Date(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_DATE)));
					repaymentValue.setmRepayment_FinancierName(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERNAME)));
					repaymentValue.setmRepayment_Principal(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERPRINCIPAL)));
					repaymentValue.setmRepayment_Interest(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERINTEREST)));
					repaymentValue.setmRepayment_Total(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERTOTAL)));
					repaymentValue.setmRepayment_Balance(
							repaymentCursor.getInt(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERBALANCE)));

					arrayList.add(repaymentValue);
				}
				while (repaymentCursor.moveToNext());

				// Closes the handle once the rows are copied. The later closeDatabase then finds
				// it closed and does nothing.
				closeDatabase();
			} else
				Log.d("LOGTAG", "fetched data No data available");
		}

		repaymentCursor.close();
		closeDatabase();
		return arrayList;
	}


	/**
	 * Matches the stored date text exactly, with the argument bound as a parameter rather than
	 * spliced into the SQL. The argument must therefore be in the same text format as the saved
	 * dates, or no rows match.
	 */
	public static ArrayList<LoanRepaymentDto>getDailyRepayment(String repaymentDate)
	{
		openDatabase();
		ArrayList<LoanRepaymentDto> arrayList = new ArrayList<>();
		String query = "select * from " + TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT + " where " + REPAYMENT_DATE + " = ?";
		Log.d("LOGTAG", "select query " + query);
		Cursor repaymentCursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(repaymentDate)});

		if (repaymentCursor != null) {
			if (repaymentCursor.moveToFirst()) {

				do {

					LoanRepaymentDto repaymentValue = new LoanRepaymentDto();
					repaymentValue.setmCommonId(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_ID)));
					repaymentValue.setmRepayment_Date(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_DATE)));
					repaymentValue.setmRepayment_FinancierName(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERNAME)));
					repaymentValue.setmRepayment_Principal(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERPRINCIPAL)));
					repaymentValue.setmRepayment_Interest(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERINTEREST)));
					repaymentValue.setmRepayment_Total(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERTOTAL)));
					repaymentValue.setmRepayment_Balance(
							repaymentCursor.getInt(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERBALANCE)));

					arrayList.add(repaymentValue);
				}
				while (repaymentCursor.moveToNext());

				closeDatabase();
			} else
				Log.d("LOGTAG", "fetched data No data available");
		}

		repaymentCursor.close();
		closeDatabase();
		return arrayList;
	}

	public static ArrayList<LoanRepaymentDto> getWeeklyData(String startdate, String enddate) {
		openDatabase();
		ArrayList<LoanRepaymentDto> arrayList = new ArrayList<>();
		// SQLite DATE() turns the stored text into YYYY-MM-DD and yields NULL for text it does not
		// recognise as a date, so such rows never match. BETWEEN includes both bounds, and they
		// compare as text, so they must also be YYYY-MM-DD.
		String query = "SELECT * FROM "+TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT+" WHERE DATE("+REPAYMENT_DATE+") BETWEEN ? AND ?";
		Log.d("LOGTAG", "select query " + query);
		Cursor repaymentCursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(startdate), String.valueOf(enddate)});

		if (repaymentCursor != null) {
			if (repaymentCursor.moveToFirst()) {

				do {

					LoanRepaymentDto repaymentValue = new LoanRepaymentDto();
					repaymentValue.setmCommonId(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_ID)));
					repaymentValue.setmRepayment_Date(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_DATE)));
					repaymentValue.setmRepayment_FinancierName(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERNAME)));
					repaymentValue.setmRepayment_Principal(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERPRINCIPAL)));
					repaymentValue.setmRepayment_Interest(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERINTEREST)));
					repaymentValue.setmRepayment_Total(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERTOTAL)));
					repaymentValue.setmRepayment_Balance(
							repaymentCursor.getInt(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERBALANCE)));
					arrayList.add(repaymentValue);
					// Prints each matched row's date and financier to standard output in addition
					// to collecting it.
					System.out.println("Date =  "+repaymentValue.getmRepayment_Date()+"   Financier Name  = "+repaymentValue.getmRepayment_FinancierName());
				}
				while (repaymentCursor.moveToNext());

				closeDatabase();
			} else
				Log.d("LOGTAG", "fetched data No data available");
		}

		repaymentCursor.close();
		closeDatabase();
		return arrayList;
	}
	
	
	/**
	 * Delete selected row
	 * @param common_id
	 */
	public void deleteRow(int common_id)
	{
		openDatabase();
		// Deletes every row carrying this id, since the id is not unique.
		sqLiteDatabase.delete(TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT,REPAYMENT_ID+"="+common_id,null);
		closeDatabase();
	}

	

	/**
	 * Returns all rows with this id. Unlike the other readers, it leaves the common id unset on
	 * each returned object.
	 */
	public ArrayList<LoanRepaymentDto> getAllCommonRepaymentData(int id)
	{
		openDatabase();
		ArrayList<LoanRepaymentDto> arrayList = new ArrayList<>();
		// The id is quoted as text. The column's INTEGER affinity converts the quoted number
		// before comparing, so it still matches the stored integer.
		String query = "select * from " + TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT+" where "+REPAYMENT_ID+" = '"+id+"'";
		Log.d("LOGTAG", "select query " + query);
		Cursor repaymentCursor = sqLiteDatabase.rawQuery(query, null);

		if (repaymentCursor != null) {
			if (repaymentCursor.moveToFirst()) {

				do {

					LoanRepaymentDto repaymentValue = new LoanRepaymentDto();

					repaymentValue.setmRepayment_Date(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_DATE)));
					repaymentValue.setmRepayment_FinancierName(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERNAME)));
					repaymentValue.setmRepayment_Principal(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERPRINCIPAL)));
					repaymentValue.setmRepayment_Interest(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERINTEREST)));
					repaymentValue.setmRepayment_Total(
							repaymentCursor.getString(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERTOTAL)));
					repaymentValue.setmRepayment_Balance(
							repaymentCursor.getInt(repaymentCursor.getColumnIndex(REPAYMENT_FINANCIERBALANCE)));

					arrayList.add(repaymentValue);
				}
				while (repaymentCursor.moveToNext());

				closeDatabase();
			} else
				Log.d("LOGTAG", "fetched data No data available");
		}

		repaymentCursor.close();
		closeDatabase();
		return arrayList;

	}
	
	/**
	 * Retrieving the reports of loan repayments
	 */

		public ArrayList<CommonReportsDto> getCommonReports()
	{
        // Yields at most one report entry. It pairs the earliest date in the table, found by
        // Utils.getMinDate, with the sum of all balances and the flag text as the type.
        openDatabase();
		// Second handle from the same helper. The date query runs on the shared field, while the
		// sum query runs on this handle.
		SQLiteDatabase database = dataHelper.getReadableDatabase();
		ArrayList<CommonReportsDto> commonList = new ArrayList<>();
		ArrayList<DateModel> dates = new ArrayList<>();
		// Stays null when the table is empty, since the min-date step is skipped.
		String date  = null;
		String query = "select date from "+ TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT; 
		Log.d("LOGTAG", "select query " + query);
		Cursor cursor = sqLiteDatabase.rawQuery(query, null);
		if(cursor != null && cursor.getCount()>0)
		{
			if(cursor.moveToFirst())
			{
				do
				{
					DateModel model = new DateModel();
					model.setDate(cursor.getString(cursor.getColumnIndex(REPAYMENT_DATE)));
					dates.add(model);
					
				
				}
				while(cursor.moveToNext());
			}
			date = Utils.getMinDate(dates);
		}	
		
		// An aggregate without GROUP BY returns a single row, so the loop below runs at most once.
		// For example, balances 100 and 250 give 350. The flag column comes from one of the rows,
		// and it is the same text in all of them.
		String query1 = "select sum(" + REPAYMENT_FINANCIERBALANCE + "), " + FLAG + " from " + TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT  + " where " + REPAYMENT_FINANCIERBALANCE + " IS NOT NULL";  
		Log.d("LOGTAG", "select query " + query1);
		Cursor cursor1 = database.rawQuery(query1, null); 
		System.out.println("------------Cursor count  =  "+cursor1.getCount());
		if(cursor1 != null && cursor.getCount()>0)
		{
			if(cursor1.moveToFirst())
			{
				do
				{
					CommonReportsDto reports = new CommonReportsDto();
					
					// Keeps the entry only when the sum is zero or more and the flag is not the
					// literal text null.
					if(cursor1.getInt(0)>=0 && !cursor1.getString(1).equals("null"))
					{
						reports.setmAmount(cursor1.getInt(0));
						reports.setmDate(date);
						reports.setmType(cursor1.getString(1));
						commonList.add(reports);
						Log.d("CheckingData","I Working");
					}

					else 
					{
						Log.d("CheckingData"," I null");
					}
					
				}
				while(cursor1.moveToNext());
				closeDatabase();
			}
			else
				Log.d("LOGTAG", "fetched data No data available");
		} 
		cursor.close();
		cursor1.close();
		closeDatabase();
		return commonList;
	}
	/**
	 * Overwrites every column of each row with this id. It writes the id back unchanged and resets
	 * the flag, but never stores the dto's common id or repayment id.
	 */
	public void updateLoanRepaymentEntry(int id ,LoanRepaymentDto loanRepaymentDto) {
		openDatabase();
		ContentValues values = new ContentValues();
		values.put(REPAYMENT_ID, id);
		values.put(REPAYMENT_DATE, loanRepaymentDto.getmRepayment_Date());
		values.put(REPAYMENT_FINANCIERNAME, loanRepaymentDto.getmRepayment_FinancierName());
		values.put(REPAYMENT_FINANCIERPRINCIPAL, loanRepaymentDto.getmRepayment_Principal());
		values.put(REPAYMENT_FINANCIERINTEREST, loanRepaymentDto.getmRepayment_Interest());
		values.put(REPAYMENT_FINANCIERTOTAL, loanRepaymentDto.getmRepayment_Total());
		values.put(REPAYMENT_FINANCIERBALANCE, loanRepaymentDto.getmRepayment_Balance());
		values.put(FLAG, FLAG);
		sqLiteDatabase.update(TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT, values, REPAYMENT_ID+"="+id, null);

		closeDatabase();
	}


}
