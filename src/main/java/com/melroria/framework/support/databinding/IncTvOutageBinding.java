/*
 * Binds a LinearLayout-rooted outage panel that holds a call button, a map button and a text view.
 * inflate builds R.layout.inc_tv_outage without letting the inflater attach it, optionally adds it
 * to the parent, and hands the root to bind. bind resolves btn_outage_call, btn_outage_map and
 * tv_tdsp_name in that order beneath the root. It constructs the binding only when all three are
 * present, so its public fields are never null.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.support.R;

public final class IncTvOutageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOutageCall;

  @NonNull
  public final Button btnOutageMap;

  @NonNull
  public final TextView tvTdspName;

  private IncTvOutageBinding(@NonNull LinearLayout rootView, @NonNull Button btnOutageCall,
      @NonNull Button btnOutageMap, @NonNull TextView tvTdspName) {
    this.rootView = rootView;
    this.btnOutageCall = btnOutageCall;
    this.btnOutageMap = btnOutageMap;
    this.tvTdspName = tvTdspName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncTvOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncTvOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_tv_outage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncTvOutageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's ID. For example, if
    // only btn_outage_map is absent, btnOutageCall is found, the second lookup breaks, and the
    // message names btn_outage_map.
    missingId: {
      id = R.id.btn_outage_call;
      Button btnOutageCall = ViewBindings.findChildViewById(rootView, id);
      if (btnOutageCall == null) {
        break missingId;
      }

      id = R.id.btn_outage_map;
      Button btnOutageMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOutageMap == null) {
        break missingId;
      }

      id = R.id.tv_tdsp_name;
      TextView tvTdspName = ViewBindings.findChildViewById(rootView, id);
      if (tvTdspName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after the
      // children were found.
      return new IncTvOutageBinding((LinearLayout) rootView, btnOutageCall, btnOutageMap,
          tvTdspName);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
