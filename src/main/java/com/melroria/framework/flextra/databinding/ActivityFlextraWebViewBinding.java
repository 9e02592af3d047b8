/*
 * Binds the activity_flextra_web_view layout, a ConstraintLayout root holding a HeaderView and a
 * FrameLayout, to typed fields. Every inflate path ends in bind, which requires both child views.
 * If either is missing, bind throws a NullPointerException naming the first id it could not find.
 */
package com.melroria.framework.flextra.databinding;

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
import com.melroria.framework.flextra.R;

/**
 * Built only inside bind, so flextraScreen and incHeaderView are non-null in every instance.
 */
public final class ActivityFlextraWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flextraScreen;

  @NonNull
  public final HeaderView incHeaderView;

  private ActivityFlextraWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flextraScreen, @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.flextraScreen = flextraScreen;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlextraWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlextraWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's LayoutParams here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flextra_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlextraWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // flextraScreen is checked before incHeaderView, so if both are absent the error names
    // flextraScreen.
    missingId: {
      id = R.id.flextraScreen;
      FrameLayout flextraScreen = ViewBindings.findChildViewById(rootView, id);
      if (flextraScreen == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even though
      // both lookups succeeded.
      return new ActivityFlextraWebViewBinding((ConstraintLayout) rootView, flextraScreen,
          incHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
