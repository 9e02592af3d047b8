/*
 * Inflates or binds dial_hvac_eco and holds its content container plus the two labels tvCool and
 * tvHeat. bind looks them up in that order and builds the binding only when all three exist.
 * inflate just inflates, optionally attaches, and defers to bind.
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
 * Binding for dial_hvac_eco: the content container and the heat and cool set-point labels.
 */
public final class DialHvacEcoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final TextView tvCool;

  @NonNull
  public final TextView tvHeat;

  private DialHvacEcoBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clMainContent,
      @NonNull TextView tvCool, @NonNull TextView tvHeat) {
    this.rootView = rootView;
    this.clMainContent = clMainContent;
    this.tvCool = tvCool;
    this.tvHeat = tvHeat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialHvacEcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialHvacEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only sets layout params. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dial_hvac_eco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialHvacEcoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out names the first missing view. With
    // tvCool absent, the error cites tvCool even if tvHeat is missing too.
    missingId: {
      id = R.id.clMainContent;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.tvCool;
      TextView tvCool = ViewBindings.findChildViewById(rootView, id);
      if (tvCool == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout fails for any other root type.
      return new DialHvacEcoBinding((FrameLayout) rootView, clMainContent, tvCool, tvHeat);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
