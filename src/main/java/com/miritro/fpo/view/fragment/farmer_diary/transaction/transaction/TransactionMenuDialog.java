/*
 * Shows a dialog where the user picks one of four transaction kinds, then opens the matching
 * screen in the home activity's main frame. onCreateView inflates the themed layout and strips the
 * dialog's title and background. init binds the radio group and buttons, sets their labels from
 * AppStrings and applies the shared typeface. Each radio change stores the chosen label in
 * mTransactionCheck. OK compares that label against the four AppStrings values and either
 * dismisses and replaces the main fragment, or shows a snackbar when nothing matches.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction;

import static com.miritro.fpo.FPOApplication._TypeFace;
import static com.miritro.fpo.constants.PublicVariables._FragmentThemeColor;
import static com.miritro.fpo.view.activity.HomeActivity.mContainer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.FixedDepositAndWithdraw.FixedDeposit_Withdraw_viewpager;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.IncomeAndExpence.IncomeAndExpense;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanIssueAndReturn.LoanIssueAndReturn_viewpager;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.LoanReceiptAndRepayment.ReceiptAndRepayment_viewpager;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

public class TransactionMenuDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private View view;
    private TextView mTitle;
    private RadioGroup mTransaction_Group;
    private RadioButton mTransaction_Income_Expense, mTransaction_Loan_Receipt_Repayment, mTransaction_Loan_Issue_Return, mTransaction_Fixed_Deposit_withdraw;
    private Button ok;
    /**
     * Currently chosen label, compared with equals in onClick. It starts as the mTransaction_Menu
     * string resource and changes only when a radio button is checked.
     */
    private String mTransactionCheck;
    private ImageView mTransactionClose;
    /**
     * Activity decor background captured in onCreate so onDestroy can put it back.
     */
    private Drawable mHostBackground;

    private void init() {
        // Reads the resource through the activity, so the dialog must be attached when init runs.
        mTransactionCheck = getActivity().getString(R.string.mTransaction_Menu);
        // view must already be inflated; onCreateView calls init only after inflating.
        mTitle = (TextView) view.findViewById(R.id.title);
        mTransaction_Group = view.findViewById(R.id.mTransaction_Group);
        mTransaction_Income_Expense = view.findViewById(R.id.mTransaction_Income_Expense);
        mTransaction_Loan_Receipt_Repayment = view.findViewById(R.id.mTransaction_Loan_Receipt_Repayment);
        mTransaction_Loan_Issue_Return = view.findViewById(R.id.mTransaction_Loan_Issue_Return);
        mTransaction_Fixed_Deposit_withdraw = view.findViewById(R.id.mTransaction_Fixed_Deposit_withdraw);

        //Listener
        mTransaction_Group.setOnCheckedChangeListener(this);

        //Value
        mTitle.setText(AppStrings._SelectAnyOneTransaction);
        // The button labels come from the same AppStrings constants that onCheckedChanged stores
        // and onClick compares. Keeping these in step is what lets a checked option match a
        // branch.
        mTransaction_Income_Expense.setText(AppStrings._Income_Expense);
        mTransaction_Loan_Receipt_Repayment.setText(AppStrings._LoanReceipt_LaonPayment);
        mTransaction_Loan_Issue_Return.setText(AppStrings._LoanIssue_LoanReturn);
        mTransaction_Fixed_Deposit_withdraw.setText(AppStrings._FixedDeposit_Withdraw);

        //Font Face
        mTitle.setTypeface(_TypeFace);
        mTransaction_Income_Expense.setTypeface(_TypeFace);
        mTransaction_Loan_Receipt_Repayment.setTypeface(_TypeFace);
        mTransaction_Loan_Issue_Return.setTypeface(_TypeFace);
        mTransaction_Fixed_Deposit_withdraw.setTypeface(_TypeFace);

        ok = view.findViewById(R.id.ok);
        ok.setText(AppStrings._Ok);
        ok.setTypeface(_TypeFace);
        // _FragmentThemeColor is used as a background resource id for the OK button.
        ok.setBackgroundResource(_FragmentThemeColor);
        ok.setOnClickListener(this);
        mTransactionClose = view.findViewById(R.id.mTransactionClose);
        mTransactionClose.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // This changes the host activity's window background, not the dialog's; the previous
        // background is restored in onDestroy.
        mHostBackground = getActivity().getWindow().getDecorView().getBackground();
        getActivity().getWindow().setBackgroundDrawable(back);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores whatever background was captured in onCreate, undoing the transparent one set
        // there.
        getActivity().getWindow().setBackgroundDrawable(mHostBackground);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.FarmerDiaryTheme);
        LayoutInflater localinflater = getActivity().getLayoutInflater().cloneInContext(ctw);//Ensure our theme gets applied
        view = localinflater.inflate(R.layout.transaction_menu, container, false);
        // Removes the dialog's title bar and makes its window transparent, so only the inflated
        // layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // Lets the Back key cancel the dialog without choosing anything.
        setCancelable(true);
        init();
        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case swaps in the matching AppStrings label; unknown ids leave the previous choice
        // untouched.
        switch (checkedId) {
            case R.id.mTransaction_Income_Expense:
                mTransactionCheck = AppStrings._Income_Expense;
                break;

            case R.id.mTransaction_Loan_Receipt_Repayment:
                mTransactionCheck = AppStrings._LoanReceipt_LaonPayment;
                break;

            case R.id.mTransaction_Loan_Issue_Return:
                mTransactionCheck = AppStrings._LoanIssue_LoanReturn;
                break;

            case R.id.mTransaction_Fixed_Deposit_withdraw:
                mTransactionCheck = AppStrings._FixedDeposit_Withdraw;
                break;
        }
    }

    /*Replace Transaction Fragment*/
    public void replaceTransactionFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        // Empties HomeActivity.mContainer, then replaces frame_container with the chosen screen.
        // The change uses slide animations, a fade transition and an unnamed back stack entry, so
        // Back returns to the previous screen.
        mContainer.removeAllViews();
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // The branches compare text, not ids, so a label that matches none of the four
                // falls to the snackbar.
                if (mTransactionCheck.equals(AppStrings._Income_Expense)) {
                    // Each branch dismisses the dialog before swapping the main fragment, so the
                    // picker does not stay over the new screen.
                    dismiss();
                    IncomeAndExpense mIncomeAndExpense = new IncomeAndExpense();
                    // Logs the dialog's arguments, which may be null, at error level.
                    Log.e("Transaction Dialog  =", getArguments() + "");
                    replaceTransactionFragment(getActivity(), mIncomeAndExpense);
                } else if (mTransactionCheck.equals(AppStrings._LoanReceipt_LaonPayment)) {
                    dismiss();
                    ReceiptAndRepayment_viewpager mReceiptAndRepayment = new ReceiptAndRepayment_viewpager();
                    replaceTransactionFragment(getActivity(), mReceiptAndRepayment);
                    Log.d("mTransactionCheck", " Two");
                } else if (mTransactionCheck.equals(AppStrings._LoanIssue_LoanReturn)) {
                    dismiss();
                    LoanIssueAndReturn_viewpager mLoanReceiptIssueViewpager = new LoanIssueAndReturn_viewpager();
                    replaceTransactionFragment(getActivity(), mLoanReceiptIssueViewpager);
                    Log.d("mTransactionCheck", " Three");
                } else if (mTransactionCheck.equals(AppStrings._FixedDeposit_Withdraw)) {
                    dismiss();
                    FixedDeposit_Withdraw_viewpager mFixedDeposit_Withdraw = new FixedDeposit_Withdraw_viewpager();
                    replaceTransactionFragment(getActivity(), mFixedDeposit_Withdraw);
                    Log.d("mTransactionCheck", " Four");
                } else {
                    // The snackbar is anchored to the OK button that was tapped, and the dialog
                    // stays open so the user can choose.
                    Utils.showSnackBar(v, getActivity().getString(R.string.please_select));
                }
                break;

            case R.id.mTransactionClose:
                // The close icon only dismisses; nothing is navigated to.
                dismiss();
                break;
        }
    }
}
