/*
 * Binds a promotional layout whose root is a LinearLayout to typed references. inflate builds the
 * tree, and bind finds an offer button, an image container, three image views, a header and a
 * description text and a Material card by id. The constructor then stores them in final public
 * fields. A missing view stops binding with a NullPointerException that names its resource, so a
 * finished binding holds no nulls. Call order is inflate or bind first, then reads of the fields
 * or getRoot.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melroria.framework.billing.R;

public final class PaymentVivintHbePromoBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike most bindings in this package; bind casts the root to this type, so
   * the layout must use it as its top-level element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOffer;

  @NonNull
  public final ConstraintLayout clVivintBundleImage;

  @NonNull
  public final ImageView ivHbeImage;

  @NonNull
  public final ImageView ivHomeOwnerExclusiveImage;

  @NonNull
  public final ImageView ivVivintBundleImage;

  @NonNull
  public final TextView tvVivintBundleDesc;

  @NonNull
  public final TextView tvVivintBundleHeader;

  @NonNull
  public final MaterialCardView vivintBundleBanner;

  /**
   * Reached only from bind after all eight lookups succeed, so every argument is non-null.
   */
  private PaymentVivintHbePromoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOffer,
      @NonNull ConstraintLayout clVivintBundleImage, @NonNull ImageView ivHbeImage,
      @NonNull ImageView ivHomeOwnerExclusiveImage, @NonNull ImageView ivVivintBundleImage,
      @NonNull TextView tvVivintBundleDesc, @NonNull TextView tvVivintBundleHeader,
      @NonNull MaterialCardView vivintBundleBanner) {
    this.rootView = rootView;
    this.btnOffer = btnOffer;
    this.clVivintBundleImage = clVivintBundleImage;
    this.ivHbeImage = ivHbeImage;
    this.ivHomeOwnerExclusiveImage = ivHomeOwnerExclusiveImage;
    this.ivVivintBundleImage = ivVivintBundleImage;
    this.tvVivintBundleDesc = tvVivintBundleDesc;
    this.tvVivintBundleHeader = tvVivintBundleHeader;
    this.vivintBundleBanner = vivintBundleBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentVivintHbePromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and built without parent layout params; the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentVivintHbePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, when given, only shapes the root's
    // layout params, and the returned view is the layout root.
    View root = inflater.inflate(R.layout.payment_vivint_hbe_promo, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentVivintHbePromoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break carries the failing id to the message below.
    missingId: {
      // btn_offer is looked up first. If several views are absent, the message names the earliest
      // in this sequence; with both the button and the card banner missing, it reports btn_offer.
      id = R.id.btn_offer;
      Button btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.clVivintBundleImage;
      ConstraintLayout clVivintBundleImage = ViewBindings.findChildViewById(rootView, id);
      if (clVivintBundleImage == null) {
        break missingId;
      }

      id = R.id.ivHbeImage;
      ImageView ivHbeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHbeImage == null) {
        break missingId;
      }

      id = R.id.ivHomeOwnerExclusiveImage;
      ImageView ivHomeOwnerExclusiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOwnerExclusiveImage == null) {
        break missingId;
      }

      id = R.id.ivVivintBundleImage;
      ImageView ivVivintBundleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVivintBundleImage == null) {
        break missingId;
      }

      id = R.id.tv_vivint_bundle_desc;
      TextView tvVivintBundleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVivintBundleDesc == null) {
        break missingId;
      }

      id = R.id.tv_vivint_bundle_header;
      TextView tvVivintBundleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVivintBundleHeader == null) {
        break missingId;
      }

      id = R.id.vivint_bundle_banner;
      // The lookup result is assigned to a MaterialCardView local, so a view with this id of
      // another type throws ClassCastException here instead of the missing-view error.
      MaterialCardView vivintBundleBanner = ViewBindings.findChildViewById(rootView, id);
      if (vivintBundleBanner == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new PaymentVivintHbePromoBinding((LinearLayout) rootView, btnOffer,
          clVivintBundleImage, ivHbeImage, ivHomeOwnerExclusiveImage, ivVivintBundleImage,
          tvVivintBundleDesc, tvVivintBundleHeader, vivintBundleBanner);
    }
    // The numeric id from the failed lookup is turned into its resource name so that the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
