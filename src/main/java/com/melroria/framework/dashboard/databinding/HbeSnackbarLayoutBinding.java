/*
 * Binds hbe_snackbar_layout under a RelativeLayout root: an ImageButton, an image view and two
 * text views, tv_hbe_toast_msg and tv_schedule_now. bind resolves them by ID in that order and
 * returns a full binding, or throws with the resource name of the first missing ID.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

/**
 * A view binding class for the layout: <code>com.melroria.framework.dashboard:layout/hbe_snackbar_layout</code>
 */
public final class HbeSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the snake-case ID hbe_close_button; the ID and field names differ in case style,
   * as do the IDs of the two text views.
   */
  @NonNull
  public final ImageButton hbeCloseButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvHbeToastMsg;

  @NonNull
  public final TextView tvScheduleNow;

  private HbeSnackbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton hbeCloseButton, @NonNull ImageView imageView,
      @NonNull TextView tvHbeToastMsg, @NonNull TextView tvScheduleNow) {
    this.rootView = rootView;
    this.hbeCloseButton = hbeCloseButton;
    this.imageView = imageView;
    this.tvHbeToastMsg = tvHbeToastMsg;
    this.tvScheduleNow = tvScheduleNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbeSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbeSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout's own root. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.hbe_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbeSnackbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID, searches, and breaks out on null; reaching the return means all
    // four views exist.
    missingId: {
      id = R.id.hbe_close_button;
      ImageButton hbeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (hbeCloseButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_hbe_toast_msg;
      TextView tvHbeToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHbeToastMsg == null) {
        break missingId;
      }

      id = R.id.tv_schedule_now;
      TextView tvScheduleNow = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleNow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new HbeSnackbarLayoutBinding((RelativeLayout) rootView, hbeCloseButton, imageView,
          tvHbeToastMsg, tvScheduleNow);
    }
    // The break leaves id at the view that failed; the message carries its resource name, not the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
