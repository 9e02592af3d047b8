/*
 * Binds the activity_nest_relink layout, exposing its button, header and two text lines as typed
 * fields. inflate builds the tree from the resource, and bind looks up the four required views in
 * order. A binding is returned only when all four exist; otherwise bind throws with the first
 * missing ID.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.thermostat.R;

public final class ActivityNestRelinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLinkMyNest;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineTwo;

  private ActivityNestRelinkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLinkMyNest, @NonNull HeaderView incHeaderView,
      @NonNull TextView tvLineOne, @NonNull TextView tvLineTwo) {
    this.rootView = rootView;
    this.btnLinkMyNest = btnLinkMyNest;
    this.incHeaderView = incHeaderView;
    this.tvLineOne = tvLineOne;
    this.tvLineTwo = tvLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNestRelinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNestRelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot stays false so it returns the
    // layout root, and addView attaches that root only when asked.
    View root = inflater.inflate(R.layout.activity_nest_relink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNestRelinkBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return with id holding the failed ID. For example, with
    // btnLinkMyNest and incHeaderView present but tvLineOne absent, the error names tvLineOne and
    // tvLineTwo is never checked.
    missingId: {
      id = R.id.btnLinkMyNest;
      Button btnLinkMyNest = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkMyNest == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tvLineOne;
      TextView tvLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOne == null) {
        break missingId;
      }

      id = R.id.tvLineTwo;
      TextView tvLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTwo == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a root of another type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityNestRelinkBinding((RelativeLayout) rootView, btnLinkMyNest, incHeaderView,
          tvLineOne, tvLineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
