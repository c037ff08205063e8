/*
 * Keeps a local copy of market price rows in the SQLite table Market_Price and answers list
 * lookups from it. addMarketPriceDetails writes one row per call and deleteMarketPriceList empties
 * the table. The read methods return all rows, or rows filtered by state, district or commodity.
 * The filter values come from static fields of ListingFragment and CommodityListFragment, so those
 * fields must hold the wanted values before the matching read is called. Every method opens the
 * shared static connection first and closes it in finally. Reads return an empty list when nothing
 * matches and null when an exception occurs.
 */
package com.miritro.fpo.database.marketprice;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.database.DataBaseHelper;
import com.miritro.fpo.database.model.MarketPricelistMaster;
import com.miritro.fpo.database.model.StateName;
import com.miritro.fpo.view.fragment.marketprice.CommodityListFragment;
import com.miritro.fpo.view.fragment.marketprice.ListingFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketpricelistProvider
{
    /**
     * Overwritten by each openDatabase call with a helper built from the application instance,
     * replacing whatever the constructor stored.
     */
    private static DataBaseHelper dataHelper;
    /**
     * The one connection shared by all methods. It is opened at the start and closed at the end of
     * each call, so it never stays open between calls.
     */
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Used only by get_MarketPriceDetails. The filtered reads declare a local cursor of the same
     * name that hides this field.
     */
    static Cursor lastCursor;

    /**
     * Every column, prices included, is TEXT, so ordering on a price in SQL compares characters:
     * "100" sorts before "99". local_Id is assigned by SQLite.
     */
    public static final String CREATE_MARKET_PRICE_LIST_TABLE = "create table "
            + "Market_Price" + "("
            +MarketPriceMasterColumn.F_ID         + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            +MarketPriceMasterColumn.STATE_NAME    + " TEXT,"
            +MarketPriceMasterColumn.DISTRICT_NAME +" text,"
            +MarketPriceMasterColumn.MARKET +" text,"
            +MarketPriceMasterColumn.COMMODITY +" text,"
            +MarketPriceMasterColumn.VARIETY +" text,"
            +MarketPriceMasterColumn.ARRIVAL_DATE+" text,"
            +MarketPriceMasterColumn.MIN_PRICE+" text,"
            +MarketPriceMasterColumn.MAX_PRICE+" text,"
            +MarketPriceMasterColumn.MODAL_PRICE+" text" +")";

    // Builds a comma-separated list of "?" placeholders, e.g. "?,?,?" for length 3
    public static String createSQLPlaceholders(int length)
    {
        // A length below one cannot form a placeholder list, so the method throws rather than
        // return an empty string.
        if (length < 1)
        {
            throw new RuntimeException("There are no placeholders in your query!");
        }

        // The capacity is exact: one "?" plus a ",?" pair for each further placeholder. Length 4
        // gives 1 + 3 × 2 = 7 characters, which equals 4 × 2 − 1.
        StringBuilder sb = new StringBuilder(length * 2 - 1);
        sb.append("?");

        for (int i = 1; i < length; i++) {
            sb.append(",?");
        }

        return sb.toString();
    }

    /**
     * A null where clause matches every row, so the whole table is emptied. Errors are printed and
     * swallowed, and the void return means the caller cannot tell whether the rows were removed.
     */
    public static void deleteMarketPriceList()
    {
        try
        {
            openDatabase();
            sqLiteDatabase.delete("Market_Price",null,null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            closeDatabase();
        }
    }

    /**
     * These values appear in the CREATE statement, the cursor lookups and the insert keys, so
     * changing one here changes all three together.
     */
    public interface MarketPriceMasterColumn
    {

        String F_ID        = "local_Id";
        String STATE_NAME = "state";
        String DISTRICT_NAME = "district";
        String MARKET="market";
        String COMMODITY="commodity";
        String VARIETY="variety";
        String ARRIVAL_DATE="arrival_date";
        String MIN_PRICE="min_price";
        String MAX_PRICE="max_price";
        String MODAL_PRICE="modal_price";

    }

    /**
     * Returns one StateName per stored row, in query order, with duplicates kept. Rows for states
     * A, A and B give three entries, not two. An empty table gives an empty list, and an exception
     * gives null.
     */
    public static List<StateName> getStateNameList()
    {
        List<StateName> stateNameList = null;

        try
        {

            openDatabase();
            stateNameList = new ArrayList<>();

            // This local cursor hides the static field, so the finally block does not touch it. It
            // is closed on the normal path after the loop.
            Cursor lastCursor = sqLiteDatabase.query("Market_Price", null, null, null, null, null, null);
            if( lastCursor.moveToFirst())
            {
                do
                {
                    String StateName		= lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.STATE_NAME));

                    stateNameList.add(new StateName(StateName));

                }
                while (lastCursor.moveToNext());
            }
            // Logs the row count, which on this path equals the size of the returned list.
            Log.e("Login Cursor Count", "" + lastCursor.getCount());
            lastCursor.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;

        }
        finally
        {
            closeDatabase();
        }

        return stateNameList;
    }

    /**
     * Returns rows whose state and district exactly equal ListingFragment._State_String and
     * _District_String. Under SQLite's default binary collation the match is case-sensitive, so
     * "Kerala" does not match "kerala". A null in either field makes the query throw, and the
     * method then returns null.
     */
    public static List<MarketPricelistMaster> getCommodityMarketPriceMasterDetails()
    {
        List<MarketPricelistMaster> commodityPricelistMaster = null;
        try
        {
            openDatabase();
            commodityPricelistMaster = new ArrayList<>();

           // Two ? placeholders are filled in order from selectionArgs. The values are bound as
           // strings, never spliced into the SQL text.
           String where = MarketPriceMasterColumn.STATE_NAME +" =? AND "+MarketPriceMasterColumn.DISTRICT_NAME+" =?";
            String[] selectionArgs = new String[]{ListingFragment._State_String, ListingFragment._District_String};

            Cursor lastCursor = sqLiteDatabase.query("Market_Price", null, where, selectionArgs, null, null, null);
            if( lastCursor.moveToFirst())
            {
                do
                {
                    // Every filtered read builds the model from the same ten columns in the same
                    // order. A new column must be added to each copy of this block and to the
                    // model constructor.
                    int id          = lastCursor.getInt(lastCursor.getColumnIndex(MarketPriceMasterColumn.F_ID));
                    String StateName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.STATE_NAME));
                    String DistrictName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.DISTRICT_NAME));
                    String Market = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MARKET));
                    String Commodity = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.COMMODITY));
                    String Variety = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.VARIETY));
                    String ArrivalDate = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.ARRIVAL_DATE));
                    String MinPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MIN_PRICE));
                    String MaxPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MAX_PRICE));
                    String ModalPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MODAL_PRICE));
                    commodityPricelistMaster.add(new MarketPricelistMaster(id,StateName,DistrictName,Market,Commodity,Variety,ArrivalDate,
                            MinPrice,MaxPrice,ModalPrice));

                }
                while (lastCursor.moveToNext());
            }
            // The count is logged before the cursor is closed, because getCount needs an open
            // cursor.
            Log.e("Cursor Count", "" + lastCursor.getCount());
            lastCursor.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;

        }
        finally
        {
            closeDatabase();

        }
        return commodityPricelistMaster;
    }

    /**
     * Filters by state only, so every district, market and commodity of that state comes back. For
     * example, five rows in the chosen state spread over two districts give five entries.
     */
    public static List<MarketPricelistMaster> getDistrictMarketPriceMasterDetails()
    {
        List<MarketPricelistMaster> districtPricelistMaster = null;
        try
        {
            openDatabase();
            districtPricelistMaster = new ArrayList<>();

            // A single placeholder bound from _State_String. A null there makes the query throw,
            // and the method then returns null.
            String where = MarketPriceMasterColumn.STATE_NAME +" =?";
            String[] selectionArgs = new String[]{ListingFragment._State_String};

            Cursor lastCursor = sqLiteDatabase.query("Market_Price", null, where, selectionArgs, null, null, null);

            if( lastCursor.moveToFirst())
            {
                do
                {
                    int id          = lastCursor.getInt(lastCursor.getColumnIndex(MarketPriceMasterColumn.F_ID));
                    String StateName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.STATE_NAME));
                    String DistrictName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.DISTRICT_NAME));
                    String Market = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MARKET));
                    String Commodity = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.COMMODITY));
                    String Variety = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.VARIETY));
                    String ArrivalDate = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.ARRIVAL_DATE));
                    String MinPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MIN_PRICE));
                    String MaxPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MAX_PRICE));
                    String ModalPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MODAL_PRICE));
                    districtPricelistMaster.add(new MarketPricelistMaster(id,StateName,DistrictName,Market,Commodity,Variety,ArrivalDate,
                            MinPrice,MaxPrice,ModalPrice));

                }
                while (lastCursor.moveToNext());
            }
            Log.e("Cursor Count", "" + lastCursor.getCount());
            lastCursor.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;

        }
        finally
        {
            closeDatabase();

        }
        return districtPricelistMaster;
    }

    /**
     * Despite its name, this narrows by all three of state, district and commodity from
     * ListingFragment. Its result is therefore a subset of what
     * getCommodityMarketPriceMasterDetails returns for the same state and district.
     */
    public static List<MarketPricelistMaster> getMarketPriceMasterDetailsBasedOnState()
    {
        List<MarketPricelistMaster> priceListMaster = null;
        try
        {
            openDatabase();
            priceListMaster = new ArrayList<>();
           String where = MarketPriceMasterColumn.STATE_NAME +" =? AND "+MarketPriceMasterColumn.DISTRICT_NAME+" =?"
                   +" AND "+MarketPriceMasterColumn.COMMODITY+" =?" ;
            // The argument order must match the placeholder order in where: state, then district,
            // then commodity.
            String[] selectionArgs = new String[]{ListingFragment._State_String, ListingFragment._District_String,
                    ListingFragment._Commodity_String};

            Cursor lastCursor = sqLiteDatabase.query("Market_Price", null, where, selectionArgs, null, null, null);
            if( lastCursor.moveToFirst())
            {
                do
                {
                    int id          = lastCursor.getInt(lastCursor.getColumnIndex(MarketPriceMasterColumn.F_ID));
                    String StateName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.STATE_NAME));
                    String DistrictName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.DISTRICT_NAME));
                    String Market = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MARKET));
                    String Commodity = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.COMMODITY));
                    String Variety = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.VARIETY));
                    String ArrivalDate = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.ARRIVAL_DATE));
                    String MinPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MIN_PRICE));
                    String MaxPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MAX_PRICE));
                    String ModalPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MODAL_PRICE));
                    priceListMaster.add(new MarketPricelistMaster(id,StateName,DistrictName,Market,Commodity,Variety,ArrivalDate,
                            MinPrice,MaxPrice,ModalPrice));

                }
                while (lastCursor.moveToNext());
            }
            Log.e("Cursor Count", "" + lastCursor.getCount());
            lastCursor.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;

        }
        finally
        {
            closeDatabase();

        }
        return priceListMaster;

    }

    /**
     * Runs one query per entry in CommodityListFragment.selectedItemList and appends the results
     * in selection order, with no state or district filter. Example: selecting Onion then Tomato,
     * with 2 and 3 matching rows, gives 5 entries with the Onion rows first. A commodity selected
     * twice appears twice, and an empty selection gives an empty list.
     */
    public static List<MarketPricelistMaster> getMarketPriceMasterDetailsBasedOnCommodity()
    {
        List<MarketPricelistMaster> commodityListMaster = null;

        try
        {
            openDatabase();
            commodityListMaster = new ArrayList<>();
            commodityListMaster.clear();
            String[] selectArr = new String[CommodityListFragment.selectedItemList.size()];
            for (int i = 0; i < CommodityListFragment.selectedItemList.size(); i++)
            {
                String where = MarketPriceMasterColumn.COMMODITY +" =?";
                // Only one commodity is bound per query, so the single-placeholder where clause is
                // rebuilt each pass instead of using a placeholder list.
                String[] selectionArgs = new String[]{CommodityListFragment.selectedItemList.get(i)};

                // Each pass opens its own cursor and closes it before the next query. An exception
                // inside the loop skips that close and returns null.
                Cursor lastCursor = sqLiteDatabase.query("Market_Price", null, where, selectionArgs, null, null, null);
                if( lastCursor.moveToFirst())
                {
                    do
                    {
                        int id          = lastCursor.getInt(lastCursor.getColumnIndex(MarketPriceMasterColumn.F_ID));
                        String StateName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.STATE_NAME));
                        String DistrictName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.DISTRICT_NAME));
                        String Market = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MARKET));
                        String Commodity = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.COMMODITY));
                        String Variety = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.VARIETY));
                        String ArrivalDate = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.ARRIVAL_DATE));
                        String MinPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MIN_PRICE));
                        String MaxPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MAX_PRICE));
                        String ModalPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MODAL_PRICE));
                        commodityListMaster.add(new MarketPricelistMaster(id,StateName,DistrictName,Market,Commodity,Variety,ArrivalDate,
                                MinPrice,MaxPrice,ModalPrice));

                    }
                    while (lastCursor.moveToNext());
                }
                lastCursor.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            closeDatabase();
        }
        return commodityListMaster;
    }

    /**
     * Reads every row without a filter, in query order. The cursor goes into the static field so
     * the finally block closes it even when a read inside the loop throws.
     */
    public static List<MarketPricelistMaster> get_MarketPriceDetails()
    {
        List<MarketPricelistMaster> marketPriceList = null;
        try
        {
            openDatabase();
            marketPriceList = new ArrayList<>();

            lastCursor = sqLiteDatabase.query("Market_Price", null, null, null, null, null, null);
            // An empty table skips the loop and returns an empty list rather than null.
            if( lastCursor.moveToFirst())
            {
                do
                {
                    int id          = lastCursor.getInt(lastCursor.getColumnIndex(MarketPriceMasterColumn.F_ID));
                    String StateName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.STATE_NAME));
                    String DistrictName = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.DISTRICT_NAME));
                    String Market = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MARKET));
                    String Commodity = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.COMMODITY));
                    String Variety = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.VARIETY));
                    String ArrivalDate = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.ARRIVAL_DATE));
                    String MinPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MIN_PRICE));
                    String MaxPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MAX_PRICE));
                    String ModalPrice = lastCursor.getString(lastCursor.getColumnIndex(MarketPriceMasterColumn.MODAL_PRICE));
                    marketPriceList.add(new MarketPricelistMaster(id,StateName,DistrictName,Market,Commodity,Variety,ArrivalDate,
                            MinPrice,MaxPrice,ModalPrice));

                }
                while (lastCursor.moveToNext());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Rows gathered before the failure are discarded. The caller gets null, not a partial
            // list.
            return null;
        }
        finally
        {
            // The null check covers a failure that happens before any query has assigned the
            // field.
            if (lastCursor != null) {
                lastCursor.close();
            }
            closeDatabase();
        }
        return marketPriceList;
    }



    /**
     * Stores a helper built from the given activity. The next openDatabase call replaces it with
     * one built from the application instance.
     */
    public MarketpricelistProvider(Activity activity)
    {
        dataHelper = new DataBaseHelper(activity);
    }

    /**
     * Creates a fresh helper on each call and keeps its writable connection in the static field.
     * Each caller must pair this with closeDatabase in a finally block.
     */
    public static void openDatabase()
    {
        dataHelper = new DataBaseHelper(FPOApplication.getInstance());
        dataHelper.onOpen(sqLiteDatabase);
        sqLiteDatabase = dataHelper.getWritableDatabase();

    }

    /**
     * Closes the shared connection only when it exists and is open, so repeated calls, or a call
     * before any open, do nothing.
     */
    public static void closeDatabase()
    {
        if(sqLiteDatabase != null)
        {
            if(sqLiteDatabase.isOpen())
            {
                sqLiteDatabase.close();
            }
        }
    }


    /**
     * Copies the nine fields of the model into their columns and inserts one row, leaving local_Id
     * for SQLite to assign. It returns true only when insert gives a row id other than -1. An
     * exception is printed and yields false.
     */
    public static boolean addMarketPriceDetails(MarketPricelistMaster marketPricelistMaster)
    {
        boolean bureturn = false;
        try
        {
            openDatabase();

            ContentValues updatevalues = new ContentValues();
            updatevalues.put(MarketPriceMasterColumn.STATE_NAME, marketPricelistMaster.get_StateName());
            updatevalues.put(MarketPriceMasterColumn.DISTRICT_NAME, marketPricelistMaster.get_DistrictName());
            updatevalues.put(MarketPriceMasterColumn.MARKET, marketPricelistMaster.get_Market());
            updatevalues.put(MarketPriceMasterColumn.COMMODITY, marketPricelistMaster.get_Commodity());
            updatevalues.put(MarketPriceMasterColumn.VARIETY, marketPricelistMaster.get_Variety());
            updatevalues.put(MarketPriceMasterColumn.ARRIVAL_DATE, marketPricelistMaster.get_ArrivalDate());
            updatevalues.put(MarketPriceMasterColumn.MIN_PRICE, marketPricelistMaster.get_Min_Price());
            updatevalues.put(MarketPriceMasterColumn.MAX_PRICE, marketPricelistMaster.get_Max_Price());
            updatevalues.put(MarketPriceMasterColumn.MODAL_PRICE, marketPricelistMaster.get_Modal_Price());

            // insert reports a row that could not be written by returning -1 rather than throwing,
            // which is why the result is checked below.
            long returnval = sqLiteDatabase.insert("Market_Price", null, updatevalues);

            if (returnval != -1)
            {
                bureturn = true;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The connection is closed in every outcome, so a caller adding many rows reopens the
            // database once per row.
            closeDatabase();
        }
        return bureturn;
    }
}
