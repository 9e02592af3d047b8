/*
 * Binds the fragment_tos_out_of_service_area layout to typed fields. Those fields are two support
 * buttons, a HeaderView, three TextViews and a nested TosFooterBinding. inflate expands the layout
 * and passes its root to bind. bind resolves seven ids in order and fails with a
 * NullPointerException naming the first absent one. Unlike the other lookups, the footer view is
 * wrapped in its own binding as soon as it is found.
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

public final class FragmentTosOutOfServiceAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallSupport;

  @NonNull
  public final Button btnChatSupport;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Exposed as a binding, so callers reach the footer's inner views through this object rather
   * than searching the included layout themselves.
   */
  @NonNull
  public final TosFooterBinding tosFooter;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvNewServiceAddressLine1;

  @NonNull
  public final TextView tvNewServiceAddressLine2;

  /**
   * Private constructor; bind supplies every argument only after its lookup has succeeded.
   */
  private FragmentTosOutOfServiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallSupport, @NonNull Button btnChatSupport,
      @NonNull HeaderView incHeaderView, @NonNull TosFooterBinding tosFooter,
      @NonNull TextView tvBusiness, @NonNull TextView tvNewServiceAddressLine1,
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
  public static FragmentTosOutOfServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosOutOfServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root, which bind requires.
    // Attachment, if requested, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_tos_out_of_service_area, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosOutOfServiceAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its id before searching, so on a break id identifies the view that was
    // not found. Because the lookups stop at the first miss, at most one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.btn_call_support;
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
      // The footer binding is built before tv_business and the address lines are checked. If one
      // of those is then missing, this binding is discarded when the method throws.
      TosFooterBinding binding_tosFooter = TosFooterBinding.bind(tosFooter);

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentTosOutOfServiceAreaBinding((ConstraintLayout) rootView, btnCallSupport,
          btnChatSupport, incHeaderView, binding_tosFooter, tvBusiness, tvNewServiceAddressLine1,
          tvNewServiceAddressLine2);
    }
    // Only a break reaches here. The NullPointerException message carries the resource name of the
    // id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
