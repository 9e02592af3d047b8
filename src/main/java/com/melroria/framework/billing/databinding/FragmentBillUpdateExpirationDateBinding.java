/*
 * Binds fragment_bill_update_expiration_date, a layout with a RelativeLayout root that holds a
 * close header, a content LinearLayout, a date selector container, expiry-date and error text
 * views, and four header and three value text views. Either inflate overload creates the layout
 * and delegates to bind. bind resolves thirteen ids in field order before building the object. A
 * single missing id stops the process with an exception naming that id, so callers get either a
 * complete binding or none.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentBillUpdateExpirationDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateExpiryDate;

  /**
   * Must be a HeaderView; the lookup result is assigned to that type, so a different view class
   * with this id throws ClassCastException.
   */
  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlDateSelector;

  @NonNull
  public final TextView tvExpirationDateErrorLabel;

  @NonNull
  public final TextView tvExpiryDate;

  /**
   * Fields are in alphabetical order, so Four comes before One, Three and Two. The constructor and
   * bind follow the same order.
   */
  @NonNull
  public final TextView tvHeaderFour;

  @NonNull
  public final TextView tvHeaderOne;

  @NonNull
  public final TextView tvHeaderThree;

  @NonNull
  public final TextView tvHeaderTwo;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueThree;

  @NonNull
  public final TextView tvValueTwo;

  /**
   * Seven TextView parameters share one type, so the compiler cannot catch two of them passed in
   * swapped positions. The call in bind must list them in exactly this order.
   */
  private FragmentBillUpdateExpirationDateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdateExpiryDate, @NonNull HeaderView incCloseHeader,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlDateSelector,
      @NonNull TextView tvExpirationDateErrorLabel, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvHeaderFour, @NonNull TextView tvHeaderOne, @NonNull TextView tvHeaderThree,
      @NonNull TextView tvHeaderTwo, @NonNull TextView tvValueOne, @NonNull TextView tvValueThree,
      @NonNull TextView tvValueTwo) {
    this.rootView = rootView;
    this.btnUpdateExpiryDate = btnUpdateExpiryDate;
    this.incCloseHeader = incCloseHeader;
    this.llContent = llContent;
    this.rlDateSelector = rlDateSelector;
    this.tvExpirationDateErrorLabel = tvExpirationDateErrorLabel;
    this.tvExpiryDate = tvExpiryDate;
    this.tvHeaderFour = tvHeaderFour;
    this.tvHeaderOne = tvHeaderOne;
    this.tvHeaderThree = tvHeaderThree;
    this.tvHeaderTwo = tvHeaderTwo;
    this.tvValueOne = tvValueOne;
    this.tvValueThree = tvValueThree;
    this.tvValueTwo = tvValueTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillUpdateExpirationDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillUpdateExpirationDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RelativeLayout as the returned root. Attaching is done separately,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_update_expiration_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillUpdateExpirationDateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is stored before its search so that a break reports the right one. The search order
    // runs from btn_update_expiry_date to tv_value_two. For example, if tv_header_one and
    // tv_value_two are both missing, only tv_header_one is named.
    missingId: {
      id = R.id.btn_update_expiry_date;
      Button btnUpdateExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateExpiryDate == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      // Same type rule as the field above: any view with this id that is not a HeaderView fails
      // the assignment.
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_date_selector;
      RelativeLayout rlDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlDateSelector == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date_error_label;
      TextView tvExpirationDateErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDateErrorLabel == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_header_four;
      TextView tvHeaderFour = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFour == null) {
        break missingId;
      }

      id = R.id.tv_header_one;
      TextView tvHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOne == null) {
        break missingId;
      }

      id = R.id.tv_header_three;
      TextView tvHeaderThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderThree == null) {
        break missingId;
      }

      id = R.id.tv_header_two;
      TextView tvHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTwo == null) {
        break missingId;
      }

      id = R.id.tv_value_one;
      TextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOne == null) {
        break missingId;
      }

      id = R.id.tv_value_three;
      TextView tvValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvValueThree == null) {
        break missingId;
      }

      id = R.id.tv_value_two;
      TextView tvValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTwo == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups return views. The cast requires rootView to be a
      // RelativeLayout.
      return new FragmentBillUpdateExpirationDateBinding((RelativeLayout) rootView,
          btnUpdateExpiryDate, incCloseHeader, llContent, rlDateSelector, tvExpirationDateErrorLabel,
          tvExpiryDate, tvHeaderFour, tvHeaderOne, tvHeaderThree, tvHeaderTwo, tvValueOne, tvValueThree,
          tvValueTwo);
    }
    // Maps the failing id back to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
