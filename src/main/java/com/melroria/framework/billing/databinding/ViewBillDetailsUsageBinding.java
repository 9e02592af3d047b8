/*
 * Wraps the bill-details usage layout, whose root is a LinearLayout, and exposes eleven required
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order and builds the instance
 * only if all are found. If one is missing, it throws a NullPointerException naming that view's
 * resource, so a layout that drops or renames one of these ids fails at bind time. The instance
 * keeps no state beyond these view references.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ViewBillDetailsUsageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view to add to a hierarchy or use
   * as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailedUsageLink;

  @NonNull
  public final LinearLayout llUsageDateHeader;

  @NonNull
  public final TextView usageAmount;

  @NonNull
  public final TextView usageDate;

  @NonNull
  public final TextView usageKwh;

  @NonNull
  public final TextView usageTemp;

  @NonNull
  public final LinearLayout viewBillDetailsNoUsageData;

  @NonNull
  public final TextView viewBillDetailsNoUsageDataMessage;

  @NonNull
  public final LinearLayout viewBillDetailsRecentUsageChart;

  @NonNull
  public final LinearLayout viewBillDetailsUsageWarning;

  @NonNull
  public final TextView viewBillDetailsUsageWarningMessage;

  private ViewBillDetailsUsageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailedUsageLink, @NonNull LinearLayout llUsageDateHeader,
      @NonNull TextView usageAmount, @NonNull TextView usageDate, @NonNull TextView usageKwh,
      @NonNull TextView usageTemp, @NonNull LinearLayout viewBillDetailsNoUsageData,
      @NonNull TextView viewBillDetailsNoUsageDataMessage,
      @NonNull LinearLayout viewBillDetailsRecentUsageChart,
      @NonNull LinearLayout viewBillDetailsUsageWarning,
      @NonNull TextView viewBillDetailsUsageWarningMessage) {
    this.rootView = rootView;
    this.detailedUsageLink = detailedUsageLink;
    this.llUsageDateHeader = llUsageDateHeader;
    this.usageAmount = usageAmount;
    this.usageDate = usageDate;
    this.usageKwh = usageKwh;
    this.usageTemp = usageTemp;
    this.viewBillDetailsNoUsageData = viewBillDetailsNoUsageData;
    this.viewBillDetailsNoUsageDataMessage = viewBillDetailsNoUsageDataMessage;
    this.viewBillDetailsRecentUsageChart = viewBillDetailsRecentUsageChart;
    this.viewBillDetailsUsageWarning = viewBillDetailsUsageWarning;
    this.viewBillDetailsUsageWarningMessage = viewBillDetailsUsageWarningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillDetailsUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillDetailsUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.view_bill_details_usage, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillDetailsUsageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the view that was not
      // found. For example, if usage_kwh is absent, the first four lookups succeed, the fifth
      // breaks, and the message names usage_kwh. Only the first missing view is reported, even if
      // later ones are missing too.
      id = R.id.detailedUsageLink;
      TextView detailedUsageLink = ViewBindings.findChildViewById(rootView, id);
      if (detailedUsageLink == null) {
        break missingId;
      }

      id = R.id.ll_usage_date_header;
      LinearLayout llUsageDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUsageDateHeader == null) {
        break missingId;
      }

      id = R.id.usage_amount;
      TextView usageAmount = ViewBindings.findChildViewById(rootView, id);
      if (usageAmount == null) {
        break missingId;
      }

      id = R.id.usage_date;
      TextView usageDate = ViewBindings.findChildViewById(rootView, id);
      if (usageDate == null) {
        break missingId;
      }

      id = R.id.usage_kwh;
      TextView usageKwh = ViewBindings.findChildViewById(rootView, id);
      if (usageKwh == null) {
        break missingId;
      }

      id = R.id.usage_temp;
      TextView usageTemp = ViewBindings.findChildViewById(rootView, id);
      if (usageTemp == null) {
        break missingId;
      }

      id = R.id.viewBillDetails_NoUsageData;
      LinearLayout viewBillDetailsNoUsageData = ViewBindings.findChildViewById(rootView, id);
      if (viewBillDetailsNoUsageData == null) {
        break missingId;
      }

      id = R.id.viewBillDetails_NoUsageData_Message;
      TextView viewBillDetailsNoUsageDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewBillDetailsNoUsageDataMessage == null) {
        break missingId;
      }

      id = R.id.viewBillDetailsRecentUsageChart;
      LinearLayout viewBillDetailsRecentUsageChart = ViewBindings.findChildViewById(rootView, id);
      if (viewBillDetailsRecentUsageChart == null) {
        break missingId;
      }

      id = R.id.viewBillDetails_UsageWarning;
      LinearLayout viewBillDetailsUsageWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewBillDetailsUsageWarning == null) {
        break missingId;
      }

      id = R.id.viewBillDetails_UsageWarning_Message;
      TextView viewBillDetailsUsageWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewBillDetailsUsageWarningMessage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to LinearLayout, so a
      // layout whose top element is another type throws ClassCastException here.
      return new ViewBillDetailsUsageBinding((LinearLayout) rootView, detailedUsageLink,
          llUsageDateHeader, usageAmount, usageDate, usageKwh, usageTemp,
          viewBillDetailsNoUsageData, viewBillDetailsNoUsageDataMessage,
          viewBillDetailsRecentUsageChart, viewBillDetailsUsageWarning,
          viewBillDetailsUsageWarningMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
