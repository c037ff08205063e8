/*
 * Shows market price records in a plain list, one row per record. onCreate fetches the records
 * from MarketpricelistProvider, and onCreateView maps each one to a ListItemBasedOnCommodityModel.
 * Those items are handed to CustomListviewBasedOnCommodityAdapter. Row taps are routed to this
 * fragment's onItemClick, which takes no action.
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
import com.miritro.fpo.view.adapter.CustomListviewBasedOnCommodityAdapter;
import com.miritro.fpo.view.fragment.marketprice.model.ListItemBasedOnCommodityModel;

import java.util.ArrayList;
import java.util.List;

public class CommodityMasterListFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ListView mListView;
    private CustomListviewBasedOnCommodityAdapter mAdapter;
    List<MarketPricelistMaster> marketPriceMasters = new ArrayList<>();
    List<ListItemBasedOnCommodityModel> listItems = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        marketPriceMasters = new ArrayList<>();
        marketPriceMasters.clear();

        // Rows are read once, in onCreate. onCreateView runs again whenever the view is rebuilt
        // but reuses this list, so database changes show only after the fragment is recreated.
        marketPriceMasters = MarketpricelistProvider.getMarketPriceMasterDetailsBasedOnCommodity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //Change ToolBar Title
        View view = inflater.inflate(R.layout.fragment_market_price_listview, container, false);

        try {

            HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_market_price));
            mListView = (ListView) view.findViewById(R.id.market_price_listview);


            listItems = new ArrayList<>();
            listItems.clear();
            // One list item per record, in the provider's order. Each item carries state,
            // district, market, variety, arrival date, and the min, max and modal prices.
            for (int i = 0; i < marketPriceMasters.size(); i++) {

                ListItemBasedOnCommodityModel listItemBasedOnCommodityModel = new ListItemBasedOnCommodityModel(
                        marketPriceMasters.get(i).get_StateName(),
                        marketPriceMasters.get(i).get_DistrictName(),
                        marketPriceMasters.get(i).get_Market(),
                        marketPriceMasters.get(i).get_Variety(),
                        marketPriceMasters.get(i).get_ArrivalDate(),
                        marketPriceMasters.get(i).get_Min_Price(),
                        marketPriceMasters.get(i).get_Max_Price(),
                        marketPriceMasters.get(i).get_Modal_Price());
                listItems.add(listItemBasedOnCommodityModel);
            }

            mAdapter = new CustomListviewBasedOnCommodityAdapter(getActivity(), listItems);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(this);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

    }
}
