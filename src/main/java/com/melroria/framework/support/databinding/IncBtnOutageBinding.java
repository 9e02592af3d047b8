/*
 * Wraps a layout whose root is a single Button, so the binding holds no child fields and getRoot
 * is the only view it exposes. inflate builds R.layout.inc_btn_outage unattached, optionally adds
 * it to the parent, and bind casts the root.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.support.R;

public final class IncBtnOutageBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private IncBtnOutageBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IncBtnOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncBtnOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_btn_outage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncBtnOutageBinding bind(@NonNull View rootView) {
    // Casting null to Button would succeed silently, so this check is what keeps getRoot from ever
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    return new IncBtnOutageBinding((Button) rootView);
  }
}
