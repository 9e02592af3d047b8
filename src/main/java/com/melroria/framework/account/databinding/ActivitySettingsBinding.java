/*
 * Binds the activity_settings layout, whose root must be a RelativeLayout, to a header view and a
 * RecyclerView. inflate creates the tree and passes it to bind, and bind can also wrap a tree
 * built elsewhere. Both children are required, and binding fails with an exception naming the
 * first one that is absent.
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

@SuppressWarnings("all")
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout so getRoot returns that type directly without a cast by the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView incSupportHeader;

  @NonNull
  public final RecyclerView rvSettingsList;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView incSupportHeader, @NonNull RecyclerView rvSettingsList) {
    this.rootView = rootView;
    this.incSupportHeader = incSupportHeader;
    this.rvSettingsList = rvSettingsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done afterwards by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Header is checked before the list. If both are absent, the message names incSupportHeader.
      id = R.id.incSupportHeader;
      HeaderView incSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (incSupportHeader == null) {
        break missingId;
      }

      id = R.id.rvSettingsList;
      // Only the RecyclerView instance is captured here; no adapter or layout manager is set by
      // this type.
      RecyclerView rvSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivitySettingsBinding((RelativeLayout) rootView, incSupportHeader,
          rvSettingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
