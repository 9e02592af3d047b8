/*
 * Inflates the top bill tile and binds its root, an expand/collapse FrameLayout and four TextViews
 * for content, subtext, the expand link and a text button. bind checks the children in order and
 * throws on the first missing one, naming it by resource name. The root is exposed twice: getRoot
 * and currentBillTopTileRootView return the same ConstraintLayout, so changes through either one
 * act on a single view.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

/**
 * A view binding for the top bill tile, with content text, a text button and an expandable
 * section.
 */
public final class CurrentBillTopTileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the cast root rather than a child lookup, so it
   * can never be missing.
   */
  @NonNull
  public final ConstraintLayout currentBillTopTileRootView;

  /**
   * Holds the expandable section; the layout's view with this ID must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout expandCollapseSection;

  @NonNull
  public final TextView tvBillTileExpandLink;

  @NonNull
  public final TextView tvBillTileSubtextContent;

  @NonNull
  public final TextView tvBillTileTextButton;

  @NonNull
  public final TextView tvBillTileTextContent;

  private CurrentBillTopTileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentBillTopTileRootView,
      @NonNull FrameLayout expandCollapseSection, @NonNull TextView tvBillTileExpandLink,
      @NonNull TextView tvBillTileSubtextContent, @NonNull TextView tvBillTileTextButton,
      @NonNull TextView tvBillTileTextContent) {
    this.rootView = rootView;
    this.currentBillTopTileRootView = currentBillTopTileRootView;
    this.expandCollapseSection = expandCollapseSection;
    this.tvBillTileExpandLink = tvBillTileExpandLink;
    this.tvBillTileSubtextContent = tvBillTileSubtextContent;
    this.tvBillTileTextButton = tvBillTileTextButton;
    this.tvBillTileTextContent = tvBillTileTextContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentBillTopTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tile; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentBillTopTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the tile's own root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.current_bill_top_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentBillTopTileViewBinding bind(@NonNull View rootView) {
    int id;
    // Only the five child lookups can break out. id then holds the ID of the first one not found,
    // checked from expandCollapseSection through tvBillTileTextContent.
    missingId: {
      // The root view itself is the tile's root view.
      ConstraintLayout currentBillTopTileRootView = (ConstraintLayout) rootView;

      id = R.id.expandCollapseSection;
      FrameLayout expandCollapseSection = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseSection == null) {
        break missingId;
      }

      id = R.id.tvBillTileExpandLink;
      TextView tvBillTileExpandLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTileExpandLink == null) {
        break missingId;
      }

      id = R.id.tvBillTileSubtextContent;
      TextView tvBillTileSubtextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTileSubtextContent == null) {
        break missingId;
      }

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

      // This cast yields the same object as the earlier one. A root that is not a ConstraintLayout
      // has already thrown ClassCastException before any lookup ran.
      return new CurrentBillTopTileViewBinding((ConstraintLayout) rootView,
          currentBillTopTileRootView, expandCollapseSection, tvBillTileExpandLink,
          tvBillTileSubtextContent, tvBillTileTextButton, tvBillTileTextContent);
    }
    // getResourceName turns the stored numeric ID into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
