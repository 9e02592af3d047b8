/*
 * Turns the activity_vanilla_direct layout into a binding that holds its ConstraintLayout root, a
 * HeaderView and the FrameLayout vanillaDirectScreen. The one-argument inflate delegates to the
 * three-argument form, which inflates, attaches when asked and then calls bind; bind can also be
 * used alone on a root inflated elsewhere. The constructor is private, so bind's checks are the
 * only route to an instance, and each field it fills is non-null.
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
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityVanillaDirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final FrameLayout vanillaDirectScreen;

  private ActivityVanillaDirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull FrameLayout vanillaDirectScreen) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.vanillaDirectScreen = vanillaDirectScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVanillaDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVanillaDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; the view is added by the explicit addView below
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vanilla_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVanillaDirectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups search the root's descendants, not the root itself; the header is checked before the
    // screen, so a layout missing both reports incHeaderView.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.vanillaDirectScreen;
      FrameLayout vanillaDirectScreen = ViewBindings.findChildViewById(rootView, id);
      if (vanillaDirectScreen == null) {
        break missingId;
      }

      return new ActivityVanillaDirectBinding((ConstraintLayout) rootView, incHeaderView,
          vanillaDirectScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
