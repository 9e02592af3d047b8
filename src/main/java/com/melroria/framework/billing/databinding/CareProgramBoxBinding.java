/*
 * Binds the care_program_box layout, a ConstraintLayout with title, body, support and website
 * texts plus two LinearLayout sections, a qualify banner and a top section. inflate produces the
 * tree, may attach it to a parent and calls bind. bind resolves the six children by id in the
 * order body, title, qualify banner, support, top section, website, and throws naming the first
 * one missing. A binding is built only once all six are found, and every field is final.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class CareProgramBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledTextView careProgramBoxBody;

  @NonNull
  public final TextView careProgramBoxTitle;

  /**
   * Typed as LinearLayout, like careProgramTopSection; these are the two containers among the six
   * bound views.
   */
  @NonNull
  public final LinearLayout careProgramQualifyBanner;

  @NonNull
  public final StyledTextView careProgramSupport;

  @NonNull
  public final LinearLayout careProgramTopSection;

  @NonNull
  public final StyledTextView careProgramWebsite;

  private CareProgramBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledTextView careProgramBoxBody, @NonNull TextView careProgramBoxTitle,
      @NonNull LinearLayout careProgramQualifyBanner, @NonNull StyledTextView careProgramSupport,
      @NonNull LinearLayout careProgramTopSection, @NonNull StyledTextView careProgramWebsite) {
    this.rootView = rootView;
    this.careProgramBoxBody = careProgramBoxBody;
    this.careProgramBoxTitle = careProgramBoxTitle;
    this.careProgramQualifyBanner = careProgramQualifyBanner;
    this.careProgramSupport = careProgramSupport;
    this.careProgramTopSection = careProgramTopSection;
    this.careProgramWebsite = careProgramWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareProgramBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareProgramBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent still shapes the root's layout params; with true it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.care_program_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareProgramBoxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.care_program_box_body;
      StyledTextView careProgramBoxBody = ViewBindings.findChildViewById(rootView, id);
      if (careProgramBoxBody == null) {
        break missingId;
      }

      id = R.id.care_program_box_title;
      TextView careProgramBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (careProgramBoxTitle == null) {
        break missingId;
      }

      // A missing banner is reported only if the body and title were found first, since each
      // earlier failure breaks out before this point.
      id = R.id.care_program_qualify_banner;
      LinearLayout careProgramQualifyBanner = ViewBindings.findChildViewById(rootView, id);
      if (careProgramQualifyBanner == null) {
        break missingId;
      }

      id = R.id.care_program_support;
      StyledTextView careProgramSupport = ViewBindings.findChildViewById(rootView, id);
      if (careProgramSupport == null) {
        break missingId;
      }

      id = R.id.care_program_top_section;
      LinearLayout careProgramTopSection = ViewBindings.findChildViewById(rootView, id);
      if (careProgramTopSection == null) {
        break missingId;
      }

      id = R.id.care_program_website;
      StyledTextView careProgramWebsite = ViewBindings.findChildViewById(rootView, id);
      if (careProgramWebsite == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type surfaces
      // as a ClassCastException rather than a missing-view message.
      return new CareProgramBoxBinding((ConstraintLayout) rootView, careProgramBoxBody,
          careProgramBoxTitle, careProgramQualifyBanner, careProgramSupport, careProgramTopSection,
          careProgramWebsite);
    }
    // For example, a layout without care_program_website fails with a message ending in
    // id/care_program_website, the entry part of getResourceName's package:type/entry result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
