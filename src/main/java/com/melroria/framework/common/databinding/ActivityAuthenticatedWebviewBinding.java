/*
 * Binds the activity_authenticated_webview layout: a LinearLayout root holding a HeaderView and a
 * FrameLayout container. inflate creates the tree and forwards it to bind, which resolves both
 * children by id in order and fails with a NullPointerException naming the first absent one.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityAuthenticatedWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityAuthenticatedWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticatedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. Attaching, if
    // asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authenticated_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticatedWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports the view that was not
    // found.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView,  id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView,  id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityAuthenticatedWebviewBinding((LinearLayout) rootView, incHeaderView,
          webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
