/*
 * View binding for one config_item_row_item row with three groups: key, source and value. Each
 * group is bound as a LinearLayout plus a title TextView and a text TextView. bind() requires all
 * nine children and fails on the first missing one, and inflate() creates the row and hands it to
 * bind().
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.support.R;

/**
 * Holder returned by inflate() and bind(). Its public fields are final, so they point at the same
 * views for the life of the binding, and getRoot() gives the ConstraintLayout row itself.
 */
public final class ConfigItemRowItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout configItemKeyLayout;

  public final TextView configItemKeyText;

  public final TextView configItemKeyTitle;

  public final LinearLayout configItemSourceLayout;

  public final TextView configItemSourceText;

  public final TextView configItemSourceTitle;

  public final LinearLayout configItemValueLayout;

  public final TextView configItemValueText;

  public final TextView configItemValueTitle;

  private ConfigItemRowItemBinding(ConstraintLayout rootView,
      LinearLayout configItemKeyLayout, TextView configItemKeyText,
      TextView configItemKeyTitle, LinearLayout configItemSourceLayout,
      TextView configItemSourceText, TextView configItemSourceTitle,
      LinearLayout configItemValueLayout, TextView configItemValueText,
      TextView configItemValueTitle) {
    this.rootView = rootView;
    this.configItemKeyLayout = configItemKeyLayout;
    this.configItemKeyText = configItemKeyText;
    this.configItemKeyTitle = configItemKeyTitle;
    this.configItemSourceLayout = configItemSourceLayout;
    this.configItemSourceText = configItemSourceText;
    this.configItemSourceTitle = configItemSourceTitle;
    this.configItemValueLayout = configItemValueLayout;
    this.configItemValueText = configItemValueText;
    this.configItemValueTitle = configItemValueTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConfigItemRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching still lets the inflater apply the parent's layout params to
   * the row's root. With attachToParent true, addView needs parent to be non-null.
   */
  public static ConfigItemRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.config_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine IDs are checked in order: key layout, text and title, then the same three for source,
   * then for value. A failed lookup breaks out with id set to that view's ID. For example, a
   * missing config_item_source_text stops after four lookups, three of them successful, and the
   * message names config_item_source_text.
   */
  public static ConfigItemRowItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.config_item_key_layout;
      // findChildViewById searches the views below rootView, so rootView's own ID is never
      // matched.
      LinearLayout configItemKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (configItemKeyLayout == null) {
        break missingId;
      }

      id = R.id.config_item_key_text;
      TextView configItemKeyText = ViewBindings.findChildViewById(rootView, id);
      if (configItemKeyText == null) {
        break missingId;
      }

      id = R.id.config_item_key_title;
      TextView configItemKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (configItemKeyTitle == null) {
        break missingId;
      }

      id = R.id.config_item_source_layout;
      LinearLayout configItemSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (configItemSourceLayout == null) {
        break missingId;
      }

      id = R.id.config_item_source_text;
      TextView configItemSourceText = ViewBindings.findChildViewById(rootView, id);
      if (configItemSourceText == null) {
        break missingId;
      }

      id = R.id.config_item_source_title;
      TextView configItemSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (configItemSourceTitle == null) {
        break missingId;
      }

      id = R.id.config_item_value_layout;
      LinearLayout configItemValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (configItemValueLayout == null) {
        break missingId;
      }

      id = R.id.config_item_value_text;
      TextView configItemValueText = ViewBindings.findChildViewById(rootView, id);
      if (configItemValueText == null) {
        break missingId;
      }

      id = R.id.config_item_value_title;
      TextView configItemValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (configItemValueTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds; a different root
      // type fails here with ClassCastException instead of the missing-view error.
      return new ConfigItemRowItemBinding((ConstraintLayout) rootView, configItemKeyLayout,
          configItemKeyText, configItemKeyTitle, configItemSourceLayout, configItemSourceText,
          configItemSourceTitle, configItemValueLayout, configItemValueText, configItemValueTitle);
    }
    // Reached only through a break. getResourceName turns the int ID back into its resource name,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
