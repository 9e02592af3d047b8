/*
 * Binds one row of the account selector list, using the activity_account_select_row_layout
 * resource. The root ConstraintLayout also serves as the accountRow field, while the address text,
 * divider, inactive-label image and radio button are looked up as descendants. inflate creates the
 * tree and delegates to bind, which returns a complete binding or throws an exception that names
 * the first missing ID.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class ActivityAccountSelectRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountRow;

  @NonNull
  public final TextView address;

  /**
   * Typed as a plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView inactiveLabel;

  @NonNull
  public final RadioButton selectAccountRadioButton;

  private ActivityAccountSelectRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountRow, @NonNull TextView address, @NonNull View divider,
      @NonNull ImageView inactiveLabel, @NonNull RadioButton selectAccountRadioButton) {
    this.rootView = rootView;
    this.accountRow = accountRow;
    this.address = address;
    this.divider = divider;
    this.inactiveLabel = inactiveLabel;
    this.selectAccountRadioButton = selectAccountRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSelectRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSelectRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_select_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSelectRowLayoutBinding bind(@NonNull View rootView) {
    // accountRow is the root view itself; a lookup by ID would not find it, because the search
    // covers descendants only.
    ConstraintLayout accountRow = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order address, divider, inactiveLabel, radio button. If the first two
    // exist but inactiveLabel is absent, id stays at R.id.inactiveLabel and that name is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inactiveLabel;
      ImageView inactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (inactiveLabel == null) {
        break missingId;
      }

      id = R.id.select_account_radio_button;
      RadioButton selectAccountRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountRadioButton == null) {
        break missingId;
      }

      return new ActivityAccountSelectRowLayoutBinding((ConstraintLayout) rootView, accountRow,
          address, divider, inactiveLabel, selectAccountRadioButton);
    }
    // Turns the saved numeric ID into its resource name, which becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
