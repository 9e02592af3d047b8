/*
 * Binds the swap-offers layout, whose ConstraintLayout root holds two HeaderViews and a
 * ComposeView. bind resolves the three children by id in the order change-plan header, compose
 * view, confirmation header, and the private constructor stores them together with the root. If
 * any one is missing, no binding is created and a NullPointerException names it.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivitySwapOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView changePlanHeader;

  /**
   * The binding only locates this ComposeView; it sets no composable content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final HeaderView confirmationHeader;

  private ActivitySwapOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView changePlanHeader, @NonNull ComposeView composeView,
      @NonNull HeaderView confirmationHeader) {
    this.rootView = rootView;
    this.changePlanHeader = changePlanHeader;
    this.composeView = composeView;
    this.confirmationHeader = confirmationHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_swap_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwapOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // With both headers missing, the message names changePlanHeader because it is checked first.
    missingId: {
      id = R.id.changePlanHeader;
      HeaderView changePlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (changePlanHeader == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.confirmationHeader;
      HeaderView confirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySwapOffersBinding((ConstraintLayout) rootView, changePlanHeader,
          composeView, confirmationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
