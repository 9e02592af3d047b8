/*
 * Holds typed references to the fifteen views of the fragment_tos_select_address layout. The
 * inflate overloads inflate that layout and hand its root to bind. bind looks up each required
 * child in a fixed order, so the first absent one is the only one reported. The included footer is
 * wrapped in a TosFooterBinding as soon as it is found, before the later lookups. The private
 * constructor runs only when every lookup succeeds, so each public field is final and non-null
 * once the binding exists.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentTosSelectAddressBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditAddress;

  @NonNull
  public final Button btnUseAddress;

  /**
   * A ConstraintLayout found by id, separate from rootView; enteredAddress and suggestedAddress
   * are both looked up below the root.
   */
  @NonNull
  public final ConstraintLayout enteredAddress;

  @NonNull
  public final TextView headerEnteredAddress;

  @NonNull
  public final TextView headerSuggestedAddress;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * rbEnteredAddress and rbSuggestedAddress are separate fields; nothing here links their checked
   * states.
   */
  @NonNull
  public final RadioButton rbEnteredAddress;

  @NonNull
  public final RadioButton rbSuggestedAddress;

  @NonNull
  public final ConstraintLayout suggestedAddress;

  /**
   * Wraps the tos_footer view, so callers reach the footer's children through this nested binding
   * and not through this class.
   */
  @NonNull
  public final TosFooterBinding tosFooter;

  @NonNull
  public final ImageView tosTracker;

  @NonNull
  public final TextView tvEnteredAddressLine1;

  @NonNull
  public final TextView tvEnteredAddressLine2;

  @NonNull
  public final TextView tvSuggestedAddressLine1;

  @NonNull
  public final TextView tvSuggestedAddressLine2;

  private FragmentTosSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditAddress, @NonNull Button btnUseAddress,
      @NonNull ConstraintLayout enteredAddress, @NonNull TextView headerEnteredAddress,
      @NonNull TextView headerSuggestedAddress, @NonNull HeaderView incHeaderView,
      @NonNull RadioButton rbEnteredAddress, @NonNull RadioButton rbSuggestedAddress,
      @NonNull ConstraintLayout suggestedAddress, @NonNull TosFooterBinding tosFooter,
      @NonNull ImageView tosTracker, @NonNull TextView tvEnteredAddressLine1,
      @NonNull TextView tvEnteredAddressLine2, @NonNull TextView tvSuggestedAddressLine1,
      @NonNull TextView tvSuggestedAddressLine2) {
    this.rootView = rootView;
    this.btnEditAddress = btnEditAddress;
    this.btnUseAddress = btnUseAddress;
    this.enteredAddress = enteredAddress;
    this.headerEnteredAddress = headerEnteredAddress;
    this.headerSuggestedAddress = headerSuggestedAddress;
    this.incHeaderView = incHeaderView;
    this.rbEnteredAddress = rbEnteredAddress;
    this.rbSuggestedAddress = rbSuggestedAddress;
    this.suggestedAddress = suggestedAddress;
    this.tosFooter = tosFooter;
    this.tosTracker = tosTracker;
    this.tvEnteredAddressLine1 = tvEnteredAddressLine1;
    this.tvEnteredAddressLine2 = tvEnteredAddressLine2;
    this.tvSuggestedAddressLine1 = tvSuggestedAddressLine1;
    this.tvSuggestedAddressLine2 = tvSuggestedAddressLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached, so its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's root instead of parent; when
    // parent is non-null, it still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tos_select_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosSelectAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_edit_address;
      // findChildViewById returns null when no descendant of rootView has this id; the null check
      // then breaks out with id unchanged.
      Button btnEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.btn_use_address;
      Button btnUseAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAddress == null) {
        break missingId;
      }

      id = R.id.entered_address;
      // This lookup is typed as ConstraintLayout, so the layout must use that class for
      // entered_address, or the assignment fails.
      ConstraintLayout enteredAddress = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddress == null) {
        break missingId;
      }

      id = R.id.header_entered_address;
      TextView headerEnteredAddress = ViewBindings.findChildViewById(rootView, id);
      if (headerEnteredAddress == null) {
        break missingId;
      }

      id = R.id.header_suggested_address;
      TextView headerSuggestedAddress = ViewBindings.findChildViewById(rootView, id);
      if (headerSuggestedAddress == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.rb_entered_address;
      RadioButton rbEnteredAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbEnteredAddress == null) {
        break missingId;
      }

      id = R.id.rb_suggested_address;
      RadioButton rbSuggestedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbSuggestedAddress == null) {
        break missingId;
      }

      id = R.id.suggested_address;
      ConstraintLayout suggestedAddress = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAddress == null) {
        break missingId;
      }

      id = R.id.tos_footer;
      // Looked up as a plain View, because the field holds a binding for the included footer
      // rather than the view itself.
      View tosFooter = ViewBindings.findChildViewById(rootView, id);
      if (tosFooter == null) {
        break missingId;
      }
      // Runs before tos_tracker and the four address line views are checked. A later missing view
      // therefore still throws, even though the footer has already been bound.
      TosFooterBinding binding_tosFooter = TosFooterBinding.bind(tosFooter);

      id = R.id.tos_tracker;
      ImageView tosTracker = ViewBindings.findChildViewById(rootView, id);
      if (tosTracker == null) {
        break missingId;
      }

      id = R.id.tv_entered_address_line1;
      TextView tvEnteredAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_entered_address_line2;
      TextView tvEnteredAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_suggested_address_line1;
      TextView tvSuggestedAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_suggested_address_line2;
      TextView tvSuggestedAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedAddressLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The arguments
      // follow the constructor's parameter order, not lookup order, so binding_tosFooter sits
      // between suggestedAddress and tosTracker.
      return new FragmentTosSelectAddressBinding((ConstraintLayout) rootView, btnEditAddress,
          btnUseAddress, enteredAddress, headerEnteredAddress, headerSuggestedAddress,
          incHeaderView, rbEnteredAddress, rbSuggestedAddress, suggestedAddress, binding_tosFooter,
          tosTracker, tvEnteredAddressLine1, tvEnteredAddressLine2, tvSuggestedAddressLine1,
          tvSuggestedAddressLine2);
    }
    // id names the first absent view in lookup order. For example, if tv_suggested_address_line1
    // and tv_entered_address_line2 are both missing, the message reports tv_entered_address_line2,
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
