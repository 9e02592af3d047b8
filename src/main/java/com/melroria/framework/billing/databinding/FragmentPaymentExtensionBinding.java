/*
 * Gives typed access to the nine child views of the fragment_payment_extension layout, among them
 * cancel and submit buttons, a terms box, account and header views, and three text fields. The
 * inflate overloads inflate that layout and hand the root to bind. bind resolves each child by id,
 * in the order the fields are declared, and throws naming the first id it can't find. An instance
 * comes into being only when all nine are present, and getRoot returns the root bind was given.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.base.TermsAndConditionsBox;
import com.melroria.framework.common.ui.header.AccountInfoView;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentPaymentExtensionBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. It is the view bind received, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AccountInfoView incAccountInfoView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TermsAndConditionsBox tacBox;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvExtendedDueDate;

  @NonNull
  public final TextView tvSubmissionDate;

  /**
   * Called only from bind, after each argument has been found, so every public field is non-null.
   */
  private FragmentPaymentExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull View dividerBottom,
      @NonNull AccountInfoView incAccountInfoView, @NonNull HeaderView incHeaderView,
      @NonNull TermsAndConditionsBox tacBox, @NonNull TextView tvAmountDue,
      @NonNull TextView tvExtendedDueDate, @NonNull TextView tvSubmissionDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.dividerBottom = dividerBottom;
    this.incAccountInfoView = incAccountInfoView;
    this.incHeaderView = incHeaderView;
    this.tacBox = tacBox;
    this.tvAmountDue = tvAmountDue;
    this.tvExtendedDueDate = tvExtendedDueDate;
    this.tvSubmissionDate = tvSubmissionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater builds no container LayoutParams for the root.
   */
  @NonNull
  public static FragmentPaymentExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. The parent argument only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_payment_extension, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExtensionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup jumps past the return to the error path. Falling through to the
    // return means all nine views were found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // dividerBottom is typed as plain View, so any kind of view with this id satisfies the
      // lookup.
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.incAccountInfoView;
      AccountInfoView incAccountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incAccountInfoView == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tacBox;
      TermsAndConditionsBox tacBox = ViewBindings.findChildViewById(rootView, id);
      if (tacBox == null) {
        break missingId;
      }

      id = R.id.tvAmountDue;
      TextView tvAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDue == null) {
        break missingId;
      }

      id = R.id.tvExtendedDueDate;
      TextView tvExtendedDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendedDueDate == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate;
      TextView tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new FragmentPaymentExtensionBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          dividerBottom, incAccountInfoView, incHeaderView, tacBox, tvAmountDue, tvExtendedDueDate,
          tvSubmissionDate);
    }
    // id holds the last value assigned before the break. If tacBox is missing, it is R.id.tacBox,
    // and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
