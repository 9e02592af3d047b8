/*
 * Inflates or binds dial_hvac_heat_cool, requiring a FrameLayout root with a ConstraintLayout
 * child clMainContent. inflate optionally adds the root to a parent and defers to bind, which
 * throws when that child cannot be found.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.thermostat.R;

/**
 * Binding for dial_hvac_heat_cool, the dial centre shown in heat/cool mode; only its content
 * container is looked up.
 */
public final class DialHvacHeatCoolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMainContent;

  private DialHvacHeatCoolBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMainContent) {
    this.rootView = rootView;
    this.clMainContent = clMainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialHvacHeatCoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialHvacHeatCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. addView below does it and fails if parent is null.
    View root = inflater.inflate(R.layout.dial_hvac_heat_cool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialHvacHeatCoolBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only break path reports clMainContent.
    missingId: {
      id = R.id.clMainContent;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      // The cast to FrameLayout fails for any other root type.
      return new DialHvacHeatCoolBinding((FrameLayout) rootView, clMainContent);
    }
    // The message uses the id's full resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
