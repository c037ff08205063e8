/*
 * Loads market price records and shows them in a scrolling list. onCreate fetches the records from
 * MarketpricelistProvider into masterDetails. onCreateView then turns each record into a
 * MarketPriceListItem and hands that list to a CustomMarketPriceListingAdapter bound to the
 * ListView. onCreateView relies on onCreate having filled masterDetails, which the fragment
 * lifecycle guarantees by calling onCreate first.
 */
package com.miritro.fpo.view.fragment.marketprice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.marketprice.MarketpricelistProvider;
import com.miritro.fpo.database.model.MarketPricelistMaster;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomMarketPriceListingAdapter;
import com.miritro.fpo.view.fragment.marketprice.model.MarketPriceListItem;

import java.util.ArrayList;
import java.util.List;

public class ListingListviewFragment extends Fragment implements AdapterView.OnItemClickListener{
    List<MarketPricelistMaster> masterDetails = new ArrayList<MarketPricelistMaster>();
    List<MarketPriceListItem> listItems = new ArrayList<MarketPriceListItem>();
    private ListView mListView;
    private CustomMarketPriceListingAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        masterDetails = new ArrayList<MarketPricelistMaster>();
        masterDetails.clear();
        // Whatever list the provider returns becomes masterDetails; onCreateView reads it later.
        masterDetails = MarketpricelistProvider.getMarketPriceMasterDetailsBasedOnState();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_market_price_listview, container, false);
        try {
            // The toolbar is a static TextView on HomeActivity shared by all screens, so each
            // screen sets its own title when its view is built.
            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_market_price));
            mListView = (ListView) rootView.findViewById(R.id.market_price_listview);

            listItems = new ArrayList<MarketPriceListItem>();
            listItems.clear();
            // Builds one list item per record, in the provider's order, copying the market,
            // commodity, variety, arrival date and the three prices. A record with three prices
            // yields one row with all three prices.
            for (int i = 0; i < masterDetails.size(); i++) {
                MarketPriceListItem item = new MarketPriceListItem(masterDetails.get(i).get_Market(),masterDetails.get(i).get_Commodity(),masterDetails.get(i).get_Variety(),masterDetails.get(i).get_ArrivalDate(),masterDetails.get(i).get_Min_Price(),masterDetails.get(i).get_Max_Price(),masterDetails.get(i).get_Modal_Price());
                listItems.add(item);
            }
            mAdapter = new CustomMarketPriceListingAdapter(getActivity(), listItems);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
