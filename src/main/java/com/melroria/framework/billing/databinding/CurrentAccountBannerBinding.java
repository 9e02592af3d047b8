/*
 * Inflates the account banner layout and binds its address TextView and label StyledTextView into
 * final fields. inflate builds the view tree and always ends in bind, which checks that both
 * children exist and throws naming the first missing ID.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

/**
 * A view binding for a banner that presents an account's address and label to the user.
 */
public final class CurrentAccountBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBannerAddress;

  @NonNull
  public final StyledTextView accountBannerLabel;

  private CurrentAccountBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountBannerAddress, @NonNull StyledTextView accountBannerLabel) {
    this.rootView = rootView;
    this.accountBannerAddress = accountBannerAddress;
    this.accountBannerLabel = accountBannerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentAccountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached banner; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentAccountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the banner's own root. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.current_account_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentAccountBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception after the block can name the view that was not
    // found. Address is checked before label.
    missingId: {
      id = R.id.account_banner_address;
      TextView accountBannerAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountBannerAddress == null) {
        break missingId;
      }

      id = R.id.account_banner_label;
      StyledTextView accountBannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountBannerLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CurrentAccountBannerBinding((LinearLayout) rootView, accountBannerAddress,
          accountBannerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
