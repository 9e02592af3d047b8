/*
 * Inflates or binds the activity_reliant_nest_intermediary layout and keeps typed references to
 * its four required child views. inflate inflates without attaching, adds the root to the parent
 * if asked, then hands off to bind. bind looks up each view by id in turn and builds the binding
 * only when all are found; otherwise it throws, naming the first missing id.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.melroria.framework.thermostat.R;

/**
 * Holds the views of activity_reliant_nest_intermediary: the NRG intermediary's link and skip
 * views plus the button to the Google store.
 */
public final class ActivityReliantNestIntermediaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView incHeaderView;

  @NonNull
  public final SignInButton linkMyNestButton;

  @NonNull
  public final TextView notInterestedLink;

  @NonNull
  public final Button shopForNestButton;

  private ActivityReliantNestIntermediaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView incHeaderView, @NonNull SignInButton linkMyNestButton,
      @NonNull TextView notInterestedLink, @NonNull Button shopForNestButton) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.linkMyNestButton = linkMyNestButton;
    this.notInterestedLink = notInterestedLink;
    this.shopForNestButton = shopForNestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReliantNestIntermediaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReliantNestIntermediaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand below, so the parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reliant_nest_intermediary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReliantNestIntermediaryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, which
    // the code after the block turns into a resource name.
    missingId: {
      id = R.id.incHeaderView;
      ImageView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.link_my_nest_button;
      SignInButton linkMyNestButton = ViewBindings.findChildViewById(rootView, id);
      if (linkMyNestButton == null) {
        break missingId;
      }

      id = R.id.not_interested_link;
      TextView notInterestedLink = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedLink == null) {
        break missingId;
      }

      id = R.id.shop_for_nest_button;
      Button shopForNestButton = ViewBindings.findChildViewById(rootView, id);
      if (shopForNestButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails the cast.
      return new ActivityReliantNestIntermediaryBinding((ConstraintLayout) rootView, incHeaderView,
          linkMyNestButton, notInterestedLink, shopForNestButton);
    }
    // E.g. if link_my_nest_button is absent, id stays R.id.link_my_nest_button and the message
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
