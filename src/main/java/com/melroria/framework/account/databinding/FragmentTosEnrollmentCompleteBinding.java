/*
 * Binds seven child views of the fragment_tos_enrollment_complete layout to typed public fields,
 * so callers reach them without their own lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind can also be called directly on a root inflated elsewhere. It looks
 * up each view by id in a fixed order, stops at the first one that is missing, and otherwise
 * builds the binding through the private constructor. The object holds nothing beyond final view
 * references, and getRoot hands back the root for the caller to display or attach.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

/**
 * Only bind can create an instance, since the constructor is private, so holding one means every
 * lookup succeeded and no public field is null.
 */
public final class FragmentTosEnrollmentCompleteBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, already cast to ConstraintLayout; it stays private and
   * is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView check;

  @NonNull
  public final TabLayout confirmationTabLayout;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ComposeView requestNumberComposeView;

  @NonNull
  public final LinearLayout subHeader;

  @NonNull
  public final ViewPager2 tosConfirmationPager;

  @NonNull
  public final TextView tvConfirmationMsg;

  /**
   * Stores references only; every null check has already happened in bind before this runs.
   */
  private FragmentTosEnrollmentCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView check, @NonNull TabLayout confirmationTabLayout,
      @NonNull HeaderView incHeaderView, @NonNull ComposeView requestNumberComposeView,
      @NonNull LinearLayout subHeader, @NonNull ViewPager2 tosConfirmationPager,
      @NonNull TextView tvConfirmationMsg) {
    this.rootView = rootView;
    this.check = check;
    this.confirmationTabLayout = confirmationTabLayout;
    this.incHeaderView = incHeaderView;
    this.requestNumberComposeView = requestNumberComposeView;
    this.subHeader = subHeader;
    this.tosConfirmationPager = tosConfirmationPager;
    this.tvConfirmationMsg = tvConfirmationMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout_* attributes get no
   * parent to build layout params from; the caller must add the root itself.
   */
  @NonNull
  public static FragmentTosEnrollmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosEnrollmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // params, and it returns the inflated root. With true it would return parent instead, which
    // bind could not use as the root.
    View root = inflater.inflate(R.layout.fragment_tos_enrollment_complete, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView runs on null and
    // throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosEnrollmentCompleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id last
    // tried. Java accepts reading it below because every break follows an assignment to id.
    missingId: {
      id = R.id.check;
      // The result type is inferred from the variable, so a view with this id that is not a
      // LottieAnimationView throws ClassCastException here rather than the missing-view error.
      LottieAnimationView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // Only the first missing view is reported. If check is present but confirmation_tab_layout
      // is absent, the break leaves id equal to R.id.confirmation_tab_layout, and the later
      // lookups never run even if those views are absent too.
      id = R.id.confirmation_tab_layout;
      TabLayout confirmationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTabLayout == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.request_number_compose_view;
      ComposeView requestNumberComposeView = ViewBindings.findChildViewById(rootView, id);
      if (requestNumberComposeView == null) {
        break missingId;
      }

      id = R.id.sub_header;
      LinearLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tos_confirmation_pager;
      ViewPager2 tosConfirmationPager = ViewBindings.findChildViewById(rootView, id);
      if (tosConfirmationPager == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_msg;
      TextView tvConfirmationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentTosEnrollmentCompleteBinding((ConstraintLayout) rootView, check,
          confirmationTabLayout, incHeaderView, requestNumberComposeView, subHeader,
          tosConfirmationPager, tvConfirmationMsg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message. The String may share the label's name because Java
    // keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
