/*
 * Binds the pref_checkbox layout: a RelativeLayout root with a checkbox, a LinearLayout container
 * and two text views. Both inflate overloads defer to bind. bind resolves the four children by id
 * in declaration order and throws a NullPointerException naming the first one missing. This class
 * does not change checked state or text.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class PrefCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so instances come only from bind, after all four children have been found.
   */
  private PrefCheckboxBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCheckbox,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView tvName,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.descriptionLayout = descriptionLayout;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pref_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if tv_name is absent the message names tv_name even when
    // tv_subtitle is missing too, because the search stops at the first miss.
    missingId: {
      id = R.id.cb_checkbox;
      CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new PrefCheckboxBinding((RelativeLayout) rootView, cbCheckbox, descriptionLayout,
          tvName, tvSubtitle);
    }
    // Reached only through a break; the message uses the package:type/entry name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
