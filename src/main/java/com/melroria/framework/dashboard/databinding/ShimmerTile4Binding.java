/*
 * Holds just the root of the shimmer_tile4 layout and exposes no children. Both inflate overloads
 * lead to bind, which throws on a null root and casts it to LinearLayout. A layout whose top
 * element is not a LinearLayout fails there with ClassCastException.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.dashboard.R;

public final class ShimmerTile4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerTile4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTile4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTile4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_tile4, parent, false);
    // The inflater was told not to attach, so the parent gains the root only through this branch,
    // and that branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTile4Binding bind(@NonNull View rootView) {
    // bind has no children to check; it only turns a null root into NullPointerException with
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerTile4Binding((LinearLayout) rootView);
  }
}
