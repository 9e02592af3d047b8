/*
 * Binds the activity_payment layout, whose ConstraintLayout root holds one required FrameLayout,
 * bill_screen_container. inflate creates the tree and passes it to bind; bind finds the container
 * among the root's descendants and either builds the binding or throws naming the missing id.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view looked up by id; getRoot gives the surrounding ConstraintLayout.
   */
  @NonNull
  public final FrameLayout billScreenContainer;

  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout billScreenContainer) {
    this.rootView = rootView;
    this.billScreenContainer = billScreenContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that the binding keeps the inflated root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bill_screen_container;
      FrameLayout billScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (billScreenContainer == null) {
        break missingId;
      }

      // The root is cast only after the container is found, so a missing container is reported
      // first even when the root is not a ConstraintLayout.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, billScreenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
