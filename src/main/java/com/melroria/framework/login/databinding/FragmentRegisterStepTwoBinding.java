/*
 * Holds direct references to the views of the register step two layout, including two checkboxes,
 * the email and username inputs and a PasswordValidationView. inflate builds the tree from
 * R.layout.fragment_register_step_two and delegates to bind. bind resolves each required child by
 * id, in order, and either constructs the binding or throws naming the first absent view. The
 * binding therefore never exposes a null view, and its fields are fixed once built.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.account.PasswordValidationView;
import com.melroria.framework.login.R;

public final class FragmentRegisterStepTwoBinding implements ViewBinding {
  /**
   * The ScrollView root, reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegisterStep2;

  @NonNull
  public final CheckBox cbOamAgreement;

  @NonNull
  public final CheckBox cbUseEmailAsUsername;

  @NonNull
  public final ValidationEditTextLayout etEmail;

  @NonNull
  public final ValidationEditTextLayout etUsername;

  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final ImageView imgRegisterSequence;

  @NonNull
  public final TextView layoutPasswordLabel;

  @NonNull
  public final TextView layoutSubtitle;

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final LinearLayout llRegisterStep2;

  @NonNull
  public final PasswordValidationView passwordValidationView;

  /**
   * Set by casting the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ScrollView scrollview1;

  @NonNull
  public final TextView tvEmailUsage;

  @NonNull
  public final TextView tvOamAgreement;

  @NonNull
  public final TextView tvScreentitle;

  @NonNull
  public final TextView tvUseEmailAsUsername;

  @NonNull
  public final TextView tvUsernameHints;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Called only from bind once every view is confirmed non-null. The arguments must line up with
   * bind's call exactly, since the TextView and CheckBox parameters share types and a misordered
   * pair would compile but wire the wrong views.
   */
  private FragmentRegisterStepTwoBinding(@NonNull ScrollView rootView,
      @NonNull Button btnRegisterStep2, @NonNull CheckBox cbOamAgreement,
      @NonNull CheckBox cbUseEmailAsUsername, @NonNull ValidationEditTextLayout etEmail,
      @NonNull ValidationEditTextLayout etUsername, @NonNull LinearLayout fragmentRoot,
      @NonNull ImageView imgRegisterSequence, @NonNull TextView layoutPasswordLabel,
      @NonNull TextView layoutSubtitle, @NonNull TextView layoutTitle,
      @NonNull LinearLayout llRegisterStep2, @NonNull PasswordValidationView passwordValidationView,
      @NonNull ScrollView scrollview1, @NonNull TextView tvEmailUsage,
      @NonNull TextView tvOamAgreement, @NonNull TextView tvScreentitle,
      @NonNull TextView tvUseEmailAsUsername, @NonNull TextView tvUsernameHints,
      @NonNull TextView usernameLabel) {
    this.rootView = rootView;
    this.btnRegisterStep2 = btnRegisterStep2;
    this.cbOamAgreement = cbOamAgreement;
    this.cbUseEmailAsUsername = cbUseEmailAsUsername;
    this.etEmail = etEmail;
    this.etUsername = etUsername;
    this.fragmentRoot = fragmentRoot;
    this.imgRegisterSequence = imgRegisterSequence;
    this.layoutPasswordLabel = layoutPasswordLabel;
    this.layoutSubtitle = layoutSubtitle;
    this.layoutTitle = layoutTitle;
    this.llRegisterStep2 = llRegisterStep2;
    this.passwordValidationView = passwordValidationView;
    this.scrollview1 = scrollview1;
    this.tvEmailUsage = tvEmailUsage;
    this.tvOamAgreement = tvOamAgreement;
    this.tvScreentitle = tvScreentitle;
    this.tvUseEmailAsUsername = tvUseEmailAsUsername;
    this.tvUsernameHints = tvUsernameHints;
    this.usernameLabel = usernameLabel;
  }

  /**
   * Returns the root given to bind, with no further lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no container: the root is left unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout parameters only. Attaching is left to the flag check so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_register_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the casts further down throw ClassCastException; lookups
   * cover the views beneath it.
   */
  @NonNull
  public static FragmentRegisterStepTwoBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // id is assigned before every lookup, so a break leaves it naming the failed view. Example:
    // with cb_oam_agreement present but cb_use_email_as_username absent, the third break exits
    // with id equal to R.id.cb_use_email_as_username and skips the remaining lookups.
    missingId: {
      id = R.id.btn_register_step2;
      Button btnRegisterStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterStep2 == null) {
        break missingId;
      }

      id = R.id.cb_oam_agreement;
      CheckBox cbOamAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbOamAgreement == null) {
        break missingId;
      }

      id = R.id.cb_use_email_as_username;
      CheckBox cbUseEmailAsUsername = ViewBindings.findChildViewById(rootView, id);
      if (cbUseEmailAsUsername == null) {
        break missingId;
      }

      id = R.id.et_email;
      ValidationEditTextLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_username;
      ValidationEditTextLayout etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.fragment_root;
      LinearLayout fragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoot == null) {
        break missingId;
      }

      id = R.id.img_register_sequence;
      ImageView imgRegisterSequence = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterSequence == null) {
        break missingId;
      }

      id = R.id.layout_password_label;
      TextView layoutPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordLabel == null) {
        break missingId;
      }

      id = R.id.layout_subtitle;
      TextView layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_register_step2;
      LinearLayout llRegisterStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterStep2 == null) {
        break missingId;
      }

      id = R.id.password_validation_view;
      PasswordValidationView passwordValidationView = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationView == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup. id keeps the previous value, so the root
      // itself is never reported missing.
      ScrollView scrollview1 = (ScrollView) rootView;

      id = R.id.tv_email_usage;
      TextView tvEmailUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUsage == null) {
        break missingId;
      }

      id = R.id.tv_oam_agreement;
      TextView tvOamAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvOamAgreement == null) {
        break missingId;
      }

      id = R.id.tv_screentitle;
      TextView tvScreentitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreentitle == null) {
        break missingId;
      }

      id = R.id.tv_use_email_as_username;
      TextView tvUseEmailAsUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUseEmailAsUsername == null) {
        break missingId;
      }

      id = R.id.tv_username_hints;
      TextView tvUsernameHints = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameHints == null) {
        break missingId;
      }

      id = R.id.username_label;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // Runs only after all 18 lookups succeed. The root is passed both as rootView and as
      // scrollview1.
      return new FragmentRegisterStepTwoBinding((ScrollView) rootView, btnRegisterStep2,
          cbOamAgreement, cbUseEmailAsUsername, etEmail, etUsername, fragmentRoot,
          imgRegisterSequence, layoutPasswordLabel, layoutSubtitle, layoutTitle, llRegisterStep2,
          passwordValidationView, scrollview1, tvEmailUsage, tvOamAgreement, tvScreentitle,
          tvUseEmailAsUsername, tvUsernameHints, usernameLabel);
    }
    // Converts the id to its resource name so the NullPointerException message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
