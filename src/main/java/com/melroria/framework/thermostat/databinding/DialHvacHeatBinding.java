/*
 * Inflates or binds dial_hvac_heat, exposing the content container, the mode label tvHvacModeSetTo
 * and the temperature label tvTempDisplay. inflate inflates without attaching, adds the root to
 * the parent if asked, then calls bind. bind checks the three ids in order and throws on the first
 * one not found.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.thermostat.R;

/**
 * Binding for dial_hvac_heat: the content container, the mode label and the target temperature.
 */
public final class DialHvacHeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final TextView tvHvacModeSetTo;

  @NonNull
  public final TextView tvTempDisplay;

  private DialHvacHeatBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMainContent, @NonNull TextView tvHvacModeSetTo,
      @NonNull TextView tvTempDisplay) {
    this.rootView = rootView;
    this.clMainContent = clMainContent;
    this.tvHvacModeSetTo = tvHvacModeSetTo;
    this.tvTempDisplay = tvTempDisplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialHvacHeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialHvacHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dial_hvac_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialHvacHeatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place. With clMainContent
    // present but tvHvacModeSetTo absent, tvTempDisplay is never looked up.
    missingId: {
      id = R.id.clMainContent;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.tvHvacModeSetTo;
      TextView tvHvacModeSetTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHvacModeSetTo == null) {
        break missingId;
      }

      id = R.id.tvTempDisplay;
      TextView tvTempDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDisplay == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a FrameLayout.
      return new DialHvacHeatBinding((FrameLayout) rootView, clMainContent, tvHvacModeSetTo,
          tvTempDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
