/*
 * Wraps the edit_view_with_error layout, which is inflated straight into a required parent; the
 * binding's root is that parent, and no child views are looked up.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.common.R;

public final class EditViewWithErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EditViewWithErrorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditViewWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than a separate root view.
    inflater.inflate(R.layout.edit_view_with_error, parent);
    return bind(parent);
  }

  @NonNull
  public static EditViewWithErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EditViewWithErrorBinding(rootView);
  }
}
