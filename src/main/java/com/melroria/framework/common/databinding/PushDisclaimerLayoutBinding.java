/*
 * Inflates the push_disclaimer_layout layout and holds typed references to its three buttons,
 * header view, logo image and notification text. The inflate overloads create the view tree and
 * hand it to bind. bind checks the six children in a fixed order and builds the binding only when
 * all of them are present; otherwise it throws with the name of the first one missing. The root
 * must be a LinearLayout.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class PushDisclaimerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final TextView sendNotificationsTextView;

  /**
   * Private, so every instance has passed bind's null checks for all six children.
   */
  private PushDisclaimerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnable,
      @NonNull Button btnNotNow, @NonNull Button btnOk, @NonNull HeaderView incHeaderView,
      @NonNull ImageView ivBrandLogo, @NonNull TextView sendNotificationsTextView) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.btnNotNow = btnNotNow;
    this.btnOk = btnOk;
    this.incHeaderView = incHeaderView;
    this.ivBrandLogo = ivBrandLogo;
    this.sendNotificationsTextView = sendNotificationsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it gives the root matching layout params,
    // while leaving the add step to the explicit branch below.
    View root = inflater.inflate(R.layout.push_disclaimer_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushDisclaimerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnEnable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.sendNotificationsTextView;
      TextView sendNotificationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendNotificationsTextView == null) {
        break missingId;
      }

      // The root's LinearLayout type is checked only after all six children resolve, so a missing
      // child is reported before a wrong root type.
      return new PushDisclaimerLayoutBinding((LinearLayout) rootView, btnEnable, btnNotNow, btnOk,
          incHeaderView, ivBrandLogo, sendNotificationsTextView);
    }
    // id still holds the failing lookup. If btnEnable and btnNotNow resolve but btnOk does not,
    // the message names R.id.btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
