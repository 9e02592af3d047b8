/*
 * Inflates the deferred payment plan box and binds eight required children: title, body and
 * support text, a plan button, qualify and unqualified banners, and an enrolled button with its
 * tag image. inflate creates the tree and always hands it to bind. bind finds each child by ID in
 * a fixed order and throws on the first one missing, naming it by resource name. The layout must
 * contain all eight children at once, whichever of them a screen later shows. getRoot gives the
 * ConstraintLayout to place in a screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

/**
 * A view binding for a widget that shows some details about a deferred payment plan to a user and
 * shows actions to perform on it.
 */
public final class DeferredPaymentPlanBoxBinding implements ViewBinding {
  /**
   * Root of the box, set once and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledTextView deferredPaymentPlanBoxBody;

  @NonNull
  public final TextView deferredPaymentPlanBoxTitle;

  @NonNull
  public final Button deferredPaymentPlanButton;

  /**
   * Typed as a LinearLayout, like the unqualified banner; bind requires both.
   */
  @NonNull
  public final LinearLayout deferredPaymentPlanQualifyBanner;

  @NonNull
  public final StyledTextView deferredPaymentPlanSupport;

  @NonNull
  public final LinearLayout deferredPaymentPlanUnqualifiedBanner;

  /**
   * Separate from deferredPaymentPlanButton, with its own ID. Both buttons must exist for bind to
   * succeed.
   */
  @NonNull
  public final Button dppEnrolledButton;

  /**
   * The layout's view with this ID must be an ImageView, or the generic lookup throws
   * ClassCastException when assigned.
   */
  @NonNull
  public final ImageView dppEnrolledTag;

  private DeferredPaymentPlanBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledTextView deferredPaymentPlanBoxBody,
      @NonNull TextView deferredPaymentPlanBoxTitle, @NonNull Button deferredPaymentPlanButton,
      @NonNull LinearLayout deferredPaymentPlanQualifyBanner,
      @NonNull StyledTextView deferredPaymentPlanSupport,
      @NonNull LinearLayout deferredPaymentPlanUnqualifiedBanner, @NonNull Button dppEnrolledButton,
      @NonNull ImageView dppEnrolledTag) {
    this.rootView = rootView;
    this.deferredPaymentPlanBoxBody = deferredPaymentPlanBoxBody;
    this.deferredPaymentPlanBoxTitle = deferredPaymentPlanBoxTitle;
    this.deferredPaymentPlanButton = deferredPaymentPlanButton;
    this.deferredPaymentPlanQualifyBanner = deferredPaymentPlanQualifyBanner;
    this.deferredPaymentPlanSupport = deferredPaymentPlanSupport;
    this.deferredPaymentPlanUnqualifiedBanner = deferredPaymentPlanUnqualifiedBanner;
    this.dppEnrolledButton = dppEnrolledButton;
    this.dppEnrolledTag = dppEnrolledTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeferredPaymentPlanBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached box that the caller adds through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeferredPaymentPlanBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the box's own root. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.deferred_payment_plan_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeferredPaymentPlanBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break names the first missing view. Lookups go from
    // body, title, plan button, qualify banner and support to the unqualified banner, enrolled
    // button and tag. For example, if only the tag is missing, seven lookups succeed and the
    // message ends with "<package>:id/dpp_enrolled_tag".
    missingId: {
      id = R.id.deferred_payment_plan_box_body;
      StyledTextView deferredPaymentPlanBoxBody = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanBoxBody == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_box_title;
      TextView deferredPaymentPlanBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanBoxTitle == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_button;
      Button deferredPaymentPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanButton == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_qualify_banner;
      LinearLayout deferredPaymentPlanQualifyBanner = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanQualifyBanner == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_support;
      StyledTextView deferredPaymentPlanSupport = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanSupport == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_unqualified_banner;
      LinearLayout deferredPaymentPlanUnqualifiedBanner =
          ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanUnqualifiedBanner == null) {
        break missingId;
      }

      id = R.id.dpp_enrolled_button;
      Button dppEnrolledButton = ViewBindings.findChildViewById(rootView, id);
      if (dppEnrolledButton == null) {
        break missingId;
      }

      id = R.id.dpp_enrolled_tag;
      ImageView dppEnrolledTag = ViewBindings.findChildViewById(rootView, id);
      if (dppEnrolledTag == null) {
        break missingId;
      }

      // A layout root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DeferredPaymentPlanBoxBinding((ConstraintLayout) rootView,
          deferredPaymentPlanBoxBody, deferredPaymentPlanBoxTitle, deferredPaymentPlanButton,
          deferredPaymentPlanQualifyBanner, deferredPaymentPlanSupport,
          deferredPaymentPlanUnqualifiedBanner, dppEnrolledButton, dppEnrolledTag);
    }
    // Reached only by a break; the resource name makes the missing view identifiable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
