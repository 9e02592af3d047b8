/*
 * Gives typed, non-null access to the views of the fragment_auto_pay_submit layout, which has a
 * RelativeLayout as its root. Callers get an instance from one of the inflate overloads or from
 * bind. The inflate overloads inflate the layout without attaching it, optionally add the result
 * to a parent, then delegate to bind. bind checks twenty-four children by id in one pass. The
 * first absent one aborts with a NullPointerException carrying its resource name; otherwise a
 * single constructor call stores all the views. The fragmentRoot field and getRoot point at the
 * same root object.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentAutoPaySubmitBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it must be a RelativeLayout, since bind casts the view it is
   * given without checking its type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView body;

  @NonNull
  public final Button btnFinishAutopaySetup;

  /**
   * Found by id like the others; bind requires it to exist but does not read or change its checked
   * state.
   */
  @NonNull
  public final CheckBox cbAutopayAuthorization;

  /**
   * Holds the root itself, so it is the same object that getRoot returns and it is not found by
   * id.
   */
  @NonNull
  public final RelativeLayout fragmentRoot;

  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final LinearLayout llConfirmSubType;

  @NonNull
  public final LinearLayout llPrepayThresholdDetails;

  /**
   * The header and value fields below follow the same rule as every field: bind fails if any of
   * them is absent from the layout, even ones a screen may keep hidden.
   */
  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvAuthorizationError;

  @NonNull
  public final TextView tvAutopayReloadHeader;

  @NonNull
  public final TextView tvAutopayReloadValue;

  @NonNull
  public final TextView tvAutopayThresholdValue;

  @NonNull
  public final TextView tvConfirmType;

  @NonNull
  public final TextView tvHeaderFive;

  @NonNull
  public final TextView tvHeaderFour;

  @NonNull
  public final TextView tvHeaderOne;

  @NonNull
  public final TextView tvHeaderThree;

  @NonNull
  public final TextView tvHeaderTwo;

  @NonNull
  public final StyledTextView tvOptionsPdf;

  @NonNull
  public final StyledTextView tvPrivacyStatement;

  @NonNull
  public final TextView tvValueFive;

  @NonNull
  public final TextView tvValueFour;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueThree;

  @NonNull
  public final TextView tvValueTwo;

  /**
   * Takes the root plus twenty-five views; parameter order must match the argument list in bind
   * exactly, because many neighbouring parameters share the TextView type and a swap would still
   * compile.
   */
  private FragmentAutoPaySubmitBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView body,
      @NonNull Button btnFinishAutopaySetup, @NonNull CheckBox cbAutopayAuthorization,
      @NonNull RelativeLayout fragmentRoot, @NonNull HeaderView incCloseHeader,
      @NonNull LinearLayout llConfirmSubType, @NonNull LinearLayout llPrepayThresholdDetails,
      @NonNull TextView tvAuthorization, @NonNull TextView tvAuthorizationError,
      @NonNull TextView tvAutopayReloadHeader, @NonNull TextView tvAutopayReloadValue,
      @NonNull TextView tvAutopayThresholdValue, @NonNull TextView tvConfirmType,
      @NonNull TextView tvHeaderFive, @NonNull TextView tvHeaderFour, @NonNull TextView tvHeaderOne,
      @NonNull TextView tvHeaderThree, @NonNull TextView tvHeaderTwo,
      @NonNull StyledTextView tvOptionsPdf, @NonNull StyledTextView tvPrivacyStatement,
      @NonNull TextView tvValueFive, @NonNull TextView tvValueFour, @NonNull TextView tvValueOne,
      @NonNull TextView tvValueThree, @NonNull TextView tvValueTwo) {
    this.rootView = rootView;
    this.body = body;
    this.btnFinishAutopaySetup = btnFinishAutopaySetup;
    this.cbAutopayAuthorization = cbAutopayAuthorization;
    this.fragmentRoot = fragmentRoot;
    this.incCloseHeader = incCloseHeader;
    this.llConfirmSubType = llConfirmSubType;
    this.llPrepayThresholdDetails = llPrepayThresholdDetails;
    this.tvAuthorization = tvAuthorization;
    this.tvAuthorizationError = tvAuthorizationError;
    this.tvAutopayReloadHeader = tvAutopayReloadHeader;
    this.tvAutopayReloadValue = tvAutopayReloadValue;
    this.tvAutopayThresholdValue = tvAutopayThresholdValue;
    this.tvConfirmType = tvConfirmType;
    this.tvHeaderFive = tvHeaderFive;
    this.tvHeaderFour = tvHeaderFour;
    this.tvHeaderOne = tvHeaderOne;
    this.tvHeaderThree = tvHeaderThree;
    this.tvHeaderTwo = tvHeaderTwo;
    this.tvOptionsPdf = tvOptionsPdf;
    this.tvPrivacyStatement = tvPrivacyStatement;
    this.tvValueFive = tvValueFive;
    this.tvValueFour = tvValueFour;
    this.tvValueOne = tvValueOne;
    this.tvValueThree = tvValueThree;
    this.tvValueTwo = tvValueTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPaySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPaySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the returned View is the layout's own RelativeLayout
    // root rather than the parent; attaching is handled by the check below instead.
    View root = inflater.inflate(R.layout.fragment_auto_pay_submit, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPaySubmitBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup breaks out early it names the view that was
    // not found.
    int id;
    // A null from any lookup jumps to the end of this block, skipping the return; leaving the
    // block normally cannot happen, so the code after it always reports a missing view.
    missingId: {
      id = R.id.body;
      // Searches beneath rootView for the id; a null result means the layout lacks it, and a view
      // of the wrong class with this id throws ClassCastException on assignment instead.
      ScrollView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_finish_autopay_setup;
      Button btnFinishAutopaySetup = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishAutopaySetup == null) {
        break missingId;
      }

      id = R.id.cb_autopay_authorization;
      CheckBox cbAutopayAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (cbAutopayAuthorization == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another class throws ClassCastException here, once body,
      // the finish button and the checkbox have all been found.
      RelativeLayout fragmentRoot = (RelativeLayout) rootView;

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.ll_confirm_sub_type;
      LinearLayout llConfirmSubType = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmSubType == null) {
        break missingId;
      }

      id = R.id.ll_prepay_threshold_details;
      LinearLayout llPrepayThresholdDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPrepayThresholdDetails == null) {
        break missingId;
      }

      id = R.id.tv_authorization;
      TextView tvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_authorization_error;
      TextView tvAuthorizationError = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizationError == null) {
        break missingId;
      }

      id = R.id.tv_autopay_reload_header;
      TextView tvAutopayReloadHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayReloadHeader == null) {
        break missingId;
      }

      id = R.id.tv_autopay_reload_value;
      TextView tvAutopayReloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayReloadValue == null) {
        break missingId;
      }

      id = R.id.tv_autopay_threshold_value;
      TextView tvAutopayThresholdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayThresholdValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm_type;
      TextView tvConfirmType = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmType == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order rather than numeric order, so the header checks run
      // five, four, one, three, two; with tv_header_one and tv_header_five both absent, the error
      // names tv_header_five.
      id = R.id.tv_header_five;
      TextView tvHeaderFive = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFive == null) {
        break missingId;
      }

      id = R.id.tv_header_four;
      TextView tvHeaderFour = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFour == null) {
        break missingId;
      }

      id = R.id.tv_header_one;
      TextView tvHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOne == null) {
        break missingId;
      }

      id = R.id.tv_header_three;
      TextView tvHeaderThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderThree == null) {
        break missingId;
      }

      id = R.id.tv_header_two;
      TextView tvHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTwo == null) {
        break missingId;
      }

      id = R.id.tv_options_pdf;
      StyledTextView tvOptionsPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsPdf == null) {
        break missingId;
      }

      id = R.id.tv_privacy_statement;
      StyledTextView tvPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyStatement == null) {
        break missingId;
      }

      // The value views use the same alphabetical order as the headers, so tv_value_five is
      // checked first and tv_value_two last.
      id = R.id.tv_value_five;
      TextView tvValueFive = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFive == null) {
        break missingId;
      }

      id = R.id.tv_value_four;
      TextView tvValueFour = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFour == null) {
        break missingId;
      }

      id = R.id.tv_value_one;
      TextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOne == null) {
        break missingId;
      }

      id = R.id.tv_value_three;
      TextView tvValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvValueThree == null) {
        break missingId;
      }

      id = R.id.tv_value_two;
      TextView tvValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTwo == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups have returned non-null, which is what lets
      // every constructor parameter be marked non-null.
      return new FragmentAutoPaySubmitBinding((RelativeLayout) rootView, body, btnFinishAutopaySetup,
          cbAutopayAuthorization, fragmentRoot, incCloseHeader, llConfirmSubType,
          llPrepayThresholdDetails, tvAuthorization, tvAuthorizationError, tvAutopayReloadHeader,
          tvAutopayReloadValue, tvAutopayThresholdValue, tvConfirmType, tvHeaderFive, tvHeaderFour,
          tvHeaderOne, tvHeaderThree, tvHeaderTwo, tvOptionsPdf, tvPrivacyStatement, tvValueFive,
          tvValueFour, tvValueOne, tvValueThree, tvValueTwo);
    }
    // The id still holds the failed lookup, so the message names the first absent view, ending in
    // something like ":id/tv_confirm_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
