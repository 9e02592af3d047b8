/*
 * Binds the account_custom_tab layout, whose root RelativeLayout is exposed both as the root and
 * as the tab field, with one TextView title inside it. inflate builds the tree and passes it to
 * bind, which needs only the title to be present.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class AccountCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tab;

  @NonNull
  public final TextView tabTitle;

  private AccountCustomTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tab,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCustomTabBinding bind(@NonNull View rootView) {
    // tab is the root itself, taken by cast rather than looked up, because findChildViewById
    // searches only the root's descendants and would not find the root.
    RelativeLayout tab = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The rootView and tab arguments are the same object, so the second cast cannot fail once
      // the first has succeeded.
      return new AccountCustomTabBinding((RelativeLayout) rootView, tab, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
