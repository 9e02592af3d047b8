/*
 * Binds the form-controls style-guide layout: a LinearLayout root with a header view and two
 * Material TextInputLayout containers. inflate creates the root and bind finds the three children
 * in a fixed order. bind throws a NullPointerException naming the first missing ID, and otherwise
 * passes all three to the private constructor.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class StyleguideFormControlsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextInputLayout. If the view bound under this ID is of another type, the assignment
   * in bind throws ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final TextInputLayout filledError;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextInputLayout outlinedError;

  private StyleguideFormControlsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout filledError, @NonNull HeaderView incHeaderView,
      @NonNull TextInputLayout outlinedError) {
    this.rootView = rootView;
    this.filledError = filledError;
    this.incHeaderView = incHeaderView;
    this.outlinedError = outlinedError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleguideFormControlsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleguideFormControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root. When attachToParent is true,
    // the root is then added via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.styleguide_form_controls_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleguideFormControlsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run filledError, incHeaderView, outlinedError. If filledError and outlinedError are
    // both absent, only filledError is reported.
    missingId: {
      id = R.id.filledError;
      TextInputLayout filledError = ViewBindings.findChildViewById(rootView, id);
      if (filledError == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.outlinedError;
      TextInputLayout outlinedError = ViewBindings.findChildViewById(rootView, id);
      if (outlinedError == null) {
        break missingId;
      }

      // All three children are non-null here. The cast requires the root to be a LinearLayout.
      return new StyleguideFormControlsFragmentBinding((LinearLayout) rootView, filledError,
          incHeaderView, outlinedError);
    }
    // Resolves the int ID left in id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
