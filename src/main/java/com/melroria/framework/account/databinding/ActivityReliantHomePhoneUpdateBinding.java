/*
 * Exposes the views of the activity_reliant_home_phone_update layout through final typed fields:
 * two continue buttons, a barrier, a validated phone input, a header and a scroll container.
 * Callers obtain an instance only through inflate or bind. bind guarantees every field is non-null
 * by checking each lookup and throwing on the first gap. The class does no event wiring or state
 * handling; it only carries references for the code that owns the screen.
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
import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityReliantHomePhoneUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueDisabled;

  @NonNull
  public final Button btnContinueEnabled;

  /**
   * A ConstraintLayout Barrier is a helper view, yet it is looked up and required like any visible
   * child.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ValidationEditTextLayout etHomePhone;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ScrollView scrollableContent;

  private ActivityReliantHomePhoneUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueDisabled, @NonNull Button btnContinueEnabled,
      @NonNull Barrier buttonBarrier, @NonNull ValidationEditTextLayout etHomePhone,
      @NonNull HeaderView incHeaderView, @NonNull ScrollView scrollableContent) {
    this.rootView = rootView;
    this.btnContinueDisabled = btnContinueDisabled;
    this.btnContinueEnabled = btnContinueEnabled;
    this.buttonBarrier = buttonBarrier;
    this.etHomePhone = etHomePhone;
    this.incHeaderView = incHeaderView;
    this.scrollableContent = scrollableContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReliantHomePhoneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReliantHomePhoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so inflate returns the new root rather than
    // the parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.activity_reliant_home_phone_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReliantHomePhoneUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order. If btn_continue_enabled and et_home_phone were both
    // absent, the exception would name btn_continue_enabled, because the break happens there.
    missingId: {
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

      id = R.id.et_home_phone;
      ValidationEditTextLayout etHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (etHomePhone == null) {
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

      // The root is cast to ConstraintLayout, so a differently typed root fails here even after
      // all six children were found.
      return new ActivityReliantHomePhoneUpdateBinding((ConstraintLayout) rootView,
          btnContinueDisabled, btnContinueEnabled, buttonBarrier, etHomePhone, incHeaderView,
          scrollableContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
