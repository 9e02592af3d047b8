/*
 * Binds the email-usage info layout, a ScrollView holding one required TextView, and exposes that
 * text view and the root. inflate creates the tree and passes it to bind, which returns a binding
 * only when the text view is present and otherwise throws naming its id.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.login.R;

public final class InfoEmailUsageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Non-null once bind returns, since bind checks it before constructing.
   */
  @NonNull
  public final TextView tvEmailUsageAlert;

  private InfoEmailUsageBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvEmailUsageAlert) {
    this.rootView = rootView;
    this.tvEmailUsageAlert = tvEmailUsageAlert;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEmailUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEmailUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.info_email_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEmailUsageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_email_usage_alert;
      TextView tvEmailUsageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUsageAlert == null) {
        break missingId;
      }

      // The cast makes a root of any other type fail with ClassCastException, but only after the
      // child lookup has succeeded.
      return new InfoEmailUsageBinding((ScrollView) rootView, tvEmailUsageAlert);
    }
    // Reached only when tv_email_usage_alert is missing, so the message ends in
    // id/tv_email_usage_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
