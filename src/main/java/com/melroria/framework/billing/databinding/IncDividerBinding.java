/*
 * Wraps the inc_divider layout, whose root is a single ImageView with nothing under it to look up,
 * so the binding holds only that root.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.billing.R;

public final class IncDividerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IncDividerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDividerBinding bind(@NonNull View rootView) {
    // The only check here is on the root itself: a null root gives a NullPointerException whose
    // message is rootView, and a root of any type other than ImageView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncDividerBinding((ImageView) rootView);
  }
}
