/*
 * Binds the login_footer resource's two views to typed fields, from inflate or from a tree that
 * bind is handed directly. LoginBinding also calls bind on its included footer. bind checks
 * tvAppVersion first and then tvLegal, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.styles.StyledTextView;
import com.melroria.framework.login.R;

public final class LoginFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final StyledTextView tvLegal;

  private LoginFooterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAppVersion,
      @NonNull StyledTextView tvLegal) {
    // Only bind calls this constructor, after both views have been found.
    this.rootView = rootView;
    this.tvAppVersion = tvAppVersion;
    this.tvLegal = tvLegal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, reaches bind. Attaching by
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.login_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null result breaks to the throw below, and id still holds the lookup that failed.
    missingId: {
      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvLegal;
      StyledTextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, both here and when the footer is included from the
      // login layout.
      return new LoginFooterBinding((RelativeLayout) rootView, tvAppVersion, tvLegal);
    }
    // The message uses the full resource name, of the form package:id/tvLegal, rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
