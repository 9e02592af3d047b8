/*
 * Wraps carousel_tile_view_base_layout, whose only bound view is its LinearLayout root. inflate
 * delegates to bind, which does no ID lookups and simply casts the root.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.dashboard.R;

/**
 * A view binding class for the layout: <code>com.melroria.framework.dashboard:layout/carousel_tile_view_base_layout</code>
 */
public final class CarouselTileViewBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the same object as rootView in bind.
   */
  @NonNull
  public final LinearLayout carouselViewBaseLayout;

  private CarouselTileViewBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carouselViewBaseLayout) {
    this.rootView = rootView;
    this.carouselViewBaseLayout = carouselViewBaseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselTileViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselTileViewBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually, so the returned root is the layout
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.carousel_tile_view_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselTileViewBaseLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts, because casting null succeeds, and the
    // binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout carouselViewBaseLayout = (LinearLayout) rootView;

    return new CarouselTileViewBaseLayoutBinding((LinearLayout) rootView, carouselViewBaseLayout);
  }
}
