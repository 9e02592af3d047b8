/*
 * Binds the ne_activity_add_account layout: a LinearLayout root, which is also exposed as body,
 * plus a header view and a WebView found by id. The inflate overloads and bind share one path:
 * inflate the layout, attach it if asked, then resolve the two children, throwing a
 * NullPointerException that names the first one missing.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class NeActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final WebView wvAddAccount;

  private NeActivityAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body, @NonNull HeaderView incHeaderView,
      @NonNull WebView wvAddAccount) {
    this.rootView = rootView;
    this.body = body;
    this.incHeaderView = incHeaderView;
    this.wvAddAccount = wvAddAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ne_activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeActivityAddAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used as body without any lookup, so this cast throws ClassCastException for a
      // non-LinearLayout root before any id is checked.
      LinearLayout body = (LinearLayout) rootView;

      // incHeaderView is checked before wvAddAccount, so when both are absent the exception names
      // incHeaderView.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.wvAddAccount;
      WebView wvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (wvAddAccount == null) {
        break missingId;
      }

      return new NeActivityAddAccountBinding((LinearLayout) rootView, body, incHeaderView,
          wvAddAccount);
    }
    // Reached only through a break, when id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
