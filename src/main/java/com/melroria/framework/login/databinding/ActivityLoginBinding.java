/*
 * Wraps the inflated login layout. It exposes a button, two images, a text view, the root
 * ConstraintLayout and three included sub-layouts, each wrapped in its own binding. bind walks the
 * required views in a fixed order, setting id before each lookup and breaking out of the labelled
 * block on the first one not found, so the exception names that view alone. An included layout is
 * first found as a plain View and then handed to its binding's bind.
 */
package com.melroria.framework.login.databinding;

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

import com.melroria.framework.login.R;

/**
 * A view binding class for the layout {@code activity_login.xml}
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Holds the binding of the included footer rather than the included View, so the footer's
   * children are reached through this object.
   */
  @NonNull
  public final LoginFooterBinding incLegalLayout;

  @NonNull
  public final LoginQuickPayLayoutBinding incQuickPayLayout;

  @NonNull
  public final LoginAdditionalOptionsLayoutBinding incRegisterSpanishSupport;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivPowerPlaid;

  /**
   * Same object as the root: this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final TextView tvWifiMessage;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull LoginFooterBinding incLegalLayout,
      @NonNull LoginQuickPayLayoutBinding incQuickPayLayout,
      @NonNull LoginAdditionalOptionsLayoutBinding incRegisterSpanishSupport,
      @NonNull ImageView ivBrandLogo, @NonNull ImageView ivPowerPlaid,
      @NonNull ConstraintLayout relativeLayout4, @NonNull TextView tvWifiMessage) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.incLegalLayout = incLegalLayout;
    this.incQuickPayLayout = incQuickPayLayout;
    this.incRegisterSpanishSupport = incRegisterSpanishSupport;
    this.ivBrandLogo = ivBrandLogo;
    this.ivPowerPlaid = ivPowerPlaid;
    this.relativeLayout4 = relativeLayout4;
    this.tvWifiMessage = tvWifiMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done separately by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.incLegalLayout;
      // Found as a plain View and only then wrapped by LoginFooterBinding.bind, so the null check
      // guards the include itself.
      View incLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (incLegalLayout == null) {
        break missingId;
      }
      LoginFooterBinding binding_incLegalLayout = LoginFooterBinding.bind(incLegalLayout);

      id = R.id.incQuickPayLayout;
      View incQuickPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (incQuickPayLayout == null) {
        break missingId;
      }
      // Bindings for includes are built before the remaining lookups run. If a later view is
      // missing, the exception discards the bindings already made.
      LoginQuickPayLayoutBinding binding_incQuickPayLayout = LoginQuickPayLayoutBinding.bind(incQuickPayLayout);

      id = R.id.incRegisterSpanishSupport;
      View incRegisterSpanishSupport = ViewBindings.findChildViewById(rootView, id);
      if (incRegisterSpanishSupport == null) {
        break missingId;
      }
      LoginAdditionalOptionsLayoutBinding binding_incRegisterSpanishSupport = LoginAdditionalOptionsLayoutBinding.bind(incRegisterSpanishSupport);

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivPowerPlaid;
      ImageView ivPowerPlaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerPlaid == null) {
        break missingId;
      }

      // relativeLayout4 needs no lookup because it is the root cast to ConstraintLayout. Its
      // position between the image and text checks has no effect on which ID a failure reports.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      id = R.id.tvWifiMessage;
      TextView tvWifiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiMessage == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin,
          binding_incLegalLayout, binding_incQuickPayLayout, binding_incRegisterSpanishSupport,
          ivBrandLogo, ivPowerPlaid, relativeLayout4, tvWifiMessage);
    }
    // Example: with every view present except tvWifiMessage, id was last set to
    // R.id.tvWifiMessage, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
