/*
 * Wraps the outage-report layout by inflating it, or by taking an already inflated root, and then
 * looking up thirteen child views by ID once. The views are exposed as final fields so callers
 * never repeat the lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds a non-null reference to each required view. bind
 * stops at the first missing ID and throws a NullPointerException that names it. The layout root
 * must be a ConstraintLayout.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class ReportOutageNrgFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot hands back this
   * same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOutageCall;

  @NonNull
  public final TextView btnOutageCallGas;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout electricServiceProviderLayout;

  @NonNull
  public final ConstraintLayout gasServiceProviderLayout;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView tvElectricUan;

  @NonNull
  public final TextView tvGasUan;

  @NonNull
  public final TextView tvOutageLabel1;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TextView tvServiceProviderGas;

  @NonNull
  public final TextView tvServiceProviderGasLabel;

  @NonNull
  public final TextView tvServiceProviderLabel;

  /**
   * Private so that instances only come from bind, after each of the thirteen lookups has returned
   * a non-null view.
   */
  private ReportOutageNrgFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOutageCall, @NonNull TextView btnOutageCallGas, @NonNull View divider,
      @NonNull ConstraintLayout electricServiceProviderLayout,
      @NonNull ConstraintLayout gasServiceProviderLayout, @NonNull HeaderView incHeaderView,
      @NonNull TextView tvElectricUan, @NonNull TextView tvGasUan, @NonNull TextView tvOutageLabel1,
      @NonNull TextView tvServiceProvider, @NonNull TextView tvServiceProviderGas,
      @NonNull TextView tvServiceProviderGasLabel, @NonNull TextView tvServiceProviderLabel) {
    this.rootView = rootView;
    this.btnOutageCall = btnOutageCall;
    this.btnOutageCallGas = btnOutageCallGas;
    this.divider = divider;
    this.electricServiceProviderLayout = electricServiceProviderLayout;
    this.gasServiceProviderLayout = gasServiceProviderLayout;
    this.incHeaderView = incHeaderView;
    this.tvElectricUan = tvElectricUan;
    this.tvGasUan = tvGasUan;
    this.tvOutageLabel1 = tvOutageLabel1;
    this.tvServiceProvider = tvServiceProvider;
    this.tvServiceProviderGas = tvServiceProviderGas;
    this.tvServiceProviderGasLabel = tvServiceProviderGasLabel;
    this.tvServiceProviderLabel = tvServiceProviderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ReportOutageNrgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportOutageNrgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. The parent still supplies
    // layout params for the root, and inflate returns the layout's own root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.report_outage_nrg_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportOutageNrgFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, letting the code after the block name it.
    int id;
    // Each step assigns id before its lookup and breaks out on null. The checks run in field
    // order, so if several views are missing, only the first one is reported.
    missingId: {
      id = R.id.btn_outage_call;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and
      // returns null instead of throwing when nothing matches.
      TextView btnOutageCall = ViewBindings.findChildViewById(rootView, id);
      if (btnOutageCall == null) {
        break missingId;
      }

      id = R.id.btn_outage_call_gas;
      TextView btnOutageCallGas = ViewBindings.findChildViewById(rootView, id);
      if (btnOutageCallGas == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.electric_service_provider_layout;
      ConstraintLayout electricServiceProviderLayout = ViewBindings.findChildViewById(rootView, id);
      if (electricServiceProviderLayout == null) {
        break missingId;
      }

      id = R.id.gas_service_provider_layout;
      ConstraintLayout gasServiceProviderLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasServiceProviderLayout == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_electric_uan;
      TextView tvElectricUan = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricUan == null) {
        break missingId;
      }

      id = R.id.tv_gas_uan;
      TextView tvGasUan = ViewBindings.findChildViewById(rootView, id);
      if (tvGasUan == null) {
        break missingId;
      }

      id = R.id.tv_outage_label_1;
      TextView tvOutageLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutageLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_service_provider;
      TextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tv_service_provider_gas;
      TextView tvServiceProviderGas = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderGas == null) {
        break missingId;
      }

      id = R.id.tv_service_provider_gas_label;
      TextView tvServiceProviderGasLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderGasLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_provider_label;
      TextView tvServiceProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ReportOutageNrgFragmentBinding((ConstraintLayout) rootView, btnOutageCall,
          btnOutageCallGas, divider, electricServiceProviderLayout, gasServiceProviderLayout,
          incHeaderView, tvElectricUan, tvGasUan, tvOutageLabel1, tvServiceProvider,
          tvServiceProviderGas, tvServiceProviderGasLabel, tvServiceProviderLabel);
    }
    // getResourceName turns the int ID into its full package:type/entry name. For example, a
    // missing tv_gas_uan gives a message ending in id/tv_gas_uan rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
