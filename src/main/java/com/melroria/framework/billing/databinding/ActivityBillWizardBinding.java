/*
 * Wraps one inflated screen layout and keeps a typed, non-null reference to each of fourteen views
 * in it. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind. Both paths end in bind, which looks up every required child by resource
 * id and either builds the object or throws if any view is absent. After construction the fields
 * are fixed and all point into the same view tree returned by getRoot.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

/**
 * Objects exist only through bind because the constructor is private, so every public field has
 * been checked as present before a caller can read it.
 */
public final class ActivityBillWizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout billWizardBillingCycle;

  @NonNull
  public final TextView billWizardBillingCycleTv;

  @NonNull
  public final TextView billWizardBottomMessage;

  @NonNull
  public final ImageView billWizardDownArrow;

  @NonNull
  public final RelativeLayout billWizardElectricity;

  @NonNull
  public final TextView billWizardElectricityTv;

  @NonNull
  public final RelativeLayout billWizardTemperature;

  @NonNull
  public final ImageView billWizardTemperatureCool;

  @NonNull
  public final ImageView billWizardTemperatureHot;

  @NonNull
  public final TextView billWizardTemperatureTv;

  @NonNull
  public final TextView billWizardTopMessage;

  @NonNull
  public final ImageView billWizardUpArrow;

  @NonNull
  public final Button btnEnergyTips;

  /**
   * A HeaderView from the common UI package, found the same way as the platform widgets. Its id
   * resource is spelled in camel case, unlike the others, so search for incHeaderView when editing
   * the layout.
   */
  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Only stores the references and checks nothing, relying on bind to have verified each argument.
   */
  private ActivityBillWizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout billWizardBillingCycle, @NonNull TextView billWizardBillingCycleTv,
      @NonNull TextView billWizardBottomMessage, @NonNull ImageView billWizardDownArrow,
      @NonNull RelativeLayout billWizardElectricity, @NonNull TextView billWizardElectricityTv,
      @NonNull RelativeLayout billWizardTemperature, @NonNull ImageView billWizardTemperatureCool,
      @NonNull ImageView billWizardTemperatureHot, @NonNull TextView billWizardTemperatureTv,
      @NonNull TextView billWizardTopMessage, @NonNull ImageView billWizardUpArrow,
      @NonNull Button btnEnergyTips, @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.billWizardBillingCycle = billWizardBillingCycle;
    this.billWizardBillingCycleTv = billWizardBillingCycleTv;
    this.billWizardBottomMessage = billWizardBottomMessage;
    this.billWizardDownArrow = billWizardDownArrow;
    this.billWizardElectricity = billWizardElectricity;
    this.billWizardElectricityTv = billWizardElectricityTv;
    this.billWizardTemperature = billWizardTemperature;
    this.billWizardTemperatureCool = billWizardTemperatureCool;
    this.billWizardTemperatureHot = billWizardTemperatureHot;
    this.billWizardTemperatureTv = billWizardTemperatureTv;
    this.billWizardTopMessage = billWizardTopMessage;
    this.billWizardUpArrow = billWizardUpArrow;
    this.btnEnergyTips = btnEnergyTips;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, which is the top of the tree every field belongs
    // to.
    return rootView;
  }

  @NonNull
  public static ActivityBillWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no container layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. Attaching separately means the inflated root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_bill_wizard, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillWizardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a failed lookup breaks out with id
    // naming exactly that view. Lookups run in this fixed order and only the first missing view is
    // reported.
    missingId: {
      id = R.id.bill_wizard_billing_cycle;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id. A view of the wrong class under this id fails
      // with ClassCastException at this assignment.
      RelativeLayout billWizardBillingCycle = ViewBindings.findChildViewById(rootView, id);
      if (billWizardBillingCycle == null) {
        break missingId;
      }

      id = R.id.bill_wizard_billing_cycle_tv;
      TextView billWizardBillingCycleTv = ViewBindings.findChildViewById(rootView, id);
      if (billWizardBillingCycleTv == null) {
        break missingId;
      }

      id = R.id.bill_wizard_bottom_message;
      TextView billWizardBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (billWizardBottomMessage == null) {
        break missingId;
      }

      id = R.id.bill_wizard_down_arrow;
      ImageView billWizardDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (billWizardDownArrow == null) {
        break missingId;
      }

      id = R.id.bill_wizard_electricity;
      RelativeLayout billWizardElectricity = ViewBindings.findChildViewById(rootView, id);
      if (billWizardElectricity == null) {
        break missingId;
      }

      id = R.id.bill_wizard_electricity_tv;
      TextView billWizardElectricityTv = ViewBindings.findChildViewById(rootView, id);
      if (billWizardElectricityTv == null) {
        break missingId;
      }

      id = R.id.bill_wizard_temperature;
      RelativeLayout billWizardTemperature = ViewBindings.findChildViewById(rootView, id);
      if (billWizardTemperature == null) {
        break missingId;
      }

      id = R.id.bill_wizard_temperature_cool;
      ImageView billWizardTemperatureCool = ViewBindings.findChildViewById(rootView, id);
      if (billWizardTemperatureCool == null) {
        break missingId;
      }

      id = R.id.bill_wizard_temperature_hot;
      ImageView billWizardTemperatureHot = ViewBindings.findChildViewById(rootView, id);
      if (billWizardTemperatureHot == null) {
        break missingId;
      }

      id = R.id.bill_wizard_temperature_tv;
      TextView billWizardTemperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (billWizardTemperatureTv == null) {
        break missingId;
      }

      id = R.id.bill_wizard_top_message;
      TextView billWizardTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (billWizardTopMessage == null) {
        break missingId;
      }

      id = R.id.bill_wizard_up_arrow;
      ImageView billWizardUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (billWizardUpArrow == null) {
        break missingId;
      }

      id = R.id.btn_energy_tips;
      Button btnEnergyTips = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergyTips == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivityBillWizardBinding((ConstraintLayout) rootView, billWizardBillingCycle,
          billWizardBillingCycleTv, billWizardBottomMessage, billWizardDownArrow,
          billWizardElectricity, billWizardElectricityTv, billWizardTemperature,
          billWizardTemperatureCool, billWizardTemperatureHot, billWizardTemperatureTv,
          billWizardTopMessage, billWizardUpArrow, btnEnergyTips, incHeaderView);
    }
    // Reached only through a break. getResourceName turns the stored int into a package:type/entry
    // string. For example, if the billing cycle text view is absent, the name ends in
    // id/bill_wizard_billing_cycle_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
