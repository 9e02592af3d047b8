/*
 * Binds forty child views of the fragment_tos_enter_address layout to typed public fields, mostly
 * text inputs, labels, radio buttons and section layouts. Both inflate overloads end in bind. bind
 * looks the views up one by one in a fixed order, leaves at the first one missing with an
 * exception naming its id, and only when all are found passes them in the same order to the
 * private constructor. The fields are final references set once, so a binding is tied to the
 * single view tree it was built from. Nothing here reads input, validates, attaches listeners or
 * changes visibility; callers do all of that through the fields.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melroria.framework.account.R;
import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.header.HeaderView;

/**
 * Instances come only from bind, so holding one means all forty lookups succeeded and no public
 * field is null.
 */
public final class FragmentTosEnterAddressBinding implements ViewBinding {
  /**
   * This is the object given to bind, cast once to ConstraintLayout; callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout apartment;

  /**
   * The billing_* and service_* inputs are typed as the project's ValidationEditTextLayout. This
   * binding only stores the references and calls nothing on them.
   */
  @NonNull
  public final ValidationEditTextLayout billingAptNo;

  @NonNull
  public final ValidationEditTextLayout billingCity;

  @NonNull
  public final ValidationEditTextLayout billingPoBox;

  @NonNull
  public final ValidationEditTextLayout billingState;

  /**
   * Billing state and zip each have a ValidationEditTextLayout and a separate TextView field. bind
   * requires every one of them, so removing any from the layout makes bind throw.
   */
  @NonNull
  public final TextView billingStateTv;

  @NonNull
  public final ValidationEditTextLayout billingStreetAddress;

  @NonNull
  public final TextView billingZipTv;

  @NonNull
  public final ValidationEditTextLayout billingZipcode;

  @NonNull
  public final Button btnContinue;

  /**
   * Stored as a bare CheckBox with no listener. Any tie between this box and the mailing_address
   * views has to be wired by the caller.
   */
  @NonNull
  public final CheckBox checkboxUseServiceAddressAsMailingAddress;

  /**
   * A ComposeView shows nothing until a caller gives it content; bind only finds it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout house;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout mailingAddress;

  /**
   * Typed as plain View, so bind accepts any view class under this id. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View mailingAddressDivider;

  @NonNull
  public final TextView mailingAddressHeader;

  @NonNull
  public final LinearLayout otherResidence;

  /**
   * The four radio buttons are found separately by id. bind neither groups them nor links them to
   * the apartment, house, townhome and other_residence layouts, so keeping only one checked is up
   * to the caller.
   */
  @NonNull
  public final RadioButton rbApartment;

  @NonNull
  public final RadioButton rbHouse;

  @NonNull
  public final RadioButton rbOtherResidence;

  @NonNull
  public final RadioButton rbTownhome;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout serviceAddress;

  @NonNull
  public final TextView serviceAddressHeader;

  @NonNull
  public final ValidationEditTextLayout serviceAptNo;

  @NonNull
  public final ValidationEditTextLayout serviceCity;

  /**
   * Unlike the other service inputs, this is a plain EditText, with a TextInputLayout under its
   * own id in serviceStateTil. bind checks the two independently and does not confirm that one
   * contains the other.
   */
  @NonNull
  public final EditText serviceState;

  @NonNull
  public final TextInputLayout serviceStateTil;

  @NonNull
  public final TextView serviceStateTv;

  @NonNull
  public final ValidationEditTextLayout serviceStreetAddress;

  @NonNull
  public final TextView serviceZipTv;

  @NonNull
  public final ValidationEditTextLayout serviceZipcode;

  @NonNull
  public final TextView streetLabel;

  @NonNull
  public final ImageView tosTracker;

  @NonNull
  public final LinearLayout townhome;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTownhome;

  /**
   * Parameters arrive in the same order as the lookups in bind. Adjacent arguments of one type,
   * such as rbHouse and rbOtherResidence, would still compile if swapped, so any edit here must
   * keep the call in bind matched.
   */
  private FragmentTosEnterAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout apartment, @NonNull ValidationEditTextLayout billingAptNo,
      @NonNull ValidationEditTextLayout billingCity,
      @NonNull ValidationEditTextLayout billingPoBox,
      @NonNull ValidationEditTextLayout billingState, @NonNull TextView billingStateTv,
      @NonNull ValidationEditTextLayout billingStreetAddress, @NonNull TextView billingZipTv,
      @NonNull ValidationEditTextLayout billingZipcode, @NonNull Button btnContinue,
      @NonNull CheckBox checkboxUseServiceAddressAsMailingAddress, @NonNull ComposeView composeView,
      @NonNull LinearLayout house, @NonNull HeaderView incHeaderView,
      @NonNull LinearLayout mailingAddress, @NonNull View mailingAddressDivider,
      @NonNull TextView mailingAddressHeader, @NonNull LinearLayout otherResidence,
      @NonNull RadioButton rbApartment, @NonNull RadioButton rbHouse,
      @NonNull RadioButton rbOtherResidence, @NonNull RadioButton rbTownhome,
      @NonNull ScrollView scrollView, @NonNull LinearLayout serviceAddress,
      @NonNull TextView serviceAddressHeader, @NonNull ValidationEditTextLayout serviceAptNo,
      @NonNull ValidationEditTextLayout serviceCity, @NonNull EditText serviceState,
      @NonNull TextInputLayout serviceStateTil, @NonNull TextView serviceStateTv,
      @NonNull ValidationEditTextLayout serviceStreetAddress, @NonNull TextView serviceZipTv,
      @NonNull ValidationEditTextLayout serviceZipcode, @NonNull TextView streetLabel,
      @NonNull ImageView tosTracker, @NonNull LinearLayout townhome,
      @NonNull TextView tvApartment, @NonNull TextView tvHouse, @NonNull TextView tvOther,
      @NonNull TextView tvTownhome) {
    this.rootView = rootView;
    this.apartment = apartment;
    this.billingAptNo = billingAptNo;
    this.billingCity = billingCity;
    this.billingPoBox = billingPoBox;
    this.billingState = billingState;
    this.billingStateTv = billingStateTv;
    this.billingStreetAddress = billingStreetAddress;
    this.billingZipTv = billingZipTv;
    this.billingZipcode = billingZipcode;
    this.btnContinue = btnContinue;
    this.checkboxUseServiceAddressAsMailingAddress = checkboxUseServiceAddressAsMailingAddress;
    this.composeView = composeView;
    this.house = house;
    this.incHeaderView = incHeaderView;
    this.mailingAddress = mailingAddress;
    this.mailingAddressDivider = mailingAddressDivider;
    this.mailingAddressHeader = mailingAddressHeader;
    this.otherResidence = otherResidence;
    this.rbApartment = rbApartment;
    this.rbHouse = rbHouse;
    this.rbOtherResidence = rbOtherResidence;
    this.rbTownhome = rbTownhome;
    this.scrollView = scrollView;
    this.serviceAddress = serviceAddress;
    this.serviceAddressHeader = serviceAddressHeader;
    this.serviceAptNo = serviceAptNo;
    this.serviceCity = serviceCity;
    this.serviceState = serviceState;
    this.serviceStateTil = serviceStateTil;
    this.serviceStateTv = serviceStateTv;
    this.serviceStreetAddress = serviceStreetAddress;
    this.serviceZipTv = serviceZipTv;
    this.serviceZipcode = serviceZipcode;
    this.streetLabel = streetLabel;
    this.tosTracker = tosTracker;
    this.townhome = townhome;
    this.tvApartment = tvApartment;
    this.tvHouse = tvHouse;
    this.tvOther = tvOther;
    this.tvTownhome = tvTownhome;
  }

  /**
   * The root was cast once in bind, so callers get a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached, the root gets no parent-derived layout
   * params, and the caller places the root itself.
   */
  @NonNull
  public static FragmentTosEnterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosEnterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false makes the inflater return the new root itself.
    // With true it would return parent, which is not the root bind expects.
    View root = inflater.inflate(R.layout.fragment_tos_enter_address, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView before bind
    // is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosEnterAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // id lives outside the block so that after any break it still names the view last tried. Java
    // allows reading it after the block because every break follows an assignment.
    missingId: {
      // Lookups run strictly in this order, and a break skips all later ones. If apartment and
      // billing_apt_no exist but billing_city does not, id holds R.id.billing_city and the message
      // names it, even if other views are also absent.
      id = R.id.apartment;
      // findChildViewById searches below rootView rather than rootView itself, so none of these
      // ids can be matched by the root's own id.
      LinearLayout apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.billing_apt_no;
      ValidationEditTextLayout billingAptNo = ViewBindings.findChildViewById(rootView, id);
      if (billingAptNo == null) {
        break missingId;
      }

      id = R.id.billing_city;
      ValidationEditTextLayout billingCity = ViewBindings.findChildViewById(rootView, id);
      if (billingCity == null) {
        break missingId;
      }

      id = R.id.billing_po_box;
      ValidationEditTextLayout billingPoBox = ViewBindings.findChildViewById(rootView, id);
      if (billingPoBox == null) {
        break missingId;
      }

      id = R.id.billing_state;
      ValidationEditTextLayout billingState = ViewBindings.findChildViewById(rootView, id);
      if (billingState == null) {
        break missingId;
      }

      id = R.id.billing_state_tv;
      TextView billingStateTv = ViewBindings.findChildViewById(rootView, id);
      if (billingStateTv == null) {
        break missingId;
      }

      id = R.id.billing_street_address;
      ValidationEditTextLayout billingStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (billingStreetAddress == null) {
        break missingId;
      }

      id = R.id.billing_zip_tv;
      TextView billingZipTv = ViewBindings.findChildViewById(rootView, id);
      if (billingZipTv == null) {
        break missingId;
      }

      id = R.id.billing_zipcode;
      ValidationEditTextLayout billingZipcode = ViewBindings.findChildViewById(rootView, id);
      if (billingZipcode == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkbox_use_service_address_as_mailing_address;
      CheckBox checkboxUseServiceAddressAsMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUseServiceAddressAsMailingAddress == null) {
        break missingId;
      }

      // Each lookup repeats three steps: set id, search, break on null. A new view must follow
      // that pattern so that id names it when it is absent.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.house;
      LinearLayout house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      // The type is inferred from the variable, so a view with this id that is not a HeaderView
      // throws ClassCastException here instead of producing the missing-view message.
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.mailing_address;
      LinearLayout mailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddress == null) {
        break missingId;
      }

      id = R.id.mailing_address_divider;
      View mailingAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressDivider == null) {
        break missingId;
      }

      id = R.id.mailing_address_header;
      TextView mailingAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressHeader == null) {
        break missingId;
      }

      id = R.id.other_residence;
      LinearLayout otherResidence = ViewBindings.findChildViewById(rootView, id);
      if (otherResidence == null) {
        break missingId;
      }

      id = R.id.rb_apartment;
      RadioButton rbApartment = ViewBindings.findChildViewById(rootView, id);
      if (rbApartment == null) {
        break missingId;
      }

      id = R.id.rb_house;
      RadioButton rbHouse = ViewBindings.findChildViewById(rootView, id);
      if (rbHouse == null) {
        break missingId;
      }

      id = R.id.rb_other_residence;
      RadioButton rbOtherResidence = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherResidence == null) {
        break missingId;
      }

      id = R.id.rb_townhome;
      RadioButton rbTownhome = ViewBindings.findChildViewById(rootView, id);
      if (rbTownhome == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_address;
      LinearLayout serviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddress == null) {
        break missingId;
      }

      id = R.id.service_address_header;
      TextView serviceAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressHeader == null) {
        break missingId;
      }

      id = R.id.service_apt_no;
      ValidationEditTextLayout serviceAptNo = ViewBindings.findChildViewById(rootView, id);
      if (serviceAptNo == null) {
        break missingId;
      }

      id = R.id.service_city;
      ValidationEditTextLayout serviceCity = ViewBindings.findChildViewById(rootView, id);
      if (serviceCity == null) {
        break missingId;
      }

      id = R.id.service_state;
      // Any EditText subclass under this id passes the inferred cast; a view that is not an
      // EditText throws ClassCastException.
      EditText serviceState = ViewBindings.findChildViewById(rootView, id);
      if (serviceState == null) {
        break missingId;
      }

      id = R.id.service_state_til;
      TextInputLayout serviceStateTil = ViewBindings.findChildViewById(rootView, id);
      if (serviceStateTil == null) {
        break missingId;
      }

      id = R.id.service_state_tv;
      TextView serviceStateTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceStateTv == null) {
        break missingId;
      }

      id = R.id.service_street_address;
      ValidationEditTextLayout serviceStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceStreetAddress == null) {
        break missingId;
      }

      id = R.id.service_zip_tv;
      TextView serviceZipTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceZipTv == null) {
        break missingId;
      }

      id = R.id.service_zipcode;
      ValidationEditTextLayout serviceZipcode = ViewBindings.findChildViewById(rootView, id);
      if (serviceZipcode == null) {
        break missingId;
      }

      id = R.id.street_label;
      TextView streetLabel = ViewBindings.findChildViewById(rootView, id);
      if (streetLabel == null) {
        break missingId;
      }

      id = R.id.tos_tracker;
      ImageView tosTracker = ViewBindings.findChildViewById(rootView, id);
      if (tosTracker == null) {
        break missingId;
      }

      id = R.id.townhome;
      LinearLayout townhome = ViewBindings.findChildViewById(rootView, id);
      if (townhome == null) {
        break missingId;
      }

      id = R.id.tv_apartment;
      TextView tvApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_townhome;
      TextView tvTownhome = ViewBindings.findChildViewById(rootView, id);
      if (tvTownhome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException. The arguments must line up one for one with the constructor's
      // parameter order.
      return new FragmentTosEnterAddressBinding((ConstraintLayout) rootView, apartment,
          billingAptNo, billingCity, billingPoBox, billingState, billingStateTv,
          billingStreetAddress, billingZipTv, billingZipcode, btnContinue,
          checkboxUseServiceAddressAsMailingAddress, composeView, house, incHeaderView,
          mailingAddress, mailingAddressDivider, mailingAddressHeader, otherResidence,
          rbApartment, rbHouse, rbOtherResidence, rbTownhome, scrollView, serviceAddress,
          serviceAddressHeader, serviceAptNo, serviceCity, serviceState, serviceStateTil,
          serviceStateTv, serviceStreetAddress, serviceZipTv, serviceZipcode, streetLabel,
          tosTracker, townhome, tvApartment, tvHouse, tvOther, tvTownhome);
    }
    // Reached only through a break. getResourceName gives the id's package:type/entry name, so the
    // message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
