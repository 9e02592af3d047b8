/*
 * Gives typed access to the dismiss button, tab layout and view pager of the
 * intro_demo_learn_more_dialog layout. Either inflate overload builds that layout and hands its
 * root to bind; bind also works alone on an existing tree. bind checks the three searched views in
 * order and builds the binding only when all are present; otherwise it throws with the missing
 * view's resource name. The container field and getRoot both refer to the root view itself.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melroria.framework.dashboard.R;

public final class IntroDemoLearnMoreDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  /**
   * Same object as rootView; bind casts the root instead of searching for it, so no ID check
   * applies to it.
   */
  @NonNull
  public final ConstraintLayout introDemoLearnMoreContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private IntroDemoLearnMoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull ConstraintLayout introDemoLearnMoreContainer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.introDemoLearnMoreContainer = introDemoLearnMoreContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroDemoLearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroDemoLearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.intro_demo_learn_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroDemoLearnMoreDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each required lookup so that breaking out leaves it on the absent
    // view; if tab_layout is missing, the message names tab_layout and viewPager is never searched
    // for.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      ConstraintLayout introDemoLearnMoreContainer = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new IntroDemoLearnMoreDialogBinding((ConstraintLayout) rootView, btnDismiss,
          introDemoLearnMoreContainer, tabLayout, viewPager);
    }
    // The exception is a NullPointerException raised on purpose with the full resource name from
    // getResourceName, not a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
