/*
 * Binds the pref_checkbox_end layout, a RelativeLayout root whose only bound child is wrapped in a
 * RadioGroupMarketingPrefsBinding. bind finds that child by id, passes it to the nested binding's
 * bind and wraps the result. If the child is missing, bind throws a NullPointerException naming
 * monthly_bill_layout.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class PrefCheckboxEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so that child's own views are reached through this field rather than by
   * lookups in this class.
   */
  @NonNull
  public final RadioGroupMarketingPrefsBinding monthlyBillLayout;

  private PrefCheckboxEndBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroupMarketingPrefsBinding monthlyBillLayout) {
    this.rootView = rootView;
    this.monthlyBillLayout = monthlyBillLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefCheckboxEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefCheckboxEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pref_checkbox_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefCheckboxEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.monthly_bill_layout;
      // Found as a plain View because its typed wrapper comes from
      // RadioGroupMarketingPrefsBinding.bind below, which binds that subtree.
      View monthlyBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBillLayout == null) {
        break missingId;
      }
      RadioGroupMarketingPrefsBinding binding_monthlyBillLayout = RadioGroupMarketingPrefsBinding.bind(monthlyBillLayout);

      // Requires a RelativeLayout root; a different root type throws ClassCastException.
      return new PrefCheckboxEndBinding((RelativeLayout) rootView, binding_monthlyBillLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
