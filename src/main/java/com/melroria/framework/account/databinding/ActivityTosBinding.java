/*
 * Binds a layout whose ConstraintLayout root has no children referenced by id, so the binding
 * carries only the root.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.account.R;

public final class ActivityTosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTosBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTosBinding bind(@NonNull View rootView) {
    // With no children to look up, the explicit null check and the cast below, which throws
    // ClassCastException for a root that is not a ConstraintLayout, are the only ways bind can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTosBinding((ConstraintLayout) rootView);
  }
}
