/*
 * Shows a settings screen with two rows, Language and About, and opens a language picker dialog
 * when the first row is tapped. The picker gets two language names, with any that matches the
 * saved user language code marked checked, and reports back through callback_service. A non-null
 * result loads that language's typeface into a shared application field and restarts the home
 * activity in a fresh task. A null result only shows a snackbar.
 */
package com.miritro.fpo.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.model.SettingsModel;
import com.miritro.fpo.utils.GetTypeface;
import com.miritro.fpo.utils.PrefUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.adapter.SettingsAdapter;
import com.miritro.fpo.view.fragment.labour.utils.Utils;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.widget.Dialog_ListItemWithCheckboxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list's click listener and as the callback target handed to the picker dialog.
 */
public class SettingsFragment extends Fragment implements AdapterView.OnItemClickListener,Cropcallback{

    private ListView mListView;
    /**
     * titles and subtitles are paired by index: the loop in onCreateView runs titles.length times
     * and reads subtitles at the same index, so both arrays must keep the same length.
     */
    String[] titles = { "Language", "About" };
    String[] subtitles = { "Choose your language", "About" };
    List<SettingsModel> settingsModels = new ArrayList<>();
    SettingsAdapter adapter;

    @Override
    public void callback_service(String result) {
        if (result!=null){
            // The shared typeface is set before the restart so the new home activity is built with
            // the chosen language's font.
            FPOApplication._TypeFace =  GetTypeface.getTypeface(getActivity(),result);
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            // NEW_TASK with CLEAR_TASK drops the existing activity stack so the app is rebuilt
            // under the new typeface. The current activity is also finished below.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.trans_right_in,
                    R.anim.trans_left_out);
            getActivity().finish();
        }else {
            // mListView serves only as the anchor view for the snackbar here.
            Utils.showSnackBar(mListView,"Please choose any one language");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        try {
            HomeActivity._ToolbarTextview.setText("Settings");
            mListView = (ListView) rootView.findViewById(R.id.listview_settings);

            // The list is rebuilt on each onCreateView, so coming back to this fragment does not
            // duplicate rows.
            settingsModels = new ArrayList<>();

            for (int i = 0; i < titles.length; i++) {
                SettingsModel item = new SettingsModel(titles[i], subtitles[i],R.drawable.icon_arrow_right);
                settingsModels.add(item);
            }

            adapter = new SettingsAdapter(getActivity(), settingsModels);

            mListView.setAdapter(adapter);

            mListView.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only position 0 (Language) reacts; a tap on About does nothing here.
        if (i == 0) {
            List<String> langlist = new ArrayList<>();

            langlist.add("English");
            langlist.add(AppStrings._langu_tamil);

            FragmentManager manager = getActivity().getSupportFragmentManager();
            ArrayList<DataModel_Item> detailsLangList = new ArrayList<>();
            detailsLangList.clear();

            // Mark the language currently saved for the user as checked
            for (int l1 = 0; l1 < langlist.size(); l1++) {

                if (PrefUtils.getUserlangcode() != null) {

                    // The saved code is compared with the display name itself. An entry is checked
                    // only when the stored value equals "English" or the string in
                    // AppStrings._langu_tamil exactly. Otherwise every entry stays unchecked.
                    boolean isMatchFound = PrefUtils.getUserlangcode().equals(langlist.get(l1).toString());
                    if (isMatchFound) {
                        DataModel_Item values = new DataModel_Item(langlist.get(l1).toString(), true);
                        detailsLangList.add(values);
                    } else {
                        DataModel_Item values = new DataModel_Item(langlist.get(l1).toString(), false);
                        detailsLangList.add(values);
                    }

                } else {
                    DataModel_Item values = new DataModel_Item(langlist.get(l1).toString(), false);
                    detailsLangList.add(values);
                }

            }

            // The "CHANGE_LANGUAGE" key and this fragment as callback let the dialog return its
            // chosen value to callback_service.
            Dialog_ListItemWithCheckboxFragment fragment = new Dialog_ListItemWithCheckboxFragment(getActivity(), detailsLangList, "CHANGE_LANGUAGE", this);
            fragment.show(manager, "");
        }


    }

    public  void replaceFragment(Fragment someFragment) {
        // Clears the views of the home container before swapping the fragment in frame_container.
        // Adding to the back stack lets Back return to this screen.
        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        transaction.replace(R.id.frame_container, someFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(null);
        transaction.commit();
    }


}
