/*
 * Binds the cust_care_location_info layout: a LinearLayout root with a nested LinearLayout, two
 * snippet lines and a title, all as non-null fields. Both inflate overloads end in bind. bind
 * resolves the four children by id in the order custom_info_linear_layout, snippet_line1,
 * snippet_line2, title, and throws naming the first absent one. No public field holds the root
 * itself; it is reachable only through getRoot.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class CustCareLocationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout customInfoLinearLayout;

  @NonNull
  public final TextView snippetLine1;

  @NonNull
  public final TextView snippetLine2;

  @NonNull
  public final TextView title;

  private CustCareLocationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customInfoLinearLayout, @NonNull TextView snippetLine1,
      @NonNull TextView snippetLine2, @NonNull TextView title) {
    this.rootView = rootView;
    this.customInfoLinearLayout = customInfoLinearLayout;
    this.snippetLine1 = snippetLine1;
    this.snippetLine2 = snippetLine2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustCareLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches by hand afterwards, so a failed bind leaves
   * the root in parent. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static CustCareLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cust_care_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustCareLocationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_info_linear_layout;
      LinearLayout customInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (customInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.snippet_line1;
      TextView snippetLine1 = ViewBindings.findChildViewById(rootView, id);
      if (snippetLine1 == null) {
        break missingId;
      }

      id = R.id.snippet_line2;
      TextView snippetLine2 = ViewBindings.findChildViewById(rootView, id);
      if (snippetLine2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is the last step. A tree that has all four ids but a different root type
      // fails here with ClassCastException, not with the missing-view message.
      return new CustCareLocationInfoBinding((LinearLayout) rootView, customInfoLinearLayout,
          snippetLine1, snippetLine2, title);
    }
    // id names the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
