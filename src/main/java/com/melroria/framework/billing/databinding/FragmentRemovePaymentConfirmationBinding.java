/*
 * Exposes the five views of the fragment_remove_payment_confirmation layout, two buttons, a close
 * image, a message and a title, as typed fields. inflate builds the tree, attaches it only on
 * request, and passes the root to bind. bind finds each view in a fixed order and throws naming
 * the first missing ID.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentRemovePaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivClose;

  /**
   * Held as the custom StyledTextView; bind requires that class at tvMessage, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final StyledTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once all five views were found.
   */
  private FragmentRemovePaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ImageView ivClose,
      @NonNull StyledTextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, matching bind's cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemovePaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemovePaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; with attachToParent true, parent must be
    // non-null and keeps the view even if bind throws.
    View root = inflater.inflate(R.layout.fragment_remove_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemovePaymentConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.btnNo;
      // Searches below rootView only; if rootView is not a ViewGroup this returns null and btnNo
      // is reported missing first.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      StyledTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five searches succeed; rootView is cast to ConstraintLayout only
      // here.
      return new FragmentRemovePaymentConfirmationBinding((ConstraintLayout) rootView, btnNo, btnYes,
          ivClose, tvMessage, tvTitle);
    }
    // For example, a layout lacking tvTitle passes the first four searches and the message ends
    // with <package>:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
