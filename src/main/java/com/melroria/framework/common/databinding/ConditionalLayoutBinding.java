/*
 * Binds the conditional_layout layout, which exposes no child views: the binding holds only its
 * FrameLayout root. bind performs no id lookups, so a null root and a root of the wrong type are
 * its only failures.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.common.R;

public final class ConditionalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ConditionalLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.conditional_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionalLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ConditionalLayoutBinding((FrameLayout) rootView);
  }
}
