/*
 * Wraps the fragment_dpp_enrollment layout so callers reach its seventeen named children as typed
 * fields: a HeaderView, a Button, a LinearLayout, a StyledTextView and thirteen TextViews. inflate
 * builds the tree from the layout resource, optionally attaches it to a parent, then calls bind.
 * bind resolves every child by ID and passes the results to the private constructor in field
 * order. Fields are final and never reassigned, so the binding is fixed to one tree. If a child is
 * missing, bind throws instead of returning partial results.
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

public final class FragmentDppEnrollmentBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the layout; bind receives it as a plain View and casts it only
   * after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeToTerms;

  @NonNull
  public final TextView agreeToTermsTitle;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView customerDetails;

  @NonNull
  public final TextView dppDownPayment;

  @NonNull
  public final TextView dueToday;

  @NonNull
  public final TextView eligibleCharges;

  @NonNull
  public final TextView eligibleChargesCopy;

  @NonNull
  public final TextView eligibleChargesDisclaimer;

  /**
   * Comes from the shared common UI package; the binding holds it like any other child and sets
   * nothing on it.
   */
  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView initialDownPayment;

  @NonNull
  public final TextView initialDownPaymentCopy;

  @NonNull
  public final TextView monthlyInstallmentCopy;

  /**
   * A container rather than a text view; anything inside it that is not listed here is not bound
   * and must be reached through this LinearLayout.
   */
  @NonNull
  public final LinearLayout monthlyInstallments;

  @NonNull
  public final TextView takeScreenshot;

  /**
   * Declared as StyledTextView, so the view with ID unableToMakePayment must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final StyledTextView unableToMakePayment;

  @NonNull
  public final TextView willReceiveCopy;

  /**
   * Private, so bind is the only caller; it passes the root and the seventeen children in field
   * order.
   */
  private FragmentDppEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeToTerms, @NonNull TextView agreeToTermsTitle,
      @NonNull Button continueButton, @NonNull TextView customerDetails,
      @NonNull TextView dppDownPayment, @NonNull TextView dueToday, @NonNull TextView eligibleCharges,
      @NonNull TextView eligibleChargesCopy, @NonNull TextView eligibleChargesDisclaimer,
      @NonNull HeaderView incHeaderView, @NonNull TextView initialDownPayment,
      @NonNull TextView initialDownPaymentCopy, @NonNull TextView monthlyInstallmentCopy,
      @NonNull LinearLayout monthlyInstallments, @NonNull TextView takeScreenshot,
      @NonNull StyledTextView unableToMakePayment, @NonNull TextView willReceiveCopy) {
    this.rootView = rootView;
    this.agreeToTerms = agreeToTerms;
    this.agreeToTermsTitle = agreeToTermsTitle;
    this.continueButton = continueButton;
    this.customerDetails = customerDetails;
    this.dppDownPayment = dppDownPayment;
    this.dueToday = dueToday;
    this.eligibleCharges = eligibleCharges;
    this.eligibleChargesCopy = eligibleChargesCopy;
    this.eligibleChargesDisclaimer = eligibleChargesDisclaimer;
    this.incHeaderView = incHeaderView;
    this.initialDownPayment = initialDownPayment;
    this.initialDownPaymentCopy = initialDownPaymentCopy;
    this.monthlyInstallmentCopy = monthlyInstallmentCopy;
    this.monthlyInstallments = monthlyInstallments;
    this.takeScreenshot = takeScreenshot;
    this.unableToMakePayment = unableToMakePayment;
    this.willReceiveCopy = willReceiveCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params, yet still return the layout's root view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_dpp_enrollment, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppEnrollmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the return and reaching
    // the exception.
    missingId: {
      // Setting id before the lookup is what lets the error path report which view was absent; the
      // order of these steps decides which ID is reported when several are absent.
      id = R.id.agreeToTerms;
      TextView agreeToTerms = ViewBindings.findChildViewById(rootView, id);
      if (agreeToTerms == null) {
        break missingId;
      }

      id = R.id.agreeToTermsTitle;
      TextView agreeToTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreeToTermsTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.customerDetails;
      TextView customerDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.dppDownPayment;
      TextView dppDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (dppDownPayment == null) {
        break missingId;
      }

      id = R.id.dueToday;
      TextView dueToday = ViewBindings.findChildViewById(rootView, id);
      if (dueToday == null) {
        break missingId;
      }

      id = R.id.eligibleCharges;
      TextView eligibleCharges = ViewBindings.findChildViewById(rootView, id);
      if (eligibleCharges == null) {
        break missingId;
      }

      id = R.id.eligibleChargesCopy;
      TextView eligibleChargesCopy = ViewBindings.findChildViewById(rootView, id);
      if (eligibleChargesCopy == null) {
        break missingId;
      }

      id = R.id.eligibleChargesDisclaimer;
      TextView eligibleChargesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (eligibleChargesDisclaimer == null) {
        break missingId;
      }

      // FragmentCurrentPaymentMethodsBinding uses the same ID name, but each bind searches only
      // under its own rootView, so the two do not clash.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.initialDownPayment;
      TextView initialDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (initialDownPayment == null) {
        break missingId;
      }

      id = R.id.initialDownPaymentCopy;
      TextView initialDownPaymentCopy = ViewBindings.findChildViewById(rootView, id);
      if (initialDownPaymentCopy == null) {
        break missingId;
      }

      id = R.id.monthlyInstallmentCopy;
      TextView monthlyInstallmentCopy = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentCopy == null) {
        break missingId;
      }

      id = R.id.monthly_installments;
      LinearLayout monthlyInstallments = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallments == null) {
        break missingId;
      }

      id = R.id.takeScreenshot;
      TextView takeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (takeScreenshot == null) {
        break missingId;
      }

      id = R.id.unableToMakePayment;
      StyledTextView unableToMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (unableToMakePayment == null) {
        break missingId;
      }

      id = R.id.willReceiveCopy;
      TextView willReceiveCopy = ViewBindings.findChildViewById(rootView, id);
      if (willReceiveCopy == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has succeeded, so a root of another
      // class throws ClassCastException even though all children were found.
      return new FragmentDppEnrollmentBinding((ConstraintLayout) rootView, agreeToTerms,
          agreeToTermsTitle, continueButton, customerDetails, dppDownPayment, dueToday,
          eligibleCharges, eligibleChargesCopy, eligibleChargesDisclaimer, incHeaderView,
          initialDownPayment, initialDownPaymentCopy, monthlyInstallmentCopy, monthlyInstallments,
          takeScreenshot, unableToMakePayment, willReceiveCopy);
    }
    // Example: with agreeToTerms through eligibleCharges present but eligibleChargesCopy absent,
    // seven lookups succeed and the eighth breaks. id still holds R.id.eligibleChargesCopy for
    // getResourceName to turn into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown rather than a binding with null fields,
    // so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
