/*
 * Wraps the inflated unlock-account layout, exposing a full-screen FrameLayout and a header view
 * under a RelativeLayout root. Both inflate overloads end in bind, which looks up the FrameLayout
 * before the header and throws on the first one absent. The constructor therefore only ever
 * receives non-null views.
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
 * A view binding class for the layout {@code activity_unlock_account.xml}
 */
public final class ActivityUnlockAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the layout's capitalised ID name as its identifier.
   */
  @NonNull
  public final FrameLayout UnlockFullScreen;

  @NonNull
  public final HeaderView incHeaderView1;

  private ActivityUnlockAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout UnlockFullScreen, @NonNull HeaderView incHeaderView1) {
    this.rootView = rootView;
    this.UnlockFullScreen = UnlockFullScreen;
    this.incHeaderView1 = incHeaderView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater takes the parent for layout params alone, and a separate addView attaches the
   * root. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityUnlockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unlock_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.UnlockFullScreen;
      FrameLayout UnlockFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (UnlockFullScreen == null) {
        break missingId;
      }

      // Checked after the FrameLayout. If both are missing, the exception reports
      // UnlockFullScreen, since the break happens before id is reassigned.
      id = R.id.incHeaderView1;
      HeaderView incHeaderView1 = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityUnlockAccountBinding((RelativeLayout) rootView, UnlockFullScreen,
          incHeaderView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
