/*
 * Wraps the top_tile_view_base_layout layout, giving typed access to its custom content container,
 * icon and title. The inflate overloads build the tree and pass its root to bind. bind looks up
 * those three children, stops at the first missing one, and otherwise builds the binding. The
 * tileViewBaseLayout field is the root itself, taken without a lookup.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

public final class TopTileViewBaseLayoutBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout must have a FrameLayout at its top; getRoot returns
   * this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout tileCustomView;

  @NonNull
  public final ImageView tileIcon;

  @NonNull
  public final TextView tileTitle;

  /**
   * The same object as rootView, taken from the root rather than by id, so it never appears in a
   * missing-view error.
   */
  @NonNull
  public final FrameLayout tileViewBaseLayout;

  private TopTileViewBaseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tileCustomView, @NonNull ImageView tileIcon,
      @NonNull TextView tileTitle, @NonNull FrameLayout tileViewBaseLayout) {
    this.rootView = rootView;
    this.tileCustomView = tileCustomView;
    this.tileIcon = tileIcon;
    this.tileTitle = tileTitle;
    this.tileViewBaseLayout = tileViewBaseLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTileViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTileViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_tile_view_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTileViewBaseLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Checks run in order: tileCustomView, tileIcon, tileTitle. If both tileIcon and tileTitle are
    // absent, only tileIcon is named.
    missingId: {
      id = R.id.tileCustomView;
      LinearLayout tileCustomView = ViewBindings.findChildViewById(rootView, id);
      if (tileCustomView == null) {
        break missingId;
      }

      id = R.id.tileIcon;
      ImageView tileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      id = R.id.tileTitle;
      TextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      // Both this cast and the one passed as rootView throw ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout tileViewBaseLayout = (FrameLayout) rootView;

      return new TopTileViewBaseLayoutBinding((FrameLayout) rootView, tileCustomView, tileIcon,
          tileTitle, tileViewBaseLayout);
    }
    // Turns the id kept from the failed lookup into package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
