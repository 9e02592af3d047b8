/*
 * Binds the SMS verification layout: a LinearLayout root with a HeaderView and two
 * ConstraintLayout sections, one for the verified case and one for the not-verified case, each
 * with its own header, text lines and button. inflate creates the layout and hands it to bind,
 * which resolves all ten children by id and builds the holder. Callers then reach the views
 * through its public final fields. Both sections must exist in the layout at bind time, and this
 * class does not set which one is visible.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivitySmsVerifyBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind casts the root to LinearLayout, so a
   * different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Found by id like every other child, so bind throws if this section is absent, even when the
   * not-verified state is never shown.
   */
  @NonNull
  public final ConstraintLayout layoutNotVerified;

  /**
   * Required in the same way as layoutNotVerified; both sections are located at bind time
   * regardless of which state applies.
   */
  @NonNull
  public final ConstraintLayout layoutVerified;

  @NonNull
  public final TextView notVerifiedHeader;

  @NonNull
  public final TextView notVerifiedLine1;

  /**
   * Typed as Button even though its name mentions text; the lookup result is cast on assignment,
   * so the view under this id must be a Button.
   */
  @NonNull
  public final Button notVerifiedResendText;

  @NonNull
  public final Button verifiedContinue;

  @NonNull
  public final TextView verifiedHeader;

  @NonNull
  public final TextView verifiedLine1;

  @NonNull
  public final TextView verifiedLine2;

  private ActivitySmsVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull ConstraintLayout layoutNotVerified,
      @NonNull ConstraintLayout layoutVerified, @NonNull TextView notVerifiedHeader,
      @NonNull TextView notVerifiedLine1, @NonNull Button notVerifiedResendText,
      @NonNull Button verifiedContinue, @NonNull TextView verifiedHeader,
      @NonNull TextView verifiedLine1, @NonNull TextView verifiedLine2) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.layoutNotVerified = layoutNotVerified;
    this.layoutVerified = layoutVerified;
    this.notVerifiedHeader = notVerifiedHeader;
    this.notVerifiedLine1 = notVerifiedLine1;
    this.notVerifiedResendText = notVerifiedResendText;
    this.verifiedContinue = verifiedContinue;
    this.verifiedHeader = verifiedHeader;
    this.verifiedLine1 = verifiedLine1;
    this.verifiedLine2 = verifiedLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater returns the parent, while bind needs
    // the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sms_verify, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // Lookups run in the order written, so with several views missing the message names the
    // earliest: if layout_verified and verified_line_2 are both absent, layout_verified is
    // reported.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.layout_not_verified;
      ConstraintLayout layoutNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotVerified == null) {
        break missingId;
      }

      id = R.id.layout_verified;
      ConstraintLayout layoutVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerified == null) {
        break missingId;
      }

      id = R.id.not_verified_header;
      TextView notVerifiedHeader = ViewBindings.findChildViewById(rootView, id);
      if (notVerifiedHeader == null) {
        break missingId;
      }

      id = R.id.not_verified_line_1;
      TextView notVerifiedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (notVerifiedLine1 == null) {
        break missingId;
      }

      id = R.id.not_verified_resend_text;
      Button notVerifiedResendText = ViewBindings.findChildViewById(rootView, id);
      if (notVerifiedResendText == null) {
        break missingId;
      }

      id = R.id.verified_continue;
      Button verifiedContinue = ViewBindings.findChildViewById(rootView, id);
      if (verifiedContinue == null) {
        break missingId;
      }

      id = R.id.verified_header;
      TextView verifiedHeader = ViewBindings.findChildViewById(rootView, id);
      if (verifiedHeader == null) {
        break missingId;
      }

      id = R.id.verified_line_1;
      TextView verifiedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLine1 == null) {
        break missingId;
      }

      id = R.id.verified_line_2;
      TextView verifiedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySmsVerifyBinding((LinearLayout) rootView, incHeaderView,
          layoutNotVerified, layoutVerified, notVerifiedHeader, notVerifiedLine1,
          notVerifiedResendText, verifiedContinue, verifiedHeader, verifiedLine1, verifiedLine2);
    }
    // The resource name, in package:type/name form, makes the message point at the specific
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
