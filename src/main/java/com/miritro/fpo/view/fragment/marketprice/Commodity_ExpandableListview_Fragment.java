/*
 * Shows market price records as an expandable list. Each group is one record titled by commodity
 * and market with its min and max price, and its child is a map of the record's remaining details.
 * onCreate fetches the records. onCreateView builds the group models and the child maps in two
 * passes over the same list and gives both to CustomCommodityExpandableviewAdapter. The adapter
 * pairs a group with its child map by position.
 */
package com.miritro.fpo.view.fragment.marketprice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.marketprice.MarketpricelistProvider;
import com.miritro.fpo.database.model.MarketPricelistMaster;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.CustomCommodityExpandableviewAdapter;
import com.miritro.fpo.view.fragment.marketprice.model.CommodityExpandableviewModel;
import com.miritro.fpo.views.MyExpandableListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Commodity_ExpandableListview_Fragment extends Fragment implements ExpandListItemClickListener {

    int arrowImage;
    private MyExpandableListview mListView;
    private CustomCommodityExpandableviewAdapter mAdapter;
    private ArrayList<HashMap<String, String>> childList;
    private List<CommodityExpandableviewModel> listItems;
    List<MarketPricelistMaster> marketPriceMasters = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        marketPriceMasters = new ArrayList<>();
        marketPriceMasters.clear();
        // Fetched once per creation; rebuilding the view reuses this list without reading it
        // again.
        marketPriceMasters = MarketpricelistProvider.getMarketPriceMasterDetailsBasedOnCommodity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //Change ToolBar Title
        View view = inflater.inflate(R.layout.fragment_commodity_expandableview, container, false);
        HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_market_price));

        try {


            listItems = new ArrayList<>();
            mListView = (MyExpandableListview) view.findViewById(R.id.commodity_expandablelistview);

            // Load Arrow Down icon As initially
            arrowImage = R.drawable.ic_down_arrow_grey;
            for (int i = 0; i < marketPriceMasters.size(); i++) {
                // The group title joins commodity and market, so commodity Onion and market Pune
                // give "Onion , Pune". A null commodity or market makes this expression throw; the
                // catch below logs it, and no adapter is set.
                CommodityExpandableviewModel listItemModel = new CommodityExpandableviewModel(
                        marketPriceMasters.get(i).get_Commodity().concat(" , ").concat(marketPriceMasters.get(i).get_Market()),
                        marketPriceMasters.get(i).get_Min_Price(),
                        marketPriceMasters.get(i).get_Max_Price(),
                        arrowImage);

                listItems.add(listItemModel);
            }

            childList = new ArrayList<HashMap<String, String>>();
            // A second pass over the same records, in the same order, so child map j describes the
            // same record as group j.
            for (int j = 0; j < marketPriceMasters.size(); j++) {
                HashMap<String, String> mapList = new HashMap<>();

                // Keys are fixed strings, and anything reading these maps has to use exactly these
                // spellings.
                mapList.put("State", marketPriceMasters.get(j).get_StateName());
                mapList.put("District", marketPriceMasters.get(j).get_DistrictName());
                mapList.put("Market", marketPriceMasters.get(j).get_Market());
                mapList.put("Variety", marketPriceMasters.get(j).get_Variety());
                mapList.put("ArrivalDate", marketPriceMasters.get(j).get_ArrivalDate());
                mapList.put("ModalPrice", marketPriceMasters.get(j).get_Modal_Price());
                childList.add(mapList);
            }


            mAdapter = new CustomCommodityExpandableviewAdapter(getActivity(), listItems, childList, this);
            mListView.setAdapter(mAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onItemClick(ViewGroup parent, View v, int position) {

    }
}
