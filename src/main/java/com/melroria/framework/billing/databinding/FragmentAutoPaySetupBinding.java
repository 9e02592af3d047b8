/*
 * Builds a holder of typed, non-null references to the views of the fragment_auto_pay_setup
 * layout, so callers skip repeated id lookups and casts. The inflate overloads create the view
 * tree without attaching it, add it to the parent by hand when asked, and pass the root to bind.
 * bind checks the fourteen required children by id in a fixed order and stops at the first one it
 * cannot find. In that case it throws a NullPointerException naming that id; otherwise it builds
 * the holder through the private constructor. All fields are final and set once, so an instance
 * never changes which views it refers to.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentAutoPaySetupBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView body;

  @NonNull
  public final LinearLayout btnAddNewBankAcc;

  @NonNull
  public final LinearLayout btnAddNewCc;

  @NonNull
  public final Button btnEditPaymentMethod;

  @NonNull
  public final Button btnUpdatePaymentMethod;

  @NonNull
  public final Button continueBttn;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child by
   * id.
   */
  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final LinearLayout llPaymentMethod2;

  @NonNull
  public final TextView titlePaymentMethods;

  @NonNull
  public final TextView tvAutopayEnrolledLabel;

  @NonNull
  public final StyledTextView tvCancelAutopayMsg;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoStored;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup has returned non-null.
   */
  private FragmentAutoPaySetupBinding(@NonNull LinearLayout rootView, @NonNull ScrollView body,
      @NonNull LinearLayout btnAddNewBankAcc, @NonNull LinearLayout btnAddNewCc,
      @NonNull Button btnEditPaymentMethod, @NonNull Button btnUpdatePaymentMethod,
      @NonNull Button continueBttn, @NonNull LinearLayout fragmentRoot,
      @NonNull HeaderView incCloseHeader, @NonNull LinearLayout llPaymentMethod2,
      @NonNull TextView titlePaymentMethods, @NonNull TextView tvAutopayEnrolledLabel,
      @NonNull StyledTextView tvCancelAutopayMsg, @NonNull TextView tvExpDate,
      @NonNull TextView tvName, @NonNull TextView tvNoStored) {
    this.rootView = rootView;
    this.body = body;
    this.btnAddNewBankAcc = btnAddNewBankAcc;
    this.btnAddNewCc = btnAddNewCc;
    this.btnEditPaymentMethod = btnEditPaymentMethod;
    this.btnUpdatePaymentMethod = btnUpdatePaymentMethod;
    this.continueBttn = continueBttn;
    this.fragmentRoot = fragmentRoot;
    this.incCloseHeader = incCloseHeader;
    this.llPaymentMethod2 = llPaymentMethod2;
    this.titlePaymentMethods = titlePaymentMethods;
    this.tvAutopayEnrolledLabel = tvAutopayEnrolledLabel;
    this.tvCancelAutopayMsg = tvCancelAutopayMsg;
    this.tvExpDate = tvExpDate;
    this.tvName = tvName;
    this.tvNoStored = tvNoStored;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPaySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes have no container to resolve against,
    // and nothing is attached; the caller adds getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // expects; a non-null parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_auto_pay_setup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPaySetupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // absent, which the code after the block reports.
    int id;
    // Each null result breaks out of this labeled block; only when every lookup succeeds does the
    // return inside run, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.body;
      // Returns null when no view with this id exists under rootView; the generic result is cast
      // on assignment, so a view of another class carrying this id throws ClassCastException
      // instead.
      ScrollView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_add_new_bank_acc;
      LinearLayout btnAddNewBankAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewBankAcc == null) {
        break missingId;
      }

      id = R.id.btn_add_new_cc;
      LinearLayout btnAddNewCc = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCc == null) {
        break missingId;
      }

      id = R.id.btn_edit_payment_method;
      Button btnEditPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_update_payment_method;
      Button btnUpdatePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePaymentMethod == null) {
        break missingId;
      }

      id = R.id.continue_bttn;
      Button continueBttn = ViewBindings.findChildViewById(rootView, id);
      if (continueBttn == null) {
        break missingId;
      }

      // No lookup happens here; if the root is not a LinearLayout, a ClassCastException is thrown
      // at this point, after the six earlier checks have passed.
      LinearLayout fragmentRoot = (LinearLayout) rootView;

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.ll_payment_method2;
      LinearLayout llPaymentMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod2 == null) {
        break missingId;
      }

      id = R.id.title_payment_methods;
      TextView titlePaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_autopay_enrolled_label;
      TextView tvAutopayEnrolledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayEnrolledLabel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_autopay_msg;
      StyledTextView tvCancelAutopayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAutopayMsg == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_stored;
      TextView tvNoStored = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStored == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, so with both tv_name and tv_no_stored
      // absent, the error names tv_name.
      return new FragmentAutoPaySetupBinding((LinearLayout) rootView, body, btnAddNewBankAcc,
          btnAddNewCc, btnEditPaymentMethod, btnUpdatePaymentMethod, continueBttn, fragmentRoot,
          incCloseHeader, llPaymentMethod2, titlePaymentMethods, tvAutopayEnrolledLabel,
          tvCancelAutopayMsg, tvExpDate, tvName, tvNoStored);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like ":id/tv_exp_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
