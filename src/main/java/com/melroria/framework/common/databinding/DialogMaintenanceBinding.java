/*
 * Wraps the dialog_maintenance layout, a LinearLayout root with four required TextViews: a title,
 * a message, and two texts named for call and cancel. inflate builds the tree and forwards it to
 * bind, which resolves the four IDs in order. The binding is created through the private
 * constructor only when all four are present. Because the fields are typed as TextView, a caller
 * can set their text or click listeners without casting.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class DialogMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCallText;

  @NonNull
  public final TextView dialogCancelText;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Called only from bind after all four lookups succeeded, so every field is non-null.
   */
  private DialogMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCallText, @NonNull TextView dialogCancelText,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCallText = dialogCallText;
    this.dialogCancelText = dialogCancelText;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is call text, cancel text, message, title. If dialogMessage and dialogTitle are
    // both missing, id is left at R.id.dialogMessage, and that is the name reported.
    missingId: {
      id = R.id.dialogCallText;
      TextView dialogCallText = ViewBindings.findChildViewById(rootView, id);
      if (dialogCallText == null) {
        break missingId;
      }

      id = R.id.dialogCancelText;
      TextView dialogCancelText = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelText == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new DialogMaintenanceBinding((LinearLayout) rootView, dialogCallText, dialogCancelText,
          dialogMessage, dialogTitle);
    }
    // Runs only when a lookup broke out of the block, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
