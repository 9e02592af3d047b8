/*
 * Wraps the inflated forgot-password layout: a LinearLayout root holding a header view and a
 * WebView. Both inflate overloads end in bind, which checks each required child in turn and throws
 * on the first one absent. A successful return therefore means every field is non-null.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.login.R;

/**
 * A view binding class for the layout {@code activity_forgot_password.xml}
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final WebView wvRegistration;

  /**
   * rootView and body receive the same object, since bind casts the one root for each.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body, @NonNull HeaderView incHeaderView,
      @NonNull WebView wvRegistration) {
    this.rootView = rootView;
    this.body = body;
    this.incHeaderView = incHeaderView;
    this.wvRegistration = wvRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // body is the root itself rather than a looked-up child, so it needs no lookup and cannot
      // trigger the missing-view path. A root that is not a LinearLayout throws ClassCastException
      // instead.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was missing. If the header is found but the WebView isn't, the message names
      // wv_registration.
      id = R.id.wv_registration;
      WebView wvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (wvRegistration == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, body, incHeaderView,
          wvRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
