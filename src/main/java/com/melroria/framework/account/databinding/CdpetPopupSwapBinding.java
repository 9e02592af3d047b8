/*
 * Binds a swap pop-up layout whose FrameLayout root holds thirteen required children: three
 * buttons, a header container with a close image, a HeaderView, a Lottie animation, loading views,
 * content and footer containers, and a nested card. bind resolves them in a fixed order. The card
 * is found as a plain View and passed to CdpetSwapViewBinding.bind, so this binding holds a nested
 * binding whose own fields give access to the card's views. A failure in either binding stops
 * construction, so callers get either a fully populated object or an exception.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class CdpetPopupSwapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMorePlans;

  @NonNull
  public final Button btnRemindMe;

  @NonNull
  public final Button btnRenewNow;

  /**
   * Holds a nested CdpetSwapViewBinding rather than a View; the card's root is reached through its
   * getRoot and its children through its fields.
   */
  @NonNull
  public final CdpetSwapViewBinding cdpetView;

  @NonNull
  public final LinearLayout footer;

  /**
   * The binding only locates this LottieAnimationView; it starts no animation.
   */
  @NonNull
  public final LottieAnimationView giftStars;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerClose;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView loadingOffer;

  /**
   * Typed as ViewFlipper; the generic lookup result is cast on assignment, so a different view
   * type under this id throws ClassCastException.
   */
  @NonNull
  public final ViewFlipper loadingText;

  @NonNull
  public final RelativeLayout popUpContent;

  @NonNull
  public final LinearLayout popUpLoading;

  private CdpetPopupSwapBinding(@NonNull FrameLayout rootView, @NonNull Button btnMorePlans,
      @NonNull Button btnRemindMe, @NonNull Button btnRenewNow,
      @NonNull CdpetSwapViewBinding cdpetView, @NonNull LinearLayout footer,
      @NonNull LottieAnimationView giftStars, @NonNull RelativeLayout header,
      @NonNull ImageView headerClose, @NonNull HeaderView incHeaderView,
      @NonNull TextView loadingOffer, @NonNull ViewFlipper loadingText,
      @NonNull RelativeLayout popUpContent, @NonNull LinearLayout popUpLoading) {
    this.rootView = rootView;
    this.btnMorePlans = btnMorePlans;
    this.btnRemindMe = btnRemindMe;
    this.btnRenewNow = btnRenewNow;
    this.cdpetView = cdpetView;
    this.footer = footer;
    this.giftStars = giftStars;
    this.header = header;
    this.headerClose = headerClose;
    this.incHeaderView = incHeaderView;
    this.loadingOffer = loadingOffer;
    this.loadingText = loadingText;
    this.popUpContent = popUpContent;
    this.popUpLoading = popUpLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdpetPopupSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdpetPopupSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cdpet_popup_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdpetPopupSwapBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // The order matters for error reporting: with btn_remind_me and pop_up_loading both missing,
    // only btn_remind_me is named.
    missingId: {
      id = R.id.btn_more_plans;
      Button btnMorePlans = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePlans == null) {
        break missingId;
      }

      id = R.id.btn_remind_me;
      Button btnRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMe == null) {
        break missingId;
      }

      id = R.id.btn_renew_now;
      Button btnRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewNow == null) {
        break missingId;
      }

      id = R.id.cdpet_view;
      // Found as a plain View because its children are resolved separately by the nested binding
      // below, not by this one.
      View cdpetView = ViewBindings.findChildViewById(rootView, id);
      if (cdpetView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a missing card child, naming that
      // child's id rather than cdpet_view, and casts the card root to LinearLayout. It runs before
      // footer is looked up, so a broken card is reported even if later views are also missing.
      CdpetSwapViewBinding binding_cdpetView = CdpetSwapViewBinding.bind(cdpetView);

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gift_stars;
      LottieAnimationView giftStars = ViewBindings.findChildViewById(rootView, id);
      if (giftStars == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_close;
      ImageView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.loading_offer;
      TextView loadingOffer = ViewBindings.findChildViewById(rootView, id);
      if (loadingOffer == null) {
        break missingId;
      }

      id = R.id.loading_text;
      ViewFlipper loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.pop_up_content;
      RelativeLayout popUpContent = ViewBindings.findChildViewById(rootView, id);
      if (popUpContent == null) {
        break missingId;
      }

      id = R.id.pop_up_loading;
      LinearLayout popUpLoading = ViewBindings.findChildViewById(rootView, id);
      if (popUpLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; the nested binding, not the
      // raw card view, is stored.
      return new CdpetPopupSwapBinding((FrameLayout) rootView, btnMorePlans, btnRemindMe,
          btnRenewNow, binding_cdpetView, footer, giftStars, header, headerClose, incHeaderView,
          loadingOffer, loadingText, popUpContent, popUpLoading);
    }
    // The message names whichever id failed first in this method; failures inside the card are
    // reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
