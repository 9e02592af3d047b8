/*
 * Binds the activity_sms_complete_signup layout, whose root must be a LinearLayout, to two
 * buttons, seven text views and a header. The inflate overloads create the tree and hand the root
 * to bind, which searches for all nine children in a fixed order. bind returns a holder of final
 * fields, or throws naming the first view the layout lacks.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

@SuppressWarnings("all")
public final class ActivitySmsCompleteSignupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeSignupClose;

  @NonNull
  public final TextView completeSignupHeader;

  @NonNull
  public final TextView completeSignupLine1;

  @NonNull
  public final TextView completeSignupLine3;

  @NonNull
  public final TextView completeSignupLine4;

  @NonNull
  public final TextView completeSignupPhoneNumber;

  /**
   * Button and text view bound as separate required children; this type sets no listener or
   * visibility on either.
   */
  @NonNull
  public final Button completeSignupResend;

  @NonNull
  public final TextView completeSignupResendConfirmation;

  @NonNull
  public final HeaderView incHeaderView;

  private ActivitySmsCompleteSignupBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeSignupClose, @NonNull TextView completeSignupHeader,
      @NonNull TextView completeSignupLine1, @NonNull TextView completeSignupLine3,
      @NonNull TextView completeSignupLine4, @NonNull TextView completeSignupPhoneNumber,
      @NonNull Button completeSignupResend,
      @NonNull TextView completeSignupResendConfirmation, @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.completeSignupClose = completeSignupClose;
    this.completeSignupHeader = completeSignupHeader;
    this.completeSignupLine1 = completeSignupLine1;
    this.completeSignupLine3 = completeSignupLine3;
    this.completeSignupLine4 = completeSignupLine4;
    this.completeSignupPhoneNumber = completeSignupPhoneNumber;
    this.completeSignupResend = completeSignupResend;
    this.completeSignupResendConfirmation = completeSignupResendConfirmation;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCompleteSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCompleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets addView below perform the attach, so the root is the
    // same View whether or not attachToParent is set; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_complete_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCompleteSignupBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share this block. The first that returns null breaks out, so later views are
    // never searched and only one missing id is ever reported per call.
    missingId: {
      id = R.id.complete_signup_close;
      Button completeSignupClose = ViewBindings.findChildViewById(rootView, id);
      if (completeSignupClose == null) {
        break missingId;
      }

      id = R.id.complete_signup_header;
      TextView completeSignupHeader = ViewBindings.findChildViewById(rootView, id);
      if (completeSignupHeader == null) {
        break missingId;
      }

      // The ids checked are complete_signup_line_1, _3 and _4. Each is required on its own, so the
      // layout must declare all three.
      id = R.id.complete_signup_line_1;
      TextView completeSignupLine1 = ViewBindings.findChildViewById(rootView, id);
      if (completeSignupLine1 == null) {
        break missingId;
      }

      id = R.id.complete_signup_line_3;
      TextView completeSignupLine3 = ViewBindings.findChildViewById(rootView, id);
      if (completeSignupLine3 == null) {
        break missingId;
      }

      id = R.id.complete_signup_line_4;
      TextView completeSignupLine4 = ViewBindings.findChildViewById(rootView, id);
      if (completeSignupLine4 == null) {
        break missingId;
      }

      id = R.id.complete_signup_phone_number;
      TextView completeSignupPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (completeSignupPhoneNumber == null) {
        break missingId;
      }

      // For example, if complete_signup_resend is missing, id equals R.id.complete_signup_resend
      // at the break, and the message carries that resource name even if later views are also
      // absent.
      id = R.id.complete_signup_resend;
      Button completeSignupResend = ViewBindings.findChildViewById(rootView, id);
      if (completeSignupResend == null) {
        break missingId;
      }

      id = R.id.complete_signup_resend_confirmation;
      TextView completeSignupResendConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (completeSignupResendConfirmation == null) {
        break missingId;
      }

      // The final lookup. A missing header is reported only when all eight earlier views were
      // found.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes; any other root type
      // throws ClassCastException here.
      return new ActivitySmsCompleteSignupBinding((LinearLayout) rootView, completeSignupClose,
          completeSignupHeader, completeSignupLine1, completeSignupLine3, completeSignupLine4,
          completeSignupPhoneNumber, completeSignupResend, completeSignupResendConfirmation,
          incHeaderView);
    }
    // Converts the id that caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
