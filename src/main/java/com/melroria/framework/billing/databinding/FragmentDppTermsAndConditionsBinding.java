/*
 * Binds the fragment_dpp_terms_and_conditions layout under a ConstraintLayout root: a continue
 * button, a divider, a header, two NestedScrollView sections, two TermsAndConditionsBox views and
 * four text views. inflate builds the tree and calls bind. bind resolves the eleven ids in
 * declaration order and either returns the binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The fields are final and public, so
 * callers read the views directly and never get a null.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.base.TermsAndConditionsBox;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentDppTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * The scroll container itself is bound, typed as NestedScrollView.
   */
  @NonNull
  public final NestedScrollView planAgreement;

  @NonNull
  public final TextView planAgreementSubTitle;

  @NonNull
  public final TextView planAgreementTitle;

  /**
   * The field keeps the capital H of its id switchHoldAgreementTacBox, while the scroll view and
   * its title use switchholdAgreement; these are different ids and each must match the layout
   * exactly.
   */
  @NonNull
  public final TermsAndConditionsBox switchHoldAgreementTacBox;

  @NonNull
  public final NestedScrollView switchholdAgreement;

  @NonNull
  public final TextView switchholdAgreementTitle;

  /**
   * A second TermsAndConditionsBox, separate from switchHoldAgreementTacBox; bind requires both to
   * exist.
   */
  @NonNull
  public final TermsAndConditionsBox tacBox;

  @NonNull
  public final TextView tvPlanAgreement;

  /**
   * Private; instances come only from bind, which checks every argument before calling it.
   */
  private FragmentDppTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull View dividerBottom,
      @NonNull HeaderView incHeaderView, @NonNull NestedScrollView planAgreement,
      @NonNull TextView planAgreementSubTitle, @NonNull TextView planAgreementTitle,
      @NonNull TermsAndConditionsBox switchHoldAgreementTacBox,
      @NonNull NestedScrollView switchholdAgreement, @NonNull TextView switchholdAgreementTitle,
      @NonNull TermsAndConditionsBox tacBox, @NonNull TextView tvPlanAgreement) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dividerBottom = dividerBottom;
    this.incHeaderView = incHeaderView;
    this.planAgreement = planAgreement;
    this.planAgreementSubTitle = planAgreementSubTitle;
    this.planAgreementTitle = planAgreementTitle;
    this.switchHoldAgreementTacBox = switchHoldAgreementTacBox;
    this.switchholdAgreement = switchholdAgreement;
    this.switchholdAgreementTitle = switchholdAgreementTitle;
    this.tacBox = tacBox;
    this.tvPlanAgreement = tvPlanAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done in the next step.
    View root = inflater.inflate(R.layout.fragment_dpp_terms_and_conditions, parent, false);
    if (attachToParent) {
      // attachToParent must be false when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id stays in scope past the labeled block so its last value names the failed lookup.
    int id;
    missingId: {
      // The lookups run in this order, and only the first missing id is reported; if planAgreement
      // and tacBox are both absent, the exception names planAgreement.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.planAgreement;
      NestedScrollView planAgreement = ViewBindings.findChildViewById(rootView, id);
      if (planAgreement == null) {
        break missingId;
      }

      id = R.id.planAgreementSubTitle;
      TextView planAgreementSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (planAgreementSubTitle == null) {
        break missingId;
      }

      id = R.id.planAgreementTitle;
      TextView planAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (planAgreementTitle == null) {
        break missingId;
      }

      id = R.id.switchHoldAgreementTacBox;
      // The result is cast to TermsAndConditionsBox on assignment, so a view of another class
      // under this id throws ClassCastException.
      TermsAndConditionsBox switchHoldAgreementTacBox = ViewBindings.findChildViewById(rootView, id);
      if (switchHoldAgreementTacBox == null) {
        break missingId;
      }

      id = R.id.switchholdAgreement;
      NestedScrollView switchholdAgreement = ViewBindings.findChildViewById(rootView, id);
      if (switchholdAgreement == null) {
        break missingId;
      }

      id = R.id.switchholdAgreementTitle;
      TextView switchholdAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchholdAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tacBox;
      TermsAndConditionsBox tacBox = ViewBindings.findChildViewById(rootView, id);
      if (tacBox == null) {
        break missingId;
      }

      id = R.id.tvPlanAgreement;
      TextView tvPlanAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAgreement == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDppTermsAndConditionsBinding((ConstraintLayout) rootView, btnContinue,
          dividerBottom, incHeaderView, planAgreement, planAgreementSubTitle, planAgreementTitle,
          switchHoldAgreementTacBox, switchholdAgreement, switchholdAgreementTitle, tacBox,
          tvPlanAgreement);
    }
    // getResourceName converts the numeric id into package:type/name form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so a returned binding never holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
