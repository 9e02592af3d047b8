/*
 * Wraps the views of fragment_bill_remove_payment_method, whose root is a RelativeLayout, in a
 * ViewBinding with one final field per looked-up view. inflate builds the layout and passes its
 * root to bind. bind checks the six child ids in field order and fails fast on the first missing
 * one. The header is a HeaderView from the common UI package and is bound as that exact type.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentBillRemovePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRemovePaymentMethod;

  @NonNull
  public final HeaderView incCloseHeader;

  /**
   * A RelativeLayout child, separate from the root even though both have the same type. The text
   * views below are searched from the root, wherever they sit beneath it.
   */
  @NonNull
  public final RelativeLayout incPaymentMethodInformation;

  @NonNull
  public final TextView tvCreditCardNickname;

  @NonNull
  public final TextView tvCreditCardType;

  @NonNull
  public final TextView tvRemovePaymentMethodLabel;

  private FragmentBillRemovePaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRemovePaymentMethod, @NonNull HeaderView incCloseHeader,
      @NonNull RelativeLayout incPaymentMethodInformation,
      @NonNull TextView tvCreditCardNickname, @NonNull TextView tvCreditCardType,
      @NonNull TextView tvRemovePaymentMethodLabel) {
    this.rootView = rootView;
    this.buttonRemovePaymentMethod = buttonRemovePaymentMethod;
    this.incCloseHeader = incCloseHeader;
    this.incPaymentMethodInformation = incPaymentMethodInformation;
    this.tvCreditCardNickname = tvCreditCardNickname;
    this.tvCreditCardType = tvCreditCardType;
    this.tvRemovePaymentMethodLabel = tvRemovePaymentMethodLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillRemovePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillRemovePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's RelativeLayout root, which is what bind and the
    // cast below expect. The parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_bill_remove_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillRemovePaymentMethodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The id is recorded before each search so that a break leaves it pointing at the view that
    // was not found. Later ids are not checked once one fails.
    missingId: {
      id = R.id.button_remove_payment_method;
      Button buttonRemovePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemovePaymentMethod == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      // The lookup result is assigned to HeaderView. A view with this id but of another class
      // throws ClassCastException instead of the missing-view exception.
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.inc_payment_method_information;
      RelativeLayout incPaymentMethodInformation = ViewBindings.findChildViewById(rootView, id);
      if (incPaymentMethodInformation == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_nickname;
      TextView tvCreditCardNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNickname == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_type;
      TextView tvCreditCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardType == null) {
        break missingId;
      }

      id = R.id.tv_remove_payment_method_label;
      TextView tvRemovePaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePaymentMethodLabel == null) {
        break missingId;
      }

      // All six lookups succeeded. The root cast requires the view passed to bind to be a
      // RelativeLayout.
      return new FragmentBillRemovePaymentMethodBinding((RelativeLayout) rootView,
          buttonRemovePaymentMethod, incCloseHeader, incPaymentMethodInformation, tvCreditCardNickname,
          tvCreditCardType, tvRemovePaymentMethodLabel);
    }
    // Builds the message from the resource name of the id that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
