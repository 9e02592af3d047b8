/*
 * Holds typed references to every view a feedback screen layout needs, so callers reach them as
 * fields instead of repeated lookups. Either inflate overload builds
 * R.layout.feedback_wheelock_fragment and hands its root to bind. bind looks up each required
 * child by ID in a fixed order and calls the private constructor only once all of them are found.
 * Two of the children are wrapped in their own FeedbackRaterWidgetBinding rather than stored as
 * raw views. The first ID that cannot be found stops the lookup and is reported by resource name
 * in a NullPointerException, so a constructed instance never holds a null field.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class FeedbackWheelockFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its ConstraintLayout type rather than as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allowReliantContact;

  @NonNull
  public final MaterialButton btnAccomplishNo;

  @NonNull
  public final MaterialButton btnAccomplishYes;

  @NonNull
  public final LinearLayout clFeedbackContractAccountNumber;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView feedbackCaLabel;

  @NonNull
  public final EditText feedbackCheckDigit;

  @NonNull
  public final CheckBox feedbackCheckbox;

  @NonNull
  public final EditText feedbackComments;

  @NonNull
  public final EditText feedbackContractAccountNumber;

  @NonNull
  public final EditText feedbackEmail;

  @NonNull
  public final TextView feedbackEmailLabel;

  @NonNull
  public final EditText feedbackPhone;

  @NonNull
  public final TextView feedbackPhoneLabel;

  @NonNull
  public final Spinner feedbackSpinner;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Holds a nested binding, not a view, built from the view found under the ratingApp ID, so the
   * inner views of that widget are reached through this object.
   */
  @NonNull
  public final FeedbackRaterWidgetBinding ratingApp;

  /**
   * Uses the same nested binding type as ratingApp but is built from a different ID, so both share
   * one set of inner field names.
   */
  @NonNull
  public final FeedbackRaterWidgetBinding ratingNps;

  @NonNull
  public final ScrollView scrollableContent;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvRateAppTitle;

  @NonNull
  public final TextView tvRateNpsTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; it
   * only stores references and checks nothing itself.
   */
  private FeedbackWheelockFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allowReliantContact, @NonNull MaterialButton btnAccomplishNo,
      @NonNull MaterialButton btnAccomplishYes,
      @NonNull LinearLayout clFeedbackContractAccountNumber, @NonNull TextView dash,
      @NonNull TextView feedbackCaLabel, @NonNull EditText feedbackCheckDigit,
      @NonNull CheckBox feedbackCheckbox, @NonNull EditText feedbackComments,
      @NonNull EditText feedbackContractAccountNumber, @NonNull EditText feedbackEmail,
      @NonNull TextView feedbackEmailLabel, @NonNull EditText feedbackPhone,
      @NonNull TextView feedbackPhoneLabel, @NonNull Spinner feedbackSpinner,
      @NonNull HeaderView incHeaderView, @NonNull FeedbackRaterWidgetBinding ratingApp,
      @NonNull FeedbackRaterWidgetBinding ratingNps, @NonNull ScrollView scrollableContent,
      @NonNull Button submitButton, @NonNull TextView tvRateAppTitle,
      @NonNull TextView tvRateNpsTitle) {
    this.rootView = rootView;
    this.allowReliantContact = allowReliantContact;
    this.btnAccomplishNo = btnAccomplishNo;
    this.btnAccomplishYes = btnAccomplishYes;
    this.clFeedbackContractAccountNumber = clFeedbackContractAccountNumber;
    this.dash = dash;
    this.feedbackCaLabel = feedbackCaLabel;
    this.feedbackCheckDigit = feedbackCheckDigit;
    this.feedbackCheckbox = feedbackCheckbox;
    this.feedbackComments = feedbackComments;
    this.feedbackContractAccountNumber = feedbackContractAccountNumber;
    this.feedbackEmail = feedbackEmail;
    this.feedbackEmailLabel = feedbackEmailLabel;
    this.feedbackPhone = feedbackPhone;
    this.feedbackPhoneLabel = feedbackPhoneLabel;
    this.feedbackSpinner = feedbackSpinner;
    this.incHeaderView = incHeaderView;
    this.ratingApp = ratingApp;
    this.ratingNps = ratingNps;
    this.scrollableContent = scrollableContent;
    this.submitButton = submitButton;
    this.tvRateAppTitle = tvRateAppTitle;
    this.tvRateNpsTitle = tvRateNpsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackWheelockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackWheelockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, and bind always receives the right view. When a parent is given, it still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.feedback_wheelock_fragment, parent, false);
    // Attaching is done here by hand, so a caller passing true must also pass a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackWheelockFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup breaks out of the block below, it
    // still names the view that was absent.
    int id;
    // Labelled block: any null lookup breaks to the code after it and skips construction. Lookups
    // run in a fixed order, so if both dash and submit_button were absent the exception would name
    // only dash, the earlier one.
    missingId: {
      id = R.id.allow_reliant_contact;
      // findChildViewById searches beneath the root, and the generic result is cast to the
      // declared type on assignment. A view with this ID but a different class therefore fails
      // with ClassCastException instead of returning null.
      LinearLayout allowReliantContact = ViewBindings.findChildViewById(rootView, id);
      if (allowReliantContact == null) {
        break missingId;
      }

      id = R.id.btnAccomplishNo;
      MaterialButton btnAccomplishNo = ViewBindings.findChildViewById(rootView, id);
      if (btnAccomplishNo == null) {
        break missingId;
      }

      id = R.id.btnAccomplishYes;
      MaterialButton btnAccomplishYes = ViewBindings.findChildViewById(rootView, id);
      if (btnAccomplishYes == null) {
        break missingId;
      }

      id = R.id.cl_feedback_contract_account_number;
      LinearLayout clFeedbackContractAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackContractAccountNumber == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.feedback_ca_label;
      TextView feedbackCaLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCaLabel == null) {
        break missingId;
      }

      id = R.id.feedback_check_digit;
      EditText feedbackCheckDigit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCheckDigit == null) {
        break missingId;
      }

      id = R.id.feedback_checkbox;
      CheckBox feedbackCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCheckbox == null) {
        break missingId;
      }

      id = R.id.feedback_comments;
      EditText feedbackComments = ViewBindings.findChildViewById(rootView, id);
      if (feedbackComments == null) {
        break missingId;
      }

      id = R.id.feedback_contract_account_number;
      EditText feedbackContractAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContractAccountNumber == null) {
        break missingId;
      }

      id = R.id.feedback_email;
      EditText feedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmail == null) {
        break missingId;
      }

      id = R.id.feedback_email_label;
      TextView feedbackEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailLabel == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      EditText feedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhone == null) {
        break missingId;
      }

      id = R.id.feedback_phone_label;
      TextView feedbackPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhoneLabel == null) {
        break missingId;
      }

      id = R.id.feedback_spinner;
      Spinner feedbackSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSpinner == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ratingApp;
      // Looked up as a plain View because it is only passed on to FeedbackRaterWidgetBinding.bind,
      // which builds the nested binding stored in ratingApp.
      View ratingApp = ViewBindings.findChildViewById(rootView, id);
      if (ratingApp == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it throws surfaces before the
      // later IDs in this method are checked.
      FeedbackRaterWidgetBinding binding_ratingApp = FeedbackRaterWidgetBinding.bind(ratingApp);

      id = R.id.ratingNps;
      // Same pattern as ratingApp, using a different ID and the same nested binding type.
      View ratingNps = ViewBindings.findChildViewById(rootView, id);
      if (ratingNps == null) {
        break missingId;
      }
      FeedbackRaterWidgetBinding binding_ratingNps = FeedbackRaterWidgetBinding.bind(ratingNps);

      id = R.id.scrollableContent;
      ScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvRateAppTitle;
      TextView tvRateAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAppTitle == null) {
        break missingId;
      }

      id = R.id.tvRateNpsTitle;
      TextView tvRateNpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNpsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException even though all children were
      // found.
      return new FeedbackWheelockFragmentBinding((ConstraintLayout) rootView, allowReliantContact,
          btnAccomplishNo, btnAccomplishYes, clFeedbackContractAccountNumber, dash,
          feedbackCaLabel, feedbackCheckDigit, feedbackCheckbox, feedbackComments,
          feedbackContractAccountNumber, feedbackEmail, feedbackEmailLabel, feedbackPhone,
          feedbackPhoneLabel, feedbackSpinner, incHeaderView, binding_ratingApp, binding_ratingNps,
          scrollableContent, submitButton, tvRateAppTitle, tvRateNpsTitle);
    }
    // Runs only after a break. id still holds the failing ID, and getResourceName turns it into a
    // readable name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces immediately as an exception naming it, rather than as a null field
    // found later by whoever uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
