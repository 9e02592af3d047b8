/*
 * Inflates the validation edit-text layout straight into a required parent and binds that parent
 * as the root, exposing the TextInputEditText found under it. There is no detached inflate; bind
 * alone works on any already built view tree that contains etInput.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melroria.framework.common.R;

public final class ValidationEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText etInput;

  private ValidationEdittextLayoutBinding(@NonNull View rootView,
      @NonNull TextInputEditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new views to parent, so the binding's root is parent
    // and not a separately inflated view.
    inflater.inflate(R.layout.validation_edittext_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ValidationEdittextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      // The search runs under the parent; if no view there has etInput, the block is left and the
      // exception names R.id.etInput.
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      return new ValidationEdittextLayoutBinding((View) rootView, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
