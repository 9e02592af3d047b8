/*
 * Binds the pref_bulleted_list_item layout, whose root is itself a TextView, so the binding
 * exposes no child fields and getRoot returns that TextView. bind does no id lookups: it only
 * checks for a null root and casts it.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.account.R;

public final class PrefBulletedListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PrefBulletedListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefBulletedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefBulletedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then attaches only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pref_bulleted_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefBulletedListItemBinding bind(@NonNull View rootView) {
    // A null root throws here, with the message rootView, instead of producing a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException.
    return new PrefBulletedListItemBinding((TextView) rootView);
  }
}
