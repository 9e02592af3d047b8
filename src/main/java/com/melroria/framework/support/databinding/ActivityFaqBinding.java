/*
 * View binding for the activity_faq layout. inflate() builds the layout, and bind() looks up its
 * one required child, the nav_host_faq frame, returning a holder whose root is the layout's
 * ConstraintLayout.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.support.R;

public final class ActivityFaqBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout navHostFaq;

  private ActivityFaqBinding(ConstraintLayout rootView, FrameLayout navHostFaq) {
    this.rootView = rootView;
    this.navHostFaq = navHostFaq;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so the layout's own root comes back instead of the parent; when
   * attachToParent is true the root is added by hand, and parent must then be non-null.
   */
  public static ActivityFaqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFaqBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the return; id still holds the ID being
    // searched, so the error names the missing view.
    missingId: {
      id = R.id.nav_host_faq;
      FrameLayout navHostFaq = ViewBindings.findChildViewById(rootView, id);
      if (navHostFaq == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the lookup succeeds, so a root of another
      // type fails here with ClassCastException.
      return new ActivityFaqBinding((ConstraintLayout) rootView, navHostFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
