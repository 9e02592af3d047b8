/*
 * Wraps the reliant_intro_demo_learn_more_usage layout, exposing six required children: two
 * LinearLayouts, two ImageViews and two TextViews. Each inflate overload builds the tree from that
 * layout and passes its root to bind, and bind may also be given a tree built elsewhere. bind
 * looks up each child by id, stops at the first one missing, and otherwise hands all six to the
 * private constructor. Every field of a returned binding is therefore non-null, and a layout that
 * lacks an id fails at bind time with an exception naming it.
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

public final class ReliantIntroDemoLearnMoreUsageBinding implements ViewBinding {
  /**
   * Set from a cast of the view passed to bind, so the layout's top element must be a
   * ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout benefitsListSection;

  @NonNull
  public final ImageView ivHugoPointingPose;

  @NonNull
  public final ImageView ivUsageChart;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSubHeaderTitle;

  private ReliantIntroDemoLearnMoreUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout benefitsListSection, @NonNull ImageView ivHugoPointingPose,
      @NonNull ImageView ivUsageChart, @NonNull LinearLayout llHeader,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvSubHeaderTitle) {
    this.rootView = rootView;
    this.benefitsListSection = benefitsListSection;
    this.ivHugoPointingPose = ivHugoPointingPose;
    this.ivUsageChart = ivUsageChart;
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
  public static ReliantIntroDemoLearnMoreUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only provides layout parameters, then adds the root
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ReliantIntroDemoLearnMoreUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reliant_intro_demo_learn_more_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReliantIntroDemoLearnMoreUsageBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Checks run in the written order and any views already found are dropped on a break, so with
    // llHeader and tvSubHeaderTitle both missing, llHeader, the fourth lookup, is the one
    // reported.
    missingId: {
      id = R.id.benefitsListSection;
      LinearLayout benefitsListSection = ViewBindings.findChildViewById(rootView, id);
      if (benefitsListSection == null) {
        break missingId;
      }

      id = R.id.ivHugoPointingPose;
      ImageView ivHugoPointingPose = ViewBindings.findChildViewById(rootView, id);
      if (ivHugoPointingPose == null) {
        break missingId;
      }

      id = R.id.ivUsageChart;
      ImageView ivUsageChart = ViewBindings.findChildViewById(rootView, id);
      if (ivUsageChart == null) {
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

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ReliantIntroDemoLearnMoreUsageBinding((ConstraintLayout) rootView,
          benefitsListSection, ivHugoPointingPose, ivUsageChart, llHeader, tvHeaderTitle,
          tvSubHeaderTitle);
    }
    // getResourceName turns the int id kept from the failed lookup into package:type/entry text
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
