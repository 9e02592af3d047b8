/*
 * Binds the fingerprint dialog layout, rooted in a RelativeLayout, to typed fields for its text
 * buttons, image, status and message text. inflate builds the tree and passes its root to bind.
 * bind looks up six children in order, reuses the root as fingerprintContainer, and creates the
 * binding only when every lookup succeeds. A failed lookup throws a NullPointerException carrying
 * the missing view's resource name.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.login.R;

public final class FingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, as is cancelButton, so the layout views with these ids must be TextView
   * or a subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final TextView btnEnterPassword;

  @NonNull
  public final TextView cancelButton;

  /**
   * The same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvFingerprintMessage;

  @NonNull
  public final TextView tvFingerprintStatus;

  private FingerprintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnterPassword, @NonNull TextView cancelButton,
      @NonNull RelativeLayout fingerprintContainer, @NonNull ImageView imageView,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvFingerprintMessage,
      @NonNull TextView tvFingerprintStatus) {
    this.rootView = rootView;
    this.btnEnterPassword = btnEnterPassword;
    this.cancelButton = cancelButton;
    this.fingerprintContainer = fingerprintContainer;
    this.imageView = imageView;
    this.llRootLayout = llRootLayout;
    this.tvFingerprintMessage = tvFingerprintMessage;
    this.tvFingerprintStatus = tvFingerprintStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens through addView when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnEnterPassword;
      TextView btnEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPassword == null) {
        break missingId;
      }

      // This id is cancel_button with an underscore, while the other ids in this layout are camel
      // case.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast twice, here and in the constructor call, and both references fill
      // separate fields pointing at one view. A non-RelativeLayout root throws ClassCastException
      // here, after the two text lookups.
      RelativeLayout fingerprintContainer = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llRootLayout;
      LinearLayout llRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayout == null) {
        break missingId;
      }

      id = R.id.tvFingerprintMessage;
      TextView tvFingerprintMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintMessage == null) {
        break missingId;
      }

      id = R.id.tvFingerprintStatus;
      TextView tvFingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintStatus == null) {
        break missingId;
      }

      return new FingerprintDialogBinding((RelativeLayout) rootView, btnEnterPassword, cancelButton,
          fingerprintContainer, imageView, llRootLayout, tvFingerprintMessage, tvFingerprintStatus);
    }
    // If imageView and tvFingerprintStatus are both missing, id was last set to imageView's value
    // before the break, so only imageView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
