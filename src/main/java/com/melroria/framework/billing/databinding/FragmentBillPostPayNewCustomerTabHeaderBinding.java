/*
 * Binds the two TextViews of the new-customer tab header layout, whose root is a LinearLayout. It
 * either inflates that layout itself or wraps an existing view, as when the outer tab binding
 * hands over its included header. bind either finds both text views or throws, so a returned
 * instance never holds a null field.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class FragmentBillPostPayNewCustomerTabHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postpayAutopayDate;

  /**
   * The field name is the layout id converted to camel case, so renaming
   * postpay_new_customer_message in the layout renames this field.
   */
  @NonNull
  public final TextView postpayNewCustomerMessage;

  private FragmentBillPostPayNewCustomerTabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView postpayAutopayDate, @NonNull TextView postpayNewCustomerMessage) {
    this.rootView = rootView;
    this.postpayAutopayDate = postpayAutopayDate;
    this.postpayNewCustomerMessage = postpayNewCustomerMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPostPayNewCustomerTabHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPostPayNewCustomerTabHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is then added to parent,
    // which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_bill_post_pay_new_customer_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPostPayNewCustomerTabHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // postpay_autopay_date is checked first, so it is the id reported when both text views are
      // absent.
      id = R.id.postpay_autopay_date;
      TextView postpayAutopayDate = ViewBindings.findChildViewById(rootView, id);
      if (postpayAutopayDate == null) {
        break missingId;
      }

      id = R.id.postpay_new_customer_message;
      TextView postpayNewCustomerMessage = ViewBindings.findChildViewById(rootView, id);
      if (postpayNewCustomerMessage == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the header's root is another view type,
      // even though both children were found.
      return new FragmentBillPostPayNewCustomerTabHeaderBinding((LinearLayout) rootView,
          postpayAutopayDate, postpayNewCustomerMessage);
    }
    // id is the lookup that just failed; getResourceName turns it into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
