/*
 * Binds the activity_reliant_password_update layout and holds its seven required children: a
 * cancel button, two continue buttons, a barrier, a header, a ReliantPasswordUpdateView and a
 * scroll container. inflate produces the view tree and hands it to bind, and bind can also be used
 * alone on an already inflated root. Binding either succeeds with every field set or throws a
 * NullPointerException naming the first id that was not found. Later code can therefore use the
 * fields without null checks.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.account.ReliantPasswordUpdateView;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityReliantPasswordUpdateBinding implements ViewBinding {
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
  public final HeaderView incHeaderView;

  @NonNull
  public final ReliantPasswordUpdateView reliantPasswordUpdateView;

  @NonNull
  public final ScrollView scrollableContent;

  /**
   * Private, so instances come only from bind after every argument has been checked against null.
   */
  private ActivityReliantPasswordUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinueDisabled,
      @NonNull Button btnContinueEnabled, @NonNull Barrier buttonBarrier,
      @NonNull HeaderView incHeaderView,
      @NonNull ReliantPasswordUpdateView reliantPasswordUpdateView,
      @NonNull ScrollView scrollableContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinueDisabled = btnContinueDisabled;
    this.btnContinueEnabled = btnContinueEnabled;
    this.buttonBarrier = buttonBarrier;
    this.incHeaderView = incHeaderView;
    this.reliantPasswordUpdateView = reliantPasswordUpdateView;
    this.scrollableContent = scrollableContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReliantPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the result is detached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReliantPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reliant_password_update, parent, false);
    // The view is added only after inflating unattached, so bind always receives the layout's own
    // root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReliantPasswordUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting. btn_cancel is checked first and scrollableContent last,
    // and the first null among them ends the search.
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
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.reliantPasswordUpdateView;
      // As with the other lookups, the result is assigned straight to the declared view type, so
      // the found view must be a ReliantPasswordUpdateView.
      ReliantPasswordUpdateView reliantPasswordUpdateView =
          ViewBindings.findChildViewById(rootView, id);
      if (reliantPasswordUpdateView == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      ScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityReliantPasswordUpdateBinding((ConstraintLayout) rootView, btnCancel,
          btnContinueDisabled, btnContinueEnabled, buttonBarrier, incHeaderView,
          reliantPasswordUpdateView, scrollableContent);
    }
    // id still holds the failed lookup's value. getResourceName turns it into a name ending in
    // id/incHeaderView when the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
