/*
 * Gives typed access to the ten required children of the fragment_tos_additional_service_tab
 * layout, two of them MaterialCardView cards, with a ConstraintLayout root behind getRoot. inflate
 * builds the view tree and passes its root to bind. bind finds each child by id in a fixed order
 * and throws a NullPointerException naming the first id that is absent. Otherwise it hands all ten
 * views to the private constructor, which stores them in final fields.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melroria.framework.account.R;

public final class FragmentTosAdditionalServiceTabBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the view it is given to ConstraintLayout
   * before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView ambBillingCard;

  @NonNull
  public final LinearLayout ambBillingSection;

  @NonNull
  public final TextView ambOptionSubtitle;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout nonCommoditySection;

  /**
   * R.id.scrollView2 is the same id that FragmentTosAccountTabBinding looks up. Each bind searches
   * only under its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout selectedNonCommodity;

  @NonNull
  public final MaterialCardView tosCard;

  @NonNull
  public final TextView tvAmbDeferredBalance;

  @NonNull
  public final TextView tvEnrollNewAddress;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share a type, so
   * swapping two would still compile and bind the wrong views.
   */
  private FragmentTosAdditionalServiceTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView ambBillingCard, @NonNull LinearLayout ambBillingSection,
      @NonNull TextView ambOptionSubtitle, @NonNull View divider2,
      @NonNull LinearLayout nonCommoditySection, @NonNull ScrollView scrollView2,
      @NonNull LinearLayout selectedNonCommodity, @NonNull MaterialCardView tosCard,
      @NonNull TextView tvAmbDeferredBalance, @NonNull TextView tvEnrollNewAddress) {
    this.rootView = rootView;
    this.ambBillingCard = ambBillingCard;
    this.ambBillingSection = ambBillingSection;
    this.ambOptionSubtitle = ambOptionSubtitle;
    this.divider2 = divider2;
    this.nonCommoditySection = nonCommoditySection;
    this.scrollView2 = scrollView2;
    this.selectedNonCommodity = selectedNonCommodity;
    this.tosCard = tosCard;
    this.tvAmbDeferredBalance = tvAmbDeferredBalance;
    this.tvEnrollNewAddress = tvEnrollNewAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosAdditionalServiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosAdditionalServiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attach set to false keeps inflate
    // returning the root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_tos_additional_service_tab, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosAdditionalServiceTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Id names mix camelCase and snake_case, as in ambBillingCard and amb_billing_section; each
      // maps to a camelCase field.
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

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      id = R.id.tosCard;
      MaterialCardView tosCard = ViewBindings.findChildViewById(rootView, id);
      if (tosCard == null) {
        break missingId;
      }

      id = R.id.tv_amb_deferred_balance;
      TextView tvAmbDeferredBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbDeferredBalance == null) {
        break missingId;
      }

      id = R.id.tv_enroll_new_address;
      TextView tvEnrollNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollNewAddress == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentTosAdditionalServiceTabBinding((ConstraintLayout) rootView, ambBillingCard,
          ambBillingSection, ambOptionSubtitle, divider2, nonCommoditySection, scrollView2,
          selectedNonCommodity, tosCard, tvAmbDeferredBalance, tvEnrollNewAddress);
    }
    // Example: if tosCard is the first view not found, id still holds R.id.tosCard and the two
    // lookups after it are skipped. The message then ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
