/*
 * Binds the two required children of the fragment_reliant_plan_start layout, a HeaderView and a
 * ContentLoadingProgressBar, below a ConstraintLayout root. inflate inflates without attaching,
 * adds the root to parent when attachToParent is true, then calls bind, which either returns a
 * binding with both fields set or throws a NullPointerException naming the missing id.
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

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentReliantPlanStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * The layout's progress_circular view must be a ContentLoadingProgressBar, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  private FragmentReliantPlanStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView,
      @NonNull ContentLoadingProgressBar progressCircular) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReliantPlanStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static FragmentReliantPlanStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reliant_plan_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReliantPlanStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If incHeaderView is missing, progress_circular is never checked, so only the first absent
      // id is reported.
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

      // The root is cast to ConstraintLayout only here, after both lookups succeed; a root of
      // another class fails at this point rather than earlier.
      return new FragmentReliantPlanStartBinding((ConstraintLayout) rootView, incHeaderView,
          progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
