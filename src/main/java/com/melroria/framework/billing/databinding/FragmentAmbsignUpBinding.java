/*
 * Gives typed access to the views of the fragment_ambsign_up layout, so calling code needs no id
 * lookups of its own. Both inflate methods build the view tree and then hand its root to bind, and
 * a caller that already has an inflated root can call bind directly. bind looks up twenty-four
 * child views by id in a fixed order. It stops at the first one that is absent and throws an
 * exception naming that id. Only when every view is found does it call the private constructor,
 * which stores each reference once in a final field.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class FragmentAmbsignUpBinding implements ViewBinding {
  /**
   * Top LinearLayout of the inflated layout, returned by getRoot; bind gets it by cast rather than
   * by id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set only through the private constructor, which bind reaches after
   * every lookup has returned non-null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final TextView ambConfirmationAccountAddressLine1;

  @NonNull
  public final TextView ambConfirmationAccountAddressLine2;

  @NonNull
  public final TextView ambConfirmationAccountName;

  @NonNull
  public final TextView ambConfirmationAccountNumber;

  @NonNull
  public final Button ambSignup;

  @NonNull
  public final ScrollView body;

  @NonNull
  public final CheckBox cbAuthorizeAMB;

  @NonNull
  public final View cbSeparator;

  @NonNull
  public final LinearLayout imgCalcAMBInfo;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout llAmbHistory;

  @NonNull
  public final LinearLayout llBillHistory;

  @NonNull
  public final LinearLayout signupConfirmationInfo;

  /**
   * Declared as StyledTextView, so the view under tv_amb_avg must be that class or a subclass;
   * findChildViewById is generic, so a mismatched type surfaces as a ClassCastException at the
   * assignment in bind, not as the missing-view exception.
   */
  @NonNull
  public final StyledTextView tvAmbAvg;

  @NonNull
  public final TextView tvAmbAvgVal;

  @NonNull
  public final TextView tvAmbBillHistoryActualBill;

  @NonNull
  public final TextView tvAmbBillHistoryAverageBill;

  @NonNull
  public final TextView tvAmbBillHistoryBillDate;

  @NonNull
  public final TextView tvAmbBodytext;

  @NonNull
  public final TextView tvAmbTitle;

  @NonNull
  public final TextView tvAuthorizeAMB;

  @NonNull
  public final TextView tvBillHistoryDesc;

  @NonNull
  public final TextView tvBillHistoryTitle;

  @NonNull
  public final TextView tvCalcAMBInfo;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share the TextView type,
   * so a swapped argument in bind's call would still compile; the call order has to match this
   * list exactly.
   */
  private FragmentAmbsignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ambConfirmationAccountAddressLine1,
      @NonNull TextView ambConfirmationAccountAddressLine2,
      @NonNull TextView ambConfirmationAccountName, @NonNull TextView ambConfirmationAccountNumber,
      @NonNull Button ambSignup, @NonNull ScrollView body, @NonNull CheckBox cbAuthorizeAMB,
      @NonNull View cbSeparator, @NonNull LinearLayout imgCalcAMBInfo,
      @NonNull HeaderView incHeaderView, @NonNull LinearLayout llAmbHistory,
      @NonNull LinearLayout llBillHistory, @NonNull LinearLayout signupConfirmationInfo,
      @NonNull StyledTextView tvAmbAvg, @NonNull TextView tvAmbAvgVal,
      @NonNull TextView tvAmbBillHistoryActualBill,
      @NonNull TextView tvAmbBillHistoryAverageBill, @NonNull TextView tvAmbBillHistoryBillDate,
      @NonNull TextView tvAmbBodytext, @NonNull TextView tvAmbTitle,
      @NonNull TextView tvAuthorizeAMB, @NonNull TextView tvBillHistoryDesc,
      @NonNull TextView tvBillHistoryTitle, @NonNull TextView tvCalcAMBInfo) {
    this.rootView = rootView;
    this.ambConfirmationAccountAddressLine1 = ambConfirmationAccountAddressLine1;
    this.ambConfirmationAccountAddressLine2 = ambConfirmationAccountAddressLine2;
    this.ambConfirmationAccountName = ambConfirmationAccountName;
    this.ambConfirmationAccountNumber = ambConfirmationAccountNumber;
    this.ambSignup = ambSignup;
    this.body = body;
    this.cbAuthorizeAMB = cbAuthorizeAMB;
    this.cbSeparator = cbSeparator;
    this.imgCalcAMBInfo = imgCalcAMBInfo;
    this.incHeaderView = incHeaderView;
    this.llAmbHistory = llAmbHistory;
    this.llBillHistory = llBillHistory;
    this.signupConfirmationInfo = signupConfirmationInfo;
    this.tvAmbAvg = tvAmbAvg;
    this.tvAmbAvgVal = tvAmbAvgVal;
    this.tvAmbBillHistoryActualBill = tvAmbBillHistoryActualBill;
    this.tvAmbBillHistoryAverageBill = tvAmbBillHistoryAverageBill;
    this.tvAmbBillHistoryBillDate = tvAmbBillHistoryBillDate;
    this.tvAmbBodytext = tvAmbBodytext;
    this.tvAmbTitle = tvAmbTitle;
    this.tvAuthorizeAMB = tvAuthorizeAMB;
    this.tvBillHistoryDesc = tvBillHistoryDesc;
    this.tvBillHistoryTitle = tvBillHistoryTitle;
    this.tvCalcAMBInfo = tvCalcAMBInfo;
  }

  /**
   * Returns the same object bind received, so callers can hand it to a fragment or activity as its
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentAmbsignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentAmbsignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. The parent is still passed so the root gets layout
    // parameters that match it.
    View root = inflater.inflate(R.layout.fragment_ambsign_up, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as letting the inflater attach,
      // but keeps the returned view equal to the layout root.
      parent.addView(root);
    }
    // Any absent view makes bind throw, so a layout that lacks one of the ids fails here and no
    // partial binding is returned.
    return bind(root);
  }

  /**
   * Binds to a root that is already inflated. rootView must be a LinearLayout, or the cast before
   * construction throws ClassCastException; it must contain all twenty-four ids, or the method
   * throws.
   */
  @NonNull
  public static FragmentAmbsignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every break jumps to the code after this block. A normal finish returns from inside it, so
    // that code runs only when a lookup failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found; the lookups run in the same order as the constructor's parameters.
      id = R.id.amb_confirmation_account_address_line1;
      TextView ambConfirmationAccountAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ambConfirmationAccountAddressLine1 == null) {
        break missingId;
      }

      id = R.id.amb_confirmation_account_address_line2;
      TextView ambConfirmationAccountAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ambConfirmationAccountAddressLine2 == null) {
        break missingId;
      }

      id = R.id.amb_confirmation_account_name;
      TextView ambConfirmationAccountName = ViewBindings.findChildViewById(rootView, id);
      if (ambConfirmationAccountName == null) {
        break missingId;
      }

      id = R.id.amb_confirmation_account_number;
      TextView ambConfirmationAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (ambConfirmationAccountNumber == null) {
        break missingId;
      }

      id = R.id.amb_signup;
      Button ambSignup = ViewBindings.findChildViewById(rootView, id);
      if (ambSignup == null) {
        break missingId;
      }

      id = R.id.body;
      ScrollView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cb_authorizeAMB;
      CheckBox cbAuthorizeAMB = ViewBindings.findChildViewById(rootView, id);
      if (cbAuthorizeAMB == null) {
        break missingId;
      }

      id = R.id.cb_separator;
      View cbSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cbSeparator == null) {
        break missingId;
      }

      id = R.id.img_calcAMBInfo;
      LinearLayout imgCalcAMBInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgCalcAMBInfo == null) {
        break missingId;
      }

      // Looked up as a HeaderView; as with the other typed fields, a view of another class under
      // this id fails with ClassCastException, not the missing-view message.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_amb_history;
      LinearLayout llAmbHistory = ViewBindings.findChildViewById(rootView, id);
      if (llAmbHistory == null) {
        break missingId;
      }

      id = R.id.ll_billHistory;
      LinearLayout llBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (llBillHistory == null) {
        break missingId;
      }

      id = R.id.signupConfirmationInfo;
      LinearLayout signupConfirmationInfo = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirmationInfo == null) {
        break missingId;
      }

      id = R.id.tv_amb_avg;
      StyledTextView tvAmbAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbAvg == null) {
        break missingId;
      }

      id = R.id.tv_amb_avg_val;
      TextView tvAmbAvgVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbAvgVal == null) {
        break missingId;
      }

      id = R.id.tv_amb_billHistoryActualBill;
      TextView tvAmbBillHistoryActualBill = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBillHistoryActualBill == null) {
        break missingId;
      }

      id = R.id.tv_amb_billHistoryAverageBill;
      TextView tvAmbBillHistoryAverageBill = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBillHistoryAverageBill == null) {
        break missingId;
      }

      id = R.id.tv_amb_billHistoryBillDate;
      TextView tvAmbBillHistoryBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBillHistoryBillDate == null) {
        break missingId;
      }

      id = R.id.tv_amb_bodytext;
      TextView tvAmbBodytext = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext == null) {
        break missingId;
      }

      id = R.id.tv_amb_title;
      TextView tvAmbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbTitle == null) {
        break missingId;
      }

      id = R.id.tv_authorizeAMB;
      TextView tvAuthorizeAMB = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeAMB == null) {
        break missingId;
      }

      id = R.id.tv_billHistoryDesc;
      TextView tvBillHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_billHistoryTitle;
      TextView tvBillHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_calcAMBInfo;
      TextView tvCalcAMBInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcAMBInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root is cast here, so a
      // non-LinearLayout root fails only after every child was found.
      return new FragmentAmbsignUpBinding((LinearLayout) rootView,
          ambConfirmationAccountAddressLine1, ambConfirmationAccountAddressLine2,
          ambConfirmationAccountName, ambConfirmationAccountNumber, ambSignup, body, cbAuthorizeAMB,
          cbSeparator, imgCalcAMBInfo, incHeaderView, llAmbHistory, llBillHistory,
          signupConfirmationInfo, tvAmbAvg, tvAmbAvgVal, tvAmbBillHistoryActualBill,
          tvAmbBillHistoryAverageBill, tvAmbBillHistoryBillDate, tvAmbBodytext, tvAmbTitle,
          tvAuthorizeAMB, tvBillHistoryDesc, tvBillHistoryTitle, tvCalcAMBInfo);
    }
    // Turns the failing id into its full resource name. For example, if the first four views exist
    // but amb_signup does not, id still holds R.id.amb_signup and the name comes back in
    // package:id/amb_signup form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message says which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
