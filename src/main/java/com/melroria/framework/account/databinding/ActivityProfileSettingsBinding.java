/*
 * Binds the activity_profile_settings layout, whose root is a RelativeLayout, and exposes its
 * header wrapper, header, settings body and settings RecyclerView as final fields. inflate builds
 * the view tree and delegates to bind. bind fetches each child by id and either returns a fully
 * populated binding or throws, so no field is ever null.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityProfileSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerWrapper;

  @NonNull
  public final HeaderView incSupportHeader;

  @NonNull
  public final RelativeLayout profileSettingsBody;

  @NonNull
  public final RecyclerView rvProfilesettingsList;

  private ActivityProfileSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerWrapper, @NonNull HeaderView incSupportHeader,
      @NonNull RelativeLayout profileSettingsBody, @NonNull RecyclerView rvProfilesettingsList) {
    this.rootView = rootView;
    this.headerWrapper = headerWrapper;
    this.incSupportHeader = incSupportHeader;
    this.profileSettingsBody = profileSettingsBody;
    this.rvProfilesettingsList = rvProfilesettingsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // without adding the view. The explicit addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that came back
    // null. getResourceName turns that id into a readable name for the exception message.
    missingId: {
      id = R.id.header_wrapper;
      RelativeLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.incSupportHeader;
      HeaderView incSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (incSupportHeader == null) {
        break missingId;
      }

      id = R.id.profile_settings_body;
      RelativeLayout profileSettingsBody = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBody == null) {
        break missingId;
      }

      id = R.id.rvProfilesettingsList;
      RecyclerView rvProfilesettingsList = ViewBindings.findChildViewById(rootView, id);
      if (rvProfilesettingsList == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityProfileSettingsBinding((RelativeLayout) rootView, headerWrapper,
          incSupportHeader, profileSettingsBody, rvProfilesettingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
