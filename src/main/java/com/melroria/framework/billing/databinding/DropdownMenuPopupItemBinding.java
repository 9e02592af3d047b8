/*
 * Wraps a layout whose root is a lone TextView used as a popup menu item. bind only casts the root
 * and does no child lookups, so it can fail only on a null view or a root of another type.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.billing.R;

/**
 * A view binding for text in a menu popup item.
 */
public final class DropdownMenuPopupItemBinding implements ViewBinding {
  /**
   * The only view held; callers set item text through getRoot.
   */
  @NonNull
  private final TextView rootView;

  private DropdownMenuPopupItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when asked. Attaching with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.dropdown_menu_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuPopupItemBinding bind(@NonNull View rootView) {
    // A null input throws with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new DropdownMenuPopupItemBinding((TextView) rootView);
  }
}
