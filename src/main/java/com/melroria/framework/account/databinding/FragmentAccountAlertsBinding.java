/*
 * Binds the fragment_account_alerts layout: a LinearLayout root holding a RecyclerView and a
 * TextView. bind looks up noMessagesView and then rvAlerts, throws naming the first one absent,
 * and only then builds the binding. Both inflate overloads end in bind.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class FragmentAccountAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noMessagesView;

  /**
   * The binding sets no adapter or layout manager. A RecyclerView lays out no items until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView rvAlerts;

  private FragmentAccountAlertsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noMessagesView, @NonNull RecyclerView rvAlerts) {
    this.rootView = rootView;
    this.noMessagesView = noMessagesView;
    this.rvAlerts = rvAlerts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached in the next step when requested,
    // and that happens before bind, so a failed bind leaves it in parent.
    View root = inflater.inflate(R.layout.fragment_account_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAlertsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noMessagesView;
      TextView noMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesView == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      // The root cast comes after both lookups. With both ids present but a root that is not a
      // LinearLayout, this throws ClassCastException instead of the missing-view error.
      return new FragmentAccountAlertsBinding((LinearLayout) rootView, noMessagesView, rvAlerts);
    }
    // id is R.id.noMessagesView or R.id.rvAlerts, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
