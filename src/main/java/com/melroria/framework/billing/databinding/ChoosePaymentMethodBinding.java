/*
 * Binds the choose_payment_method layout: a RelativeLayout root holding a heading text, a
 * ListView, two LinearLayouts and cancel and ok texts. The inflate overloads create the tree and
 * delegate to bind, which looks up the six children by id in order and throws naming the first
 * absent one. Only when all are found is a binding built, so every field is non-null afterwards.
 * Filling the ListView or handling taps on cancel and ok is left to the code using this binding.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ChoosePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llPaymentMethods;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvChoosePaymentMethod;

  private ChoosePaymentMethodBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ListView listView, @NonNull LinearLayout ll1, @NonNull LinearLayout llPaymentMethods,
      @NonNull TextView ok, @NonNull TextView tvChoosePaymentMethod) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.listView = listView;
    this.ll1 = ll1;
    this.llPaymentMethods = llPaymentMethods;
    this.ok = ok;
    this.tvChoosePaymentMethod = tvChoosePaymentMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; either way, parent is passed so the inflater
    // can supply its layout params to the root.
    View root = inflater.inflate(R.layout.choose_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The id ll_paymentMethods mixes snake and camel case, while the field is named
      // llPaymentMethods, so searching for one name will not find the other.
      id = R.id.ll_paymentMethods;
      LinearLayout llPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethods == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_choose_payment_method;
      TextView tvChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePaymentMethod == null) {
        break missingId;
      }

      return new ChoosePaymentMethodBinding((RelativeLayout) rootView, cancel, listView, ll1,
          llPaymentMethods, ok, tvChoosePaymentMethod);
    }
    // For instance, a layout lacking tv_choose_payment_method reaches here with id still holding
    // that value, giving a message ending in id/tv_choose_payment_method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
