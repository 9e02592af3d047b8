/*
 * Binds the messages_cdpetswap screen: a FrameLayout root with three buttons, the LinearLayout
 * that holds buttons, a loader, a content area, a ScrollView and a nested view bound by
 * CdpetSwapViewBinding. inflate inflates the layout and hands the root to bind. bind resolves each
 * child by id in field order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first view that was absent.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class MessagesCdpetswapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMorePlans;

  @NonNull
  public final Button btnRemindMe;

  @NonNull
  public final Button btnRenewNow;

  @NonNull
  public final LinearLayout buttonViews;

  /**
   * Holds the nested binding built from the view with id cdpet_view, not the raw view. Its
   * children are reached through this object.
   */
  @NonNull
  public final CdpetSwapViewBinding cdpetView;

  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final ConstraintLayout renewalCdpetContent;

  @NonNull
  public final ScrollView renewalScrollView;

  private MessagesCdpetswapBinding(@NonNull FrameLayout rootView, @NonNull Button btnMorePlans,
      @NonNull Button btnRemindMe, @NonNull Button btnRenewNow,
      @NonNull LinearLayout buttonViews, @NonNull CdpetSwapViewBinding cdpetView,
      @NonNull ConstraintLayout loader, @NonNull ConstraintLayout renewalCdpetContent,
      @NonNull ScrollView renewalScrollView) {
    this.rootView = rootView;
    this.btnMorePlans = btnMorePlans;
    this.btnRemindMe = btnRemindMe;
    this.btnRenewNow = btnRenewNow;
    this.buttonViews = buttonViews;
    this.cdpetView = cdpetView;
    this.loader = loader;
    this.renewalCdpetContent = renewalCdpetContent;
    this.renewalScrollView = renewalScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesCdpetswapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesCdpetswapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params without being attached; if attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.messages_cdpetswap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesCdpetswapBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the failing id. For example, if
    // btn_more_plans resolves but btn_remind_me does not, the message names btn_remind_me.
    int id;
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

      // The container is cast to LinearLayout by the generic lookup, so a view of another type
      // with this id throws ClassCastException.
      id = R.id.button_views;
      LinearLayout buttonViews = ViewBindings.findChildViewById(rootView, id);
      if (buttonViews == null) {
        break missingId;
      }

      id = R.id.cdpet_view;
      // Fetched as a plain View because it is only passed on to the nested binding's bind, not
      // stored directly.
      View cdpetView = ViewBindings.findChildViewById(rootView, id);
      if (cdpetView == null) {
        break missingId;
      }
      // The nested bind runs as soon as cdpet_view is found, before loader and the later views are
      // checked. It therefore runs even when one of those later lookups then fails.
      CdpetSwapViewBinding binding_cdpetView = CdpetSwapViewBinding.bind(cdpetView);

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.renewal_cdpet_content;
      ConstraintLayout renewalCdpetContent = ViewBindings.findChildViewById(rootView, id);
      if (renewalCdpetContent == null) {
        break missingId;
      }

      id = R.id.renewal_scroll_view;
      ScrollView renewalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (renewalScrollView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new MessagesCdpetswapBinding((FrameLayout) rootView, btnMorePlans, btnRemindMe,
          btnRenewNow, buttonViews, binding_cdpetView, loader, renewalCdpetContent,
          renewalScrollView);
    }
    // After a break, the stored numeric id is turned into its resource name so the exception says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
