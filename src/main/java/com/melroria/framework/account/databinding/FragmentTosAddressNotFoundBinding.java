/*
 * Holds typed references into a layout rooted at a ConstraintLayout that offers two radio choices,
 * a continue button, a header, address and business text, and a shared footer. The inflate
 * overloads inflate that layout and pass the result to bind. bind checks each required id in turn
 * and builds the binding only if all of them are present. The footer is kept as its own nested
 * TosFooterBinding rather than as a plain view, so callers reach its children through that object.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentTosAddressNotFoundBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; all the fields below are children of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * The two radio buttons and the two ConstraintLayout containers further down are independent
   * lookups, so each pair must exist under its own id.
   */
  @NonNull
  public final RadioButton rbThisIsCorrect;

  @NonNull
  public final RadioButton rbThisIsNotCorrect;

  @NonNull
  public final LinearLayout sectionPlanError;

  @NonNull
  public final ConstraintLayout thisIsCorrect;

  @NonNull
  public final ConstraintLayout thisIsNotCorrect;

  @NonNull
  public final TextView titleRadio1;

  /**
   * The footer is typed as a nested binding, not a View. Its children are resolved by
   * TosFooterBinding.bind, while this class only checks that the footer view itself exists.
   */
  @NonNull
  public final TosFooterBinding tosFooter;

  @NonNull
  public final ImageView tosTracker;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvNewServiceAddressLine2;

  /**
   * Reached only from bind once every lookup, including the footer's nested bind, has returned.
   */
  private FragmentTosAddressNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull HeaderView incHeaderView,
      @NonNull RadioButton rbThisIsCorrect, @NonNull RadioButton rbThisIsNotCorrect,
      @NonNull LinearLayout sectionPlanError, @NonNull ConstraintLayout thisIsCorrect,
      @NonNull ConstraintLayout thisIsNotCorrect, @NonNull TextView titleRadio1,
      @NonNull TosFooterBinding tosFooter, @NonNull ImageView tosTracker, @NonNull TextView tvAddress,
      @NonNull TextView tvBusiness, @NonNull TextView tvNewServiceAddressLine2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.incHeaderView = incHeaderView;
    this.rbThisIsCorrect = rbThisIsCorrect;
    this.rbThisIsNotCorrect = rbThisIsNotCorrect;
    this.sectionPlanError = sectionPlanError;
    this.thisIsCorrect = thisIsCorrect;
    this.thisIsNotCorrect = thisIsNotCorrect;
    this.titleRadio1 = titleRadio1;
    this.tosFooter = tosFooter;
    this.tosTracker = tosTracker;
    this.tvAddress = tvAddress;
    this.tvBusiness = tvBusiness;
    this.tvNewServiceAddressLine2 = tvNewServiceAddressLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosAddressNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosAddressNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time; attaching, when asked for,
    // happens in the next step rather than inside the inflater.
    View root = inflater.inflate(R.layout.fragment_tos_address_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosAddressNotFoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks to the code after this block, where id still holds the failing view.
    // For example, if rb_this_is_correct is missing, the check for incHeaderView has already
    // passed and the exception names rb_this_is_correct.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.rb_this_is_correct;
      RadioButton rbThisIsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (rbThisIsCorrect == null) {
        break missingId;
      }

      id = R.id.rb_this_is_not_correct;
      RadioButton rbThisIsNotCorrect = ViewBindings.findChildViewById(rootView, id);
      if (rbThisIsNotCorrect == null) {
        break missingId;
      }

      id = R.id.section_plan_error;
      LinearLayout sectionPlanError = ViewBindings.findChildViewById(rootView, id);
      if (sectionPlanError == null) {
        break missingId;
      }

      id = R.id.this_is_correct;
      ConstraintLayout thisIsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (thisIsCorrect == null) {
        break missingId;
      }

      id = R.id.this_is_not_correct;
      ConstraintLayout thisIsNotCorrect = ViewBindings.findChildViewById(rootView, id);
      if (thisIsNotCorrect == null) {
        break missingId;
      }

      id = R.id.title_radio_1;
      TextView titleRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (titleRadio1 == null) {
        break missingId;
      }

      id = R.id.tos_footer;
      // Looked up as a plain View, because the footer's concrete type is left for its own binding
      // to handle.
      View tosFooter = ViewBindings.findChildViewById(rootView, id);
      if (tosFooter == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a footer problem is raised here even
      // if tos_tracker or a later view is also absent.
      TosFooterBinding binding_tosFooter = TosFooterBinding.bind(tosFooter);

      id = R.id.tos_tracker;
      ImageView tosTracker = ViewBindings.findChildViewById(rootView, id);
      if (tosTracker == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_new_service_address_line2;
      TextView tvNewServiceAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewServiceAddressLine2 == null) {
        break missingId;
      }

      // Passes the nested footer binding, not the raw footer view, into the constructor. The cast
      // requires the layout root to be a ConstraintLayout.
      return new FragmentTosAddressNotFoundBinding((ConstraintLayout) rootView, btnContinue,
          incHeaderView, rbThisIsCorrect, rbThisIsNotCorrect, sectionPlanError, thisIsCorrect,
          thisIsNotCorrect, titleRadio1, binding_tosFooter, tosTracker, tvAddress, tvBusiness,
          tvNewServiceAddressLine2);
    }
    // Converts the last attempted id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
