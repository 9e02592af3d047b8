/*
 * Gives typed access to the activity_account_select screen: a RecyclerView for the account list,
 * an add-account row, a header layout with a HeaderView, and a confirm Button. The two inflate
 * overloads build the tree from the layout resource and hand it to bind, and bind also accepts a
 * tree built elsewhere. bind resolves all five children once, in a fixed order. It returns a
 * binding only when each lookup succeeds; otherwise a NullPointerException names the missing ID.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityAccountSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountSelectorRecyclerView;

  @NonNull
  public final LinearLayout addAccountRow;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final Button switchAddressConfirmButton;

  private ActivityAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountSelectorRecyclerView, @NonNull LinearLayout addAccountRow,
      @NonNull ConstraintLayout headerLayout, @NonNull HeaderView incHeaderView,
      @NonNull Button switchAddressConfirmButton) {
    this.rootView = rootView;
    this.accountSelectorRecyclerView = accountSelectorRecyclerView;
    this.addAccountRow = addAccountRow;
    this.headerLayout = headerLayout;
    this.incHeaderView = incHeaderView;
    this.switchAddressConfirmButton = switchAddressConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; here parent only shapes the layout
    // parameters, and the root is attached by addView when requested.
    View root = inflater.inflate(R.layout.activity_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when the labeled break leaves the block, id still
    // holds the resource ID of the view that was not found.
    missingId: {
      id = R.id.accountSelectorRecyclerView;
      RecyclerView accountSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.addAccountRow;
      LinearLayout addAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (addAccountRow == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      // findChildViewById is generic, so the type of this variable decides the expected class. A
      // view of another class under this ID throws ClassCastException at the assignment instead of
      // reaching the missing-ID path.
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.switch_address_confirm_button;
      Button switchAddressConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (switchAddressConfirmButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast expects a
      // ConstraintLayout.
      return new ActivityAccountSelectBinding((ConstraintLayout) rootView,
          accountSelectorRecyclerView, addAccountRow, headerLayout, incHeaderView,
          switchAddressConfirmButton);
    }
    // The message is built from the resource entry name: if the confirm button lookup fails, it
    // ends in id/switch_address_confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
