/*
 * Gives typed access to the thirteen named child views of the fragment_renew_my_service layout
 * through final fields, with the LinearLayout root behind getRoot. The inflate overloads build the
 * view tree from that layout and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind finds each child by id in a fixed order and throws on the first one
 * that is absent, so an instance exists only when all thirteen were found.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class FragmentRenewMyServiceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button callSupportButton;

  @NonNull
  public final Button chatSupportButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final Button ignoreButton;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final TextView renewalMyServiceAddress;

  @NonNull
  public final TextView renewalMyServiceAddressTitle;

  @NonNull
  public final TextView renewalMyServiceDesc;

  @NonNull
  public final TextView renewalMyServiceTitle;

  /**
   * Both eligibility layouts are required and bound together. Nothing here changes their
   * visibility, so the code using the binding decides which one shows.
   */
  @NonNull
  public final LinearLayout userEligibleLayout;

  @NonNull
  public final LinearLayout userNotEligibleLayout;

  private FragmentRenewMyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDescription, @NonNull TextView alertTitle,
      @NonNull Button callSupportButton, @NonNull Button chatSupportButton,
      @NonNull View divider1, @NonNull Button ignoreButton, @NonNull Button learnMoreButton,
      @NonNull TextView renewalMyServiceAddress, @NonNull TextView renewalMyServiceAddressTitle,
      @NonNull TextView renewalMyServiceDesc, @NonNull TextView renewalMyServiceTitle,
      @NonNull LinearLayout userEligibleLayout, @NonNull LinearLayout userNotEligibleLayout) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.callSupportButton = callSupportButton;
    this.chatSupportButton = chatSupportButton;
    this.divider1 = divider1;
    this.ignoreButton = ignoreButton;
    this.learnMoreButton = learnMoreButton;
    this.renewalMyServiceAddress = renewalMyServiceAddress;
    this.renewalMyServiceAddressTitle = renewalMyServiceAddressTitle;
    this.renewalMyServiceDesc = renewalMyServiceDesc;
    this.renewalMyServiceTitle = renewalMyServiceTitle;
    this.userEligibleLayout = userEligibleLayout;
    this.userNotEligibleLayout = userNotEligibleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere.
   * Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentRenewMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // the root from it. The inflater then returns the root itself rather than the parent, which is
    // what bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_renew_my_service, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewMyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a forward jump: a failed lookup breaks out to the code after it
    // with id still holding the id that failed, and all later lookups are skipped.
    missingId: {
      id = R.id.alertDescription;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.callSupportButton;
      Button callSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (callSupportButton == null) {
        break missingId;
      }

      id = R.id.chatSupportButton;
      Button chatSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (chatSupportButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ignoreButton;
      Button ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.renewalMyServiceAddress;
      TextView renewalMyServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (renewalMyServiceAddress == null) {
        break missingId;
      }

      id = R.id.renewalMyServiceAddressTitle;
      TextView renewalMyServiceAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (renewalMyServiceAddressTitle == null) {
        break missingId;
      }

      id = R.id.renewalMyServiceDesc;
      TextView renewalMyServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (renewalMyServiceDesc == null) {
        break missingId;
      }

      id = R.id.renewalMyServiceTitle;
      TextView renewalMyServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (renewalMyServiceTitle == null) {
        break missingId;
      }

      id = R.id.user_eligible_layout;
      LinearLayout userEligibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEligibleLayout == null) {
        break missingId;
      }

      id = R.id.user_not_eligible_layout;
      LinearLayout userNotEligibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNotEligibleLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new FragmentRenewMyServiceBinding((LinearLayout) rootView, alertDescription,
          alertTitle, callSupportButton, chatSupportButton, divider1, ignoreButton, learnMoreButton,
          renewalMyServiceAddress, renewalMyServiceAddressTitle, renewalMyServiceDesc,
          renewalMyServiceTitle, userEligibleLayout, userNotEligibleLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. Example: if
    // alertTitle and ignoreButton are both missing, the break at alertTitle leaves id set to
    // R.id.alertTitle, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
