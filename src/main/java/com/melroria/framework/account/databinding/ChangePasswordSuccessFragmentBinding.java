/*
 * Binds the change_password_success_fragment layout to typed fields: the root, reused as
 * OuterLayout, a continue button and a header view. Both inflate overloads end in bind. bind looks
 * up the button and then the header, and throws naming the first one absent. When both exist, the
 * private constructor stores them and the binding never changes.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ChangePasswordSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root. bind casts the root into it rather than searching by id.
   */
  @NonNull
  public final RelativeLayout OuterLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final HeaderView incHeaderView;

  private ChangePasswordSuccessFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout OuterLayout, @NonNull Button btnContinue,
      @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.OuterLayout = OuterLayout;
    this.btnContinue = btnContinue;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_success_fragment, parent, false);
    // The root is attached before binding, so a failed bind leaves it in parent. Passing true with
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordSuccessFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Here the cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException before either id is checked.
      RelativeLayout OuterLayout = (RelativeLayout) rootView;

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      return new ChangePasswordSuccessFragmentBinding((RelativeLayout) rootView, OuterLayout,
          btnContinue, incHeaderView);
    }
    // id is R.id.btn_continue or R.id.incHeaderView, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
