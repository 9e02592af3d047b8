/*
 * Binds a layout where only the header view is looked up, exposing the LinearLayout root and that
 * header. inflate creates the root and hands it to bind, which throws a NullPointerException with
 * the header's resource name if it is absent.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class StyleguideTypographyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  private StyleguideTypographyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleguideTypographyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleguideTypographyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root rather than the parent. When asked,
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.styleguide_typography_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleguideTypographyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block can only come from the single header lookup, so id then names
    // incHeaderView.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new StyleguideTypographyFragmentBinding((LinearLayout) rootView, incHeaderView);
    }
    // Converts the missing int ID into its package:type/entry resource name for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
