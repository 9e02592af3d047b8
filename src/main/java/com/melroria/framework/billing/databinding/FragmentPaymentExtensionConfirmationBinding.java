/*
 * Gives typed access to the five child views of the fragment_payment_extension_confirmation
 * layout: a Lottie animation view and four text views. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks each child up by id and throws on the first missing one.
 * It constructs the binding only once all five are found, and getRoot returns that root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melroria.framework.billing.R;

public final class FragmentPaymentExtensionConfirmationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the root bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView check;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvConfirmationEmail;

  @NonNull
  public final TextView tvExtendedDueDate;

  @NonNull
  public final TextView tvSubmissionDate;

  /**
   * bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentPaymentExtensionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView check, @NonNull TextView tvAmountDue,
      @NonNull TextView tvConfirmationEmail, @NonNull TextView tvExtendedDueDate,
      @NonNull TextView tvSubmissionDate) {
    this.rootView = rootView;
    this.check = check;
    this.tvAmountDue = tvAmountDue;
    this.tvConfirmationEmail = tvConfirmationEmail;
    this.tvExtendedDueDate = tvExtendedDueDate;
    this.tvSubmissionDate = tvSubmissionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container LayoutParams are applied to the root.
   */
  @NonNull
  public static FragmentPaymentExtensionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExtensionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_payment_extension_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExtensionConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block. Reaching the return means check and all
    // four text views exist.
    missingId: {
      // Each id is stored before its lookup so the error path can name whichever one failed.
      id = R.id.check;
      LottieAnimationView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tvAmountDue;
      TextView tvAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDue == null) {
        break missingId;
      }

      id = R.id.tvConfirmationEmail;
      TextView tvConfirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationEmail == null) {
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

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentPaymentExtensionConfirmationBinding((ConstraintLayout) rootView, check,
          tvAmountDue, tvConfirmationEmail, tvExtendedDueDate, tvSubmissionDate);
    }
    // For example, if tvConfirmationEmail is absent, the third lookup breaks with id set to its
    // resource, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
