/*
 * Binds the referral screen, a ConstraintLayout root with a share button, a square QR-code image,
 * several text blocks and a ScrollView. Callers either inflate the layout, which ends in bind, or
 * pass an existing tree to bind directly. bind resolves each required child by id in a fixed order
 * and throws with the resource name of the first child not found. The root is cast to
 * ConstraintLayout only after every child has been found.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.SquareImageView;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  /**
   * SquareImageView comes from the common header package, and the binding only holds it as found
   * by id.
   */
  @NonNull
  public final SquareImageView ivReferralQrCode;

  @NonNull
  public final TextView qrCodeLabel;

  @NonNull
  public final TextView referralActivityDescription;

  @NonNull
  public final TextView referralActivityTitle;

  @NonNull
  public final TextView referralRulesAndConditions;

  @NonNull
  public final ScrollView referralScrollView;

  private FragmentReferralBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull SquareImageView ivReferralQrCode, @NonNull TextView qrCodeLabel,
      @NonNull TextView referralActivityDescription, @NonNull TextView referralActivityTitle,
      @NonNull TextView referralRulesAndConditions, @NonNull ScrollView referralScrollView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivReferralQrCode = ivReferralQrCode;
    this.qrCodeLabel = qrCodeLabel;
    this.referralActivityDescription = referralActivityDescription;
    this.referralActivityTitle = referralActivityTitle;
    this.referralRulesAndConditions = referralRulesAndConditions;
    this.referralScrollView = referralScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent can still shape its layout params. A true
    // attachToParent then calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Every lookup writes id before searching, so whichever child is first null is the one named
    // afterwards. If btnShare and ivReferralQrCode are found but qrCodeLabel is not, the message
    // names qrCodeLabel and the remaining four ids are never checked.
    int id;
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivReferralQrCode;
      SquareImageView ivReferralQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralQrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeLabel;
      TextView qrCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLabel == null) {
        break missingId;
      }

      id = R.id.referralActivityDescription;
      TextView referralActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralActivityDescription == null) {
        break missingId;
      }

      id = R.id.referralActivityTitle;
      TextView referralActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralActivityTitle == null) {
        break missingId;
      }

      id = R.id.referralRulesAndConditions;
      TextView referralRulesAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (referralRulesAndConditions == null) {
        break missingId;
      }

      // referralScrollView is searched for as a descendant like the others, so it must be found
      // beneath rootView, not be the root itself.
      id = R.id.referralScrollView;
      ScrollView referralScrollView = ViewBindings.findChildViewById(rootView, id);
      if (referralScrollView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven children are found, so a root of
      // another type surfaces here as ClassCastException.
      return new FragmentReferralBinding((ConstraintLayout) rootView, btnShare, ivReferralQrCode,
          qrCodeLabel, referralActivityDescription, referralActivityTitle,
          referralRulesAndConditions, referralScrollView);
    }
    // getResourceName converts the numeric id into its full resource name so the thrown message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
