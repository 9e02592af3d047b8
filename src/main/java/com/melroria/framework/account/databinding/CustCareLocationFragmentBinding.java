/*
 * Gives typed access to the views of the cust_care_location_fragment layout: a map view, a list, a
 * street address input, several buttons, a bottom bar and several labels. The inflate overloads
 * build the tree and pass it to bind. bind reuses the root as body, then resolves eighteen
 * children by id in field order and throws with the resource name of the first one absent. Only
 * after all lookups pass does the private constructor copy the references into final fields, so a
 * binding either exists complete or not at all.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.melroria.framework.account.R;
import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.header.HeaderView;

public final class CustCareLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root. bind fills it by casting the root, not by id lookup.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ValidationEditTextLayout etStreetAddress;

  @NonNull
  public final FrameLayout flLocations;

  /**
   * Declared as Button. The generic lookup in bind casts its result to this type, so a view of
   * another type under this id throws ClassCastException at that assignment.
   */
  @NonNull
  public final Button ibListPaylocations;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * The binding attaches no adapter, so the list shows nothing until the caller sets one.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * Only the reference is held here. A maps MapView needs its host's lifecycle calls forwarded to
   * it before it draws, and no code in this class does that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ScrollView paymentLocationSearch;

  @NonNull
  public final TextView tvAirplaneModeInfo;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEnterStreetAddress;

  @NonNull
  public final TextView tvLocationsNearYou;

  /**
   * Declared as Button, so the layout must supply a Button or subclass under this id, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button tvSearchByZipOrAddress;

  @NonNull
  public final TextView tvSearchHeader;

  @NonNull
  public final TextView tvSelectLocationMoreInfo;

  /**
   * Only bind calls this, after null-checking every lookup, so the NonNull annotations hold for
   * all fields.
   */
  private CustCareLocationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout body, @NonNull Button btnClose, @NonNull Button btnSearch,
      @NonNull FrameLayout divider, @NonNull ValidationEditTextLayout etStreetAddress,
      @NonNull FrameLayout flLocations, @NonNull Button ibListPaylocations,
      @NonNull HeaderView incHeaderView, @NonNull ListView list, @NonNull LinearLayout llBottomBar,
      @NonNull MapView map, @NonNull ScrollView paymentLocationSearch,
      @NonNull TextView tvAirplaneModeInfo, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvEnterStreetAddress, @NonNull TextView tvLocationsNearYou,
      @NonNull Button tvSearchByZipOrAddress, @NonNull TextView tvSearchHeader,
      @NonNull TextView tvSelectLocationMoreInfo) {
    this.rootView = rootView;
    this.body = body;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.divider = divider;
    this.etStreetAddress = etStreetAddress;
    this.flLocations = flLocations;
    this.ibListPaylocations = ibListPaylocations;
    this.incHeaderView = incHeaderView;
    this.list = list;
    this.llBottomBar = llBottomBar;
    this.map = map;
    this.paymentLocationSearch = paymentLocationSearch;
    this.tvAirplaneModeInfo = tvAirplaneModeInfo;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEnterStreetAddress = tvEnterStreetAddress;
    this.tvLocationsNearYou = tvLocationsNearYou;
    this.tvSearchByZipOrAddress = tvSearchByZipOrAddress;
    this.tvSearchHeader = tvSearchHeader;
    this.tvSelectLocationMoreInfo = tvSelectLocationMoreInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustCareLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attaching happens by hand when attachToParent is true, and
   * a null parent in that case throws NullPointerException at addView.
   */
  @NonNull
  public static CustCareLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cust_care_location_fragment, parent, false);
    if (attachToParent) {
      // The root joins parent before bind runs, so it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only map were absent, the nine lookups before it succeed. The tenth sets id to
   * R.id.map and breaks, and the exception message carries that resource name.
   */
  @NonNull
  public static CustCareLocationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_street_address;
      ValidationEditTextLayout etStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStreetAddress == null) {
        break missingId;
      }

      id = R.id.fl_locations;
      FrameLayout flLocations = ViewBindings.findChildViewById(rootView, id);
      if (flLocations == null) {
        break missingId;
      }

      id = R.id.ib_list_paylocations;
      Button ibListPaylocations = ViewBindings.findChildViewById(rootView, id);
      if (ibListPaylocations == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.payment_location_search;
      ScrollView paymentLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (paymentLocationSearch == null) {
        break missingId;
      }

      id = R.id.tv_airplane_mode_info;
      TextView tvAirplaneModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAirplaneModeInfo == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_enter_street_address;
      TextView tvEnterStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_locations_near_you;
      TextView tvLocationsNearYou = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationsNearYou == null) {
        break missingId;
      }

      id = R.id.tv_search_by_zip_or_address;
      Button tvSearchByZipOrAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchByZipOrAddress == null) {
        break missingId;
      }

      id = R.id.tv_search_header;
      TextView tvSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHeader == null) {
        break missingId;
      }

      id = R.id.tv_select_location_more_info;
      TextView tvSelectLocationMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocationMoreInfo == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and body, so both name one view.
      return new CustCareLocationFragmentBinding((RelativeLayout) rootView, body, btnClose,
          btnSearch, divider, etStreetAddress, flLocations, ibListPaylocations, incHeaderView, list,
          llBottomBar, map, paymentLocationSearch, tvAirplaneModeInfo, tvEmailAddress,
          tvEnterStreetAddress, tvLocationsNearYou, tvSearchByZipOrAddress, tvSearchHeader,
          tvSelectLocationMoreInfo);
    }
    // id is left at whichever of the eighteen lookups broke out. Converting it to a resource name
    // keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
