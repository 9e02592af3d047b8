/*
 * Holds typed references to the views of the
 * fragment_payment_receipt_postpay_google_actions_section layout so callers reach them as fields
 * instead of looking them up by ID. Both inflate overloads end in bind. bind searches for each
 * required child under the given root in a fixed order, then builds the object through the private
 * constructor. It throws as soon as one search comes back null. The root is kept privately for
 * getRoot, and googleActionsSection points at that same root object rather than at a separate
 * child.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class FragmentPaymentReceiptPostpayGoogleActionsSectionBinding implements
    ViewBinding {
  /**
   * Reached only through getRoot; bind has already cast it to ConstraintLayout, so a root of any
   * other class never gets this far.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button googleActionsNo;

  /**
   * Same object as rootView: bind stores the cast root here without a search, so this field and
   * getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout googleActionsSection;

  @NonNull
  public final ConstraintLayout googleActionsSectionConstraintLayout;

  @NonNull
  public final ImageView googleActionsSectionIcon;

  @NonNull
  public final Button googleActionsYes;

  @NonNull
  public final ConstraintLayout learnMoreAboutUsConstraintLayout;

  @NonNull
  public final ConstraintLayout paymentPayWithVoiceConstraintLayout;

  @NonNull
  public final TextView tvLearnMoreAboutUs;

  @NonNull
  public final TextView tvPaymentPayWithVoice;

  @NonNull
  public final View viewBottomHorizontal;

  @NonNull
  public final View viewTopHorizontal;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private FragmentPaymentReceiptPostpayGoogleActionsSectionBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button googleActionsNo,
      @NonNull ConstraintLayout googleActionsSection,
      @NonNull ConstraintLayout googleActionsSectionConstraintLayout,
      @NonNull ImageView googleActionsSectionIcon, @NonNull Button googleActionsYes,
      @NonNull ConstraintLayout learnMoreAboutUsConstraintLayout,
      @NonNull ConstraintLayout paymentPayWithVoiceConstraintLayout,
      @NonNull TextView tvLearnMoreAboutUs, @NonNull TextView tvPaymentPayWithVoice,
      @NonNull View viewBottomHorizontal, @NonNull View viewTopHorizontal) {
    this.rootView = rootView;
    this.googleActionsNo = googleActionsNo;
    this.googleActionsSection = googleActionsSection;
    this.googleActionsSectionConstraintLayout = googleActionsSectionConstraintLayout;
    this.googleActionsSectionIcon = googleActionsSectionIcon;
    this.googleActionsYes = googleActionsYes;
    this.learnMoreAboutUsConstraintLayout = learnMoreAboutUsConstraintLayout;
    this.paymentPayWithVoiceConstraintLayout = paymentPayWithVoiceConstraintLayout;
    this.tvLearnMoreAboutUs = tvLearnMoreAboutUs;
    this.tvPaymentPayWithVoice = tvPaymentPayWithVoice;
    this.viewBottomHorizontal = viewBottomHorizontal;
    this.viewTopHorizontal = viewTopHorizontal;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayGoogleActionsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayGoogleActionsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the returned View is the
    // layout's own root and not the parent, which is what bind needs; passing parent still lets
    // the root's layout_* attributes become LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_payment_receipt_postpay_google_actions_section, parent, false);
    // attachToParent true with a null parent fails at the addView call, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, a parent passed with attachToParent true already
    // holds the new view.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReceiptPostpayGoogleActionsSectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its ID.
    int id;
    // id is set before each search and not changed after a failed one, so after a break it still
    // holds the ID that came back null; for example, if google_actions_yes is absent, the first
    // three searches succeed, id becomes R.id.google_actions_yes and that is the name reported.
    missingId: {
      id = R.id.google_actions_no;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null for every ID if the root is not a ViewGroup; a match of another
      // class throws ClassCastException at this assignment instead of reaching the missing-view
      // path.
      Button googleActionsNo = ViewBindings.findChildViewById(rootView, id);
      if (googleActionsNo == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never returns the root; this cast runs
      // before the remaining searches, so a non-ConstraintLayout root throws ClassCastException
      // even when children are also missing.
      ConstraintLayout googleActionsSection = (ConstraintLayout) rootView;

      id = R.id.google_actions_section_constraint_layout;
      ConstraintLayout googleActionsSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleActionsSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.google_actions_section_icon;
      ImageView googleActionsSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleActionsSectionIcon == null) {
        break missingId;
      }

      id = R.id.google_actions_yes;
      Button googleActionsYes = ViewBindings.findChildViewById(rootView, id);
      if (googleActionsYes == null) {
        break missingId;
      }

      id = R.id.learn_more_about_us_constraint_layout;
      ConstraintLayout learnMoreAboutUsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreAboutUsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.payment_pay_with_voice_constraint_layout;
      ConstraintLayout paymentPayWithVoiceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayWithVoiceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_about_us;
      TextView tvLearnMoreAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_payment_pay_with_voice;
      TextView tvPaymentPayWithVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPayWithVoice == null) {
        break missingId;
      }

      id = R.id.view_bottom_horizontal;
      View viewBottomHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomHorizontal == null) {
        break missingId;
      }

      id = R.id.view_top_horizontal;
      View viewTopHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewTopHorizontal == null) {
        break missingId;
      }

      // Reached only when all ten searches returned non-null.
      return new FragmentPaymentReceiptPostpayGoogleActionsSectionBinding((ConstraintLayout) rootView,
          googleActionsNo, googleActionsSection, googleActionsSectionConstraintLayout,
          googleActionsSectionIcon, googleActionsYes, learnMoreAboutUsConstraintLayout,
          paymentPayWithVoiceConstraintLayout, tvLearnMoreAboutUs, tvPaymentPayWithVoice,
          viewBottomHorizontal, viewTopHorizontal);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/view_top_horizontal instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
