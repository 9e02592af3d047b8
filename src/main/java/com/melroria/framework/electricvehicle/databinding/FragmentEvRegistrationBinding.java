/*
 * Binds the EV registration layout, whose ConstraintLayout root holds a header, a circular loading
 * indicator and a WebView. inflate builds the tree and passes its root to bind. bind requires all
 * three child ids and throws a NullPointerException naming the first one absent; a complete set
 * goes to the private constructor.
 */
package com.melroria.framework.electricvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.electricvehicle.R;

public final class FragmentEvRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * ContentLoadingProgressBar delays showing and hiding so that very brief loads do not flash the
   * indicator.
   */
  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  @NonNull
  public final WebView wvEvRegistration;

  private FragmentEvRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull ContentLoadingProgressBar progressCircular,
      @NonNull WebView wvEvRegistration) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.progressCircular = progressCircular;
    this.wvEvRegistration = wvEvRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attachment happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run header, progress bar, then WebView; id keeps the last one tried, so a layout
    // without only the WebView passes the first two checks and reports wvEvRegistration.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.wvEvRegistration;
      WebView wvEvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (wvEvRegistration == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new FragmentEvRegistrationBinding((ConstraintLayout) rootView, incHeaderView,
          progressCircular, wvEvRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
