/*
 * Binds the inc_btn_payment_method layout, whose root is a LinearLayout. inflate creates the views
 * and passes the root to bind. bind looks up one image view and one text view under the root and
 * stores them, with the root, as final fields that are read through the public fields and getRoot.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class IncBtnPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llSavedPaymentMethodList;

  @NonNull
  public final ImageView rb;

  @NonNull
  public final TextView tvCardName;

  private IncBtnPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSavedPaymentMethodList, @NonNull ImageView rb,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.llSavedPaymentMethodList = llSavedPaymentMethodList;
    this.rb = rb;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncBtnPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncBtnPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that parent's layout parameters still apply; addView runs
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_btn_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncBtnPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup and can never be reported missing;
      // a root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout llSavedPaymentMethodList = (LinearLayout) rootView;

      id = R.id.rb;
      ImageView rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      return new IncBtnPaymentMethodBinding((LinearLayout) rootView, llSavedPaymentMethodList, rb,
          tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
