/*
 * Binds a ConstraintLayout-rooted layout holding old and new password inputs, their labels, a
 * hints text and a container of validation requirements. inflate builds the layout, optionally
 * adds it to the parent, then hands it to bind. bind resolves every child by ID and fails as a
 * whole if any one is absent. Callers then use the public fields instead of repeated findViewById
 * calls.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melroria.framework.common.R;

public final class ViewReliantResetPasswordValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newPasswdTxt;

  @NonNull
  public final TextView oldPasswdTxt;

  @NonNull
  public final TextInputEditText reliantEtOldPasswd;

  @NonNull
  public final TextInputEditText reliantEtPasswd;

  @NonNull
  public final TextInputLayout reliantTilOldPasswd;

  @NonNull
  public final TextView reliantTilOldPasswdHint;

  @NonNull
  public final TextInputLayout reliantTilPasswd;

  @NonNull
  public final TextView tvPasswdHints;

  @NonNull
  public final LinearLayout validationRequirements;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ViewReliantResetPasswordValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newPasswdTxt, @NonNull TextView oldPasswdTxt,
      @NonNull TextInputEditText reliantEtOldPasswd, @NonNull TextInputEditText reliantEtPasswd,
      @NonNull TextInputLayout reliantTilOldPasswd, @NonNull TextView reliantTilOldPasswdHint,
      @NonNull TextInputLayout reliantTilPasswd, @NonNull TextView tvPasswdHints,
      @NonNull LinearLayout validationRequirements) {
    this.rootView = rootView;
    this.newPasswdTxt = newPasswdTxt;
    this.oldPasswdTxt = oldPasswdTxt;
    this.reliantEtOldPasswd = reliantEtOldPasswd;
    this.reliantEtPasswd = reliantEtPasswd;
    this.reliantTilOldPasswd = reliantTilOldPasswd;
    this.reliantTilOldPasswdHint = reliantTilOldPasswdHint;
    this.reliantTilPasswd = reliantTilPasswd;
    this.tvPasswdHints = tvPasswdHints;
    this.validationRequirements = validationRequirements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReliantResetPasswordValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReliantResetPasswordValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_reliant_reset_password_validation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReliantResetPasswordValidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each missing view breaks out to the single error path below instead of
    // repeating the throw nine times.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID of the view that
      // was not found.
      id = R.id.new_passwd_txt;
      // Lookups run in field order and stop at the first missing view.
      TextView newPasswdTxt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswdTxt == null) {
        break missingId;
      }

      id = R.id.old_passwd_txt;
      TextView oldPasswdTxt = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswdTxt == null) {
        break missingId;
      }

      id = R.id.reliant_et_old_passwd;
      TextInputEditText reliantEtOldPasswd = ViewBindings.findChildViewById(rootView, id);
      if (reliantEtOldPasswd == null) {
        break missingId;
      }

      id = R.id.reliant_et_passwd;
      TextInputEditText reliantEtPasswd = ViewBindings.findChildViewById(rootView, id);
      if (reliantEtPasswd == null) {
        break missingId;
      }

      id = R.id.reliant_til_old_passwd;
      TextInputLayout reliantTilOldPasswd = ViewBindings.findChildViewById(rootView, id);
      if (reliantTilOldPasswd == null) {
        break missingId;
      }

      id = R.id.reliant_til_old_passwd_hint;
      TextView reliantTilOldPasswdHint = ViewBindings.findChildViewById(rootView, id);
      if (reliantTilOldPasswdHint == null) {
        break missingId;
      }

      id = R.id.reliant_til_passwd;
      TextInputLayout reliantTilPasswd = ViewBindings.findChildViewById(rootView, id);
      if (reliantTilPasswd == null) {
        break missingId;
      }

      id = R.id.tv_passwd_hints;
      TextView tvPasswdHints = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdHints == null) {
        break missingId;
      }

      id = R.id.validationRequirements;
      LinearLayout validationRequirements = ViewBindings.findChildViewById(rootView, id);
      if (validationRequirements == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root isn't a ConstraintLayout.
      return new ViewReliantResetPasswordValidationBinding((ConstraintLayout) rootView,
          newPasswdTxt, oldPasswdTxt, reliantEtOldPasswd, reliantEtPasswd, reliantTilOldPasswd,
          reliantTilOldPasswdHint, reliantTilPasswd, tvPasswdHints, validationRequirements);
    }
    // Example: if reliant_et_passwd is absent, the first three lookups succeed, the fourth breaks
    // with id set to R.id.reliant_et_passwd, and that ID's full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
