/*
 * Wraps the inflated about-fingerprint layout, whose root is a RelativeLayout, and exposes its
 * header view as a typed field. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing root to bind. Both paths end in bind, which looks up the header
 * under the root and throws when it is absent.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.login.R;

/**
 * A view binding class for the layout {@code activity_about_fingerprint.xml}
 */
public final class ActivityAboutFingerprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  private ActivityAboutFingerprintBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to supply layout params. The view is attached afterwards
   * by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityAboutFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, break jumps past the return with id still holding the missing ID. That
    // ID is turned into a resource name for the exception message.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      return new ActivityAboutFingerprintBinding((RelativeLayout) rootView, incHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
