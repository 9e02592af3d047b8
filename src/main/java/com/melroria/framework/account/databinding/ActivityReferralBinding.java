/*
 * Gives typed access to the activity_referral layout: a header, a loading indicator, a TabLayout
 * and a ViewPager under a ConstraintLayout root. The two inflate overloads converge on bind, which
 * performs all child lookups, so a binding obtained either way is checked the same way. A missing
 * child produces a NullPointerException whose message carries the resource name of the absent id.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  @NonNull
  public final TabLayout referralsTabs;

  @NonNull
  public final ViewPager referralsViewPager;

  private ActivityReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull ContentLoadingProgressBar progressCircular,
      @NonNull TabLayout referralsTabs, @NonNull ViewPager referralsViewPager) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.progressCircular = progressCircular;
    this.referralsTabs = referralsTabs;
    this.referralsViewPager = referralsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, leaving the caller to place getRoot in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    // addView on a null parent would throw, so true here is only valid together with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early with break on the first null lookup. Falling out of it means
    // failure, while success returns from inside it.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.referralsTabs;
      TabLayout referralsTabs = ViewBindings.findChildViewById(rootView, id);
      if (referralsTabs == null) {
        break missingId;
      }

      id = R.id.referralsViewPager;
      ViewPager referralsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (referralsViewPager == null) {
        break missingId;
      }

      return new ActivityReferralBinding((ConstraintLayout) rootView, incHeaderView,
          progressCircular, referralsTabs, referralsViewPager);
    }
    // Converts the numeric id left over from the failed lookup into its resource name in
    // package:type/entry form, ending in id/referralsTabs when the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
