/*
 * Binds a key/value row layout: a LinearLayout root with two TextViews, tvKey and tvValue. inflate
 * builds the row and bind resolves both text views, throwing a NullPointerException that names
 * whichever is missing. Calling inflate with a parent and attachToParent false sizes the row from
 * the parent's layout params without adding it.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.support.R;

public final class SdkConfigurationRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private SdkConfigurationRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkConfigurationRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkConfigurationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; the row joins the parent solely
    // through the addView call below.
    View root = inflater.inflate(R.layout.sdk_configuration_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkConfigurationRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break reports exactly the missing view; tvKey
    // is checked first.
    missingId: {
      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Both TextViews are non-null at this point. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SdkConfigurationRowItemBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
