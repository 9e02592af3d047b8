/*
 * Binds the login_quick_pay_layout resource's single ComposeView to a typed field. inflate creates
 * the tree and passes its root to bind, which is also called by LoginBinding on its included copy.
 * bind throws a NullPointerException naming quick_pay_compose_view if that view is absent.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.login.R;

public final class LoginQuickPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView quickPayComposeView;

  private LoginQuickPayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView quickPayComposeView) {
    this.rootView = rootView;
    this.quickPayComposeView = quickPayComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginQuickPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginQuickPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.login_quick_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginQuickPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // With only one lookup, any failure reaching the throw always names quick_pay_compose_view.
    missingId: {
      id = R.id.quick_pay_compose_view;
      ComposeView quickPayComposeView = ViewBindings.findChildViewById(rootView, id);
      if (quickPayComposeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException; the field keeps
      // the camel-case name of the snake-case id.
      return new LoginQuickPayLayoutBinding((LinearLayout) rootView, quickPayComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
