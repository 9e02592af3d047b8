/*
 * Turns the view_dpp_details layout into typed references to its title, paid label, installment
 * count, last payment, down payment and list views. inflate builds the view tree from the layout
 * resource, can add it to a parent, and then passes the root to bind. bind looks up each required
 * child by ID and only builds the binding once all of them are found. The fields are final and set
 * once, so callers see the same views for the whole life of the binding. If a child is missing,
 * bind throws a NullPointerException naming that ID, so a layout edit that drops or renames one of
 * these IDs fails here and not later when the view is used.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ViewDppDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout dppDetailsLayout;

  @NonNull
  public final TextView dppInstallmentsCount;

  @NonNull
  public final TextView dppLastpaymentAmount;

  @NonNull
  public final TextView dppLastpaymentDate;

  @NonNull
  public final TextView dppPaidLabel;

  @NonNull
  public final TextView dppTitle;

  @NonNull
  public final TextView initialDownpaymentAmount;

  @NonNull
  public final ConstraintLayout initialDownpaymentLayout;

  @NonNull
  public final TextView initialDownpaymentText;

  @NonNull
  public final RecyclerView rvdppDetailsList;

  private ViewDppDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dppDetailsLayout, @NonNull TextView dppInstallmentsCount,
      @NonNull TextView dppLastpaymentAmount, @NonNull TextView dppLastpaymentDate,
      @NonNull TextView dppPaidLabel, @NonNull TextView dppTitle,
      @NonNull TextView initialDownpaymentAmount,
      @NonNull ConstraintLayout initialDownpaymentLayout,
      @NonNull TextView initialDownpaymentText, @NonNull RecyclerView rvdppDetailsList) {
    this.rootView = rootView;
    this.dppDetailsLayout = dppDetailsLayout;
    this.dppInstallmentsCount = dppInstallmentsCount;
    this.dppLastpaymentAmount = dppLastpaymentAmount;
    this.dppLastpaymentDate = dppLastpaymentDate;
    this.dppPaidLabel = dppPaidLabel;
    this.dppTitle = dppTitle;
    this.initialDownpaymentAmount = initialDownpaymentAmount;
    this.initialDownpaymentLayout = initialDownpaymentLayout;
    this.initialDownpaymentText = initialDownpaymentText;
    this.rvdppDetailsList = rvdppDetailsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A given parent
    // only supplies layout params for the root, and the next step does the attaching, so bind
    // still receives the layout's own root and not the parent, which is what the inflater would
    // return on attach.
    View root = inflater.inflate(R.layout.view_dpp_details, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDppDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A failed lookup leaves the labelled block with this
    // still set, which is how the error names the first missing view.
    int id;
    missingId: {
      // The root is cast, not looked up, so it must itself be a LinearLayout; otherwise this
      // throws ClassCastException before any child is checked.
      LinearLayout dppDetailsLayout = (LinearLayout) rootView;

      id = R.id.dpp_installments_count;
      // Each lookup is typed by the variable it is assigned to, so a view found under this ID but
      // of another class fails with a cast error instead of returning null.
      TextView dppInstallmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (dppInstallmentsCount == null) {
        break missingId;
      }

      id = R.id.dpp_lastpayment_amount;
      TextView dppLastpaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (dppLastpaymentAmount == null) {
        break missingId;
      }

      id = R.id.dpp_lastpayment_date;
      TextView dppLastpaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (dppLastpaymentDate == null) {
        break missingId;
      }

      id = R.id.dpp_paid_label;
      TextView dppPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (dppPaidLabel == null) {
        break missingId;
      }

      id = R.id.dpp_title;
      TextView dppTitle = ViewBindings.findChildViewById(rootView, id);
      if (dppTitle == null) {
        break missingId;
      }

      id = R.id.initial_downpayment_amount;
      TextView initialDownpaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (initialDownpaymentAmount == null) {
        break missingId;
      }

      id = R.id.initial_downpayment_layout;
      ConstraintLayout initialDownpaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (initialDownpaymentLayout == null) {
        break missingId;
      }

      id = R.id.initial_downpayment_text;
      TextView initialDownpaymentText = ViewBindings.findChildViewById(rootView, id);
      if (initialDownpaymentText == null) {
        break missingId;
      }

      id = R.id.rvdppDetailsList;
      RecyclerView rvdppDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (rvdppDetailsList == null) {
        break missingId;
      }

      return new ViewDppDetailsBinding((LinearLayout) rootView, dppDetailsLayout,
          dppInstallmentsCount, dppLastpaymentAmount, dppLastpaymentDate, dppPaidLabel, dppTitle,
          initialDownpaymentAmount, initialDownpaymentLayout, initialDownpaymentText,
          rvdppDetailsList);
    }
    // Reached only through a break. For example, if dpp_title is missing, the four earlier lookups
    // succeeded, id equals R.id.dpp_title, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
