/*
 * Binds the dialog_modal_page_layout tree, whose root is a LinearLayout, to references for its
 * description text, image and two buttons. Either inflate method finishes in bind, which looks the
 * four views up and fails on the first absent one, so a returned object always carries all four.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class DialogModalPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  private DialogModalPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageDescription, @NonNull ImageView pageImage,
      @NonNull Button primaryButton, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.pageDescription = pageDescription;
    this.pageImage = pageImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the root without LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the single addView below is what puts
    // the root into parent.
    View root = inflater.inflate(R.layout.dialog_modal_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being searched, so after a break it identifies what was missing;
    // lookups run description, image, primary button, secondary button, so a layout lacking both
    // buttons reports primary_button.
    missingId: {
      id = R.id.page_description;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new DialogModalPageLayoutBinding((LinearLayout) rootView, pageDescription, pageImage,
          primaryButton, secondaryButton);
    }
    // The missing id is reported through a NullPointerException carrying its resource name instead
    // of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
