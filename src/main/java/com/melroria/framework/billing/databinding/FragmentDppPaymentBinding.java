/*
 * Holds typed references to the eleven views of the fragment_dpp_payment layout under a
 * ConstraintLayout root: a continue button, a divider, header and account info views, a
 * LinearLayout container, two styled warning texts, and text views for amount, payment method
 * name, expiration date and submission date. Both inflate overloads build the tree and pass it to
 * bind. bind resolves every id in a fixed order and creates the binding only when all of them are
 * found. The fields are final and set once in the private constructor, so a binding keeps pointing
 * at the tree it was bound to.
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
import com.melroria.framework.common.ui.header.AccountInfoView;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentDppPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Typed as plain View, so any view class can carry this id in the layout.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AccountInfoView incAccountInfoView;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Only the container is bound; whatever views it holds are not fields of this binding.
   */
  @NonNull
  public final LinearLayout paymentMethodsContainer;

  @NonNull
  public final StyledTextView tvNoPaymentMethodsWarning;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentMethodExpirationDate;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final StyledTextView tvPaymentMethodWarning;

  @NonNull
  public final TextView tvSubmissionDate;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private FragmentDppPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull View dividerBottom, @NonNull AccountInfoView incAccountInfoView,
      @NonNull HeaderView incHeaderView, @NonNull LinearLayout paymentMethodsContainer,
      @NonNull StyledTextView tvNoPaymentMethodsWarning, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentMethodExpirationDate, @NonNull TextView tvPaymentMethodName,
      @NonNull StyledTextView tvPaymentMethodWarning, @NonNull TextView tvSubmissionDate) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dividerBottom = dividerBottom;
    this.incAccountInfoView = incAccountInfoView;
    this.incHeaderView = incHeaderView;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.tvNoPaymentMethodsWarning = tvNoPaymentMethodsWarning;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentMethodExpirationDate = tvPaymentMethodExpirationDate;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPaymentMethodWarning = tvPaymentMethodWarning;
    this.tvSubmissionDate = tvSubmissionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the root are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted; the next step adds the root
    // itself, and the parent still supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_dpp_payment, parent, false);
    if (attachToParent) {
      // attachToParent must be false when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppPaymentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and
    // identifies the missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, and only the first missing id reached is reported; if
      // divider_bottom and tvSubmissionDate are both absent, the exception names divider_bottom.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.incAccountInfoView;
      // The generic lookup result is cast to AccountInfoView on assignment, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      AccountInfoView incAccountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incAccountInfoView == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.paymentMethodsContainer;
      LinearLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.tvNoPaymentMethodsWarning;
      StyledTextView tvNoPaymentMethodsWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentMethodsWarning == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodExpirationDate;
      TextView tvPaymentMethodExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodName;
      TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodWarning;
      StyledTextView tvPaymentMethodWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodWarning == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate;
      TextView tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDppPaymentBinding((ConstraintLayout) rootView, btnContinue, dividerBottom,
          incAccountInfoView, incHeaderView, paymentMethodsContainer, tvNoPaymentMethodsWarning,
          tvPaymentAmount, tvPaymentMethodExpirationDate, tvPaymentMethodName,
          tvPaymentMethodWarning, tvSubmissionDate);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so a binding that is returned never has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
