/*
 * Binds a layout that exposes only its LinearLayout root and looks up no children. bind therefore
 * cannot fail over a missing view; it only checks for a null root.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.support.R;

public final class StyleguideDialogsFullscreenContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StyleguideDialogsFullscreenContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleguideDialogsFullscreenContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleguideDialogsFullscreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root; attaching is done by addView when
    // requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.styleguide_dialogs_fullscreen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleguideDialogsFullscreenContentBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs, and the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new StyleguideDialogsFullscreenContentBinding((LinearLayout) rootView);
  }
}
