/*
 * Holds typed references to the views of the fragment_tos_plan_change_required layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up seven required
 * children by id and throws on the first one that is absent. The private constructor runs only
 * after every lookup succeeds, so each public field is set once and is non-null. The included
 * footer is held as its own TosFooterBinding rather than as a plain View.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentTosPlanChangeRequiredBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallSupport;

  @NonNull
  public final Button btnChatSupport;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Built by TosFooterBinding.bind from the view with id tos_footer, so the footer's children are
   * reached through this binding.
   */
  @NonNull
  public final TosFooterBinding tosFooter;

  @NonNull
  public final StyledTextView tvBusiness;

  @NonNull
  public final TextView tvNewServiceAddressLine1;

  @NonNull
  public final TextView tvNewServiceAddressLine2;

  private FragmentTosPlanChangeRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallSupport, @NonNull Button btnChatSupport,
      @NonNull HeaderView incHeaderView, @NonNull TosFooterBinding tosFooter,
      @NonNull StyledTextView tvBusiness, @NonNull TextView tvNewServiceAddressLine1,
      @NonNull TextView tvNewServiceAddressLine2) {
    this.rootView = rootView;
    this.btnCallSupport = btnCallSupport;
    this.btnChatSupport = btnChatSupport;
    this.incHeaderView = incHeaderView;
    this.tosFooter = tosFooter;
    this.tvBusiness = tvBusiness;
    this.tvNewServiceAddressLine1 = tvNewServiceAddressLine1;
    this.tvNewServiceAddressLine2 = tvNewServiceAddressLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosPlanChangeRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosPlanChangeRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the layout's own root
    // rather than parent, which is the view bind needs; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_tos_plan_change_required, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosPlanChangeRequiredBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_call_support;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // this id.
      Button btnCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupport == null) {
        break missingId;
      }

      id = R.id.btn_chat_support;
      Button btnChatSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnChatSupport == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tos_footer;
      View tosFooter = ViewBindings.findChildViewById(rootView, id);
      if (tosFooter == null) {
        break missingId;
      }
      // The footer is wrapped as soon as it is found, before the remaining ids are checked.
      TosFooterBinding binding_tosFooter = TosFooterBinding.bind(tosFooter);

      id = R.id.tv_business;
      StyledTextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_new_service_address_line1;
      TextView tvNewServiceAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewServiceAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_new_service_address_line2;
      TextView tvNewServiceAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewServiceAddressLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTosPlanChangeRequiredBinding((ConstraintLayout) rootView, btnCallSupport,
          btnChatSupport, incHeaderView, binding_tosFooter, tvBusiness, tvNewServiceAddressLine1,
          tvNewServiceAddressLine2);
    }
    // Reached only through a break, with id still holding the first absent view. For example, if
    // only tv_business is missing, the message names its entry in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
