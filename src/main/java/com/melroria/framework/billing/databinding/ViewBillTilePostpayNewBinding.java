/*
 * Binds the view_bill_tile_postpay_new layout, a LinearLayout root with an auto-pay title and a
 * new-customer section. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and call bind, which requires both children and throws naming the first one
 * absent.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ViewBillTilePostpayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoPayTitle;

  @NonNull
  public final RelativeLayout newCustomerSection;

  private ViewBillTilePostpayNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoPayTitle, @NonNull RelativeLayout newCustomerSection) {
    this.rootView = rootView;
    this.autoPayTitle = autoPayTitle;
    this.newCustomerSection = newCustomerSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTilePostpayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTilePostpayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.view_bill_tile_postpay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTilePostpayNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.autoPayTitle;
      TextView autoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPayTitle == null) {
        break missingId;
      }

      id = R.id.newCustomerSection;
      RelativeLayout newCustomerSection = ViewBindings.findChildViewById(rootView, id);
      if (newCustomerSection == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast, not looked up, and must be a
      // LinearLayout or this throws ClassCastException.
      return new ViewBillTilePostpayNewBinding((LinearLayout) rootView, autoPayTitle,
          newCustomerSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
