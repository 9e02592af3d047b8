/*
 * Binds the autopay layout: a ConstraintLayout root holding one required text view,
 * postpayAutopayDate. With a single child to check, bind tests it directly instead of using a
 * labelled block. It throws a NullPointerException naming the id if the view is absent.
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

public final class ViewBillTabAutopayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView postpayAutopayDate;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both. Changes made
   * through either field affect the one layout.
   */
  @NonNull
  public final ConstraintLayout postpayAutopayLayout;

  private ViewBillTabAutopayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView postpayAutopayDate, @NonNull ConstraintLayout postpayAutopayLayout) {
    this.rootView = rootView;
    this.postpayAutopayDate = postpayAutopayDate;
    this.postpayAutopayLayout = postpayAutopayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTabAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTabAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_bill_tab_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTabAutopayBinding bind(@NonNull View rootView) {
    // The only lookup. The declared TextView type decides the cast, so a view of another class
    // with this id throws ClassCastException.
    TextView postpayAutopayDate = ViewBindings.findChildViewById(rootView, R.id.postpay_autopay_date);
    if (postpayAutopayDate == null) {
      int id = R.id.postpay_autopay_date;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself serves as postpayAutopayLayout, so it needs no lookup and cannot be missing.
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout postpayAutopayLayout = (ConstraintLayout) rootView;
    return new ViewBillTabAutopayBinding((ConstraintLayout) rootView, postpayAutopayDate,
        postpayAutopayLayout);
  }
}
