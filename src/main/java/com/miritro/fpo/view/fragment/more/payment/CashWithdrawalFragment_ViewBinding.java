/*
 * Connects the cash withdrawal fragment to its inflated layout by filling the fragment's view
 * fields from a root view. It also sends taps on the bank field, the submit area and the cancel
 * area to the fragment's single onViewClicked handler. The constructor must run on the UI thread
 * with the fragment's layout already inflated into source. unbind then reverses every assignment
 * and listener, and it may run only once per binding.
 */
package com.miritro.fpo.view.fragment.more.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.miritro.farmerproducerorg.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment it filled plus the three clickable views, so unbind can detach listeners
 * after the fragment's own fields are cleared.
 */
public class CashWithdrawalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that bindings
   * were already cleared.
   */
  private CashWithdrawalFragment target;

  /**
   * Kept apart from the fragment's field so the click listener can still be removed after unbind
   * has nulled that field.
   */
  private View viewWalletCwBankEditText;

  private View viewWalletCwSubmitRelativeLayout;

  private View viewWalletCwCancelRelativeLayout;

  /**
   * Each lookup searches source by resource id and fails if the view is absent or of the wrong
   * type. The quoted description names the field, and for clickable views the handler too, so a
   * failure points at the layout entry that does not match.
   */
  @UiThread
  public CashWithdrawalFragment_ViewBinding(final CashWithdrawalFragment target, View source) {
    this.target = target;

    View view;
    target.mLeftIconWalletRecharge = Utils.findRequiredViewAsType(source, R.id.left_icon_wallet_recharge, "field 'mLeftIconWalletRecharge'", CircleImageView.class);
    target.mWalletRechargeTextview = Utils.findRequiredViewAsType(source, R.id.wallet_recharge_textview, "field 'mWalletRechargeTextview'", TextView.class);
    target.mWalletBalanceAmountTextview = Utils.findRequiredViewAsType(source, R.id.wallet_balance_amount_textview, "field 'mWalletBalanceAmountTextview'", TextView.class);
    target.mWalletRechargecontentLinearlayout = Utils.findRequiredViewAsType(source, R.id.wallet_rechargecontentLinearlayout, "field 'mWalletRechargecontentLinearlayout'", LinearLayout.class);
    target.mCongratulationCard = Utils.findRequiredViewAsType(source, R.id.congratulation_card, "field 'mCongratulationCard'", CardView.class);
    // The bank field is fetched as a plain View and then cast, because that one object needs both
    // a typed field on the fragment and a click listener. The two other clickable views follow the
    // same pattern.
    view = Utils.findRequiredView(source, R.id.wallet_cw_bank_editText, "field 'mWalletCwBankEditText' and method 'onViewClicked'");
    target.mWalletCwBankEditText = Utils.castView(view, R.id.wallet_cw_bank_editText, "field 'mWalletCwBankEditText'", EditText.class);
    viewWalletCwBankEditText = view;
    // All three listeners call the same onViewClicked with the tapped view, so the fragment must
    // tell them apart by the view's id. The debouncing base class ignores quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWalletCwBankTextInputLayout = Utils.findRequiredViewAsType(source, R.id.wallet_cw_bank_textInputLayout, "field 'mWalletCwBankTextInputLayout'", TextInputLayout.class);
    target.mFragmentWalletCwBankLayout = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_cw_bank_layout, "field 'mFragmentWalletCwBankLayout'", LinearLayout.class);
    target.mWalletCwAadhaarNumberEditText = Utils.findRequiredViewAsType(source, R.id.wallet_cw_aadhaar_number_editText, "field 'mWalletCwAadhaarNumberEditText'", EditText.class);
    target.mWalletCwAadhaarNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.wallet_cw_aadhaar_number_textInputLayout, "field 'mWalletCwAadhaarNumberTextInputLayout'", TextInputLayout.class);
    target.mFragmentWalletCwAadhaarNumberLayout = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_cw_aadhaar_number_layout, "field 'mFragmentWalletCwAadhaarNumberLayout'", LinearLayout.class);
    target.mWalletCwNameEditText = Utils.findRequiredViewAsType(source, R.id.wallet_cw_name_editText, "field 'mWalletCwNameEditText'", EditText.class);
    target.mWalletCwNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.wallet_cw_name_textInputLayout, "field 'mWalletCwNameTextInputLayout'", TextInputLayout.class);
    target.mFragmentWalletCwNameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_cw_name_layout, "field 'mFragmentWalletCwNameLayout'", LinearLayout.class);
    target.mWalletCwAmountEditText = Utils.findRequiredViewAsType(source, R.id.wallet_cw_amount_editText, "field 'mWalletCwAmountEditText'", EditText.class);
    target.mWalletCwAmountTextInputLayout = Utils.findRequiredViewAsType(source, R.id.wallet_cw_amount_textInputLayout, "field 'mWalletCwAmountTextInputLayout'", TextInputLayout.class);
    target.mFragmentWalletCwAmountLayout = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_cw_amount_layout, "field 'mFragmentWalletCwAmountLayout'", LinearLayout.class);
    target.mFingerprintScanImagebtn = Utils.findRequiredViewAsType(source, R.id.fingerprint_scan_imagebtn, "field 'mFingerprintScanImagebtn'", ImageButton.class);
    target.mAddFingerprintImageLayout = Utils.findRequiredViewAsType(source, R.id.add_fingerprint_image_layout, "field 'mAddFingerprintImageLayout'", LinearLayout.class);
    target.mWalletCwSubmitTextView = Utils.findRequiredViewAsType(source, R.id.wallet_cw_submit_TextView, "field 'mWalletCwSubmitTextView'", TextView.class);
    // Submit area: bound both as a typed RelativeLayout field and as a click source for
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.wallet_cw_submit_RelativeLayout, "field 'mWalletCwSubmitRelativeLayout' and method 'onViewClicked'");
    target.mWalletCwSubmitRelativeLayout = Utils.castView(view, R.id.wallet_cw_submit_RelativeLayout, "field 'mWalletCwSubmitRelativeLayout'", RelativeLayout.class);
    viewWalletCwSubmitRelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWalletCwCancelTextView = Utils.findRequiredViewAsType(source, R.id.wallet_cw_cancel_TextView, "field 'mWalletCwCancelTextView'", TextView.class);
    // Cancel area: same wiring as submit, sharing the one handler.
    view = Utils.findRequiredView(source, R.id.wallet_cw_cancel_RelativeLayout, "field 'mWalletCwCancelRelativeLayout' and method 'onViewClicked'");
    target.mWalletCwCancelRelativeLayout = Utils.castView(view, R.id.wallet_cw_cancel_RelativeLayout, "field 'mWalletCwCancelRelativeLayout'", RelativeLayout.class);
    viewWalletCwCancelRelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every view field on the fragment and detaches all three listeners, so the fragment no
   * longer references the layout's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CashWithdrawalFragment target = this.target;
    // A second call fails here instead of silently dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its fragment reference before clearing fields, so any later unbind call
    // fails fast.
    this.target = null;

    target.mLeftIconWalletRecharge = null;
    target.mWalletRechargeTextview = null;
    target.mWalletBalanceAmountTextview = null;
    target.mWalletRechargecontentLinearlayout = null;
    target.mCongratulationCard = null;
    target.mWalletCwBankEditText = null;
    target.mWalletCwBankTextInputLayout = null;
    target.mFragmentWalletCwBankLayout = null;
    target.mWalletCwAadhaarNumberEditText = null;
    target.mWalletCwAadhaarNumberTextInputLayout = null;
    target.mFragmentWalletCwAadhaarNumberLayout = null;
    target.mWalletCwNameEditText = null;
    target.mWalletCwNameTextInputLayout = null;
    target.mFragmentWalletCwNameLayout = null;
    target.mWalletCwAmountEditText = null;
    target.mWalletCwAmountTextInputLayout = null;
    target.mFragmentWalletCwAmountLayout = null;
    target.mFingerprintScanImagebtn = null;
    target.mAddFingerprintImageLayout = null;
    target.mWalletCwSubmitTextView = null;
    target.mWalletCwSubmitRelativeLayout = null;
    target.mWalletCwCancelTextView = null;
    target.mWalletCwCancelRelativeLayout = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops the views
    // from keeping the fragment reachable.
    viewWalletCwBankEditText.setOnClickListener(null);
    viewWalletCwBankEditText = null;
    viewWalletCwSubmitRelativeLayout.setOnClickListener(null);
    viewWalletCwSubmitRelativeLayout = null;
    viewWalletCwCancelRelativeLayout.setOnClickListener(null);
    viewWalletCwCancelRelativeLayout = null;
  }
}
