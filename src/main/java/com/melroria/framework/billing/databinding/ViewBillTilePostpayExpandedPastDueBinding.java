/*
 * Binds the view_bill_tile_postpay_expanded_past_due layout, a LinearLayout root holding a
 * past-due card, its title and message, and a nested PostpayExpandedView. Both inflate overloads
 * funnel into bind, which checks the five required children in order, names the first missing one
 * in a NullPointerException, and otherwise passes every reference to the private constructor.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayExpandedView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class ViewBillTilePostpayExpandedPastDueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView pastDueCard;

  @NonNull
  public final StyledTextView pastDueMessage;

  @NonNull
  public final RelativeLayout pastDueSection;

  @NonNull
  public final TextView pastDueTitle;

  /**
   * Custom view found under the id postPayExpandedViewId; this binding only holds it and does not
   * configure it.
   */
  @NonNull
  public final PostpayExpandedView postPayExpandedViewId;

  /**
   * Same object as rootView; bind casts the root for both, so either reference reaches the one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ViewBillTilePostpayExpandedPastDueBinding(@NonNull LinearLayout rootView,
      @NonNull CardView pastDueCard, @NonNull StyledTextView pastDueMessage,
      @NonNull RelativeLayout pastDueSection, @NonNull TextView pastDueTitle,
      @NonNull PostpayExpandedView postPayExpandedViewId, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.pastDueCard = pastDueCard;
    this.pastDueMessage = pastDueMessage;
    this.pastDueSection = pastDueSection;
    this.pastDueTitle = pastDueTitle;
    this.postPayExpandedViewId = postPayExpandedViewId;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTilePostpayExpandedPastDueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTilePostpayExpandedPastDueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bill_tile_postpay_expanded_past_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTilePostpayExpandedPastDueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pastDueCard;
      CardView pastDueCard = ViewBindings.findChildViewById(rootView, id);
      if (pastDueCard == null) {
        break missingId;
      }

      // The resource id uses snake_case while the field uses camelCase, so R.id.past_due_message
      // is what fills pastDueMessage.
      id = R.id.past_due_message;
      StyledTextView pastDueMessage = ViewBindings.findChildViewById(rootView, id);
      if (pastDueMessage == null) {
        break missingId;
      }

      id = R.id.pastDueSection;
      RelativeLayout pastDueSection = ViewBindings.findChildViewById(rootView, id);
      if (pastDueSection == null) {
        break missingId;
      }

      id = R.id.past_due_title;
      TextView pastDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (pastDueTitle == null) {
        break missingId;
      }

      id = R.id.postPayExpandedViewId;
      // A view with this id that is not a PostpayExpandedView fails at this assignment with
      // ClassCastException, not with the missing-view message.
      PostpayExpandedView postPayExpandedViewId = ViewBindings.findChildViewById(rootView, id);
      if (postPayExpandedViewId == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it comes from a cast, not a lookup; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewBillTilePostpayExpandedPastDueBinding((LinearLayout) rootView, pastDueCard,
          pastDueMessage, pastDueSection, pastDueTitle, postPayExpandedViewId, rootLayout);
    }
    // Reached only by a break, with id still set to the failed lookup; for example, if only the
    // title is absent, id is R.id.past_due_title and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
