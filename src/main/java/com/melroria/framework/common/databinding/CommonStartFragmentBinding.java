/*
 * Binds the common_start_fragment layout, a ConstraintLayout root with a HeaderView and a
 * ContentLoadingProgressBar. inflate builds the tree and calls bind, which finds both views by id
 * in that order and stops with a NullPointerException naming the first one absent.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class CommonStartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  private CommonStartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull ContentLoadingProgressBar progressCircular) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the parent only lends layout
    // params. Attaching then relies on addView with a non-null parent.
    View root = inflater.inflate(R.layout.common_start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStartFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the error path after the block names the view that
    // failed.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView,  id);
      if (incHeaderView == null) {
        break missingId;
      }

      // The resource id is progress_circular while the field is progressCircular.
      id = R.id.progress_circular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView,  id);
      if (progressCircular == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new CommonStartFragmentBinding((ConstraintLayout) rootView, incHeaderView,
          progressCircular);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
