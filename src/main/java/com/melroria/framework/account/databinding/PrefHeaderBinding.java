/*
 * Binds the pref_header layout's root LinearLayout together with its divider, three TextViews and
 * the RelativeLayout under tv_header_desc. Creation passes through bind, which resolves the five
 * views in a fixed order and either wraps them or throws for the first absent one. As a result,
 * callers can read every public field without null checks.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class PrefHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  /**
   * Holds a RelativeLayout, not a TextView; bind fails with ClassCastException if the view under
   * tv_header_desc is of another class.
   */
  @NonNull
  public final RelativeLayout tvHeaderDesc;

  @NonNull
  public final TextView tvSms;

  private PrefHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvDescription, @NonNull TextView tvEmail,
      @NonNull RelativeLayout tvHeaderDesc, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pref_header, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // If rootView is not a ViewGroup, every lookup returns null, so this first one fails and the
      // message names divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_header_desc;
      RelativeLayout tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new PrefHeaderBinding((LinearLayout) rootView, divider, tvDescription, tvEmail,
          tvHeaderDesc, tvSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
