/*
 * Binds the amb_status_fragment layout, whose ConstraintLayout root holds a header, a title, body
 * and balance texts, an FAQ button and a billing-history button. Both inflate overloads inflate
 * the layout and pass the root to bind. bind fetches nine children by id in a fixed order and
 * stops at the first absent one, reporting its resource name. Only when all nine are found does
 * the private constructor run, so callers can use every public field without null checks.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class AmbStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The balance label and its value are separate views of different types: this one is a
   * StyledTextView, and ambStatusBalanceVal is a plain TextView.
   */
  @NonNull
  public final StyledTextView ambStatusBalance;

  @NonNull
  public final TextView ambStatusBalanceVal;

  @NonNull
  public final StyledTextView ambStatusBody1;

  @NonNull
  public final StyledTextView ambStatusBody2;

  /**
   * This and ambStatusViewBillingHistory are exposed as Buttons only; this class attaches no
   * listeners to them.
   */
  @NonNull
  public final Button ambStatusFaq;

  @NonNull
  public final TextView ambStatusTitle;

  @NonNull
  public final Button ambStatusViewBillingHistory;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout llHeader;

  private AmbStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledTextView ambStatusBalance, @NonNull TextView ambStatusBalanceVal,
      @NonNull StyledTextView ambStatusBody1, @NonNull StyledTextView ambStatusBody2,
      @NonNull Button ambStatusFaq, @NonNull TextView ambStatusTitle,
      @NonNull Button ambStatusViewBillingHistory, @NonNull HeaderView incHeaderView,
      @NonNull LinearLayout llHeader) {
    this.rootView = rootView;
    this.ambStatusBalance = ambStatusBalance;
    this.ambStatusBalanceVal = ambStatusBalanceVal;
    this.ambStatusBody1 = ambStatusBody1;
    this.ambStatusBody2 = ambStatusBody2;
    this.ambStatusFaq = ambStatusFaq;
    this.ambStatusTitle = ambStatusTitle;
    this.ambStatusViewBillingHistory = ambStatusViewBillingHistory;
    this.incHeaderView = incHeaderView;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmbStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmbStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets layout params from it; attachToParent true needs a
    // non-null parent, which addView then receives.
    View root = inflater.inflate(R.layout.amb_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmbStatusFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order runs amb_status_balance, amb_status_balance_val, the two bodies, faq, title,
    // view_billing_history, incHeaderView, then ll_header; if both amb_status_faq and ll_header
    // were absent, only amb_status_faq would be named.
    missingId: {
      id = R.id.amb_status_balance;
      StyledTextView ambStatusBalance = ViewBindings.findChildViewById(rootView, id);
      if (ambStatusBalance == null) {
        break missingId;
      }

      id = R.id.amb_status_balance_val;
      TextView ambStatusBalanceVal = ViewBindings.findChildViewById(rootView, id);
      if (ambStatusBalanceVal == null) {
        break missingId;
      }

      id = R.id.amb_status_body_1;
      StyledTextView ambStatusBody1 = ViewBindings.findChildViewById(rootView, id);
      if (ambStatusBody1 == null) {
        break missingId;
      }

      id = R.id.amb_status_body_2;
      StyledTextView ambStatusBody2 = ViewBindings.findChildViewById(rootView, id);
      if (ambStatusBody2 == null) {
        break missingId;
      }

      id = R.id.amb_status_faq;
      Button ambStatusFaq = ViewBindings.findChildViewById(rootView, id);
      if (ambStatusFaq == null) {
        break missingId;
      }

      id = R.id.amb_status_title;
      TextView ambStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (ambStatusTitle == null) {
        break missingId;
      }

      id = R.id.amb_status_view_billing_history;
      Button ambStatusViewBillingHistory = ViewBindings.findChildViewById(rootView, id);
      if (ambStatusViewBillingHistory == null) {
        break missingId;
      }

      // The header and ll_header are searched last, so a layout missing only these still passes
      // all seven amb_status lookups first.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // The root is not checked until this cast, so a root that is not a ConstraintLayout fails
      // with a ClassCastException only after all nine lookups succeed.
      return new AmbStatusFragmentBinding((ConstraintLayout) rootView, ambStatusBalance,
          ambStatusBalanceVal, ambStatusBody1, ambStatusBody2, ambStatusFaq, ambStatusTitle,
          ambStatusViewBillingHistory, incHeaderView, llHeader);
    }
    // The name comes from getResourceName in package:type/entry form; for example, a missing
    // amb_status_body_2 gives a message ending in id/amb_status_body_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
