/*
 * Binds the fragment_bill_page_loading layout, whose LinearLayout root wraps a ShimmerLayout found
 * by id. It can be inflated alone, or bound by FragmentBillPageBinding from the view included
 * under bill_page_loading. bind requires only the shimmer_layout child and throws a
 * NullPointerException naming it when it is absent.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentBillPageLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout billScreenLoadingView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private FragmentBillPageLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billScreenLoadingView, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.billScreenLoadingView = billScreenLoadingView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bill_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPageLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before shimmer_layout is checked; this also holds when FragmentBillPageBinding binds the
      // included view.
      LinearLayout billScreenLoadingView = (LinearLayout) rootView;

      id = R.id.shimmer_layout;
      // The ShimmerLayout type comes from the supercharge shimmerlayout library; a null result
      // here means the layout lacks the id.
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FragmentBillPageLoadingBinding((LinearLayout) rootView, billScreenLoadingView,
          shimmerLayout);
    }
    // With only one lookup, a failure always reports the shimmer_layout id, ending in
    // ":id/shimmer_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
