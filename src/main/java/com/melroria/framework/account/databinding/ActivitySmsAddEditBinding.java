/*
 * Binds the activity_sms_add_edit layout to typed fields: two continue buttons, a barrier, a terms
 * checkbox and label, a phone-number field, a header, and the root, exposed a second time as
 * layoutVerified. inflate creates the tree and passes its root to bind. bind searches for seven
 * children and reuses the root for the eighth field, returning an immutable holder or throwing
 * with the name of the first missing view.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
public final class ActivitySmsAddEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueDisabled;

  @NonNull
  public final Button btnContinueEnabled;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ValidationEditTextLayout etPhoneNumber;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Not a separate child: bind stores the root itself here, so layoutVerified and getRoot return
   * the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout layoutVerified;

  @NonNull
  public final TextView tvTerms;

  private ActivitySmsAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueDisabled, @NonNull Button btnContinueEnabled,
      @NonNull Barrier buttonBarrier, @NonNull CheckBox cbTerms,
      @NonNull ValidationEditTextLayout etPhoneNumber, @NonNull HeaderView incHeaderView,
      @NonNull ConstraintLayout layoutVerified, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnContinueDisabled = btnContinueDisabled;
    this.btnContinueEnabled = btnContinueEnabled;
    this.buttonBarrier = buttonBarrier;
    this.cbTerms = cbTerms;
    this.etPhoneNumber = etPhoneNumber;
    this.incHeaderView = incHeaderView;
    this.layoutVerified = layoutVerified;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only provides LayoutParams, and the addView below
    // attaches when asked, requiring parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sms_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsAddEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. For example, if cb_terms is absent while the buttons and
    // barrier exist, the break happens with id equal to R.id.cb_terms, and etPhoneNumber,
    // incHeaderView and tv_terms are never searched.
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

      id = R.id.cb_terms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      ValidationEditTextLayout etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // No search or null check happens here, so this step can never take the missing-view path.
      // It also means this cast throws ClassCastException before tv_terms is looked up if the root
      // is not a ConstraintLayout.
      ConstraintLayout layoutVerified = (ConstraintLayout) rootView;

      // The last required lookup. Its failure is reported only when every earlier view was found.
      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutVerified, which is why the constructor
      // needs nine arguments for eight searched or reused views.
      return new ActivitySmsAddEditBinding((ConstraintLayout) rootView, btnContinueDisabled,
          btnContinueEnabled, buttonBarrier, cbTerms, etPhoneNumber, incHeaderView, layoutVerified,
          tvTerms);
    }
    // Maps the id left from the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
