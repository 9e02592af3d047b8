/*
 * Wraps the view_bill_tile_prepay_expanded_subject_to_disconnection layout and exposes only its
 * LinearLayout root. inflate creates the tree, adds it to parent only when attachToParent is true,
 * and then calls bind, which checks for a null root and casts it.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.billing.R;

public final class ViewBillTilePrepayExpandedSubjectToDisconnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewBillTilePrepayExpandedSubjectToDisconnectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTilePrepayExpandedSubjectToDisconnectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTilePrepayExpandedSubjectToDisconnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bill_tile_prepay_expanded_subject_to_disconnection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTilePrepayExpandedSubjectToDisconnectionBinding bind(
      @NonNull View rootView) {
    // The @NonNull annotation alone does not stop a null at run time, so this explicit test throws
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBillTilePrepayExpandedSubjectToDisconnectionBinding((LinearLayout) rootView);
  }
}
