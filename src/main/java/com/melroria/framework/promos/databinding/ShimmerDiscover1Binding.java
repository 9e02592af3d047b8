/*
 * Binds the shimmer_discover1 layout, a LinearLayout root with a divider and four row views, into
 * typed fields. Code holding the binding can then reach this placeholder's parts directly. inflate
 * passes the inflated root to bind, which looks up each of the five children by id. The binding is
 * built only if all five are found; otherwise bind throws a NullPointerException naming the
 * missing id.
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

public final class ShimmerDiscover1Binding implements ViewBinding {
  /**
   * The same object as offersLoadingView; both fields refer to the bound root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Not found by lookup: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout offersLoadingView;

  @NonNull
  public final View shimmerDiscoversRow11;

  @NonNull
  public final View shimmerDiscoversRow12;

  @NonNull
  public final View shimmerDiscoversRow13;

  @NonNull
  public final View shimmerDiscoversRow14;

  private ShimmerDiscover1Binding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout offersLoadingView, @NonNull View shimmerDiscoversRow11,
      @NonNull View shimmerDiscoversRow12, @NonNull View shimmerDiscoversRow13,
      @NonNull View shimmerDiscoversRow14) {
    this.rootView = rootView;
    this.divider = divider;
    this.offersLoadingView = offersLoadingView;
    this.shimmerDiscoversRow11 = shimmerDiscoversRow11;
    this.shimmerDiscoversRow12 = shimmerDiscoversRow12;
    this.shimmerDiscoversRow13 = shimmerDiscoversRow13;
    this.shimmerDiscoversRow14 = shimmerDiscoversRow14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDiscover1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDiscover1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than the parent, while the parent
    // still shapes its layout params. Attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shimmer_discover1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDiscover1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself serves as offersLoadingView, so it needs no lookup or null check. The cast
      // requires a LinearLayout root; it runs after the divider lookup but before any row is
      // checked.
      LinearLayout offersLoadingView = (LinearLayout) rootView;

      id = R.id.shimmer_discovers_row_1_1;
      View shimmerDiscoversRow11 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiscoversRow11 == null) {
        break missingId;
      }

      id = R.id.shimmer_discovers_row_1_2;
      View shimmerDiscoversRow12 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiscoversRow12 == null) {
        break missingId;
      }

      id = R.id.shimmer_discovers_row_1_3;
      View shimmerDiscoversRow13 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiscoversRow13 == null) {
        break missingId;
      }

      id = R.id.shimmer_discovers_row_1_4;
      View shimmerDiscoversRow14 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiscoversRow14 == null) {
        break missingId;
      }

      return new ShimmerDiscover1Binding((LinearLayout) rootView, divider, offersLoadingView,
          shimmerDiscoversRow11, shimmerDiscoversRow12, shimmerDiscoversRow13, shimmerDiscoversRow14);
    }
    // Only the first missing id in lookup order is reported; for example, if every child is
    // missing, the divider id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
