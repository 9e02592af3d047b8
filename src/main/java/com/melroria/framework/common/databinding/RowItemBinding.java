/*
 * Inflates the row_item layout and exposes typed references to its divider, icons, text wrapper
 * and row text views. The inflate overloads create the tree and pass it to bind. bind searches for
 * nine children in order and fails on the first one that is absent. rlRowItemLayout is not a
 * separate child; it is the ConstraintLayout root itself, so a root of any other type fails when
 * it is cast.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Refers to the same object as rootView; bind assigns the cast root here, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rlRowItemLayout;

  @NonNull
  public final RelativeLayout textWrapper;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvRowAction;

  @NonNull
  public final TextView tvSupportLineOne;

  @NonNull
  public final TextView tvSupportLineOneNumber;

  @NonNull
  public final TextView tvSupportLineTwo;

  /**
   * Private, so construction goes through bind, which guarantees that every argument except the
   * root came from a non-null lookup.
   */
  private RowItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRightArrow,
      @NonNull ConstraintLayout rlRowItemLayout, @NonNull RelativeLayout textWrapper,
      @NonNull TextView tvNewLabel, @NonNull TextView tvRowAction, @NonNull TextView tvSupportLineOne,
      @NonNull TextView tvSupportLineOneNumber, @NonNull TextView tvSupportLineTwo) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivRightArrow = ivRightArrow;
    this.rlRowItemLayout = rlRowItemLayout;
    this.textWrapper = textWrapper;
    this.tvNewLabel = tvNewLabel;
    this.tvRowAction = tvRowAction;
    this.tvSupportLineOne = tvSupportLineOne;
    this.tvSupportLineOneNumber = tvSupportLineOneNumber;
    this.tvSupportLineTwo = tvSupportLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is decided separately below.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Cast without a lookup, so this step cannot break out. A wrong root type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rlRowItemLayout = (ConstraintLayout) rootView;

      id = R.id.textWrapper;
      RelativeLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      id = R.id.tvNewLabel;
      TextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      id = R.id.tvRowAction;
      TextView tvRowAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRowAction == null) {
        break missingId;
      }

      id = R.id.tvSupportLineOne;
      TextView tvSupportLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLineOne == null) {
        break missingId;
      }

      id = R.id.tvSupportLineOneNumber;
      TextView tvSupportLineOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLineOneNumber == null) {
        break missingId;
      }

      id = R.id.tvSupportLineTwo;
      TextView tvSupportLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLineTwo == null) {
        break missingId;
      }

      return new RowItemBinding((ConstraintLayout) rootView, divider, ivIcon, ivRightArrow,
          rlRowItemLayout, textWrapper, tvNewLabel, tvRowAction, tvSupportLineOne,
          tvSupportLineOneNumber, tvSupportLineTwo);
    }
    // Only a break reaches here, with id set to the step that failed. For example, if divider
    // through tvRowAction resolve and tvSupportLineOne is absent, the message names
    // R.id.tvSupportLineOne, and tvSupportLineOneNumber and tvSupportLineTwo are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
