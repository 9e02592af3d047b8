/*
 * Binds the activity_force_update layout: a ConstraintLayout root, an inner top ConstraintLayout,
 * a button, two text views and an image. inflate builds the tree and hands it to bind, which finds
 * five children by id in a fixed order. The sixth reference, introDemoContainer, is the root
 * itself. The first child not found stops binding with a NullPointerException naming its id.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final Button forceUpdateButton;

  @NonNull
  public final TextView forceUpdateDescription;

  @NonNull
  public final TextView forceUpdateHeader;

  @NonNull
  public final ImageView forceUpdateHeaderImage;

  /**
   * Refers to the same object as the private root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout introDemoContainer;

  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTop, @NonNull Button forceUpdateButton,
      @NonNull TextView forceUpdateDescription, @NonNull TextView forceUpdateHeader,
      @NonNull ImageView forceUpdateHeaderImage,
      @NonNull ConstraintLayout introDemoContainer) {
    this.rootView = rootView;
    this.constraintLayoutTop = constraintLayoutTop;
    this.forceUpdateButton = forceUpdateButton;
    this.forceUpdateDescription = forceUpdateDescription;
    this.forceUpdateHeader = forceUpdateHeader;
    this.forceUpdateHeaderImage = forceUpdateHeaderImage;
    this.introDemoContainer = introDemoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, any null lookup breaks to the code after it, with id still set to
    // the id just searched for.
    missingId: {
      id = R.id.constraintLayoutTop;
      ConstraintLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView,  id);
      if (constraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.forceUpdateButton;
      Button forceUpdateButton = ViewBindings.findChildViewById(rootView,  id);
      if (forceUpdateButton == null) {
        break missingId;
      }

      id = R.id.forceUpdateDescription;
      TextView forceUpdateDescription = ViewBindings.findChildViewById(rootView,  id);
      if (forceUpdateDescription == null) {
        break missingId;
      }

      id = R.id.forceUpdateHeader;
      TextView forceUpdateHeader = ViewBindings.findChildViewById(rootView,  id);
      if (forceUpdateHeader == null) {
        break missingId;
      }

      id = R.id.forceUpdateHeaderImage;
      ImageView forceUpdateHeaderImage = ViewBindings.findChildViewById(rootView,  id);
      if (forceUpdateHeaderImage == null) {
        break missingId;
      }

      // No lookup is done because this view is the root. Its id is not checked, so this step can
      // never break out of the block.
      ConstraintLayout introDemoContainer = (ConstraintLayout) rootView;

      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, constraintLayoutTop,
          forceUpdateButton, forceUpdateDescription, forceUpdateHeader, forceUpdateHeaderImage,
          introDemoContainer);
    }
    // getResourceName renders the id as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
