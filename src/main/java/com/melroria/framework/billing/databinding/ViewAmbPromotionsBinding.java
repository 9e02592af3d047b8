/*
 * Binds a promotion layout to typed references: a close image, title, body and sign-up text views,
 * and an image with id ll_amb. inflate builds the tree, and bind finds each child by id in a fixed
 * order and aliases the root as clAmb. Any missing child stops binding with a NullPointerException
 * that names its resource, so a finished binding has no null fields.
 */
package com.melroria.framework.billing.databinding;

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

import com.melroria.framework.billing.R;

public final class ViewAmbPromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ambBtnClose;

  @NonNull
  public final TextView ambPromotionTitle;

  @NonNull
  public final TextView ambPromotionTxt;

  @NonNull
  public final TextView ambSignupLink;

  /**
   * The root itself under a second name, set in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout clAmb;

  /**
   * Declared as ImageView, so bind requires the view with id ll_amb to be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView llAmb;

  private ViewAmbPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ambBtnClose, @NonNull TextView ambPromotionTitle,
      @NonNull TextView ambPromotionTxt, @NonNull TextView ambSignupLink,
      @NonNull ConstraintLayout clAmb, @NonNull ImageView llAmb) {
    this.rootView = rootView;
    this.ambBtnClose = ambBtnClose;
    this.ambPromotionTitle = ambPromotionTitle;
    this.ambPromotionTxt = ambPromotionTxt;
    this.ambSignupLink = ambSignupLink;
    this.clAmb = clAmb;
    this.llAmb = llAmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmbPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmbPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params, because attachToRoot is false; the
    // return value is the layout root.
    View root = inflater.inflate(R.layout.view_amb_promotions, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmbPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the id of the failed lookup to the error path; success
    // returns from inside it.
    missingId: {
      id = R.id.amb_btn_close;
      ImageView ambBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ambBtnClose == null) {
        break missingId;
      }

      id = R.id.amb_promotion_title;
      TextView ambPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ambPromotionTitle == null) {
        break missingId;
      }

      id = R.id.amb_promotion_txt;
      TextView ambPromotionTxt = ViewBindings.findChildViewById(rootView, id);
      if (ambPromotionTxt == null) {
        break missingId;
      }

      id = R.id.amb_signup_link;
      TextView ambSignupLink = ViewBindings.findChildViewById(rootView, id);
      if (ambSignupLink == null) {
        break missingId;
      }

      // No lookup here. id still holds amb_signup_link's id, which is harmless because the next
      // step overwrites it before the following check.
      ConstraintLayout clAmb = (ConstraintLayout) rootView;

      id = R.id.ll_amb;
      // A view with this id of a type other than ImageView throws ClassCastException on this
      // assignment rather than the missing-view error.
      ImageView llAmb = ViewBindings.findChildViewById(rootView, id);
      if (llAmb == null) {
        break missingId;
      }

      // rootView and clAmb are the same ConstraintLayout passed twice; the cast fails with
      // ClassCastException for any other root type.
      return new ViewAmbPromotionsBinding((ConstraintLayout) rootView, ambBtnClose,
          ambPromotionTitle, ambPromotionTxt, ambSignupLink, clAmb, llAmb);
    }
    // Converts the id left from the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
