/*
 * Binds the enter-address form, a ConstraintLayout root holding text inputs, a state Spinner,
 * labels, a header and save and cancel buttons. The inflate overloads create the view tree and
 * hand it to bind. bind checks that every required child is present before building the binding,
 * and it throws with the resource name of the first one that is missing. The input fields use
 * ValidationEditTextLayout and the header uses HeaderView from the common module, so their
 * internals come from there.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentEnterAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ValidationEditTextLayout city;

  @NonNull
  public final TextView cityTv;

  /**
   * A HeaderView found directly by id, not an included sub-layout, so no nested binding is made
   * for it.
   */
  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ValidationEditTextLayout poBox;

  /**
   * The state field is a Spinner rather than a text input like city, unit and zipcode.
   */
  @NonNull
  public final Spinner state;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final ValidationEditTextLayout streetAddress;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final ValidationEditTextLayout unit;

  @NonNull
  public final ValidationEditTextLayout zipcode;

  @NonNull
  public final TextView zipcodeTv;

  private FragmentEnterAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ValidationEditTextLayout city, @NonNull TextView cityTv,
      @NonNull HeaderView incHeaderView, @NonNull ValidationEditTextLayout poBox,
      @NonNull Spinner state, @NonNull TextView stateTv, @NonNull ValidationEditTextLayout streetAddress,
      @NonNull TextView subHeader, @NonNull ValidationEditTextLayout unit,
      @NonNull ValidationEditTextLayout zipcode, @NonNull TextView zipcodeTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.city = city;
    this.cityTv = cityTv;
    this.incHeaderView = incHeaderView;
    this.poBox = poBox;
    this.state = state;
    this.stateTv = stateTv;
    this.streetAddress = streetAddress;
    this.subHeader = subHeader;
    this.unit = unit;
    this.zipcode = zipcode;
    this.zipcodeTv = zipcodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // When attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_enter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterAddressBinding bind(@NonNull View rootView) {
    // Unlike the root-typed bindings that cast first, this method casts the root only when
    // building the result. So a root that is not a ConstraintLayout is reported only after all
    // thirteen children are found.
    int id;
    missingId: {
      // Lookups go in this fixed order, and each assigns id first, so a break leaves id on the
      // first missing child. For example, if btn_cancel and btn_save exist but city does not, the
      // exception names city.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.city;
      ValidationEditTextLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.po_box;
      ValidationEditTextLayout poBox = ViewBindings.findChildViewById(rootView, id);
      if (poBox == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.street_address;
      ValidationEditTextLayout streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.unit;
      ValidationEditTextLayout unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.zipcode;
      ValidationEditTextLayout zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.zipcode_tv;
      TextView zipcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeTv == null) {
        break missingId;
      }

      // This is the only point where rootView is cast to ConstraintLayout, so a wrong root type
      // surfaces here as ClassCastException.
      return new FragmentEnterAddressBinding((ConstraintLayout) rootView, btnCancel, btnSave, city,
          cityTv, incHeaderView, poBox, state, stateTv, streetAddress, subHeader, unit, zipcode,
          zipcodeTv);
    }
    // getResourceName maps the id to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
