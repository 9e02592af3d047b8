/*
 * Gives typed access to fragment_discover_loading, a LinearLayout root that wraps a ShimmerLayout
 * from the shimmerlayout library. It can be inflated on its own or bound from a view already
 * inside another layout, as DiscoversFragmentBinding does. The root is taken by cast as
 * discoverLoadingView, and only shimmer_layout has to be found.
 */
package com.melroria.framework.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.promos.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * A view binding class for the layout resource file <code>fragment_discover_loading.xml</code>
 */
public final class FragmentDiscoverLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discoverLoadingView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private FragmentDiscoverLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discoverLoadingView, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.discoverLoadingView = discoverLoadingView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view error.
    LinearLayout discoverLoadingView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.shimmer_layout;
      // No explicit cast is written because findChildViewById takes its return type from the
      // variable. A view of another class under this ID therefore fails with ClassCastException at
      // this assignment.
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FragmentDiscoverLoadingBinding((LinearLayout) rootView, discoverLoadingView,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
