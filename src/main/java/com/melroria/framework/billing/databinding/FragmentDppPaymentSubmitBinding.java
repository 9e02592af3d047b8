/*
 * Binds the fragment_dpp_payment_submit layout to seven typed child views under a ConstraintLayout
 * root: a submit button, a divider, header and account info views, and text views for amount,
 * selected payment method and submission date. Creation goes through inflate, which calls bind, or
 * through bind on a tree that is already inflated. bind creates the binding only when every id
 * resolves and otherwise throws a NullPointerException naming the first one missing. Ids such as
 * divider_bottom, incHeaderView and tvPaymentAmount are also used by the payment layout binding,
 * but each binding searches only under its own root.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.AccountInfoView;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentDppPaymentSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AccountInfoView incAccountInfoView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  @NonNull
  public final TextView tvSubmissionDate;

  /**
   * Private; bind is the only caller, so each field is known to be non-null.
   */
  private FragmentDppPaymentSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull View dividerBottom,
      @NonNull AccountInfoView incAccountInfoView, @NonNull HeaderView incHeaderView,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvSelectedPaymentMethod,
      @NonNull TextView tvSubmissionDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dividerBottom = dividerBottom;
    this.incAccountInfoView = incAccountInfoView;
    this.incHeaderView = incHeaderView;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
    this.tvSubmissionDate = tvSubmissionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dpp_payment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppPaymentSubmitBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the error path can name whichever lookup failed.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported; if btn_submit and
      // tvSubmissionDate are both missing, the exception names btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.incAccountInfoView;
      // The result is cast to AccountInfoView on assignment, so a view of another class under this
      // id throws ClassCastException.
      AccountInfoView incAccountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incAccountInfoView == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvSelectedPaymentMethod;
      TextView tvSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate;
      TextView tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentDppPaymentSubmitBinding((ConstraintLayout) rootView, btnSubmit,
          dividerBottom, incAccountInfoView, incHeaderView, tvPaymentAmount,
          tvSelectedPaymentMethod, tvSubmissionDate);
    }
    // getResourceName gives the id in package:type/name form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
