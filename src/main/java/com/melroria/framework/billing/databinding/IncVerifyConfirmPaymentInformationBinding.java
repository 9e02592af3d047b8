/*
 * Binds the inc_verify_confirm_payment_information layout. inflate builds its ConstraintLayout
 * tree and hands the root to bind. bind resolves eleven children by id, and one of them is wrapped
 * in a nested LayoutHbeDodPromoBinding from the account package. The root also fills the
 * rlVerifyInfo field. Every reference ends up in a public final field, and nothing here sets text
 * or listeners, so filling in the payment details is up to the code that holds the binding.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.databinding.LayoutHbeDodPromoBinding;
import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class IncVerifyConfirmPaymentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNortonLogo;

  /**
   * The view under this id must really be a StyledTextView; the lookup in bind takes its type from
   * the variable, so a plain TextView there fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final StyledTextView paypalPaymentRegisterText;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout rlVerifyInfo;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCareDonationAmount;

  @NonNull
  public final TextView tvCurrentBillAmount;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvVerifyPaymentAmountLabel;

  @NonNull
  public final TextView tvVerifyPaymentDateLabel;

  @NonNull
  public final TextView tvVerifyPaymentModeLabel;

  /**
   * Holds a nested binding, not a View; the views of the included section are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutHbeDodPromoBinding vivintBundleSection;

  private IncVerifyConfirmPaymentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNortonLogo, @NonNull StyledTextView paypalPaymentRegisterText,
      @NonNull ConstraintLayout rlVerifyInfo, @NonNull TextView tvCardInfo,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCareDonationAmount,
      @NonNull TextView tvCurrentBillAmount, @NonNull TextView tvOn,
      @NonNull TextView tvVerifyPaymentAmountLabel, @NonNull TextView tvVerifyPaymentDateLabel,
      @NonNull TextView tvVerifyPaymentModeLabel,
      @NonNull LayoutHbeDodPromoBinding vivintBundleSection) {
    this.rootView = rootView;
    this.ivNortonLogo = ivNortonLogo;
    this.paypalPaymentRegisterText = paypalPaymentRegisterText;
    this.rlVerifyInfo = rlVerifyInfo;
    this.tvCardInfo = tvCardInfo;
    this.tvCardNumber = tvCardNumber;
    this.tvCareDonationAmount = tvCareDonationAmount;
    this.tvCurrentBillAmount = tvCurrentBillAmount;
    this.tvOn = tvOn;
    this.tvVerifyPaymentAmountLabel = tvVerifyPaymentAmountLabel;
    this.tvVerifyPaymentDateLabel = tvVerifyPaymentDateLabel;
    this.tvVerifyPaymentModeLabel = tvVerifyPaymentModeLabel;
    this.vivintBundleSection = vivintBundleSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncVerifyConfirmPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are built for the root until the caller attaches it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncVerifyConfirmPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps parent's layout parameters on the root; the
    // attaching step below runs only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_verify_confirm_payment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncVerifyConfirmPaymentInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written and stop at the first null, which leaves that id in id; a
    // layout lacking both tv_card_info and tv_on reports only tv_card_info, because tv_card_info
    // is checked first.
    missingId: {
      id = R.id.iv_norton_logo;
      ImageView ivNortonLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNortonLogo == null) {
        break missingId;
      }

      id = R.id.paypal_payment_register_text;
      StyledTextView paypalPaymentRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (paypalPaymentRegisterText == null) {
        break missingId;
      }

      // No search is made for this field because the root is reused, so it cannot be reported
      // missing; it also leaves id unchanged between the lookups before and after it.
      ConstraintLayout rlVerifyInfo = (ConstraintLayout) rootView;

      id = R.id.tv_card_info;
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_care_donation_amount;
      TextView tvCareDonationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCareDonationAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_bill_amount;
      TextView tvCurrentBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_on;
      TextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      id = R.id.tv_verify_payment_amount_label;
      TextView tvVerifyPaymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPaymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_verify_payment_date_label;
      TextView tvVerifyPaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPaymentDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_verify_payment_mode_label;
      TextView tvVerifyPaymentModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPaymentModeLabel == null) {
        break missingId;
      }

      id = R.id.vivint_bundle_section;
      // The child is found as a plain View and then passed to the nested binding's bind, so the
      // nested section's views are resolved under this child rather than under rootView.
      View vivintBundleSection = ViewBindings.findChildViewById(rootView, id);
      if (vivintBundleSection == null) {
        break missingId;
      }
      LayoutHbeDodPromoBinding binding_vivintBundleSection = LayoutHbeDodPromoBinding.bind(vivintBundleSection);

      // The root is cast to ConstraintLayout here, after every lookup has passed, so a root of
      // another type gets through all the checks and only then fails with ClassCastException.
      return new IncVerifyConfirmPaymentInformationBinding((ConstraintLayout) rootView, ivNortonLogo,
          paypalPaymentRegisterText, rlVerifyInfo, tvCardInfo, tvCardNumber, tvCareDonationAmount,
          tvCurrentBillAmount, tvOn, tvVerifyPaymentAmountLabel, tvVerifyPaymentDateLabel,
          tvVerifyPaymentModeLabel, binding_vivintBundleSection);
    }
    // getResourceName turns the numeric id into its full resource name, made of package, type and
    // entry, so the exception text names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
