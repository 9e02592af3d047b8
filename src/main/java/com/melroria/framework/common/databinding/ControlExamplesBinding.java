/*
 * Binds the control_examples layout, exposing only its LinearLayout root and no children. inflate
 * creates the tree and calls bind, which checks the root for null and casts it, with no id
 * lookups.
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

public final class ControlExamplesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ControlExamplesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root since attachToRoot is false; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.control_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlExamplesBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Other root types throw ClassCastException.
    return new ControlExamplesBinding((LinearLayout) rootView);
  }
}
