/*
 * Inflates or binds nest_carousel_item_layout, holding two required TextViews under a LinearLayout
 * root. inflate adds the root to a parent on request and then calls bind. bind finds
 * tvNestCarouselLineOne and tvNestCarouselLineTwo in that order and throws, naming the first one
 * missing.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.thermostat.R;

/**
 * Binding for one carousel page under the Nest dial: a value line above its caption.
 */
public final class NestCarouselItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNestCarouselLineOne;

  @NonNull
  public final TextView tvNestCarouselLineTwo;

  private NestCarouselItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNestCarouselLineOne, @NonNull TextView tvNestCarouselLineTwo) {
    this.rootView = rootView;
    this.tvNestCarouselLineOne = tvNestCarouselLineOne;
    this.tvNestCarouselLineTwo = tvNestCarouselLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the binding's root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nest_carousel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestCarouselItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If line one is found but line two is not, the break leaves
    // R.id.tvNestCarouselLineTwo for the message.
    missingId: {
      id = R.id.tvNestCarouselLineOne;
      TextView tvNestCarouselLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNestCarouselLineOne == null) {
        break missingId;
      }

      id = R.id.tvNestCarouselLineTwo;
      TextView tvNestCarouselLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNestCarouselLineTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other root types fail the cast.
      return new NestCarouselItemLayoutBinding((LinearLayout) rootView, tvNestCarouselLineOne,
          tvNestCarouselLineTwo);
    }
    // getResourceName gives the readable resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
