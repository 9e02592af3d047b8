/*
 * Binds the views of the intro_demo_learn_more_dialog_step_with_2_images layout: a required
 * description and title, and two images that may be absent. The inflate overloads build the layout
 * and pass its root to bind, which searches below the root for each view in turn. A missing
 * description or title ends binding with an exception naming that view, while a missing image
 * leaves its field null. Callers must null-check both image fields separately, since either can be
 * absent on its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

public final class IntroDemoLearnMoreDialogStepWith2ImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introDemoStepDescription;

  /**
   * Null when no view with R.id.introDemoStepImage exists in the bound tree.
   */
  @Nullable
  public final ImageView introDemoStepImage;

  /**
   * Null when no view with R.id.introDemoStepImage2 exists; its presence does not depend on the
   * first image.
   */
  @Nullable
  public final ImageView introDemoStepImage2;

  @NonNull
  public final TextView introDemoStepTitle;

  private IntroDemoLearnMoreDialogStepWith2ImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introDemoStepDescription, @Nullable ImageView introDemoStepImage,
      @Nullable ImageView introDemoStepImage2, @NonNull TextView introDemoStepTitle) {
    this.rootView = rootView;
    this.introDemoStepDescription = introDemoStepDescription;
    this.introDemoStepImage = introDemoStepImage;
    this.introDemoStepImage2 = introDemoStepImage2;
    this.introDemoStepTitle = introDemoStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroDemoLearnMoreDialogStepWith2ImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroDemoLearnMoreDialogStepWith2ImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.intro_demo_learn_more_dialog_step_with_2_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroDemoLearnMoreDialogStepWith2ImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the two required lookups write id, so on a break it names the view that was missing;
    // for example, a layout lacking introDemoStepTitle reports that ID even if both images are
    // also absent.
    missingId: {
      id = R.id.introDemoStepDescription;
      TextView introDemoStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (introDemoStepDescription == null) {
        break missingId;
      }

      // Both images are optional in this layout
      ImageView introDemoStepImage = ViewBindings.findChildViewById(rootView, R.id.introDemoStepImage);

      ImageView introDemoStepImage2 = ViewBindings.findChildViewById(rootView, R.id.introDemoStepImage2);

      id = R.id.introDemoStepTitle;
      TextView introDemoStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (introDemoStepTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the root is another
      // view type.
      return new IntroDemoLearnMoreDialogStepWith2ImagesBinding((ConstraintLayout) rootView,
          introDemoStepDescription, introDemoStepImage, introDemoStepImage2, introDemoStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
