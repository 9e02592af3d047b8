/*
 * Holds typed references to the views of the usage_marker_view layout: a root FrameLayout, two
 * ImageView indicators and three TextView lines. Callers either inflate the layout through inflate
 * or wrap an already inflated root through bind. Both paths end in bind, which looks up each child
 * by id and fails fast when one is absent. The root doubles as markerView, so getRoot and
 * markerView return the same FrameLayout.
 */
package com.melroria.framework.usage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.usage.R;

public final class UsageMarkerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView leftIndicator;

  @NonNull
  public final TextView markerLine1;

  @NonNull
  public final TextView markerLine2;

  @NonNull
  public final TextView markerLine3;

  @NonNull
  public final FrameLayout markerView;

  @NonNull
  public final ImageView rightIndicator;

  private UsageMarkerViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftIndicator,
      @NonNull TextView markerLine1, @NonNull TextView markerLine2, @NonNull TextView markerLine3,
      @NonNull FrameLayout markerView, @NonNull ImageView rightIndicator) {
    this.rootView = rootView;
    this.leftIndicator = leftIndicator;
    this.markerLine1 = markerLine1;
    this.markerLine2 = markerLine2;
    this.markerLine3 = markerLine3;
    this.markerView = markerView;
    this.rightIndicator = rightIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards. A null parent works when
    // attachToParent is false, but true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.usage_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so the failure path can name the missing view.
    int id;
    // Any null lookup breaks out to the error path below, with id still holding the failing id.
    // Only a lookup in which every view is found reaches the return.
    missingId: {
      id = R.id.leftIndicator;
      ImageView leftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.markerLine1;
      TextView markerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (markerLine1 == null) {
        break missingId;
      }

      id = R.id.markerLine2;
      TextView markerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (markerLine2 == null) {
        break missingId;
      }

      id = R.id.markerLine3;
      TextView markerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (markerLine3 == null) {
        break missingId;
      }

      // The root itself is markerView, so it is cast rather than looked up. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout markerView = (FrameLayout) rootView;

      id = R.id.rightIndicator;
      ImageView rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      return new UsageMarkerViewBinding((FrameLayout) rootView, leftIndicator, markerLine1,
          markerLine2, markerLine3, markerView, rightIndicator);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
