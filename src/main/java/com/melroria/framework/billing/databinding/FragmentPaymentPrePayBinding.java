/*
 * Holds typed references to the views of the fragment_payment_pre_pay layout so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by resource ID, wraps the included account-selector view in
 * its own binding, and passes everything to the private constructor. A binding is only built once
 * every lookup succeeds, so every public field is non-null. A single missing view aborts the whole
 * bind with an exception that names its ID.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final and set
 * once, so a binding fixes the views found at bind time and never looks them up again.
 */
public final class FragmentPaymentPrePayBinding implements ViewBinding {
  /**
   * This is the root handed to bind. bind casts it to ConstraintLayout, so a layout whose root is
   * another view type fails with ClassCastException at construction rather than with the
   * missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding object, not a view. bind finds the view with this ID and passes it to
   * AccountSelectorBinding.bind, then stores whatever binding that call returns.
   */
  @NonNull
  public final AccountSelectorBinding accountSelectorLayout;

  @NonNull
  public final Button btnRemovePaymentMethod;

  @NonNull
  public final Button btnUpdatePaymentMethod;

  @NonNull
  public final Button continueBttn;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final ConstraintLayout lastPaymentLayout;

  @NonNull
  public final TextView lastPaymentReceivedAmount;

  @NonNull
  public final TextView lastPaymentReceivedDate;

  @NonNull
  public final TextView lastPaymentReceivedTitle;

  @NonNull
  public final LinearLayout ll2wk;

  @NonNull
  public final LinearLayout ll4wk;

  @NonNull
  public final LinearLayout llDiscn;

  @NonNull
  public final LinearLayout llOtherAmount;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentMethod2;

  @NonNull
  public final LinearLayout llRemoveUpdateLayout;

  @NonNull
  public final LinearLayout paypalBtn;

  @NonNull
  public final RadioButton rbDiscnAmount;

  @NonNull
  public final RadioButton rbFourweeksAmount;

  @NonNull
  public final RadioButton rbOtherAmount;

  @NonNull
  public final RadioButton rbTwoweeksAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAutopayInfo;

  @NonNull
  public final TextView tvChoosePaymentMethod;

  @NonNull
  public final TextView tvDiscnAmount;

  @NonNull
  public final TextView tvDiscnLabel;

  @NonNull
  public final TextView tvDiscnLabel2;

  @NonNull
  public final TextView tvEditOtherAmount;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvFourweeksAmount;

  @NonNull
  public final TextView tvFourweeksAmountLabel;

  @NonNull
  public final TextView tvFourweeksRange;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as StyledTextView rather than TextView. If the view under this ID were a plain
   * TextView, the typed assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final StyledTextView tvNoOnlinePayments;

  @NonNull
  public final TextView tvOtherAmount;

  @NonNull
  public final TextView tvOtherPaymentEstimateMessage;

  @NonNull
  public final TextView tvOtherRange;

  @NonNull
  public final TextView tvPaymentEstimateMessage;

  @NonNull
  public final TextView tvSelectPaymentMethod;

  @NonNull
  public final TextView tvTwoweeksAmount;

  @NonNull
  public final TextView tvTwoweeksAmountLabel;

  @NonNull
  public final TextView tvTwoweeksRange;

  /**
   * Only stores its arguments and checks none of them. bind has already rejected every null before
   * calling this, and that is why the constructor is private.
   */
  private FragmentPaymentPrePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountSelectorBinding accountSelectorLayout,
      @NonNull Button btnRemovePaymentMethod, @NonNull Button btnUpdatePaymentMethod,
      @NonNull Button continueBttn, @NonNull EditText etAmount,
      @NonNull HeaderView incCloseHeader, @NonNull ConstraintLayout lastPaymentLayout,
      @NonNull TextView lastPaymentReceivedAmount, @NonNull TextView lastPaymentReceivedDate,
      @NonNull TextView lastPaymentReceivedTitle, @NonNull LinearLayout ll2wk,
      @NonNull LinearLayout ll4wk, @NonNull LinearLayout llDiscn,
      @NonNull LinearLayout llOtherAmount, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llPaymentMethod2, @NonNull LinearLayout llRemoveUpdateLayout,
      @NonNull LinearLayout paypalBtn, @NonNull RadioButton rbDiscnAmount,
      @NonNull RadioButton rbFourweeksAmount, @NonNull RadioButton rbOtherAmount,
      @NonNull RadioButton rbTwoweeksAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvAutopayInfo, @NonNull TextView tvChoosePaymentMethod,
      @NonNull TextView tvDiscnAmount, @NonNull TextView tvDiscnLabel,
      @NonNull TextView tvDiscnLabel2, @NonNull TextView tvEditOtherAmount,
      @NonNull TextView tvExpDate, @NonNull TextView tvFourweeksAmount,
      @NonNull TextView tvFourweeksAmountLabel, @NonNull TextView tvFourweeksRange,
      @NonNull TextView tvName, @NonNull StyledTextView tvNoOnlinePayments,
      @NonNull TextView tvOtherAmount, @NonNull TextView tvOtherPaymentEstimateMessage,
      @NonNull TextView tvOtherRange, @NonNull TextView tvPaymentEstimateMessage,
      @NonNull TextView tvSelectPaymentMethod, @NonNull TextView tvTwoweeksAmount,
      @NonNull TextView tvTwoweeksAmountLabel, @NonNull TextView tvTwoweeksRange) {
    this.rootView = rootView;
    this.accountSelectorLayout = accountSelectorLayout;
    this.btnRemovePaymentMethod = btnRemovePaymentMethod;
    this.btnUpdatePaymentMethod = btnUpdatePaymentMethod;
    this.continueBttn = continueBttn;
    this.etAmount = etAmount;
    this.incCloseHeader = incCloseHeader;
    this.lastPaymentLayout = lastPaymentLayout;
    this.lastPaymentReceivedAmount = lastPaymentReceivedAmount;
    this.lastPaymentReceivedDate = lastPaymentReceivedDate;
    this.lastPaymentReceivedTitle = lastPaymentReceivedTitle;
    this.ll2wk = ll2wk;
    this.ll4wk = ll4wk;
    this.llDiscn = llDiscn;
    this.llOtherAmount = llOtherAmount;
    this.llPaymentMethod = llPaymentMethod;
    this.llPaymentMethod2 = llPaymentMethod2;
    this.llRemoveUpdateLayout = llRemoveUpdateLayout;
    this.paypalBtn = paypalBtn;
    this.rbDiscnAmount = rbDiscnAmount;
    this.rbFourweeksAmount = rbFourweeksAmount;
    this.rbOtherAmount = rbOtherAmount;
    this.rbTwoweeksAmount = rbTwoweeksAmount;
    this.tvAmount = tvAmount;
    this.tvAutopayInfo = tvAutopayInfo;
    this.tvChoosePaymentMethod = tvChoosePaymentMethod;
    this.tvDiscnAmount = tvDiscnAmount;
    this.tvDiscnLabel = tvDiscnLabel;
    this.tvDiscnLabel2 = tvDiscnLabel2;
    this.tvEditOtherAmount = tvEditOtherAmount;
    this.tvExpDate = tvExpDate;
    this.tvFourweeksAmount = tvFourweeksAmount;
    this.tvFourweeksAmountLabel = tvFourweeksAmountLabel;
    this.tvFourweeksRange = tvFourweeksRange;
    this.tvName = tvName;
    this.tvNoOnlinePayments = tvNoOnlinePayments;
    this.tvOtherAmount = tvOtherAmount;
    this.tvOtherPaymentEstimateMessage = tvOtherPaymentEstimateMessage;
    this.tvOtherRange = tvOtherRange;
    this.tvPaymentEstimateMessage = tvPaymentEstimateMessage;
    this.tvSelectPaymentMethod = tvSelectPaymentMethod;
    this.tvTwoweeksAmount = tvTwoweeksAmount;
    this.tvTwoweeksAmountLabel = tvTwoweeksAmountLabel;
    this.tvTwoweeksRange = tvTwoweeksRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentPaymentPrePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, addView is
   * invoked on parent, so a null parent raises NullPointerException.
   */
  @NonNull
  public static FragmentPaymentPrePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies the root's
    // layout params. This way the returned view is the layout's own root, not parent, and that is
    // what bind must receive. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_payment_pre_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, possibly after the root has already been
    // added to parent by the step above.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's children. The lookups run in a fixed order,
   * and the first ID that is not found stops the scan, so later IDs are never checked.
   */
  @NonNull
  public static FragmentPaymentPrePayBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break and
    // fall through to the error code at the end, without nesting each check.
    missingId: {
      id = R.id.accountSelectorLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, so every ID
      // looked up here must belong to a child somewhere below the root.
      View accountSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. If it throws for a view missing inside
      // the included layout, the exception comes from that call and not from the error path of
      // this block.
      AccountSelectorBinding binding_accountSelectorLayout = AccountSelectorBinding.bind(accountSelectorLayout);

      // Every step from here repeats one pattern: set id, look the view up, break on null. As a
      // result, id always names the view that was not found when the block is left early.
      id = R.id.btn_remove_payment_method;
      Button btnRemovePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_update_payment_method;
      Button btnUpdatePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePaymentMethod == null) {
        break missingId;
      }

      id = R.id.continue_bttn;
      Button continueBttn = ViewBindings.findChildViewById(rootView, id);
      if (continueBttn == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      // The declared variable type decides the cast, so a view with this ID that is not a
      // HeaderView fails with ClassCastException instead of the missing-view message.
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.last_payment_layout;
      ConstraintLayout lastPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentLayout == null) {
        break missingId;
      }

      id = R.id.last_payment_received_amount;
      TextView lastPaymentReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentReceivedAmount == null) {
        break missingId;
      }

      id = R.id.last_payment_received_date;
      TextView lastPaymentReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentReceivedDate == null) {
        break missingId;
      }

      id = R.id.last_payment_received_title;
      TextView lastPaymentReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentReceivedTitle == null) {
        break missingId;
      }

      id = R.id.ll_2wk;
      LinearLayout ll2wk = ViewBindings.findChildViewById(rootView, id);
      if (ll2wk == null) {
        break missingId;
      }

      id = R.id.ll_4wk;
      LinearLayout ll4wk = ViewBindings.findChildViewById(rootView, id);
      if (ll4wk == null) {
        break missingId;
      }

      id = R.id.ll_discn;
      LinearLayout llDiscn = ViewBindings.findChildViewById(rootView, id);
      if (llDiscn == null) {
        break missingId;
      }

      id = R.id.ll_other_amount;
      LinearLayout llOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (llOtherAmount == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_payment_method2;
      LinearLayout llPaymentMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod2 == null) {
        break missingId;
      }

      id = R.id.ll_remove_update_layout;
      LinearLayout llRemoveUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveUpdateLayout == null) {
        break missingId;
      }

      id = R.id.paypal_btn;
      LinearLayout paypalBtn = ViewBindings.findChildViewById(rootView, id);
      if (paypalBtn == null) {
        break missingId;
      }

      id = R.id.rb_discn_amount;
      RadioButton rbDiscnAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscnAmount == null) {
        break missingId;
      }

      id = R.id.rb_fourweeks_amount;
      RadioButton rbFourweeksAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbFourweeksAmount == null) {
        break missingId;
      }

      id = R.id.rb_other_amount;
      RadioButton rbOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherAmount == null) {
        break missingId;
      }

      id = R.id.rb_twoweeks_amount;
      RadioButton rbTwoweeksAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoweeksAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_autopay_info;
      TextView tvAutopayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayInfo == null) {
        break missingId;
      }

      id = R.id.tv_choose_payment_method;
      TextView tvChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_discn_amount;
      TextView tvDiscnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscnAmount == null) {
        break missingId;
      }

      id = R.id.tv_discn_label;
      TextView tvDiscnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscnLabel == null) {
        break missingId;
      }

      id = R.id.tv_discn_label_2;
      TextView tvDiscnLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscnLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_edit_other_amount;
      TextView tvEditOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOtherAmount == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_fourweeks_amount;
      TextView tvFourweeksAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFourweeksAmount == null) {
        break missingId;
      }

      id = R.id.tv_fourweeks_amount_label;
      TextView tvFourweeksAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFourweeksAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_fourweeks_range;
      TextView tvFourweeksRange = ViewBindings.findChildViewById(rootView, id);
      if (tvFourweeksRange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noOnline_payments;
      // As with the header above, the StyledTextView type of this variable means a view of another
      // class under tv_noOnline_payments fails with a cast error rather than a null.
      StyledTextView tvNoOnlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOnlinePayments == null) {
        break missingId;
      }

      id = R.id.tv_other_amount;
      TextView tvOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAmount == null) {
        break missingId;
      }

      id = R.id.tv_other_payment_estimate_message;
      TextView tvOtherPaymentEstimateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPaymentEstimateMessage == null) {
        break missingId;
      }

      id = R.id.tv_other_range;
      TextView tvOtherRange = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRange == null) {
        break missingId;
      }

      id = R.id.tv_payment_estimate_message;
      TextView tvPaymentEstimateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentEstimateMessage == null) {
        break missingId;
      }

      id = R.id.tv_select_payment_method;
      TextView tvSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_twoweeks_amount;
      TextView tvTwoweeksAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoweeksAmount == null) {
        break missingId;
      }

      id = R.id.tv_twoweeks_amount_label;
      TextView tvTwoweeksAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoweeksAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_twoweeks_range;
      TextView tvTwoweeksRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoweeksRange == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The argument order must match the constructor's
      // parameter list exactly. Many neighbouring parameters share a type (TextView, LinearLayout,
      // RadioButton), so a swap would still compile but wire the wrong view to a field.
      return new FragmentPaymentPrePayBinding((ConstraintLayout) rootView, binding_accountSelectorLayout,
          btnRemovePaymentMethod, btnUpdatePaymentMethod, continueBttn, etAmount, incCloseHeader,
          lastPaymentLayout, lastPaymentReceivedAmount, lastPaymentReceivedDate,
          lastPaymentReceivedTitle, ll2wk, ll4wk, llDiscn, llOtherAmount, llPaymentMethod,
          llPaymentMethod2, llRemoveUpdateLayout, paypalBtn, rbDiscnAmount, rbFourweeksAmount,
          rbOtherAmount, rbTwoweeksAmount, tvAmount, tvAutopayInfo, tvChoosePaymentMethod,
          tvDiscnAmount, tvDiscnLabel, tvDiscnLabel2, tvEditOtherAmount, tvExpDate,
          tvFourweeksAmount, tvFourweeksAmountLabel, tvFourweeksRange, tvName, tvNoOnlinePayments,
          tvOtherAmount, tvOtherPaymentEstimateMessage, tvOtherRange, tvPaymentEstimateMessage,
          tvSelectPaymentMethod, tvTwoweeksAmount, tvTwoweeksAmountLabel, tvTwoweeksRange);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName expands it to the package:type/entry form, so a failed tv_name lookup yields
    // a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, and no partly built binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
