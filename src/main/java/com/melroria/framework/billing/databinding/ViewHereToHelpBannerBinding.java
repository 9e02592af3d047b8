/*
 * Turns the view_here_to_help_banner layout, whose root is a ConditionalLayout from the common
 * header package, into typed references to the banner's text, image and container views. inflate
 * builds the tree and hands its root to bind. bind resolves five children in a fixed order, stops
 * at the first missing one and throws a NullPointerException that names it. The root is exposed
 * only through getRoot, while hereToHelpBanner is a separate child found by ID.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.ConditionalLayout;
import com.melroria.framework.common.ui.header.SquareImageView;

public final class ViewHereToHelpBannerBinding implements ViewBinding {
  @NonNull
  private final ConditionalLayout rootView;

  @NonNull
  public final TextView availableOptions;

  @NonNull
  public final SquareImageView heartImage;

  /**
   * A child ConstraintLayout found by ID; it is a different view from the ConditionalLayout root.
   */
  @NonNull
  public final ConstraintLayout hereToHelpBanner;

  @NonNull
  public final TextView toHelp;

  @NonNull
  public final TextView weAreHere;

  private ViewHereToHelpBannerBinding(@NonNull ConditionalLayout rootView,
      @NonNull TextView availableOptions, @NonNull SquareImageView heartImage,
      @NonNull ConstraintLayout hereToHelpBanner, @NonNull TextView toHelp,
      @NonNull TextView weAreHere) {
    this.rootView = rootView;
    this.availableOptions = availableOptions;
    this.heartImage = heartImage;
    this.hereToHelpBanner = hereToHelpBanner;
    this.toHelp = toHelp;
    this.weAreHere = weAreHere;
  }

  @Override
  @NonNull
  public ConditionalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHereToHelpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHereToHelpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; a parent, if given, only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_here_to_help_banner, parent, false);
    // Calls addView on the parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHereToHelpBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id names the child
    // that was not found.
    missingId: {
      id = R.id.availableOptions;
      TextView availableOptions = ViewBindings.findChildViewById(rootView, id);
      if (availableOptions == null) {
        break missingId;
      }

      id = R.id.heartImage;
      // SquareImageView is the expected class; any other view type under heartImage fails with a
      // cast error at this assignment.
      SquareImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.hereToHelpBanner;
      ConstraintLayout hereToHelpBanner = ViewBindings.findChildViewById(rootView, id);
      if (hereToHelpBanner == null) {
        break missingId;
      }

      id = R.id.toHelp;
      TextView toHelp = ViewBindings.findChildViewById(rootView, id);
      if (toHelp == null) {
        break missingId;
      }

      id = R.id.weAreHere;
      TextView weAreHere = ViewBindings.findChildViewById(rootView, id);
      if (weAreHere == null) {
        break missingId;
      }

      // The root is cast to ConditionalLayout only here, after all children are found, so a
      // missing child is reported before a wrong root type.
      return new ViewHereToHelpBannerBinding((ConditionalLayout) rootView, availableOptions,
          heartImage, hereToHelpBanner, toHelp, weAreHere);
    }
    // For example, if the first four lookups pass and weAreHere is absent, id is R.id.weAreHere
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
