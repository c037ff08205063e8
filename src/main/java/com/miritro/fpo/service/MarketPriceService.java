/*
 * Rebuilds the local market price table from the static lists held by Dashboard_Fragment, on the
 * IntentService worker thread, then announces completion through a local broadcast. onHandleIntent
 * deletes the existing rows and waits briefly. It then inserts one MarketPricelistMaster per index
 * of _StateList and sends an intent with action MARKET_PRICE_INFO. Those lists must be filled
 * before the service is started.
 */
package com.miritro.fpo.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miritro.fpo.database.marketprice.MarketpricelistProvider;
import com.miritro.fpo.database.model.MarketPricelistMaster;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;

public class MarketPriceService extends IntentService {

    /**
     * Action string that receivers must register for to hear the completion broadcast.
     */
    public static String MARKET_PRICE_INFO = "market_price_info";

    public MarketPriceService() {
        super(MarketPriceService.class.getName());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
        // Deleting first makes the inserts below replace the previous rows rather than add to
        // them.
        MarketpricelistProvider.deleteMarketPriceList();
        Thread.sleep(200);
            Log.e("State size --->", Dashboard_Fragment._StateList.size() + "");

            if (Dashboard_Fragment._StateList.size() > 50) {
                for (int i = 0; i < Dashboard_Fragment._StateList.size(); i++) {
                    // Row i reads index i from each parallel list, so every list must hold at
                    // least as many items as _StateList; a shorter one throws
                    // IndexOutOfBoundsException into the catch below.
                    MarketpricelistProvider.addMarketPriceDetails(new MarketPricelistMaster(0, Dashboard_Fragment._StateList.get(i), Dashboard_Fragment._DistrictList.get(i), Dashboard_Fragment._Market.get(i), Dashboard_Fragment._Commodity.get(i), Dashboard_Fragment._Variety.get(i), Dashboard_Fragment._Arrival_Date.get(i), Dashboard_Fragment._Min_Price.get(i), Dashboard_Fragment._Max_Price.get(i), Dashboard_Fragment._Modal_Price.get(i)));
                    Log.e("i values ", i + "");
                }


            } else {
                for (int i = 0; i < Dashboard_Fragment._StateList.size(); i++) {
                    MarketpricelistProvider.addMarketPriceDetails(new MarketPricelistMaster(0, Dashboard_Fragment._StateList.get(i), Dashboard_Fragment._DistrictList.get(i), Dashboard_Fragment._Market.get(i), Dashboard_Fragment._Commodity.get(i), Dashboard_Fragment._Variety.get(i), Dashboard_Fragment._Arrival_Date.get(i), Dashboard_Fragment._Min_Price.get(i), Dashboard_Fragment._Max_Price.get(i), Dashboard_Fragment._Modal_Price.get(i)));
                    Log.e("i values ", i + "");
                }

            }
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction(MARKET_PRICE_INFO);
            broadcastIntent.putExtra("Status", "Success");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
    } catch (Exception e) {
        e.printStackTrace();
    }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }


}
