/*
 * Wraps a layout whose root is a ConstraintLayout and holds typed references to fifteen of its
 * children, among them the address text, a date-selection button, a Lottie check animation, three
 * dividers and a shared HeaderView. Both inflate overloads end in bind, and callers can also call
 * bind directly on a view they inflated themselves. bind looks up every required child by id and
 * only then calls the private constructor. So a binding exists only when every listed view was
 * found, and its fields never change afterwards.
 */
package com.melroria.framework.account.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentTosAddressFoundBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and reached only through getRoot, so callers
   * attach or show the layout through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child of rootView that bind located. None can be null, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final Button btnSelectDate;

  @NonNull
  public final LottieAnimationView check;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView editHome;

  @NonNull
  public final TextView homeType;

  @NonNull
  public final LinearLayout homeTypeLayout;

  /**
   * A custom view type looked up the same way as the platform widgets; bind expects the view with
   * id incHeaderView to be a HeaderView.
   */
  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView serviceAddressHeader;

  @NonNull
  public final LinearLayout serviceAddressLayout;

  @NonNull
  public final LinearLayout successInfoLayout;

  @NonNull
  public final ImageView tosTracker;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why no null checks appear
   * here.
   */
  private FragmentTosAddressFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLine1, @NonNull Button btnSelectDate,
      @NonNull LottieAnimationView check, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView editAddress, @NonNull TextView editHome,
      @NonNull TextView homeType, @NonNull LinearLayout homeTypeLayout,
      @NonNull HeaderView incHeaderView, @NonNull TextView serviceAddressHeader,
      @NonNull LinearLayout serviceAddressLayout, @NonNull LinearLayout successInfoLayout,
      @NonNull ImageView tosTracker) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.btnSelectDate = btnSelectDate;
    this.check = check;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editAddress = editAddress;
    this.editHome = editHome;
    this.homeType = homeType;
    this.homeTypeLayout = homeTypeLayout;
    this.incHeaderView = incHeaderView;
    this.serviceAddressHeader = serviceAddressHeader;
    this.serviceAddressLayout = serviceAddressLayout;
    this.successInfoLayout = successInfoLayout;
    this.tosTracker = tosTracker;
  }

  /**
   * Returns exactly the view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root receives no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentTosAddressFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosAddressFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, still lets the inflater build
    // layout params for the root, and attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_tos_address_found, parent, false);
    // When attaching is requested, the root is added to the parent before bind runs, so a failing
    // bind still leaves the view added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosAddressFoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the throw with id still naming the view that was not found. Lookups run in a fixed order,
    // so if both btn_select_date and check were absent, only btn_select_date would be reported.
    missingId: {
      id = R.id.addressLine1;
      TextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.btn_select_date;
      Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.check;
      LottieAnimationView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.editAddress;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editHome;
      TextView editHome = ViewBindings.findChildViewById(rootView, id);
      if (editHome == null) {
        break missingId;
      }

      id = R.id.home_type;
      TextView homeType = ViewBindings.findChildViewById(rootView, id);
      if (homeType == null) {
        break missingId;
      }

      id = R.id.home_type_layout;
      LinearLayout homeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeLayout == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.service_address_header;
      TextView serviceAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressHeader == null) {
        break missingId;
      }

      id = R.id.service_address_layout;
      LinearLayout serviceAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressLayout == null) {
        break missingId;
      }

      id = R.id.success_info_layout;
      LinearLayout successInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (successInfoLayout == null) {
        break missingId;
      }

      id = R.id.tos_tracker;
      ImageView tosTracker = ViewBindings.findChildViewById(rootView, id);
      if (tosTracker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentTosAddressFoundBinding((ConstraintLayout) rootView, addressLine1,
          btnSelectDate, check, divider1, divider2, divider3, editAddress, editHome, homeType,
          homeTypeLayout, incHeaderView, serviceAddressHeader, serviceAddressLayout,
          successInfoLayout, tosTracker);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, meaning the hierarchy
    // passed to bind lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
