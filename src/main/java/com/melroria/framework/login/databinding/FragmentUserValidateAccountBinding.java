/*
 * Binds the account-validation layout, rooted at a ScrollView, to typed references for its
 * continue button, three ValidationEditTextLayout inputs with their labels and containers, an
 * image and several text views. The inflate overloads create the tree and pass it to bind, which
 * alone calls the private constructor after finding each child, or throws naming the first missing
 * id. The root is also exposed a second time as the scrollview field, taken from the root itself
 * rather than found by id.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.styles.StyledTextView;
import com.melroria.framework.login.R;

public final class FragmentUserValidateAccountBinding implements ViewBinding {
  /**
   * Same object as the scrollview field; both come from the single view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and non-null once bind returns, since bind checks each lookup
   * before constructing.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout dlLayout;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final TextView dobVerified;

  @NonNull
  public final ValidationEditTextLayout etDl;

  @NonNull
  public final ValidationEditTextLayout etDob;

  @NonNull
  public final ValidationEditTextLayout etSsn;

  @NonNull
  public final ImageView imgRegisterSequence;

  @NonNull
  public final TextView labelDl;

  @NonNull
  public final TextView labelDob;

  @NonNull
  public final TextView labelSsn;

  @NonNull
  public final LinearLayout llRegisterStep3;

  /**
   * Not found by id: bind fills it by casting the root, so it is always the root ScrollView itself
   * and never a nested one, and no id lookup can fail for it.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout ssnLayout;

  @NonNull
  public final StyledTextView tvPasswdResetAssistDesc;

  @NonNull
  public final TextView tvScreentitle;

  @NonNull
  public final TextView tvValidateYourAccount;

  @NonNull
  public final TextView tvYouAreYou;

  /**
   * Only bind calls this; rootView and scrollview receive the same instance, and the arguments
   * must keep the order bind passes them in.
   */
  private FragmentUserValidateAccountBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull LinearLayout dlLayout,
      @NonNull LinearLayout dobLayout, @NonNull TextView dobVerified,
      @NonNull ValidationEditTextLayout etDl, @NonNull ValidationEditTextLayout etDob,
      @NonNull ValidationEditTextLayout etSsn, @NonNull ImageView imgRegisterSequence,
      @NonNull TextView labelDl, @NonNull TextView labelDob, @NonNull TextView labelSsn,
      @NonNull LinearLayout llRegisterStep3, @NonNull ScrollView scrollview,
      @NonNull LinearLayout ssnLayout, @NonNull StyledTextView tvPasswdResetAssistDesc,
      @NonNull TextView tvScreentitle, @NonNull TextView tvValidateYourAccount,
      @NonNull TextView tvYouAreYou) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dlLayout = dlLayout;
    this.dobLayout = dobLayout;
    this.dobVerified = dobVerified;
    this.etDl = etDl;
    this.etDob = etDob;
    this.etSsn = etSsn;
    this.imgRegisterSequence = imgRegisterSequence;
    this.labelDl = labelDl;
    this.labelDob = labelDob;
    this.labelSsn = labelSsn;
    this.llRegisterStep3 = llRegisterStep3;
    this.scrollview = scrollview;
    this.ssnLayout = ssnLayout;
    this.tvPasswdResetAssistDesc = tvPasswdResetAssistDesc;
    this.tvScreentitle = tvScreentitle;
    this.tvValidateYourAccount = tvValidateYourAccount;
    this.tvYouAreYou = tvYouAreYou;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserValidateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserValidateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_validate_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, and the view
      // stays attached if bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserValidateAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the error path with id
    // naming the failed lookup.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dl_layout;
      LinearLayout dlLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlLayout == null) {
        break missingId;
      }

      id = R.id.dob_layout;
      LinearLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.dob_verified;
      TextView dobVerified = ViewBindings.findChildViewById(rootView, id);
      if (dobVerified == null) {
        break missingId;
      }

      id = R.id.et_dl;
      ValidationEditTextLayout etDl = ViewBindings.findChildViewById(rootView, id);
      if (etDl == null) {
        break missingId;
      }

      id = R.id.et_dob;
      ValidationEditTextLayout etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_ssn;
      ValidationEditTextLayout etSsn = ViewBindings.findChildViewById(rootView, id);
      if (etSsn == null) {
        break missingId;
      }

      id = R.id.img_register_sequence;
      ImageView imgRegisterSequence = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterSequence == null) {
        break missingId;
      }

      id = R.id.label_dl;
      TextView labelDl = ViewBindings.findChildViewById(rootView, id);
      if (labelDl == null) {
        break missingId;
      }

      id = R.id.label_dob;
      TextView labelDob = ViewBindings.findChildViewById(rootView, id);
      if (labelDob == null) {
        break missingId;
      }

      id = R.id.label_ssn;
      TextView labelSsn = ViewBindings.findChildViewById(rootView, id);
      if (labelSsn == null) {
        break missingId;
      }

      id = R.id.ll_register_step3;
      LinearLayout llRegisterStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterStep3 == null) {
        break missingId;
      }

      // This cast runs partway through the sequence: a non-ScrollView root that has btn_continue
      // through ll_register_step3 fails with ClassCastException here, before ssn_layout and later
      // ids are checked.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.ssn_layout;
      LinearLayout ssnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnLayout == null) {
        break missingId;
      }

      id = R.id.tv_passwd_reset_assist_desc;
      StyledTextView tvPasswdResetAssistDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdResetAssistDesc == null) {
        break missingId;
      }

      id = R.id.tv_screentitle;
      TextView tvScreentitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreentitle == null) {
        break missingId;
      }

      id = R.id.tv_validate_your_account;
      TextView tvValidateYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateYourAccount == null) {
        break missingId;
      }

      id = R.id.tv_you_are_you;
      TextView tvYouAreYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreYou == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once that one
      // succeeded.
      return new FragmentUserValidateAccountBinding((ScrollView) rootView, btnContinue, dlLayout,
          dobLayout, dobVerified, etDl, etDob, etSsn, imgRegisterSequence, labelDl, labelDob,
          labelSsn, llRegisterStep3, scrollview, ssnLayout, tvPasswdResetAssistDesc, tvScreentitle,
          tvValidateYourAccount, tvYouAreYou);
    }
    // Reached only after a break; if et_ssn is absent, id still holds R.id.et_ssn and the message
    // ends in id/et_ssn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
