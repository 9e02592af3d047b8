/*
 * Inflates the validation text-input layout into a non-null parent and makes that parent the
 * binding root, with etInput as the single required child. bind can also be called on a view tree
 * that already holds etInput.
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

public final class ValidationTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText etInput;

  private ValidationTextInputLayoutBinding(@NonNull View rootView,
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
  public static ValidationTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Because this inflate call attaches to parent, bind receives parent and getRoot() later
    // returns it.
    inflater.inflate(R.layout.validation_text_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ValidationTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The cast to View is a widening one and cannot fail; only the etInput lookup can stop the
      // binding.
      return new ValidationTextInputLayoutBinding((View) rootView, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
