/*
 * Binds the activity_edit_billing_address layout, a ConstraintLayout root with one
 * FragmentContainerView. inflate creates the tree and passes it to bind, which finds the container
 * or throws an exception naming its ID.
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

public final class ActivityEditBillingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentEditBillingAddress;

  private ActivityEditBillingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentEditBillingAddress) {
    this.rootView = rootView;
    this.fragmentEditBillingAddress = fragmentEditBillingAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBillingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block keeps the same exit path: the break lands on
    // the exception code with id set to the container's ID.
    missingId: {
      id = R.id.fragment_edit_billing_address;
      FragmentContainerView fragmentEditBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditBillingAddress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityEditBillingAddressBinding((ConstraintLayout) rootView,
          fragmentEditBillingAddress);
    }
    // getResourceName turns the numeric ID into a name of the form
    // package:id/fragment_edit_billing_address for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
