/*
 * Binds a small layout with a ConstraintLayout root, holding six typed child views: two buttons, a
 * text view, two image views and a plain view. The inflate overloads create the view tree and hand
 * it to bind, which checks each id in order and either returns a fully populated object or throws
 * naming the first absent view.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ActivityGoogleShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView googleShopClose;

  /**
   * A plain View type, so the layout can use any view class for this id.
   */
  @NonNull
  public final View googleShopExpand;

  @NonNull
  public final ImageView googleShopImages;

  @NonNull
  public final Button googleShopNoButton;

  @NonNull
  public final TextView googleShopRow1;

  @NonNull
  public final Button googleShopShopNowButton;

  private ActivityGoogleShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView googleShopClose, @NonNull View googleShopExpand,
      @NonNull ImageView googleShopImages, @NonNull Button googleShopNoButton,
      @NonNull TextView googleShopRow1, @NonNull Button googleShopShopNowButton) {
    this.rootView = rootView;
    this.googleShopClose = googleShopClose;
    this.googleShopExpand = googleShopExpand;
    this.googleShopImages = googleShopImages;
    this.googleShopNoButton = googleShopNoButton;
    this.googleShopRow1 = googleShopRow1;
    this.googleShopShopNowButton = googleShopShopNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned view the layout root. The optional
    // attach below is what adds it to parent.
    View root = inflater.inflate(R.layout.activity_google_shop, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break exits with id still set to the missing view's id for
    // the message below.
    missingId: {
      id = R.id.google_shop_close;
      ImageView googleShopClose = ViewBindings.findChildViewById(rootView, id);
      if (googleShopClose == null) {
        break missingId;
      }

      id = R.id.google_shop_expand;
      View googleShopExpand = ViewBindings.findChildViewById(rootView, id);
      if (googleShopExpand == null) {
        break missingId;
      }

      id = R.id.google_shop_images;
      ImageView googleShopImages = ViewBindings.findChildViewById(rootView, id);
      if (googleShopImages == null) {
        break missingId;
      }

      id = R.id.google_shop_no_button;
      Button googleShopNoButton = ViewBindings.findChildViewById(rootView, id);
      if (googleShopNoButton == null) {
        break missingId;
      }

      id = R.id.google_shop_row1;
      TextView googleShopRow1 = ViewBindings.findChildViewById(rootView, id);
      if (googleShopRow1 == null) {
        break missingId;
      }

      id = R.id.google_shop_shop_now_button;
      Button googleShopShopNowButton = ViewBindings.findChildViewById(rootView, id);
      if (googleShopShopNowButton == null) {
        break missingId;
      }

      // Only reached when all six views were found. The root must be a ConstraintLayout, or the
      // cast fails.
      return new ActivityGoogleShopBinding((ConstraintLayout) rootView, googleShopClose,
          googleShopExpand, googleShopImages, googleShopNoButton, googleShopRow1,
          googleShopShopNowButton);
    }
    // For example, if google_shop_row1 is absent, the message ends in id/google_shop_row1 and no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
