/*
 * Gives typed access to the fourteen child views of the fragment_edit_credit_card layout, among
 * them separate nickname, card name, card number, expiry and billing ZIP inputs. The inflate
 * overloads inflate the layout and feed its root to bind. bind can also be called directly on an
 * existing root. It resolves every required child by id in a fixed order and throws on the first
 * missing one. An instance is built only after all fourteen are found, so none of its public
 * fields is ever null, and getRoot returns the root passed to bind.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentEditCreditCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object bind received, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final Button btnManageAutopay;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CheckBox cbMakeDefault;

  @NonNull
  public final ValidationEditTextLayout etBillingZip;

  @NonNull
  public final ValidationEditTextLayout etCardName;

  @NonNull
  public final ValidationEditTextLayout etCardNumber;

  @NonNull
  public final ValidationEditTextLayout etExpDate;

  @NonNull
  public final ValidationEditTextLayout etNickname;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView tvAutoPayDisclaimer;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TextView tvExpDate;

  /**
   * Private, so bind is the only way in. By the time it runs, every argument has been checked
   * non-null.
   */
  private FragmentEditCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGroup, @NonNull Button btnManageAutopay, @NonNull TextView btnRemove,
      @NonNull Button btnUpdate, @NonNull CheckBox cbMakeDefault,
      @NonNull ValidationEditTextLayout etBillingZip, @NonNull ValidationEditTextLayout etCardName,
      @NonNull ValidationEditTextLayout etCardNumber, @NonNull ValidationEditTextLayout etExpDate,
      @NonNull ValidationEditTextLayout etNickname, @NonNull HeaderView incHeaderView,
      @NonNull TextView tvAutoPayDisclaimer, @NonNull TextView tvCvv, @NonNull TextView tvExpDate) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnManageAutopay = btnManageAutopay;
    this.btnRemove = btnRemove;
    this.btnUpdate = btnUpdate;
    this.cbMakeDefault = cbMakeDefault;
    this.etBillingZip = etBillingZip;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.etExpDate = etExpDate;
    this.etNickname = etNickname;
    this.incHeaderView = incHeaderView;
    this.tvAutoPayDisclaimer = tvAutoPayDisclaimer;
    this.tvCvv = tvCvv;
    this.tvExpDate = tvExpDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root gets no container-specific
   * LayoutParams from the inflater.
   */
  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the returned view is the layout root
    // itself. Attaching, if requested, is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_edit_credit_card, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCreditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below either yields a view or breaks out of this labeled block. The constructor
    // call at its end therefore runs only when all fourteen lookups have succeeded.
    missingId: {
      // Assigning id before each lookup leaves it pointing at the failing id after a break, which
      // the error path turns into a resource name.
      id = R.id.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_manage_autopay;
      Button btnManageAutopay = ViewBindings.findChildViewById(rootView, id);
      if (btnManageAutopay == null) {
        break missingId;
      }

      // The variable type only has to match what the layout puts at this id. A view that isn't a
      // TextView there would throw ClassCastException on assignment, not return null.
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cb_make_default;
      CheckBox cbMakeDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbMakeDefault == null) {
        break missingId;
      }

      id = R.id.et_billing_zip;
      ValidationEditTextLayout etBillingZip = ViewBindings.findChildViewById(rootView, id);
      if (etBillingZip == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      ValidationEditTextLayout etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      ValidationEditTextLayout etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_exp_date;
      ValidationEditTextLayout etExpDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpDate == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      ValidationEditTextLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tvAutoPayDisclaimer;
      TextView tvAutoPayDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_cvv;
      TextView tvCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means a root of any other type fails here with
      // ClassCastException.
      return new FragmentEditCreditCardBinding((ConstraintLayout) rootView, btnGroup,
          btnManageAutopay, btnRemove, btnUpdate, cbMakeDefault, etBillingZip, etCardName,
          etCardNumber, etExpDate, etNickname, incHeaderView, tvAutoPayDisclaimer, tvCvv, tvExpDate);
    }
    // Lookups run in declaration order, so only the first missing id is reported. If both tv_cvv
    // and tv_exp_date were absent, the message names tv_cvv, since the lookup for it comes
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
