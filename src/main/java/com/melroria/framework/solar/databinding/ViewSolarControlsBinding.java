/*
 * Holds typed references to the solar controls layout under a LinearLayout root. It exposes a
 * TabLayout, a range picker with previous and next images, a date-range text view, a usage layout
 * with its text view, and ConstraintLayout helpers: one Guideline and two Barriers. inflate
 * creates the views and passes the root to bind. bind looks up ten children by ID in a fixed order
 * and stops at the first missing one. chart is not looked up; it is the root itself.
 */
package com.melroria.framework.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melroria.framework.solar.R;

public final class ViewSolarControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view. It still has to exist in the tree, because bind
   * treats its absence like any other missing view.
   */
  @NonNull
  public final Guideline center;

  /**
   * Refers to the same object as rootView: bind assigns the root here instead of finding a child.
   */
  @NonNull
  public final LinearLayout chart;

  @NonNull
  public final TextView currentUsage;

  @NonNull
  public final TextView dateRange;

  /**
   * middleTextEnd and middleTextStart are ConstraintLayout Barrier helpers, and bind requires both
   * just like visible views.
   */
  @NonNull
  public final Barrier middleTextEnd;

  @NonNull
  public final Barrier middleTextStart;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  /**
   * Both rangePicker and usageLayout are ConstraintLayouts found by ID under the LinearLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout rangePicker;

  /**
   * The TabLayout comes from the Material Components library, so the layout needs that dependency
   * for inflation and this field's type.
   */
  @NonNull
  public final TabLayout timescaleTabs;

  @NonNull
  public final ConstraintLayout usageLayout;

  private ViewSolarControlsBinding(@NonNull LinearLayout rootView, @NonNull Guideline center,
      @NonNull LinearLayout chart, @NonNull TextView currentUsage, @NonNull TextView dateRange,
      @NonNull Barrier middleTextEnd, @NonNull Barrier middleTextStart, @NonNull ImageView next,
      @NonNull ImageView previous, @NonNull ConstraintLayout rangePicker,
      @NonNull TabLayout timescaleTabs, @NonNull ConstraintLayout usageLayout) {
    this.rootView = rootView;
    this.center = center;
    this.chart = chart;
    this.currentUsage = currentUsage;
    this.dateRange = dateRange;
    this.middleTextEnd = middleTextEnd;
    this.middleTextStart = middleTextStart;
    this.next = next;
    this.previous = previous;
    this.rangePicker = rangePicker;
    this.timescaleTabs = timescaleTabs;
    this.usageLayout = usageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolarControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolarControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the LinearLayout itself; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_solar_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolarControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when any of the ten lookups breaks out, id still names
    // the view that was missing.
    missingId: {
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // The root is cast after the center lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once center has been found.
      LinearLayout chart = (LinearLayout) rootView;

      id = R.id.currentUsage;
      TextView currentUsage = ViewBindings.findChildViewById(rootView, id);
      if (currentUsage == null) {
        break missingId;
      }

      id = R.id.dateRange;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.middleTextEnd;
      Barrier middleTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (middleTextEnd == null) {
        break missingId;
      }

      id = R.id.middleTextStart;
      Barrier middleTextStart = ViewBindings.findChildViewById(rootView, id);
      if (middleTextStart == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.rangePicker;
      ConstraintLayout rangePicker = ViewBindings.findChildViewById(rootView, id);
      if (rangePicker == null) {
        break missingId;
      }

      id = R.id.timescaleTabs;
      TabLayout timescaleTabs = ViewBindings.findChildViewById(rootView, id);
      if (timescaleTabs == null) {
        break missingId;
      }

      id = R.id.usageLayout;
      ConstraintLayout usageLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageLayout == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as chart. All ten looked-up
      // fields are non-null at this point.
      return new ViewSolarControlsBinding((LinearLayout) rootView, center, chart, currentUsage,
          dateRange, middleTextEnd, middleTextStart, next, previous, rangePicker, timescaleTabs,
          usageLayout);
    }
    // The message names the missing view. For example, if only timescaleTabs is absent, the first
    // eight lookups succeed and the message ends in id/timescaleTabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
