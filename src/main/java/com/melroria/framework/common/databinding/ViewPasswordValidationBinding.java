/*
 * Binds the password validation view: a LinearLayout root holding two ValidationEditTextLayout
 * fields for password and confirmation, a label for each, and a LinearLayout of validation
 * requirements. The inflate overloads build the tree and pass it to bind, which fetches the five
 * children by ID and yields a binding only when all are present, otherwise throwing with the first
 * missing ID's resource name.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;
import com.melroria.framework.common.custom.ValidationEditTextLayout;

public final class ViewPasswordValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The confirmation field comes first in the constructor and in the lookup order, ahead of
   * etPasswd.
   */
  @NonNull
  public final ValidationEditTextLayout etConfirmPasswd;

  @NonNull
  public final ValidationEditTextLayout etPasswd;

  @NonNull
  public final TextView labelConfirmPassword;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final LinearLayout validationRequirements;

  private ViewPasswordValidationBinding(@NonNull LinearLayout rootView,
      @NonNull ValidationEditTextLayout etConfirmPasswd,
      @NonNull ValidationEditTextLayout etPasswd, @NonNull TextView labelConfirmPassword,
      @NonNull TextView labelPassword, @NonNull LinearLayout validationRequirements) {
    this.rootView = rootView;
    this.etConfirmPasswd = etConfirmPasswd;
    this.etPasswd = etPasswd;
    this.labelConfirmPassword = labelConfirmPassword;
    this.labelPassword = labelPassword;
    this.validationRequirements = validationRequirements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // the attach follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_password_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordValidationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirm field, password field, confirm label, password label, requirements. For
    // instance, with et_passwd missing, id becomes R.id.et_passwd after the confirm field is
    // found, and the labels and requirements are never checked.
    missingId: {
      // Resource IDs use snake_case while the fields use camelCase, so R.id.et_confirm_passwd
      // backs etConfirmPasswd.
      id = R.id.et_confirm_passwd;
      ValidationEditTextLayout etConfirmPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswd == null) {
        break missingId;
      }

      id = R.id.et_passwd;
      ValidationEditTextLayout etPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.label_confirm_password;
      TextView labelConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmPassword == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.validationRequirements;
      LinearLayout validationRequirements = ViewBindings.findChildViewById(rootView, id);
      if (validationRequirements == null) {
        break missingId;
      }

      // The LinearLayout cast runs last and throws ClassCastException for a root of any other
      // type.
      return new ViewPasswordValidationBinding((LinearLayout) rootView, etConfirmPasswd, etPasswd,
          labelConfirmPassword, labelPassword, validationRequirements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
