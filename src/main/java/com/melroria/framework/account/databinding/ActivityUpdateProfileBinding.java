/*
 * Binds the profile update layout: a FrameLayout root, a HeaderView and a RecyclerView. bind takes
 * body straight from the root and looks up only the other two by id, so a missing header or list
 * raises the NullPointerException, while body can only fail through the cast.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; anything done through either field affects the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final RecyclerView rvProfileSections;

  private ActivityUpdateProfileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout body,
      @NonNull HeaderView incHeaderView, @NonNull RecyclerView rvProfileSections) {
    this.rootView = rootView;
    this.body = body;
    this.incHeaderView = incHeaderView;
    this.rvProfileSections = rvProfileSections;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      // No id is set or looked up for body because the root itself serves as body, so this cast
      // runs first and throws ClassCastException if the root is not a FrameLayout.
      FrameLayout body = (FrameLayout) rootView;

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // Checked after the header, so with both missing the message names incHeaderView.
      id = R.id.rvProfileSections;
      RecyclerView rvProfileSections = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileSections == null) {
        break missingId;
      }

      return new ActivityUpdateProfileBinding((FrameLayout) rootView, body, incHeaderView,
          rvProfileSections);
    }
    // Reached only after a failed lookup, so id already holds an assigned value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
