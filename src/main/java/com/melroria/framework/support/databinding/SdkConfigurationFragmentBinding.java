/*
 * Binds a layout whose LinearLayout root holds a header view and a RecyclerView. inflate creates
 * the views and passes the root to bind, which looks up both children. bind throws a
 * NullPointerException naming the first ID it cannot find, and the private constructor runs only
 * after both lookups succeed.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class SdkConfigurationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final RecyclerView recyclerView;

  private SdkConfigurationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root, not the parent. When
    // attachToParent is true, addView adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.sdk_configuration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkConfigurationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The header is looked up before the list, so if both are absent the message names
    // incHeaderView.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SdkConfigurationFragmentBinding((LinearLayout) rootView, incHeaderView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
