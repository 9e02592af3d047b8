/*
 * Holds typed references to the views of the activity_nest_deauthorize layout, whose root is a
 * RelativeLayout holding two buttons, a HeaderView and two text views. The inflate overloads build
 * the layout and pass its root to bind. bind finds each child by id in a fixed order and returns a
 * binding only when all five exist; otherwise it throws.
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

public final class ActivityNestDeauthorizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDeauth;

  @NonNull
  public final Button btnDeauthNest;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineTwo;

  private ActivityNestDeauthorizeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDeauth, @NonNull Button btnDeauthNest,
      @NonNull HeaderView incHeaderView, @NonNull TextView tvLineOne, @NonNull TextView tvLineTwo) {
    this.rootView = rootView;
    this.btnCancelDeauth = btnCancelDeauth;
    this.btnDeauthNest = btnDeauthNest;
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
  public static ActivityNestDeauthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNestDeauthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is what comes back and reaches bind;
    // attachToParent true then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nest_deauthorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNestDeauthorizeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups run btnCancelDeauth, btnDeauthNest, incHeaderView, tvLineOne, tvLineTwo. If both
    // buttons were missing, only btnCancelDeauth would be named, since the first miss ends the
    // search.
    missingId: {
      id = R.id.btnCancelDeauth;
      Button btnCancelDeauth = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDeauth == null) {
        break missingId;
      }

      id = R.id.btnDeauthNest;
      Button btnDeauthNest = ViewBindings.findChildViewById(rootView, id);
      if (btnDeauthNest == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException instead of returning a binding.
      return new ActivityNestDeauthorizeBinding((RelativeLayout) rootView, btnCancelDeauth,
          btnDeauthNest, incHeaderView, tvLineOne, tvLineTwo);
    }
    // The message uses the full resource name of the id, so a missing tvLineTwo yields text ending
    // in id/tvLineTwo instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
