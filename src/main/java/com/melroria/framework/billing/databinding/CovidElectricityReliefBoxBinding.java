/*
 * Wraps a relief info box inflated from a layout resource. Both inflate methods build the view
 * tree and end in bind. bind looks up five required children by ID and passes them, with the root,
 * to the private constructor. Callers reach the title, body, support text, button and qualify
 * banner through the public final fields, and getRoot returns the ConstraintLayout to place in a
 * screen. bind never returns a partial binding: a missing child or a root of another type makes it
 * throw.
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

public final class CovidElectricityReliefBoxBinding implements ViewBinding {
  /**
   * Root of the inflated layout, set once in the constructor and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledTextView covidElectricityReliefBoxBody;

  @NonNull
  public final TextView covidElectricityReliefBoxTitle;

  @NonNull
  public final Button covidElectricityReliefButton;

  /**
   * The layout's view with this ID must be a LinearLayout, or the lookup in bind throws
   * ClassCastException when assigned.
   */
  @NonNull
  public final LinearLayout covidElectricityReliefQualifyBanner;

  @NonNull
  public final StyledTextView covidElectricityReliefSupport;

  private CovidElectricityReliefBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledTextView covidElectricityReliefBoxBody,
      @NonNull TextView covidElectricityReliefBoxTitle,
      @NonNull Button covidElectricityReliefButton,
      @NonNull LinearLayout covidElectricityReliefQualifyBanner,
      @NonNull StyledTextView covidElectricityReliefSupport) {
    this.rootView = rootView;
    this.covidElectricityReliefBoxBody = covidElectricityReliefBoxBody;
    this.covidElectricityReliefBoxTitle = covidElectricityReliefBoxTitle;
    this.covidElectricityReliefButton = covidElectricityReliefButton;
    this.covidElectricityReliefQualifyBanner = covidElectricityReliefQualifyBanner;
    this.covidElectricityReliefSupport = covidElectricityReliefSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidElectricityReliefBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the box comes back detached, and the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidElectricityReliefBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, so root is always the
    // layout's own root and bind sees it. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.covid_electricity_relief_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidElectricityReliefBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view. Checks run in field order: if both body and button are missing, the body's ID is
    // reported.
    missingId: {
      id = R.id.covid_electricity_relief_box_body;
      StyledTextView covidElectricityReliefBoxBody = ViewBindings.findChildViewById(rootView, id);
      if (covidElectricityReliefBoxBody == null) {
        break missingId;
      }

      id = R.id.covid_electricity_relief_box_title;
      TextView covidElectricityReliefBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (covidElectricityReliefBoxTitle == null) {
        break missingId;
      }

      id = R.id.covid_electricity_relief_button;
      Button covidElectricityReliefButton = ViewBindings.findChildViewById(rootView, id);
      if (covidElectricityReliefButton == null) {
        break missingId;
      }

      id = R.id.covid_electricity_relief_qualify_banner;
      LinearLayout covidElectricityReliefQualifyBanner = ViewBindings.findChildViewById(rootView, id);
      if (covidElectricityReliefQualifyBanner == null) {
        break missingId;
      }

      id = R.id.covid_electricity_relief_support;
      StyledTextView covidElectricityReliefSupport = ViewBindings.findChildViewById(rootView, id);
      if (covidElectricityReliefSupport == null) {
        break missingId;
      }

      // A layout root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new CovidElectricityReliefBoxBinding((ConstraintLayout) rootView,
          covidElectricityReliefBoxBody, covidElectricityReliefBoxTitle,
          covidElectricityReliefButton, covidElectricityReliefQualifyBanner,
          covidElectricityReliefSupport);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
