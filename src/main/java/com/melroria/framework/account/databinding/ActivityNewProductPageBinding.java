/*
 * Holds typed references to the six required child views of the activity_new_product_page layout
 * plus its ConstraintLayout root. The inflate overloads inflate that layout and pass the result to
 * bind. bind looks up each child in a fixed order, builds the instance only when all are found,
 * and otherwise throws naming the missing id. Fields are final and set once in the private
 * constructor, so a binding can only be obtained through inflate or bind.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class ActivityNewProductPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ConstraintLayout newPlansLayout;

  @NonNull
  public final RecyclerView newPlansList;

  @NonNull
  public final StyledTextView newPlansResult;

  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  private ActivityNewProductPageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull HeaderView incHeaderView, @NonNull ConstraintLayout newPlansLayout,
      @NonNull RecyclerView newPlansList, @NonNull StyledTextView newPlansResult,
      @NonNull ContentLoadingProgressBar progressCircular) {
    this.rootView = rootView;
    this.divider = divider;
    this.incHeaderView = incHeaderView;
    this.newPlansLayout = newPlansLayout;
    this.newPlansList = newPlansList;
    this.newPlansResult = newPlansResult;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. Attaching, when asked, happens on the next lines
    // through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_product_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewProductPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. With two missing views only the
    // earlier one is reported, such as divider ahead of newPlansList.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.new_plans_layout;
      ConstraintLayout newPlansLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPlansLayout == null) {
        break missingId;
      }

      id = R.id.newPlansList;
      RecyclerView newPlansList = ViewBindings.findChildViewById(rootView, id);
      if (newPlansList == null) {
        break missingId;
      }

      id = R.id.new_plans_result;
      StyledTextView newPlansResult = ViewBindings.findChildViewById(rootView, id);
      if (newPlansResult == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so binding a view whose root is some other type
      // throws ClassCastException after all children were found.
      return new ActivityNewProductPageBinding((ConstraintLayout) rootView, divider, incHeaderView,
          newPlansLayout, newPlansList, newPlansResult, progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
