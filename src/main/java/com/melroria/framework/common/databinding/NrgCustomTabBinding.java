/*
 * Binds nrg_custom_tab, whose RelativeLayout root doubles as the tab view and contains one
 * TextView with the platform id android.R.id.text1. inflate produces the root detached and
 * optionally adds it to a parent, and bind casts the root and looks up the text view, throwing if
 * it is absent.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class NrgCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tab;

  @NonNull
  public final TextView text1;

  private NrgCustomTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tab,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.tab = tab;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NrgCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NrgCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nrg_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NrgCustomTabBinding bind(@NonNull View rootView) {
    // The root layout itself is the tab view.
    RelativeLayout tab = (RelativeLayout) rootView;

    // findChildViewById searches only below the root, which is why tab is taken by casting rather
    // than looked up; a root that is not a RelativeLayout fails with ClassCastException before any
    // lookup.
    int id;
    missingId: {
      // The id comes from android.R, the platform resources, not the library's own R class.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new NrgCustomTabBinding((RelativeLayout) rootView, tab, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
