/*
 * Shows the livestock lists that Dashboard_Fragment already holds in static fields, without
 * reading storage itself, so the data is only as fresh as the dashboard's last read. onCreateView
 * themes and inflates the layout, then fills the cattle, birds and other animals lists in turn.
 * For each kind, set*List builds parallel group and child lists and passes them to setAdapter.
 * setAdapter hides the title and list of any kind with no rows. After all three run, the empty
 * text is shown only if every list was hidden. The FAB replaces this screen with the add form
 * through replaceFragment.
 */
package com.miritro.fpo.view.fragment.livestock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.database.model.Livestock_Maintenance_Birds_Master;
import com.miritro.fpo.database.model.Livestock_Maintenance_CattleMaster;
import com.miritro.fpo.database.model.Livestock_Maintenance_OtherAnimal_Master;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circle_Image;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.adapter.CustomBirdsExpandableviewAdapter;
import com.miritro.fpo.view.adapter.CustomCattleExpandableviewAdapter;
import com.miritro.fpo.view.adapter.CustomOtherAnimalsExpandableviewAdapter;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.views.MyExpandableListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the cattle, birds and other animals stored on the device, one expandable list per kind.
 * Each group is one animal with its photo; its one child shows the saved details. The lists are
 * the ones the dashboard reads from the providers just before opening this screen. The FAB opens
 * Maintenance_Fragment to add an animal.
 */
public class Maintenance_ExpandableListview_Fragment extends Fragment implements View.OnClickListener, ExpandListItemClickListener {

    /**
     * Drawable id given to every group row. It must be set before the set*List calls, because each
     * row reads it when it is built.
     */
    int arrowImage;
    /**
     * Custom expandable lists: one each for cattle, birds and other animals, filled in that order.
     */
    private MyExpandableListview mCattleListView, mBirdsListView, mOtherAnimalsListView;
    /**
     * Titles for the three kinds, plus the text shown when all three are empty.
     */
    private TextView mCattleTitle, mBirdsTitle, mOtherAnimalsTitle, mEmptyText;
    private FloatingActionButton mAddFab;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same theme as the add form, so that both screens of the menu share its colours.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.LivestockMenuTheme);
        // Cloning the activity's inflater with the themed context makes the inflated views pick up
        // LivestockMenuTheme.
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);
        // The container is used only for layout parameters; attachToRoot is false, because the
        // fragment manager attaches the view.
        View view = localInflater.inflate(R.layout.fragment_livestock_maintenance_expandablelistview, container, false);
        // The toolbar lives in HomeActivity and is shared by every screen, so each screen sets its
        // own title.
        HomeActivity._ToolbarTextview.setText(AppStrings._Maintenance);

        mCattleTitle = (TextView) view.findViewById(R.id.livestock_maintenance_cattle_title_textview);
        mBirdsTitle = (TextView) view.findViewById(R.id.livestock_maintenance_birds_title_textview);
        mOtherAnimalsTitle = (TextView) view.findViewById(R.id.livestock_maintenance_other_animals_title_textview);
        mEmptyText = (TextView) view.findViewById(R.id.livestock_maintenance_empty_textview);
        mCattleListView = (MyExpandableListview) view.findViewById(R.id.livestock_maintenance_cattle_expandablelistview);
        mBirdsListView = (MyExpandableListview) view.findViewById(R.id.livestock_maintenance_birds_expandablelistview);
        mOtherAnimalsListView = (MyExpandableListview) view.findViewById(R.id.livestock_maintenance_other_animals_expandablelistview);
        mAddFab = (FloatingActionButton) view.findViewById(R.id.livestock_maintenance_add_fab);
        mAddFab.setOnClickListener(this);

        mCattleTitle.setText(AppStrings._Cattle);
        mBirdsTitle.setText(AppStrings._Birds);
        mOtherAnimalsTitle.setText(AppStrings._OtherAnimals);
        // The three titles use the typeface kept by SplashscreenActivity.
        mCattleTitle.setTypeface(SplashscreenActivity.sTypeface);
        mBirdsTitle.setTypeface(SplashscreenActivity.sTypeface);
        mOtherAnimalsTitle.setTypeface(SplashscreenActivity.sTypeface);

        // Load Arrow Down icon As initially
        arrowImage = R.drawable.ic_down_arrow_grey;
        // These calls must come before the empty-text check, because setAdapter sets the
        // visibilities that the check reads.
        setCattleList();
        setBirdsList();
        setOtherAnimalsList();
        // The empty message appears only when all three kinds have no rows; otherwise it is
        // hidden.
        mEmptyText.setVisibility(mCattleListView.getVisibility() == View.GONE && mBirdsListView.getVisibility() == View.GONE
                && mOtherAnimalsListView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * Group i and child map i describe the same animal, so both are filled in one loop. The
     * providers give null when the read fails; that shows as an empty list.
     */
    private void setCattleList() {
        List<Recycler_RowItem_Circle_Image> listItems = new ArrayList<>();
        ArrayList<HashMap<String, String>> childList = new ArrayList<>();
        if (Dashboard_Fragment.livestock_maintenance_cattleMasterList != null) {
            for (Livestock_Maintenance_CattleMaster cattle : Dashboard_Fragment.livestock_maintenance_cattleMasterList) {
                // The cattle row gets its image, the cattle name field and the animal's own name,
                // and the child map below repeats that name under Name.
                listItems.add(new Recycler_RowItem_Circle_Image(cattle.get_AddCattleImage(), cattle.get_Name_Of_Cattle(),
                        cattle.get_Name(), arrowImage));
                HashMap<String, String> mapList = new HashMap<>();
                // Cattle details include birth year, purchase date and teeth count. Birds and
                // other animals use different fields, but all three share the loan and insurance
                // block.
                mapList.put("Variety", cattle.get_Variety());
                mapList.put("Name", cattle.get_Name());
                mapList.put("Sex", cattle.get_Sex());
                mapList.put("Year_Of_Birth", cattle.get_Year_Of_Birth());
                mapList.put("Date_Of_Purchase", cattle.get_Date_Of_Purchase());
                mapList.put("No_Of_Teeth", cattle.get_No_Of_Teeth());
                mapList.put("Cost_Of_Purchase", cattle.get_Cost_Of_Purchase());
                putLoanAndInsurance(mapList, cattle.get_Purchase_Through_Loan(), cattle.get_Type_Of_The_Institution(),
                        cattle.get_Name_Of_The_Bank(), cattle.get_Loan_Amount(), cattle.get_Insurance_Coverage(),
                        cattle.get_Insurance_Validity_FromDate(), cattle.get_Insurance_Validity_ToDate(),
                        cattle.get_Insurance_Cost(), cattle.get_Name_Of_The_Insurer());
                childList.add(mapList);
            }
        }
        // Passing this as the listener sends the adapter's item clicks to onItemClick.
        setAdapter(mCattleTitle, mCattleListView, new CustomCattleExpandableviewAdapter(getActivity(), listItems, childList, this));
    }

    private void setBirdsList() {
        List<Recycler_RowItem_Circle_Image> listItems = new ArrayList<>();
        ArrayList<HashMap<String, String>> childList = new ArrayList<>();
        if (Dashboard_Fragment.livestock_maintenance_birds_mastersList != null) {
            for (Livestock_Maintenance_Birds_Master birds : Dashboard_Fragment.livestock_maintenance_birds_mastersList) {
                // Unlike cattle, the bird row's second text is its variety rather than a personal
                // name.
                listItems.add(new Recycler_RowItem_Circle_Image(birds.get_AddCattleImage(), birds.get_Name_Of_Bird(),
                        birds.get_Variety(), arrowImage));
                HashMap<String, String> mapList = new HashMap<>();
                mapList.put("Variety", birds.get_Variety());
                // Birds record a date of introduction and a chick count in place of birth and
                // teeth.
                mapList.put("Date_Of_Introduction", birds.get_DateOfIntroduction());
                mapList.put("No_Of_Chicks", birds.get_No_Of_Chick());
                mapList.put("Cost_Of_Chick_Purchase", birds.get_Cost_Of_Chick_Purchase());
                putLoanAndInsurance(mapList, birds.get_Purchase_Through_Loan(), birds.get_Type_Of_The_Institution(),
                        birds.get_Name_Of_The_Bank(), birds.get_Loan_Amount(), birds.get_Insurance_Coverage(),
                        birds.get_Insurance_Validity_FromDate(), birds.get_Insurance_Validity_ToDate(),
                        birds.get_Insurance_Cost(), birds.get_Name_Of_The_Insurer());
                childList.add(mapList);
            }
        }
        // The birds adapter gets its own lists, so its group positions are independent of the
        // cattle list.
        setAdapter(mBirdsTitle, mBirdsListView, new CustomBirdsExpandableviewAdapter(getActivity(), listItems, childList, this));
    }

    private void setOtherAnimalsList() {
        List<Recycler_RowItem_Circle_Image> listItems = new ArrayList<>();
        ArrayList<HashMap<String, String>> childList = new ArrayList<>();
        if (Dashboard_Fragment.livestock_maintenance_otherAnimal_mastersList != null) {
            for (Livestock_Maintenance_OtherAnimal_Master animal : Dashboard_Fragment.livestock_maintenance_otherAnimal_mastersList) {
                // Other animals are counted by sex, so the child map holds male and female numbers
                // instead of a single animal's details.
                listItems.add(new Recycler_RowItem_Circle_Image(animal.get_AddAnimalImage(), animal.get_Name_Of_The_Livestock(),
                        animal.get_Variety(), arrowImage));
                HashMap<String, String> mapList = new HashMap<>();
                mapList.put("Variety", animal.get_Variety());
                mapList.put("No_Of_Male", animal.get_No_Of_Male());
                mapList.put("No_Of_Female", animal.get_No_Of_Female());
                mapList.put("Date_Of_Purchase_Intro", animal.get_Date_Of_Purchase_Intro());
                mapList.put("Cost_Of_Purchase", animal.get_Cost_Of_Purchase());
                putLoanAndInsurance(mapList, animal.get_Purchase_Through_Loan(), animal.get_Type_Of_The_Institution(),
                        animal.get_Name_Of_The_Bank(), animal.get_Loan_Amount(), animal.get_Insurance_Coverage(),
                        animal.get_Insurance_Validity_FromDate(), animal.get_Insurance_Validity_ToDate(),
                        animal.get_Insurance_Cost(), animal.get_Name_Of_The_Insurer());
                childList.add(mapList);
            }
        }
        // The third list follows the same visibility and expand rules through setAdapter.
        setAdapter(mOtherAnimalsTitle, mOtherAnimalsListView, new CustomOtherAnimalsExpandableviewAdapter(getActivity(), listItems, childList, this));
    }

    /**
     * The loan and insurance keys are spelt the same in all three adapters.
     */
    private void putLoanAndInsurance(HashMap<String, String> mapList, String loan, String institution, String bank,
                                     String loanAmount, String insurance, String fromDate, String toDate,
                                     String insuranceCost, String insurer) {
        // Several keys differ from the getter names: Type_Of_Institution, Insurance_From_Date and
        // Insurance_To_Date. Renaming one here without renaming it in the adapters leaves that
        // field unfound.
        mapList.put("Purchase_Through_Loan", loan);
        mapList.put("Type_Of_Institution", institution);
        mapList.put("Name_Of_The_Bank", bank);
        mapList.put("Loan_Amount", loanAmount);
        mapList.put("Insurance_Coverage", insurance);
        mapList.put("Insurance_From_Date", fromDate);
        mapList.put("Insurance_To_Date", toDate);
        mapList.put("Insurance_Cost", insuranceCost);
        mapList.put("Name_Of_The_Insurer", insurer);
    }

    /**
     * An empty kind hides its title and list. Only one group of a list stays expanded at a time.
     */
    private void setAdapter(TextView title, final MyExpandableListview list, BaseExpandableListAdapter adapter) {
        // The adapter is set before its group count is read, so the count reflects the rows just
        // built.
        list.setAdapter(adapter);
        // Zero groups gives GONE for both the title and the list; one or more gives VISIBLE.
        int visibility = adapter.getGroupCount() > 0 ? View.VISIBLE : View.GONE;
        title.setVisibility(visibility);
        list.setVisibility(visibility);
        list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Each list gets its own listener and counter, so expanding a cattle row does not
            // collapse a bird row.
            int lastExpanded = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: expanding group 2 and then group 4 collapses 2 and records 4. Expanding
                // the recorded group again skips the collapse, so the group just opened stays
                // open.
                if (groupPosition != lastExpanded) {
                    list.collapseGroup(lastExpanded);
                    lastExpanded = groupPosition;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.livestock_maintenance_add_fab:
                // Opens the add form with no arguments.
                replaceFragment(new Maintenance_Fragment());
                break;
        }
    }

    /**
     * Item clicks reach here and take no action.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {

    }

    /**
     * Every view in HomeActivity.mContainer is removed before frame_container is replaced. The
     * transaction is added to the back stack, so Back returns to this list.
     */
    public void replaceFragment(Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The custom animations apply to the fragment entering and the one leaving, and a fade
        // transition is set as well.
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        // commit only schedules the transaction; the replacement happens when the fragment manager
        // next runs pending transactions.
        fragmentTransaction.commit();
    }
}
