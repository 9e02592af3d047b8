/*
 * Wraps the activity_messages layout so callers reach its header and fragment container through
 * typed fields instead of repeated view lookups. Either inflate the layout through an inflate
 * overload, which ends by calling bind, or call bind on a view already inflated from that layout.
 * bind resolves every required child once and throws at once if one is absent.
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

public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView incSupportHeader;

  @NonNull
  public final FragmentContainerView messagesLayout;

  private ActivityMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView incSupportHeader, @NonNull FragmentContainerView messagesLayout) {
    this.rootView = rootView;
    this.incSupportHeader = incSupportHeader;
    this.messagesLayout = messagesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so passing a parent only
    // supplies layout parameters. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so breaking out leaves id naming the first
    // missing view. For example, if incSupportHeader is present but messagesLayout is not, the
    // message names messagesLayout.
    missingId: {
      id = R.id.incSupportHeader;
      HeaderView incSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (incSupportHeader == null) {
        break missingId;
      }

      id = R.id.messagesLayout;
      FragmentContainerView messagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesLayout == null) {
        break missingId;
      }

      return new ActivityMessagesBinding((ConstraintLayout) rootView, incSupportHeader,
          messagesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
