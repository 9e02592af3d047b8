/*
 * Holds typed references to the view_account_pop_up layout: a ConstraintLayout root, a close
 * ImageView, a StyledTextView, a title TextView and a plain View. inflate builds the tree and
 * passes it to bind. bind finds the four children by ID in declaration order and returns the
 * holder, or throws a NullPointerException naming the first one missing.
 */
package com.melroria.framework.account.databinding;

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

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class ViewAccountPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final StyledTextView infoText;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class carrying the ID view satisfies bind.
   */
  @NonNull
  public final View view;

  private ViewAccountPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull StyledTextView infoText, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoText = infoText;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned. parent only lends layout
    // parameters until addView below.
    View root = inflater.inflate(R.layout.view_account_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountPopUpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.infoText;
      // The lookup is generic, so the view found under infoText is cast to StyledTextView on
      // assignment. A different class under that ID fails here with a ClassCastException rather
      // than taking the missing-view path.
      StyledTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewAccountPopUpBinding((ConstraintLayout) rootView, closeButton, infoText, title,
          view);
    }
    // Only reached through a break, with id set to the last ID tried. For example, id is
    // R.id.title when closeButton and infoText were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
