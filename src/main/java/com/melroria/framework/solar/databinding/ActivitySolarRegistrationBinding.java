/*
 * Holds typed references to the solar registration screen: a header and a WebView under a
 * ConstraintLayout root. inflate creates the view tree from the layout resource and hands its root
 * to bind. bind finds the header, then the WebView, by ID. It returns a binding only if both
 * exist, and otherwise throws naming the first missing one.
 */
package com.melroria.framework.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.solar.R;

public final class ActivitySolarRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final WebView wvSolar;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivitySolarRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull WebView wvSolar) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.wvSolar = wvSolar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolarRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolarRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.activity_solar_registration, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolarRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so a break out of this block leaves the missing
    // view's ID behind for the message.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.wvSolar;
      WebView wvSolar = ViewBindings.findChildViewById(rootView, id);
      if (wvSolar == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ConstraintLayout.
      return new ActivitySolarRegistrationBinding((ConstraintLayout) rootView, incHeaderView,
          wvSolar);
    }
    // Converts the ID that failed into its resource name, such as one ending in id/wvSolar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
