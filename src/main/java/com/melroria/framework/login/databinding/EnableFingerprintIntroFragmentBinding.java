/*
 * Binds the fingerprint opt-in layout's two buttons, two images, text and bottom container to
 * typed fields. Either inflate overload creates the tree and passes its root to bind, which checks
 * six children by id in field order and builds the binding only when all are found. The first
 * missing child ends binding with a NullPointerException naming its resource, so callers never get
 * a partly filled binding.
 */
package com.melroria.framework.login.databinding;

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

import com.melroria.framework.login.R;

public final class EnableFingerprintIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnableFingerprint;

  @NonNull
  public final Button btnNoThanks;

  /**
   * A nested ConstraintLayout found by id beneath the root, distinct from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final TextView tvNowOffersFp;

  private EnableFingerprintIntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnableFingerprint, @NonNull Button btnNoThanks,
      @NonNull ConstraintLayout constraintLayoutBottom, @NonNull ImageView ivBrandLogo,
      @NonNull ImageView ivFingerprint, @NonNull TextView tvNowOffersFp) {
    this.rootView = rootView;
    this.btnEnableFingerprint = btnEnableFingerprint;
    this.btnNoThanks = btnNoThanks;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.ivBrandLogo = ivBrandLogo;
    this.ivFingerprint = ivFingerprint;
    this.tvNowOffersFp = tvNowOffersFp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableFingerprintIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableFingerprintIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the returned view. When attachToParent is true,
    // addView then adds it, which fails if parent is null.
    View root = inflater.inflate(R.layout.enable_fingerprint_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableFingerprintIntroFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnEnableFingerprint;
      Button btnEnableFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableFingerprint == null) {
        break missingId;
      }

      id = R.id.btnNoThanks;
      Button btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottom;
      // The generic lookup's result is cast at this assignment. A view with this id that is not a
      // ConstraintLayout therefore throws ClassCastException here instead of producing the
      // missing-id error.
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivFingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.tvNowOffersFp;
      TextView tvNowOffersFp = ViewBindings.findChildViewById(rootView, id);
      if (tvNowOffersFp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new EnableFingerprintIntroFragmentBinding((ConstraintLayout) rootView,
          btnEnableFingerprint, btnNoThanks, constraintLayoutBottom, ivBrandLogo, ivFingerprint,
          tvNowOffersFp);
    }
    // If btnNoThanks is missing, id keeps the value assigned just before its check, so the message
    // names btnNoThanks and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
