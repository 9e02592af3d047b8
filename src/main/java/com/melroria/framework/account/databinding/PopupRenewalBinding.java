/*
 * Binds the popup_renewal layout, with a FrameLayout root, to two buttons, a footer, a Lottie
 * animation view, a header and its close image, an offer text, a ViewFlipper, content and loading
 * containers, and a nested renewal view binding. Both inflate overloads end in bind. bind resolves
 * all eleven children by id in declaration order and throws on the first one absent, naming it.
 * The renewal view is handed to its own binding's bind, so the views inside that subtree are bound
 * there and not by this class.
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

public final class PopupRenewalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRemindMe;

  @NonNull
  public final Button btnRenewNow;

  @NonNull
  public final LinearLayout footer;

  /**
   * This class only holds the reference; it starts and stops no animation.
   */
  @NonNull
  public final LottieAnimationView giftStars;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerClose;

  @NonNull
  public final TextView loadingOffer;

  /**
   * Typed as a ViewFlipper, so callers switch among its child views rather than set text on it.
   */
  @NonNull
  public final ViewFlipper loadingText;

  @NonNull
  public final RelativeLayout popUpContent;

  @NonNull
  public final LinearLayout popUpLoading;

  /**
   * A nested binding rather than a View, so the renewal view's children are reached through this
   * field.
   */
  @NonNull
  public final RenewalViewBinding renewalView;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private PopupRenewalBinding(@NonNull FrameLayout rootView, @NonNull Button btnRemindMe,
      @NonNull Button btnRenewNow, @NonNull LinearLayout footer,
      @NonNull LottieAnimationView giftStars, @NonNull RelativeLayout header,
      @NonNull ImageView headerClose, @NonNull TextView loadingOffer,
      @NonNull ViewFlipper loadingText, @NonNull RelativeLayout popUpContent,
      @NonNull LinearLayout popUpLoading, @NonNull RenewalViewBinding renewalView) {
    this.rootView = rootView;
    this.btnRemindMe = btnRemindMe;
    this.btnRenewNow = btnRenewNow;
    this.footer = footer;
    this.giftStars = giftStars;
    this.header = header;
    this.headerClose = headerClose;
    this.loadingOffer = loadingOffer;
    this.loadingText = loadingText;
    this.popUpContent = popUpContent;
    this.popUpLoading = popUpLoading;
    this.renewalView = renewalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand, so the returned root is always the popup
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRenewalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and id is set before each one, so a break leaves id naming
    // the first miss; if footer is missing, both buttons were already found, id is R.id.footer,
    // and gift_stars onward are never searched.
    missingId: {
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

      id = R.id.renewal_view;
      // Found as a plain View because its typed wrapper comes from RenewalViewBinding.bind on the
      // next line.
      View renewalView = ViewBindings.findChildViewById(rootView, id);
      if (renewalView == null) {
        break missingId;
      }
      RenewalViewBinding binding_renewalView = RenewalViewBinding.bind(renewalView);

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new PopupRenewalBinding((FrameLayout) rootView, btnRemindMe, btnRenewNow, footer,
          giftStars, header, headerClose, loadingOffer, loadingText, popUpContent, popUpLoading,
          binding_renewalView);
    }
    // getResourceName gives the package:type/entry name of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
