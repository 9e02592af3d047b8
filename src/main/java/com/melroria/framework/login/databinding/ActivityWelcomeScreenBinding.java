/*
 * Binds the welcome screen layout's views to typed fields so callers can use them without repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id in a fixed order and only then calls the private constructor, so a
 * returned instance always holds every view. The footer include is wrapped in its own
 * LoginFooterBinding.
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

public final class ActivityWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerText;

  /**
   * Nested binding built from the view found under incLegalLayout, so the footer's own children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final LoginFooterBinding incLegalLayout;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  private ActivityWelcomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull TextView headerText,
      @NonNull LoginFooterBinding incLegalLayout, @NonNull ImageView infoButton,
      @NonNull Button loginButton, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.incLegalLayout = incLegalLayout;
    this.infoButton = infoButton;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters, and root stays the
    // value passed to bind. The explicit addView does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.incLegalLayout;
      View incLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (incLegalLayout == null) {
        break missingId;
      }
      // Any failure from LoginFooterBinding.bind surfaces here, before infoButton and the two
      // buttons are looked up.
      LoginFooterBinding binding_incLegalLayout = LoginFooterBinding.bind(incLegalLayout);

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new ActivityWelcomeScreenBinding((ConstraintLayout) rootView, headerImage, headerText,
          binding_incLegalLayout, infoButton, loginButton, registerButton);
    }
    // Reached only through a break. For example, if headerText and loginButton are both absent,
    // the message names headerText, because the block exits at that check and loginButton is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
