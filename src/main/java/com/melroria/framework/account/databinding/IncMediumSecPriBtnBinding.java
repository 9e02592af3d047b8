/*
 * Wraps the inc_medium_sec_pri_btn layout, a LinearLayout root with two buttons, and exposes both
 * buttons as fields. Both inflate overloads end in bind. bind looks up each button by id and
 * builds the binding only when both are found; otherwise it throws an exception naming the id that
 * was missing.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class IncMediumSecPriBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPri;

  @NonNull
  public final Button btnSec;

  private IncMediumSecPriBtnBinding(@NonNull LinearLayout rootView, @NonNull Button btnPri,
      @NonNull Button btnSec) {
    this.rootView = rootView;
    this.btnPri = btnPri;
    this.btnSec = btnSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMediumSecPriBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMediumSecPriBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_medium_sec_pri_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMediumSecPriBtnBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Lookups run in field order, so btn_pri is reported even when both buttons are absent.
    missingId: {
      id = R.id.btn_pri;
      Button btnPri = ViewBindings.findChildViewById(rootView, id);
      if (btnPri == null) {
        break missingId;
      }

      id = R.id.btn_sec;
      Button btnSec = ViewBindings.findChildViewById(rootView, id);
      if (btnSec == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new IncMediumSecPriBtnBinding((LinearLayout) rootView, btnPri, btnSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
