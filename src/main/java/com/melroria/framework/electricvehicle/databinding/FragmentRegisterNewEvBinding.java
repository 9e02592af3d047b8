/*
 * Holds typed references to the views of the fragment_register_new_ev layout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind looks up seventeen required
 * children by id in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws, naming the first id that came back null. The layout root must be a ConstraintLayout,
 * because bind casts the view it receives to that type.
 */
package com.melroria.framework.electricvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.electricvehicle.R;

public final class FragmentRegisterNewEvBinding implements ViewBinding {
  /**
   * The layout root itself, cast in bind and handed back by getRoot. It is kept private, unlike
   * the child views, so callers reach it only through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueBlue;

  @NonNull
  public final Button btnContinueGray;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView chargeDescription;

  @NonNull
  public final TextView evLearnMore;

  @NonNull
  public final LinearLayout footer;

  /**
   * A HeaderView from the common UI package, looked up by the id incHeaderView like any other
   * child.
   */
  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView linkEv;

  @NonNull
  public final TextView linkEvDescription;

  @NonNull
  public final TextView noEvFound;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeDiff;

  @NonNull
  public final TextView seeDiffDescription;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView selectEv;

  /**
   * The only Spinner in the binding, found under spinner_ev_models.
   */
  @NonNull
  public final Spinner spinnerEvModels;

  @NonNull
  public final TextView started;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * returned non-null; each field is therefore non-null for the binding's lifetime.
   */
  private FragmentRegisterNewEvBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueBlue, @NonNull Button btnContinueGray, @NonNull TextView charge,
      @NonNull TextView chargeDescription, @NonNull TextView evLearnMore,
      @NonNull LinearLayout footer, @NonNull HeaderView incHeaderView, @NonNull TextView linkEv,
      @NonNull TextView linkEvDescription, @NonNull TextView noEvFound,
      @NonNull ScrollView scrollView, @NonNull TextView seeDiff,
      @NonNull TextView seeDiffDescription, @NonNull TextView select, @NonNull TextView selectEv,
      @NonNull Spinner spinnerEvModels, @NonNull TextView started) {
    this.rootView = rootView;
    this.btnContinueBlue = btnContinueBlue;
    this.btnContinueGray = btnContinueGray;
    this.charge = charge;
    this.chargeDescription = chargeDescription;
    this.evLearnMore = evLearnMore;
    this.footer = footer;
    this.incHeaderView = incHeaderView;
    this.linkEv = linkEv;
    this.linkEvDescription = linkEvDescription;
    this.noEvFound = noEvFound;
    this.scrollView = scrollView;
    this.seeDiff = seeDiff;
    this.seeDiffDescription = seeDiffDescription;
    this.select = select;
    this.selectEv = selectEv;
    this.spinnerEvModels = spinnerEvModels;
    this.started = started;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNewEvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNewEvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout root, and bind would then cast and search the wrong view. Attaching is done
    // by hand on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_register_new_ev, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNewEvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the id of the lookup that failed.
    missingId: {
      // Example: if btn_continue_blue is present but btn_continue_gray is not, the break at the
      // second check leaves id = R.id.btn_continue_gray, and only that name appears in the message
      // even if later views are also absent.
      id = R.id.btn_continue_blue;
      // findChildViewById searches rootView's descendants, not rootView itself, so none of these
      // ids may belong to the root.
      Button btnContinueBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueBlue == null) {
        break missingId;
      }

      id = R.id.btn_continue_gray;
      Button btnContinueGray = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueGray == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge_description;
      TextView chargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (chargeDescription == null) {
        break missingId;
      }

      id = R.id.ev_learn_more;
      TextView evLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (evLearnMore == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      // The generic result is checked against the declared type on assignment, so a view with this
      // id that is not a HeaderView fails with ClassCastException rather than the missing-view
      // error.
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.link_ev;
      TextView linkEv = ViewBindings.findChildViewById(rootView, id);
      if (linkEv == null) {
        break missingId;
      }

      id = R.id.link_ev_description;
      TextView linkEvDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkEvDescription == null) {
        break missingId;
      }

      id = R.id.no_ev_found;
      TextView noEvFound = ViewBindings.findChildViewById(rootView, id);
      if (noEvFound == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_diff;
      TextView seeDiff = ViewBindings.findChildViewById(rootView, id);
      if (seeDiff == null) {
        break missingId;
      }

      id = R.id.see_diff_description;
      TextView seeDiffDescription = ViewBindings.findChildViewById(rootView, id);
      if (seeDiffDescription == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_ev;
      TextView selectEv = ViewBindings.findChildViewById(rootView, id);
      if (selectEv == null) {
        break missingId;
      }

      id = R.id.spinner_ev_models;
      Spinner spinnerEvModels = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEvModels == null) {
        break missingId;
      }

      id = R.id.started;
      TextView started = ViewBindings.findChildViewById(rootView, id);
      if (started == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentRegisterNewEvBinding((ConstraintLayout) rootView, btnContinueBlue,
          btnContinueGray, charge, chargeDescription, evLearnMore, footer, incHeaderView, linkEv,
          linkEvDescription, noEvFound, scrollView, seeDiff, seeDiffDescription, select, selectEv,
          spinnerEvModels, started);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the failing
    // view identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers cannot tell a missing view from other null
    // failures by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
