/*
 * Binds the forgot-password layout to typed fields, including custom classes for the username
 * input, header and styled description text. inflate creates the tree and hands the root to bind,
 * which runs eleven id lookups in field order and constructs the binding only when all succeed.
 * The first lookup that returns null aborts with a NullPointerException naming that view's
 * resource. Because the constructor is private, every instance comes from bind with all fields
 * filled.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;
import com.melroria.framework.login.R;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinueValidate;

  /**
   * Custom input layout from the common custom package. The view with the et_username id must be
   * this class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ValidationEditTextLayout etUsername;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout llPasswdAssitance;

  /**
   * Found by id beneath the root, so it is a separate RelativeLayout from rootView even though
   * both share the type.
   */
  @NonNull
  public final RelativeLayout passwordScreen;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailAddressError;

  @NonNull
  public final StyledTextView tvPasswdResetAssistDesc;

  @NonNull
  public final TextView tvResetDesc;

  private ForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnContinue, @NonNull Button btnContinueValidate,
      @NonNull ValidationEditTextLayout etUsername, @NonNull HeaderView incHeaderView,
      @NonNull LinearLayout llPasswdAssitance, @NonNull RelativeLayout passwordScreen,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvEmailAddressError,
      @NonNull StyledTextView tvPasswdResetAssistDesc, @NonNull TextView tvResetDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnContinueValidate = btnContinueValidate;
    this.etUsername = etUsername;
    this.incHeaderView = incHeaderView;
    this.llPasswdAssitance = llPasswdAssitance;
    this.passwordScreen = passwordScreen;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailAddressError = tvEmailAddressError;
    this.tvPasswdResetAssistDesc = tvPasswdResetAssistDesc;
    this.tvResetDesc = tvResetDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves layout parameters while keeping root as the
    // returned view. The addView that follows attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Ids in this layout use underscores while fields use camel case; btn_cancel feeds
      // btnCancel, so searching for a field name will not find its id.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_validate;
      Button btnContinueValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueValidate == null) {
        break missingId;
      }

      id = R.id.et_username;
      ValidationEditTextLayout etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_passwd_assitance;
      LinearLayout llPasswdAssitance = ViewBindings.findChildViewById(rootView, id);
      if (llPasswdAssitance == null) {
        break missingId;
      }

      id = R.id.passwordScreen;
      RelativeLayout passwordScreen = ViewBindings.findChildViewById(rootView, id);
      if (passwordScreen == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_email_address_error;
      TextView tvEmailAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressError == null) {
        break missingId;
      }

      id = R.id.tv_passwd_reset_assist_desc;
      // StyledTextView comes from the common styles package; a plain TextView under this id fails
      // the assignment with ClassCastException.
      StyledTextView tvPasswdResetAssistDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdResetAssistDesc == null) {
        break missingId;
      }

      id = R.id.tv_reset_desc;
      TextView tvResetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDesc == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; any other type throws ClassCastException
      // after all eleven lookups have passed.
      return new ForgotPasswordBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          btnContinueValidate, etUsername, incHeaderView, llPasswdAssitance, passwordScreen,
          tvEmailAddress, tvEmailAddressError, tvPasswdResetAssistDesc, tvResetDesc);
    }
    // id holds the value set just before the failing check. For example, with only tv_reset_desc
    // missing, ten lookups succeed and the message names tv_reset_desc's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
