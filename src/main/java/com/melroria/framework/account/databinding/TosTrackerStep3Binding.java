/*
 * Binds the tos_tracker_step3 layout, exposing its ConstraintLayout root and the three step
 * ImageViews as final fields. Callers either inflate the layout, optionally adding it to a parent,
 * or pass an existing view to bind. Both paths look up tos_step1, tos_step2 and tos_step3 in that
 * order and fail fast on the first absent one.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class TosTrackerStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tosStep1;

  @NonNull
  public final ImageView tosStep2;

  @NonNull
  public final ImageView tosStep3;

  private TosTrackerStep3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView tosStep1,
      @NonNull ImageView tosStep2, @NonNull ImageView tosStep3) {
    this.rootView = rootView;
    this.tosStep1 = tosStep1;
    this.tosStep2 = tosStep2;
    this.tosStep3 = tosStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static TosTrackerStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosTrackerStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tos_tracker_step3, parent, false);
    // Requires parent to be non-null when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosTrackerStep3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tos_step1;
      ImageView tosStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tosStep1 == null) {
        break missingId;
      }

      id = R.id.tos_step2;
      ImageView tosStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tosStep2 == null) {
        break missingId;
      }

      id = R.id.tos_step3;
      ImageView tosStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tosStep3 == null) {
        break missingId;
      }

      return new TosTrackerStep3Binding((ConstraintLayout) rootView, tosStep1, tosStep2, tosStep3);
    }
    // getResourceName expands the failing id into its package:type/entry form, which becomes the
    // message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
