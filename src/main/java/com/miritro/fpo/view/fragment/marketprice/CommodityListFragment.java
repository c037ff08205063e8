/*
 * Lets the user tick commodities from a check-box list and then opens the market price detail
 * screen. onCreate reads every market price record and keeps the distinct commodity names in a
 * static list. onCreateView builds one check-box item per name and ticks again the names saved in
 * preferences at the last submit. onClick collects the ticked names into a static list, saves
 * them, and moves on through replaceFragment. It moves on only if at least one item is ticked and
 * the provider returns rows. The static lists outlive the fragment, so each pass clears them
 * before filling them again.
 */
package com.miritro.fpo.view.fragment.marketprice;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.database.marketprice.MarketpricelistProvider;
import com.miritro.fpo.database.model.MarketPricelistMaster;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.adapter.CustomListviewWithCheckBoxAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CommodityListFragment extends Fragment implements View.OnClickListener {

    private ListView mListView;
    private FrameLayout mSubmitFrameLayout;
    private TextView mSubmitButton;
    private CustomListviewWithCheckBoxAdapter mAdapter;
    /**
     * Holds the last dialog created.
     */
    Dialog progressDialog;
    ArrayList<DataModel_Item> commodityItems;
    /**
     * Static, so the names ticked at the last submit can still be read after this fragment is
     * gone. onClick clears and refills it on every tap of submit.
     */
    public static ArrayList<String> selectedItemList = new ArrayList<>();
    /**
     * Static list of distinct commodity names. Its index order is the row order of the list view,
     * and the preference lookup in onCreateView relies on that.
     */
    public static List<String> commodity_List = new ArrayList<>();
    List<MarketPricelistMaster> marketPriceMasters = new ArrayList<>();
    public static String[] commodityArr;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();

        marketPriceMasters = new ArrayList<>();
        marketPriceMasters.clear();
        marketPriceMasters = MarketpricelistProvider.get_MarketPriceDetails();
        Log.e("List size", "" + marketPriceMasters.size());
        // The list is static, so it must be cleared before refilling; otherwise names from an
        // earlier creation would pile up.
        commodity_List.clear();
        for (int i = 0; i < marketPriceMasters.size(); i++) {
            commodity_List.add(String.valueOf(marketPriceMasters.get(i).get_Commodity()));
        }
        // The HashSet drops repeated names, so [Rice, Onion, Rice] becomes two entries. The order
        // afterwards is the set's iteration order, not the database order.
        HashSet<String> hSet = new HashSet<String>();
        hSet.addAll(commodity_List);
        commodity_List.clear();
        commodity_List.addAll(hSet);

        progressDialog.dismiss();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //Change ToolBar Title
        LayoutInflater localInflater = inflater.from(new ContextThemeWrapper(getActivity(), R.style.MarketPriceTheme));
        View view = localInflater.inflate(R.layout.fragment_commodity_listview, container, false);

        HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_market_price));

        try {

            mListView = (ListView) view.findViewById(R.id.commodity_listview);

            commodityItems = new ArrayList<>();
            commodityItems.clear();
            // One unchecked item per name, so position i in commodityItems always matches index i
            // in commodity_List.
            for (int i = 0; i < commodity_List.size(); i++) {
                DataModel_Item dataItem = new DataModel_Item(commodity_List.get(i), false);
                commodityItems.add(dataItem);
            }

            // Get Market Price Check Box Selected flag
            if (PrefUtils.getMarketPriceListing() != null) {
                // Saved entries are the names ticked last time, found again by name, so a list
                // downloaded again since (other commodities, another order) ticks the same ones.
                // A name no longer listed is skipped.
                String itemFlag = PrefUtils.getMarketPriceListing();
                String[] flagArr = itemFlag.split("~");
                for (int j = 0; j < flagArr.length; j++) {
                    if (!commodity_List.contains(flagArr[j])) {
                        continue;
                    }
                    // Because of that alignment, the index found in commodity_List is the row to
                    // tick. For example, list [Onion, Rice] with saved "Rice~" splits to [Rice]
                    // (String.split drops the trailing empty piece), gives index 1, and row 1
                    // becomes checked.
                    int flagIndex = commodity_List.indexOf(flagArr[j]);

                    DataModel_Item dataItem = new DataModel_Item(commodity_List.get(flagIndex), true);
                    commodityItems.set(flagIndex, dataItem);
                }
            }

            // Change Back Ground Color For Submit Button
            mSubmitFrameLayout = (FrameLayout) view.findViewById(R.id.submit_lay_commodity_listview);
            mSubmitFrameLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);

            mSubmitButton = (TextView) view.findViewById(R.id.submit_txt_button_commodity_listview);
            mSubmitButton.setTypeface(SplashscreenActivity.sTypeface);
            mSubmitButton.setOnClickListener(this);


            // The adapter shows the same DataModel_Item objects held in commodityItems, so
            // changing an item's flag changes what is drawn after a refresh.
            mAdapter = new CustomListviewWithCheckBoxAdapter(commodityItems, R.layout.row_item, getActivity());


            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // XOR with true flips the flag in place; notifyDataSetChanged then redraws the
                    // check boxes.
                    commodityItems.get(position).checked ^= true; //toggle checked property
                    mAdapter.notifyDataSetChanged();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onClick(View view) {

        String checkedIDs = "";
        String flagIndexValues = "";
        // Items are read back through the adapter, whose rows are the commodityItems built in
        // onCreateView.
        int totalListItemCount = mListView.getAdapter().getCount();


         /* Get check box checked value & there index number */
        selectedItemList.clear();
        for (int m = 0; m < totalListItemCount; m++) {
            DataModel_Item dataItem = (DataModel_Item) mListView.getAdapter().getItem(m);

            // Same as testing isChecked() directly.
            if (String.valueOf(dataItem.isChecked()).equals("true")) {
                selectedItemList.add(dataItem.getName());
                checkedIDs += dataItem.getName() + "~";
                // This runs after each ticked row, so when the loop ends the stored string holds
                // every ticked name, each followed by "~". If nothing is ticked, nothing is
                // written and the earlier saved selection stays.
                PrefUtils.setMarketPriceListing(checkedIDs);

                // Row positions are gathered the same way, so rows 0 and 2 ticked give "0~2~".
                flagIndexValues += m + "~";
            }

        }

        if (selectedItemList.size() > 0) {
            //Save Checkbox checked value index in to flag
            PrefUtils.setMarketPriceListingFlag(flagIndexValues);

            List<MarketPricelistMaster> marketPricelistMasterList = new ArrayList<>();
            marketPricelistMasterList = MarketpricelistProvider.getMarketPriceMasterDetailsBasedOnCommodity();
            // The screen changes only when the provider returns rows; with none, the tap does
            // nothing visible.
            if (marketPricelistMasterList.size() != 0) {
                replaceFragment(new Commodity_ExpandableListview_Fragment());  // Replace Fragment
            }

        } else {
            // Reached when no row is ticked; nothing is saved or changed.
            Toast.makeText(getActivity().getBaseContext(), "Please choose any one of commodity", Toast.LENGTH_SHORT).show();
        }


    }

    public void replaceFragment(Fragment someFragment) {

        // Views in the activity's container are removed first, and then the fragment in
        // frame_container is replaced.
        HomeActivity.mContainer.removeAllViews();

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Added to the back stack, so Back returns to this commodity list.
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
