/*
 * Binds the activity_nrg_nest_intermediary layout to three ImageViews, a SignInButton, two
 * TextViews and a ScrollView. inflate builds the view tree from the resource, and bind then finds
 * seven views by ID, in field order, before building the instance. The first lookup that returns
 * null ends the search, and bind throws with that view's resource name, so no partial binding is
 * returned.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.melroria.framework.thermostat.R;

public final class ActivityNrgNestIntermediaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView, so the view with ID incHeaderView in this layout must be an
   * ImageView, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView incHeaderView;

  /**
   * Typed as the Google Play services SignInButton, so the view found under link_my_nest_button
   * must be that class or a subclass.
   */
  @NonNull
  public final SignInButton linkMyNestButton;

  @NonNull
  public final ImageView nestImage;

  @NonNull
  public final ImageView nestImageOverlay;

  @NonNull
  public final TextView nestImageOverlayText;

  @NonNull
  public final TextView notInterestedLink;

  @NonNull
  public final ScrollView textScrollView;

  private ActivityNrgNestIntermediaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView incHeaderView, @NonNull SignInButton linkMyNestButton,
      @NonNull ImageView nestImage, @NonNull ImageView nestImageOverlay,
      @NonNull TextView nestImageOverlayText, @NonNull TextView notInterestedLink,
      @NonNull ScrollView textScrollView) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.linkMyNestButton = linkMyNestButton;
    this.nestImage = nestImage;
    this.nestImageOverlay = nestImageOverlay;
    this.nestImageOverlayText = nestImageOverlayText;
    this.notInterestedLink = notInterestedLink;
    this.textScrollView = textScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNrgNestIntermediaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNrgNestIntermediaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root, which bind
    // needs; addView below attaches it only when attachToParent is set, which also requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_nrg_nest_intermediary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNrgNestIntermediaryBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block with id set to the ID just tried, so the
    // message below names the first missing view. For example, if only text_scroll_view is absent,
    // all six earlier lookups succeed and the error names text_scroll_view.
    missingId: {
      id = R.id.incHeaderView;
      ImageView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.link_my_nest_button;
      SignInButton linkMyNestButton = ViewBindings.findChildViewById(rootView, id);
      if (linkMyNestButton == null) {
        break missingId;
      }

      id = R.id.nest_image;
      ImageView nestImage = ViewBindings.findChildViewById(rootView, id);
      if (nestImage == null) {
        break missingId;
      }

      id = R.id.nest_image_overlay;
      ImageView nestImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nestImageOverlay == null) {
        break missingId;
      }

      id = R.id.nest_image_overlay_text;
      TextView nestImageOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (nestImageOverlayText == null) {
        break missingId;
      }

      id = R.id.not_interested_link;
      TextView notInterestedLink = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedLink == null) {
        break missingId;
      }

      id = R.id.text_scroll_view;
      ScrollView textScrollView = ViewBindings.findChildViewById(rootView, id);
      if (textScrollView == null) {
        break missingId;
      }

      return new ActivityNrgNestIntermediaryBinding((ConstraintLayout) rootView, incHeaderView,
          linkMyNestButton, nestImage, nestImageOverlay, nestImageOverlayText, notInterestedLink,
          textScrollView);
    }
    // getResourceName gives the package:type/entry form of id, which is appended to the message of
    // the NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
