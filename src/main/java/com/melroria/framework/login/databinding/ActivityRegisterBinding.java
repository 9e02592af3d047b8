/*
 * Wraps the inflated registration layout: a RelativeLayout root holding a header view and a
 * FrameLayout container. Both inflate overloads end in bind, which verifies the two children in
 * order and throws on the first one absent. Every field of a returned binding is therefore
 * non-null.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.login.R;

/**
 * A view binding class for the layout {@code activity_register.xml}
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, because bind takes both from the root.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final FrameLayout registrationScreen;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout body,
      @NonNull HeaderView incHeaderView, @NonNull FrameLayout registrationScreen) {
    this.rootView = rootView;
    this.body = body;
    this.incHeaderView = incHeaderView;
    this.registrationScreen = registrationScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout params, and addView attaches the root
   * afterwards. A null parent with attachToParent true therefore fails.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of the wrong type throws
      // ClassCastException rather than the missing-view NullPointerException.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.registration_screen;
      FrameLayout registrationScreen = ViewBindings.findChildViewById(rootView, id);
      if (registrationScreen == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((RelativeLayout) rootView, body, incHeaderView,
          registrationScreen);
    }
    // id names the view whose lookup failed, for example registration_screen when the header
    // exists but the container doesn't.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
