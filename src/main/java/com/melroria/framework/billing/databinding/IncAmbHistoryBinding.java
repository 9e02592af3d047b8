/*
 * Turns the inc_amb_history layout into a typed holder with three text views. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind finds the three required
 * text views under that root, and the constructor stores them with the root as final fields.
 * Callers then read the views directly or take the root from getRoot.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class IncAmbHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmbHistoryActual;

  @NonNull
  public final TextView tvAmbHistoryAvg;

  @NonNull
  public final TextView tvAmbHistoryDate;

  private IncAmbHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmbHistoryActual, @NonNull TextView tvAmbHistoryAvg,
      @NonNull TextView tvAmbHistoryDate) {
    this.rootView = rootView;
    this.tvAmbHistoryActual = tvAmbHistoryActual;
    this.tvAmbHistoryAvg = tvAmbHistoryAvg;
    this.tvAmbHistoryDate = tvAmbHistoryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncAmbHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's layout attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncAmbHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root get layout parameters from parent without
    // being added yet; when attachToParent is true, addView below does the adding, and a null
    // parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.inc_amb_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncAmbHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its resource id into id before searching, so the first lookup that returns
    // null leaves its id behind for the error below; for example, if only the average view is
    // absent, id ends as tv_ambHistory_avg and the message names that entry.
    missingId: {
      id = R.id.tv_ambHistory_actual;
      TextView tvAmbHistoryActual = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbHistoryActual == null) {
        break missingId;
      }

      id = R.id.tv_ambHistory_avg;
      TextView tvAmbHistoryAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbHistoryAvg == null) {
        break missingId;
      }

      id = R.id.tv_ambHistory_date;
      TextView tvAmbHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbHistoryDate == null) {
        break missingId;
      }

      return new IncAmbHistoryBinding((ConstraintLayout) rootView, tvAmbHistoryActual,
          tvAmbHistoryAvg, tvAmbHistoryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
