/*
 * Binds the shimmer_account_header layout, whose ConstraintLayout root holds a divider and four
 * shimmer header views, all exposed as final fields typed plain View. Both inflate overloads end
 * in bind, which checks the five IDs in order and calls the private constructor only when all of
 * them are present. A missing ID ends the search and is reported by name in a
 * NullPointerException.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

/**
* A view binding for the shimmer_account_header.xml layout.
*/
public final class ShimmerAccountHeaderBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so bind's cast throws ClassCastException when it is handed a root of
   * another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed plain View, so any view class under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View shimmerAccountHeader1;

  @NonNull
  public final View shimmerAccountHeader2;

  @NonNull
  public final View shimmerAccountHeader3;

  @NonNull
  public final View shimmerAccountHeader4;

  private ShimmerAccountHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View shimmerAccountHeader1, @NonNull View shimmerAccountHeader2,
      @NonNull View shimmerAccountHeader3, @NonNull View shimmerAccountHeader4) {
    this.rootView = rootView;
    this.divider = divider;
    this.shimmerAccountHeader1 = shimmerAccountHeader1;
    this.shimmerAccountHeader2 = shimmerAccountHeader2;
    this.shimmerAccountHeader3 = shimmerAccountHeader3;
    this.shimmerAccountHeader4 = shimmerAccountHeader4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching goes through addView, so the inflater
    // returns the root rather than the parent.
    View root = inflater.inflate(R.layout.shimmer_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAccountHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; on a break it still names the view that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shimmer_account_header_1;
      View shimmerAccountHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccountHeader1 == null) {
        break missingId;
      }

      id = R.id.shimmer_account_header_2;
      View shimmerAccountHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccountHeader2 == null) {
        break missingId;
      }

      id = R.id.shimmer_account_header_3;
      View shimmerAccountHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccountHeader3 == null) {
        break missingId;
      }

      id = R.id.shimmer_account_header_4;
      View shimmerAccountHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccountHeader4 == null) {
        break missingId;
      }

      return new ShimmerAccountHeaderBinding((ConstraintLayout) rootView, divider,
          shimmerAccountHeader1, shimmerAccountHeader2, shimmerAccountHeader3, shimmerAccountHeader4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with shimmer_account_header_2 absent, the search stops at that ID, and
    // getResourceName turns it into the full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
