/*
 * Binds the views of the intro_demo_learn_more_dialog_step layout, where the description and title
 * are required and the guideline and image may be absent. Either inflate overload builds the
 * layout and passes its root to bind, which searches for all four views below the root. Only a
 * missing description or title stops binding with an exception; an absent guideline or image is
 * stored as null. Callers must therefore null-check guideline and introDemoStepImage before use.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

public final class IntroDemoLearnMoreDialogStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound tree has no view with R.id.guideline.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final TextView introDemoStepDescription;

  /**
   * Null when the bound tree has no view with R.id.introDemoStepImage; code that sets an image
   * must check first.
   */
  @Nullable
  public final ImageView introDemoStepImage;

  @NonNull
  public final TextView introDemoStepTitle;

  private IntroDemoLearnMoreDialogStepBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline guideline, @NonNull TextView introDemoStepDescription,
      @Nullable ImageView introDemoStepImage, @NonNull TextView introDemoStepTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.introDemoStepDescription = introDemoStepDescription;
    this.introDemoStepImage = introDemoStepImage;
    this.introDemoStepTitle = introDemoStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroDemoLearnMoreDialogStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroDemoLearnMoreDialogStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.intro_demo_learn_more_dialog_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroDemoLearnMoreDialogStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The guideline and the image are optional in this layout
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.introDemoStepDescription;
      TextView introDemoStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (introDemoStepDescription == null) {
        break missingId;
      }

      ImageView introDemoStepImage = ViewBindings.findChildViewById(rootView, R.id.introDemoStepImage);

      id = R.id.introDemoStepTitle;
      TextView introDemoStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (introDemoStepTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout, even
      // after all required views were found.
      return new IntroDemoLearnMoreDialogStepBinding((ConstraintLayout) rootView, guideline,
          introDemoStepDescription, introDemoStepImage, introDemoStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
