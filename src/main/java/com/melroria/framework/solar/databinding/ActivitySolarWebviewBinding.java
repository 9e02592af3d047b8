/*
 * Holds typed references to the solar webview screen: a header and a FrameLayout under a
 * ConstraintLayout root. inflate creates the views from the layout resource and passes the root to
 * bind. bind finds both children by ID, header first. A binding is built only if both lookups
 * succeed, and otherwise bind throws naming the missing ID.
 */
package com.melroria.framework.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.solar.R;

public final class ActivitySolarWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final FrameLayout solarScreen;

  /**
   * Reachable only through bind, so both child fields arrive already checked for null.
   */
  private ActivitySolarWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull FrameLayout solarScreen) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.solarScreen = solarScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching during inflation keeps root equal to the layout's root view, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_solar_webview, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolarWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it holds the ID of the view that was
    // absent.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.solarScreen;
      FrameLayout solarScreen = ViewBindings.findChildViewById(rootView, id);
      if (solarScreen == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new ActivitySolarWebviewBinding((ConstraintLayout) rootView, incHeaderView,
          solarScreen);
    }
    // The message names the missing view by resource name, for example one ending in
    // id/solarScreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
