/*
 * Binds the activity_renewals layout to a header view and a fragment container, keeping the root
 * as a ConstraintLayout. Callers either inflate, which creates the tree and passes its root to
 * bind, or call bind on an existing tree. bind throws, naming the resource, as soon as either
 * required child cannot be found.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

@SuppressWarnings("all")
public final class ActivityRenewalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incSupportHeader;

  @NonNull
  public final FragmentContainerView renewalsLayout;

  private ActivityRenewalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incSupportHeader, @NonNull FragmentContainerView renewalsLayout) {
    this.rootView = rootView;
    this.incSupportHeader = incSupportHeader;
    this.renewalsLayout = renewalsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes LayoutParams, and
    // the explicit addView below does the attaching, which dereferences parent.
    View root = inflater.inflate(R.layout.activity_renewals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewalsBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups sit inside this labeled block. The first null breaks out with id still set to
    // that view's id, which skips the remaining searches.
    missingId: {
      id = R.id.incSupportHeader;
      HeaderView incSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (incSupportHeader == null) {
        break missingId;
      }

      id = R.id.renewalsLayout;
      // This lookup runs only after the header was found, so a missing container is reported only
      // when the header is present.
      FragmentContainerView renewalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewalsLayout == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until runtime; a root of another class raises
      // ClassCastException instead of the missing-view error.
      return new ActivityRenewalsBinding((ConstraintLayout) rootView, incSupportHeader,
          renewalsLayout);
    }
    // Converts the failing id to its resource name and throws with it, so the error identifies the
    // exact view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
