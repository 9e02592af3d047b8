/*
 * Binds the six required views of the reliant_intro_demo_learn_more_account layout: two
 * LinearLayouts, two images and two texts under a ConstraintLayout root. The inflate overloads
 * build the layout and hand its root to bind, and bind can also run on a tree built elsewhere.
 * bind looks up each view in field order and constructs the binding only when every one is found,
 * so no public field is ever null. The first absent view ends binding with an exception naming its
 * resource.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

public final class ReliantIntroDemoLearnMoreAccountBinding implements ViewBinding {
  /**
   * The view passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout benefitsListSection;

  @NonNull
  public final ImageView ivHugoLeaningPose;

  @NonNull
  public final ImageView ivPaymentImage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSubHeaderTitle;

  private ReliantIntroDemoLearnMoreAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout benefitsListSection, @NonNull ImageView ivHugoLeaningPose,
      @NonNull ImageView ivPaymentImage, @NonNull LinearLayout llHeader,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvSubHeaderTitle) {
    this.rootView = rootView;
    this.benefitsListSection = benefitsListSection;
    this.ivHugoLeaningPose = ivHugoLeaningPose;
    this.ivPaymentImage = ivPaymentImage;
    this.llHeader = llHeader;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSubHeaderTitle = tvSubHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReliantIntroDemoLearnMoreAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root has no layout parameters from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReliantIntroDemoLearnMoreAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching goes through addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.reliant_intro_demo_learn_more_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReliantIntroDemoLearnMoreAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each writes id first, so when several views are absent only
    // the first is reported: a layout lacking both ivPaymentImage and tvHeaderTitle fails naming
    // ivPaymentImage.
    missingId: {
      id = R.id.benefitsListSection;
      LinearLayout benefitsListSection = ViewBindings.findChildViewById(rootView, id);
      if (benefitsListSection == null) {
        break missingId;
      }

      id = R.id.ivHugoLeaningPose;
      ImageView ivHugoLeaningPose = ViewBindings.findChildViewById(rootView, id);
      if (ivHugoLeaningPose == null) {
        break missingId;
      }

      id = R.id.ivPaymentImage;
      ImageView ivPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentImage == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderTitle;
      TextView tvSubHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all six lookups succeed.
      return new ReliantIntroDemoLearnMoreAccountBinding((ConstraintLayout) rootView,
          benefitsListSection, ivHugoLeaningPose, ivPaymentImage, llHeader, tvHeaderTitle,
          tvSubHeaderTitle);
    }
    // getResourceName maps the numeric ID to its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
