/*
 * Holds typed references to the views of the post-pay payment screen so a fragment can reach them
 * without looking each one up again. The inflate methods create the layout from
 * fragment_payment_post_pay and pass its root to bind. bind finds each required child by id, wraps
 * the two included sub-layouts in their own binding classes, and builds the instance through the
 * private constructor. If any required id is absent, bind throws a NullPointerException that names
 * that resource. Every field is final and set once, so an instance stays tied to the one view tree
 * it was bound to.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentPaymentPostPayBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to ConstraintLayout, so the layout's top element must
   * stay a ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a plain view: bind wraps the included view in its own binding, so its children are reached
   * through this object's fields.
   */
  @NonNull
  public final AccountSelectorBinding accountSelectorLayout;

  @NonNull
  public final Button btnRemovePaymentMethod;

  @NonNull
  public final Button btnUpdatePaymentMethod;

  /**
   * Another nested binding, built from the included view found under the care_donation id.
   */
  @NonNull
  public final ViewRoundupDonationLayoutBinding careDonation;

  @NonNull
  public final Button continueBttn;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final EditText etOtherAmount;

  @NonNull
  public final ImageView imageViewPastDue;

  /**
   * Declared as the custom HeaderView type. The element with this id in the layout must be that
   * class, or the generic lookup in bind fails its cast when it assigns the result.
   */
  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final ImageView ivOpenCalendar;

  @NonNull
  public final TextView lastpaymentLabel;

  @NonNull
  public final LinearLayout llAmountDue;

  @NonNull
  public final LinearLayout llOtherAmount;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentMethod2;

  @NonNull
  public final LinearLayout llRemoveUpdateLayout;

  /**
   * Typed as ConstraintLayout even though its siblings with the same prefix are LinearLayouts. The
   * field type and the layout's element type must change together.
   */
  @NonNull
  public final ConstraintLayout llTotalBalance;

  @NonNull
  public final LinearLayout llayoutOtherAmount;

  @NonNull
  public final TextView otherAmountText;

  /**
   * Uses the shared StyledTextView type rather than TextView, so callers get that class's API. The
   * layout must declare the same class for this id.
   */
  @NonNull
  public final StyledTextView pastDueContent;

  @NonNull
  public final StyledTextView pastDueContentTitle;

  @NonNull
  public final LinearLayout paymentDate;

  @NonNull
  public final LinearLayout paypalBtn;

  @NonNull
  public final TextView postpayAmtDue;

  @NonNull
  public final TextView postpayLastpaymentAmount;

  @NonNull
  public final TextView postpayLastpaymentDate;

  @NonNull
  public final RadioButton rbOtherAmount;

  @NonNull
  public final RadioButton rbTotalBalance;

  @NonNull
  public final TextView todaysDate;

  @NonNull
  public final TextView totalBalanceAmount;

  @NonNull
  public final TextView totalBalanceText;

  @NonNull
  public final TextView tvChoosePaymentMethod;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final StyledTextView tvNoOnlinePayments;

  private FragmentPaymentPostPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountSelectorBinding accountSelectorLayout,
      @NonNull Button btnRemovePaymentMethod, @NonNull Button btnUpdatePaymentMethod,
      @NonNull ViewRoundupDonationLayoutBinding careDonation, @NonNull Button continueBttn,
      @NonNull TextView dueDate, @NonNull EditText etOtherAmount,
      @NonNull ImageView imageViewPastDue, @NonNull HeaderView incCloseHeader,
      @NonNull ImageView ivOpenCalendar, @NonNull TextView lastpaymentLabel,
      @NonNull LinearLayout llAmountDue, @NonNull LinearLayout llOtherAmount,
      @NonNull LinearLayout llPaymentMethod, @NonNull LinearLayout llPaymentMethod2,
      @NonNull LinearLayout llRemoveUpdateLayout, @NonNull ConstraintLayout llTotalBalance,
      @NonNull LinearLayout llayoutOtherAmount, @NonNull TextView otherAmountText,
      @NonNull StyledTextView pastDueContent, @NonNull StyledTextView pastDueContentTitle,
      @NonNull LinearLayout paymentDate, @NonNull LinearLayout paypalBtn,
      @NonNull TextView postpayAmtDue, @NonNull TextView postpayLastpaymentAmount,
      @NonNull TextView postpayLastpaymentDate, @NonNull RadioButton rbOtherAmount,
      @NonNull RadioButton rbTotalBalance, @NonNull TextView todaysDate,
      @NonNull TextView totalBalanceAmount, @NonNull TextView totalBalanceText,
      @NonNull TextView tvChoosePaymentMethod, @NonNull TextView tvExpDate, @NonNull TextView tvName,
      @NonNull StyledTextView tvNoOnlinePayments) {
    this.rootView = rootView;
    this.accountSelectorLayout = accountSelectorLayout;
    this.btnRemovePaymentMethod = btnRemovePaymentMethod;
    this.btnUpdatePaymentMethod = btnUpdatePaymentMethod;
    this.careDonation = careDonation;
    this.continueBttn = continueBttn;
    this.dueDate = dueDate;
    this.etOtherAmount = etOtherAmount;
    this.imageViewPastDue = imageViewPastDue;
    this.incCloseHeader = incCloseHeader;
    this.ivOpenCalendar = ivOpenCalendar;
    this.lastpaymentLabel = lastpaymentLabel;
    this.llAmountDue = llAmountDue;
    this.llOtherAmount = llOtherAmount;
    this.llPaymentMethod = llPaymentMethod;
    this.llPaymentMethod2 = llPaymentMethod2;
    this.llRemoveUpdateLayout = llRemoveUpdateLayout;
    this.llTotalBalance = llTotalBalance;
    this.llayoutOtherAmount = llayoutOtherAmount;
    this.otherAmountText = otherAmountText;
    this.pastDueContent = pastDueContent;
    this.pastDueContentTitle = pastDueContentTitle;
    this.paymentDate = paymentDate;
    this.paypalBtn = paypalBtn;
    this.postpayAmtDue = postpayAmtDue;
    this.postpayLastpaymentAmount = postpayLastpaymentAmount;
    this.postpayLastpaymentDate = postpayLastpaymentDate;
    this.rbOtherAmount = rbOtherAmount;
    this.rbTotalBalance = rbTotalBalance;
    this.todaysDate = todaysDate;
    this.totalBalanceAmount = totalBalanceAmount;
    this.totalBalanceText = totalBalanceText;
    this.tvChoosePaymentMethod = tvChoosePaymentMethod;
    this.tvExpDate = tvExpDate;
    this.tvName = tvName;
    this.tvNoOnlinePayments = tvNoOnlinePayments;
  }

  /**
   * Satisfies ViewBinding by returning the top-level view, which the host shows as the screen's
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPostPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and layout parameters on the root element have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPostPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing the parent still lets the root's layout parameters be
    // created. Attaching at this point would make LayoutInflater return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_payment_post_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child id throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentPostPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this labeled block. That skips the return and falls through
    // to the exception, so the first missing id stops all later lookups.
    missingId: {
      id = R.id.accountSelectorLayout;
      // Searches the views under rootView for this id and returns null when none matches. The
      // result is a plain View here because it is handed straight to a nested bind.
      View accountSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included view and can throw for its own
      // missing children before the checks below run.
      AccountSelectorBinding binding_accountSelectorLayout = AccountSelectorBinding.bind(accountSelectorLayout);

      id = R.id.btn_remove_payment_method;
      // The lookup is generic, so the returned view is cast to the declared type when it is
      // assigned. A view with the right id but the wrong class throws ClassCastException here, not
      // the missing-id error.
      Button btnRemovePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_update_payment_method;
      Button btnUpdatePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePaymentMethod == null) {
        break missingId;
      }

      id = R.id.care_donation;
      View careDonation = ViewBindings.findChildViewById(rootView, id);
      if (careDonation == null) {
        break missingId;
      }
      // Same pattern as the account selector. A failure inside this nested bind comes from that
      // class, not from the labeled block.
      ViewRoundupDonationLayoutBinding binding_careDonation = ViewRoundupDonationLayoutBinding.bind(careDonation);

      id = R.id.continue_bttn;
      Button continueBttn = ViewBindings.findChildViewById(rootView, id);
      if (continueBttn == null) {
        break missingId;
      }

      id = R.id.due_date;
      // Example: if due_date is absent, the five checks above pass, id is left holding
      // R.id.due_date, and the break leads to the message "Missing required view with ID: "
      // followed by that id's full resource name.
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.et_other_amount;
      EditText etOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOtherAmount == null) {
        break missingId;
      }

      id = R.id.imageView_pastDue;
      ImageView imageViewPastDue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPastDue == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.iv_open_calendar;
      ImageView ivOpenCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCalendar == null) {
        break missingId;
      }

      id = R.id.lastpayment_label;
      TextView lastpaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastpaymentLabel == null) {
        break missingId;
      }

      id = R.id.ll_amount_due;
      LinearLayout llAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (llAmountDue == null) {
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

      id = R.id.ll_total_balance;
      // The assignment casts to ConstraintLayout, so this element's tag in the layout must match
      // the field type exactly.
      ConstraintLayout llTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (llTotalBalance == null) {
        break missingId;
      }

      id = R.id.llayout_other_amount;
      LinearLayout llayoutOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (llayoutOtherAmount == null) {
        break missingId;
      }

      id = R.id.other_amount_text;
      TextView otherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountText == null) {
        break missingId;
      }

      id = R.id.past_due_content;
      // Same cast rule with a custom class: the element for past_due_content must be a
      // StyledTextView.
      StyledTextView pastDueContent = ViewBindings.findChildViewById(rootView, id);
      if (pastDueContent == null) {
        break missingId;
      }

      id = R.id.past_due_content_title;
      StyledTextView pastDueContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (pastDueContentTitle == null) {
        break missingId;
      }

      id = R.id.payment_date;
      LinearLayout paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paypal_btn;
      LinearLayout paypalBtn = ViewBindings.findChildViewById(rootView, id);
      if (paypalBtn == null) {
        break missingId;
      }

      id = R.id.postpay_amt_due;
      TextView postpayAmtDue = ViewBindings.findChildViewById(rootView, id);
      if (postpayAmtDue == null) {
        break missingId;
      }

      id = R.id.postpay_lastpaymentAmount;
      TextView postpayLastpaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (postpayLastpaymentAmount == null) {
        break missingId;
      }

      id = R.id.postpay_lastpaymentDate;
      TextView postpayLastpaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (postpayLastpaymentDate == null) {
        break missingId;
      }

      id = R.id.rb_other_amount;
      RadioButton rbOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherAmount == null) {
        break missingId;
      }

      id = R.id.rb_total_balance;
      RadioButton rbTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbTotalBalance == null) {
        break missingId;
      }

      id = R.id.todays_date;
      TextView todaysDate = ViewBindings.findChildViewById(rootView, id);
      if (todaysDate == null) {
        break missingId;
      }

      id = R.id.total_balance_amount;
      TextView totalBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceAmount == null) {
        break missingId;
      }

      id = R.id.total_balance_text;
      TextView totalBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_choose_payment_method;
      TextView tvChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_online_payments;
      // This is the last lookup. Reaching the return below means every required id was found and
      // every nested bind succeeded.
      StyledTextView tvNoOnlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOnlinePayments == null) {
        break missingId;
      }

      // The cast is why callers must pass a ConstraintLayout root. Any other View type throws
      // ClassCastException even when all children are present. Argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new FragmentPaymentPostPayBinding((ConstraintLayout) rootView,
          binding_accountSelectorLayout, btnRemovePaymentMethod, btnUpdatePaymentMethod,
          binding_careDonation, continueBttn, dueDate, etOtherAmount, imageViewPastDue,
          incCloseHeader, ivOpenCalendar, lastpaymentLabel, llAmountDue, llOtherAmount,
          llPaymentMethod, llPaymentMethod2, llRemoveUpdateLayout, llTotalBalance,
          llayoutOtherAmount, otherAmountText, pastDueContent, pastDueContentTitle, paymentDate,
          paypalBtn, postpayAmtDue, postpayLastpaymentAmount, postpayLastpaymentDate, rbOtherAmount,
          rbTotalBalance, todaysDate, totalBalanceAmount, totalBalanceText, tvChoosePaymentMethod,
          tvExpDate, tvName, tvNoOnlinePayments);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal for callers. Code that binds optional layouts
    // must catch it or make sure every listed id exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
