/*
 * Binds the views of the promos_section layout, whose root is a MaterialCardView, into typed
 * public fields. Callers get the offer image, the title and subtitle text, the inner
 * ConstraintLayout and seven other ImageViews without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds all eleven required children by id and
 * calls the private constructor only when each one is found. Otherwise it throws a
 * NullPointerException naming the missing id, so the layout and these fields must change together.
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

public final class PromosSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cancelledTag;

  @NonNull
  public final ImageView enrolledTag;

  @NonNull
  public final ImageView hbeEnrolledTag;

  @NonNull
  public final ImageView homeOwnerTag;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final ImageView pendingInstallTag;

  @NonNull
  public final ImageView pendingScheduleTag;

  @NonNull
  public final ImageView pendingTag;

  @NonNull
  public final ConstraintLayout rlOfferRootLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private PromosSectionBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cancelledTag,
      @NonNull ImageView enrolledTag, @NonNull ImageView hbeEnrolledTag,
      @NonNull ImageView homeOwnerTag, @NonNull ImageView ivOfferImage,
      @NonNull ImageView pendingInstallTag, @NonNull ImageView pendingScheduleTag,
      @NonNull ImageView pendingTag, @NonNull ConstraintLayout rlOfferRootLayout,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelledTag = cancelledTag;
    this.enrolledTag = enrolledTag;
    this.hbeEnrolledTag = hbeEnrolledTag;
    this.homeOwnerTag = homeOwnerTag;
    this.ivOfferImage = ivOfferImage;
    this.pendingInstallTag = pendingInstallTag;
    this.pendingScheduleTag = pendingScheduleTag;
    this.pendingTag = pendingTag;
    this.rlOfferRootLayout = rlOfferRootLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromosSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromosSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent
    // instead of the inflated root, and bind would then search the wrong view. The parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.promos_section, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromosSectionBinding bind(@NonNull View rootView) {
    // Still holds the last id tried after a break, so it names the view that was not found.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw below.
    // Lookups stop at the first miss, so a layout lacking both enrolled_tag and tvTitle reports
    // only enrolled_tag.
    missingId: {
      id = R.id.cancelled_tag;
      ImageView cancelledTag = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTag == null) {
        break missingId;
      }

      id = R.id.enrolled_tag;
      ImageView enrolledTag = ViewBindings.findChildViewById(rootView, id);
      if (enrolledTag == null) {
        break missingId;
      }

      id = R.id.hbe_enrolled_tag;
      ImageView hbeEnrolledTag = ViewBindings.findChildViewById(rootView, id);
      if (hbeEnrolledTag == null) {
        break missingId;
      }

      id = R.id.home_owner_tag;
      ImageView homeOwnerTag = ViewBindings.findChildViewById(rootView, id);
      if (homeOwnerTag == null) {
        break missingId;
      }

      id = R.id.ivOfferImage;
      ImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
        break missingId;
      }

      id = R.id.pending_install_tag;
      ImageView pendingInstallTag = ViewBindings.findChildViewById(rootView, id);
      if (pendingInstallTag == null) {
        break missingId;
      }

      id = R.id.pending_schedule_tag;
      ImageView pendingScheduleTag = ViewBindings.findChildViewById(rootView, id);
      if (pendingScheduleTag == null) {
        break missingId;
      }

      id = R.id.pending_tag;
      ImageView pendingTag = ViewBindings.findChildViewById(rootView, id);
      if (pendingTag == null) {
        break missingId;
      }

      id = R.id.rlOfferRootLayout;
      ConstraintLayout rlOfferRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlOfferRootLayout == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a MaterialCardView; any other root type
      // throws ClassCastException here.
      return new PromosSectionBinding((MaterialCardView) rootView, cancelledTag, enrolledTag,
          hbeEnrolledTag, homeOwnerTag, ivOfferImage, pendingInstallTag, pendingScheduleTag,
          pendingTag, rlOfferRootLayout, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/cancelled_tag, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
