/*
 * Wraps the tile_view_base_layout layout, giving typed access to its chevron, spacer, custom
 * content container, icon, pill text and title. The inflate overloads create the tree and pass its
 * root to bind. bind finds six children by id, stops at the first missing one, and otherwise
 * builds the binding. The tileViewBaseLayout field is not looked up but is the root itself, so a
 * returned binding holds the root twice and all seven child fields are non-null.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

public final class TileViewBaseLayoutBinding implements ViewBinding {
  /**
   * Produced by casting the view given to bind, so the layout must have a LinearLayout at its top;
   * getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final Space spacer;

  @NonNull
  public final LinearLayout tileCustomView;

  @NonNull
  public final ImageView tileIcon;

  @NonNull
  public final TextView tilePill;

  @NonNull
  public final TextView tileTitle;

  /**
   * Refers to the same object as rootView, taken from the root rather than by id lookup, so it can
   * never be the id named in a missing-view error.
   */
  @NonNull
  public final LinearLayout tileViewBaseLayout;

  private TileViewBaseLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron,
      @NonNull Space spacer, @NonNull LinearLayout tileCustomView, @NonNull ImageView tileIcon,
      @NonNull TextView tilePill, @NonNull TextView tileTitle,
      @NonNull LinearLayout tileViewBaseLayout) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.spacer = spacer;
    this.tileCustomView = tileCustomView;
    this.tileIcon = tileIcon;
    this.tilePill = tilePill;
    this.tileTitle = tileTitle;
    this.tileViewBaseLayout = tileViewBaseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only shapes layout parameters, then adds the root
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static TileViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_view_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileViewBaseLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups follow the written order, from chevron to tileTitle, and the first null leaves the
    // block, so with spacer and tilePill both missing, only spacer is reported.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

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

      id = R.id.tilePill;
      TextView tilePill = ViewBindings.findChildViewById(rootView, id);
      if (tilePill == null) {
        break missingId;
      }

      id = R.id.tileTitle;
      TextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      // Both this cast and the one passed as rootView throw ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout tileViewBaseLayout = (LinearLayout) rootView;

      return new TileViewBaseLayoutBinding((LinearLayout) rootView, chevron, spacer, tileCustomView,
          tileIcon, tilePill, tileTitle, tileViewBaseLayout);
    }
    // Converts the id kept from the failed lookup into package:type/entry text, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
