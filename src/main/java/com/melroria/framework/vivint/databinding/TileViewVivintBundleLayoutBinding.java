/*
 * Binds the tile_view_vivint_bundle_layout layout. inflate() expands it, and bind() finds the
 * tvVivintSubtitle TextView under the root. The binding it returns exposes the root LinearLayout
 * and that one text view. The root passed to bind() must be a LinearLayout, or the cast throws
 * ClassCastException.
 */
package com.melroria.framework.vivint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.vivint.R;

public final class TileViewVivintBundleLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvVivintSubtitle;

  private TileViewVivintBundleLayoutBinding(LinearLayout rootView,
      TextView tvVivintSubtitle) {
    this.rootView = rootView;
    this.tvVivintSubtitle = tvVivintSubtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TileViewVivintBundleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TileViewVivintBundleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.tile_view_vivint_bundle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TileViewVivintBundleLayoutBinding bind(View rootView) {
    int id;
    // A missing subtitle view breaks out with id still set, so that ID's resource name ends up in
    // the NullPointerException message.
    missingId: {
      id = R.id.tvVivintSubtitle;
      TextView tvVivintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVivintSubtitle == null) {
        break missingId;
      }

      return new TileViewVivintBundleLayoutBinding((LinearLayout) rootView, tvVivintSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
