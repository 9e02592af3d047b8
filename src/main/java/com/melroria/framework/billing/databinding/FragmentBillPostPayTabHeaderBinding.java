/*
 * Holds direct, final references to the views of the fragment_bill_post_pay_tab_header layout, so
 * callers can reach them without repeated view searches. Either inflate overload creates the
 * layout and hands its root to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up ten child ids one after another. Only when all ten are found does it call the
 * private constructor, which stores them in fields that stay fixed to those view instances. If an
 * id is missing, the lookup ends and an exception names that id, so no partly filled binding is
 * ever returned.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class FragmentBillPostPayTabHeaderBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot. It is the outer container of every other field
   * and is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final ImageView imageViewPastDue;

  @NonNull
  public final LinearLayout llAmountDue;

  @NonNull
  public final LinearLayout llServiceComplete;

  @NonNull
  public final TextView postpayAmtDue;

  @NonNull
  public final TextView postpayDueDate;

  @NonNull
  public final TextView postpayNoBillDueInfo;

  @NonNull
  public final TextView postpayPaymentExtension;

  @NonNull
  public final TextView postpayServiceComplete;

  @NonNull
  public final TextView serviceCompleteTitle;

  private FragmentBillPostPayTabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayNow, @NonNull ImageView imageViewPastDue,
      @NonNull LinearLayout llAmountDue, @NonNull LinearLayout llServiceComplete,
      @NonNull TextView postpayAmtDue, @NonNull TextView postpayDueDate,
      @NonNull TextView postpayNoBillDueInfo, @NonNull TextView postpayPaymentExtension,
      @NonNull TextView postpayServiceComplete, @NonNull TextView serviceCompleteTitle) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.imageViewPastDue = imageViewPastDue;
    this.llAmountDue = llAmountDue;
    this.llServiceComplete = llServiceComplete;
    this.postpayAmtDue = postpayAmtDue;
    this.postpayDueDate = postpayDueDate;
    this.postpayNoBillDueInfo = postpayNoBillDueInfo;
    this.postpayPaymentExtension = postpayPaymentExtension;
    this.postpayServiceComplete = postpayServiceComplete;
    this.serviceCompleteTitle = serviceCompleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPostPayTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPostPayTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root and not the
    // parent, and bind receives the header root. A non-null parent still supplies the layout
    // params for that root.
    View root = inflater.inflate(R.layout.fragment_bill_post_pay_tab_header, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so callers asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPostPayTabHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so after a break the code below knows which
    // lookup failed. Lookups run in field order and stop at the first missing view. For example,
    // if both ll_amount_due and postpay_due_date are absent, only ll_amount_due is reported.
    missingId: {
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.imageView_pastDue;
      ImageView imageViewPastDue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPastDue == null) {
        break missingId;
      }

      id = R.id.ll_amount_due;
      LinearLayout llAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (llAmountDue == null) {
        break missingId;
      }

      id = R.id.ll_service_complete;
      LinearLayout llServiceComplete = ViewBindings.findChildViewById(rootView, id);
      if (llServiceComplete == null) {
        break missingId;
      }

      id = R.id.postpay_amt_due;
      TextView postpayAmtDue = ViewBindings.findChildViewById(rootView, id);
      if (postpayAmtDue == null) {
        break missingId;
      }

      id = R.id.postpay_due_date;
      TextView postpayDueDate = ViewBindings.findChildViewById(rootView, id);
      if (postpayDueDate == null) {
        break missingId;
      }

      id = R.id.postpay_no_bill_due_info;
      TextView postpayNoBillDueInfo = ViewBindings.findChildViewById(rootView, id);
      if (postpayNoBillDueInfo == null) {
        break missingId;
      }

      id = R.id.postpay_payment_extension;
      TextView postpayPaymentExtension = ViewBindings.findChildViewById(rootView, id);
      if (postpayPaymentExtension == null) {
        break missingId;
      }

      id = R.id.postpay_service_complete;
      TextView postpayServiceComplete = ViewBindings.findChildViewById(rootView, id);
      if (postpayServiceComplete == null) {
        break missingId;
      }

      id = R.id.service_complete_title;
      TextView serviceCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceCompleteTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires rootView to be a
      // LinearLayout; a root of another type throws ClassCastException instead of the missing-view
      // error.
      return new FragmentBillPostPayTabHeaderBinding((LinearLayout) rootView, btnPayNow,
          imageViewPastDue, llAmountDue, llServiceComplete, postpayAmtDue, postpayDueDate,
          postpayNoBillDueInfo, postpayPaymentExtension, postpayServiceComplete,
          serviceCompleteTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
