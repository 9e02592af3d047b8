/*
 * Holds typed references to the solar tile layout: a LinearLayout root with two text views for a
 * production amount and a production date. inflate creates the views from the layout resource and
 * passes the root to bind. bind finds the amount view, then the date view, by ID. It returns a
 * binding only if both exist, and otherwise throws naming the first missing one.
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

public final class TileViewSolarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductionAmount;

  @NonNull
  public final TextView tvProductionDate;

  /**
   * Private, so every instance comes from bind with both text views already checked for null.
   */
  private TileViewSolarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductionAmount, @NonNull TextView tvProductionDate) {
    this.rootView = rootView;
    this.tvProductionAmount = tvProductionAmount;
    this.tvProductionDate = tvProductionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileViewSolarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileViewSolarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, so root is the LinearLayout root; a true
    // attachToParent below needs a non-null parent.
    View root = inflater.inflate(R.layout.tile_view_solar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileViewSolarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id first, so a break leaves the failed view's ID for the
    // message after this block.
    missingId: {
      id = R.id.tvProductionAmount;
      TextView tvProductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionAmount == null) {
        break missingId;
      }

      id = R.id.tvProductionDate;
      TextView tvProductionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionDate == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new TileViewSolarLayoutBinding((LinearLayout) rootView, tvProductionAmount,
          tvProductionDate);
    }
    // For example, if tvProductionDate is absent, the message ends in id/tvProductionDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
