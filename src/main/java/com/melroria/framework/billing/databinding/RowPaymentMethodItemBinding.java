/*
 * Binds one row of a payment method list to typed references: name, extra info and default-label
 * text, the payment image and an arrow image. inflate builds the row and passes its root to bind,
 * which finds each child by id and throws if one is missing. The root serves both as getRoot and
 * as the rowItem field, so the two always refer to the same view.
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

public final class RowPaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentAdditionalInfo;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The same object as the root (see bind), exposed under a second name; no separate child view
   * fills this role.
   */
  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final TextView tvDefaultLabel;

  /**
   * Private, so a binding can only come out of bind with all views present.
   */
  private RowPaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentAdditionalInfo, @NonNull ImageView paymentImage,
      @NonNull TextView paymentName, @NonNull ImageView rightArrow,
      @NonNull ConstraintLayout rowItem, @NonNull TextView tvDefaultLabel) {
    this.rootView = rootView;
    this.paymentAdditionalInfo = paymentAdditionalInfo;
    this.paymentImage = paymentImage;
    this.paymentName = paymentName;
    this.rightArrow = rightArrow;
    this.rowItem = rowItem;
    this.tvDefaultLabel = tvDefaultLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here, because attachToRoot is false;
    // for a row built by a list adapter the flag is normally false.
    View root = inflater.inflate(R.layout.row_payment_method_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the error path with id still set to the failing lookup.
    missingId: {
      id = R.id.payment_additional_info;
      TextView paymentAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.payment_image;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.payment_name;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // No lookup and no id assignment here. At this point id still holds right_arrow's id, which
      // is harmless because the next step overwrites it before any further break.
      ConstraintLayout rowItem = (ConstraintLayout) rootView;

      id = R.id.tvDefaultLabel;
      TextView tvDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultLabel == null) {
        break missingId;
      }

      // Both casts apply to the same view, so rootView and rowItem end up identical; a root that
      // is not a ConstraintLayout fails earlier, at the rowItem cast.
      return new RowPaymentMethodItemBinding((ConstraintLayout) rootView, paymentAdditionalInfo,
          paymentImage, paymentName, rightArrow, rowItem, tvDefaultLabel);
    }
    // Converts the id left from the failed lookup into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
