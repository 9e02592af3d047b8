/*
 * Binds one item_location_list row: a LinearLayout root with six TextViews for address, city,
 * distance, the map-it icon, location name and phone. inflate inflates the row and passes its root
 * to bind. bind resolves the six TextViews by id in a fixed order and builds the binding only when
 * all of them are present. If any is absent, bind throws a NullPointerException naming the first
 * one it failed to find.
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

public final class ItemLocationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIconMapIt;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvPhone;

  private ItemLocationListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCity, @NonNull TextView tvDistance, @NonNull TextView tvIconMapIt,
      @NonNull TextView tvLocationName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvIconMapIt = tvIconMapIt;
    this.tvLocationName = tvLocationName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without adding it; if attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the failing id. For example, if
    // tv_address and tv_city resolve but tv_distance is null, the break leaves id equal to
    // R.id.tv_distance, and the message reports that name.
    int id;
    missingId: {
      // Lookups follow the order of the fields. When several views are missing, only the earliest
      // in this sequence is reported.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Each view is cast to TextView by the generic lookup, so a view with this id that is not a
      // TextView throws ClassCastException instead of breaking.
      id = R.id.tv_icon_map_it;
      TextView tvIconMapIt = ViewBindings.findChildViewById(rootView, id);
      if (tvIconMapIt == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout, or the cast
      // fails.
      return new ItemLocationListBinding((LinearLayout) rootView, tvAddress, tvCity, tvDistance,
          tvIconMapIt, tvLocationName, tvPhone);
    }
    // Runs only after a break, turning the stored numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
