/*
 * Binds the top tile variant with a heading: a LinearLayout root holding a heading TextView and a
 * body TextView. The inflate overloads build the tree and pass its root to bind, which looks up
 * both text views in a fixed order and returns a binding only when both are present.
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

public final class TopTileViewWithHeadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customViewHeadingTextView;

  @NonNull
  public final TextView customViewTextView;

  private TopTileViewWithHeadingLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TopTileViewWithHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTileViewWithHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater use the parent's layout params for
    // the root; attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.top_tile_view_with_heading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTileViewWithHeadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The heading is looked up before the body, and a break leaves id on whichever failed. If only
    // the body is absent, the heading lookup passes, id becomes R.id.customViewTextView and the
    // exception names it.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new TopTileViewWithHeadingLayoutBinding((LinearLayout) rootView,
          customViewHeadingTextView, customViewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
