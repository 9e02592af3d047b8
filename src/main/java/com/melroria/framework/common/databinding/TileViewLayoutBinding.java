/*
 * Inflates the tile_view_layout layout and keeps a reference to its one required text view. Both
 * inflate overloads lead into bind, which finds that child under the LinearLayout root or throws
 * with its resource name.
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

public final class TileViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customViewTextView;

  /**
   * Private, so instances come from bind only after the text view has been found.
   */
  private TileViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customViewTextView) {
    this.rootView = rootView;
    this.customViewTextView = customViewTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding the root is done by the branch below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.tile_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileViewLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.customViewTextView;
      TextView customViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (customViewTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child check
      // has passed.
      return new TileViewLayoutBinding((LinearLayout) rootView, customViewTextView);
    }
    // Only the customViewTextView lookup can break out, so that is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
