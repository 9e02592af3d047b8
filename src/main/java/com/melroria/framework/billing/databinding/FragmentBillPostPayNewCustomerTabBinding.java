/*
 * Binds the views of the fragment_bill_post_pay_new_customer_tab layout, whose root is a
 * ScrollView. inflate builds the view tree and passes it to bind, which looks up each required
 * child by id and wraps the result in an immutable holder. Four of the children are included
 * layouts, so bind hands each found view to that layout's own binding class and stores the nested
 * binding rather than the raw view. The header's nested binding is
 * FragmentBillPostPayNewCustomerTabHeaderBinding. Callers place getRoot in their screen and reach
 * children through the public fields.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class FragmentBillPostPayNewCustomerTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for an included layout: its inner views are reached through this object, not by
   * searching the root again.
   */
  @NonNull
  public final ViewBillTabRowsBinding billTabRows;

  @NonNull
  public final ViewDppDetailsBinding dppDetails;

  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final FragmentBillPostPayNewCustomerTabHeaderBinding newCustomerTabHeader;

  @NonNull
  public final ViewBillTabAmbBannerBinding viewBillTabAmbBanner;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   */
  private FragmentBillPostPayNewCustomerTabBinding(@NonNull ScrollView rootView,
      @NonNull ViewBillTabRowsBinding billTabRows, @NonNull ViewDppDetailsBinding dppDetails,
      @NonNull LinearLayout fragmentRoot,
      @NonNull FragmentBillPostPayNewCustomerTabHeaderBinding newCustomerTabHeader,
      @NonNull ViewBillTabAmbBannerBinding viewBillTabAmbBanner) {
    this.rootView = rootView;
    this.billTabRows = billTabRows;
    this.dppDetails = dppDetails;
    this.fragmentRoot = fragmentRoot;
    this.newCustomerTabHeader = newCustomerTabHeader;
    this.viewBillTabAmbBanner = viewBillTabAmbBanner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPostPayNewCustomerTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPostPayNewCustomerTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for it; attaching is done
    // separately below. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_bill_post_pay_new_customer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, but findChildViewById searches only below root, so
    // attaching does not change what is found.
    return bind(root);
  }

  @NonNull
  public static FragmentBillPostPayNewCustomerTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing the exception names the first
      // one checked; for example, bill_tab_rows is reported before dpp_details.
      id = R.id.bill_tab_rows;
      View billTabRows = ViewBindings.findChildViewById(rootView, id);
      if (billTabRows == null) {
        break missingId;
      }
      ViewBillTabRowsBinding binding_billTabRows = ViewBillTabRowsBinding.bind(billTabRows);

      id = R.id.dpp_details;
      View dppDetails = ViewBindings.findChildViewById(rootView, id);
      if (dppDetails == null) {
        break missingId;
      }
      ViewDppDetailsBinding binding_dppDetails = ViewDppDetailsBinding.bind(dppDetails);

      id = R.id.fragment_root;
      LinearLayout fragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoot == null) {
        break missingId;
      }

      id = R.id.new_customer_tab_header;
      View newCustomerTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (newCustomerTabHeader == null) {
        break missingId;
      }
      FragmentBillPostPayNewCustomerTabHeaderBinding binding_newCustomerTabHeader = FragmentBillPostPayNewCustomerTabHeaderBinding.bind(newCustomerTabHeader);

      id = R.id.view_bill_tab_amb_banner;
      View viewBillTabAmbBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBillTabAmbBanner == null) {
        break missingId;
      }
      ViewBillTabAmbBannerBinding binding_viewBillTabAmbBanner = ViewBillTabAmbBannerBinding.bind(viewBillTabAmbBanner);

      // The cast assumes the layout's top element is a ScrollView; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentBillPostPayNewCustomerTabBinding((ScrollView) rootView, binding_billTabRows,
          binding_dppDetails, fragmentRoot, binding_newCustomerTabHeader,
          binding_viewBillTabAmbBanner);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
