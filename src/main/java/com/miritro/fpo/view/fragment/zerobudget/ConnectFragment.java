/*
 * Builds the zero-budget connect screen: it inflates its layout under the ZerobudgetTheme style,
 * sets the title in the home activity's toolbar, and colours the main and submit areas from values
 * held in PublicVariables. The themed inflater has to be made before inflation, because a style
 * only reaches views inflated through an inflater carrying it. The crop, quantity, price, trader
 * and total fields are looked up from the inflated layout. The font is loaded into a public static
 * field, so each creation of the view replaces the value shared by all instances.
 */
package com.miritro.fpo.view.fragment.zerobudget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.view.activity.HomeActivity;

public class ConnectFragment extends Fragment implements View.OnClickListener {
    /**
     * Shared by every instance and reassigned in each onCreateView.
     */
    public static Typeface sTypeface;
    LinearLayout mMainLayout;
    FrameLayout mSubmitLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment adds no options-menu items.
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Wrapping the activity in a ContextThemeWrapper and cloning the activity's inflater with
        // it makes every view inflated below resolve its theme attributes from ZerobudgetTheme.
        // For that reason the inflater passed in by the framework is replaced.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.ZerobudgetTheme);
        inflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);

        // Depends on HomeActivity's static _ToolbarTextview already being set when this view is
        // created; a null there throws here.
        HomeActivity._ToolbarTextview.setText(getResources().getString(R.string.title_name_zero_budget_connect));

        // attachToRoot is false; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_zero_budget_connect, container, false);
        sTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Cairo_Regular.ttf");

        TextInputLayout cropTIL = (TextInputLayout) view.findViewById(R.id.zero_budget_connect_crop_textInputLayout);
        TextInputLayout quantityTIL = (TextInputLayout) view.findViewById(R.id.zero_budget_connect_quantity_textInputLayout);
        TextInputLayout priceTIL = (TextInputLayout) view.findViewById(R.id.zero_budget_connect_price_textInputLayout);
        TextInputLayout traderTIL = (TextInputLayout) view.findViewById(R.id.zero_budget_connect_trader_textInputLayout);
        TextInputLayout totalTIL = (TextInputLayout) view.findViewById(R.id.zero_budget_connect_total_textInputLayout);

        EditText cropET = (EditText) view.findViewById(R.id.zero_budget_connect_crop_editText);
        EditText quantityET = (EditText) view.findViewById(R.id.zero_budget_connect_quantity_editText);
        EditText priceET = (EditText) view.findViewById(R.id.zero_budget_connect_price_editText);
        EditText traderET = (EditText) view.findViewById(R.id.zero_budget_connect_trader_editText);
        EditText totalET = (EditText) view.findViewById(R.id.zero_budget_connect_total_editText);

        mMainLayout = (LinearLayout) view.findViewById(R.id.zero_budget_connect_main_layout);
        mSubmitLayout = (FrameLayout) view.findViewById(R.id.submit_layout_zero_budget_connect);
        TextView submitTV = (TextView) view.findViewById(R.id.submit_txt_button_zero_budget_connect);

        // Both backgrounds are resource ids read from shared static fields in PublicVariables, so
        // the colour and drawable shown are whatever those fields hold when this view is created.
        mMainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);
        mSubmitLayout.setBackgroundResource(PublicVariables._FragmentSubmitLayoutDrawable);


        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
