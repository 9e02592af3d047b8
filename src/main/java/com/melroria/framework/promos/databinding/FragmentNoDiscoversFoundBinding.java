/*
 * Gives typed access to fragment_no_discovers_found: an icon, a title, a message and a refresh
 * text on a ConstraintLayout root. DiscoversFragmentBinding binds it as its discoversFailure
 * field. bind() checks ivDiscoverIcon, tvMessage, tvRefresh and tvTitle in that order and throws
 * on the first one absent. noDiscoverLayout is the root itself.
 */
package com.melroria.framework.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.promos.R;

/**
 * A view binding class for the layout resource file <code>fragment_no_discovers_found.xml</code>
 */
public final class FragmentNoDiscoversFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscoverIcon;

  @NonNull
  public final ConstraintLayout noDiscoverLayout;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only a reference to the TextView; this binding attaches no listeners, so any refresh behaviour
   * must be wired up by the caller.
   */
  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  private FragmentNoDiscoversFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscoverIcon, @NonNull ConstraintLayout noDiscoverLayout,
      @NonNull TextView tvMessage, @NonNull TextView tvRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDiscoverIcon = ivDiscoverIcon;
    this.noDiscoverLayout = noDiscoverLayout;
    this.tvMessage = tvMessage;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDiscoversFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDiscoversFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_no_discovers_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDiscoversFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDiscoverIcon;
      ImageView ivDiscoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverIcon == null) {
        break missingId;
      }

      // The cast comes after the icon check. A missing icon is therefore reported before a wrong
      // root type could cause ClassCastException.
      ConstraintLayout noDiscoverLayout = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the field order, which is alphabetical by ID. Any change to the private
      // constructor's parameter order must be mirrored in this call.
      return new FragmentNoDiscoversFoundBinding((ConstraintLayout) rootView, ivDiscoverIcon,
          noDiscoverLayout, tvMessage, tvRefresh, tvTitle);
    }
    // For example, a layout lacking both tvMessage and tvTitle reports tvMessage, because it is
    // the earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
