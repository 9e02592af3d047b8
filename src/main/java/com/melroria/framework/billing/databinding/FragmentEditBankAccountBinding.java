/*
 * Gives typed access to the ten child views of the fragment_edit_bank_account layout through final
 * fields, so callers don't repeat id lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind can also be called directly on a root inflated elsewhere. It looks up
 * each required child by id in a fixed order and throws on the first one it can't find. Only when
 * every lookup succeeds does it call the private constructor, so any instance holds all ten views,
 * and getRoot returns the root it was bound to.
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

public final class FragmentEditBankAccountBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the very view that bind received, cast
   * to ConstraintLayout.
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
  public final ValidationEditTextLayout etAccountNumber;

  @NonNull
  public final ValidationEditTextLayout etNickname;

  @NonNull
  public final ValidationEditTextLayout etRoutingNumber;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView tvAutoPayDisclaimer;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is why each parameter
   * can be marked non-null.
   */
  private FragmentEditBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGroup, @NonNull Button btnManageAutopay, @NonNull TextView btnRemove,
      @NonNull Button btnUpdate, @NonNull CheckBox cbMakeDefault,
      @NonNull ValidationEditTextLayout etAccountNumber, @NonNull ValidationEditTextLayout etNickname,
      @NonNull ValidationEditTextLayout etRoutingNumber, @NonNull HeaderView incHeaderView,
      @NonNull TextView tvAutoPayDisclaimer) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnManageAutopay = btnManageAutopay;
    this.btnRemove = btnRemove;
    this.btnUpdate = btnUpdate;
    this.cbMakeDefault = cbMakeDefault;
    this.etAccountNumber = etAccountNumber;
    this.etNickname = etNickname;
    this.etRoutingNumber = etRoutingNumber;
    this.incHeaderView = incHeaderView;
    this.tvAutoPayDisclaimer = tvAutoPayDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build LayoutParams for the root
   * from. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams for that container. Passing
    // false keeps the return value the layout's own root rather than parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_edit_bank_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBankAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return inside the block means all ten views were found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed and
      // the message can name it.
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

      id = R.id.et_account_number;
      ValidationEditTextLayout etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      ValidationEditTextLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_routing_number;
      ValidationEditTextLayout etRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRoutingNumber == null) {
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

      // Casts rootView to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException instead of returning.
      return new FragmentEditBankAccountBinding((ConstraintLayout) rootView, btnGroup,
          btnManageAutopay, btnRemove, btnUpdate, cbMakeDefault, etAccountNumber, etNickname,
          etRoutingNumber, incHeaderView, tvAutoPayDisclaimer);
    }
    // For example, if et_nickname is absent, the first six lookups succeed and the seventh breaks
    // with id equal to R.id.et_nickname. getResourceName then gives the full
    // package:id/et_nickname name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
