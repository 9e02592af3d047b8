/*
 * Binds the top tile layout, a LinearLayout root holding one TextView. Either inflate overload
 * builds the tree and hands it to bind, which looks up customViewTextView and returns a binding
 * only if it exists, else throws with that ID's resource name.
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

public final class TopTileViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customViewTextView;

  private TopTileViewLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TopTileViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is never added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTileViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_tile_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTileViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block keeps id on the lookup that failed, for the message built
    // after the block; getResourceName gives the package:type/entry form, so here the name ends in
    // id/customViewTextView.
    missingId: {
      id = R.id.customViewTextView;
      TextView customViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (customViewTextView == null) {
        break missingId;
      }

      return new TopTileViewLayoutBinding((LinearLayout) rootView, customViewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
