/*
 * Inflates the bill tile layout and binds two TextViews, one used as a text button and one as
 * content, into final fields. bind builds a binding only when both are found, and otherwise throws
 * with the missing view's resource name.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

/**
 * A view binding for a bill tile that shows some content text and a text button.
 */
public final class CurrentBillTileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillTileTextButton;

  @NonNull
  public final TextView tvBillTileTextContent;

  private CurrentBillTileViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillTileTextButton, @NonNull TextView tvBillTileTextContent) {
    this.rootView = rootView;
    this.tvBillTileTextButton = tvBillTileTextButton;
    this.tvBillTileTextContent = tvBillTileTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentBillTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tile that the caller must add to a hierarchy through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentBillTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the tile's own root, then attached on request. Attaching
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.current_bill_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentBillTileViewBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the content, and id tracks the current lookup. If both are
    // missing, only the button's ID appears in the message.
    missingId: {
      id = R.id.tvBillTileTextButton;
      TextView tvBillTileTextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTileTextButton == null) {
        break missingId;
      }

      id = R.id.tvBillTileTextContent;
      TextView tvBillTileTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTileTextContent == null) {
        break missingId;
      }

      // A layout root of any type other than LinearLayout makes this cast throw
      // ClassCastException.
      return new CurrentBillTileViewBinding((LinearLayout) rootView, tvBillTileTextButton,
          tvBillTileTextContent);
    }
    // Runs only after a break, turning the stored ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
