/*
 * Wraps the messages_renewal layout in typed references to a renew button, a button row, a loader,
 * a content area, a scroll view and a nested renewal view binding. Both inflate overloads end in
 * bind, and callers holding an inflated root can call bind directly. bind resolves each required
 * child by id in a fixed order and stops at the first one it cannot find. The root itself must be
 * a FrameLayout, and once built the binding only holds final references and does no further
 * lookups.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class MessagesRenewalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRenewNow;

  @NonNull
  public final LinearLayout buttonViews;

  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final ConstraintLayout renewalContent;

  @NonNull
  public final ScrollView renewalScrollView;

  /**
   * Holds a binding for the renewal view rather than a raw View, so that view's own children are
   * reached through it.
   */
  @NonNull
  public final RenewalViewBinding renewalView;

  private MessagesRenewalBinding(@NonNull FrameLayout rootView, @NonNull Button btnRenewNow,
      @NonNull LinearLayout buttonViews, @NonNull ConstraintLayout loader,
      @NonNull ConstraintLayout renewalContent, @NonNull ScrollView renewalScrollView,
      @NonNull RenewalViewBinding renewalView) {
    this.rootView = rootView;
    this.btnRenewNow = btnRenewNow;
    this.buttonViews = buttonViews;
    this.loader = loader;
    this.renewalContent = renewalContent;
    this.renewalScrollView = renewalScrollView;
    this.renewalView = renewalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below, so root is always the layout root and
    // never the parent; parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.messages_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesRenewalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; for example, if btn_renew_now is found but button_views is not, the error names
    // button_views and the later views are never searched.
    missingId: {
      id = R.id.btn_renew_now;
      Button btnRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewNow == null) {
        break missingId;
      }

      id = R.id.button_views;
      LinearLayout buttonViews = ViewBindings.findChildViewById(rootView, id);
      if (buttonViews == null) {
        break missingId;
      }

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.renewal_content;
      ConstraintLayout renewalContent = ViewBindings.findChildViewById(rootView, id);
      if (renewalContent == null) {
        break missingId;
      }

      id = R.id.renewal_scroll_view;
      ScrollView renewalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (renewalScrollView == null) {
        break missingId;
      }

      id = R.id.renewal_view;
      // Found as a plain View and then wrapped by RenewalViewBinding.bind, which binds the views
      // inside that subtree.
      View renewalView = ViewBindings.findChildViewById(rootView, id);
      if (renewalView == null) {
        break missingId;
      }
      RenewalViewBinding binding_renewalView = RenewalViewBinding.bind(renewalView);

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new MessagesRenewalBinding((FrameLayout) rootView, btnRenewNow, buttonViews, loader,
          renewalContent, renewalScrollView, binding_renewalView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
