/*
 * Binds a layout whose root is a LinearLayout holding a CheckBox and a label. bind looks up the
 * two children by id and reuses the root itself as the customCheckbox field, so rootView and
 * customCheckbox always refer to the same object.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.login.R;

public final class CustomCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as rootView; bind does no lookup for it, so the root's own id is never checked.
   */
  @NonNull
  public final LinearLayout customCheckbox;

  @NonNull
  public final TextView tvLabel;

  private CustomCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout customCheckbox, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.customCheckbox = customCheckbox;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; addView attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckboxBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root needs no search. The cast makes a non-LinearLayout root throw ClassCastException
      // after checkbox was found but before tvLabel is looked for.
      LinearLayout customCheckbox = (LinearLayout) rootView;

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // customCheckbox is passed twice, filling both the private rootView and the public
      // customCheckbox field.
      return new CustomCheckboxBinding(customCheckbox, checkbox, customCheckbox, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
