/*
 * Binds an offer card layout: a LinearLayout root holding three ImageViews and six TextViews, with
 * ids covering energy, price and web plus title, expiry and greeting. It can be inflated alone,
 * but CdpetPopupSwapBinding also builds it by calling bind on a view found inside the pop-up, so
 * bind is the step both paths share. Each of the nine children is required, and the object is
 * built only after all of them are found.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class CdpetSwapViewBinding implements ViewBinding {
  /**
   * When this binding is created by CdpetPopupSwapBinding, this is the same view that the pop-up
   * found under cdpet_view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCdpetEnergy;

  @NonNull
  public final ImageView ivCdpetPrice;

  @NonNull
  public final ImageView ivCdpetWeb;

  @NonNull
  public final TextView tvCdpetEnergy;

  @NonNull
  public final TextView tvCdpetPrice;

  @NonNull
  public final TextView tvCdpetTitle;

  @NonNull
  public final TextView tvCdpetWeb;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvGreeting;

  private CdpetSwapViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCdpetEnergy,
      @NonNull ImageView ivCdpetPrice, @NonNull ImageView ivCdpetWeb,
      @NonNull TextView tvCdpetEnergy, @NonNull TextView tvCdpetPrice,
      @NonNull TextView tvCdpetTitle, @NonNull TextView tvCdpetWeb, @NonNull TextView tvExpire,
      @NonNull TextView tvGreeting) {
    this.rootView = rootView;
    this.ivCdpetEnergy = ivCdpetEnergy;
    this.ivCdpetPrice = ivCdpetPrice;
    this.ivCdpetWeb = ivCdpetWeb;
    this.tvCdpetEnergy = tvCdpetEnergy;
    this.tvCdpetPrice = tvCdpetPrice;
    this.tvCdpetTitle = tvCdpetTitle;
    this.tvCdpetWeb = tvCdpetWeb;
    this.tvExpire = tvExpire;
    this.tvGreeting = tvGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdpetSwapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdpetSwapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root; a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.cdpet_swap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdpetSwapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // Image views are checked before text views, so with iv_cdpet_web and tv_greeting both
    // missing, iv_cdpet_web is reported.
    missingId: {
      id = R.id.iv_cdpet_energy;
      ImageView ivCdpetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivCdpetEnergy == null) {
        break missingId;
      }

      id = R.id.iv_cdpet_price;
      ImageView ivCdpetPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivCdpetPrice == null) {
        break missingId;
      }

      id = R.id.iv_cdpet_web;
      ImageView ivCdpetWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivCdpetWeb == null) {
        break missingId;
      }

      id = R.id.tv_cdpet_energy;
      TextView tvCdpetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvCdpetEnergy == null) {
        break missingId;
      }

      id = R.id.tv_cdpet_price;
      TextView tvCdpetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCdpetPrice == null) {
        break missingId;
      }

      id = R.id.tv_cdpet_title;
      TextView tvCdpetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCdpetTitle == null) {
        break missingId;
      }

      id = R.id.tv_cdpet_web;
      TextView tvCdpetWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvCdpetWeb == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      // The cast also applies when bind is called from the pop-up binding, so the view under
      // cdpet_view there must be a LinearLayout or ClassCastException is thrown.
      return new CdpetSwapViewBinding((LinearLayout) rootView, ivCdpetEnergy, ivCdpetPrice,
          ivCdpetWeb, tvCdpetEnergy, tvCdpetPrice, tvCdpetTitle, tvCdpetWeb, tvExpire, tvGreeting);
    }
    // When called from CdpetPopupSwapBinding, this exception passes through unchanged, so the
    // message names the card's child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
