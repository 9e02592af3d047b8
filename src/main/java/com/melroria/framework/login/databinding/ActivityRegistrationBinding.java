/*
 * Wraps the inflated registration layout with a LinearLayout root, a header view and a WebView.
 * Callers inflate through either overload or pass an existing root to bind. bind checks the header
 * and then the WebView, and throws a NullPointerException naming the first absent view.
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
 * A view binding class for the layout {@code activity_registration.xml}
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Non-null once bind returns, because bind never constructs the binding without it.
   */
  @NonNull
  public final WebView wvRegistration;

  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater consults parent for layout params only, and addView adds the root to it
   * afterwards. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // body needs no lookup: it is the root cast to LinearLayout, the same cast used for rootView
      // below.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.wv_registration;
      WebView wvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (wvRegistration == null) {
        break missingId;
      }

      return new ActivityRegistrationBinding((LinearLayout) rootView, body, incHeaderView,
          wvRegistration);
    }
    // Runs only after a break, when id still holds the ID of the view just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
