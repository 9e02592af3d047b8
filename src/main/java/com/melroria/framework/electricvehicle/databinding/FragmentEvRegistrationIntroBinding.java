/*
 * Binds the EV registration intro layout, which exposes no child views: inflate creates the tree
 * and bind only wraps its root, so getRoot is the whole interface.
 */
package com.melroria.framework.electricvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.electricvehicle.R;

public final class FragmentEvRegistrationIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentEvRegistrationIntroBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvRegistrationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvRegistrationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given; whether to attach is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_ev_registration_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no required children there are no id lookups; the check only rejects a null root, and a
   * root of another class fails the cast with a ClassCastException.
   */
  @NonNull
  public static FragmentEvRegistrationIntroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEvRegistrationIntroBinding((ConstraintLayout) rootView);
  }
}
