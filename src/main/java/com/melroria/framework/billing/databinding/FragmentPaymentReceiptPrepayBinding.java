/*
 * Exposes the views of the fragment_payment_receipt_prepay layout as typed fields, with two
 * included sections wrapped in their own binding objects. inflate creates the view tree and hands
 * its root to bind. bind finds each child in a fixed order, turns the two included children into
 * nested bindings, and throws naming the first ID that is absent. The private RelativeLayout root
 * is what getRoot returns.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentPaymentReceiptPrepayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built by bind from the child found at account_section; the included section's
   * views are reached through it, not as fields of this class.
   */
  @NonNull
  public final FragmentPaymentReceiptPostpayAccountSectionBinding accountSection;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSignUpForAutopay;

  @NonNull
  public final HeaderView incCloseHeader;

  /**
   * Same binding class that FragmentPaymentSubmitBinding uses for rlVerifyInfo, here applied to
   * the child at inc_thank_you_payment.
   */
  @NonNull
  public final IncVerifyConfirmPaymentInformationBinding incThankYouPayment;

  @NonNull
  public final TextView tvAnEmail;

  @NonNull
  public final TextView tvBeenMessage;

  @NonNull
  public final TextView tvSentTo;

  @NonNull
  public final TextView tvYourPaymentHas;

  /**
   * Private, so instances come only from bind after every search has succeeded.
   */
  private FragmentPaymentReceiptPrepayBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentPaymentReceiptPostpayAccountSectionBinding accountSection,
      @NonNull Button btnClose, @NonNull Button btnSignUpForAutopay,
      @NonNull HeaderView incCloseHeader,
      @NonNull IncVerifyConfirmPaymentInformationBinding incThankYouPayment,
      @NonNull TextView tvAnEmail, @NonNull TextView tvBeenMessage, @NonNull TextView tvSentTo,
      @NonNull TextView tvYourPaymentHas) {
    this.rootView = rootView;
    this.accountSection = accountSection;
    this.btnClose = btnClose;
    this.btnSignUpForAutopay = btnSignUpForAutopay;
    this.incCloseHeader = incCloseHeader;
    this.incThankYouPayment = incThankYouPayment;
    this.tvAnEmail = tvAnEmail;
    this.tvBeenMessage = tvBeenMessage;
    this.tvSentTo = tvSentTo;
    this.tvYourPaymentHas = tvYourPaymentHas;
  }

  /**
   * Returns the root as RelativeLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptPrepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptPrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the view passed to bind is the layout root; with
    // attachToParent true, parent must be non-null and keeps the view even if bind then throws.
    View root = inflater.inflate(R.layout.fragment_payment_receipt_prepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReceiptPrepayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.account_section;
      // Found as a plain View because only the nested binding needs its contents; a null here
      // reports account_section itself.
      View accountSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSection == null) {
        break missingId;
      }
      // The found child, not rootView, is passed to the nested bind, and this happens before
      // btn_close is searched.
      FragmentPaymentReceiptPostpayAccountSectionBinding binding_accountSection = FragmentPaymentReceiptPostpayAccountSectionBinding.bind(accountSection);

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_for_autopay;
      Button btnSignUpForAutopay = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpForAutopay == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      // Declared as HeaderView, so the layout must put that class at this ID or the assignment
      // throws ClassCastException.
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.inc_thank_you_payment;
      View incThankYouPayment = ViewBindings.findChildViewById(rootView, id);
      if (incThankYouPayment == null) {
        break missingId;
      }
      // Wrapped like account_section: the child found at inc_thank_you_payment becomes the root
      // handed to the nested binding.
      IncVerifyConfirmPaymentInformationBinding binding_incThankYouPayment = IncVerifyConfirmPaymentInformationBinding.bind(incThankYouPayment);

      id = R.id.tv_an_email;
      TextView tvAnEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAnEmail == null) {
        break missingId;
      }

      id = R.id.tv_been_message;
      TextView tvBeenMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBeenMessage == null) {
        break missingId;
      }

      id = R.id.tv_sent_to;
      TextView tvSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTo == null) {
        break missingId;
      }

      id = R.id.tv_your_payment_has;
      TextView tvYourPaymentHas = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPaymentHas == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all eight searches, so a root of
      // another class throws ClassCastException only once every child was found.
      return new FragmentPaymentReceiptPrepayBinding((RelativeLayout) rootView,
          binding_accountSection, btnClose, btnSignUpForAutopay, incCloseHeader,
          binding_incThankYouPayment, tvAnEmail, tvBeenMessage, tvSentTo, tvYourPaymentHas);
    }
    // For example, if tv_sent_to is missing, the six earlier searches succeed and the message ends
    // with <package>:id/tv_sent_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
