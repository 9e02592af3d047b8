/*
 * Binds the feedback form layout. inflate loads R.layout.feedback_fragment and passes its root to
 * bind, which finds nineteen required child views by id. bind stores them in public final fields
 * together with the ConstraintLayout root. bind either returns a fully populated instance or
 * throws, so no field of a constructed binding is null. Callers reach the form widgets through the
 * fields and the root through getRoot; the instance holds only these references and keeps no other
 * state.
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
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot. bind casts the view it
   * was given to ConstraintLayout, so this is always that same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a view that bind found under the
   * root, so none is null or changes after construction.
   */
  @NonNull
  public final LinearLayout allowReliantContact;

  @NonNull
  public final ConstraintLayout clFeedbackContractAccountNumber;

  @NonNull
  public final TextView dash;

  @NonNull
  public final ValidationEditTextLayout feedbackCheckDigit;

  @NonNull
  public final CheckBox feedbackCheckbox;

  @NonNull
  public final EditText feedbackComments;

  @NonNull
  public final ValidationEditTextLayout feedbackContractAccountNumber;

  @NonNull
  public final ValidationEditTextLayout feedbackEmail;

  @NonNull
  public final ValidationEditTextLayout feedbackPhone;

  @NonNull
  public final SeekBar feedbackSeekbar;

  @NonNull
  public final TextView feedbackSeekbarEndValue;

  @NonNull
  public final TextView feedbackSeekbarStartValue;

  @NonNull
  public final ConstraintLayout feedbackSeekbarStartValuesLayout;

  @NonNull
  public final TextView feedbackSeekbarValue;

  @NonNull
  public final Spinner feedbackSpinner;

  @NonNull
  public final ValidationEditTextLayout feedbackUtilityAccountNumber;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ScrollView scrollableContent;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores references, in the order bind passes them.
   */
  private FeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allowReliantContact,
      @NonNull ConstraintLayout clFeedbackContractAccountNumber, @NonNull TextView dash,
      @NonNull ValidationEditTextLayout feedbackCheckDigit, @NonNull CheckBox feedbackCheckbox,
      @NonNull EditText feedbackComments,
      @NonNull ValidationEditTextLayout feedbackContractAccountNumber,
      @NonNull ValidationEditTextLayout feedbackEmail, @NonNull ValidationEditTextLayout feedbackPhone,
      @NonNull SeekBar feedbackSeekbar, @NonNull TextView feedbackSeekbarEndValue,
      @NonNull TextView feedbackSeekbarStartValue,
      @NonNull ConstraintLayout feedbackSeekbarStartValuesLayout,
      @NonNull TextView feedbackSeekbarValue, @NonNull Spinner feedbackSpinner,
      @NonNull ValidationEditTextLayout feedbackUtilityAccountNumber,
      @NonNull HeaderView incHeaderView, @NonNull ScrollView scrollableContent,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.allowReliantContact = allowReliantContact;
    this.clFeedbackContractAccountNumber = clFeedbackContractAccountNumber;
    this.dash = dash;
    this.feedbackCheckDigit = feedbackCheckDigit;
    this.feedbackCheckbox = feedbackCheckbox;
    this.feedbackComments = feedbackComments;
    this.feedbackContractAccountNumber = feedbackContractAccountNumber;
    this.feedbackEmail = feedbackEmail;
    this.feedbackPhone = feedbackPhone;
    this.feedbackSeekbar = feedbackSeekbar;
    this.feedbackSeekbarEndValue = feedbackSeekbarEndValue;
    this.feedbackSeekbarStartValue = feedbackSeekbarStartValue;
    this.feedbackSeekbarStartValuesLayout = feedbackSeekbarStartValuesLayout;
    this.feedbackSeekbarValue = feedbackSeekbarValue;
    this.feedbackSpinner = feedbackSpinner;
    this.feedbackUtilityAccountNumber = feedbackUtilityAccountNumber;
    this.incHeaderView = incHeaderView;
    this.scrollableContent = scrollableContent;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it is still in scope, and holds the last id
    // tried, after a break.
    int id;
    missingId: {
      // Each lookup first stores the id it is about to try, so break missingId leaves the block
      // with id naming the view that was not found.
      id = R.id.allow_reliant_contact;
      LinearLayout allowReliantContact = ViewBindings.findChildViewById(rootView, id);
      if (allowReliantContact == null) {
        break missingId;
      }

      id = R.id.cl_feedback_contract_account_number;
      ConstraintLayout clFeedbackContractAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackContractAccountNumber == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.feedback_check_digit;
      ValidationEditTextLayout feedbackCheckDigit = ViewBindings.findChildViewById(rootView, id);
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
      ValidationEditTextLayout feedbackContractAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContractAccountNumber == null) {
        break missingId;
      }

      id = R.id.feedback_email;
      ValidationEditTextLayout feedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmail == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      ValidationEditTextLayout feedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhone == null) {
        break missingId;
      }

      id = R.id.feedback_seekbar;
      SeekBar feedbackSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSeekbar == null) {
        break missingId;
      }

      id = R.id.feedback_seekbar_end_value;
      TextView feedbackSeekbarEndValue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSeekbarEndValue == null) {
        break missingId;
      }

      id = R.id.feedback_seekbar_start_value;
      TextView feedbackSeekbarStartValue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSeekbarStartValue == null) {
        break missingId;
      }

      id = R.id.feedback_seekbar_start_values_layout;
      ConstraintLayout feedbackSeekbarStartValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSeekbarStartValuesLayout == null) {
        break missingId;
      }

      id = R.id.feedback_seekbar_value;
      TextView feedbackSeekbarValue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSeekbarValue == null) {
        break missingId;
      }

      id = R.id.feedback_spinner;
      Spinner feedbackSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSpinner == null) {
        break missingId;
      }

      id = R.id.feedback_utility_account_number;
      ValidationEditTextLayout feedbackUtilityAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUtilityAccountNumber == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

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

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when bind is given the root of some other
      // layout.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, allowReliantContact,
          clFeedbackContractAccountNumber, dash, feedbackCheckDigit, feedbackCheckbox,
          feedbackComments, feedbackContractAccountNumber, feedbackEmail, feedbackPhone,
          feedbackSeekbar, feedbackSeekbarEndValue, feedbackSeekbarStartValue,
          feedbackSeekbarStartValuesLayout, feedbackSeekbarValue, feedbackSpinner,
          feedbackUtilityAccountNumber, incHeaderView, scrollableContent, submitButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view readably instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: when any view is missing, this throw takes the place of
    // the return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
