/*
 * Wraps the view_bill_tile_prepay_expanded_low layout and exposes only its LinearLayout root, with
 * no child fields. inflate creates the tree and optionally attaches it, then bind checks the root
 * for null and casts it.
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

public final class ViewBillTilePrepayExpandedLowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewBillTilePrepayExpandedLowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTilePrepayExpandedLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTilePrepayExpandedLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bill_tile_prepay_expanded_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTilePrepayExpandedLowBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this test gives a named error for a
    // null root instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBillTilePrepayExpandedLowBinding((LinearLayout) rootView);
  }
}
