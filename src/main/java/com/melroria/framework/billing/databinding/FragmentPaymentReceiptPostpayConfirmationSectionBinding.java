/*
 * Binds the fragment_payment_receipt_postpay_confirmation_section layout: a ConstraintLayout root
 * with an inner ConstraintLayout, two ImageViews, eight TextViews and one StyledTextView. bind
 * resolves all twelve by id and passes them, with the root, to the private constructor. The
 * postpay receipt binding calls this bind on the view it finds under confirmation_section, so the
 * class serves there as a nested section. inflate also lets it be created on its own.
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

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentPaymentReceiptPostpayConfirmationSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside rootView, not rootView itself.
   */
  @NonNull
  public final ConstraintLayout clPaymentComplete;

  @NonNull
  public final TextView confirmationSectionAutopay;

  @NonNull
  public final TextView confirmationSectionCareAmount;

  @NonNull
  public final TextView confirmationSectionEmail;

  /**
   * Some TextViews have similar names, such as confirmationSectionPaymentAmount and
   * tvPaymentAmount. They are distinct views with distinct ids.
   */
  @NonNull
  public final TextView confirmationSectionPaymentAmount;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewNortonSecured;

  /**
   * Declared as the common module's StyledTextView, so the lookup below casts to that subclass; a
   * plain TextView under that id would fail the cast.
   */
  @NonNull
  public final StyledTextView paypalPaymentRegisterText;

  @NonNull
  public final TextView tvConfirmationEmailSentTitle;

  @NonNull
  public final TextView tvConfirmationSectionCareText;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentComplete;

  /**
   * Takes twelve child views plus the root, in the same order as the fields; only bind supplies
   * them.
   */
  private FragmentPaymentReceiptPostpayConfirmationSectionBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPaymentComplete,
      @NonNull TextView confirmationSectionAutopay, @NonNull TextView confirmationSectionCareAmount,
      @NonNull TextView confirmationSectionEmail,
      @NonNull TextView confirmationSectionPaymentAmount, @NonNull ImageView imageViewCheck,
      @NonNull ImageView imageViewNortonSecured,
      @NonNull StyledTextView paypalPaymentRegisterText,
      @NonNull TextView tvConfirmationEmailSentTitle,
      @NonNull TextView tvConfirmationSectionCareText, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentComplete) {
    this.rootView = rootView;
    this.clPaymentComplete = clPaymentComplete;
    this.confirmationSectionAutopay = confirmationSectionAutopay;
    this.confirmationSectionCareAmount = confirmationSectionCareAmount;
    this.confirmationSectionEmail = confirmationSectionEmail;
    this.confirmationSectionPaymentAmount = confirmationSectionPaymentAmount;
    this.imageViewCheck = imageViewCheck;
    this.imageViewNortonSecured = imageViewNortonSecured;
    this.paypalPaymentRegisterText = paypalPaymentRegisterText;
    this.tvConfirmationEmailSentTitle = tvConfirmationEmailSentTitle;
    this.tvConfirmationSectionCareText = tvConfirmationSectionCareText;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentComplete = tvPaymentComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayConfirmationSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayConfirmationSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only if asked. Parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_payment_receipt_postpay_confirmation_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayConfirmationSectionBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to its resource id. Checks go in field order:
    // with both cl_payment_complete and tv_payment_complete absent, only cl_payment_complete is
    // reported.
    missingId: {
      id = R.id.cl_payment_complete;
      // Returns null if no child under rootView has this id; rootView itself is never matched.
      ConstraintLayout clPaymentComplete = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentComplete == null) {
        break missingId;
      }

      id = R.id.confirmation_section_autopay;
      TextView confirmationSectionAutopay = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSectionAutopay == null) {
        break missingId;
      }

      id = R.id.confirmation_section_care_amount;
      TextView confirmationSectionCareAmount = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSectionCareAmount == null) {
        break missingId;
      }

      id = R.id.confirmation_section_email;
      TextView confirmationSectionEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSectionEmail == null) {
        break missingId;
      }

      id = R.id.confirmation_section_payment_amount;
      TextView confirmationSectionPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSectionPaymentAmount == null) {
        break missingId;
      }

      id = R.id.imageView_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageView_norton_secured;
      ImageView imageViewNortonSecured = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNortonSecured == null) {
        break missingId;
      }

      id = R.id.paypal_payment_register_text;
      // The result is assigned to a StyledTextView, so a view of another type here throws
      // ClassCastException instead of reaching the null check.
      StyledTextView paypalPaymentRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (paypalPaymentRegisterText == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_email_sent_title;
      TextView tvConfirmationEmailSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationEmailSentTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_section_care_text;
      TextView tvConfirmationSectionCareText = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationSectionCareText == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_complete;
      TextView tvPaymentComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentComplete == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. When called from the receipt binding, this root is the
      // view found under confirmation_section.
      return new FragmentPaymentReceiptPostpayConfirmationSectionBinding((ConstraintLayout) rootView,
          clPaymentComplete, confirmationSectionAutopay, confirmationSectionCareAmount,
          confirmationSectionEmail, confirmationSectionPaymentAmount, imageViewCheck,
          imageViewNortonSecured, paypalPaymentRegisterText, tvConfirmationEmailSentTitle,
          tvConfirmationSectionCareText, tvPaymentAmount, tvPaymentComplete);
    }
    // Builds the message from the resource name, such as package:id/tv_payment_complete when that
    // view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
