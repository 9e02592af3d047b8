/*
 * Binds the views of one inflated layout to typed fields, so callers reach its text views and
 * separator without repeated lookups. Either inflate method builds the view tree from the layout
 * resource and hands its root to bind. bind, which can also be called on a tree inflated
 * elsewhere, finds each required child by ID and passes them all to the private constructor. The
 * root must be a RelativeLayout and is exposed both through getRoot and as ocsMonthlyAverageUsage.
 * A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class OneClickSwapAvgMonthlyUsageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgMonthlyUsage;

  @NonNull
  public final TextView avgPricePerKw;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView monthlyUsage1;

  @NonNull
  public final TextView monthlyUsage2;

  @NonNull
  public final TextView monthlyUsage3;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout ocsMonthlyAverageUsage;

  @NonNull
  public final TextView pricePerKwh1;

  @NonNull
  public final TextView pricePerKwh2;

  @NonNull
  public final TextView pricePerKwh3;

  /**
   * Reachable only through bind, which checks every argument for null first, so every field is
   * set.
   */
  private OneClickSwapAvgMonthlyUsageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avgMonthlyUsage, @NonNull TextView avgPricePerKw,
      @NonNull View lineSeparator, @NonNull TextView monthlyUsage1, @NonNull TextView monthlyUsage2,
      @NonNull TextView monthlyUsage3, @NonNull RelativeLayout ocsMonthlyAverageUsage,
      @NonNull TextView pricePerKwh1, @NonNull TextView pricePerKwh2,
      @NonNull TextView pricePerKwh3) {
    this.rootView = rootView;
    this.avgMonthlyUsage = avgMonthlyUsage;
    this.avgPricePerKw = avgPricePerKw;
    this.lineSeparator = lineSeparator;
    this.monthlyUsage1 = monthlyUsage1;
    this.monthlyUsage2 = monthlyUsage2;
    this.monthlyUsage3 = monthlyUsage3;
    this.ocsMonthlyAverageUsage = ocsMonthlyAverageUsage;
    this.pricePerKwh1 = pricePerKwh1;
    this.pricePerKwh2 = pricePerKwh2;
    this.pricePerKwh3 = pricePerKwh3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneClickSwapAvgMonthlyUsageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickSwapAvgMonthlyUsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which bind needs; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.one_click_swap_avg_monthly_usage_layout, parent, false);
    // Attaching requires a non-null parent; the view is added by hand so the returned root stays
    // the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickSwapAvgMonthlyUsageLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the first child not found.
    int id;
    missingId: {
      id = R.id.avg_monthly_usage;
      TextView avgMonthlyUsage = ViewBindings.findChildViewById(rootView, id);
      if (avgMonthlyUsage == null) {
        break missingId;
      }

      id = R.id.avg_price_per_kw;
      TextView avgPricePerKw = ViewBindings.findChildViewById(rootView, id);
      if (avgPricePerKw == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.monthly_usage_1;
      TextView monthlyUsage1 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyUsage1 == null) {
        break missingId;
      }

      id = R.id.monthly_usage_2;
      TextView monthlyUsage2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyUsage2 == null) {
        break missingId;
      }

      id = R.id.monthly_usage_3;
      TextView monthlyUsage3 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyUsage3 == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this layout; the cast throws ClassCastException
      // if the root is any other view type.
      RelativeLayout ocsMonthlyAverageUsage = (RelativeLayout) rootView;

      id = R.id.price_per_kwh_1;
      TextView pricePerKwh1 = ViewBindings.findChildViewById(rootView, id);
      if (pricePerKwh1 == null) {
        break missingId;
      }

      id = R.id.price_per_kwh_2;
      TextView pricePerKwh2 = ViewBindings.findChildViewById(rootView, id);
      if (pricePerKwh2 == null) {
        break missingId;
      }

      id = R.id.price_per_kwh_3;
      TextView pricePerKwh3 = ViewBindings.findChildViewById(rootView, id);
      if (pricePerKwh3 == null) {
        break missingId;
      }

      return new OneClickSwapAvgMonthlyUsageLayoutBinding((RelativeLayout) rootView,
          avgMonthlyUsage, avgPricePerKw, lineSeparator, monthlyUsage1, monthlyUsage2, monthlyUsage3,
          ocsMonthlyAverageUsage, pricePerKwh1, pricePerKwh2, pricePerKwh3);
    }
    // Turns the numeric ID into its resource name for the message; for example, if the
    // monthly_usage_2 lookup fails, id still holds R.id.monthly_usage_2, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
