/*
 * Binds the views of the time-of-use banner layout to typed fields so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * view_time_of_use_banner, add it to a parent if asked, and then hand it to bind. bind looks up
 * each required child by id and throws as soon as one is absent. The layout's root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.melroria.framework.billing.databinding;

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

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class ViewTimeOfUseBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout touBanner;

  @NonNull
  public final ImageView touImage;

  @NonNull
  public final TextView touSubtitle;

  @NonNull
  public final StyledTextView touTitle;

  private ViewTimeOfUseBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout touBanner, @NonNull ImageView touImage,
      @NonNull TextView touSubtitle, @NonNull StyledTextView touTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.touBanner = touBanner;
    this.touImage = touImage;
    this.touSubtitle = touSubtitle;
    this.touTitle = touTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeOfUseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeOfUseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view below lets one path serve both cases,
    // and a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_time_of_use_banner, parent, false);
    // A true attachToParent requires a non-null parent, because the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeOfUseBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before it searches, so after a break, id holds the first missing view's
    // id. For example, if tou_image is absent, id is R.id.tou_image and the later lookups never
    // run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tou_banner;
      ConstraintLayout touBanner = ViewBindings.findChildViewById(rootView, id);
      if (touBanner == null) {
        break missingId;
      }

      id = R.id.tou_image;
      ImageView touImage = ViewBindings.findChildViewById(rootView, id);
      if (touImage == null) {
        break missingId;
      }

      id = R.id.tou_subtitle;
      TextView touSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (touSubtitle == null) {
        break missingId;
      }

      id = R.id.tou_title;
      StyledTextView touTitle = ViewBindings.findChildViewById(rootView, id);
      if (touTitle == null) {
        break missingId;
      }

      // The cast holds only when the inflated layout's root is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ViewTimeOfUseBannerBinding((ConstraintLayout) rootView, divider, touBanner,
          touImage, touSubtitle, touTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
