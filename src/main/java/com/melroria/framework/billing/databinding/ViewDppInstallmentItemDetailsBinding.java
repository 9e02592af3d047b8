/*
 * Turns the view_dpp_installment_item_details layout, whose root is a ConstraintLayout, into typed
 * references to its paid label, amount and due date views. inflate creates the tree from the
 * layout and passes the root to bind. bind checks each required child in turn and throws a
 * NullPointerException naming the first ID it cannot find; the binding is built only after all
 * three are found.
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

public final class ViewDppInstallmentItemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast in bind, so it refers to the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dppInstallmentItem;

  @NonNull
  public final TextView dppPaidLabel;

  @NonNull
  public final TextView installmentAmount;

  @NonNull
  public final TextView installmentDueDate;

  private ViewDppInstallmentItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dppInstallmentItem, @NonNull TextView dppPaidLabel,
      @NonNull TextView installmentAmount, @NonNull TextView installmentDueDate) {
    this.rootView = rootView;
    this.dppInstallmentItem = dppInstallmentItem;
    this.dppPaidLabel = dppPaidLabel;
    this.installmentAmount = installmentAmount;
    this.installmentDueDate = installmentDueDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDppInstallmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDppInstallmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root; a parent only contributes layout params here.
    View root = inflater.inflate(R.layout.view_dpp_installment_item_details, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDppInstallmentItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any of the
      // child lookups run.
      ConstraintLayout dppInstallmentItem = (ConstraintLayout) rootView;

      id = R.id.dpp_paid_label;
      TextView dppPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (dppPaidLabel == null) {
        break missingId;
      }

      id = R.id.installment_amount;
      TextView installmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (installmentAmount == null) {
        break missingId;
      }

      id = R.id.installment_due_date;
      TextView installmentDueDate = ViewBindings.findChildViewById(rootView, id);
      if (installmentDueDate == null) {
        break missingId;
      }

      return new ViewDppInstallmentItemDetailsBinding((ConstraintLayout) rootView,
          dppInstallmentItem, dppPaidLabel, installmentAmount, installmentDueDate);
    }
    // id still holds the last ID tried. For example, it is R.id.installment_amount when the paid
    // label was found but the amount was not, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
