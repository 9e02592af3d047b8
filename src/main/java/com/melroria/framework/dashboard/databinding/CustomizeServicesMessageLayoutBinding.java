/*
 * Binds customize_services_message_layout, a RelativeLayout root that holds body and title text
 * views. ActivityCustomizeDashboardBinding uses it for its included message layout. bind checks
 * body, then title, and throws with the first missing ID.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

/**
 * A view binding class for the layout: <code>com.melroria.framework.dashboard:layout/customize_services_message_layout</code>
 */
public final class CustomizeServicesMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * Same object as rootView; bind takes it from the root.
   */
  @NonNull
  public final RelativeLayout rlCustomizeInstructions;

  @NonNull
  public final TextView title;

  private CustomizeServicesMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView body, @NonNull RelativeLayout rlCustomizeInstructions,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.rlCustomizeInstructions = rlCustomizeInstructions;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeServicesMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeServicesMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with attachToRoot false, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.customize_services_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeServicesMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A wrong root type therefore throws
      // ClassCastException only after body was found, and before title is checked.
      RelativeLayout rlCustomizeInstructions = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomizeServicesMessageLayoutBinding((RelativeLayout) rootView, body,
          rlCustomizeInstructions, title);
    }
    // Reached only through a break, with id holding the ID of body or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
