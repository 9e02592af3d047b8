/*
 * Gives typed access to the activity_other_plans layout. Both inflate overloads create the views
 * and pass the root to bind(). bind() looks up the header and the fragment container by ID and
 * throws as soon as either is absent. The root must be a ConstraintLayout, because bind() casts
 * it.
 */
package com.melroria.framework.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.promos.R;

/**
 * A view binding class for the layout resource file <code>activity_other_plans.xml</code>
 */
public final class ActivityOtherPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incSupportHeader;

  @NonNull
  public final FragmentContainerView otherPlansLayout;

  private ActivityOtherPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incSupportHeader, @NonNull FragmentContainerView otherPlansLayout) {
    this.rootView = rootView;
    this.incSupportHeader = incSupportHeader;
    this.otherPlansLayout = otherPlansLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent without attaching it. Attaching is done explicitly below, so attachToParent
    // set to true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_other_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPlansBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the view that
    // was not found.
    missingId: {
      id = R.id.incSupportHeader;
      HeaderView incSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (incSupportHeader == null) {
        break missingId;
      }

      id = R.id.otherPlansLayout;
      FragmentContainerView otherPlansLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherPlansLayout == null) {
        break missingId;
      }

      return new ActivityOtherPlansBinding((ConstraintLayout) rootView, incSupportHeader,
          otherPlansLayout);
    }
    // For example, if otherPlansLayout is absent, id still holds R.id.otherPlansLayout and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
