/*
 * Binds the renewal_view layout, whose LinearLayout root holds three nested LinearLayouts and
 * twenty-three text views, and exposes each of them as a final field. Control runs from either
 * inflate overload into bind, which looks up all twenty-six children one at a time in a fixed
 * order. bind calls the private constructor only when every lookup has returned a view. The first
 * failed lookup ends the search and is reported by resource name in a NullPointerException. Apart
 * from these references the binding keeps no state, and getRoot returns the view that was passed
 * to bind.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

/**
* A view binding for the renewal_view.xml layout.
*/
public final class RenewalViewBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to LinearLayout; getRoot returns it, and a root of another type
   * throws ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeNightTime;

  /**
   * A nested LinearLayout, distinct from the root, found under R.id.linear_layout_3; the Java name
   * drops the underscores of the ID.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Like llGoodFit below, this is typed LinearLayout because the lookup result is assigned to that
   * type; a view of another class under ll_bad_fit would fail that assignment with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llBadFit;

  @NonNull
  public final LinearLayout llGoodFit;

  @NonNull
  public final TextView tvBadFitPrice;

  @NonNull
  public final TextView tvBadFitRateType;

  @NonNull
  public final TextView tvBadFitSubtitle;

  @NonNull
  public final TextView tvBadFitTerm;

  @NonNull
  public final TextView tvBadFitTitle;

  @NonNull
  public final TextView tvDaytimeUsage;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvGoodFitPrice;

  @NonNull
  public final TextView tvGoodFitRateType;

  @NonNull
  public final TextView tvGoodFitSubtitle;

  @NonNull
  public final TextView tvGoodFitTerm;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvNighttimeUsage;

  @NonNull
  public final TextView tvUsageInsightAddress;

  @NonNull
  public final TextView tvUserHighestUsageTime;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final TextView tvUserUsage;

  /**
   * The last five fields lack the tv prefix that the other text views carry, following IDs such as
   * user_average_price.
   */
  @NonNull
  public final TextView userAveragePrice;

  @NonNull
  public final TextView userDayTimeUser;

  @NonNull
  public final TextView userMonthHistory;

  @NonNull
  public final TextView userMostEnergy;

  @NonNull
  public final TextView userPreferTime;

  /**
   * Only bind calls this. Because twenty-three arguments share the TextView type, the argument
   * order in bind must match this parameter list exactly, or views land in the wrong fields
   * without any compile error.
   */
  private RenewalViewBinding(@NonNull LinearLayout rootView, @NonNull TextView freeNightTime,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llBadFit,
      @NonNull LinearLayout llGoodFit, @NonNull TextView tvBadFitPrice,
      @NonNull TextView tvBadFitRateType, @NonNull TextView tvBadFitSubtitle,
      @NonNull TextView tvBadFitTerm, @NonNull TextView tvBadFitTitle,
      @NonNull TextView tvDaytimeUsage, @NonNull TextView tvExpire, @NonNull TextView tvGoodFitPrice,
      @NonNull TextView tvGoodFitRateType, @NonNull TextView tvGoodFitSubtitle,
      @NonNull TextView tvGoodFitTerm, @NonNull TextView tvGreeting,
      @NonNull TextView tvNighttimeUsage, @NonNull TextView tvUsageInsightAddress,
      @NonNull TextView tvUserHighestUsageTime, @NonNull TextView tvUserTime,
      @NonNull TextView tvUserUsage, @NonNull TextView userAveragePrice,
      @NonNull TextView userDayTimeUser, @NonNull TextView userMonthHistory,
      @NonNull TextView userMostEnergy, @NonNull TextView userPreferTime) {
    this.rootView = rootView;
    this.freeNightTime = freeNightTime;
    this.linearLayout3 = linearLayout3;
    this.llBadFit = llBadFit;
    this.llGoodFit = llGoodFit;
    this.tvBadFitPrice = tvBadFitPrice;
    this.tvBadFitRateType = tvBadFitRateType;
    this.tvBadFitSubtitle = tvBadFitSubtitle;
    this.tvBadFitTerm = tvBadFitTerm;
    this.tvBadFitTitle = tvBadFitTitle;
    this.tvDaytimeUsage = tvDaytimeUsage;
    this.tvExpire = tvExpire;
    this.tvGoodFitPrice = tvGoodFitPrice;
    this.tvGoodFitRateType = tvGoodFitRateType;
    this.tvGoodFitSubtitle = tvGoodFitSubtitle;
    this.tvGoodFitTerm = tvGoodFitTerm;
    this.tvGreeting = tvGreeting;
    this.tvNighttimeUsage = tvNighttimeUsage;
    this.tvUsageInsightAddress = tvUsageInsightAddress;
    this.tvUserHighestUsageTime = tvUserHighestUsageTime;
    this.tvUserTime = tvUserTime;
    this.tvUserUsage = tvUserUsage;
    this.userAveragePrice = userAveragePrice;
    this.userDayTimeUser = userDayTimeUser;
    this.userMonthHistory = userMonthHistory;
    this.userMostEnergy = userMostEnergy;
    this.userPreferTime = userPreferTime;
  }

  /**
   * Returns the LinearLayout given to bind rather than a new view; the ViewBinding interface
   * requires this method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attachToParent is true, keeps the return value
    // the layout root rather than the parent, which bind needs. The root is attached afterwards by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.renewal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break from the block it names the view
    // that failed.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the IDs, which is also the order of the
      // constructor parameters.
      id = R.id.free_night_time;
      TextView freeNightTime = ViewBindings.findChildViewById(rootView, id);
      if (freeNightTime == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has this ID; the check turns that null into a break.
      id = R.id.linear_layout_3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_bad_fit;
      LinearLayout llBadFit = ViewBindings.findChildViewById(rootView, id);
      if (llBadFit == null) {
        break missingId;
      }

      id = R.id.ll_good_fit;
      LinearLayout llGoodFit = ViewBindings.findChildViewById(rootView, id);
      if (llGoodFit == null) {
        break missingId;
      }

      id = R.id.tv_bad_fit_price;
      TextView tvBadFitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBadFitPrice == null) {
        break missingId;
      }

      id = R.id.tv_bad_fit_rate_type;
      TextView tvBadFitRateType = ViewBindings.findChildViewById(rootView, id);
      if (tvBadFitRateType == null) {
        break missingId;
      }

      id = R.id.tv_bad_fit_subtitle;
      TextView tvBadFitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadFitSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bad_fit_term;
      TextView tvBadFitTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvBadFitTerm == null) {
        break missingId;
      }

      id = R.id.tv_bad_fit_title;
      TextView tvBadFitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadFitTitle == null) {
        break missingId;
      }

      // A missing view anywhere in the sequence stops the search at once, and the views after it
      // are never looked up.
      id = R.id.tv_daytime_usage;
      TextView tvDaytimeUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvDaytimeUsage == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_good_fit_price;
      TextView tvGoodFitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFitPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_fit_rate_type;
      TextView tvGoodFitRateType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFitRateType == null) {
        break missingId;
      }

      id = R.id.tv_good_fit_subtitle;
      TextView tvGoodFitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFitSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_good_fit_term;
      TextView tvGoodFitTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFitTerm == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_nighttime_usage;
      TextView tvNighttimeUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvNighttimeUsage == null) {
        break missingId;
      }

      id = R.id.tv_usage_insight_address;
      TextView tvUsageInsightAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageInsightAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_highest_usage_time;
      TextView tvUserHighestUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHighestUsageTime == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      id = R.id.tv_user_usage;
      TextView tvUserUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUsage == null) {
        break missingId;
      }

      // This is the first of the IDs without a tv_ prefix; they sit at the end because of the same
      // alphabetical ordering.
      id = R.id.user_average_price;
      TextView userAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (userAveragePrice == null) {
        break missingId;
      }

      id = R.id.user_day_time_user;
      TextView userDayTimeUser = ViewBindings.findChildViewById(rootView, id);
      if (userDayTimeUser == null) {
        break missingId;
      }

      id = R.id.user_month_history;
      TextView userMonthHistory = ViewBindings.findChildViewById(rootView, id);
      if (userMonthHistory == null) {
        break missingId;
      }

      id = R.id.user_most_energy;
      TextView userMostEnergy = ViewBindings.findChildViewById(rootView, id);
      if (userMostEnergy == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-six children exist.
      id = R.id.user_prefer_time;
      TextView userPreferTime = ViewBindings.findChildViewById(rootView, id);
      if (userPreferTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each @NonNull field receives a non-null view.
      return new RenewalViewBinding((LinearLayout) rootView, freeNightTime, linearLayout3,
          llBadFit, llGoodFit, tvBadFitPrice, tvBadFitRateType, tvBadFitSubtitle, tvBadFitTerm,
          tvBadFitTitle, tvDaytimeUsage, tvExpire, tvGoodFitPrice, tvGoodFitRateType,
          tvGoodFitSubtitle, tvGoodFitTerm, tvGreeting, tvNighttimeUsage, tvUsageInsightAddress,
          tvUserHighestUsageTime, tvUserTime, tvUserUsage, userAveragePrice, userDayTimeUser,
          userMonthHistory, userMostEnergy, userPreferTime);
    }
    // getResourceName resolves the numeric ID to its full package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_expire and tv_greeting were both absent, the search stops at tv_expire
    // because it comes first, and only that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
