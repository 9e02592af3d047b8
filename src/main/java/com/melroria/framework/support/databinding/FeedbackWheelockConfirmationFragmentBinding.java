/*
 * Binds the confirmation layout R.layout.feedback_wheelock_confirmation_fragment, holding its
 * ConstraintLayout root plus a Button, a HeaderView and a TextView. inflate loads the layout and
 * delegates to bind. bind looks up the three views in the order close_button, incHeaderView,
 * thank_you_description, and either returns a binding with all of them set or throws naming the
 * first one missing.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class FeedbackWheelockConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView thankYouDescription;

  private FeedbackWheelockConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull HeaderView incHeaderView,
      @NonNull TextView thankYouDescription) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.incHeaderView = incHeaderView;
    this.thankYouDescription = thankYouDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackWheelockConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackWheelockConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_wheelock_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackWheelockConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.thank_you_description;
      TextView thankYouDescription = ViewBindings.findChildViewById(rootView, id);
      if (thankYouDescription == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for a root of any other type.
      return new FeedbackWheelockConfirmationFragmentBinding((ConstraintLayout) rootView,
          closeButton, incHeaderView, thankYouDescription);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
