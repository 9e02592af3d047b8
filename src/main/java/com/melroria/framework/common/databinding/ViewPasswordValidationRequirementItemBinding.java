/*
 * Wraps a layout whose root view is itself a TextView, so bind does no child lookups and exposes
 * the same view as both getRoot and tvPasswdHints1. Both inflate overloads inflate the layout and
 * then pass it to bind.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.common.R;

public final class ViewPasswordValidationRequirementItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPasswdHints1;

  private ViewPasswordValidationRequirementItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvPasswdHints1) {
    this.rootView = rootView;
    this.tvPasswdHints1 = tvPasswdHints1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordValidationRequirementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordValidationRequirementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view rather than the parent, which bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_password_validation_requirement_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordValidationRequirementItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root isn't a TextView.
    TextView tvPasswdHints1 = (TextView) rootView;

    return new ViewPasswordValidationRequirementItemBinding((TextView) rootView, tvPasswdHints1);
  }
}
