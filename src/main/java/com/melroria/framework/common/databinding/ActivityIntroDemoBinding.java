/*
 * Binds the activity_intro_demo layout, whose only referenced view is its RelativeLayout root.
 * bind needs no id lookups, so it never reaches a missing-view path; it only checks for a null
 * root and casts it.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.common.R;

public final class ActivityIntroDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView field, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout body;

  private ActivityIntroDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroDemoBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout body = (RelativeLayout) rootView;

    return new ActivityIntroDemoBinding((RelativeLayout) rootView, body);
  }
}
