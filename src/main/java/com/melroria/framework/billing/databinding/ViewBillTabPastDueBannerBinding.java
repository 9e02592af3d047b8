/*
 * Binds the past-due banner layout: a ConstraintLayout root holding two required text views,
 * tvCardPastDueMessage and tvCardTitle. bind treats the root itself as clPastDue and then looks up
 * the two children in order. If either is missing, it throws a NullPointerException naming the
 * first missing one.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ViewBillTabPastDueBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns the root to both fields, so this one needs no
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clPastDue;

  @NonNull
  public final TextView tvCardPastDueMessage;

  @NonNull
  public final TextView tvCardTitle;

  private ViewBillTabPastDueBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPastDue, @NonNull TextView tvCardPastDueMessage,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.clPastDue = clPastDue;
    this.tvCardPastDueMessage = tvCardPastDueMessage;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTabPastDueBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTabPastDueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_bill_tab_past_due_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTabPastDueBannerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from the root, so it can never trigger the break. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is looked up.
      ConstraintLayout clPastDue = (ConstraintLayout) rootView;

      // id is set before the lookup so that a break reports this view. If tvCardPastDueMessage is
      // absent, tvCardTitle is never checked.
      id = R.id.tvCardPastDueMessage;
      TextView tvCardPastDueMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPastDueMessage == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // Reached only after both text views are found.
      return new ViewBillTabPastDueBannerBinding((ConstraintLayout) rootView, clPastDue,
          tvCardPastDueMessage, tvCardTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
