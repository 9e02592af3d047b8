/*
 * Binds fragment_coming_soon under a ConstraintLayout root: two buttons, two image views and two
 * linear containers. bind looks up all six children by ID in declaration order and throws with the
 * first one missing; both inflate methods lead to bind.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

/**
 * A view binding class for the layout: <code>com.melroria.framework.dashboard:layout/fragment_coming_soon</code>
 */
public final class FragmentComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCallNrg;

  /**
   * Typed as ImageView, unlike btCallNrg and btTourApp, which are Buttons.
   */
  @NonNull
  public final ImageView btSupport;

  @NonNull
  public final Button btTourApp;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llHeader;

  private FragmentComingSoonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCallNrg,
      @NonNull ImageView btSupport, @NonNull Button btTourApp, @NonNull ImageView ivBrandLogo,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llHeader) {
    this.rootView = rootView;
    this.btCallNrg = btCallNrg;
    this.btSupport = btSupport;
    this.btTourApp = btTourApp;
    this.ivBrandLogo = ivBrandLogo;
    this.llActions = llActions;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps root equal to the inflated layout. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComingSoonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was null. Later
    // views are not searched once one lookup fails.
    missingId: {
      id = R.id.btCallNrg;
      Button btCallNrg = ViewBindings.findChildViewById(rootView, id);
      if (btCallNrg == null) {
        break missingId;
      }

      id = R.id.btSupport;
      // If the view with this ID is not an ImageView, the assignment throws ClassCastException
      // instead of taking the missing-ID path.
      ImageView btSupport = ViewBindings.findChildViewById(rootView, id);
      if (btSupport == null) {
        break missingId;
      }

      id = R.id.btTourApp;
      Button btTourApp = ViewBindings.findChildViewById(rootView, id);
      if (btTourApp == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new FragmentComingSoonBinding((ConstraintLayout) rootView, btCallNrg, btSupport,
          btTourApp, ivBrandLogo, llActions, llHeader);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
