/*
 * Binds the bill-tab rows layout: a LinearLayout root holding one required RecyclerView,
 * rvBillScreenRowsList. Both inflate overloads end in bind. bind finds the list by id or throws a
 * NullPointerException naming it, then wraps the root and the list.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ViewBillTabRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view for the rows. Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvBillScreenRowsList;

  private ViewBillTabRowsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBillScreenRowsList) {
    this.rootView = rootView;
    this.rvBillScreenRowsList = rvBillScreenRowsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTabRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTabRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_bill_tab_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTabRowsBinding bind(@NonNull View rootView) {
    // The single lookup. A view with this id that is not a RecyclerView throws ClassCastException
    // instead of the missing-view exception.
    RecyclerView rvBillScreenRowsList = ViewBindings.findChildViewById(rootView, R.id.rvBillScreenRowsList);
    if (rvBillScreenRowsList == null) {
      int id = R.id.rvBillScreenRowsList;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a LinearLayout.
    return new ViewBillTabRowsBinding((LinearLayout) rootView, rvBillScreenRowsList);
  }
}
