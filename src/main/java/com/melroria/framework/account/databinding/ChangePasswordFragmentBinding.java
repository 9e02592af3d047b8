/*
 * Wraps the views of the change_password_fragment layout as typed, non-null fields, so callers
 * reach them without their own id lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each child by id in field order, stops at the first absent one and only
 * then calls the private constructor, so a binding is either complete or never created. No field
 * is assigned after construction. OuterLayout and the value getRoot returns are the same root
 * object, because bind reuses the root instead of looking it up.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.header.HeaderView;

/**
 * Every public field is final and set once, so a binding always reflects the tree it was built
 * from. Inflating again yields a new binding with new views rather than updating this one.
 */
public final class ChangePasswordFragmentBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed only through getRoot. It is the same object as
   * OuterLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id beneath the root. bind checks it first, so a layout missing it reports this id
   * even when later views are also absent.
   */
  @NonNull
  public final ConstraintLayout InnerScrollLayout;

  /**
   * Not found by id: bind stores the cast root here. Any change to the layout must keep its root a
   * RelativeLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout OuterLayout;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerMessage;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  /**
   * bind checks the three password inputs in field order: confirm, current, new. That order
   * decides which id the error names when more than one is absent.
   */
  @NonNull
  public final ValidationEditTextLayout etPasswordConfirm;

  @NonNull
  public final ValidationEditTextLayout etPasswordCurr;

  @NonNull
  public final ValidationEditTextLayout etPasswordNew;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView tvConfirmPrompt;

  @NonNull
  public final TextView tvEnterPrompt;

  @NonNull
  public final TextView tvEnterPrompt2;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvRequirement1;

  @NonNull
  public final TextView tvSubrequirement1;

  @NonNull
  public final TextView tvSubrequirement2;

  @NonNull
  public final TextView tvSubrequirement3;

  @NonNull
  public final TextView tvSubrequirement4;

  /**
   * Only bind calls this, after every argument has passed a null check. It copies references and
   * does no checks of its own.
   */
  private ChangePasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout InnerScrollLayout, @NonNull RelativeLayout OuterLayout,
      @NonNull ConstraintLayout bannerContainer, @NonNull ImageView bannerIcon,
      @NonNull TextView bannerMessage, @NonNull Button btnCancel, @NonNull Button btnContinue,
      @NonNull ValidationEditTextLayout etPasswordConfirm,
      @NonNull ValidationEditTextLayout etPasswordCurr,
      @NonNull ValidationEditTextLayout etPasswordNew, @NonNull HeaderView incHeaderView,
      @NonNull TextView tvConfirmPrompt, @NonNull TextView tvEnterPrompt,
      @NonNull TextView tvEnterPrompt2, @NonNull TextView tvPrompt1, @NonNull TextView tvRequirement1,
      @NonNull TextView tvSubrequirement1, @NonNull TextView tvSubrequirement2,
      @NonNull TextView tvSubrequirement3, @NonNull TextView tvSubrequirement4) {
    this.rootView = rootView;
    this.InnerScrollLayout = InnerScrollLayout;
    this.OuterLayout = OuterLayout;
    this.bannerContainer = bannerContainer;
    this.bannerIcon = bannerIcon;
    this.bannerMessage = bannerMessage;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPasswordCurr = etPasswordCurr;
    this.etPasswordNew = etPasswordNew;
    this.incHeaderView = incHeaderView;
    this.tvConfirmPrompt = tvConfirmPrompt;
    this.tvEnterPrompt = tvEnterPrompt;
    this.tvEnterPrompt2 = tvEnterPrompt2;
    this.tvPrompt1 = tvPrompt1;
    this.tvRequirement1 = tvRequirement1;
    this.tvSubrequirement1 = tvSubrequirement1;
    this.tvSubrequirement2 = tvSubrequirement2;
    this.tvSubrequirement3 = tvSubrequirement3;
    this.tvSubrequirement4 = tvSubrequirement4;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers can use it as that type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root have nothing to resolve
   * against until the view is added to a container.
   */
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets that parent's layout params, but always with
   * attachToParent false; attaching is done by hand just below. Passing true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only tv_subrequirement_2 were absent, the sixteen lookups before it pass. id holds
   * R.id.tv_subrequirement_2 when the block is left, and the thrown message names that resource.
   */
  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.InnerScrollLayout;
      ConstraintLayout InnerScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (InnerScrollLayout == null) {
        break missingId;
      }

      // This cast sits after the InnerScrollLayout check. A wrong-typed root that also lacks
      // InnerScrollLayout is therefore reported as a missing view, not as a ClassCastException.
      RelativeLayout OuterLayout = (RelativeLayout) rootView;

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_message;
      TextView bannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannerMessage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      ValidationEditTextLayout etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etPasswordCurr;
      ValidationEditTextLayout etPasswordCurr = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordCurr == null) {
        break missingId;
      }

      id = R.id.etPasswordNew;
      ValidationEditTextLayout etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_prompt;
      TextView tvConfirmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPrompt == null) {
        break missingId;
      }

      id = R.id.tv_enter_prompt;
      TextView tvEnterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPrompt == null) {
        break missingId;
      }

      id = R.id.tv_enter_prompt2;
      TextView tvEnterPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPrompt2 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_1;
      TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_requirement_1;
      TextView tvRequirement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement1 == null) {
        break missingId;
      }

      id = R.id.tv_subrequirement_1;
      TextView tvSubrequirement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubrequirement1 == null) {
        break missingId;
      }

      id = R.id.tv_subrequirement_2;
      TextView tvSubrequirement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubrequirement2 == null) {
        break missingId;
      }

      id = R.id.tv_subrequirement_3;
      TextView tvSubrequirement3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubrequirement3 == null) {
        break missingId;
      }

      id = R.id.tv_subrequirement_4;
      TextView tvSubrequirement4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubrequirement4 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is cast again to fill the private
      // rootView field.
      return new ChangePasswordFragmentBinding((RelativeLayout) rootView, InnerScrollLayout,
          OuterLayout, bannerContainer, bannerIcon, bannerMessage, btnCancel, btnContinue,
          etPasswordConfirm, etPasswordCurr, etPasswordNew, incHeaderView, tvConfirmPrompt,
          tvEnterPrompt, tvEnterPrompt2, tvPrompt1, tvRequirement1, tvSubrequirement1,
          tvSubrequirement2, tvSubrequirement3, tvSubrequirement4);
    }
    // Reached only through a break, so id holds the absent view's id. getResourceName turns it
    // into the full package:type/name form, so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
