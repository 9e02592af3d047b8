/*
 * Binds the activity_renew_my_service layout by looking up a header view and a fragment container
 * under the root and storing them with the root, which must be a ConstraintLayout. Both inflate
 * overloads build the tree and then delegate to bind, so every path applies the same required-view
 * checks. A missing child stops binding with an exception that names its resource id.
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
public final class ActivityRenewMyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incSupportHeader;

  @NonNull
  public final FragmentContainerView renewalsLayout;

  private ActivityRenewMyServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRenewMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies LayoutParams, and addView performs the
    // attach when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_renew_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewMyServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header first, then container. Because id is updated before each search, a layout
    // missing both views reports incSupportHeader, the first one checked.
    missingId: {
      id = R.id.incSupportHeader;
      HeaderView incSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (incSupportHeader == null) {
        break missingId;
      }

      id = R.id.renewalsLayout;
      // FragmentContainerView is only located here; nothing in this type adds or manages fragments
      // inside it.
      FragmentContainerView renewalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewalsLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ActivityRenewMyServiceBinding((ConstraintLayout) rootView, incSupportHeader,
          renewalsLayout);
    }
    // Reached only through a break, with id naming the missing view; its resource name is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
