/*
 * Binds the views of the activity_reliant_username_update layout to typed fields, so callers reach
 * the cancel button, both continue buttons, the barrier, the error text, the username field, the
 * header and the scroll view without repeated lookups. Callers either call inflate, which builds
 * the view tree and hands its root to bind, or call bind on a tree they already hold. bind
 * resolves all eight required children once and returns an object whose fields are final, with the
 * root exposed as a ConstraintLayout.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

@SuppressWarnings("all")
public final class ActivityReliantUsernameUpdateBinding implements ViewBinding {
  /**
   * Top-level container of the bound tree; it is private and reached only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinueDisabled;

  @NonNull
  public final Button btnContinueEnabled;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ValidationEditTextLayout etUsername;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ScrollView scrollableContent;

  private ActivityReliantUsernameUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinueDisabled,
      @NonNull Button btnContinueEnabled, @NonNull Barrier buttonBarrier,
      @NonNull TextView errorMessage, @NonNull ValidationEditTextLayout etUsername,
      @NonNull HeaderView incHeaderView, @NonNull ScrollView scrollableContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinueDisabled = btnContinueDisabled;
    this.btnContinueEnabled = btnContinueEnabled;
    this.buttonBarrier = buttonBarrier;
    this.errorMessage = errorMessage;
    this.etUsername = etUsername;
    this.incHeaderView = incHeaderView;
    this.scrollableContent = scrollableContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReliantUsernameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and gets no
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReliantUsernameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root receives
    // LayoutParams suited to it. Attaching, when asked for, happens through addView below, so bind
    // sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_reliant_username_update, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so a caller
      // that asks to attach must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReliantUsernameUpdateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Any break leaves this labeled block and falls through to the exception below; only a run in
    // which all lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the descendants of rootView. If btn_cancel is absent, id is
      // still R.id.btn_cancel when the break runs, and the thrown message names that resource.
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
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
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

      id = R.id.scrollableContent;
      ScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of any other type fails here with
      // ClassCastException, after all eight lookups have passed.
      return new ActivityReliantUsernameUpdateBinding((ConstraintLayout) rootView, btnCancel,
          btnContinueDisabled, btnContinueEnabled, buttonBarrier, errorMessage, etUsername,
          incHeaderView, scrollableContent);
    }
    // getResourceName turns the numeric id into its resource name for the message. The failure
    // surfaces as a NullPointerException, so callers that catch it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
