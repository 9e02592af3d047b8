/*
 * Gives typed access to the views of the fragment_quick_pay layout: a header, labelled amount,
 * date and payment-method fields, and a swipe control. The only way to get an instance is through
 * bind. Either inflate overload creates the tree and calls it. bind checks nine IDs in a fixed
 * order and fails with the first one that is absent. The LinearLayout root is kept privately for
 * getRoot.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ncorti.slidetoact.SlideToActView;
import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentQuickPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView paymentAmountTitle;

  @NonNull
  public final TextView paymentAmountValue;

  @NonNull
  public final TextView paymentDateTitle;

  @NonNull
  public final TextView paymentDateValue;

  /**
   * A Material TextInputLayout; paymentMethodValue is searched separately and stored as its own
   * field.
   */
  @NonNull
  public final TextInputLayout paymentMethodChange;

  @NonNull
  public final TextView paymentMethodTitle;

  /**
   * Declared as AutoCompleteTextView, so the layout must use that class or a subclass at
   * paymentMethodValue.
   */
  @NonNull
  public final AutoCompleteTextView paymentMethodValue;

  /**
   * A SlideToActView from the com.ncorti.slidetoact library, found by ID like the platform views.
   */
  @NonNull
  public final SlideToActView swipeToPay;

  /**
   * Private, so every instance is built by bind from non-null views.
   */
  private FragmentQuickPayBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull TextView paymentAmountTitle,
      @NonNull TextView paymentAmountValue, @NonNull TextView paymentDateTitle,
      @NonNull TextView paymentDateValue, @NonNull TextInputLayout paymentMethodChange,
      @NonNull TextView paymentMethodTitle, @NonNull AutoCompleteTextView paymentMethodValue,
      @NonNull SlideToActView swipeToPay) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.paymentAmountTitle = paymentAmountTitle;
    this.paymentAmountValue = paymentAmountValue;
    this.paymentDateTitle = paymentDateTitle;
    this.paymentDateValue = paymentDateValue;
    this.paymentMethodChange = paymentMethodChange;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodValue = paymentMethodValue;
    this.swipeToPay = swipeToPay;
  }

  /**
   * Narrows the root to LinearLayout, the class bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not turned into LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent; attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.incHeaderView;
      // Each search covers the root's children and their descendants but never the root, and a
      // match of another class throws ClassCastException at the assignment.
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.paymentAmountTitle;
      TextView paymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.paymentAmountValue;
      TextView paymentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountValue == null) {
        break missingId;
      }

      id = R.id.paymentDateTitle;
      TextView paymentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTitle == null) {
        break missingId;
      }

      id = R.id.paymentDateValue;
      TextView paymentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateValue == null) {
        break missingId;
      }

      id = R.id.paymentMethodChange;
      // The declared types TextInputLayout and, below, SlideToActView must match the layout's
      // elements, or the assignment throws ClassCastException.
      TextInputLayout paymentMethodChange = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodChange == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodValue;
      AutoCompleteTextView paymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodValue == null) {
        break missingId;
      }

      id = R.id.swipeToPay;
      SlideToActView swipeToPay = ViewBindings.findChildViewById(rootView, id);
      if (swipeToPay == null) {
        break missingId;
      }

      // Reached only when all nine searches succeeded; the cast to LinearLayout happens last, so a
      // root of another class fails only after every child was found.
      return new FragmentQuickPayBinding((LinearLayout) rootView, incHeaderView, paymentAmountTitle,
          paymentAmountValue, paymentDateTitle, paymentDateValue, paymentMethodChange,
          paymentMethodTitle, paymentMethodValue, swipeToPay);
    }
    // For example, if swipeToPay is missing, the eight earlier searches succeed, id is
    // R.id.swipeToPay, and the message ends with <package>:id/swipeToPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
