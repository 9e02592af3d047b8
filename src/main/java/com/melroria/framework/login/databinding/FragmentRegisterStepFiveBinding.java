/*
 * Gives typed access to the views of registration step five under a LinearLayout root: a continue
 * button, three checkboxes, the text views beside them, a sequence image, two title texts and an
 * inner LinearLayout. The inflate methods produce the view tree and pass it to bind. Bind can also
 * take a tree inflated elsewhere. Bind searches the tree for eleven ids in a fixed order and
 * builds the binding only when every one resolves. Otherwise it throws, naming the first id that
 * was absent.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.login.R;

/**
 * Only bind creates instances, so every public field of a binding holds a resolved view.
 */
public final class FragmentRegisterStepFiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts its argument to LinearLayout, so the layout's top view must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbEnergyEfficienyTips;

  @NonNull
  public final CheckBox cbReliantProducts;

  @NonNull
  public final CheckBox cbThirdPartyOffers;

  @NonNull
  public final ImageView imgRegisterSequence;

  @NonNull
  public final TextView layoutTitle;

  /**
   * This is a LinearLayout looked up below the root by its own id. It is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout llRegisterStep5;

  @NonNull
  public final TextView tvEnergyEfficienyTips;

  @NonNull
  public final TextView tvReliantProducts;

  @NonNull
  public final TextView tvScreentitle;

  @NonNull
  public final TextView tvThirdPartyOffers;

  /**
   * Private. Bind is the only caller and supplies views it has already checked for null.
   */
  private FragmentRegisterStepFiveBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull CheckBox cbEnergyEfficienyTips,
      @NonNull CheckBox cbReliantProducts, @NonNull CheckBox cbThirdPartyOffers,
      @NonNull ImageView imgRegisterSequence, @NonNull TextView layoutTitle,
      @NonNull LinearLayout llRegisterStep5, @NonNull TextView tvEnergyEfficienyTips,
      @NonNull TextView tvReliantProducts, @NonNull TextView tvScreentitle,
      @NonNull TextView tvThirdPartyOffers) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbEnergyEfficienyTips = cbEnergyEfficienyTips;
    this.cbReliantProducts = cbReliantProducts;
    this.cbThirdPartyOffers = cbThirdPartyOffers;
    this.imgRegisterSequence = imgRegisterSequence;
    this.layoutTitle = layoutTitle;
    this.llRegisterStep5 = llRegisterStep5;
    this.tvEnergyEfficienyTips = tvEnergyEfficienyTips;
    this.tvReliantProducts = tvReliantProducts;
    this.tvScreentitle = tvScreentitle;
    this.tvThirdPartyOffers = tvThirdPartyOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params derived from it. The false keeps the inflater
    // from attaching it and makes it return the root of this layout.
    View root = inflater.inflate(R.layout.fragment_register_step_five, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null because it is
      // used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from either inflate or an existing hierarchy. A view that is not a
   * LinearLayout passes the lookups but fails the final cast.
   */
  @NonNull
  public static FragmentRegisterStepFiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cb_energy_efficieny_tips;
      CheckBox cbEnergyEfficienyTips = ViewBindings.findChildViewById(rootView, id);
      if (cbEnergyEfficienyTips == null) {
        break missingId;
      }

      id = R.id.cb_reliant_products;
      CheckBox cbReliantProducts = ViewBindings.findChildViewById(rootView, id);
      if (cbReliantProducts == null) {
        break missingId;
      }

      id = R.id.cb_third_party_offers;
      CheckBox cbThirdPartyOffers = ViewBindings.findChildViewById(rootView, id);
      if (cbThirdPartyOffers == null) {
        break missingId;
      }

      id = R.id.img_register_sequence;
      ImageView imgRegisterSequence = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterSequence == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_register_step5;
      LinearLayout llRegisterStep5 = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterStep5 == null) {
        break missingId;
      }

      id = R.id.tv_energy_efficieny_tips;
      TextView tvEnergyEfficienyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyEfficienyTips == null) {
        break missingId;
      }

      id = R.id.tv_reliant_products;
      TextView tvReliantProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvReliantProducts == null) {
        break missingId;
      }

      id = R.id.tv_screentitle;
      TextView tvScreentitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreentitle == null) {
        break missingId;
      }

      id = R.id.tv_third_party_offers;
      TextView tvThirdPartyOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyOffers == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned a view.
      return new FragmentRegisterStepFiveBinding((LinearLayout) rootView, btnContinue,
          cbEnergyEfficienyTips, cbReliantProducts, cbThirdPartyOffers, imgRegisterSequence,
          layoutTitle, llRegisterStep5, tvEnergyEfficienyTips, tvReliantProducts, tvScreentitle,
          tvThirdPartyOffers);
    }
    // Looks up the resource name of the failed id. For example, if cb_third_party_offers is
    // absent, the first three lookups pass, and the message names that id in
    // package:id/cb_third_party_offers form.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind throws instead of returning a partly filled binding, so no caller ever receives null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
