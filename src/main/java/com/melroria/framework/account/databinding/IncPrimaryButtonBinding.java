/*
 * Binds the inc_primary_button layout, whose root is itself a Button, so the root and the button
 * field are the same view. inflate hands the inflated root to bind, which checks and casts it
 * without searching for children.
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

public final class IncPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private IncPrimaryButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IncPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inc_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncPrimaryButtonBinding bind(@NonNull View rootView) {
    // Fails at once with the message "rootView" when a caller ignores the annotation and passes
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup takes place, so there is no missing-view path; a root that is not a Button
    // throws ClassCastException.
    Button button = (Button) rootView;
    return new IncPrimaryButtonBinding((Button) rootView, button);
  }
}
