package com.miritro.fpo.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.model.DataModel;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.adapter.CustomAdapter;

import java.util.ArrayList;

/**
 * Checkbox list dialog over DataModel rows (CustomAdapter). The names the user ticks are
 * collected in the shared selectedStrings list, which the opener reads once Done closes the
 * dialog.
 */
@SuppressLint("ValidFragment")
public class Dialog_Listview_Checkbox_Fragment extends DialogFragment {

    /**
     * Names ticked in the open dialog, in the order they were ticked. Cleared when a new dialog
     * opens.
     */
    public static ArrayList<String> selectedStrings = new ArrayList<>();

    private ArrayList<DataModel> items;
    private String header;

    /**
     * Used when the system makes the dialog again (rotation, process restore); the list and header
     * then come from the arguments.
     */
    public Dialog_Listview_Checkbox_Fragment() {
    }

    public Dialog_Listview_Checkbox_Fragment(ArrayList<DataModel> items, String header) {
        this.items = items;
        this.header = header;
        Bundle arguments = new Bundle();
        arguments.putSerializable("items", items);
        arguments.putString("header", header);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_listview, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        items = (ArrayList<DataModel>) getArguments().getSerializable("items");
        header = getArguments().getString("header");
        // A dialog made again keeps the names already ticked, as its rows keep their ticks.
        if (savedInstanceState == null) {
            selectedStrings.clear();
        }

        LinearLayout headerLayout = (LinearLayout) v.findViewById(R.id.dialog_header_layout);
        headerLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        TextView mDialogHeader = (TextView) v.findViewById(R.id.dialog_listview_header);
        mDialogHeader.setText(header);
        mDialogHeader.setTypeface(SplashscreenActivity.sTypeface);

        ListView mListView = (ListView) v.findViewById(R.id.dialogListView_);
        mListView.setAdapter(new CustomAdapter(items, getActivity()));

        Button mDone_Button = (Button) v.findViewById(R.id.fragment_Done_button);
        mDone_Button.setTypeface(SplashscreenActivity.sTypeface);
        mDone_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return v;
    }
}
