/*
 * View binding for dev_report_suite_fragment: a LinearLayout root holding a HeaderView and a
 * RecyclerView list, both required. inflate() creates the layout, and bind() finds the two views
 * by ID, throwing if either is absent.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class DevReportSuiteFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HeaderView incHeaderView;

  public final RecyclerView rvDevReportSuiteList;

  private DevReportSuiteFragmentBinding(LinearLayout rootView,
      HeaderView incHeaderView, RecyclerView rvDevReportSuiteList) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.rvDevReportSuiteList = rvDevReportSuiteList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DevReportSuiteFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so bind() receives the root LinearLayout; attaching
   * afterwards with addView requires a non-null parent.
   */
  public static DevReportSuiteFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dev_report_suite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DevReportSuiteFragmentBinding bind(View rootView) {
    int id;
    // Lookups go header first, then list. If the header is missing, the list is not searched, and
    // id stays R.id.incHeaderView, which is the name reported in the exception.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.rvDevReportSuiteList;
      RecyclerView rvDevReportSuiteList = ViewBindings.findChildViewById(rootView, id);
      if (rvDevReportSuiteList == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new DevReportSuiteFragmentBinding((LinearLayout) rootView, incHeaderView,
          rvDevReportSuiteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
