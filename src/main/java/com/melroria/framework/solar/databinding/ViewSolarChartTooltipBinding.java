/*
 * Holds typed references to the solar chart tooltip layout: a LinearLayout root holding a header,
 * a body, a label and a production text view. inflate creates the views and hands the root to
 * bind. bind looks up four children by ID in the order body, header, label, production, and stops
 * at the first missing one. tooltipMain is not looked up; it is the root itself, so it always
 * equals getRoot.
 */
package com.melroria.framework.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.solar.R;

public final class ViewSolarChartTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tooltipBody;

  @NonNull
  public final LinearLayout tooltipHeader;

  @NonNull
  public final TextView tooltipLabel;

  /**
   * Same object as rootView, as assigned in bind.
   */
  @NonNull
  public final LinearLayout tooltipMain;

  @NonNull
  public final TextView tooltipProduction;

  private ViewSolarChartTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tooltipBody, @NonNull LinearLayout tooltipHeader,
      @NonNull TextView tooltipLabel, @NonNull LinearLayout tooltipMain,
      @NonNull TextView tooltipProduction) {
    this.rootView = rootView;
    this.tooltipBody = tooltipBody;
    this.tooltipHeader = tooltipHeader;
    this.tooltipLabel = tooltipLabel;
    this.tooltipMain = tooltipMain;
    this.tooltipProduction = tooltipProduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolarChartTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolarChartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value handed to bind is the tooltip's own root; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_solar_chart_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolarChartTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the four lookups, so on a break it names the view that was missing.
    missingId: {
      id = R.id.tooltip_body;
      LinearLayout tooltipBody = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBody == null) {
        break missingId;
      }

      id = R.id.tooltip_header;
      LinearLayout tooltipHeader = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHeader == null) {
        break missingId;
      }

      id = R.id.tooltip_label;
      TextView tooltipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLabel == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after body, header and label have been found. The production
      // lookup runs after this cast.
      LinearLayout tooltipMain = (LinearLayout) rootView;

      id = R.id.tooltip_production;
      TextView tooltipProduction = ViewBindings.findChildViewById(rootView, id);
      if (tooltipProduction == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as tooltipMain.
      return new ViewSolarChartTooltipBinding((LinearLayout) rootView, tooltipBody, tooltipHeader,
          tooltipLabel, tooltipMain, tooltipProduction);
    }
    // The missing view's resource name is placed in the exception message, for example one ending
    // in id/tooltip_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
