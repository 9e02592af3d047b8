/*
 * Holds typed references to the solar production screen: a header and a ProductionView under a
 * ConstraintLayout root. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind finds both children by ID, header first. The binding is only built if both are
 * present, otherwise bind throws naming the missing ID.
 */
package com.melroria.framework.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.solar.R;
import com.melroria.framework.solar.ui.charts.ProductionView;

public final class ActivitySolarProductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ProductionView solarProductionView;

  /**
   * Private, so instances only come from bind, which has already checked every child for null.
   */
  private ActivitySolarProductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull ProductionView solarProductionView) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.solarProductionView = solarProductionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolarProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolarProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_solar_production, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolarProductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means a lookup failed; id then names that view, since it is
    // assigned just before each lookup.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.solarProductionView;
      ProductionView solarProductionView = ViewBindings.findChildViewById(rootView, id);
      if (solarProductionView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivitySolarProductionBinding((ConstraintLayout) rootView, incHeaderView,
          solarProductionView);
    }
    // The resource name of the failed ID, in package:type/name form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
