/*
 * Gives typed access to the views of the fragment_auto_pay_pre_pay_details layout. The inflate
 * methods build the tree and pass its root to bind, or callers may call bind with a root they
 * already have. bind looks up seventeen child views by id in order and throws on the first one
 * that is absent. It takes one more reference, fragmentRoot, straight from the root by cast. Once
 * all are present it calls the private constructor, which stores each reference in a final field.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentAutoPayPrePayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnThresholdContinue;

  @NonNull
  public final EditText etOtherAmount;

  /**
   * The same object as rootView and getRoot(); bind fills it by casting the root, not by id
   * lookup, so it needs no matching child id.
   */
  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final LinearLayout ll2Weeks;

  @NonNull
  public final LinearLayout ll4Weeks;

  @NonNull
  public final LinearLayout llOtherAmount;

  @NonNull
  public final LinearLayout llayoutOtherAmount;

  @NonNull
  public final TextView otherAmountValue;

  @NonNull
  public final RadioButton rb2Weeks;

  @NonNull
  public final RadioButton rb4Weeks;

  @NonNull
  public final RadioButton rbOtherAmount;

  @NonNull
  public final Spinner spnAutopayThresholdSet;

  @NonNull
  public final TextView tv2Weeks;

  @NonNull
  public final TextView tv2WeeksAmount;

  @NonNull
  public final TextView tv4Weeks;

  @NonNull
  public final TextView tv4WeeksAmount;

  @NonNull
  public final TextView tvActionMyAccount;

  /**
   * Private, so instances come only from bind. Parameters of the same type, such as the three
   * RadioButtons and five TextViews, must keep the order used in bind's call, because a swap would
   * compile.
   */
  private FragmentAutoPayPrePayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnThresholdContinue, @NonNull EditText etOtherAmount,
      @NonNull LinearLayout fragmentRoot, @NonNull HeaderView incCloseHeader,
      @NonNull LinearLayout ll2Weeks, @NonNull LinearLayout ll4Weeks,
      @NonNull LinearLayout llOtherAmount, @NonNull LinearLayout llayoutOtherAmount,
      @NonNull TextView otherAmountValue, @NonNull RadioButton rb2Weeks,
      @NonNull RadioButton rb4Weeks, @NonNull RadioButton rbOtherAmount,
      @NonNull Spinner spnAutopayThresholdSet, @NonNull TextView tv2Weeks,
      @NonNull TextView tv2WeeksAmount, @NonNull TextView tv4Weeks,
      @NonNull TextView tv4WeeksAmount, @NonNull TextView tvActionMyAccount) {
    this.rootView = rootView;
    this.btnThresholdContinue = btnThresholdContinue;
    this.etOtherAmount = etOtherAmount;
    this.fragmentRoot = fragmentRoot;
    this.incCloseHeader = incCloseHeader;
    this.ll2Weeks = ll2Weeks;
    this.ll4Weeks = ll4Weeks;
    this.llOtherAmount = llOtherAmount;
    this.llayoutOtherAmount = llayoutOtherAmount;
    this.otherAmountValue = otherAmountValue;
    this.rb2Weeks = rb2Weeks;
    this.rb4Weeks = rb4Weeks;
    this.rbOtherAmount = rbOtherAmount;
    this.spnAutopayThresholdSet = spnAutopayThresholdSet;
    this.tv2Weeks = tv2Weeks;
    this.tv2WeeksAmount = tv2WeeksAmount;
    this.tv4Weeks = tv4Weeks;
    this.tv4WeeksAmount = tv4WeeksAmount;
    this.tvActionMyAccount = tvActionMyAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPayPrePayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPayPrePayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent. The
    // parent is still passed so the root's layout parameters suit it.
    View root = inflater.inflate(R.layout.fragment_auto_pay_pre_pay_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPayPrePayDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Any failed lookup breaks out with id set to the view that was absent; a full pass returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so that it names the view that was absent once a break leaves
      // the block.
      id = R.id.btn_threshold_continue;
      Button btnThresholdContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnThresholdContinue == null) {
        break missingId;
      }

      id = R.id.et_other_amount;
      EditText etOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOtherAmount == null) {
        break missingId;
      }

      // Taken by cast, not lookup: it consumes no id, and a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout fragmentRoot = (LinearLayout) rootView;

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.ll_2_weeks;
      LinearLayout ll2Weeks = ViewBindings.findChildViewById(rootView, id);
      if (ll2Weeks == null) {
        break missingId;
      }

      id = R.id.ll_4_weeks;
      LinearLayout ll4Weeks = ViewBindings.findChildViewById(rootView, id);
      if (ll4Weeks == null) {
        break missingId;
      }

      id = R.id.ll_other_amount;
      LinearLayout llOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (llOtherAmount == null) {
        break missingId;
      }

      id = R.id.llayout_other_amount;
      LinearLayout llayoutOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (llayoutOtherAmount == null) {
        break missingId;
      }

      id = R.id.other_amount_value;
      TextView otherAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountValue == null) {
        break missingId;
      }

      id = R.id.rb_2_weeks;
      RadioButton rb2Weeks = ViewBindings.findChildViewById(rootView, id);
      if (rb2Weeks == null) {
        break missingId;
      }

      id = R.id.rb_4_weeks;
      RadioButton rb4Weeks = ViewBindings.findChildViewById(rootView, id);
      if (rb4Weeks == null) {
        break missingId;
      }

      id = R.id.rb_other_amount;
      RadioButton rbOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherAmount == null) {
        break missingId;
      }

      id = R.id.spn_autopay_threshold_set;
      Spinner spnAutopayThresholdSet = ViewBindings.findChildViewById(rootView, id);
      if (spnAutopayThresholdSet == null) {
        break missingId;
      }

      id = R.id.tv_2_weeks;
      TextView tv2Weeks = ViewBindings.findChildViewById(rootView, id);
      if (tv2Weeks == null) {
        break missingId;
      }

      id = R.id.tv_2_weeks_amount;
      TextView tv2WeeksAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv2WeeksAmount == null) {
        break missingId;
      }

      id = R.id.tv_4_weeks;
      TextView tv4Weeks = ViewBindings.findChildViewById(rootView, id);
      if (tv4Weeks == null) {
        break missingId;
      }

      id = R.id.tv_4_weeks_amount;
      TextView tv4WeeksAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv4WeeksAmount == null) {
        break missingId;
      }

      id = R.id.tv_action_my_account;
      TextView tvActionMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMyAccount == null) {
        break missingId;
      }

      // rootView is cast again here and passed together with fragmentRoot, so the binding holds
      // the same root object twice.
      return new FragmentAutoPayPrePayDetailsBinding((LinearLayout) rootView, btnThresholdContinue,
          etOtherAmount, fragmentRoot, incCloseHeader, ll2Weeks, ll4Weeks, llOtherAmount,
          llayoutOtherAmount, otherAmountValue, rb2Weeks, rb4Weeks, rbOtherAmount,
          spnAutopayThresholdSet, tv2Weeks, tv2WeeksAmount, tv4Weeks, tv4WeeksAmount,
          tvActionMyAccount);
    }
    // Turns the failing id into its package:id/name form; if et_other_amount is absent, for
    // example, the message ends in id/et_other_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
