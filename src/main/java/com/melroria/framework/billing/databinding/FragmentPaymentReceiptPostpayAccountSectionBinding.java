/*
 * Binds the fragment_payment_receipt_postpay_account_section layout, whose root is a
 * ConstraintLayout holding two TextViews and an inner ConstraintLayout. inflate creates the tree
 * and passes it to bind, which finds the three children by id and builds the binding. The same
 * bind also wraps a view already inflated inside a larger layout, which is how the postpay receipt
 * binding uses this class for its account section.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class FragmentPaymentReceiptPostpayAccountSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountSectionAccountNumber;

  @NonNull
  public final TextView accountSectionAddress;

  /**
   * An inner ConstraintLayout, separate from rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout accountSectionConstraintLayout;

  private FragmentPaymentReceiptPostpayAccountSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountSectionAccountNumber, @NonNull TextView accountSectionAddress,
      @NonNull ConstraintLayout accountSectionConstraintLayout) {
    this.rootView = rootView;
    this.accountSectionAccountNumber = accountSectionAccountNumber;
    this.accountSectionAddress = accountSectionAddress;
    this.accountSectionConstraintLayout = accountSectionConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayAccountSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayAccountSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attachment happens in the next step and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_receipt_postpay_account_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayAccountSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the code after this block can name whichever of the
    // three views was missing first.
    missingId: {
      id = R.id.account_section_account_number;
      TextView accountSectionAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionAccountNumber == null) {
        break missingId;
      }

      id = R.id.account_section_address;
      TextView accountSectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionAddress == null) {
        break missingId;
      }

      id = R.id.account_section_constraint_layout;
      ConstraintLayout accountSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionConstraintLayout == null) {
        break missingId;
      }

      // When reached from the receipt binding, rootView is the view found under account_section
      // there. That view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPaymentReceiptPostpayAccountSectionBinding((ConstraintLayout) rootView,
          accountSectionAccountNumber, accountSectionAddress, accountSectionConstraintLayout);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
