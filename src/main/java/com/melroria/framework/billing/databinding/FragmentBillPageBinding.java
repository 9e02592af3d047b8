/*
 * Binds the fragment_bill_page layout: a FrameLayout root holding a bill_screen FrameLayout and an
 * included loading section. The included section is exposed as its own
 * FragmentBillPageLoadingBinding rather than as a plain view. bind looks up the include, binds it,
 * then looks up bill_screen, and throws a NullPointerException naming the first id it cannot find.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class FragmentBillPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the view found under bill_page_loading, so the loading section's
   * own views are reached through its fields.
   */
  @NonNull
  public final FragmentBillPageLoadingBinding billPageLoading;

  @NonNull
  public final FrameLayout billScreen;

  private FragmentBillPageBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentBillPageLoadingBinding billPageLoading, @NonNull FrameLayout billScreen) {
    this.rootView = rootView;
    this.billPageLoading = billPageLoading;
    this.billScreen = billScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is added to parent only through the check below, and only when attachToParent is
    // true; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bill_page_loading;
      // Found as a plain View because the include's root is handed to the nested binding instead
      // of being stored directly.
      View billPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (billPageLoading == null) {
        break missingId;
      }
      // This nested bind can throw on its own, for a missing shimmer_layout or a root that is not
      // a LinearLayout, before bill_screen is ever checked.
      FragmentBillPageLoadingBinding billPageLoadingBinding = FragmentBillPageLoadingBinding.bind(billPageLoading);

      id = R.id.bill_screen;
      FrameLayout billScreen = ViewBindings.findChildViewById(rootView, id);
      if (billScreen == null) {
        break missingId;
      }

      // The outer root is cast to FrameLayout only here, so a root of another type fails with
      // ClassCastException once both lookups have passed.
      return new FragmentBillPageBinding((FrameLayout) rootView, billPageLoadingBinding,
          billScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
