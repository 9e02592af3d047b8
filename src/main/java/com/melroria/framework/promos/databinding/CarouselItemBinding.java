/*
 * Gives typed access to carousel_item, whose root is a MaterialCardView holding an image, a
 * ConstraintLayout and one line of text. inflate() creates the views, and bind() resolves
 * promoImage, rlPromoLayout and tvLineOne one after another. The first absent ID stops the search
 * and is reported in a NullPointerException. A binding is returned only when all three views were
 * found.
 */
package com.melroria.framework.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melroria.framework.promos.R;

/**
 * A view binding class for the layout resource file <code>carousel_item.xml</code>
 */
public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final ConstraintLayout rlPromoLayout;

  @NonNull
  public final TextView tvLineOne;

  private CarouselItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView promoImage,
      @NonNull ConstraintLayout rlPromoLayout, @NonNull TextView tvLineOne) {
    this.rootView = rootView;
    this.promoImage = promoImage;
    this.rlPromoLayout = rlPromoLayout;
    this.tvLineOne = tvLineOne;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the card root, while attachment waits
    // for the explicit addView call below.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has one success exit: reaching the return means every lookup succeeded.
    // Any break falls through to the error path with id still set to the failing lookup.
    missingId: {
      id = R.id.promoImage;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.rlPromoLayout;
      ConstraintLayout rlPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPromoLayout == null) {
        break missingId;
      }

      id = R.id.tvLineOne;
      TextView tvLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOne == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView, even
      // when all three children were found.
      return new CarouselItemBinding((MaterialCardView) rootView, promoImage, rlPromoLayout,
          tvLineOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
