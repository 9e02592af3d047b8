/*
 * Binds the payment extension box layout to typed view references. The inflate overloads build the
 * view tree and pass its root to bind, which finds the title, body, button, support text and three
 * banner containers by id. It then hands them to the private constructor. Binding either finds
 * every view or throws, so no public field is ever null once an instance exists. An instance keeps
 * nothing but these final references, and its root is reached through getRoot.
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
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class PaymentExtensionBoxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentExtensionBoxBody;

  @NonNull
  public final TextView paymentExtensionBoxTitle;

  @NonNull
  public final Button paymentExtensionButton;

  @NonNull
  public final LinearLayout paymentExtensionEnrolledBanner;

  @NonNull
  public final LinearLayout paymentExtensionQualifyBanner;

  @NonNull
  public final StyledTextView paymentExtensionSupport;

  @NonNull
  public final LinearLayout paymentExtensionUnqualifiedBanner;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PaymentExtensionBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentExtensionBoxBody, @NonNull TextView paymentExtensionBoxTitle,
      @NonNull Button paymentExtensionButton, @NonNull LinearLayout paymentExtensionEnrolledBanner,
      @NonNull LinearLayout paymentExtensionQualifyBanner,
      @NonNull StyledTextView paymentExtensionSupport,
      @NonNull LinearLayout paymentExtensionUnqualifiedBanner) {
    this.rootView = rootView;
    this.paymentExtensionBoxBody = paymentExtensionBoxBody;
    this.paymentExtensionBoxTitle = paymentExtensionBoxTitle;
    this.paymentExtensionButton = paymentExtensionButton;
    this.paymentExtensionEnrolledBanner = paymentExtensionEnrolledBanner;
    this.paymentExtensionQualifyBanner = paymentExtensionQualifyBanner;
    this.paymentExtensionSupport = paymentExtensionSupport;
    this.paymentExtensionUnqualifiedBanner = paymentExtensionUnqualifiedBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentExtensionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentExtensionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params. Attaching, if asked for, happens
    // in the next step.
    View root = inflater.inflate(R.layout.payment_extension_box, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static PaymentExtensionBoxBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id that was not
    // found; the error path below reads it.
    int id;
    // A break out of this labelled block is the only way to reach the error path; success returns
    // from inside it. Lookups run in order, so if both the body and the button are missing, only
    // payment_extension_box_body is reported.
    missingId: {
      id = R.id.payment_extension_box_body;
      TextView paymentExtensionBoxBody = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionBoxBody == null) {
        break missingId;
      }

      id = R.id.payment_extension_box_title;
      TextView paymentExtensionBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionBoxTitle == null) {
        break missingId;
      }

      id = R.id.payment_extension_button;
      Button paymentExtensionButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionButton == null) {
        break missingId;
      }

      id = R.id.payment_extension_enrolled_banner;
      LinearLayout paymentExtensionEnrolledBanner = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionEnrolledBanner == null) {
        break missingId;
      }

      id = R.id.payment_extension_qualify_banner;
      LinearLayout paymentExtensionQualifyBanner = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionQualifyBanner == null) {
        break missingId;
      }

      id = R.id.payment_extension_support;
      StyledTextView paymentExtensionSupport = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionSupport == null) {
        break missingId;
      }

      id = R.id.payment_extension_unqualified_banner;
      LinearLayout paymentExtensionUnqualifiedBanner = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionUnqualifiedBanner == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException rather than the
      // missing-view error.
      return new PaymentExtensionBoxBinding((ConstraintLayout) rootView, paymentExtensionBoxBody,
          paymentExtensionBoxTitle, paymentExtensionButton, paymentExtensionEnrolledBanner,
          paymentExtensionQualifyBanner, paymentExtensionSupport,
          paymentExtensionUnqualifiedBanner);
    }
    // Turns the numeric id into its resource name for the message. The local may share the label's
    // name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
