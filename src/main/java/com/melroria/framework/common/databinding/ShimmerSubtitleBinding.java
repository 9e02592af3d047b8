/*
 * Inflates the shimmer_subtitle layout and wraps its LinearLayout root, with no child views to
 * resolve, so bind only checks for null and casts.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.common.R;

public final class ShimmerSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ShimmerSubtitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's layout params. Attaching is done only by the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSubtitleBinding bind(@NonNull View rootView) {
    // This is the only guard, since no lookup touches rootView; casting a null would otherwise
    // yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ShimmerSubtitleBinding((LinearLayout) rootView);
  }
}
