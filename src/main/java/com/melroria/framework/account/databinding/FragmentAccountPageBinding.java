/*
 * Binds the account page layout, whose root FrameLayout holds customer details, the settings list,
 * a log-out button and two included sub-layouts. bind looks up each required child in a fixed
 * order and stops at the first absent one. The two included sub-layouts are not kept as plain
 * views: each is passed on to its own binding's bind, so their inner children are checked as part
 * of binding this page. Callers reach the nested views through fragmentAccountLoadingView and
 * hbeDodLayout.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class FragmentAccountPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout accountScreen;

  @NonNull
  public final TextView changeAccount;

  @NonNull
  public final TextView customerAccountNumber;

  @NonNull
  public final TextView customerAddressLine1;

  @NonNull
  public final TextView customerAddressLine2;

  @NonNull
  public final TextView customerElectricityAccountNumber;

  @NonNull
  public final TextView customerGasAccountNumber;

  @NonNull
  public final LinearLayout customerInfoContainer;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final View dividerLine;

  /**
   * A full binding of the included loading layout, built by FragmentAccountLoadingBinding.bind,
   * rather than a bare view.
   */
  @NonNull
  public final FragmentAccountLoadingBinding fragmentAccountLoadingView;

  /**
   * A binding of the included promo layout, produced by LayoutHbeDodPromoBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final LayoutHbeDodPromoBinding hbeDodLayout;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final ScrollView rvSettingsScroll;

  private FragmentAccountPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountScreen, @NonNull TextView changeAccount,
      @NonNull TextView customerAccountNumber, @NonNull TextView customerAddressLine1,
      @NonNull TextView customerAddressLine2, @NonNull TextView customerElectricityAccountNumber,
      @NonNull TextView customerGasAccountNumber, @NonNull LinearLayout customerInfoContainer,
      @NonNull TextView customerName, @NonNull View dividerLine,
      @NonNull FragmentAccountLoadingBinding fragmentAccountLoadingView,
      @NonNull LayoutHbeDodPromoBinding hbeDodLayout, @NonNull Button logOutButton,
      @NonNull RecyclerView rvSettings, @NonNull ScrollView rvSettingsScroll) {
    this.rootView = rootView;
    this.accountScreen = accountScreen;
    this.changeAccount = changeAccount;
    this.customerAccountNumber = customerAccountNumber;
    this.customerAddressLine1 = customerAddressLine1;
    this.customerAddressLine2 = customerAddressLine2;
    this.customerElectricityAccountNumber = customerElectricityAccountNumber;
    this.customerGasAccountNumber = customerGasAccountNumber;
    this.customerInfoContainer = customerInfoContainer;
    this.customerName = customerName;
    this.dividerLine = dividerLine;
    this.fragmentAccountLoadingView = fragmentAccountLoadingView;
    this.hbeDodLayout = hbeDodLayout;
    this.logOutButton = logOutButton;
    this.rvSettings = rvSettings;
    this.rvSettingsScroll = rvSettingsScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent is honoured by the separate
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPageBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before any child
    // lookup.
    FrameLayout accountScreen = (FrameLayout) rootView;

    int id;
    // The lookups run in this order, and the first null breaks out with id still holding the
    // missing child's id. If changeAccount and customerAccountNumber exist but
    // customerAddressLine1 does not, the message names customerAddressLine1 and no later id is
    // checked.
    missingId: {
      id = R.id.changeAccount;
      TextView changeAccount = ViewBindings.findChildViewById(rootView, id);
      if (changeAccount == null) {
        break missingId;
      }

      id = R.id.customerAccountNumber;
      TextView customerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountNumber == null) {
        break missingId;
      }

      id = R.id.customerAddressLine1;
      TextView customerAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressLine1 == null) {
        break missingId;
      }

      id = R.id.customerAddressLine2;
      TextView customerAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressLine2 == null) {
        break missingId;
      }

      id = R.id.customerElectricityAccountNumber;
      TextView customerElectricityAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerElectricityAccountNumber == null) {
        break missingId;
      }

      id = R.id.customerGasAccountNumber;
      TextView customerGasAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerGasAccountNumber == null) {
        break missingId;
      }

      id = R.id.customerInfoContainer;
      LinearLayout customerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoContainer == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The included loading layout is first found as a plain View, since its type is only settled
      // by the nested bind below.
      id = R.id.fragment_account_loading_view;
      View fragmentAccountLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountLoadingView == null) {
        break missingId;
      }
      // The nested bind can throw on its own: it casts to ShimmerLayout and checks its own
      // children. Such a failure names the inner id, not one of this layout's ids, and happens
      // before hbe_dod_layout is looked up.
      FragmentAccountLoadingBinding fragmentAccountLoadingViewBinding = FragmentAccountLoadingBinding.bind(fragmentAccountLoadingView);

      id = R.id.hbe_dod_layout;
      View hbeDodLayout = ViewBindings.findChildViewById(rootView, id);
      if (hbeDodLayout == null) {
        break missingId;
      }
      // Like the loading view, the promo view is found untyped and then bound, so a failure inside
      // it surfaces from LayoutHbeDodPromoBinding rather than from this block.
      LayoutHbeDodPromoBinding hbeDodLayoutBinding = LayoutHbeDodPromoBinding.bind(hbeDodLayout);

      id = R.id.log_out_button;
      Button logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.rvSettingsScroll;
      ScrollView rvSettingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsScroll == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as accountScreen, so both constructor
      // slots receive the root.
      return new FragmentAccountPageBinding((FrameLayout) rootView, accountScreen, changeAccount,
          customerAccountNumber, customerAddressLine1, customerAddressLine2,
          customerElectricityAccountNumber, customerGasAccountNumber, customerInfoContainer,
          customerName, dividerLine, fragmentAccountLoadingViewBinding, hbeDodLayoutBinding,
          logOutButton, rvSettings, rvSettingsScroll);
    }
    // Reached only through a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
