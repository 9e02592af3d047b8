/*
 * Wraps an error screen layout rooted at a ConstraintLayout. It holds a header, three action
 * buttons, a business text view, a tracker image and a shared footer. Inflating goes through
 * inflate, which calls bind; bind resolves each child by id and fails on the first one that is
 * absent. The footer is wrapped in its own nested binding, so building this binding also runs
 * TosFooterBinding.bind on that part of the tree.
 */
package com.melroria.framework.account.databinding;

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

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentTosBusinessAddressErrorBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The call, chat and new-address buttons each need their own id in the layout, and bind fails if
   * any is missing.
   */
  @NonNull
  public final Button btnCallSupport;

  @NonNull
  public final Button btnChatSupport;

  @NonNull
  public final Button btnEnterNewAddress;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Nested binding for the included footer, built from the footer view during bind.
   */
  @NonNull
  public final TosFooterBinding tosFooter;

  @NonNull
  public final ImageView tosTracker;

  @NonNull
  public final TextView tvBusiness;

  /**
   * Only bind constructs this, once all checks and the footer's nested bind have passed.
   */
  private FragmentTosBusinessAddressErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallSupport, @NonNull Button btnChatSupport,
      @NonNull Button btnEnterNewAddress, @NonNull HeaderView incHeaderView,
      @NonNull TosFooterBinding tosFooter, @NonNull ImageView tosTracker,
      @NonNull TextView tvBusiness) {
    this.rootView = rootView;
    this.btnCallSupport = btnCallSupport;
    this.btnChatSupport = btnChatSupport;
    this.btnEnterNewAddress = btnEnterNewAddress;
    this.incHeaderView = incHeaderView;
    this.tosFooter = tosFooter;
    this.tosTracker = tosTracker;
    this.tvBusiness = tvBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosBusinessAddressErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosBusinessAddressErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the caller's flag decides attaching explicitly, while a parent
    // still informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tos_business_address_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosBusinessAddressErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from any lookup jumps past the return to the throw below, carrying the id of
    // that view.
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

      id = R.id.btn_enter_new_address;
      Button btnEnterNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterNewAddress == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tos_footer;
      // Only the footer's existence is checked here; its inner views are resolved by the nested
      // bind on the next line.
      View tosFooter = ViewBindings.findChildViewById(rootView, id);
      if (tosFooter == null) {
        break missingId;
      }
      // Because this runs mid-sequence, a footer failure surfaces before tos_tracker and
      // tv_business are checked.
      TosFooterBinding binding_tosFooter = TosFooterBinding.bind(tosFooter);

      id = R.id.tos_tracker;
      ImageView tosTracker = ViewBindings.findChildViewById(rootView, id);
      if (tosTracker == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the footer argument is the nested binding built above.
      return new FragmentTosBusinessAddressErrorBinding((ConstraintLayout) rootView, btnCallSupport,
          btnChatSupport, btnEnterNewAddress, incHeaderView, binding_tosFooter, tosTracker,
          tvBusiness);
    }
    // Resolves the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
