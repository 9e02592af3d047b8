/*
 * Binds a rating row layout. inflate loads R.layout.feedback_rater_widget and passes its root to
 * bind, which finds ten MaterialButtons and two TextViews by id under a ConstraintLayout root. The
 * buttons are held as separate fields, btnRate1 to btnRate10, rather than as a collection, so code
 * that treats them as a scale must list them in numeric order itself. bind either fills every
 * field or throws, so a constructed binding has no null fields.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melroria.framework.support.R;

public final class FeedbackRaterWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in name order, so btnRate10 sits between btnRate1 and btnRate2. The
   * constructor and bind use the same order.
   */
  @NonNull
  public final MaterialButton btnRate1;

  @NonNull
  public final MaterialButton btnRate10;

  @NonNull
  public final MaterialButton btnRate2;

  @NonNull
  public final MaterialButton btnRate3;

  @NonNull
  public final MaterialButton btnRate4;

  @NonNull
  public final MaterialButton btnRate5;

  @NonNull
  public final MaterialButton btnRate6;

  @NonNull
  public final MaterialButton btnRate7;

  @NonNull
  public final MaterialButton btnRate8;

  @NonNull
  public final MaterialButton btnRate9;

  @NonNull
  public final TextView tvMaxLabel;

  @NonNull
  public final TextView tvMinLabel;

  /**
   * Private, and called only from bind after every lookup has returned non-null.
   */
  private FeedbackRaterWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRate1, @NonNull MaterialButton btnRate10,
      @NonNull MaterialButton btnRate2, @NonNull MaterialButton btnRate3,
      @NonNull MaterialButton btnRate4, @NonNull MaterialButton btnRate5,
      @NonNull MaterialButton btnRate6, @NonNull MaterialButton btnRate7,
      @NonNull MaterialButton btnRate8, @NonNull MaterialButton btnRate9,
      @NonNull TextView tvMaxLabel, @NonNull TextView tvMinLabel) {
    this.rootView = rootView;
    this.btnRate1 = btnRate1;
    this.btnRate10 = btnRate10;
    this.btnRate2 = btnRate2;
    this.btnRate3 = btnRate3;
    this.btnRate4 = btnRate4;
    this.btnRate5 = btnRate5;
    this.btnRate6 = btnRate6;
    this.btnRate7 = btnRate7;
    this.btnRate8 = btnRate8;
    this.btnRate9 = btnRate9;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMinLabel = tvMinLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackRaterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackRaterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_rater_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackRaterWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRate1;
      MaterialButton btnRate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate1 == null) {
        break missingId;
      }

      id = R.id.btnRate10;
      MaterialButton btnRate10 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate10 == null) {
        break missingId;
      }

      id = R.id.btnRate2;
      MaterialButton btnRate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate2 == null) {
        break missingId;
      }

      id = R.id.btnRate3;
      MaterialButton btnRate3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate3 == null) {
        break missingId;
      }

      id = R.id.btnRate4;
      MaterialButton btnRate4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate4 == null) {
        break missingId;
      }

      id = R.id.btnRate5;
      MaterialButton btnRate5 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate5 == null) {
        break missingId;
      }

      id = R.id.btnRate6;
      MaterialButton btnRate6 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate6 == null) {
        break missingId;
      }

      id = R.id.btnRate7;
      MaterialButton btnRate7 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate7 == null) {
        break missingId;
      }

      id = R.id.btnRate8;
      MaterialButton btnRate8 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate8 == null) {
        break missingId;
      }

      id = R.id.btnRate9;
      MaterialButton btnRate9 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate9 == null) {
        break missingId;
      }

      id = R.id.tvMaxLabel;
      TextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMinLabel;
      TextView tvMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other view type throws
      // ClassCastException, even though all twelve lookups have passed.
      return new FeedbackRaterWidgetBinding((ConstraintLayout) rootView, btnRate1, btnRate10,
          btnRate2, btnRate3, btnRate4, btnRate5, btnRate6, btnRate7, btnRate8, btnRate9, tvMaxLabel,
          tvMinLabel);
    }
    // id still holds the value from the failed lookup, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
