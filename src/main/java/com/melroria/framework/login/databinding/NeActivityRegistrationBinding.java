/*
 * Binds the ne_activity_registration resource's views to typed fields, through inflate or by
 * handing an existing tree to bind. bind exposes the root a second time as body, then requires a
 * HeaderView at incHeaderView and a WebView at wv_registration, in that order. The first missing
 * id ends bind with a NullPointerException that names it.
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

public final class NeActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final WebView wvRegistration;

  /**
   * rootView and body receive the same LinearLayout from bind.
   */
  private NeActivityRegistrationBinding(@NonNull LinearLayout rootView,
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
  public static NeActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root; attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ne_activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // body is the root itself, not a lookup, so it has no null check and always equals
      // getRoot(); a root that is not a LinearLayout fails this cast.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.incHeaderView;
      // The generic lookup casts to HeaderView on assignment, so a view of another class at this
      // id throws ClassCastException instead of the missing-view message.
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // If incHeaderView was missing, this lookup never runs, and the message names incHeaderView
      // even when both are absent.
      id = R.id.wv_registration;
      WebView wvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (wvRegistration == null) {
        break missingId;
      }

      return new NeActivityRegistrationBinding((LinearLayout) rootView, body, incHeaderView,
          wvRegistration);
    }
    // Reached only by a break; id holds the failed lookup, named in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
