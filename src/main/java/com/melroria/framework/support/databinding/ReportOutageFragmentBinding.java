/*
 * Binds the outage report screen: a ConstraintLayout root holding a header, a body, call and map
 * buttons, a scrolling details section and three text views. Both inflate overloads build
 * R.layout.report_outage_fragment, leave attaching to the caller, and route the root through bind.
 * bind resolves the nine required children by ID in declaration order and constructs the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first absent
 * ID. The call and map buttons use the same IDs as in IncTvOutageBinding, but here they are looked
 * up directly under this root rather than through a nested binding.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class ReportOutageFragmentBinding implements ViewBinding {
  /**
   * Callers reach the root only through getRoot. That is also the view they must add to a
   * hierarchy when inflate was called without attaching.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, distinct from the root and found by its own ID in bind.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final Button btnOutageCall;

  @NonNull
  public final Button btnOutageMap;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout layoutOutageFullDetails;

  @NonNull
  public final ScrollView svOutageFullDetails;

  @NonNull
  public final TextView tvOutageLabel1;

  @NonNull
  public final TextView tvOutageLabel2;

  @NonNull
  public final TextView tvServiceProvider;

  /**
   * Private so that only bind can create an instance, and only after all lookups have succeeded.
   */
  private ReportOutageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull Button btnOutageCall, @NonNull Button btnOutageMap,
      @NonNull HeaderView incHeaderView, @NonNull LinearLayout layoutOutageFullDetails,
      @NonNull ScrollView svOutageFullDetails, @NonNull TextView tvOutageLabel1,
      @NonNull TextView tvOutageLabel2, @NonNull TextView tvServiceProvider) {
    this.rootView = rootView;
    this.body = body;
    this.btnOutageCall = btnOutageCall;
    this.btnOutageMap = btnOutageMap;
    this.incHeaderView = incHeaderView;
    this.layoutOutageFullDetails = layoutOutageFullDetails;
    this.svOutageFullDetails = svOutageFullDetails;
    this.tvOutageLabel1 = tvOutageLabel1;
    this.tvOutageLabel2 = tvOutageLabel2;
    this.tvServiceProvider = tvServiceProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportOutageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportOutageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is what bind needs; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.report_outage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportOutageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups below follow declaration order. The first one that returns null breaks out with id
    // still holding its ID, so the later views are not searched at all.
    missingId: {
      id = R.id.body;
      // body and the root are both ConstraintLayouts, but findChildViewById searches only beneath
      // the root, so this lookup never resolves to the root itself.
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_outage_call;
      Button btnOutageCall = ViewBindings.findChildViewById(rootView, id);
      if (btnOutageCall == null) {
        break missingId;
      }

      id = R.id.btn_outage_map;
      Button btnOutageMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOutageMap == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.layout_outage_full_details;
      LinearLayout layoutOutageFullDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutageFullDetails == null) {
        break missingId;
      }

      id = R.id.sv_outage_full_details;
      ScrollView svOutageFullDetails = ViewBindings.findChildViewById(rootView, id);
      if (svOutageFullDetails == null) {
        break missingId;
      }

      id = R.id.tv_outage_label_1;
      TextView tvOutageLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutageLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_outage_label_2;
      TextView tvOutageLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutageLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_service_provider;
      TextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of a different type throws
      // ClassCastException even though every child was found.
      return new ReportOutageFragmentBinding((ConstraintLayout) rootView, body, btnOutageCall,
          btnOutageMap, incHeaderView, layoutOutageFullDetails, svOutageFullDetails, tvOutageLabel1,
          tvOutageLabel2, tvServiceProvider);
    }
    // Reached only through a break; getResourceName turns the stored ID into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
