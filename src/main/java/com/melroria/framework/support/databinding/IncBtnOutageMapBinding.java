/*
 * Binds a layout made of one Button root from R.layout.inc_btn_outage_map. With no children to
 * look up, the binding stores only that root and returns it from getRoot. Both inflate overloads
 * end in bind, which rejects null and casts.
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

public final class IncBtnOutageMapBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private IncBtnOutageMapBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IncBtnOutageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncBtnOutageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned View is the Button itself; the optional addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.inc_btn_outage_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncBtnOutageMapBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, since casting null
    // never fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new IncBtnOutageMapBinding((Button) rootView);
  }
}
