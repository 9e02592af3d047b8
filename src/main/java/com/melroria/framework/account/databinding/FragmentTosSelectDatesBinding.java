/*
 * Wraps one inflated layout and gives callers its child views as typed, non-null fields. An
 * instance comes either from inflate, which builds the view tree from the layout resource and
 * hands it to bind, or from bind called directly on a tree built elsewhere. bind looks up every
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so a returned object never holds a null view; if any lookup fails it throws instead. The root
 * must be a ConstraintLayout, since bind casts it to that type.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;
import com.savvi.rangedatepicker.CalendarPickerView;

/**
 * Instances hold view references and no other state, so holding one keeps the whole bound view
 * tree reachable for as long as the instance lives.
 */
public final class FragmentTosSelectDatesBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same object that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind. The lookup result is
   * cast to the declared type where it is assigned, so a layout widget of a different class makes
   * bind fail with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final Button btnSelectDate;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final ConstraintLayout dateSelectionView;

  /**
   * divider and divider1 are typed as plain View, so callers get only generic View operations,
   * such as visibility or layout params, without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ConstraintLayout legend;

  @NonNull
  public final TextInputEditText powerOff;

  @NonNull
  public final TextView powerOffAddress;

  @NonNull
  public final TextInputLayout powerOffTil;

  @NonNull
  public final TextInputEditText powerOn;

  @NonNull
  public final TextView powerOnAddress;

  @NonNull
  public final TextInputLayout powerOnTil;

  @NonNull
  public final StyledTextView priority;

  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  @NonNull
  public final TextView serviceAddressHeader;

  @NonNull
  public final StyledTextView standard;

  @NonNull
  public final ImageView tosTracker;

  @NonNull
  public final TextView tvPowerOff;

  @NonNull
  public final TextView tvPowerOn;

  /**
   * Private so that bind is the only way to build an instance, which is what ensures every
   * argument was null-checked first; arguments are stored as given, in the same order as the
   * lookups in bind.
   */
  private FragmentTosSelectDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectDate, @NonNull CalendarPickerView calendarView,
      @NonNull ConstraintLayout dateSelectionView, @NonNull View divider, @NonNull View divider1,
      @NonNull HeaderView incHeaderView, @NonNull ConstraintLayout legend,
      @NonNull TextInputEditText powerOff, @NonNull TextView powerOffAddress,
      @NonNull TextInputLayout powerOffTil, @NonNull TextInputEditText powerOn,
      @NonNull TextView powerOnAddress, @NonNull TextInputLayout powerOnTil,
      @NonNull StyledTextView priority, @NonNull ContentLoadingProgressBar progressCircular,
      @NonNull TextView serviceAddressHeader, @NonNull StyledTextView standard,
      @NonNull ImageView tosTracker, @NonNull TextView tvPowerOff, @NonNull TextView tvPowerOn) {
    this.rootView = rootView;
    this.btnSelectDate = btnSelectDate;
    this.calendarView = calendarView;
    this.dateSelectionView = dateSelectionView;
    this.divider = divider;
    this.divider1 = divider1;
    this.incHeaderView = incHeaderView;
    this.legend = legend;
    this.powerOff = powerOff;
    this.powerOffAddress = powerOffAddress;
    this.powerOffTil = powerOffTil;
    this.powerOn = powerOn;
    this.powerOnAddress = powerOnAddress;
    this.powerOnTil = powerOnTil;
    this.priority = priority;
    this.progressCircular = progressCircular;
    this.serviceAddressHeader = serviceAddressHeader;
    this.standard = standard;
    this.tosTracker = tosTracker;
    this.tvPowerOff = tvPowerOff;
    this.tvPowerOn = tvPowerOn;
  }

  /**
   * Returns the root passed to bind; when inflate ran with attachToParent false, the caller must
   * add this view to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosSelectDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosSelectDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below; passing parent still
    // lets the inflater build layout params for the root that suit parent's type.
    View root = inflater.inflate(R.layout.fragment_tos_select_dates, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked exactly as a caller-supplied tree would be.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that has all twenty ids checked below somewhere beneath
   * it; the root itself is not matched against any of them.
   */
  @NonNull
  public static FragmentTosSelectDatesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps past the return to the exception code, so when several views are
    // missing only the first in this order is reported; if both calendar_view and legend are
    // absent, the message names calendar_view.
    missingId: {
      // id is reassigned before each lookup so that at any break it still holds the id that
      // failed.
      id = R.id.btn_select_date;
      Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.date_selection_view;
      ConstraintLayout dateSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.legend;
      ConstraintLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.power_off;
      TextInputEditText powerOff = ViewBindings.findChildViewById(rootView, id);
      if (powerOff == null) {
        break missingId;
      }

      id = R.id.power_off_address;
      TextView powerOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (powerOffAddress == null) {
        break missingId;
      }

      id = R.id.power_off_til;
      TextInputLayout powerOffTil = ViewBindings.findChildViewById(rootView, id);
      if (powerOffTil == null) {
        break missingId;
      }

      id = R.id.power_on;
      TextInputEditText powerOn = ViewBindings.findChildViewById(rootView, id);
      if (powerOn == null) {
        break missingId;
      }

      id = R.id.power_on_address;
      TextView powerOnAddress = ViewBindings.findChildViewById(rootView, id);
      if (powerOnAddress == null) {
        break missingId;
      }

      id = R.id.power_on_til;
      TextInputLayout powerOnTil = ViewBindings.findChildViewById(rootView, id);
      if (powerOnTil == null) {
        break missingId;
      }

      id = R.id.priority;
      StyledTextView priority = ViewBindings.findChildViewById(rootView, id);
      if (priority == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.service_address_header;
      TextView serviceAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressHeader == null) {
        break missingId;
      }

      id = R.id.standard;
      StyledTextView standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.tos_tracker;
      ImageView tosTracker = ViewBindings.findChildViewById(rootView, id);
      if (tosTracker == null) {
        break missingId;
      }

      id = R.id.tv_power_off;
      TextView tvPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOff == null) {
        break missingId;
      }

      id = R.id.tv_power_on;
      TextView tvPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException before
      // the constructor runs if rootView is of any other type.
      return new FragmentTosSelectDatesBinding((ConstraintLayout) rootView, btnSelectDate,
          calendarView, dateSelectionView, divider, divider1, incHeaderView, legend, powerOff,
          powerOffAddress, powerOffTil, powerOn, powerOnAddress, powerOnTil, priority,
          progressCircular, serviceAddressHeader, standard, tosTracker, tvPowerOff, tvPowerOn);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable; the method throws rather than returning null, which keeps the @NonNull
    // promise on bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
