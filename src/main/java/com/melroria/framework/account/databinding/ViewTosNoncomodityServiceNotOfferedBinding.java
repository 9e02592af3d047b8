/*
 * Holds a typed reference to the view_tos_noncomodity_service_not_offered layout's LinearLayout
 * root and its single StyledTextView. Both inflate overloads end in bind. bind looks up the one
 * required child and either wraps it with the root or throws.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class ViewTosNoncomodityServiceNotOfferedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView phoneInfoText;

  private ViewTosNoncomodityServiceNotOfferedBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView phoneInfoText) {
    this.rootView = rootView;
    this.phoneInfoText = phoneInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTosNoncomodityServiceNotOfferedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTosNoncomodityServiceNotOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. addView below attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tos_noncomodity_service_not_offered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTosNoncomodityServiceNotOfferedBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed. A failed lookup throws straight
    // away with the ID's full resource name.
    int id = R.id.phone_info_text;
    StyledTextView phoneInfoText = ViewBindings.findChildViewById(rootView, id);
    if (phoneInfoText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root element to be a LinearLayout; otherwise a
    // ClassCastException is thrown.
    return new ViewTosNoncomodityServiceNotOfferedBinding((LinearLayout) rootView, phoneInfoText);
  }
}
