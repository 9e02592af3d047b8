/*
 * Gives typed access to the views of a test layout: a ConstraintLayout root with a HeaderView, two
 * progress TextViews and a LinearLayout for styled text. Callers get an instance from inflate or
 * bind. bind looks up four children in a fixed order and throws on the first missing one, so a
 * returned binding never holds a null field.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class ThistleTestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView progressTextPackage;

  @NonNull
  public final TextView progressTextString;

  @NonNull
  public final LinearLayout styledTextLayout;

  private ThistleTestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull TextView progressTextPackage,
      @NonNull TextView progressTextString, @NonNull LinearLayout styledTextLayout) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.progressTextPackage = progressTextPackage;
    this.progressTextString = progressTextString;
    this.styledTextLayout = styledTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThistleTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThistleTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only gives the root matching layout
    // params. addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.thistle_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThistleTestFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is header, package text, string text, then layout. If both text views are absent,
    // the message names progress_text_package, since id is overwritten only after a successful
    // check.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.progress_text_package;
      TextView progressTextPackage = ViewBindings.findChildViewById(rootView, id);
      if (progressTextPackage == null) {
        break missingId;
      }

      id = R.id.progress_text_string;
      TextView progressTextString = ViewBindings.findChildViewById(rootView, id);
      if (progressTextString == null) {
        break missingId;
      }

      id = R.id.styled_text_layout;
      LinearLayout styledTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (styledTextLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ThistleTestFragmentBinding((ConstraintLayout) rootView, incHeaderView,
          progressTextPackage, progressTextString, styledTextLayout);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
