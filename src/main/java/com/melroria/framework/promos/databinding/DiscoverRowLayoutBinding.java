/*
 * Gives typed access to discover_row_layout: a ConstraintLayout root with a divider, a
 * RecyclerView, and title and subtitle text. bind() looks up divider, rvImagePromos,
 * tvPromoSubtitle and tvPromoTitle in that order and stops at the first one absent, reporting its
 * resource name. rlDiscoverRootLayout is not looked up; it is the root itself, so it and getRoot()
 * return the same view.
 */
package com.melroria.framework.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.promos.R;

/**
 * A view binding class for the layout resource file <code>discover_row_layout.xml</code>
 */
public final class DiscoverRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the binding places no class requirement on the divider beyond being
   * found by ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rlDiscoverRootLayout;

  @NonNull
  public final RecyclerView rvImagePromos;

  @NonNull
  public final TextView tvPromoSubtitle;

  @NonNull
  public final TextView tvPromoTitle;

  private DiscoverRowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout rlDiscoverRootLayout, @NonNull RecyclerView rvImagePromos,
      @NonNull TextView tvPromoSubtitle, @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlDiscoverRootLayout = rlDiscoverRootLayout;
    this.rvImagePromos = rvImagePromos;
    this.tvPromoSubtitle = tvPromoSubtitle;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched, and not null-checked, because rootView
      // is already required to be non-null.
      ConstraintLayout rlDiscoverRootLayout = (ConstraintLayout) rootView;

      id = R.id.rvImagePromos;
      RecyclerView rvImagePromos = ViewBindings.findChildViewById(rootView, id);
      if (rvImagePromos == null) {
        break missingId;
      }

      id = R.id.tvPromoSubtitle;
      TextView tvPromoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is passed twice, once as the private
      // root and once as rlDiscoverRootLayout.
      return new DiscoverRowLayoutBinding((ConstraintLayout) rootView, divider,
          rlDiscoverRootLayout, rvImagePromos, tvPromoSubtitle, tvPromoTitle);
    }
    // For example, a row layout lacking only tvPromoTitle passes the first three checks and ends
    // here with id equal to R.id.tvPromoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
