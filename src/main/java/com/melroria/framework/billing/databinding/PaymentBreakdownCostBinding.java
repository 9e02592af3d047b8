/*
 * Binds the payment_breakdown_cost layout, whose root is a ConstraintLayout. inflate builds the
 * tree and passes the root to bind. bind finds three required text views under the root and stores
 * them, with the root, as final fields, so callers set their contents directly.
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

public final class PaymentBreakdownCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView monthlyInstallment;

  @NonNull
  public final TextView plusElectricity;

  /**
   * Private, so every instance comes from bind after all three views have been found.
   */
  private PaymentBreakdownCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dueDate, @NonNull TextView monthlyInstallment,
      @NonNull TextView plusElectricity) {
    this.rootView = rootView;
    this.dueDate = dueDate;
    this.monthlyInstallment = monthlyInstallment;
    this.plusElectricity = plusElectricity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBreakdownCostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout parameters until a container takes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBreakdownCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent but not added to it; the separate addView runs only for a
    // true flag and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.payment_breakdown_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBreakdownCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go in the order dueDate, monthlyInstallment, plusElectricity, and each sets id
    // first; if monthlyInstallment and plusElectricity are both absent, the break happens at
    // monthlyInstallment and only that id reaches the error message.
    missingId: {
      id = R.id.dueDate;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.monthlyInstallment;
      TextView monthlyInstallment = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallment == null) {
        break missingId;
      }

      id = R.id.plusElectricity;
      TextView plusElectricity = ViewBindings.findChildViewById(rootView, id);
      if (plusElectricity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the three lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new PaymentBreakdownCostBinding((ConstraintLayout) rootView, dueDate,
          monthlyInstallment, plusElectricity);
    }
    // The numeric id is turned into its full resource name, including package and type, so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
