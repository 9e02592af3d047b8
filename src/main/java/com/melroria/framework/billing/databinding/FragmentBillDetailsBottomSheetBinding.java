/*
 * Holds the two views of the fragment_bill_details_bottom_sheet layout, a LinearLayout root with
 * an ImageView and a LinearLayout container inside. inflate builds the tree unattached and hands
 * the root to bind. bind looks up both ids in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class FragmentBillDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llViewBillDetailsContainer;

  /**
   * Private, so an instance exists only after bind has confirmed that both views are present.
   */
  private FragmentBillDetailsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llViewBillDetailsContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llViewBillDetailsContainer = llViewBillDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_bill_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillDetailsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks to the throw below; if iv_close is absent, the container is
    // never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_view_bill_details_container;
      LinearLayout llViewBillDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llViewBillDetailsContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups pass, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new FragmentBillDetailsBottomSheetBinding((LinearLayout) rootView, ivClose,
          llViewBillDetailsContainer);
    }
    // The message carries the full resource name of the failed id, such as one ending in
    // ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
