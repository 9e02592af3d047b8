/*
 * Gives typed access to a single text row item whose root is a ConstraintLayout containing a
 * Compose line view. The row itself is the root, so bind needs only one lookup and throws at once
 * if the line is missing. Both inflate overloads end in that same bind.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.support.R;

public final class SupportSingleTextRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout composableSingleTextRow;

  @NonNull
  public final ComposeView line;

  private SupportSingleTextRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout composableSingleTextRow, @NonNull ComposeView line) {
    this.rootView = rootView;
    this.composableSingleTextRow = composableSingleTextRow;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportSingleTextRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportSingleTextRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below does any attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.support_single_text_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportSingleTextRowItemBinding bind(@NonNull View rootView) {
    // The row field and the root are the same view, reached through this cast. A root of another
    // type throws ClassCastException.
    ConstraintLayout composableSingleTextRow = (ConstraintLayout) rootView;

    int id = R.id.line;
    ComposeView line = ViewBindings.findChildViewById(rootView, id);
    if (line == null) {
      // Reports the line's full resource name, for example one ending in :id/line.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SupportSingleTextRowItemBinding((ConstraintLayout) rootView,
        composableSingleTextRow, line);
  }
}
