/*
 * Inflates the tile_view_bold_layout layout and keeps a reference to its one required text view.
 * Both inflate overloads lead into bind, which finds that child under the LinearLayout root or
 * throws with its resource name.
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

public final class TileViewBoldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customViewTextView;

  /**
   * Private, so instances come from bind only after the text view has been found.
   */
  private TileViewBoldLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TileViewBoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileViewBoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params. Attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.tile_view_bold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileViewBoldLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.customViewTextView;
      TextView customViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (customViewTextView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type.
      return new TileViewBoldLayoutBinding((LinearLayout) rootView, customViewTextView);
    }
    // The only break is the customViewTextView lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
