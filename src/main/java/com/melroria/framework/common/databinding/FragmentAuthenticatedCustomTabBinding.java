/*
 * Wraps fragment_authenticated_custom_tab, whose root is a FrameLayout with no child views
 * referenced. Inflation takes the detached-then-optionally-added path, and bind only checks for
 * null and casts.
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

public final class FragmentAuthenticatedCustomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAuthenticatedCustomTabBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticatedCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticatedCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authenticated_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticatedCustomTabBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test, which throws
    // NullPointerException with the message rootView, and the cast below, which throws
    // ClassCastException for any root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAuthenticatedCustomTabBinding((FrameLayout) rootView);
  }
}
