/*
 * Gives typed access to the create-password screen: a continue button, a password validation view
 * and two texts, all inside a ScrollView root. The inflate methods load the layout and hand it to
 * bind. Bind resolves the four children by id in a fixed order and constructs the binding only
 * when all are present. Otherwise it throws, naming the first id it could not find.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.account.PasswordValidationView;
import com.melroria.framework.common.ui.styles.StyledTextView;
import com.melroria.framework.login.R;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind requires the view it is given to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final PasswordValidationView passwordValidationView;

  @NonNull
  public final TextView tvCreatePasswd;

  @NonNull
  public final StyledTextView tvPasswdResetAssistDesc;

  private FragmentCreatePasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull PasswordValidationView passwordValidationView, @NonNull TextView tvCreatePasswd,
      @NonNull StyledTextView tvPasswdResetAssistDesc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.passwordValidationView = passwordValidationView;
    this.tvCreatePasswd = tvCreatePasswd;
    this.tvPasswdResetAssistDesc = tvPasswdResetAssistDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, and the parent is still used for
    // layout params. Any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      // Parent is dereferenced here, so a null parent with attachToParent true throws at this
      // point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Any null lookup breaks out of this block to the lines after it, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.password_validation_view;
      PasswordValidationView passwordValidationView = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationView == null) {
        break missingId;
      }

      id = R.id.tv_create_passwd;
      TextView tvCreatePasswd = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePasswd == null) {
        break missingId;
      }

      id = R.id.tv_passwd_reset_assist_desc;
      StyledTextView tvPasswdResetAssistDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdResetAssistDesc == null) {
        break missingId;
      }

      // This is reached only after all four children were found. The cast throws if the view
      // passed to bind is not a ScrollView.
      return new FragmentCreatePasswordBinding((ScrollView) rootView, btnContinue,
          passwordValidationView, tvCreatePasswd, tvPasswdResetAssistDesc);
    }
    // For example, if password_validation_view is missing, btn_continue passes first, and id is
    // then R.id.password_validation_view, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
