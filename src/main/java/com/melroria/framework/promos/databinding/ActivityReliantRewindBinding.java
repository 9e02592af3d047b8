/*
 * Gives typed access to the activity_reliant_rewind layout. Both inflate overloads end in bind(),
 * which searches the root's descendants for incHeaderView and then webviewFragmentContainer. It
 * throws NullPointerException naming the first one not found. The root itself is not searched; it
 * is cast to ConstraintLayout.
 */
package com.melroria.framework.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.promos.R;

/**
 * A view binding class for the layout resource file <code>activity_reliant_rewind.xml</code>
 */
public final class ActivityReliantRewindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final FrameLayout webviewFragmentContainer;

  private ActivityReliantRewindBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull FrameLayout webviewFragmentContainer) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.webviewFragmentContainer = webviewFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReliantRewindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout attributes are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReliantRewindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reliant_rewind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReliantRewindBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the error path after it can read whichever
    // ID was being looked up when a break left the block.
    int id;
    missingId: {
      // Lookup order only affects the error: if both views are missing, the exception names
      // incHeaderView because it is checked first.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.webviewFragmentContainer;
      FrameLayout webviewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewFragmentContainer == null) {
        break missingId;
      }

      return new ActivityReliantRewindBinding((ConstraintLayout) rootView, incHeaderView,
          webviewFragmentContainer);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
