/*
 * Binds the login resource's views to typed fields, and binds three included layouts into their
 * own nested holders. inflate builds the tree and passes its root to bind, while callers holding
 * an existing tree call bind directly. bind runs its 23 lookups in one fixed order, and the first
 * failure stops it with a NullPointerException that names the missing id. For an include, bind
 * first finds the include's root here and then hands it to that layout's own bind, which checks
 * the inner views before the outer lookups go on. A returned instance therefore has every field
 * set.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melroria.framework.common.ui.styles.StyledTextView;
import com.melroria.framework.login.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * A nested holder rather than a raw view; its inner views are reached through that holder's own
   * fields.
   */
  @NonNull
  public final CustomCheckboxBinding cbEnableFingerPrintLogin;

  @NonNull
  public final CustomCheckboxBinding cbSaveUserId;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final LoginFooterBinding incLegalLayout;

  @NonNull
  public final LoginQuickPayLayoutBinding incQuickPayLayout;

  /**
   * Holds the LoginAdditionalOptionsLayoutBinding built by that class's bind, so all five of its
   * views are already checked for null.
   */
  @NonNull
  public final LoginAdditionalOptionsLayoutBinding incRegisterSpanishSupport;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivPowerPlaid;

  @NonNull
  public final RelativeLayout llCheckboxes;

  @NonNull
  public final ImageView loginFingerprint;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final Button oneTimeLogin;

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final ConstraintLayout registerLayout;

  /**
   * The same object as rootView and getRoot(); bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final ConstraintLayout rlLogin;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final StyledTextView tvForgotUsernamePassword;

  @NonNull
  public final TextView tvWelcomeMessage;

  @NonNull
  public final TextView tvWifiMessage;

  /**
   * Private, so instances come only from bind; every argument has already been checked for null
   * there, except relativeLayout4, which is rootView itself.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CustomCheckboxBinding cbEnableFingerPrintLogin,
      @NonNull CustomCheckboxBinding cbSaveUserId, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername, @NonNull LoginFooterBinding incLegalLayout,
      @NonNull LoginQuickPayLayoutBinding incQuickPayLayout,
      @NonNull LoginAdditionalOptionsLayoutBinding incRegisterSpanishSupport,
      @NonNull ImageView ivBrandLogo, @NonNull ImageView ivPowerPlaid,
      @NonNull RelativeLayout llCheckboxes, @NonNull ImageView loginFingerprint,
      @NonNull ConstraintLayout loginLayout, @NonNull Button oneTimeLogin,
      @NonNull LinearLayout orLayout, @NonNull ConstraintLayout registerLayout,
      @NonNull ConstraintLayout relativeLayout4, @NonNull ConstraintLayout rlLogin,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull TextView tvErrorTitle, @NonNull StyledTextView tvForgotUsernamePassword,
      @NonNull TextView tvWelcomeMessage, @NonNull TextView tvWifiMessage) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbEnableFingerPrintLogin = cbEnableFingerPrintLogin;
    this.cbSaveUserId = cbSaveUserId;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.incLegalLayout = incLegalLayout;
    this.incQuickPayLayout = incQuickPayLayout;
    this.incRegisterSpanishSupport = incRegisterSpanishSupport;
    this.ivBrandLogo = ivBrandLogo;
    this.ivPowerPlaid = ivPowerPlaid;
    this.llCheckboxes = llCheckboxes;
    this.loginFingerprint = loginFingerprint;
    this.loginLayout = loginLayout;
    this.oneTimeLogin = oneTimeLogin;
    this.orLayout = orLayout;
    this.registerLayout = registerLayout;
    this.relativeLayout4 = relativeLayout4;
    this.rlLogin = rlLogin;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvErrorTitle = tvErrorTitle;
    this.tvForgotUsernamePassword = tvForgotUsernamePassword;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.tvWifiMessage = tvWifiMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind rather than the
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks to the code after this block. Lookup order therefore decides which id
    // the message names when several views are missing.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById is generic, and the result is cast to the declared local type on
      // assignment. A view of another class at this id fails with ClassCastException, not with the
      // missing-view message.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbEnableFingerPrintLogin;
      // Only the include's root view is fetched here, as a plain View. Its inner views are checked
      // by the nested bind on the next line.
      View cbEnableFingerPrintLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableFingerPrintLogin == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method at once, naming the inner id,
      // and none of the later lookups run.
      CustomCheckboxBinding binding_cbEnableFingerPrintLogin = CustomCheckboxBinding.bind(cbEnableFingerPrintLogin);

      id = R.id.cbSaveUserId;
      View cbSaveUserId = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveUserId == null) {
        break missingId;
      }
      CustomCheckboxBinding binding_cbSaveUserId = CustomCheckboxBinding.bind(cbSaveUserId);

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.incLegalLayout;
      View incLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (incLegalLayout == null) {
        break missingId;
      }
      // LoginFooterBinding.bind casts this view to RelativeLayout, so the included footer's root
      // must be one and must contain tvAppVersion and tvLegal.
      LoginFooterBinding binding_incLegalLayout = LoginFooterBinding.bind(incLegalLayout);

      id = R.id.incQuickPayLayout;
      View incQuickPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (incQuickPayLayout == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and needs quick_pay_compose_view inside
      // it.
      LoginQuickPayLayoutBinding binding_incQuickPayLayout = LoginQuickPayLayoutBinding.bind(incQuickPayLayout);

      id = R.id.incRegisterSpanishSupport;
      View incRegisterSpanishSupport = ViewBindings.findChildViewById(rootView, id);
      if (incRegisterSpanishSupport == null) {
        break missingId;
      }
      // The nested bind casts to RelativeLayout and needs all five of the included layout's views,
      // checked in that class's own order.
      LoginAdditionalOptionsLayoutBinding binding_incRegisterSpanishSupport = LoginAdditionalOptionsLayoutBinding.bind(incRegisterSpanishSupport);

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivPowerPlaid;
      ImageView ivPowerPlaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerPlaid == null) {
        break missingId;
      }

      id = R.id.llCheckboxes;
      RelativeLayout llCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxes == null) {
        break missingId;
      }

      id = R.id.loginFingerprint;
      ImageView loginFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (loginFingerprint == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.oneTimeLogin;
      Button oneTimeLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeLogin == null) {
        break missingId;
      }

      // The resource id is or_layout while the local and the field are orLayout; only the id
      // constant ties them to the layout.
      id = R.id.or_layout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      ConstraintLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      // No lookup and no null check, because relativeLayout4 is rootView itself. It can still fail
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      id = R.id.rlLogin;
      ConstraintLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvForgotUsernamePassword;
      StyledTextView tvForgotUsernamePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotUsernamePassword == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      TextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.tvWifiMessage;
      TextView tvWifiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiMessage == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. Arguments are positional, and several
      // neighbours share a type (four ConstraintLayouts in a row, four TextView-typed fields at
      // the end), so a swapped order would compile but wire fields to the wrong views.
      return new LoginBinding((ConstraintLayout) rootView, btnLogin, binding_cbEnableFingerPrintLogin,
          binding_cbSaveUserId, etPassword, etUsername, binding_incLegalLayout,
          binding_incQuickPayLayout, binding_incRegisterSpanishSupport, ivBrandLogo, ivPowerPlaid,
          llCheckboxes, loginFingerprint, loginLayout, oneTimeLogin, orLayout, registerLayout,
          relativeLayout4, rlLogin, tilPassword, tilUsername, tvErrorTitle,
          tvForgotUsernamePassword, tvWelcomeMessage, tvWifiMessage);
    }
    // The label and this local are both named missingId, but labels and variables live in separate
    // namespaces in Java. id holds the failed lookup, rendered as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
