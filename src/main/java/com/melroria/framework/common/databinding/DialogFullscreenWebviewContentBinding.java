/*
 * Wraps the dialog_fullscreen_webview_content layout, whose root is a WebView. With no child
 * fields, getRoot hands back that WebView, typed so callers need no cast.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.common.R;

public final class DialogFullscreenWebviewContentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private DialogFullscreenWebviewContentBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenWebviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenWebviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated WebView is attached only when the flag is set, which needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fullscreen_webview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenWebviewContentBinding bind(@NonNull View rootView) {
    // Stops a null root, which the cast would let through; a non-WebView root throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFullscreenWebviewContentBinding((WebView) rootView);
  }
}
