/*
 * Binds the charging-stations activity layout to typed view references. inflate() builds the view
 * tree from the layout resource and hands its root to bind(), which looks up nine child views by
 * id and stores them in final fields. bind() checks the views in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. A binding object
 * therefore exists only when every view is present. The root is cast to ConstraintLayout, so the
 * layout's top-level element must be one.
 */
package com.melroria.framework.electricvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.electricvehicle.R;

public final class ActivityEvChargingStationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button evAddToDashboardButton;

  @NonNull
  public final TextView evChargingDescription;

  @NonNull
  public final ImageView evChargingStationImage;

  @NonNull
  public final ImageView evChargingStationImageOverlay;

  @NonNull
  public final TextView evChargingStationText;

  @NonNull
  public final TextView evChargingTitle;

  @NonNull
  public final Button evFindStationsButton;

  @NonNull
  public final ImageView incHeaderView;

  @NonNull
  public final ScrollView textScrollView;

  private ActivityEvChargingStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button evAddToDashboardButton, @NonNull TextView evChargingDescription,
      @NonNull ImageView evChargingStationImage, @NonNull ImageView evChargingStationImageOverlay,
      @NonNull TextView evChargingStationText, @NonNull TextView evChargingTitle,
      @NonNull Button evFindStationsButton, @NonNull ImageView incHeaderView,
      @NonNull ScrollView textScrollView) {
    this.rootView = rootView;
    this.evAddToDashboardButton = evAddToDashboardButton;
    this.evChargingDescription = evChargingDescription;
    this.evChargingStationImage = evChargingStationImage;
    this.evChargingStationImageOverlay = evChargingStationImageOverlay;
    this.evChargingStationText = evChargingStationText;
    this.evChargingTitle = evChargingTitle;
    this.evFindStationsButton = evFindStationsButton;
    this.incHeaderView = incHeaderView;
    this.textScrollView = textScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind().
    return rootView;
  }

  @NonNull
  public static ActivityEvChargingStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvChargingStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens in the separate addView call below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_ev_charging_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup and validation as a view bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityEvChargingStationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with id
    // still holding the failing id; for example, if ev_charging_title is missing, the first five
    // lookups succeed and id names ev_charging_title when the block is left.
    missingId: {
      id = R.id.ev_add_to_dashboard_button;
      Button evAddToDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (evAddToDashboardButton == null) {
        break missingId;
      }

      id = R.id.ev_charging_description;
      TextView evChargingDescription = ViewBindings.findChildViewById(rootView, id);
      if (evChargingDescription == null) {
        break missingId;
      }

      id = R.id.ev_charging_station_image;
      ImageView evChargingStationImage = ViewBindings.findChildViewById(rootView, id);
      if (evChargingStationImage == null) {
        break missingId;
      }

      id = R.id.ev_charging_station_image_overlay;
      ImageView evChargingStationImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (evChargingStationImageOverlay == null) {
        break missingId;
      }

      id = R.id.ev_charging_station_text;
      TextView evChargingStationText = ViewBindings.findChildViewById(rootView, id);
      if (evChargingStationText == null) {
        break missingId;
      }

      id = R.id.ev_charging_title;
      TextView evChargingTitle = ViewBindings.findChildViewById(rootView, id);
      if (evChargingTitle == null) {
        break missingId;
      }

      id = R.id.ev_find_stations_button;
      Button evFindStationsButton = ViewBindings.findChildViewById(rootView, id);
      if (evFindStationsButton == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      ImageView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.text_scroll_view;
      ScrollView textScrollView = ViewBindings.findChildViewById(rootView, id);
      if (textScrollView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityEvChargingStationsBinding((ConstraintLayout) rootView,
          evAddToDashboardButton, evChargingDescription, evChargingStationImage,
          evChargingStationImageOverlay, evChargingStationText, evChargingTitle,
          evFindStationsButton, incHeaderView, textScrollView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
