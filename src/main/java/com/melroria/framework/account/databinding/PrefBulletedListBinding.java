/*
 * Binds the pref_bulleted_list layout to its single RecyclerView, under a LinearLayout root. bind
 * looks the list up by id and throws a NullPointerException with its resource name when it is
 * absent.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class PrefBulletedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RecyclerView; this binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView tvBulletedList;

  private PrefBulletedListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tvBulletedList) {
    this.rootView = rootView;
    this.tvBulletedList = tvBulletedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefBulletedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefBulletedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand, so the returned root is always the list
    // layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pref_bulleted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefBulletedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so a break here can only mean tv_bulleted_list was not found.
    missingId: {
      id = R.id.tv_bulleted_list;
      RecyclerView tvBulletedList = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletedList == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException.
      return new PrefBulletedListBinding((LinearLayout) rootView, tvBulletedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
