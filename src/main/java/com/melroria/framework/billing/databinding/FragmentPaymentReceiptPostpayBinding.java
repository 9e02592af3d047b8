/*
 * Binds the fragment_payment_receipt_postpay layout, a ScrollView holding a header, a close button
 * and three sections. bind finds each child by id. For the account, confirmation and promo
 * sections it hands the found view to that section's own bind, so one call resolves the whole
 * receipt tree. The section bindings are then reached through this object's fields. inflate only
 * creates the tree and defers to bind.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.databinding.LayoutHbeDodPromoBinding;
import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentPaymentReceiptPostpayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the account section's binding, whose views are looked up inside the view with id
   * account_section.
   */
  @NonNull
  public final FragmentPaymentReceiptPostpayAccountSectionBinding accountSection;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FragmentPaymentReceiptPostpayConfirmationSectionBinding confirmationSection;

  @NonNull
  public final HeaderView paymentReceiptPostpayHeader;

  /**
   * A binding from the account module's LayoutHbeDodPromoBinding, wrapping the last section that
   * bind finds.
   */
  @NonNull
  public final LayoutHbeDodPromoBinding vivintBundleSection;

  private FragmentPaymentReceiptPostpayBinding(@NonNull ScrollView rootView,
      @NonNull FragmentPaymentReceiptPostpayAccountSectionBinding accountSection,
      @NonNull Button btnClose,
      @NonNull FragmentPaymentReceiptPostpayConfirmationSectionBinding confirmationSection,
      @NonNull HeaderView paymentReceiptPostpayHeader,
      @NonNull LayoutHbeDodPromoBinding vivintBundleSection) {
    this.rootView = rootView;
    this.accountSection = accountSection;
    this.btnClose = btnClose;
    this.confirmationSection = confirmationSection;
    this.paymentReceiptPostpayHeader = paymentReceiptPostpayHeader;
    this.vivintBundleSection = vivintBundleSection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, if given, only supplies layout params for the
    // ScrollView root.
    View root = inflater.inflate(R.layout.fragment_payment_receipt_postpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. Whichever fails first leaves its value in id and ends the block
    // early.
    missingId: {
      id = R.id.account_section;
      View accountSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSection == null) {
        break missingId;
      }
      // Built right after its lookup succeeds. A missing view inside the account section therefore
      // throws from that nested bind before btn_close is even checked.
      FragmentPaymentReceiptPostpayAccountSectionBinding binding_accountSection = FragmentPaymentReceiptPostpayAccountSectionBinding.bind(accountSection);

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.confirmation_section;
      View confirmationSection = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSection == null) {
        break missingId;
      }
      FragmentPaymentReceiptPostpayConfirmationSectionBinding binding_confirmationSection = FragmentPaymentReceiptPostpayConfirmationSectionBinding.bind(confirmationSection);

      id = R.id.payment_receipt_postpay_header;
      HeaderView paymentReceiptPostpayHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceiptPostpayHeader == null) {
        break missingId;
      }

      id = R.id.vivint_bundle_section;
      View vivintBundleSection = ViewBindings.findChildViewById(rootView, id);
      if (vivintBundleSection == null) {
        break missingId;
      }
      // The promo section follows the same pattern, but its binding class comes from the account
      // module's databinding package.
      LayoutHbeDodPromoBinding binding_vivintBundleSection = LayoutHbeDodPromoBinding.bind(vivintBundleSection);

      // Requires the root to be a ScrollView. All three section bindings are already complete at
      // this point.
      return new FragmentPaymentReceiptPostpayBinding((ScrollView) rootView, binding_accountSection,
          btnClose, binding_confirmationSection, paymentReceiptPostpayHeader,
          binding_vivintBundleSection);
    }
    // Reached only by a break, so id is the first direct lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
