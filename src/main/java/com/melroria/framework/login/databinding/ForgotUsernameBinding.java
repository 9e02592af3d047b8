/*
 * Gives typed access to the views of the forgot-username screen: the cancel and continue buttons,
 * the email entry field, the header, several texts and two inner layouts, all under a
 * RelativeLayout root. Both inflate methods load the layout and pass the resulting tree to bind.
 * Bind can also take a tree that was inflated elsewhere. Bind resolves every child by id in a
 * fixed order, and the private constructor stores them only when all are found. All fields are
 * final, so each one points at the same view for as long as the binding is kept.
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

/**
 * Instances come only from bind, so an existing binding always has every listed child resolved.
 */
public final class ForgotUsernameBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is returned by getRoot. Bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ValidationEditTextLayout etEmail;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout llUserAssitance;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailAddressError;

  @NonNull
  public final TextView tvResetDesc;

  @NonNull
  public final StyledTextView tvUsernameResetAssistDesc;

  /**
   * This is a RelativeLayout found below the root by its own id. It is a separate view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout usernameScreen;

  /**
   * The constructor is private, so bind is the only caller, and bind passes only views it has
   * already checked for null.
   */
  private ForgotUsernameBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnContinue, @NonNull ValidationEditTextLayout etEmail,
      @NonNull HeaderView incHeaderView, @NonNull LinearLayout llUserAssitance,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvEmailAddressError,
      @NonNull TextView tvResetDesc, @NonNull StyledTextView tvUsernameResetAssistDesc,
      @NonNull RelativeLayout usernameScreen) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.incHeaderView = incHeaderView;
    this.llUserAssitance = llUserAssitance;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailAddressError = tvEmailAddressError;
    this.tvResetDesc = tvResetDesc;
    this.tvUsernameResetAssistDesc = tvUsernameResetAssistDesc;
    this.usernameScreen = usernameScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent and is not attached anywhere, so it gets no layout params
   * from a container.
   */
  @NonNull
  public static ForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false keeps
    // the inflater from adding the view and makes it return the layout root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.forgot_username, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view can come from inflate or from an existing hierarchy, but it must be a RelativeLayout
   * or the cast at the end fails.
   */
  @NonNull
  public static ForgotUsernameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Leaving this labeled block skips the constructor call and goes straight to the error path,
    // while id still holds the id that failed.
    missingId: {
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

      id = R.id.et_email;
      ValidationEditTextLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_user_assitance;
      LinearLayout llUserAssitance = ViewBindings.findChildViewById(rootView, id);
      if (llUserAssitance == null) {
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

      id = R.id.tv_reset_desc;
      TextView tvResetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDesc == null) {
        break missingId;
      }

      id = R.id.tv_username_reset_assist_desc;
      StyledTextView tvUsernameResetAssistDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameResetAssistDesc == null) {
        break missingId;
      }

      id = R.id.usernameScreen;
      RelativeLayout usernameScreen = ViewBindings.findChildViewById(rootView, id);
      if (usernameScreen == null) {
        break missingId;
      }

      // This is reached only after all ten lookups returned a view.
      return new ForgotUsernameBinding((RelativeLayout) rootView, btnCancel, btnContinue, etEmail,
          incHeaderView, llUserAssitance, tvEmailAddress, tvEmailAddressError, tvResetDesc,
          tvUsernameResetAssistDesc, usernameScreen);
    }
    // Converts the numeric id into its full resource name. For example, if et_email is absent,
    // btn_cancel and btn_continue pass, id is left at R.id.et_email, and the message ends with a
    // name of the form package:id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind throws instead of returning a partial binding, so callers never see a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
