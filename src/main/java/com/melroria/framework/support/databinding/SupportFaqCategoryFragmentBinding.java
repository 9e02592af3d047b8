/*
 * Gives typed access to the FAQ category layout: a LinearLayout root with a Compose header and a
 * RecyclerView. inflate creates the tree and hands it to bind, which resolves both children by id
 * and throws naming the first one it cannot find. A returned binding therefore always has both
 * fields set.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.support.R;

public final class SupportFaqCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView incHeaderView;

  @NonNull
  public final RecyclerView rvFaqCategory;

  private SupportFaqCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView incHeaderView, @NonNull RecyclerView rvFaqCategory) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.rvFaqCategory = rvFaqCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFaqCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFaqCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater never attaches. The parent only shapes the
    // root's layout params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.support_faq_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFaqCategoryFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The header is checked first, so if both views are absent the message names incHeaderView.
    missingId: {
      id = R.id.incHeaderView;
      ComposeView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.rv_faq_category;
      RecyclerView rvFaqCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqCategory == null) {
        break missingId;
      }

      // Needs a LinearLayout root, otherwise the cast throws.
      return new SupportFaqCategoryFragmentBinding((LinearLayout) rootView, incHeaderView,
          rvFaqCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
