/*
 * Wraps the dialog_fullscreen_layout layout: a ConstraintLayout root holding a FrameLayout exposed
 * as fullscreenDialogContent and a HeaderView exposed as incHeaderView. bind finds both by ID and
 * creates the binding only when both are present, so code holding a binding can use both fields
 * without null checks. inflate builds the tree from the layout resource and reuses bind.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class DialogFullscreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, a ViewGroup, so callers can add child views into it.
   */
  @NonNull
  public final FrameLayout fullscreenDialogContent;

  /**
   * HeaderView comes from this framework's ui.header package. The lookup casts to it, so a view
   * under this ID of another type throws ClassCastException.
   */
  @NonNull
  public final HeaderView incHeaderView;

  private DialogFullscreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullscreenDialogContent, @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.fullscreenDialogContent = fullscreenDialogContent;
    this.incHeaderView = incHeaderView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fullscreen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Content is looked up before the header, so if both are missing, the message names
    // fullscreenDialogContent.
    missingId: {
      id = R.id.fullscreenDialogContent;
      FrameLayout fullscreenDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialogContent == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogFullscreenLayoutBinding((ConstraintLayout) rootView,
          fullscreenDialogContent, incHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
