/*
 * Binds the activity_amb_signup_confirm layout, a ConstraintLayout root holding a ComposeView, a
 * Lottie animation view, a HeaderView, a sub-header LinearLayout and two text views. inflate
 * creates the tree and passes it to bind, which resolves the six children one by one in
 * declaration order. The first null lookup stops the sequence and becomes a NullPointerException
 * naming that id, so a returned binding always has every field set.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityAmbSignupConfirmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView ambSignupConfirmComposeView;

  /**
   * Animation view from the Lottie library, looked up under the id check.
   */
  public final LottieAnimationView check;

  public final HeaderView incHeaderView;

  public final LinearLayout subHeader;

  public final TextView tvAmbThank;

  public final TextView tvConfirmationMsg;

  private ActivityAmbSignupConfirmBinding(ConstraintLayout rootView,
      ComposeView ambSignupConfirmComposeView, LottieAnimationView check,
      HeaderView incHeaderView, LinearLayout subHeader,
      TextView tvAmbThank, TextView tvConfirmationMsg) {
    this.rootView = rootView;
    this.ambSignupConfirmComposeView = ambSignupConfirmComposeView;
    this.check = check;
    this.incHeaderView = incHeaderView;
    this.subHeader = subHeader;
    this.tvAmbThank = tvAmbThank;
    this.tvConfirmationMsg = tvConfirmationMsg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAmbSignupConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAmbSignupConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so bind receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_amb_signup_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAmbSignupConfirmBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its id.
    int id;
    // Order matters only for the error: with both sub_header and tv_amb_thank absent, the message
    // names sub_header because it is checked first.
    missingId: {
      id = R.id.amb_signup_confirm_compose_view;
      ComposeView ambSignupConfirmComposeView = ViewBindings.findChildViewById(rootView, id);
      if (ambSignupConfirmComposeView == null) {
        break missingId;
      }

      id = R.id.check;
      LottieAnimationView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The activity_amb binding uses the same id, but each binding searches only within its own
      // root.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.sub_header;
      LinearLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tv_amb_thank;
      TextView tvAmbThank = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbThank == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_msg;
      TextView tvConfirmationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMsg == null) {
        break missingId;
      }

      // All six views are non-null here. The root cast is unchecked and throws ClassCastException
      // for any other root type.
      return new ActivityAmbSignupConfirmBinding((ConstraintLayout) rootView,
          ambSignupConfirmComposeView, check, incHeaderView, subHeader, tvAmbThank,
          tvConfirmationMsg);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
