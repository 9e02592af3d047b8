/*
 * Holds typed references to the solar custom tab layout: a RelativeLayout root and one title text
 * view. inflate creates the view from the layout resource and passes the root to bind. bind
 * exposes the root twice, as getRoot and as tab, and looks up only the title by ID.
 */
package com.melroria.framework.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.solar.R;

public final class SolarCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tab;

  @NonNull
  public final TextView tabTitle;

  private SolarCustomTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tab,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolarCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolarCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the RelativeLayout itself; attaching is done below
    // if asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.solar_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolarCustomTabBinding bind(@NonNull View rootView) {
    // tab is the root view itself, not a looked-up child, so tab and getRoot return the same
    // object. The cast runs before any lookup and throws ClassCastException for a root of another
    // type.
    RelativeLayout tab = (RelativeLayout) rootView;

    int id;
    // Only tab_title can be missing, so a break always leaves id holding that ID.
    missingId: {
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new SolarCustomTabBinding((RelativeLayout) rootView, tab, tabTitle);
    }
    // The missing ID's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
