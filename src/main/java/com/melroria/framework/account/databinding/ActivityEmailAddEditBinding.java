/*
 * Binds the activity_email_add_edit screen: a ConstraintLayout root with a header, a ScrollView,
 * an email input, warning and error views, a cancel button and two continue buttons, arranged with
 * a Barrier. inflate builds the tree and hands it to bind, which resolves ten child views in a
 * fixed order. A binding comes back only when each of them is found; otherwise a
 * NullPointerException names the first missing ID, so every child field of a returned binding is
 * non-null.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityEmailAddEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinueDisabled;

  @NonNull
  public final Button btnContinueEnabled;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet it is bound by ID like any
   * other view.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final RelativeLayout emailUsedAsUsernameMessage;

  @NonNull
  public final ImageView emailWarningIcon;

  @NonNull
  public final TextView errorMessage;

  /**
   * The binding only holds this reference and applies no validation of its own.
   */
  @NonNull
  public final ValidationEditTextLayout etEmail;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ScrollView scrollableContent;

  private ActivityEmailAddEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnContinueDisabled, @NonNull Button btnContinueEnabled,
      @NonNull Barrier buttonBarrier, @NonNull RelativeLayout emailUsedAsUsernameMessage,
      @NonNull ImageView emailWarningIcon, @NonNull TextView errorMessage,
      @NonNull ValidationEditTextLayout etEmail, @NonNull HeaderView incHeaderView,
      @NonNull ScrollView scrollableContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinueDisabled = btnContinueDisabled;
    this.btnContinueEnabled = btnContinueEnabled;
    this.buttonBarrier = buttonBarrier;
    this.emailUsedAsUsernameMessage = emailUsedAsUsernameMessage;
    this.emailWarningIcon = emailWarningIcon;
    this.errorMessage = errorMessage;
    this.etEmail = etEmail;
    this.incHeaderView = incHeaderView;
    this.scrollableContent = scrollableContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, it is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailAddEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID being sought, so after a break it names the absent
    // view. Only the first missing view in this order is reported, and later ones are not checked.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue_disabled;
      Button btnContinueDisabled = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueDisabled == null) {
        break missingId;
      }

      id = R.id.btn_continue_enabled;
      Button btnContinueEnabled = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueEnabled == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      // The generic lookup casts to Barrier at this assignment, so a different view class under
      // this ID throws ClassCastException rather than taking the missing-ID path.
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.emailUsedAsUsernameMessage;
      RelativeLayout emailUsedAsUsernameMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailUsedAsUsernameMessage == null) {
        break missingId;
      }

      id = R.id.emailWarningIcon;
      ImageView emailWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailWarningIcon == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ValidationEditTextLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      // Reached only when all ten lookups succeeded; the root cast expects a ConstraintLayout.
      return new ActivityEmailAddEditBinding((ConstraintLayout) rootView, btnCancel,
          btnContinueDisabled, btnContinueEnabled, buttonBarrier, emailUsedAsUsernameMessage,
          emailWarningIcon, errorMessage, etEmail, incHeaderView, scrollableContent);
    }
    // For example, if only scrollableContent is absent, nine lookups pass, id ends as
    // R.id.scrollableContent, and the message ends with id/scrollableContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
