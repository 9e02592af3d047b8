/*
 * Binds three child views of the fragment_tos_exceptions layout, two TextViews and a HeaderView,
 * to public fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks each view up by id in order, throws naming the first id not found, and otherwise builds
 * the binding through the private constructor.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

/**
 * Only bind constructs instances, so every field of a binding a caller holds is non-null.
 */
public final class FragmentTosExceptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exceptionsText;

  @NonNull
  public final TextView exceptionsTitle;

  @NonNull
  public final HeaderView incHeaderView;

  private FragmentTosExceptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exceptionsText, @NonNull TextView exceptionsTitle,
      @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.exceptionsText = exceptionsText;
    this.exceptionsTitle = exceptionsTitle;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosExceptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosExceptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params from parent while
    // returning the root itself; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_tos_exceptions, parent, false);
    // attachToParent true requires a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosExceptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // If exceptionsText is missing, bind never looks for the other two views, and the message
      // names exceptionsText alone.
      id = R.id.exceptionsText;
      TextView exceptionsText = ViewBindings.findChildViewById(rootView, id);
      if (exceptionsText == null) {
        break missingId;
      }

      id = R.id.exceptionsTitle;
      TextView exceptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (exceptionsTitle == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentTosExceptionsBinding((ConstraintLayout) rootView, exceptionsText,
          exceptionsTitle, incHeaderView);
    }
    // Reached only through a break, so id holds the missing view's id, and getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
