/*
 * Inflates the tile_view_with_heading_layout layout and keeps references to its heading and body
 * text views. The inflate overloads pass the tree to bind. bind looks up the heading first and
 * then the body, and builds the binding under a LinearLayout root only when both are found.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class TileViewWithHeadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customViewHeadingTextView;

  @NonNull
  public final TextView customViewTextView;

  /**
   * Private, so both text views are known to be non-null once construction is reached.
   */
  private TileViewWithHeadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customViewHeadingTextView, @NonNull TextView customViewTextView) {
    this.rootView = rootView;
    this.customViewHeadingTextView = customViewHeadingTextView;
    this.customViewTextView = customViewTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileViewWithHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileViewWithHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tile_view_with_heading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static TileViewWithHeadingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.customViewHeadingTextView;
      TextView customViewHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (customViewHeadingTextView == null) {
        break missingId;
      }

      id = R.id.customViewTextView;
      TextView customViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (customViewTextView == null) {
        break missingId;
      }

      // The root's LinearLayout cast runs only after both children resolve.
      return new TileViewWithHeadingLayoutBinding((LinearLayout) rootView,
          customViewHeadingTextView, customViewTextView);
    }
    // id tells which lookup failed. A missing heading names R.id.customViewHeadingTextView without
    // the body being searched, and a found heading with a missing body names
    // R.id.customViewTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
