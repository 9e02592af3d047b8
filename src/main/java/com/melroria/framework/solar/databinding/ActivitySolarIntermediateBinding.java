/*
 * Holds typed references to the views of the solar intermediate screen under a ConstraintLayout
 * root: a button, a header, three images and two text views. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each child by ID in a fixed order and
 * stops at the first one not found. A binding is only constructed when all seven children exist,
 * so every public field is non-null on any returned instance.
 */
package com.melroria.framework.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.solar.R;

public final class ActivitySolarIntermediateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegisterEnphase;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSolarLogo;

  @NonNull
  public final TextView tvIntermediateCopy;

  @NonNull
  public final TextView tvIntermediateLabel;

  private ActivitySolarIntermediateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegisterEnphase, @NonNull HeaderView incHeaderView,
      @NonNull ImageView ivBrandLogo, @NonNull ImageView ivPlus, @NonNull ImageView ivSolarLogo,
      @NonNull TextView tvIntermediateCopy, @NonNull TextView tvIntermediateLabel) {
    this.rootView = rootView;
    this.btnRegisterEnphase = btnRegisterEnphase;
    this.incHeaderView = incHeaderView;
    this.ivBrandLogo = ivBrandLogo;
    this.ivPlus = ivPlus;
    this.ivSolarLogo = ivSolarLogo;
    this.tvIntermediateCopy = tvIntermediateCopy;
    this.tvIntermediateLabel = tvIntermediateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolarIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere, and its XML layout parameters
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolarIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below, which keeps the value passed to bind the layout
    // root.
    View root = inflater.inflate(R.layout.activity_solar_intermediate, parent, false);
    if (attachToParent) {
      // A caller passing true for attachToParent must also pass a non-null parent, since the root
      // is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolarIntermediateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID of the
    // view that was not found.
    missingId: {
      id = R.id.btn_register_enphase;
      Button btnRegisterEnphase = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterEnphase == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivSolarLogo;
      ImageView ivSolarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSolarLogo == null) {
        break missingId;
      }

      id = R.id.tvIntermediateCopy;
      TextView tvIntermediateCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntermediateCopy == null) {
        break missingId;
      }

      id = R.id.tvIntermediateLabel;
      TextView tvIntermediateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntermediateLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivitySolarIntermediateBinding((ConstraintLayout) rootView, btnRegisterEnphase,
          incHeaderView, ivBrandLogo, ivPlus, ivSolarLogo, tvIntermediateCopy,
          tvIntermediateLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, an absent
    // ivPlus gives a message ending in id/ivPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
