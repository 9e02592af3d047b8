/*
 * Binds the layout_hbe_dod_promo card: a MaterialCardView root holding incentive texts, two
 * ConstraintLayouts and two images. inflate inflates the card and passes the root to bind. bind
 * resolves eight children by id and also exposes the root card under a second field. It builds the
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first view it failed to find.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melroria.framework.account.R;

public final class LayoutHbeDodPromoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dodIncentiveDesc;

  @NonNull
  public final TextView dodIncentiveLabel;

  @NonNull
  public final ConstraintLayout dodIncentiveLabelLayout;

  /**
   * Typed as ConstraintLayout, so the view with id dod_incentive_label_text must be one, or the
   * lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout dodIncentiveLabelText;

  @NonNull
  public final TextView dodIncentiveLearnMore;

  @NonNull
  public final TextView dodIncentiveTitle;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final MaterialCardView framePromoDemandResponseBanner;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView textRightImage;

  private LayoutHbeDodPromoBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dodIncentiveDesc, @NonNull TextView dodIncentiveLabel,
      @NonNull ConstraintLayout dodIncentiveLabelLayout,
      @NonNull ConstraintLayout dodIncentiveLabelText, @NonNull TextView dodIncentiveLearnMore,
      @NonNull TextView dodIncentiveTitle,
      @NonNull MaterialCardView framePromoDemandResponseBanner, @NonNull ImageView rightImage,
      @NonNull ImageView textRightImage) {
    this.rootView = rootView;
    this.dodIncentiveDesc = dodIncentiveDesc;
    this.dodIncentiveLabel = dodIncentiveLabel;
    this.dodIncentiveLabelLayout = dodIncentiveLabelLayout;
    this.dodIncentiveLabelText = dodIncentiveLabelText;
    this.dodIncentiveLearnMore = dodIncentiveLearnMore;
    this.dodIncentiveTitle = dodIncentiveTitle;
    this.framePromoDemandResponseBanner = framePromoDemandResponseBanner;
    this.rightImage = rightImage;
    this.textRightImage = textRightImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHbeDodPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHbeDodPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but left detached; attaching through addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hbe_dod_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHbeDodPromoBinding bind(@NonNull View rootView) {
    // Reassigned before each child lookup. After a break it names the view that was not found, and
    // the message reports that name.
    int id;
    missingId: {
      // Lookups run in field order. If dod_incentive_title and rightImage are both absent, only
      // dod_incentive_title is reported.
      id = R.id.dod_incentive_desc;
      TextView dodIncentiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (dodIncentiveDesc == null) {
        break missingId;
      }

      id = R.id.dod_incentive_label;
      TextView dodIncentiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (dodIncentiveLabel == null) {
        break missingId;
      }

      // Both ConstraintLayout lookups rely on the generic cast, so a view of another type at
      // either id fails with ClassCastException rather than a break.
      id = R.id.dod_incentive_label_layout;
      ConstraintLayout dodIncentiveLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dodIncentiveLabelLayout == null) {
        break missingId;
      }

      id = R.id.dod_incentive_label_text;
      ConstraintLayout dodIncentiveLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dodIncentiveLabelText == null) {
        break missingId;
      }

      id = R.id.dod_incentive_learn_more;
      TextView dodIncentiveLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (dodIncentiveLearnMore == null) {
        break missingId;
      }

      id = R.id.dod_incentive_title;
      TextView dodIncentiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (dodIncentiveTitle == null) {
        break missingId;
      }

      // No lookup is made and id is left unchanged, so this step can never trigger the
      // missing-view path. It only requires the root to be a MaterialCardView.
      MaterialCardView framePromoDemandResponseBanner = (MaterialCardView) rootView;

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // This is the last lookup; a break here leaves id as R.id.text_rightImage.
      id = R.id.text_rightImage;
      ImageView textRightImage = ViewBindings.findChildViewById(rootView, id);
      if (textRightImage == null) {
        break missingId;
      }

      // Reached only after all eight children resolve. The root is cast again for rootView, so
      // both fields refer to the same card.
      return new LayoutHbeDodPromoBinding((MaterialCardView) rootView, dodIncentiveDesc,
          dodIncentiveLabel, dodIncentiveLabelLayout, dodIncentiveLabelText, dodIncentiveLearnMore,
          dodIncentiveTitle, framePromoDemandResponseBanner, rightImage, textRightImage);
    }
    // Runs only after a break, converting the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
