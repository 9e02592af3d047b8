/*
 * Binds the fragment_dpp_payment_confirmation layout: a ConstraintLayout root, two Lottie
 * animation views, a LinearLayout and two text views. inflate builds the tree and hands it to
 * bind. bind checks the five ids in turn and either returns a fully populated binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melroria.framework.billing.R;

public final class FragmentDppPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fails unless the layout has both check and check_small, so neither animation view can be
   * left out of the layout.
   */
  @NonNull
  public final LottieAnimationView check;

  @NonNull
  public final LottieAnimationView checkSmall;

  /**
   * Only the container is bound; the views it holds are not fields of this binding.
   */
  @NonNull
  public final LinearLayout confirmationMonthlyInstallments;

  @NonNull
  public final TextView tvInitialDownPayment;

  @NonNull
  public final TextView tvInstallmentsMessage;

  private FragmentDppPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView check, @NonNull LottieAnimationView checkSmall,
      @NonNull LinearLayout confirmationMonthlyInstallments,
      @NonNull TextView tvInitialDownPayment, @NonNull TextView tvInstallmentsMessage) {
    this.rootView = rootView;
    this.check = check;
    this.checkSmall = checkSmall;
    this.confirmationMonthlyInstallments = confirmationMonthlyInstallments;
    this.tvInitialDownPayment = tvInitialDownPayment;
    this.tvInstallmentsMessage = tvInstallmentsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the next step does any attaching, and a null
    // parent requires attachToParent to be false.
    View root = inflater.inflate(R.layout.fragment_dpp_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppPaymentConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path below, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.check;
      LottieAnimationView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // If check is found but check_small is missing, id is left as check_small and that name
      // appears in the exception.
      id = R.id.check_small;
      LottieAnimationView checkSmall = ViewBindings.findChildViewById(rootView, id);
      if (checkSmall == null) {
        break missingId;
      }

      id = R.id.confirmation_monthly_installments;
      LinearLayout confirmationMonthlyInstallments = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMonthlyInstallments == null) {
        break missingId;
      }

      id = R.id.tvInitialDownPayment;
      TextView tvInitialDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialDownPayment == null) {
        break missingId;
      }

      id = R.id.tvInstallmentsMessage;
      TextView tvInstallmentsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentsMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentDppPaymentConfirmationBinding((ConstraintLayout) rootView, check,
          checkSmall, confirmationMonthlyInstallments, tvInitialDownPayment,
          tvInstallmentsMessage);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
