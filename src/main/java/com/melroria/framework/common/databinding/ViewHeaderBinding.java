/*
 * Binds the header view, a LinearLayout root with a bottom border, a header image, two
 * SquareImageView icons at start and end, and four TextViews: tvHeaderTitle,
 * tvHeaderExtendedTitle, tvIndicator and tvWifiMessage. The inflate overloads create the tree and
 * pass its root to bind, which fetches the eight children by ID in a fixed order and builds the
 * binding only when every one is present, otherwise throwing with the first absent ID.
 */
package com.melroria.framework.common.databinding;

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

import com.melroria.framework.common.R;
import com.melroria.framework.common.ui.header.SquareImageView;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView ivHeaderImage;

  /**
   * A view with this ID that is not a SquareImageView fails with ClassCastException at the
   * assignment in bind rather than with the missing-ID error.
   */
  @NonNull
  public final SquareImageView ivIconEnd;

  @NonNull
  public final SquareImageView ivIconStart;

  @NonNull
  public final TextView tvHeaderExtendedTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvWifiMessage;

  private ViewHeaderBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
      @NonNull ImageView ivHeaderImage, @NonNull SquareImageView ivIconEnd,
      @NonNull SquareImageView ivIconStart, @NonNull TextView tvHeaderExtendedTitle,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvIndicator,
      @NonNull TextView tvWifiMessage) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.ivHeaderImage = ivHeaderImage;
    this.ivIconEnd = ivIconEnd;
    this.ivIconStart = ivIconStart;
    this.tvHeaderExtendedTitle = tvHeaderExtendedTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvIndicator = tvIndicator;
    this.tvWifiMessage = tvWifiMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToParent decides whether
    // addView runs, and with true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Order is border, header image, end icon, start icon, extended title, title, indicator,
    // tvWifiMessage. If the start icon and the indicator are both absent, id stops at
    // R.id.ivIconStart and the indicator is never searched.
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.ivHeaderImage;
      ImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.ivIconEnd;
      SquareImageView ivIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEnd == null) {
        break missingId;
      }

      id = R.id.ivIconStart;
      SquareImageView ivIconStart = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.tvHeaderExtendedTitle;
      TextView tvHeaderExtendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderExtendedTitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvWifiMessage;
      TextView tvWifiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiMessage == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewHeaderBinding((LinearLayout) rootView, bottomBorder, ivHeaderImage, ivIconEnd,
          ivIconStart, tvHeaderExtendedTitle, tvHeaderTitle, tvIndicator, tvWifiMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
