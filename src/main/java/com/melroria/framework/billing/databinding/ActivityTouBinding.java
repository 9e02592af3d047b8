/*
 * Binds the activity_tou layout to typed fields. inflate builds the view tree, optionally adds it
 * to a parent, and hands the root to bind, which finds the header view and the FrameLayout screen
 * container by id. Every field is final and bind throws on the first missing view, so a returned
 * binding always holds both views. The root must be a ConstraintLayout, or the cast in bind fails.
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

public final class ActivityTouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final FrameLayout touScreen;

  private ActivityTouBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull FrameLayout touScreen) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.touScreen = touScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.touScreen;
      FrameLayout touScreen = ViewBindings.findChildViewById(rootView, id);
      if (touScreen == null) {
        break missingId;
      }

      return new ActivityTouBinding((ConstraintLayout) rootView, incHeaderView, touScreen);
    }
    // getResourceName returns the full package:type/entry form, so a layout lacking touScreen
    // fails with a message ending in id/touScreen; if both views are missing, only incHeaderView
    // is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
