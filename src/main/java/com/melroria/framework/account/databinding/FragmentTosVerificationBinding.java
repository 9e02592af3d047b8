/*
 * Binds the 39 child views of one inflated layout to typed public fields, so callers never look
 * views up by id themselves. An instance is built through inflate, which creates the tree from the
 * layout resource and passes it to bind, or through bind alone for a tree the caller already has.
 * bind checks each id in turn and throws a NullPointerException naming the first one it cannot
 * find, so every object it returns has all 39 fields set. The root is cast to ConstraintLayout and
 * exposed only through getRoot.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

/**
 * An instance stores only references into one view tree, so it stays meaningful only while that
 * tree is the one on screen; rebinding a new tree needs a new instance from bind or inflate.
 */
public final class FragmentTosVerificationBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the very object passed to bind,
   * not a copy or a lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the ids by dropping underscores and capitalizing the letter after each:
   * tv_amb_deferred_balance becomes tvAmbDeferredBalance and tv_accountHeader becomes
   * tvAccountHeader, while ids already written in camelCase, such as btnSubmitTos, keep their
   * spelling. Renaming an id in the layout therefore changes which field it lands in.
   */
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final MaterialCardView ambBillingCard;

  @NonNull
  public final LinearLayout ambBillingSection;

  @NonNull
  public final TextView ambOptionSubtitle;

  @NonNull
  public final Button btnSubmitTos;

  /**
   * The binding never reads or sets the checked state; callers query it through isChecked on this
   * field.
   */
  @NonNull
  public final CheckBox checkboxAcceptTerms;

  /**
   * A ComposeView shows nothing until content is set on it, and bind only finds it, so the
   * screen's Compose content must be supplied by the caller after binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView customerAccountNumber;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ConstraintLayout datePowerOff;

  @NonNull
  public final ConstraintLayout datePowerOn;

  /**
   * The three dividers are typed as plain View, so only generic View operations are available on
   * them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView icCalendarOn;

  /**
   * The ids incHeaderView, service_address_header, tos_tracker and divider1 are also looked up by
   * the date-selection binding; each binding searches only beneath its own root, so sharing ids
   * across the two layouts does not make their lookups clash.
   */
  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout llAccountSection;

  @NonNull
  public final LinearLayout nonCommoditySection;

  /**
   * Typed as ScrollView, so scroll position can be read or changed here, but the views inside it
   * are still reached through their own fields, not through this one.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout selectedNonCommodity;

  @NonNull
  public final TextView serviceAddressHeader;

  @NonNull
  public final MaterialCardView termsCard;

  @NonNull
  public final TextView termsHeader;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final MaterialCardView tosCard;

  @NonNull
  public final ImageView tosTracker;

  @NonNull
  public final TextView tvAccountHeader;

  @NonNull
  public final TextView tvAmbDeferredBalance;

  @NonNull
  public final TextView tvDatePowerOff;

  @NonNull
  public final TextView tvDatePowerOn;

  @NonNull
  public final TextView tvEnrollNewAddress;

  @NonNull
  public final TextView tvExistingServiceAddressLine1;

  @NonNull
  public final TextView tvNewBillingAddressLabel;

  @NonNull
  public final TextView tvNewBillingAddressLine1;

  @NonNull
  public final TextView tvNewServiceAddressLine1;

  @NonNull
  public final TextView tvPowerOffLabel;

  @NonNull
  public final TextView tvPowerOnHeader;

  /**
   * Private, so the only caller is bind, and only after all 39 lookups returned non-null; each
   * argument is stored unchanged in the field of the same name, in the order the lookups ran.
   */
  private FragmentTosVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull MaterialCardView ambBillingCard, @NonNull LinearLayout ambBillingSection,
      @NonNull TextView ambOptionSubtitle, @NonNull Button btnSubmitTos,
      @NonNull CheckBox checkboxAcceptTerms, @NonNull ComposeView composeView,
      @NonNull TextView customerAccountNumber, @NonNull TextView customerName,
      @NonNull ConstraintLayout datePowerOff, @NonNull ConstraintLayout datePowerOn,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView icCalendar, @NonNull ImageView icCalendarOn,
      @NonNull HeaderView incHeaderView, @NonNull LinearLayout llAccountSection,
      @NonNull LinearLayout nonCommoditySection, @NonNull ScrollView scrollView2,
      @NonNull LinearLayout selectedNonCommodity, @NonNull TextView serviceAddressHeader,
      @NonNull MaterialCardView termsCard, @NonNull TextView termsHeader,
      @NonNull ConstraintLayout termsLayout, @NonNull MaterialCardView tosCard,
      @NonNull ImageView tosTracker, @NonNull TextView tvAccountHeader,
      @NonNull TextView tvAmbDeferredBalance, @NonNull TextView tvDatePowerOff,
      @NonNull TextView tvDatePowerOn, @NonNull TextView tvEnrollNewAddress,
      @NonNull TextView tvExistingServiceAddressLine1, @NonNull TextView tvNewBillingAddressLabel,
      @NonNull TextView tvNewBillingAddressLine1, @NonNull TextView tvNewServiceAddressLine1,
      @NonNull TextView tvPowerOffLabel, @NonNull TextView tvPowerOnHeader) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.ambBillingCard = ambBillingCard;
    this.ambBillingSection = ambBillingSection;
    this.ambOptionSubtitle = ambOptionSubtitle;
    this.btnSubmitTos = btnSubmitTos;
    this.checkboxAcceptTerms = checkboxAcceptTerms;
    this.composeView = composeView;
    this.customerAccountNumber = customerAccountNumber;
    this.customerName = customerName;
    this.datePowerOff = datePowerOff;
    this.datePowerOn = datePowerOn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.icCalendar = icCalendar;
    this.icCalendarOn = icCalendarOn;
    this.incHeaderView = incHeaderView;
    this.llAccountSection = llAccountSection;
    this.nonCommoditySection = nonCommoditySection;
    this.scrollView2 = scrollView2;
    this.selectedNonCommodity = selectedNonCommodity;
    this.serviceAddressHeader = serviceAddressHeader;
    this.termsCard = termsCard;
    this.termsHeader = termsHeader;
    this.termsLayout = termsLayout;
    this.tosCard = tosCard;
    this.tosTracker = tosTracker;
    this.tvAccountHeader = tvAccountHeader;
    this.tvAmbDeferredBalance = tvAmbDeferredBalance;
    this.tvDatePowerOff = tvDatePowerOff;
    this.tvDatePowerOn = tvDatePowerOn;
    this.tvEnrollNewAddress = tvEnrollNewAddress;
    this.tvExistingServiceAddressLine1 = tvExistingServiceAddressLine1;
    this.tvNewBillingAddressLabel = tvNewBillingAddressLabel;
    this.tvNewBillingAddressLine1 = tvNewBillingAddressLine1;
    this.tvNewServiceAddressLine1 = tvNewServiceAddressLine1;
    this.tvPowerOffLabel = tvPowerOffLabel;
    this.tvPowerOnHeader = tvPowerOnHeader;
  }

  /**
   * Returns the object that was passed to bind; after inflate with attachToParent false this view
   * has no parent yet and must be added by the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here; parent is still passed so it can supply
    // suitable layout params for the root, and attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_tos_verification, parent, false);
    // Calling this with attachToParent true and a null parent fails on the addView call below, so
    // parent must be non-null whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as any tree handed to bind directly, so a
    // layout that lacks one of the ids fails here rather than later.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout holding all 39 ids below it; the root itself is
   * never matched against them, and a wrong child type surfaces as ClassCastException at the
   * assignment of that lookup.
   */
  @NonNull
  public static FragmentTosVerificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves this block with id still set to the failed lookup and skips the return, so
    // control falls to the throw; lookups after the failing one never run.
    missingId: {
      // The order of lookups decides which id is reported: if both checkbox_accept_terms and
      // terms_card are missing, the message names checkbox_accept_terms, because it is checked
      // first.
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

      id = R.id.ambBillingCard;
      MaterialCardView ambBillingCard = ViewBindings.findChildViewById(rootView, id);
      if (ambBillingCard == null) {
        break missingId;
      }

      id = R.id.amb_billing_section;
      LinearLayout ambBillingSection = ViewBindings.findChildViewById(rootView, id);
      if (ambBillingSection == null) {
        break missingId;
      }

      id = R.id.ambOptionSubtitle;
      TextView ambOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ambOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.btnSubmitTos;
      Button btnSubmitTos = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTos == null) {
        break missingId;
      }

      id = R.id.checkbox_accept_terms;
      CheckBox checkboxAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAcceptTerms == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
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

      // This lookup, like every other, only inspects views below rootView, so a view with this id
      // outside the bound tree is never found.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_account_section;
      LinearLayout llAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSection == null) {
        break missingId;
      }

      id = R.id.non_commodity_section;
      LinearLayout nonCommoditySection = ViewBindings.findChildViewById(rootView, id);
      if (nonCommoditySection == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.selected_non_commodity;
      LinearLayout selectedNonCommodity = ViewBindings.findChildViewById(rootView, id);
      if (selectedNonCommodity == null) {
        break missingId;
      }

      id = R.id.service_address_header;
      TextView serviceAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddressHeader == null) {
        break missingId;
      }

      id = R.id.terms_card;
      MaterialCardView termsCard = ViewBindings.findChildViewById(rootView, id);
      if (termsCard == null) {
        break missingId;
      }

      id = R.id.terms_header;
      TextView termsHeader = ViewBindings.findChildViewById(rootView, id);
      if (termsHeader == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      ConstraintLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.tosCard;
      MaterialCardView tosCard = ViewBindings.findChildViewById(rootView, id);
      if (tosCard == null) {
        break missingId;
      }

      id = R.id.tos_tracker;
      ImageView tosTracker = ViewBindings.findChildViewById(rootView, id);
      if (tosTracker == null) {
        break missingId;
      }

      id = R.id.tv_accountHeader;
      TextView tvAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHeader == null) {
        break missingId;
      }

      id = R.id.tv_amb_deferred_balance;
      TextView tvAmbDeferredBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbDeferredBalance == null) {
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

      id = R.id.tv_enroll_new_address;
      TextView tvEnrollNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_existing_service_address_line1;
      TextView tvExistingServiceAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingServiceAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tvNewBillingAddressLabel;
      TextView tvNewBillingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBillingAddressLabel == null) {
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

      id = R.id.tvPowerOffLabel;
      TextView tvPowerOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOffLabel == null) {
        break missingId;
      }

      id = R.id.tvPowerOnHeader;
      TextView tvPowerOnHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOnHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to ConstraintLayout throws
      // ClassCastException if rootView is a different type, and nothing is constructed in that
      // case.
      return new FragmentTosVerificationBinding((ConstraintLayout) rootView, accountName,
          accountNumber, ambBillingCard, ambBillingSection, ambOptionSubtitle, btnSubmitTos,
          checkboxAcceptTerms, composeView, customerAccountNumber, customerName, datePowerOff,
          datePowerOn, divider1, divider2, divider3, icCalendar, icCalendarOn, incHeaderView,
          llAccountSection, nonCommoditySection, scrollView2, selectedNonCommodity,
          serviceAddressHeader, termsCard, termsHeader, termsLayout, tosCard, tosTracker,
          tvAccountHeader, tvAmbDeferredBalance, tvDatePowerOff, tvDatePowerOn, tvEnrollNewAddress,
          tvExistingServiceAddressLine1, tvNewBillingAddressLabel, tvNewBillingAddressLine1,
          tvNewServiceAddressLine1, tvPowerOffLabel, tvPowerOnHeader);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name for the
    // message; throwing here keeps bind from ever returning null or a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
