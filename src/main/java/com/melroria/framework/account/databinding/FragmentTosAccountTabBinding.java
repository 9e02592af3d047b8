/*
 * Gives typed access to the eighteen named child views of the fragment_tos_account_tab layout,
 * with the ConstraintLayout root behind getRoot. Data flows one way: inflate builds the view tree
 * from the layout, bind looks up each child by id in a fixed order, and the private constructor
 * stores the found views in final fields. A lookup that comes back null ends bind at once with a
 * NullPointerException naming that id, so no instance is ever built with a field left unset. The
 * instance holds no other state.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melroria.framework.account.R;

public final class FragmentTosAccountTabBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to ConstraintLayout;
   * bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final View asDivider2;

  @NonNull
  public final LinearLayout asNonCommoditySection;

  @NonNull
  public final LinearLayout asSelectedNonCommodity;

  @NonNull
  public final MaterialCardView asTosCard;

  @NonNull
  public final TextView customerAccountNumber;

  @NonNull
  public final TextView customerName;

  /**
   * datePowerOff and datePowerOn are typed ConstraintLayout rather than TextView. The TextViews
   * tvDatePowerOff and tvDatePowerOn are separate required fields.
   */
  @NonNull
  public final ConstraintLayout datePowerOff;

  @NonNull
  public final ConstraintLayout datePowerOn;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView icCalendarOn;

  /**
   * Typed ScrollView, so the view under R.id.scrollView2 must be a ScrollView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvDatePowerOff;

  @NonNull
  public final TextView tvDatePowerOn;

  @NonNull
  public final TextView tvExistingServiceAddressLine1;

  @NonNull
  public final TextView tvNewBillingAddressLine1;

  @NonNull
  public final TextView tvNewServiceAddressLine1;

  /**
   * Arguments must line up with the field assignments and with the call at the end of bind. There
   * are nine TextView parameters, so swapping two of them still compiles but binds each field to
   * the other's view.
   */
  private FragmentTosAccountTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountNumber, @NonNull View asDivider2,
      @NonNull LinearLayout asNonCommoditySection, @NonNull LinearLayout asSelectedNonCommodity,
      @NonNull MaterialCardView asTosCard, @NonNull TextView customerAccountNumber,
      @NonNull TextView customerName, @NonNull ConstraintLayout datePowerOff,
      @NonNull ConstraintLayout datePowerOn, @NonNull ImageView icCalendar,
      @NonNull ImageView icCalendarOn, @NonNull ScrollView scrollView2,
      @NonNull TextView tvDatePowerOff, @NonNull TextView tvDatePowerOn,
      @NonNull TextView tvExistingServiceAddressLine1,
      @NonNull TextView tvNewBillingAddressLine1, @NonNull TextView tvNewServiceAddressLine1) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.asDivider2 = asDivider2;
    this.asNonCommoditySection = asNonCommoditySection;
    this.asSelectedNonCommodity = asSelectedNonCommodity;
    this.asTosCard = asTosCard;
    this.customerAccountNumber = customerAccountNumber;
    this.customerName = customerName;
    this.datePowerOff = datePowerOff;
    this.datePowerOn = datePowerOn;
    this.icCalendar = icCalendar;
    this.icCalendarOn = icCalendarOn;
    this.scrollView2 = scrollView2;
    this.tvDatePowerOff = tvDatePowerOff;
    this.tvDatePowerOn = tvDatePowerOn;
    this.tvExistingServiceAddressLine1 = tvExistingServiceAddressLine1;
    this.tvNewBillingAddressLine1 = tvNewBillingAddressLine1;
    this.tvNewServiceAddressLine1 = tvNewServiceAddressLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no layout parameters from a container and is attached nowhere, so the
   * caller adds getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentTosAccountTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosAccountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the inflater can still create the root's
    // layout parameters from it. The inflater then returns the root instead of the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_tos_account_tab, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it. The root is
    // added after inflation and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosAccountTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id set to the failed id, skipping all later
    // lookups. The return inside the block is reached only when all eighteen succeeded.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      // Field names are camelCase forms of the ids, so as_divider2 becomes asDivider2 and
      // as_tosCard becomes asTosCard.
      id = R.id.as_divider2;
      View asDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (asDivider2 == null) {
        break missingId;
      }

      id = R.id.as_non_commodity_section;
      LinearLayout asNonCommoditySection = ViewBindings.findChildViewById(rootView, id);
      if (asNonCommoditySection == null) {
        break missingId;
      }

      id = R.id.as_selected_non_commodity;
      LinearLayout asSelectedNonCommodity = ViewBindings.findChildViewById(rootView, id);
      if (asSelectedNonCommodity == null) {
        break missingId;
      }

      id = R.id.as_tosCard;
      MaterialCardView asTosCard = ViewBindings.findChildViewById(rootView, id);
      if (asTosCard == null) {
        break missingId;
      }

      id = R.id.customerAccountNumber;
      TextView customerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountNumber == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.date_power_off;
      ConstraintLayout datePowerOff = ViewBindings.findChildViewById(rootView, id);
      if (datePowerOff == null) {
        break missingId;
      }

      id = R.id.date_power_on;
      ConstraintLayout datePowerOn = ViewBindings.findChildViewById(rootView, id);
      if (datePowerOn == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.ic_calendar_on;
      ImageView icCalendarOn = ViewBindings.findChildViewById(rootView, id);
      if (icCalendarOn == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_date_power_off;
      TextView tvDatePowerOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePowerOff == null) {
        break missingId;
      }

      id = R.id.tv_date_power_on;
      TextView tvDatePowerOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePowerOn == null) {
        break missingId;
      }

      id = R.id.tv_existing_service_address_line1;
      TextView tvExistingServiceAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingServiceAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_new_billing_address_line1;
      TextView tvNewBillingAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBillingAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_new_service_address_line1;
      TextView tvNewServiceAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewServiceAddressLine1 == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout. Any other class throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentTosAccountTabBinding((ConstraintLayout) rootView, accountName,
          accountNumber, asDivider2, asNonCommoditySection, asSelectedNonCommodity, asTosCard,
          customerAccountNumber, customerName, datePowerOff, datePowerOn, icCalendar, icCalendarOn,
          scrollView2, tvDatePowerOff, tvDatePowerOn, tvExistingServiceAddressLine1,
          tvNewBillingAddressLine1, tvNewServiceAddressLine1);
    }
    // Example: if date_power_off is the first id not found, bind skips the nine lookups after it.
    // The message then ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
