/*
 * Gives typed access to the five required children of the fragment_tos_additional_service layout,
 * among them a ComposeView and a HeaderView, with a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind, which finds each child by id in order and throws on the first
 * absent one before any instance is made.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentTosAdditionalServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView hosts Jetpack Compose content in this view tree; the binding only finds it and
   * sets no content.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Typed HeaderView, so the view under incHeaderView must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout sectionEligibleServices;

  @NonNull
  public final TextView tosNoncommodityInfo;

  private FragmentTosAdditionalServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull HeaderView incHeaderView,
      @NonNull ScrollView scrollview, @NonNull LinearLayout sectionEligibleServices,
      @NonNull TextView tosNoncommodityInfo) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.incHeaderView = incHeaderView;
    this.scrollview = scrollview;
    this.sectionEligibleServices = sectionEligibleServices;
    this.tosNoncommodityInfo = tosNoncommodityInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout parameters come from it.
    // The root itself, not the parent, is then returned for bind.
    View root = inflater.inflate(R.layout.fragment_tos_additional_service, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosAdditionalServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to the failed id. For example, if incHeaderView is
    // missing, the three lookups after it are skipped.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.section_eligible_services;
      LinearLayout sectionEligibleServices = ViewBindings.findChildViewById(rootView, id);
      if (sectionEligibleServices == null) {
        break missingId;
      }

      id = R.id.tos_noncommodity_info;
      TextView tosNoncommodityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tosNoncommodityInfo == null) {
        break missingId;
      }

      return new FragmentTosAdditionalServiceBinding((ConstraintLayout) rootView, composeView,
          incHeaderView, scrollview, sectionEligibleServices, tosNoncommodityInfo);
    }
    // The id becomes its package:type/entry resource name, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
