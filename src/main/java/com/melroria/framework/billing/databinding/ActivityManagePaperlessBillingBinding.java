/*
 * Binds the views of the activity_manage_paperless_billing layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind can also wrap a tree that was inflated elsewhere. bind looks up
 * each required id in a fixed order, stops at the first one that is absent, and throws with that
 * id's resource name, so a binding object exists only when every view was found. The root must be
 * a ConstraintLayout, and the fields never change once the binding is built.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

/**
 * The fields come in named sets: three RadioGroup fields (monthly bill, disconnection, contract
 * expiry notice) each have a MailOnly and a Paperless RadioButton field beside them, and the
 * remaining fields are text, icon, container, card and button views found under the same root.
 */
public final class ActivityManagePaperlessBillingBinding implements ViewBinding {
  /**
   * The top view of the tree handed to bind, returned by getRoot; bind puts the same object into
   * body as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to ConstraintLayout and stores it here,
   * so body and getRoot() return one and the same object.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdatePaperlessBilling;

  @NonNull
  public final MaterialCardView buttonLayout;

  @NonNull
  public final ImageView closeError;

  @NonNull
  public final LinearLayout contractExpiryNoticeLayout;

  /**
   * With the two RadioButton fields after it, this forms one group-and-buttons set; bind checks
   * the group before its buttons, so when all three are absent the error names the group.
   */
  @NonNull
  public final RadioGroup contractExpiryNoticeRadioGroup;

  @NonNull
  public final RadioButton contractExpiryNoticeRadioMailOnly;

  @NonNull
  public final RadioButton contractExpiryNoticeRadioPaperless;

  @NonNull
  public final RadioGroup disconnectionRadioGroup;

  @NonNull
  public final RadioButton disconnectionRadioMailOnly;

  @NonNull
  public final RadioButton disconnectionRadioPaperless;

  @NonNull
  public final LinearLayout edisconnectLayout;

  /**
   * Declared as TextView, not EditText; the assignment in bind accepts any TextView subclass under
   * edit_address, so an EditText placed there would bind as well.
   */
  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final TextView errorDescription;

  /**
   * Typed as the shared HeaderView; if the view under this id is of another class, the assignment
   * in bind fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout llEmailAddress;

  @NonNull
  public final LinearLayout llMailingAddress;

  @NonNull
  public final RadioGroup monthlyBillRadioGroup;

  @NonNull
  public final RadioButton monthlyBillRadioMailOnly;

  @NonNull
  public final RadioButton monthlyBillRadioPaperless;

  @NonNull
  public final LinearLayout paperlessError;

  @NonNull
  public final MaterialCardView paperlessErrorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAccountInfoAddress;

  @NonNull
  public final TextView tvAccountInfoAddressHeader;

  @NonNull
  public final TextView tvAccountInfoEmail;

  @NonNull
  public final TextView tvAccountInfoEmailHeader;

  @NonNull
  public final TextView tvAccountInfoHeader;

  @NonNull
  public final TextView tvContractExpiryNoticeHeader;

  @NonNull
  public final TextView tvContractExpiryNoticeSubheader;

  @NonNull
  public final TextView tvDisconnectionNoticeHeader;

  @NonNull
  public final TextView tvDisconnectionNoticeSubheader;

  @NonNull
  public final TextView tvLabelDesc;

  @NonNull
  public final TextView tvLabelHeader;

  @NonNull
  public final TextView tvMonthlyBillHeader;

  @NonNull
  public final TextView tvMonthlyBillSubheader;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter; the parameter order must match the call in bind, because most arguments share a
   * type and a swapped pair would still compile.
   */
  private ActivityManagePaperlessBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull Button btnCancel,
      @NonNull Button btnUpdatePaperlessBilling, @NonNull MaterialCardView buttonLayout,
      @NonNull ImageView closeError, @NonNull LinearLayout contractExpiryNoticeLayout,
      @NonNull RadioGroup contractExpiryNoticeRadioGroup,
      @NonNull RadioButton contractExpiryNoticeRadioMailOnly,
      @NonNull RadioButton contractExpiryNoticeRadioPaperless,
      @NonNull RadioGroup disconnectionRadioGroup, @NonNull RadioButton disconnectionRadioMailOnly,
      @NonNull RadioButton disconnectionRadioPaperless, @NonNull LinearLayout edisconnectLayout,
      @NonNull TextView editAddress, @NonNull TextView editEmail,
      @NonNull TextView errorDescription, @NonNull HeaderView incCloseHeader,
      @NonNull ImageView infoIcon, @NonNull LinearLayout llEmailAddress,
      @NonNull LinearLayout llMailingAddress, @NonNull RadioGroup monthlyBillRadioGroup,
      @NonNull RadioButton monthlyBillRadioMailOnly,
      @NonNull RadioButton monthlyBillRadioPaperless, @NonNull LinearLayout paperlessError,
      @NonNull MaterialCardView paperlessErrorLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAccountInfoAddress, @NonNull TextView tvAccountInfoAddressHeader,
      @NonNull TextView tvAccountInfoEmail, @NonNull TextView tvAccountInfoEmailHeader,
      @NonNull TextView tvAccountInfoHeader, @NonNull TextView tvContractExpiryNoticeHeader,
      @NonNull TextView tvContractExpiryNoticeSubheader,
      @NonNull TextView tvDisconnectionNoticeHeader,
      @NonNull TextView tvDisconnectionNoticeSubheader, @NonNull TextView tvLabelDesc,
      @NonNull TextView tvLabelHeader, @NonNull TextView tvMonthlyBillHeader,
      @NonNull TextView tvMonthlyBillSubheader, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.body = body;
    this.btnCancel = btnCancel;
    this.btnUpdatePaperlessBilling = btnUpdatePaperlessBilling;
    this.buttonLayout = buttonLayout;
    this.closeError = closeError;
    this.contractExpiryNoticeLayout = contractExpiryNoticeLayout;
    this.contractExpiryNoticeRadioGroup = contractExpiryNoticeRadioGroup;
    this.contractExpiryNoticeRadioMailOnly = contractExpiryNoticeRadioMailOnly;
    this.contractExpiryNoticeRadioPaperless = contractExpiryNoticeRadioPaperless;
    this.disconnectionRadioGroup = disconnectionRadioGroup;
    this.disconnectionRadioMailOnly = disconnectionRadioMailOnly;
    this.disconnectionRadioPaperless = disconnectionRadioPaperless;
    this.edisconnectLayout = edisconnectLayout;
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.errorDescription = errorDescription;
    this.incCloseHeader = incCloseHeader;
    this.infoIcon = infoIcon;
    this.llEmailAddress = llEmailAddress;
    this.llMailingAddress = llMailingAddress;
    this.monthlyBillRadioGroup = monthlyBillRadioGroup;
    this.monthlyBillRadioMailOnly = monthlyBillRadioMailOnly;
    this.monthlyBillRadioPaperless = monthlyBillRadioPaperless;
    this.paperlessError = paperlessError;
    this.paperlessErrorLayout = paperlessErrorLayout;
    this.scrollView = scrollView;
    this.tvAccountInfoAddress = tvAccountInfoAddress;
    this.tvAccountInfoAddressHeader = tvAccountInfoAddressHeader;
    this.tvAccountInfoEmail = tvAccountInfoEmail;
    this.tvAccountInfoEmailHeader = tvAccountInfoEmailHeader;
    this.tvAccountInfoHeader = tvAccountInfoHeader;
    this.tvContractExpiryNoticeHeader = tvContractExpiryNoticeHeader;
    this.tvContractExpiryNoticeSubheader = tvContractExpiryNoticeSubheader;
    this.tvDisconnectionNoticeHeader = tvDisconnectionNoticeHeader;
    this.tvDisconnectionNoticeSubheader = tvDisconnectionNoticeSubheader;
    this.tvLabelDesc = tvLabelDesc;
    this.tvLabelHeader = tvLabelHeader;
    this.tvMonthlyBillHeader = tvMonthlyBillHeader;
    this.tvMonthlyBillSubheader = tvMonthlyBillSubheader;
    this.warningIcon = warningIcon;
  }

  /**
   * Returns the root given to bind; for a binding made by the one-argument inflate this is a
   * detached view that the caller still has to attach, for example with an activity's
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the tree is created detached and without a parent
   * from which to derive layout params.
   */
  @NonNull
  public static ActivityManagePaperlessBillingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityManagePaperlessBillingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below, so this method can return
    // a binding for the inflated root rather than the parent that LayoutInflater.inflate returns
    // when it attaches; passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_manage_paperless_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and that holds all the required ids;
   * each id is searched among the root's descendants with ViewBindings.findChildViewById, which
   * returns null instead of throwing when the id is absent.
   */
  @NonNull
  public static ActivityManagePaperlessBillingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labeled block replaces many nested ifs: each failed lookup breaks out with id still
    // holding the id just tried, and only a complete set of views reaches the return inside the
    // block.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child is present.
      ConstraintLayout body = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported: with btn_cancel and warning_icon
      // both missing, id is still R.id.btn_cancel at the break, so the message names btn_cancel
      // only.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_paperless_billing;
      Button btnUpdatePaperlessBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePaperlessBilling == null) {
        break missingId;
      }

      id = R.id.button_Layout;
      MaterialCardView buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.close_error;
      ImageView closeError = ViewBindings.findChildViewById(rootView, id);
      if (closeError == null) {
        break missingId;
      }

      id = R.id.contract_expiry_notice_layout;
      LinearLayout contractExpiryNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractExpiryNoticeLayout == null) {
        break missingId;
      }

      id = R.id.contract_expiry_notice_radioGroup;
      RadioGroup contractExpiryNoticeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (contractExpiryNoticeRadioGroup == null) {
        break missingId;
      }

      id = R.id.contract_expiry_notice_radioMailOnly;
      RadioButton contractExpiryNoticeRadioMailOnly = ViewBindings.findChildViewById(rootView, id);
      if (contractExpiryNoticeRadioMailOnly == null) {
        break missingId;
      }

      id = R.id.contract_expiry_notice_radioPaperless;
      RadioButton contractExpiryNoticeRadioPaperless = ViewBindings.findChildViewById(rootView, id);
      if (contractExpiryNoticeRadioPaperless == null) {
        break missingId;
      }

      id = R.id.disconnection_radioGroup;
      RadioGroup disconnectionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (disconnectionRadioGroup == null) {
        break missingId;
      }

      id = R.id.disconnection_radioMailOnly;
      RadioButton disconnectionRadioMailOnly = ViewBindings.findChildViewById(rootView, id);
      if (disconnectionRadioMailOnly == null) {
        break missingId;
      }

      id = R.id.disconnection_radioPaperless;
      RadioButton disconnectionRadioPaperless = ViewBindings.findChildViewById(rootView, id);
      if (disconnectionRadioPaperless == null) {
        break missingId;
      }

      id = R.id.edisconnect_layout;
      LinearLayout edisconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (edisconnectLayout == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextView editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.ll_email_address;
      LinearLayout llEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEmailAddress == null) {
        break missingId;
      }

      id = R.id.ll_mailing_address;
      LinearLayout llMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMailingAddress == null) {
        break missingId;
      }

      id = R.id.monthly_bill_radioGroup;
      RadioGroup monthlyBillRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBillRadioGroup == null) {
        break missingId;
      }

      id = R.id.monthly_bill_radioMailOnly;
      RadioButton monthlyBillRadioMailOnly = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBillRadioMailOnly == null) {
        break missingId;
      }

      id = R.id.monthly_bill_radioPaperless;
      RadioButton monthlyBillRadioPaperless = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBillRadioPaperless == null) {
        break missingId;
      }

      id = R.id.paperless_error;
      LinearLayout paperlessError = ViewBindings.findChildViewById(rootView, id);
      if (paperlessError == null) {
        break missingId;
      }

      id = R.id.paperless_error_layout;
      MaterialCardView paperlessErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperlessErrorLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_account_info_address;
      TextView tvAccountInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_account_info_address_header;
      TextView tvAccountInfoAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoAddressHeader == null) {
        break missingId;
      }

      id = R.id.tv_account_info_email;
      TextView tvAccountInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoEmail == null) {
        break missingId;
      }

      id = R.id.tv_account_info_email_header;
      TextView tvAccountInfoEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoEmailHeader == null) {
        break missingId;
      }

      id = R.id.tv_account_info_header;
      TextView tvAccountInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoHeader == null) {
        break missingId;
      }

      id = R.id.tv_contract_expiry_notice_header;
      TextView tvContractExpiryNoticeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContractExpiryNoticeHeader == null) {
        break missingId;
      }

      id = R.id.tv_contract_expiry_notice_subheader;
      TextView tvContractExpiryNoticeSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvContractExpiryNoticeSubheader == null) {
        break missingId;
      }

      id = R.id.tv_disconnection_notice_header;
      TextView tvDisconnectionNoticeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectionNoticeHeader == null) {
        break missingId;
      }

      id = R.id.tv_disconnection_notice_subheader;
      TextView tvDisconnectionNoticeSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectionNoticeSubheader == null) {
        break missingId;
      }

      id = R.id.tv_label_desc;
      TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_header;
      TextView tvLabelHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHeader == null) {
        break missingId;
      }

      id = R.id.tv_monthly_bill_header;
      TextView tvMonthlyBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyBillHeader == null) {
        break missingId;
      }

      id = R.id.tv_monthly_bill_subheader;
      TextView tvMonthlyBillSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyBillSubheader == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once through body, which is the same cast
      // object; the arguments follow the constructor's parameter order exactly.
      return new ActivityManagePaperlessBillingBinding((ConstraintLayout) rootView, body, btnCancel,
          btnUpdatePaperlessBilling, buttonLayout, closeError, contractExpiryNoticeLayout,
          contractExpiryNoticeRadioGroup, contractExpiryNoticeRadioMailOnly,
          contractExpiryNoticeRadioPaperless, disconnectionRadioGroup, disconnectionRadioMailOnly,
          disconnectionRadioPaperless, edisconnectLayout, editAddress, editEmail, errorDescription,
          incCloseHeader, infoIcon, llEmailAddress, llMailingAddress, monthlyBillRadioGroup,
          monthlyBillRadioMailOnly, monthlyBillRadioPaperless, paperlessError, paperlessErrorLayout,
          scrollView, tvAccountInfoAddress, tvAccountInfoAddressHeader, tvAccountInfoEmail,
          tvAccountInfoEmailHeader, tvAccountInfoHeader, tvContractExpiryNoticeHeader,
          tvContractExpiryNoticeSubheader, tvDisconnectionNoticeHeader,
          tvDisconnectionNoticeSubheader, tvLabelDesc, tvLabelHeader, tvMonthlyBillHeader,
          tvMonthlyBillSubheader, warningIcon);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, and a layout that lacks a
    // required view fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
