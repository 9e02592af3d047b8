/*
 * Binds the views of the login_additional_options_layout resource to typed fields, either by
 * inflating a fresh tree in inflate or by checking an existing tree in bind. Both paths end in
 * bind, which looks up five child ids in a fixed order and builds the holder only when every one
 * is found, so no public field of an existing instance is null. LoginBinding calls bind on its
 * included copy of this layout.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.login.R;

public final class LoginAdditionalOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View registerSeparator;

  @NonNull
  public final View spanishSeparator;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSpanish;

  @NonNull
  public final TextView tvSupport;

  /**
   * Private, so an instance comes only from bind, after every view has passed its null check.
   */
  private LoginAdditionalOptionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View registerSeparator, @NonNull View spanishSeparator,
      @NonNull TextView tvRegister, @NonNull TextView tvSpanish, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.registerSeparator = registerSeparator;
    this.spanishSeparator = spanishSeparator;
    this.tvRegister = tvRegister;
    this.tvSpanish = tvSpanish;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAdditionalOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent to build layout params
    // from, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAdditionalOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate with true would return the parent rather
    // than the new root, and bind needs the root. Attaching is done afterwards by addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.login_additional_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAdditionalOptionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first null lookup breaks out of this block to the throw below, so when several views are
    // absent only the earliest in this order is reported.
    missingId: {
      id = R.id.registerSeparator;
      View registerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (registerSeparator == null) {
        break missingId;
      }

      id = R.id.spanishSeparator;
      View spanishSeparator = ViewBindings.findChildViewById(rootView, id);
      if (spanishSeparator == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSpanish;
      TextView tvSpanish = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanish == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new LoginAdditionalOptionsLayoutBinding((RelativeLayout) rootView, registerSeparator,
          spanishSeparator, tvRegister, tvSpanish, tvSupport);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into text of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
