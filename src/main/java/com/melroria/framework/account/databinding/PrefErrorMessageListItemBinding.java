/*
 * Binds the pref_error_message_list_item layout: inflate creates the view tree and passes its root
 * to bind, which resolves the close button, info button and message text by id and returns them as
 * public final fields. Lookups run in a fixed order, and the first absent view aborts with a
 * NullPointerException naming its resource, so a partial binding is never returned. getRoot
 * returns the LinearLayout that was searched.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class PrefErrorMessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView tvMessage;

  private PrefErrorMessageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView infoButton, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoButton = infoButton;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefErrorMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefErrorMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pref_error_message_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefErrorMessageListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the root's children, not the root itself, and returns the first
      // match in child order; a view of another class under this id fails the assignment with
      // ClassCastException.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new PrefErrorMessageListItemBinding((LinearLayout) rootView, closeButton, infoButton,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
