package com.miritro.fpo.misc;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.database.marketprice.MarketpricelistProvider;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.service.MarketPriceService;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.marketprice.CommodityListFragment;
import com.miritro.fpo.view.fragment.marketprice.Commodity_ExpandableListview_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Market prices downloaded from the export (the stand-in's), cached in SQLite, the ticked commodities' prices. */
@RunWith(RobolectricTestRunner.class)
public class MarketPriceTest {

    /** Earlier tests' dashboards stay started (their activities are never stopped) and would get the broadcast too:
     *  the local broadcasts start afresh, as in a new app process. */
    @Before
    public void freshLocalBroadcasts() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void tick(HomeActivity home, String commodity) {
        ListView list = home.findViewById(R.id.commodity_listview);
        for (int i = 0; i < list.getCount(); i++) {
            if (((DataModel_Item) list.getAdapter().getItem(i)).getName().equals(commodity)) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no commodity " + commodity);
    }

    @Test
    public void downloadedPricesOfTheTickedCommoditiesAreListed() {
        HomeActivity home = TestApp.homeAsFarmer("1001", "9876543210");
        PrefUtils.setMarketPriceListingFlag("7~");                // ticked in a longer, earlier download,
        PrefUtils.setMarketPriceListing("Onion~");                // where Onion stood at 7
        TestApp.click(home, R.id.market_price_layout);
        TestApp.click(home, R.id.market_price_preferance_layout);
        // The download's rows go to MarketPriceService, which the system runs (here, the test) on its worker thread.
        TestBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MarketPriceService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(MarketPriceService.class, service).create().startCommand(0, 1);
        Screens.waitForScreen(home, CommodityListFragment.class);
        assertEquals(10, MarketpricelistProvider.get_MarketPriceDetails().size());
        ListView list = home.findViewById(R.id.commodity_listview);
        assertEquals(6, list.getCount());                        // distinct commodities of the export
        for (int i = 0; i < list.getCount(); i++) {
            DataModel_Item item = (DataModel_Item) list.getAdapter().getItem(i);
            assertEquals(item.getName(), item.getName().equals("Onion"), item.isChecked());
        }
        tick(home, "Onion");

        // Nothing ticked: a reminder, and the screen stays.
        TestApp.click(home, R.id.submit_txt_button_commodity_listview);
        assertEquals("Please choose any one of commodity", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.shown(home) instanceof CommodityListFragment);

        tick(home, "Tomato");
        tick(home, "Onion");
        TestApp.click(home, R.id.submit_txt_button_commodity_listview);
        Screens.waitForScreen(home, Commodity_ExpandableListview_Fragment.class);
        assertTrue(PrefUtils.getMarketPriceListing().contains("Tomato~"));
        assertTrue(PrefUtils.getMarketPriceListing().contains("Onion~"));
        ExpandableListView prices = home.findViewById(R.id.commodity_expandablelistview);
        assertEquals(6, prices.getExpandableListAdapter().getGroupCount());    // 4 markets' tomatoes, 2 markets' onions
        assertTrue(Screens.showsText(home, "Tomato , Dharmapuri(Uzhavar Sandhai )"));
        assertTrue(Screens.showsText(home, "Onion , Attur(Uzhavar Sandhai )"));
        assertTrue(Screens.showsText(home, "Min Price : 2500,  Max Price : 3200"));
        assertFalse(Screens.showsText(home, "Banana"));

        // With a saved choice, the dashboard's price list opens from the stored prices, with no new download.
        home.onBackPressed();
        home.onBackPressed();
        if (!home.findViewById(R.id.marketprice_list_layout).isShown()) {
            TestApp.click(home, R.id.market_price_layout);
        }
        TestApp.click(home, R.id.marketprice_list_layout);
        Screens.waitForScreen(home, Commodity_ExpandableListview_Fragment.class);
        assertTrue(Screens.showsText(home, "Tomato , Dharmapuri(Uzhavar Sandhai )"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
    }
}
