/*
 * Binds the info_pager layout: a LinearLayout root holding a close ImageView and a ViewPager, both
 * exposed as fields. inflate inflates the layout and passes the root to bind. bind resolves the
 * close icon first and then the pager, and builds the binding only if both exist. A missing child
 * ends in a NullPointerException that carries that child's resource name.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melroria.framework.account.R;

public final class InfoPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfoClose;

  @NonNull
  public final ViewPager viewpager;

  private InfoPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfoClose,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivInfoClose = ivInfoClose;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left detached; attaching through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.info_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPagerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, and id still names the view that was
    // absent.
    missingId: {
      id = R.id.iv_info_close;
      ImageView ivInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoClose == null) {
        break missingId;
      }

      // The id is reassigned only after iv_info_close is found. If both views are missing, the
      // message names iv_info_close.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new InfoPagerBinding((LinearLayout) rootView, ivInfoClose, viewpager);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message
    // identifies the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
