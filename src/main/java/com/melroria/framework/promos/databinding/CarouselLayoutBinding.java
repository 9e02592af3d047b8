/*
 * Gives typed access to carousel_layout, a RelativeLayout root that contains the RecyclerView
 * rlPromoView. bind() requires only that RecyclerView to be found. The relativelayout field is the
 * root itself, so relativelayout and getRoot() refer to the same object.
 */
package com.melroria.framework.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.promos.R;

/**
 * A view binding class for the layout resource file <code>carousel_layout.xml</code>
 */
public final class CarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RecyclerView rlPromoView;

  private CarouselLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativelayout, @NonNull RecyclerView rlPromoView) {
    this.rootView = rootView;
    this.relativelayout = relativelayout;
    this.rlPromoView = rlPromoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselLayoutBinding bind(@NonNull View rootView) {
    // The root is taken by cast rather than by lookup, because findChildViewById searches the
    // root's children and not the root. The cast runs before the check, so a root of the wrong
    // type fails with ClassCastException before any missing-view error can occur.
    RelativeLayout relativelayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // This is the only required lookup, so any NullPointerException from this binding names
      // rlPromoView.
      id = R.id.rlPromoView;
      RecyclerView rlPromoView = ViewBindings.findChildViewById(rootView, id);
      if (rlPromoView == null) {
        break missingId;
      }

      return new CarouselLayoutBinding((RelativeLayout) rootView, relativelayout, rlPromoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
