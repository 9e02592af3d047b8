/*
 * Binds the webview activity layout, exposing a FrameLayout container and a HeaderView alongside
 * the ConstraintLayout root. inflate() builds the tree from the layout resource and delegates to
 * bind(). bind() looks up both children in order and either returns a binding holding all of them
 * or throws a NullPointerException naming the first missing id.
 */
package com.melroria.framework.electricvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.electricvehicle.R;

public final class ActivityGmEvWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gmEvScreen;

  @NonNull
  public final HeaderView incHeaderView;

  private ActivityGmEvWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gmEvScreen, @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.gmEvScreen = gmEvScreen;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmEvWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmEvWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it afterwards when
    // attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gm_ev_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmEvWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If gmEvScreen is missing, id still holds its value at the break, so incHeaderView is never
    // looked up and the message names gmEvScreen.
    missingId: {
      id = R.id.gmEvScreen;
      FrameLayout gmEvScreen = ViewBindings.findChildViewById(rootView, id);
      if (gmEvScreen == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // Only reached when both children exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityGmEvWebviewBinding((ConstraintLayout) rootView, gmEvScreen,
          incHeaderView);
    }
    // Translates the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
