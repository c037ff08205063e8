/*
 * Shows one income or expense record, read from its database by the id in the fragment arguments,
 * and lets the user open it for editing. onCreateView inflates one shared layout and binds its
 * views through initView. It then picks the income or expense branch from the "type" argument, and
 * for expenses it relabels the headers. The fields type and id are set there and read again by
 * onClick, which passes id and a tab position to IncomeAndExpense through replaceFragment. The
 * arguments therefore need "type" and "id" before the view is created.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.IncomeAndExpence;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence.ExpenceDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence.ExpenceTransactionDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeTransactionDto;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;

public class DisplayIncomeAndExpenceFragment extends Fragment implements View.OnClickListener {
private View view;
//income
private TextView mDisplayIncomeDateHeader,mDisplaySourceOfIncomeHeader,mDisplayIncomeSelectCropHeader,mDisplaySaleToHeader,mDisplayIncomeFPOHeader,mDisplayCategoryHeader,mDisplayIncomeNameHeader,mDisplayincomeHeader;
private TextView income_expenceHeader;
private TextView mDisplayIncomeDate,mDisplaySourceOfIncome,mDisplayIncomeSelectCrop,mDisplaySaleTo,mDisplayIncomeFPO,mDisplayCategory,mDisplayIncomeName,mDisplayincome;
private TextView income_expence;
/**
 * Argument "type", kept so that onClick can choose which tab to open; when the fragment has no
 * arguments it stays null and onClick does nothing.
 */
private String type;
/**
 * Record id from the arguments; it stays 0 unless one of the two branches reads it, and it is
 * passed unchanged to the edit screen.
 */
private int id;
    private FloatingActionButton income_edit_fab;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both record kinds use the same layout; only the header texts differ between them.
        view=inflater.inflate(R.layout.fragment_display,container,false);

        // Views must be bound before either branch writes to them.
        initView(view);
        if (getArguments()!=null){
            type = getArguments().getString("type");
            // The comparison ignores case, so "Income" also selects this branch; a value other
            // than the two handled ones leaves the layout as inflated.
            if (type.equalsIgnoreCase("income")){
         id = getArguments().getInt("id");
                IncomeDatabase incomeDatabase=new IncomeDatabase(getActivity());
                ArrayList<IncomeTransactionDto> incomeTransactionDtos = incomeDatabase.getAllCommonData(id);
                // Each pass writes to the same views, so when there are several rows the last one
                // is shown; an empty list leaves the layout's default texts.
                for (int i = 0; i < incomeTransactionDtos.size(); i++) {
                    mDisplayIncomeDate.setText(incomeTransactionDtos.get(i).getmIncomeDate());
                    mDisplaySourceOfIncome.setText(incomeTransactionDtos.get(i).getmSourceOfIncome());
                    mDisplayIncomeSelectCrop.setText(incomeTransactionDtos.get(i).getmSelectCrop());
                    mDisplaySaleTo.setText(incomeTransactionDtos.get(i).getmSaleTo());
                    mDisplayCategory.setText(incomeTransactionDtos.get(i).getmIncomeCategory());
                    mDisplayIncomeFPO.setText(incomeTransactionDtos.get(i).getmNameOfFPO());
                    mDisplayIncomeName.setText(incomeTransactionDtos.get(i).getmName());
                    // The income amount is converted to text with String.valueOf before it is
                    // displayed.
                    mDisplayincome.setText(String.valueOf(incomeTransactionDtos.get(i).getmIncome()));
                }
            }else if (type.equalsIgnoreCase("expence")){
                id = getArguments().getInt("id");
                ExpenceDatabase expenceDatabase=new ExpenceDatabase(getActivity());
                ArrayList<ExpenceTransactionDto> expenceTransactionDtos=expenceDatabase.getAllCommonExpenceData(id);
                mDisplayIncomeDateHeader = view.findViewById(R.id.mDisplayIncomeDateHeader);
                mDisplaySourceOfIncomeHeader = view.findViewById(R.id.mDisplaySourceOfIncomeHeader);
                mDisplayIncomeSelectCropHeader = view.findViewById(R.id.mDisplayIncomeSelectCropHeader);
                mDisplaySaleToHeader = view.findViewById(R.id.mIncomesaleToHeader);
                mDisplayIncomeFPOHeader = view.findViewById(R.id.mDisplayIncomeFPOHeader);
                mDisplayCategoryHeader = view.findViewById(R.id.mDisplayCategoryHeader);
                mDisplayIncomeNameHeader = view.findViewById(R.id.mDisplayIncomeNameHeader);
                mDisplayincomeHeader = view.findViewById(R.id.mDisplayincomeHeader);

                // Expense rows reuse the income widgets, so the headers are relabeled to match the
                // expense fields written below.
                mDisplayIncomeDateHeader.setText("Expense Date");
                mDisplaySourceOfIncomeHeader.setText("Source of expense");
                mDisplayIncomeSelectCropHeader.setText("Select Crop");
                mDisplaySaleToHeader.setText("Area of expense");
                mDisplayIncomeFPOHeader.setText("Type of expense");
                mDisplayCategoryHeader.setText("Name");
                mDisplayIncomeNameHeader.setText("Expense");

                // Area goes into the sale-to row, type into the FPO row, name into the category
                // row, and the expense amount into the name row under the header "Expense"; as
                // with income, the last row wins.
                for (int i = 0; i < expenceTransactionDtos.size(); i++) {
                    mDisplayIncomeDate.setText(expenceTransactionDtos.get(i).getmExpenceDate());
                    mDisplaySourceOfIncome.setText(expenceTransactionDtos.get(i).getmSourceOfExpence());
                    mDisplayIncomeSelectCrop.setText(expenceTransactionDtos.get(i).getmSelectCrop());
                    mDisplaySaleTo.setText(expenceTransactionDtos.get(i).getmAreaOfExpence());
                    mDisplayIncomeFPO.setText(expenceTransactionDtos.get(i).getmTypesOfExpence());
                    mDisplayCategory.setText(expenceTransactionDtos.get(i).getmName());
                    mDisplayIncomeName.setText(expenceTransactionDtos.get(i).getmExpence());
                }
            }
        }
        return view;
    }


    /**
     * Binds every header view and value view once for each inflated layout, and registers this
     * fragment as the edit button's click handler.
     */
    private void initView(View view) {
        mDisplayIncomeDateHeader = view.findViewById(R.id.mDisplayIncomeDateHeader);
        mDisplaySourceOfIncomeHeader = view.findViewById(R.id.mDisplaySourceOfIncomeHeader);
        mDisplayIncomeSelectCropHeader = view.findViewById(R.id.mDisplayIncomeSelectCropHeader);
        mDisplaySaleToHeader = view.findViewById(R.id.mIncomesaleToHeader);
        mDisplayIncomeFPOHeader = view.findViewById(R.id.mDisplayIncomeFPOHeader);
        mDisplayCategoryHeader = view.findViewById(R.id.mDisplayCategoryHeader);
        mDisplayIncomeNameHeader = view.findViewById(R.id.mDisplayIncomeNameHeader);
        mDisplayincomeHeader = view.findViewById(R.id.mDisplayincomeHeader);

        mDisplayIncomeDate = view.findViewById(R.id.mDisplayIncomeDate);
        mDisplaySourceOfIncome = view.findViewById(R.id.mDisplaySourceOfIncome);
        mDisplayIncomeSelectCrop = view.findViewById(R.id.mDisplayIncomeSelectCrop);
        mDisplaySaleTo = view.findViewById(R.id.mIncomesaleTo);
        mDisplayIncomeFPO = view.findViewById(R.id.mDisplayIncomeFPO);
        mDisplayCategory = view.findViewById(R.id.mDisplayCategory);
        mDisplayIncomeName = view.findViewById(R.id.mDisplayIncomeName);
        mDisplayincome = view.findViewById(R.id.mDisplayincome);

        income_edit_fab=view.findViewById(R.id.income_edit_fab_);
        income_edit_fab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the edit button is handled; the tab index 0 or 1 put in the bundle selects the
        // Income or Expense page in IncomeAndExpense, which reads "position" and "id" from its
        // arguments.
        switch (v.getId())
        {
            case R.id.income_edit_fab_:{
                if (getArguments()!=null) {

                    if (type.equalsIgnoreCase("income")){
                        Bundle income_bundle=new Bundle();
                        // Example: editing income record 7 sends position 0 and id 7, so
                        // IncomeAndExpense opens on the Income tab and gives that page this
                        // bundle.
                        income_bundle.putInt("position",0);
                        income_bundle.putInt("id",id);
                        Fragment income_fragment=new IncomeAndExpense();
                        income_fragment.setArguments(income_bundle);
                            replaceFragment(getActivity(),income_fragment);
                        Log.d("message_received", "* " + id+" "+type);
                    } else if (type.equalsIgnoreCase("expence")){
                        Bundle expence_bundle=new Bundle();
                        // Position 1 selects the Expense page, the second one added to the pager.
                        expence_bundle.putInt("position",1);
                        expence_bundle.putInt("id",id);
                        Fragment expence_fragment=new IncomeAndExpense();
                        expence_fragment.setArguments(expence_bundle);
                       replaceFragment(getActivity(),expence_fragment);
                        Log.d("message_received", "* " + id+" "+type);
                    }
                }
            }
        }
    }
    public void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        // Clears the views held in HomeActivity.mContainer before the fragment in frame_container
        // is swapped with a slide animation.
        HomeActivity.mContainer.removeAllViews();
        final FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);

        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Adding the transaction to the back stack lets the back button return to this record
        // view.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

}
