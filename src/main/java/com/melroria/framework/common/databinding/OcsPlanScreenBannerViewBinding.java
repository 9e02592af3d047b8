/*
 * Binds ocs_plan_screen_banner_view, a LinearLayout root holding two LinearLayout containers, a
 * ComposeView and three TextViews, and exposes each as a final field. Inflation goes through bind,
 * which resolves the six ids in a fixed order and throws on the first absent one, so a returned
 * binding has every field set. No text, visibility or content is set here; the class only holds
 * the references.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class OcsPlanScreenBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewPlansAvailable;

  @NonNull
  public final LinearLayout llSwapPending;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view tree; nothing in this class sets
   * that content.
   */
  @NonNull
  public final ComposeView rewardsBannerComposeView;

  @NonNull
  public final TextView tvSwapPendingBody1;

  @NonNull
  public final TextView tvSwapPendingBody2;

  @NonNull
  public final TextView tvSwapPendingHeader;

  private OcsPlanScreenBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewPlansAvailable, @NonNull LinearLayout llSwapPending,
      @NonNull ComposeView rewardsBannerComposeView, @NonNull TextView tvSwapPendingBody1,
      @NonNull TextView tvSwapPendingBody2, @NonNull TextView tvSwapPendingHeader) {
    this.rootView = rootView;
    this.llNewPlansAvailable = llNewPlansAvailable;
    this.llSwapPending = llSwapPending;
    this.rewardsBannerComposeView = rewardsBannerComposeView;
    this.tvSwapPendingBody1 = tvSwapPendingBody1;
    this.tvSwapPendingBody2 = tvSwapPendingBody2;
    this.tvSwapPendingHeader = tvSwapPendingHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcsPlanScreenBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcsPlanScreenBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.ocs_plan_screen_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcsPlanScreenBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: with both tv_swap_pending_body_1 and tv_swap_pending_header
    // missing, the break leaves id on tv_swap_pending_body_1, so only that name is reported.
    missingId: {
      id = R.id.ll_new_plans_available;
      LinearLayout llNewPlansAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNewPlansAvailable == null) {
        break missingId;
      }

      id = R.id.ll_swap_pending;
      LinearLayout llSwapPending = ViewBindings.findChildViewById(rootView, id);
      if (llSwapPending == null) {
        break missingId;
      }

      id = R.id.rewards_banner_compose_view;
      ComposeView rewardsBannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBannerComposeView == null) {
        break missingId;
      }

      id = R.id.tv_swap_pending_body_1;
      TextView tvSwapPendingBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapPendingBody1 == null) {
        break missingId;
      }

      id = R.id.tv_swap_pending_body_2;
      TextView tvSwapPendingBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapPendingBody2 == null) {
        break missingId;
      }

      id = R.id.tv_swap_pending_header;
      TextView tvSwapPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapPendingHeader == null) {
        break missingId;
      }

      // Every reference is non-null by this point; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new OcsPlanScreenBannerViewBinding((LinearLayout) rootView, llNewPlansAvailable,
          llSwapPending, rewardsBannerComposeView, tvSwapPendingBody1, tvSwapPendingBody2,
          tvSwapPendingHeader);
    }
    // getResourceName yields the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
