/*
 * Wraps the inflated auto-pay layout and exposes its FrameLayout container. Both inflate overloads
 * funnel into bind, which casts the root to RelativeLayout and requires a child with the
 * bill_screen_container ID.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.login.R;

/**
 * A view binding class for the layout {@code activity_auto_pay.xml}
 */
public final class ActivityAutoPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout billScreenContainer;

  private ActivityAutoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout billScreenContainer) {
    this.rootView = rootView;
    this.billScreenContainer = billScreenContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root cannot be resolved and are
    // dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bill_screen_container;
      FrameLayout billScreenContainer = ViewBindings.findChildViewById(rootView, id);
      // A missing container exits the labelled block. getResourceName then turns the ID into its
      // resource name for the NullPointerException text.
      if (billScreenContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAutoPayBinding((RelativeLayout) rootView, billScreenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
