/*
 * Binds the fragment_tos_non_commodity layout to typed fields. Those fields are a continue button,
 * a terms CheckBox, a StyledTextView, two plain dividers, a ScrollView, a HeaderView and four
 * LinearLayout sections. inflate creates the view tree and hands its root to bind. bind checks
 * eleven ids in sequence and either builds the binding or throws a NullPointerException carrying
 * the first missing id's resource name. Callers reach views through the public final fields and
 * the root through getRoot.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentTosNonCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final StyledTextView continueToBeCharged;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup. divider2 below
   * follows the same rule.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * eligibleServices and notEligibleServices are separate LinearLayouts from the section_
   * containers further down. All four ids are required.
   */
  @NonNull
  public final LinearLayout eligibleServices;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout notEligibleServices;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout sectionEligibleServices;

  @NonNull
  public final LinearLayout sectionNotEligibleServices;

  /**
   * Private, so instances exist only after bind has confirmed each of the eleven child views is
   * present.
   */
  private FragmentTosNonCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull CheckBox cbTerms,
      @NonNull StyledTextView continueToBeCharged, @NonNull View divider1, @NonNull View divider2,
      @NonNull LinearLayout eligibleServices, @NonNull HeaderView incHeaderView,
      @NonNull LinearLayout notEligibleServices, @NonNull ScrollView scrollview,
      @NonNull LinearLayout sectionEligibleServices,
      @NonNull LinearLayout sectionNotEligibleServices) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbTerms = cbTerms;
    this.continueToBeCharged = continueToBeCharged;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.eligibleServices = eligibleServices;
    this.incHeaderView = incHeaderView;
    this.notEligibleServices = notEligibleServices;
    this.scrollview = scrollview;
    this.sectionEligibleServices = sectionEligibleServices;
    this.sectionNotEligibleServices = sectionNotEligibleServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosNonCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, giving a standalone tree whose root keeps only default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosNonCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate hands back the layout's own root for bind. If
    // inflate attached it, the return value would be parent.
    View root = inflater.inflate(R.layout.fragment_tos_non_commodity, parent, false);
    // parent is dereferenced only here. Passing true with a null parent therefore fails, while
    // false accepts null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosNonCommodityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so when a lookup returns null the break carries that
    // exact id out. For example, if btn_continue and cb_terms resolve but continue_to_be_charged
    // is absent, id is R.id.continue_to_be_charged and divider1 onward are never searched.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.continue_to_be_charged;
      // StyledTextView comes from the common styles package. The assignment casts the found view
      // to it, so a view of another class here raises ClassCastException instead of the missing-id
      // error.
      StyledTextView continueToBeCharged = ViewBindings.findChildViewById(rootView, id);
      if (continueToBeCharged == null) {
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

      id = R.id.eligible_services;
      LinearLayout eligibleServices = ViewBindings.findChildViewById(rootView, id);
      if (eligibleServices == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.not_eligible_services;
      LinearLayout notEligibleServices = ViewBindings.findChildViewById(rootView, id);
      if (notEligibleServices == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.section_eligible_services;
      LinearLayout sectionEligibleServices = ViewBindings.findChildViewById(rootView, id);
      if (sectionEligibleServices == null) {
        break missingId;
      }

      id = R.id.section_not_eligible_services;
      LinearLayout sectionNotEligibleServices = ViewBindings.findChildViewById(rootView, id);
      if (sectionNotEligibleServices == null) {
        break missingId;
      }

      // Runs only when none of the eleven lookups broke out. The cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentTosNonCommodityBinding((ConstraintLayout) rootView, btnContinue, cbTerms,
          continueToBeCharged, divider1, divider2, eligibleServices, incHeaderView,
          notEligibleServices, scrollview, sectionEligibleServices, sectionNotEligibleServices);
    }
    // Converts the failing id to its package:type/entry resource name so the exception identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
