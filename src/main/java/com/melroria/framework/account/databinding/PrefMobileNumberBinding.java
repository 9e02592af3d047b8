/*
 * Binds the pref_mobile_number layout, whose LinearLayout root holds seventeen named descendants:
 * buttons, image views, card and layout containers, plain TextViews and StyledTextViews. inflate
 * creates the tree and hands the root to bind, which looks each id up in field order. bind stops
 * at the first id that is absent and throws with that id's resource name. Only a complete set
 * reaches the private constructor, so every public field of a returned binding is non-null and
 * never reassigned. Callers use the fields directly and use getRoot to place the tree in a
 * container.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class PrefMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accountalertsDetailsButton;

  @NonNull
  public final ImageView accountalertsDetailsInfo;

  @NonNull
  public final ConstraintLayout accountalertsDetailsInfoHeaderView;

  @NonNull
  public final Button accountalertsOptOutButton;

  @NonNull
  public final CardView cvSms;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llStay;

  @NonNull
  public final ConstraintLayout phoneNoHeaderView;

  @NonNull
  public final ImageView smsActive;

  @NonNull
  public final TextView smsHeader;

  @NonNull
  public final ImageView smsLogo;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final ImageView tvLeftArrow;

  @NonNull
  public final StyledTextView tvLine1;

  @NonNull
  public final StyledTextView tvLine2;

  @NonNull
  public final StyledTextView tvLine3;

  @NonNull
  public final StyledTextView tvLine3Link;

  /**
   * Eighteen parameters, root first, in the same order as the fields. Several share a type (four
   * ImageViews, four StyledTextViews, two Buttons, two ConstraintLayouts, two TextViews), so a
   * misordered argument would compile and bind the wrong view.
   */
  private PrefMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button accountalertsDetailsButton, @NonNull ImageView accountalertsDetailsInfo,
      @NonNull ConstraintLayout accountalertsDetailsInfoHeaderView,
      @NonNull Button accountalertsOptOutButton, @NonNull CardView cvSms, @NonNull View divider,
      @NonNull LinearLayout llStay, @NonNull ConstraintLayout phoneNoHeaderView,
      @NonNull ImageView smsActive, @NonNull TextView smsHeader, @NonNull ImageView smsLogo,
      @NonNull TextView smsText, @NonNull ImageView tvLeftArrow, @NonNull StyledTextView tvLine1,
      @NonNull StyledTextView tvLine2, @NonNull StyledTextView tvLine3,
      @NonNull StyledTextView tvLine3Link) {
    this.rootView = rootView;
    this.accountalertsDetailsButton = accountalertsDetailsButton;
    this.accountalertsDetailsInfo = accountalertsDetailsInfo;
    this.accountalertsDetailsInfoHeaderView = accountalertsDetailsInfoHeaderView;
    this.accountalertsOptOutButton = accountalertsOptOutButton;
    this.cvSms = cvSms;
    this.divider = divider;
    this.llStay = llStay;
    this.phoneNoHeaderView = phoneNoHeaderView;
    this.smsActive = smsActive;
    this.smsHeader = smsHeader;
    this.smsLogo = smsLogo;
    this.smsText = smsText;
    this.tvLeftArrow = tvLeftArrow;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine3Link = tvLine3Link;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for the check
    // below so that the returned view is this layout's root.
    View root = inflater.inflate(R.layout.pref_mobile_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Seventeen lookups, each followed by the same null check; when the block is left by break, id
    // holds the id of the most recent lookup, which is the one that failed.
    missingId: {
      id = R.id.accountalertsDetailsButton;
      // findChildViewById searches the root's children and their descendants and returns the first
      // match in child order, so a duplicated id in the layout binds whichever copy comes first.
      Button accountalertsDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountalertsDetailsButton == null) {
        break missingId;
      }

      id = R.id.accountalerts_details_info;
      ImageView accountalertsDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountalertsDetailsInfo == null) {
        break missingId;
      }

      id = R.id.accountalerts_details_info_header_view;
      // The found view is cast to ConstraintLayout on assignment; a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      ConstraintLayout accountalertsDetailsInfoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (accountalertsDetailsInfoHeaderView == null) {
        break missingId;
      }

      id = R.id.accountalertsOptOutButton;
      Button accountalertsOptOutButton = ViewBindings.findChildViewById(rootView, id);
      if (accountalertsOptOutButton == null) {
        break missingId;
      }

      id = R.id.cv_sms;
      CardView cvSms = ViewBindings.findChildViewById(rootView, id);
      if (cvSms == null) {
        break missingId;
      }

      // divider is checked after cv_sms; if both are missing, the exception names cv_sms because
      // the block exits at the first null.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_stay;
      LinearLayout llStay = ViewBindings.findChildViewById(rootView, id);
      if (llStay == null) {
        break missingId;
      }

      id = R.id.phone_no_header_view;
      ConstraintLayout phoneNoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoHeaderView == null) {
        break missingId;
      }

      id = R.id.sms_active;
      ImageView smsActive = ViewBindings.findChildViewById(rootView, id);
      if (smsActive == null) {
        break missingId;
      }

      id = R.id.sms_header;
      TextView smsHeader = ViewBindings.findChildViewById(rootView, id);
      if (smsHeader == null) {
        break missingId;
      }

      id = R.id.sms_logo;
      ImageView smsLogo = ViewBindings.findChildViewById(rootView, id);
      if (smsLogo == null) {
        break missingId;
      }

      id = R.id.sms_text;
      TextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.tv_left_arrow;
      ImageView tvLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftArrow == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      StyledTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      StyledTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // tv_line3 and tv_line3_link are separate ids and both are required; a layout with only one
      // of them still fails the whole bind.
      id = R.id.tv_line3;
      StyledTextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line3_link;
      StyledTextView tvLine3Link = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Link == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; the LinearLayout cast runs last, so a
      // wrongly typed root is reported only when every child was found.
      return new PrefMobileNumberBinding((LinearLayout) rootView, accountalertsDetailsButton,
          accountalertsDetailsInfo, accountalertsDetailsInfoHeaderView, accountalertsOptOutButton,
          cvSms, divider, llStay, phoneNoHeaderView, smsActive, smsHeader, smsLogo, smsText,
          tvLeftArrow, tvLine1, tvLine2, tvLine3, tvLine3Link);
    }
    // A missing sms_logo, for example, produces a message ending in id/sms_logo, since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
