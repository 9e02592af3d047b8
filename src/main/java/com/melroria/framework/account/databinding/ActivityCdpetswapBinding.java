/*
 * Binds the activity_cdpetswap layout: a ConstraintLayout root holding a FragmentContainerView and
 * a HeaderView. inflate builds the tree and passes it to bind, which resolves both children and
 * returns a binding only when each is present.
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

public final class ActivityCdpetswapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView cdpetLayout;

  @NonNull
  public final HeaderView incSupportHeader;

  private ActivityCdpetswapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView cdpetLayout, @NonNull HeaderView incSupportHeader) {
    this.rootView = rootView;
    this.cdpetLayout = cdpetLayout;
    this.incSupportHeader = incSupportHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdpetswapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdpetswapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, the root is added
    // to parent afterwards, after its existing children.
    View root = inflater.inflate(R.layout.activity_cdpetswap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdpetswapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are two lookups in order: the fragment container, then the header. The first absent
    // one decides which ID is reported.
    missingId: {
      id = R.id.cdpetLayout;
      FragmentContainerView cdpetLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdpetLayout == null) {
        break missingId;
      }

      id = R.id.incSupportHeader;
      HeaderView incSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (incSupportHeader == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityCdpetswapBinding((ConstraintLayout) rootView, cdpetLayout,
          incSupportHeader);
    }
    // A failure is reported as a NullPointerException carrying the resource name, so callers that
    // catch by type must expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
