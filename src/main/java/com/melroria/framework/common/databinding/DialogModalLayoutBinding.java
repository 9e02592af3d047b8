/*
 * Holds the dialog_modal_layout view tree together with direct references to its six required
 * child views, so callers reach them without repeated lookups. Both inflate methods end in bind,
 * and bind can also be called on a root inflated elsewhere. bind looks the children up in a fixed
 * order, throws on the first one that is absent, and builds the object only once all six are
 * found.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melroria.framework.common.R;

public final class DialogModalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout modalDialogContent;

  @NonNull
  public final Barrier modalHeaderBarrier;

  @NonNull
  public final TextView modalTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout viewPagerIndicator;

  private DialogModalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout modalDialogContent, @NonNull Barrier modalHeaderBarrier,
      @NonNull TextView modalTitle, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.modalDialogContent = modalDialogContent;
    this.modalHeaderBarrier = modalHeaderBarrier;
    this.modalTitle = modalTitle;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so whoever later adds
    // getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: parent only supplies LayoutParams, and the addView
    // below runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out of this block leaves id on the first
    // missing view; if both modalTitle and viewPager were absent, the error would name modalTitle.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.modalDialogContent;
      ConstraintLayout modalDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogContent == null) {
        break missingId;
      }

      id = R.id.modalHeaderBarrier;
      Barrier modalHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (modalHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.modalTitle;
      TextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      TabLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogModalLayoutBinding((ConstraintLayout) rootView, closeButton,
          modalDialogContent, modalHeaderBarrier, modalTitle, viewPager, viewPagerIndicator);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
