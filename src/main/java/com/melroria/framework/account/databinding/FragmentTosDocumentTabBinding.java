/*
 * Binds a tab layout rooted at a ConstraintLayout that holds a header TextView and a ComposeView.
 * Callers inflate the layout through an inflate overload, which hands the root to bind, or call
 * bind on a view they already have. bind requires both children before it builds the binding. The
 * ComposeView is the point where a caller can place Compose content inside this view-based layout.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class FragmentTosDocumentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain view reference from the Compose library; this binding only locates it and sets no
   * content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView docsHeader;

  private FragmentTosDocumentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView docsHeader) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.docsHeader = docsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosDocumentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosDocumentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a supplied parent only provides the root's layout params, and adding it
    // is done on request below.
    View root = inflater.inflate(R.layout.fragment_tos_document_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosDocumentTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // compose_view is checked first, so if both views are missing the error names compose_view.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.docsHeader;
      TextView docsHeader = ViewBindings.findChildViewById(rootView, id);
      if (docsHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentTosDocumentTabBinding((ConstraintLayout) rootView, composeView,
          docsHeader);
    }
    // Looks up the resource name of the id that failed and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
