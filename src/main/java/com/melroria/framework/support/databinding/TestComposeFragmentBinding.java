/*
 * Gives typed access to the test compose layout, a LinearLayout root holding a ComposeView and a
 * HeaderView. Inflation goes through inflate to bind. bind resolves the compose view first, then
 * the header, and stops at the first one not found.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.support.R;

public final class TestComposeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final HeaderView incHeaderView;

  private TestComposeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestComposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets default layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestComposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root so bind can cast it. The parent is
    // used for layout params only, and a true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.test_compose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestComposeFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break carries id out of this block, so the message below names compose_view if the compose
    // view is absent, even when the header is absent too.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new TestComposeFragmentBinding((LinearLayout) rootView, composeView, incHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
