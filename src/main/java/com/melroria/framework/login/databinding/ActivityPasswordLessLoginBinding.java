/*
 * Wraps the inflated password-less login layout: a ConstraintLayout root with a header view and a
 * ComposeView that hosts Compose content inside this view hierarchy. Both inflate overloads lead
 * to bind. bind checks the header first and the ComposeView second, and throws naming the first
 * one missing.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.login.R;

/**
 * A view binding class for the layout {@code activity_password_less_login.xml}
 */
public final class ActivityPasswordLessLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * main is the root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ComposeView oneTimeComposeView;

  private ActivityPasswordLessLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull ConstraintLayout main,
      @NonNull ComposeView oneTimeComposeView) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.main = main;
    this.oneTimeComposeView = oneTimeComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLessLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params. With attachToParent true, a separate addView
   * call follows, which requires a non-null parent.
   */
  @NonNull
  public static ActivityPasswordLessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_less_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLessLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // main has no null check because it comes from casting the root. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.oneTimeComposeView;
      ComposeView oneTimeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeComposeView == null) {
        break missingId;
      }

      return new ActivityPasswordLessLoginBinding((ConstraintLayout) rootView, incHeaderView, main,
          oneTimeComposeView);
    }
    // Reached only by a break, so id is the last ID assigned: either incHeaderView or
    // oneTimeComposeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
