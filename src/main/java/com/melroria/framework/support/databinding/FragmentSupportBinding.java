/*
 * Gives typed access to a support screen's body container and its RecyclerView list. inflate
 * builds R.layout.fragment_support without letting the inflater attach it, optionally adds it by
 * hand, and then passes the root to bind. bind looks up body and then rvSupportList under the root
 * and constructs the instance only when both exist. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.support.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final RecyclerView rvSupportList;

  private FragmentSupportBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout body,
      @NonNull RecyclerView rvSupportList) {
    this.rootView = rootView;
    this.body = body;
    this.rvSupportList = rvSupportList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    // body is checked before rvSupportList, so when both are absent the message names body.
    missingId: {
      id = R.id.body;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.rvSupportList;
      RecyclerView rvSupportList = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportList == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentSupportBinding((RelativeLayout) rootView, body, rvSupportList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
