/*
 * Gives typed access to discovers_fragment. The layout combines a header, a scrolling area, a
 * progress bar, a RecyclerView of promos, and two nested layouts for the loading and no-results
 * states. bind() walks eight IDs in field order. For each nested layout it finds that layout's
 * root and passes it to the layout's own bind(), so the inner views are checked during this same
 * call. Any absent view, here or inside a nested layout, ends the call with a NullPointerException
 * naming it.
 */
package com.melroria.framework.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.promos.R;

/**
 * A view binding class for the layout resource file <code>discovers_fragment.xml</code>
 */
public final class DiscoversFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; the container view itself is reached through
   * discoversFailure.getRoot().
   */
  @NonNull
  public final FragmentNoDiscoversFoundBinding discoversFailure;

  @NonNull
  public final LinearLayout discoversHeader;

  @NonNull
  public final FragmentDiscoverLoadingBinding discoversLoadingView;

  @NonNull
  public final NestedScrollView discoversPcs;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvPromos;

  private DiscoversFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentNoDiscoversFoundBinding discoversFailure,
      @NonNull LinearLayout discoversHeader,
      @NonNull FragmentDiscoverLoadingBinding discoversLoadingView,
      @NonNull NestedScrollView discoversPcs, @NonNull TextView headerText,
      @NonNull LinearLayout llDiscover, @NonNull ContentLoadingProgressBar progressCircular,
      @NonNull RecyclerView rvPromos) {
    this.rootView = rootView;
    this.discoversFailure = discoversFailure;
    this.discoversHeader = discoversHeader;
    this.discoversLoadingView = discoversLoadingView;
    this.discoversPcs = discoversPcs;
    this.headerText = headerText;
    this.llDiscover = llDiscover;
    this.progressCircular = progressCircular;
    this.rvPromos = rvPromos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoversFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoversFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discovers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoversFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discoversFailure;
      View discoversFailure = ViewBindings.findChildViewById(rootView, id);
      if (discoversFailure == null) {
        break missingId;
      }
      // If a view inside the failure layout is missing, the nested bind() throws its own
      // NullPointerException naming that inner ID, and the remaining lookups here never run.
      FragmentNoDiscoversFoundBinding binding_discoversFailure = FragmentNoDiscoversFoundBinding.bind(discoversFailure);

      id = R.id.discoversHeader;
      LinearLayout discoversHeader = ViewBindings.findChildViewById(rootView, id);
      if (discoversHeader == null) {
        break missingId;
      }

      id = R.id.discoversLoadingView;
      View discoversLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (discoversLoadingView == null) {
        break missingId;
      }
      // Same nesting as above: the loading layout's root must be a LinearLayout containing
      // shimmer_layout, or that bind() throws before this method continues.
      FragmentDiscoverLoadingBinding binding_discoversLoadingView = FragmentDiscoverLoadingBinding.bind(discoversLoadingView);

      id = R.id.discoversPcs;
      NestedScrollView discoversPcs = ViewBindings.findChildViewById(rootView, id);
      if (discoversPcs == null) {
        break missingId;
      }

      // The IDs header_text and progress_circular use underscores while their fields use camel
      // case; an error message reports the ID's resource name, not the field name.
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.llDiscover;
      LinearLayout llDiscover = ViewBindings.findChildViewById(rootView, id);
      if (llDiscover == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvPromos;
      RecyclerView rvPromos = ViewBindings.findChildViewById(rootView, id);
      if (rvPromos == null) {
        break missingId;
      }

      // The nested bindings are stored in place of their raw views, so callers reach inner views
      // such as the shimmer or the refresh text through these two fields.
      return new DiscoversFragmentBinding((ConstraintLayout) rootView, binding_discoversFailure,
          discoversHeader, binding_discoversLoadingView, discoversPcs, headerText, llDiscover,
          progressCircular, rvPromos);
    }
    // Here id can only hold one of this layout's eight IDs, since a failure inside a nested layout
    // throws from that layout's own bind().
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
