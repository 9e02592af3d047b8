/*
 * Binds the inc_secondary_button layout, whose root is a lone Button exposed both by getRoot and
 * by the button field. inflate feeds the inflated view to bind, which only null-checks and casts
 * it.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.account.R;

public final class IncSecondaryButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private IncSecondaryButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IncSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without adding it; the
    // addView call below then needs a non-null parent if attachToParent is set.
    View root = inflater.inflate(R.layout.inc_secondary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncSecondaryButtonBinding bind(@NonNull View rootView) {
    // A null root stops here with the message "rootView" and is never cast or stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to resolve, so the only failure left is a ClassCastException when
    // the root is not a Button.
    Button button = (Button) rootView;
    return new IncSecondaryButtonBinding((Button) rootView, button);
  }
}
