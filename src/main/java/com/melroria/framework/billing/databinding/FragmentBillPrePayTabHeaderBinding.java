/*
 * Gives typed, final references to nine views of the fragment_bill_pre_pay_tab_header layout under
 * a LinearLayout root. It is used on its own through inflate, and also as the nested header of
 * FragmentBillPrePayTabBinding, which calls bind on the header view it finds. bind resolves each
 * id in turn and builds the object only when all nine exist. The first missing id aborts with an
 * exception that names it.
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

public final class FragmentBillPrePayTabHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autopayScheduled;

  @NonNull
  public final Button btnPayNow;

  /**
   * Typed as a plain View, so a view of any class carrying this id is accepted with no narrowing
   * cast.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final ImageView imgBalanceInfo;

  @NonNull
  public final TextView prepayNotice;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentBillAmount;

  @NonNull
  public final TextView tvEstAvailUsage;

  @NonNull
  public final TextView tvUptoDate;

  private FragmentBillPrePayTabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autopayScheduled, @NonNull Button btnPayNow, @NonNull View dottedLine,
      @NonNull ImageView imgBalanceInfo, @NonNull TextView prepayNotice,
      @NonNull TextView tvCurrentBalance, @NonNull TextView tvCurrentBillAmount,
      @NonNull TextView tvEstAvailUsage, @NonNull TextView tvUptoDate) {
    this.rootView = rootView;
    this.autopayScheduled = autopayScheduled;
    this.btnPayNow = btnPayNow;
    this.dottedLine = dottedLine;
    this.imgBalanceInfo = imgBalanceInfo;
    this.prepayNotice = prepayNotice;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBillAmount = tvCurrentBillAmount;
    this.tvEstAvailUsage = tvEstAvailUsage;
    this.tvUptoDate = tvUptoDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPrePayTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the header with no parent and no attachment, then binds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPrePayTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the header's own LinearLayout. Attaching happens below only
    // when asked, so bind always gets the header root.
    View root = inflater.inflate(R.layout.fragment_bill_pre_pay_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPrePayTabHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go from autopay_scheduled first to tv_upto_date last. When several ids are absent,
    // only the earliest in that order appears in the message.
    missingId: {
      id = R.id.autopay_scheduled;
      TextView autopayScheduled = ViewBindings.findChildViewById(rootView, id);
      if (autopayScheduled == null) {
        break missingId;
      }

      // btn_pay_now is also used in the post-pay header layout. The search is limited to this
      // rootView, so only the button under this header is bound.
      id = R.id.btn_pay_now;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.img_balanceInfo;
      ImageView imgBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgBalanceInfo == null) {
        break missingId;
      }

      id = R.id.prepay_notice;
      TextView prepayNotice = ViewBindings.findChildViewById(rootView, id);
      if (prepayNotice == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tv_current_bill_amount;
      TextView tvCurrentBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_est_avail_usage;
      TextView tvEstAvailUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvEstAvailUsage == null) {
        break missingId;
      }

      id = R.id.tv_upto_date;
      TextView tvUptoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUptoDate == null) {
        break missingId;
      }

      // Reached once all nine views are found. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentBillPrePayTabHeaderBinding((LinearLayout) rootView, autopayScheduled,
          btnPayNow, dottedLine, imgBalanceInfo, prepayNotice, tvCurrentBalance, tvCurrentBillAmount,
          tvEstAvailUsage, tvUptoDate);
    }
    // Converts the failing id to its resource name so the exception reports which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
