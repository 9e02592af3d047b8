/*
 * Binds a layout with a ConstraintLayout root, holding twelve typed child views: two buttons, a
 * text view, two linear layouts, a plain view and six image views. Creating it always goes through
 * bind, either directly on an existing tree or after one of the inflate overloads creates the
 * tree. bind searches for each id in turn, stops at the first one not found and throws with its
 * resource name. It constructs the object only when every view is present. The fields never change
 * after construction.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance, which is why all
 * fields can be declared non-null.
 */
public final class ActivityGoogleLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView googleLinkClose;

  /**
   * Declared as View rather than a subclass, so the layout may use any view type for this id.
   */
  @NonNull
  public final View googleLinkExpand;

  @NonNull
  public final LinearLayout googleLinkImages;

  @NonNull
  public final Button googleLinkLinkButton;

  @NonNull
  public final Button googleLinkNoButton;

  @NonNull
  public final TextView googleLinkRow1;

  @NonNull
  public final LinearLayout googleLinkRow2;

  @NonNull
  public final ImageView googleLinkRow3;

  /**
   * These four image views are looked up from the root like the rest. Nesting inside
   * googleLinkImages in the layout is not required by this code, since findChildViewById searches
   * all descendants.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  private ActivityGoogleLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView googleLinkClose, @NonNull View googleLinkExpand,
      @NonNull LinearLayout googleLinkImages, @NonNull Button googleLinkLinkButton,
      @NonNull Button googleLinkNoButton, @NonNull TextView googleLinkRow1,
      @NonNull LinearLayout googleLinkRow2, @NonNull ImageView googleLinkRow3,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4) {
    this.rootView = rootView;
    this.googleLinkClose = googleLinkClose;
    this.googleLinkExpand = googleLinkExpand;
    this.googleLinkImages = googleLinkImages;
    this.googleLinkLinkButton = googleLinkLinkButton;
    this.googleLinkNoButton = googleLinkNoButton;
    this.googleLinkRow1 = googleLinkRow1;
    this.googleLinkRow2 = googleLinkRow2;
    this.googleLinkRow3 = googleLinkRow3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. With true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_google_link, parent, false);
    // When true, parent must be non-null because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable records the id currently being searched. A break therefore carries
    // the missing id out of the block, and lookups after the failed one are never attempted.
    missingId: {
      id = R.id.google_link_close;
      ImageView googleLinkClose = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkClose == null) {
        break missingId;
      }

      id = R.id.google_link_expand;
      View googleLinkExpand = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkExpand == null) {
        break missingId;
      }

      id = R.id.google_link_images;
      LinearLayout googleLinkImages = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkImages == null) {
        break missingId;
      }

      id = R.id.google_link_link_button;
      Button googleLinkLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkLinkButton == null) {
        break missingId;
      }

      id = R.id.google_link_no_button;
      Button googleLinkNoButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkNoButton == null) {
        break missingId;
      }

      id = R.id.google_link_row1;
      TextView googleLinkRow1 = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkRow1 == null) {
        break missingId;
      }

      id = R.id.google_link_row2;
      LinearLayout googleLinkRow2 = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkRow2 == null) {
        break missingId;
      }

      // The id named row3 resolves to an ImageView here, unlike row1 (TextView) and row2
      // (LinearLayout). Changing that element's type in the layout would break this assignment.
      id = R.id.google_link_row3;
      ImageView googleLinkRow3 = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkRow3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. It throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityGoogleLinkBinding((ConstraintLayout) rootView, googleLinkClose,
          googleLinkExpand, googleLinkImages, googleLinkLinkButton, googleLinkNoButton,
          googleLinkRow1, googleLinkRow2, googleLinkRow3, image1, image2, image3, image4);
    }
    // getResourceName maps the int to its package:type/entry form. For example, a layout without
    // image4 yields a message ending in id/image4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
