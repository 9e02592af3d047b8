/*
 * Binds the pref_submit layout, exposing its LinearLayout root and the two save-preferences
 * buttons, one under the disabled id and one under the enabled id. inflate creates the tree, and
 * bind resolves both buttons, throwing with the resource name of the first absent one. Since the
 * constructor is private, a binding exists only when both were found.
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

public final class PrefSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are held at once; this class does not switch between them, so showing one and
   * hiding the other is up to the caller.
   */
  @NonNull
  public final Button savePreferencesButtonDisabled;

  @NonNull
  public final Button savePreferencesButtonEnabled;

  private PrefSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull Button savePreferencesButtonDisabled,
      @NonNull Button savePreferencesButtonEnabled) {
    this.rootView = rootView;
    this.savePreferencesButtonDisabled = savePreferencesButtonDisabled;
    this.savePreferencesButtonEnabled = savePreferencesButtonEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root even when a
    // parent is passed, so bind below searches the right tree.
    View root = inflater.inflate(R.layout.pref_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.savePreferencesButtonDisabled;
      Button savePreferencesButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (savePreferencesButtonDisabled == null) {
        break missingId;
      }

      id = R.id.savePreferencesButtonEnabled;
      Button savePreferencesButtonEnabled = ViewBindings.findChildViewById(rootView, id);
      if (savePreferencesButtonEnabled == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups; a different root type throws
      // ClassCastException here.
      return new PrefSubmitBinding((LinearLayout) rootView, savePreferencesButtonDisabled,
          savePreferencesButtonEnabled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
