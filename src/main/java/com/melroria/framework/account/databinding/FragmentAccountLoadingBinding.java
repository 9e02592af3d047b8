/*
 * Wraps the views of the account loading shimmer layout as typed fields. Both inflate overloads
 * end in bind, and bind can also be handed an existing view tree, as the account page binding does
 * for its nested loading view. bind throws an exception naming the first required child it cannot
 * find.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentAccountLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * Holds the same ShimmerLayout object as rootView, because bind passes root for both arguments.
   */
  @NonNull
  public final ShimmerLayout accountScreenLoadingView;

  @NonNull
  public final FrameLayout shimmerAccountButton;

  @NonNull
  public final LinearLayout shimmerAccountLayout;

  private FragmentAccountLoadingBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout accountScreenLoadingView, @NonNull FrameLayout shimmerAccountButton,
      @NonNull LinearLayout shimmerAccountLayout) {
    this.rootView = rootView;
    this.accountScreenLoadingView = accountScreenLoadingView;
    this.shimmerAccountButton = shimmerAccountButton;
    this.shimmerAccountLayout = shimmerAccountLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params to the root without attaching it.
    // Attaching, when asked, happens through addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ShimmerLayout fails with
    // ClassCastException rather than a missing-id error.
    ShimmerLayout root = (ShimmerLayout) rootView;

    int id;
    // Each step stores its id before searching, so after a break, id names the first absent child.
    // For example, with the button present but the layout missing, id ends as
    // shimmer_account_layout.
    missingId: {
      id = R.id.shimmer_account_button;
      FrameLayout shimmerAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccountButton == null) {
        break missingId;
      }

      id = R.id.shimmer_account_layout;
      LinearLayout shimmerAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccountLayout == null) {
        break missingId;
      }

      return new FragmentAccountLoadingBinding(root, root, shimmerAccountButton,
          shimmerAccountLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
