/*
 * Defines the schema of one local SQLite file holding farm records: farmer profile, land,
 * irrigation, crops, livestock, labour attendance and wages, loans, deposits, income, expenses,
 * storage and market prices. It also hands out one shared helper object. getInstance(Context)
 * creates that shared helper, and getInstance() returns it afterwards. init opens the file for
 * writing, so SQLiteOpenHelper runs onCreate on the first open of a new file, and onUpgrade when
 * DATABASE_VERSION is higher than the stored version. TABLES holds every table name, so the create
 * statements and callers use one spelling.
 */
package com.miritro.fpo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper treats this as a file name inside the app's database directory. Changing it
     * opens a new, empty file instead of renaming the existing one.
     */
    private static final String DATABASE_NAME = "farmer_data_farm_books.db";
    /**
     * Raising this makes the next open of an existing file call onUpgrade. That method only reruns
     * the create-if-not-exists statements, so new tables appear but existing tables keep their old
     * columns.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Holds the shared helper. It stays null until getInstance(Context) runs and is never reset
     * afterwards.
     */
    private static DataBaseHelper sDataHelper;

    /**
     * The constructor is public, so callers can build extra helpers besides the shared one.
     * Passing a null factory selects the default cursor factory. Nothing is opened here; the file
     * is touched only when a database is first requested.
     */
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns whatever getInstance(Context) stored, which is null if that method has not been
     * called yet.
     */
    public static DataBaseHelper getInstance() {
        return sDataHelper;
    }

    /**
     * Only the first call uses its context to build the helper. Later calls ignore the context
     * they pass and return the same object.
     */
    public static DataBaseHelper getInstance(Context context) {
        if (sDataHelper == null) {
            sDataHelper = new DataBaseHelper(context);
        }
        return sDataHelper;
    }

    /**
     * Opens the file up front, so table creation happens here instead of at the first query. The
     * log line is written at error level on every call.
     */
    public void init(Context context) {
        Log.e("On Create ", "Doing---------!!!");
        // The returned database is not kept here. SQLiteOpenHelper caches the open database, so
        // later getWritableDatabase calls reuse it.
        getWritableDatabase();
    }

    /**
     * SQLiteOpenHelper calls this once, when the file has no tables yet, and wraps the call in its
     * own transaction. Every statement uses "if not exists", so running it again from onUpgrade
     * leaves existing tables and rows untouched. Most columns, including dates, counts and money
     * amounts, are declared text, so any comparison or sort on them is a string comparison.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        Log.e("On Create ", "Doing!!!");
        // local_Id uses AUTOINCREMENT, so SQLite never reuses an id after a delete. Mobile,
        // Aadhaar and pincode values are kept as text, which preserves leading zeros.
        db.execSQL("create table if not exists " + TABLES.TABLE_FARMER_BASIC_INFO + "(" +
                "local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Farmer_Name TEXT," +
                "Alias_Name text," +
                "Father_Name_Spouse_Name text," +
                "Dependents text," +
                "MobileNumber text," +
                "AadhaarNumber text," +
                "Pincode text," +
                "State text," +
                "District text," +
                "Block text," +
                "Gram_Panchayat text," +
                "Village text," +
                "Street text," +
                "Door_Number text," +
                "Dob text," +
                "Age text," +
                "Income_Category text," +
                "Promoter text)"
        );

        // Each row is one implement. Make, model, year and both insurance validity dates are all
        // plain text with no format enforced.
        db.execSQL("create table if not exists " + TABLES.TABLE_FARM_IMPLEMENTS + "(" +
                "local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Name_of_the_implements TEXT," +
                "Make text," +
                "Model text," +
                "Year text," +
                "Available_for_Hire text," +
                "Purchase_through_Loan text," +
                "Institution text," +
                "Insurance_Coverage text," +
                "Insurance_ValidityFromDate text," +
                "Insurance_ValidityToDate text)"
        );

        // Summary livestock rows. No_Of_Live_Stock is text, so totalling it needs a cast.
        db.execSQL("create table if not exists " + TABLES.TABLE_LIVE_STOCK + "(" +
                "local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Name_live_stock TEXT," +
                "Variety text," +
                "No_Of_Live_Stock text," +
                "Purchase_through_Loan text," +
                "Insurance_Coverage text," +
                "Insurance_ValidityFromDate text," +
                "Insurance_ValidityToDate text)"
        );
        // Land_Id is a separate text key next to the generated local_Id. Land_List rows carry the
        // same Land_Id column, but no foreign key is declared, so SQLite does not enforce any link
        // between them.
        db.execSQL("create table if not exists " + TABLES.TABLE_LAND + "(" +
                "local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Land_Id TEXT," +
                "Land_OwnerShip TEXT," +
                "Name_Of_The_Land_Owner text," +
                "No_Of_Years_Of_Lease text," +
                "Date_Of_Lease text," +
                "Type_Of_Land text," +
                "Measurement_Unit text," +
                "Survey_Number text," +
                "Land_Measurement text," +
                "Pincode text," +
                "State text," +
                "District text," +
                "Block text," +
                "Gram_Panchayat text," +
                "Village text," +
                "Street text," +
                "Door_Number text," +
                "Address_String text)"
        );

        // Land_Image is NOT NULL, so an insert without image bytes fails with a constraint error.
        // Latitude, longitude and area are stored as text.
        db.execSQL("create table if not exists " + TABLES.TABLE_LAND_LIST + "(" +
                "local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Land_Id TEXT," +
                "Land_Identification TEXT," +
                "Land__LatLong text," +
                "Land_Image BLOB NOT NULL," +
                "Land_Area text," +
                "Land_Latitude text," +
                "Land_Longitude text)"
        );

        // Irrigation rows repeat the address columns used by Land, plus an Address_Flag text
        // column.
        db.execSQL("create table if not exists " + TABLES.TABLE_IRRIGATION + "(" +
                "local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Source_of_Irrigation TEXT," +
                "No_Of_well text," +
                "No_Of_TubeWell text," +
                "Method_Of_Irrigation text," +
                "Subsidy_Availed text," +
                "Years_Of_Subsidy_Claimed text," +
                "Farm_Pond text," +
                "Subsidy_Availed_FarmPond text," +
                "Interested_To_Construct_FarmPond text," +
                "Pincode text," +
                "State text," +
                "District text," +
                "Block text," +
                "Gram_Panchayat text," +
                "Village text," +
                "Street text," +
                "Door_Number text," +
                "Address_Flag text)"
        );

        // Certification and effective-period dates are text. LandIdentification is free text and
        // is not linked by a constraint to the land tables.
        db.execSQL("create table if not exists " + TABLES.TABLE_ORGANIC_FARMING +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Organic_Farming_Certification TEXT," +
                "CertificationNumber TEXT," +
                "DateOfCertification text," +
                "EffectivePeriodFromDate text," +
                "EffectivePeriodToDate text," +
                "AgencyName text," +
                "Accreditation text," +
                "CertifiedProduct text," +
                "Jurisdiction text," +
                "CultivationArea text," +
                "LandIdentification text)"
        );

        // "integer primary key" without AUTOINCREMENT aliases the rowid. When id is null on
        // insert, SQLite uses the current maximum plus one, so the id of a deleted last row can be
        // given out again. The photo BLOB may be null here, unlike the image columns in the crop
        // and livestock tables.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_LABOURENROLL +
                "(id integer primary key, " +
                "name text," +
                "gender text," +
                "photo BLOB, " +
                "village text," +
                "mobile text," +
                "acc_no text," +
                "bank_name text," +
                "branch_name text," +
                "labour_id text)"
        );

        // The attendance column is spelled "attedance", and queries must use that exact spelling.
        // All amounts and the isPaid marker are text.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_ATTENDANCE +
                "(id integer primary key, " +
                "date text," +
                "time text," +
                "work_type text, " +
                "field_name text," +
                "nature_work text," +
                "attedance text," +
                "extra_amt text," +
                "other_men text," +
                "other_women text," +
                "total_labour_count text," +
                "total_amt text," +
                "male_fday_amt text," +
                "male_hday_amt text," +
                "female_fday_amt text," +
                "female_hday_amt text," +
                "isPaid text," +
                "wages_amt text)"
        );

        // Each row is one advance given to a labourer. It is identified by the user_id and
        // labour_name text columns, not by a foreign key.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_ADVANCEPAYMENT +
                "(id integer primary key, " +
                "date text," +
                "user_id text," +
                "labour_name text," +
                "amount text," +
                "isPaid text)"
        );

        // Stores wage rates for men and women, full day and half day, with a date and a selected
        // week, all as text.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_SETTINGS +
                "(id integer primary key," +
                "date text," +
                "select_week text," +
                "mfullday_amt text," +
                "mhalfday_amt text, " +
                "wfullday_amt text," +
                "whalfday_amt text)"
        );

        // Each payment row records wages, advance, amount paid and two balance columns side by
        // side. The table holds values only and does not compute them.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_PAYMENTS +
                "(id integer primary key," +
                "date text," +
                "labour text," +
                "wages_amt text," +
                "advance_amt text, " +
                "payment text," +
                "balance_amt text," +
                "labour_balance_amt text)"
        );

        // Contract attendance stores head counts of men and women instead of per-labourer rows.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_CONTRACT_ATTENDANCE +
                "(id integer primary key, " +
                "date text," +
                "work_type text, " +
                "field_name text," +
                "nature_work text," +
                "no_of_men text," +
                "no_of_women text," +
                "total_labour_count text," +
                "total_amt text," +
                "balance_amt text," +
                "wages_amt text," +
                "isPaid text)"
        );

        // This has the same shape as payments but without the advance and labour-balance columns.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_CONTRACTPAYMENTS +
                "(id integer primary key," +
                "date text," +
                "labour text," +
                "wages_amt text, " +
                "payment text," +
                "balance_amt text)"
        );

        // AddCropImage is NOT NULL, so every crop insert must supply image bytes. Sowing,
        // transplanting and harvest dates are text.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_ADD_CROP +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Type_of_Crop TEXT," +
                "Crop_Category text," +
                "Crop_SubCategory text," +
                "Crop_Season text," +
                "Crop text," +
                "Crop_Variety text," +
                "Crop_Class text," +
                "Date_of_Seedling text," +
                "Direct_seedling text," +
                "Date_of_Transplanting text," +
                "Area text," +
                "Area_Uom text," +
                "Quantity_of_seed_used text," +
                "Quantity_of_seed_UOM text," +
                "Cost_of_seed text," +
                "Expected_date_of_harvest text," +
                "AddCropImage BLOB NOT NULL)"
        );

        // The four crop-update tables share the leading columns Crop_Update_Type, Crop and
        // Crop_Variety, so a crop's history is gathered by matching those text values across
        // tables.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_UPDATE_NUTRIENT_CROP +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Crop_Update_Type TEXT," +
                "Crop text," +
                "Crop_Variety text," +
                "Date_of_Dosage text," +
                "BrandName text," +
                "Dosage text," +
                "Quantity text," +
                "Cost_of_Nutrient text)"
        );

        // This differs from the nutrient table only by the extra Type_of_Feeding column.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_UPDATE_FERTILIZER_CROP +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Crop_Update_Type TEXT," +
                "Crop text," +
                "Crop_Variety text," +
                "Date_of_Dosage text," +
                "BrandName text," +
                "Dosage text," +
                "Type_of_Feeding text," +
                "Quantity text," +
                "Cost_of_Nutrient text)"
        );

        // This has the same columns as the fertilizer table, except that the cost column is named
        // Cost_of_Pesticides.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_UPDATE_PESTICIDES_CROP +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Crop_Update_Type TEXT," +
                "Crop text," +
                "Crop_Variety text," +
                "Date_of_Dosage text," +
                "BrandName text," +
                "Dosage text," +
                "Type_of_Feeding text," +
                "Quantity text," +
                "Cost_of_Pesticides text)"
        );

        // Weeding uses a plain Date column instead of Date_of_Dosage, and adds labour and machine
        // effort through No_Of_Man_Days and Machine_Hours.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_UPDATE_WEEDING_CROP +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Crop_Update_Type TEXT," +
                "Crop text," +
                "Crop_Variety text," +
                "Date text," +
                "Dosage text," +
                "BrandName text," +
                "No_Of_Man_Days text," +
                "Machine_Hours text," +
                "Cost_of_Weeding text)"
        );

        // Output and its quantity are kept as separate text columns. The quantity for sale carries
        // its unit inside the same text value.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_CROP_HARVEST +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Crop_Variety TEXT," +
                "Date_Of_Harvest text," +
                "Output text," +
                "Output_qty text," +
                "Method_Of_Harvest text," +
                "No_Of_Man_Days text," +
                "No_Of_Hours text," +
                "Cost_Of_Harvesting text," +
                "Quality_Of_Output text," +
                "Available_For_Sales text," +
                "Quantity_for_sales_with_UOM text)"
        );

        // Each post-harvest row pairs an input and its quantity with an output and its quantity,
        // plus the cost and the amount available for sale.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_CROP_POST_HARVEST +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Date_Of_PostHarvest TEXT," +
                "Crop text," +
                "Type_Of_Work text," +
                "Input text," +
                "Input_Quantity text," +
                "Output text," +
                "Output_Quantity text," +
                "Cost_Of_Post_Harvesting text," +
                "Available_For_Sales text," +
                "Quantity_for_sales_with_UOM text)"
        );


        // id is a plain INTEGER with no primary key, so SQLite allows duplicate or null ids and
        // the rows are told apart only by the rowid. balance is INTEGER, unlike the text amount
        // columns beside it.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT +
                        "(id INTEGER," +
                        "date TEXT," +
                        "financiername TEXT," +
                        "financierprincipal TEXT," +
                        "financierinterest TEXT," +
                        "total TEXT," +
                        "balance INTEGER, " +
                "repayment TEXT)"
        );

        // trans_expence is INTEGER, while the expense amount column is text. Only the integer
        // column sums numerically without a cast.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_TRANSACTION_EXPENCE +
                        "(id INTEGER," +
                        "date TEXT," +
                        "source_of_expence TEXT," +
                        "crop TEXT," +
                        "area_of_expence TEXT," +
                        "types_of_expence TEXT," +
                        "name TEXT, " +
                        "trans_expence INTEGER, remarks TEXT ," +
                        "expence TEXT)"
        );

        // This mirrors the expense table, with trans_income as its integer amount and extra
        // sale_to and name_of_fpo columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_TRANSACTION_INCOME +
                        "(id INTEGER," +
                        "date TEXT," +
                        "source_of_income TEXT," +
                        "crop TEXT," +
                        "sale_to TEXT," +
                        "name_of_fpo TEXT," +
                        "income_category TEXT," +
                        "name TEXT, " +
                        "trans_income INTEGER, remarks TEXT ," +
                        "income TEXT)"
        );

        // Loan issue rows keep the interest rate, its unit and the tenure as text. The running
        // balance is INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_LOAN_ISSUE +
                "(id INTEGER," +
                "date TEXT, " +
                "name TEXT," +
                "loan TEXT," +
                "rate_of_interest TEXT," +
                "units_of_measurement TEXT," +
                "tenure TEXT," +
                "balance INTEGER," +
                "remarks TEXT, " +
                "loan_issue TEXT)"
        );


        // financierloan is INTEGER. Tenure, interest rate, unit and actual interest are text.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_TRANSACTION_LOANRECEIPT +
                "(id INTEGER," +
                "date TEXT," +
                "source TEXT," +
                "financiername TEXT," +
                "financierloan INTEGER," +
                "financiertenure TEXT," +
                "financierrateinterest TEXT," +
                "unitmeasurement TEXT, " +
                "actualinterest TEXT, " +
                "security TEXT, " +
                "remarks TEXT, " +
                "loanreceipt TEXT)"
        );


        // Unlike the other transaction tables, this one has an AUTOINCREMENT id. It stores an
        // integer amount and a text flag for each entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_TRANSACTION +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "date TEXT," +
                "name TEXT," +
                "amount INTEGER," +
                "flag TEXT)"
        );

        // CattleImage is NOT NULL, so an insert without image bytes fails with a constraint error.
        // The loan and insurance columns repeat those in the birds and other-animals tables.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_CATTLE +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Type_Of_Live_Stock TEXT," +
                "Name_of_the_Cattle TEXT," +
                "Variety TEXT," +
                "Cattle_Name TEXT," +
                "Sex TEXT," +
                "Year_of_birth text," +
                "Date_of_Purchase text," +
                "No_of_Teeth text," +
                "Cost_of_Purchase text," +
                "Purchase_through_loan text," +
                "Type_of_the_Institution text," +
                "Name_of_the_Bank text," +
                "Loan_Amount text," +
                "Insurance_coverage text," +
                "Insurance_Validity_From_Date text," +
                "Insurance_Validity_To_Date text," +
                "Insurance_cost text," +
                "Name_of_the_Insurer text," +
                "CattleImage BLOB NOT NULL)"
        );

        // Bird batches are stored by chick count and purchase cost. The BirdsImage BLOB must be
        // present on every insert.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_BIRDS +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Type_Of_Live_Stock TEXT," +
                "Name_of_the_Bird TEXT," +
                "Variety TEXT," +
                "Date_Of_Introduction TEXT," +
                "No_Of_Chiks TEXT," +
                "Cost_Of_Chick_Purchase text," +
                "Purchase_through_loan text," +
                "Type_of_the_Institution text," +
                "Name_of_the_Bank text," +
                "Loan_Amount text," +
                "Insurance_coverage text," +
                "Insurance_Validity_From_Date text," +
                "Insurance_Validity_To_Date text," +
                "Insurance_cost text," +
                "Name_of_the_Insurer text," +
                "BirdsImage BLOB NOT NULL)"
        );

        // The image column here is also named BirdsImage, so inserts into this table must use that
        // column name. Male and female counts are text.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_OTHER_ANIMALS +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Type_Of_Live_Stock TEXT," +
                "Name_of_the_Livestock TEXT," +
                "Variety TEXT," +
                "No_Of_Male TEXT," +
                "No_Of_Female TEXT," +
                "Date_Of_Purchase_Intro text," +
                "Cost_Of_Purchase text," +
                "Purchase_through_loan text," +
                "Type_of_the_Institution text," +
                "Name_of_the_Bank text," +
                "Loan_Amount text," +
                "Insurance_coverage text," +
                "Insurance_Validity_From_Date text," +
                "Insurance_Validity_To_Date text," +
                "Insurance_cost text," +
                "Name_of_the_Insurer text," +
                "BirdsImage BLOB NOT NULL)"
        );

        // Prices are text, so ORDER BY compares them as strings. For example, "900" sorts after
        // "1000" unless the query casts the value to a number.
        db.execSQL("create table if not exists " + TABLES.TABLE_NAME_MARKET_PRICE +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "state TEXT," +
                "district text," +
                "market text," +
                "commodity text," +
                "variety text," +
                "arrival_date text," +
                "min_price text," +
                "max_price text," +
                "modal_price text)"
        );

        // Withdrawal, interest and total are text. Only balance is INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_TRANSACTION_FIXEDWITHDRAW +
                "(id INTEGER," +
                "date TEXT," +
                "bankname TEXT," +
                "withdraw TEXT," +
                "interest TEXT," +
                "total TEXT," +
                "balance INTEGER," +
                "remarks TEXT, " +
                "fixedwithdraw TEXT)"
        );

        // The table is stored under the exact name in TABLE_NAME_FARMER_LOAN_RETURN, and its last
        // column is named loan_issue. Raw SQL must use these names as they are.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_LOAN_RETURN+
                "(id INTEGER," +
                "date TEXT, " +
                "name TEXT," +
                "principal TEXT," +
                "rate_of_interest TEXT," +
                "units_of_measurement TEXT," +
                "balance INTEGER," +
                "remarks TEXT, " +
                "loan_issue TEXT)"
        );

        // Storage deposits use an AUTOINCREMENT id. balance_quantity is text and is stored
        // directly, not computed from quantity.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_STORAGEDEPOSIT +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "date TEXT," +
                "type_storage TEXT," +
                "Name_Of_The_Storage TEXT," +
                "commodity TEXT," +
                "quantity TEXT," +
                "uom TEXT," +
                "rent TEXT," +
                "receipt_no TEXT," +
                "balance_quantity TEXT," +
                "remarks TEXT ," +
                "flag TEXT " +
                ")"
        );

        // fixeddeposit and fixed_deposit are two different columns that differ only by the
        // underscore.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_FIXED_DEPOSIT +
                "(id INTEGER," +
                "date TEXT, " +
                "name TEXT," +
                "fixeddeposit TEXT," +
                "rate_of_interest TEXT," +
                "units_of_measurement TEXT," +
                "tenure TEXT," +
                "balance INTEGER," +
                "remarks TEXT, " +
                "fixed_deposit TEXT)"
        );
		
        // Each row records one activity with the members' names and the time spent, all as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLES.TABLE_NAME_FARMER_DAILYACTIVITIES +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "date TEXT," +
                "work_type TEXT," +
                "field TEXT," +
                "nature_of_work TEXT," +
                "members_name TEXT," +
                "time_spent TEXT" +
                ")"
        );
		
		// Gallery rows store an Image_Path string instead of image bytes, so the images themselves
		// live outside this database.
		db.execSQL("create table if not exists " + TABLES.TABLE_NAME_ADD_CROP_GALLERY +
                "(local_Id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Crop_Id TEXT," +
                "Crop_Name text," +
                "Crop_Variety_Name text," +
                "Capture_Date text," +
                "Expected_Harvest_Date text," +
                "Image_Path text)"
        );
    }

    /**
     * Nothing is dropped here: onCreate runs again, so any new tables get created and all existing
     * rows survive. A column added to an existing create statement never reaches devices that
     * already have that table, because "if not exists" skips the whole statement.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("OldVersion", "" + oldVersion);
        onCreate(db);
    }

    /**
     * These strings are the actual SQL table names. Renaming a constant makes onCreate create a
     * new, empty table under the new name, while the old rows stay under the old name.
     */
    public static class TABLES {
        public static final String TABLE_FARMER_BASIC_INFO = "Farmer_Basic_Info";
        public static final String TABLE_NAME_LABOURENROLL = "labourEnroll";
        public static final String TABLE_NAME_ATTENDANCE = "attendance";
        public static final String TABLE_NAME_ADVANCEPAYMENT = "advance_payment";
        public static final String TABLE_NAME_SETTINGS = "settings";
        public static final String TABLE_NAME_PAYMENTS = "payments";

        public static final String TABLE_NAME_CONTRACT_ATTENDANCE = "contract_attendance";
        public static final String TABLE_NAME_CONTRACTPAYMENTS = "contract_payments";

        public static final String TABLE_FARM_IMPLEMENTS = "Farm_Implements";
        public static final String TABLE_LIVE_STOCK = "Live_Stocks";

        public static final String TABLE_LAND = "Land";
        public static final String TABLE_LAND_LIST = "Land_List";

        public static final String TABLE_IRRIGATION = "Irrigation";
        public static final String TABLE_ORGANIC_FARMING = "Organic_Farming";

        public static final String TABLE_NAME_ADD_CROP = "Add_Crop";
        public static final String TABLE_NAME_UPDATE_NUTRIENT_CROP = "Update_Nutrient_Crop";
        public static final String TABLE_NAME_UPDATE_FERTILIZER_CROP = "Update_Fertilizer_Crop";
        public static final String TABLE_NAME_UPDATE_PESTICIDES_CROP = "Update_Pesticides_Crop";
        public static final String TABLE_NAME_UPDATE_WEEDING_CROP = "Update_Weeding_Crop";
        public static final String TABLE_NAME_CROP_HARVEST = "Crop_Harvest";
        public static final String TABLE_NAME_CROP_POST_HARVEST = "Crop_PostHarvest";

		public static final String TABLE_NAME_ADD_CROP_GALLERY = "Crop_Gallery";

        public static final String TABLE_NAME_FARMER_TRANSACTION_EXPENCE = "expence";
        public static final String TABLE_NAME_FARMER_TRANSACTION_LOANREPAYMENT = "loanrepayment";
        public static final String TABLE_NAME_FARMER_TRANSACTION_INCOME = "income";
        public static final String TABLE_NAME_FARMER_TRANSACTION_LOANRECEIPT = "loanreceipt";
        public static final String TABLE_NAME_FARMER_TRANSACTION = "common_farmer_transaction";
        public static final String TABLE_NAME_FARMER_LOAN_ISSUE = "loan_issue";
        public static final String TABLE_NAME_CATTLE = "Cattle";
        public static final String TABLE_NAME_BIRDS = "Birds";
        public static final String TABLE_NAME_OTHER_ANIMALS = "Other_Animals";

        public static final String TABLE_NAME_MARKET_PRICE = "Market_Price";

        public static final String TABLE_NAME_FARMER_TRANSACTION_FIXEDWITHDRAW ="fixedwithdraw";

        /**
         * The stored table name is exactly this string, so queries built from this constant and
         * hand-written SQL must match it character for character.
         */
        public static final String TABLE_NAME_FARMER_LOAN_RETURN="loan_retutn";
        public static final String TABLE_NAME_FARMER_STORAGEDEPOSIT="storage_deposit";

        public static final String TABLE_NAME_FARMER_FIXED_DEPOSIT = "fixed_deposit";
        public static final String TABLE_NAME_FARMER_DAILYACTIVITIES="daily_activites";


    }
}
