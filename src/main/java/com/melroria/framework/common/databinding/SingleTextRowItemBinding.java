/*
 * Inflates the single_text_row_item layout and holds typed references to its arrow image and two
 * text views. The inflate overloads pass the tree to bind, which searches for three children in
 * order and throws on the first absent one. singleTextRow is the ConstraintLayout root itself, not
 * a separate child.
 */
package com.melroria.framework.common.databinding;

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

import com.melroria.framework.common.R;

public final class SingleTextRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout singleTextRow;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNewLabel;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private SingleTextRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout singleTextRow, @NonNull TextView tvLine,
      @NonNull TextView tvNewLabel) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.singleTextRow = singleTextRow;
    this.tvLine = tvLine;
    this.tvNewLabel = tvNewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.single_text_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // This step casts instead of searching, so it never breaks out. A root of another type
      // throws ClassCastException before tv_line is searched.
      ConstraintLayout singleTextRow = (ConstraintLayout) rootView;

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNewLabel;
      TextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      return new SingleTextRowItemBinding((ConstraintLayout) rootView, ivArrow, singleTextRow,
          tvLine, tvNewLabel);
    }
    // id holds the failing step. If iv_arrow and tv_line resolve but tvNewLabel does not, the
    // message names R.id.tvNewLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
