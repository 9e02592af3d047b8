/*
 * Wraps the inflated SMS opt-out layout, a LinearLayout root holding a HeaderView, two Buttons and
 * two TextViews, and exposes each child as a public final field. Both inflate overloads end in
 * bind, which looks up every child by id in a fixed order and passes them to the private
 * constructor, so a binding exists only once all five views were found.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivitySmsOptOutBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final Button optoutCancel;

  @NonNull
  public final TextView optoutHeader;

  @NonNull
  public final TextView optoutLine1;

  @NonNull
  public final Button optoutRemove;

  private ActivitySmsOptOutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView incHeaderView, @NonNull Button optoutCancel,
      @NonNull TextView optoutHeader, @NonNull TextView optoutLine1, @NonNull Button optoutRemove) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.optoutCancel = optoutCancel;
    this.optoutHeader = optoutHeader;
    this.optoutLine1 = optoutLine1;
    this.optoutRemove = optoutRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsOptOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsOptOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested: with true, LayoutInflater returns
    // the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_sms_opt_out, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsOptOutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.optout_cancel;
      Button optoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (optoutCancel == null) {
        break missingId;
      }

      id = R.id.optout_header;
      TextView optoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (optoutHeader == null) {
        break missingId;
      }

      id = R.id.optout_line_1;
      TextView optoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (optoutLine1 == null) {
        break missingId;
      }

      id = R.id.optout_remove;
      Button optoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (optoutRemove == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySmsOptOutBinding((LinearLayout) rootView, incHeaderView, optoutCancel,
          optoutHeader, optoutLine1, optoutRemove);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
