/*
 * Turns the view_payment_history_row_item layout, a ConstraintLayout row, into typed fields for
 * the amount, confirmation, date and status texts, plus a cancel control and its FrameLayout
 * holder. inflate creates the tree and hands its root to bind, which looks up the six children in
 * a fixed order. The binding is built only when all six exist; otherwise a NullPointerException
 * names the first missing ID.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ViewPaymentHistoryRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view with this ID must be a TextView or a
   * subclass of it, or bind fails with a cast error.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * Required on its own, separately from btnCancel; both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout cancelButtonHolder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  private ViewPaymentHistoryRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull FrameLayout cancelButtonHolder,
      @NonNull TextView tvAmount, @NonNull TextView tvConfirmation, @NonNull TextView tvDate,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cancelButtonHolder = cancelButtonHolder;
    this.tvAmount = tvAmount;
    this.tvConfirmation = tvConfirmation;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the row's root; a parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_payment_history_row_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentHistoryRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it pointing at the
    // child that was not found.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cancel_button_holder;
      FrameLayout cancelButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonHolder == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvConfirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type is detected only
      // after all six children were found.
      return new ViewPaymentHistoryRowItemBinding((ConstraintLayout) rootView, btnCancel,
          cancelButtonHolder, tvAmount, tvConfirmation, tvDate, tvStatus);
    }
    // For example, if btnCancel and cancel_button_holder resolve but tvAmount does not, id is
    // R.id.tvAmount and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
