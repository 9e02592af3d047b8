/*
 * Binds the trouble-finding-account info layout, a ScrollView containing one required
 * StyledTextView, and gives typed access to it and to the root. Both inflate overloads end in
 * bind, which is the only caller of the private constructor and throws naming the id when the text
 * view is absent.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.styles.StyledTextView;
import com.melroria.framework.login.R;

public final class InfoTroubleFindAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as StyledTextView, so the layout must use that class under this id, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final StyledTextView tvInfoModalPrivacy;

  private InfoTroubleFindAccountBinding(@NonNull ScrollView rootView,
      @NonNull StyledTextView tvInfoModalPrivacy) {
    this.rootView = rootView;
    this.tvInfoModalPrivacy = tvInfoModalPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTroubleFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoTroubleFindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, so with true the parent must be non-null, and it
    // gains the view even if bind then throws.
    View root = inflater.inflate(R.layout.info_trouble_find_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoTroubleFindAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_info_modal_privacy;
      StyledTextView tvInfoModalPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoModalPrivacy == null) {
        break missingId;
      }

      return new InfoTroubleFindAccountBinding((ScrollView) rootView, tvInfoModalPrivacy);
    }
    // Reached only when the lookup above failed; the message then ends with
    // id/tv_info_modal_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
