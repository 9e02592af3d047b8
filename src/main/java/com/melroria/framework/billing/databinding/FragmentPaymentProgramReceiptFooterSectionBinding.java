/*
 * Binds a footer section whose views are inflated straight into a parent the caller supplies.
 * inflate adds the layout's views to that parent and then binds the parent itself, so the parent
 * becomes the binding's root. bind looks up the two required children and builds the binding only
 * if both are found; otherwise it throws an exception naming the missing ID.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class FragmentPaymentProgramReceiptFooterSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final View dividerBottom;

  private FragmentPaymentProgramReceiptFooterSectionBinding(@NonNull View rootView,
      @NonNull Button btnCancel, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProgramReceiptFooterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Although the parameter is annotated NonNull, it is still checked, so a null parent fails
    // immediately with the message "parent" rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the two-argument inflate gets a non-null parent, it attaches the layout's views to
    // parent.
    inflater.inflate(R.layout.fragment_payment_program_receipt_footer_section, parent);
    // parent, not a new root, is bound, so getRoot returns parent and the lookups search all of
    // its descendants, including views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static FragmentPaymentProgramReceiptFooterSectionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      return new FragmentPaymentProgramReceiptFooterSectionBinding(rootView, btnCancel,
          dividerBottom);
    }
    // Reached only via break. If btn_cancel is missing, id still holds btn_cancel and
    // divider_bottom is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
