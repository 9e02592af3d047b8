/*
 * Binds the bill-tab banner layout: a LinearLayout root with five required children, two text
 * views, one image view and two nested LinearLayouts. bind looks up each one by id in a fixed
 * order and creates the instance only after all five are found. Callers then use the public fields
 * without further lookups. Both inflate overloads end in bind, and a root inflated elsewhere can
 * be passed to bind directly. In every case a missing child ends in a NullPointerException naming
 * its id.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ViewBillTabAmbBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ambEligibleLink;

  @NonNull
  public final ImageView ambEnrolledInfo;

  @NonNull
  public final TextView ambEnrolledStaticLabel;

  @NonNull
  public final LinearLayout llAmbEligible;

  @NonNull
  public final LinearLayout llAmbEnrolled;

  private ViewBillTabAmbBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ambEligibleLink, @NonNull ImageView ambEnrolledInfo,
      @NonNull TextView ambEnrolledStaticLabel, @NonNull LinearLayout llAmbEligible,
      @NonNull LinearLayout llAmbEnrolled) {
    this.rootView = rootView;
    this.ambEligibleLink = ambEligibleLink;
    this.ambEnrolledInfo = ambEnrolledInfo;
    this.ambEnrolledStaticLabel = ambEnrolledStaticLabel;
    this.llAmbEligible = llAmbEligible;
    this.llAmbEnrolled = llAmbEnrolled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTabAmbBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTabAmbBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.view_bill_tab_amb_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTabAmbBannerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the missing view. For
      // example, if amb_enrolled_info is absent, amb_eligible_link is found first, and then the
      // block breaks with id equal to R.id.amb_enrolled_info.
      id = R.id.amb_eligible_link;
      TextView ambEligibleLink = ViewBindings.findChildViewById(rootView, id);
      if (ambEligibleLink == null) {
        break missingId;
      }

      id = R.id.amb_enrolled_info;
      // findChildViewById is generic, so the declared ImageView type decides the cast. A view of
      // another class carrying this id fails here with ClassCastException, not with the
      // missing-view exception.
      ImageView ambEnrolledInfo = ViewBindings.findChildViewById(rootView, id);
      if (ambEnrolledInfo == null) {
        break missingId;
      }

      id = R.id.amb_enrolled_staticLabel;
      TextView ambEnrolledStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (ambEnrolledStaticLabel == null) {
        break missingId;
      }

      id = R.id.ll_amb_eligible;
      LinearLayout llAmbEligible = ViewBindings.findChildViewById(rootView, id);
      if (llAmbEligible == null) {
        break missingId;
      }

      id = R.id.ll_amb_enrolled;
      LinearLayout llAmbEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (llAmbEnrolled == null) {
        break missingId;
      }

      // Reached only when all five children are present. The root must be a LinearLayout for this
      // cast to succeed.
      return new ViewBillTabAmbBannerBinding((LinearLayout) rootView, ambEligibleLink,
          ambEnrolledInfo, ambEnrolledStaticLabel, llAmbEligible, llAmbEnrolled);
    }
    // Converts the id to its resource name so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
