/*
 * Wraps fragment_authenticated_webview: a ConstraintLayout root and one required WebView found by
 * id. Both inflate methods inflate the layout detached, add it to a parent only on request and
 * hand it to bind, which either returns the binding or throws naming the absent id.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class FragmentAuthenticatedWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  private FragmentAuthenticatedWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no LayoutParams until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authenticated_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticatedWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview;
      // The WebView is searched below the root, not on the root itself; if it is absent, control
      // breaks out to the error tail with id still set to webview.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentAuthenticatedWebviewBinding((ConstraintLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
