/*
 * Binds the fragment_bill_pre_pay_tab layout, whose ScrollView root holds a LinearLayout and three
 * child sections that each get their own binding object. bind finds each section view by id and
 * then hands it to that section's bind. Callers therefore reach section views through nested
 * fields, such as prePayTabHeader.tvCurrentBalance. The inflate overloads only create the layout
 * and delegate to bind.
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

public final class FragmentBillPrePayTabBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewBillTabRowsBinding billTabRows;

  @NonNull
  public final ViewDppDetailsBinding dppDetails;

  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final FragmentBillPrePayTabHeaderBinding prePayTabHeader;

  private FragmentBillPrePayTabBinding(@NonNull ScrollView rootView,
      @NonNull ViewBillTabRowsBinding billTabRows, @NonNull ViewDppDetailsBinding dppDetails,
      @NonNull LinearLayout fragmentRoot,
      @NonNull FragmentBillPrePayTabHeaderBinding prePayTabHeader) {
    this.rootView = rootView;
    this.billTabRows = billTabRows;
    this.dppDetails = dppDetails;
    this.fragmentRoot = fragmentRoot;
    this.prePayTabHeader = prePayTabHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPrePayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPrePayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is a separate step, so bind still
    // receives the inflated ScrollView.
    View root = inflater.inflate(R.layout.fragment_bill_pre_pay_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPrePayTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bill_tab_rows;
      // The section view is found by id first, and a null result breaks out with that id. Only
      // after it is found does the nested bind run and check the section's own children.
      View billTabRows = ViewBindings.findChildViewById(rootView, id);
      if (billTabRows == null) {
        break missingId;
      }
      ViewBillTabRowsBinding billTabRowsBinding = ViewBillTabRowsBinding.bind(billTabRows);

      id = R.id.dpp_details;
      View dppDetails = ViewBindings.findChildViewById(rootView, id);
      if (dppDetails == null) {
        break missingId;
      }
      ViewDppDetailsBinding dppDetailsBinding = ViewDppDetailsBinding.bind(dppDetails);

      id = R.id.fragment_root;
      LinearLayout fragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoot == null) {
        break missingId;
      }

      id = R.id.pre_pay_tab_header;
      View prePayTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (prePayTabHeader == null) {
        break missingId;
      }
      // FragmentBillPrePayTabHeaderBinding.bind throws its own exception naming a missing header
      // child. That failure escapes directly, so the message below only ever names ids looked up
      // in this method.
      FragmentBillPrePayTabHeaderBinding prePayTabHeaderBinding = FragmentBillPrePayTabHeaderBinding.bind(prePayTabHeader);

      // The cast requires the root passed to bind to be a ScrollView.
      return new FragmentBillPrePayTabBinding((ScrollView) rootView, billTabRowsBinding,
          dppDetailsBinding, fragmentRoot, prePayTabHeaderBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
