/*
 * Binds the change-password layout's header, Compose host and scroll container to typed fields.
 * inflate builds the tree and hands its root to bind, which looks up the three children in order.
 * The binding is built only when all three are present; otherwise bind throws a
 * NullPointerException with the missing id's resource name.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.login.R;

public final class ChangePasswordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Compose host; the binding only finds it and sets no content on it.
   */
  @NonNull
  public final ComposeView pwdComposeView;

  @NonNull
  public final ScrollView scrollableContent;

  private ChangePasswordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull ComposeView pwdComposeView,
      @NonNull ScrollView scrollableContent) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.pwdComposeView = pwdComposeView;
    this.scrollableContent = scrollableContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters while root
    // stays the returned view. Attaching, when asked, happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.change_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case, so searching for the field
      // name will not find the layout id.
      id = R.id.pwd_compose_view;
      ComposeView pwdComposeView = ViewBindings.findChildViewById(rootView, id);
      if (pwdComposeView == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      ScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ChangePasswordViewBinding((ConstraintLayout) rootView, incHeaderView,
          pwdComposeView, scrollableContent);
    }
    // With incHeaderView present but pwd_compose_view missing, id still holds the pwd_compose_view
    // value, so the message ends with its full resource name and scrollableContent is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
