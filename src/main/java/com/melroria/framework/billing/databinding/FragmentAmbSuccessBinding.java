/*
 * Binds the three required views of the fragment_amb_success layout. inflate builds the tree and
 * calls bind, which looks up each id in order and then either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentAmbSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ambClose;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView tvThankYou;

  private FragmentAmbSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button ambClose,
      @NonNull HeaderView incHeaderView, @NonNull TextView tvThankYou) {
    this.rootView = rootView;
    this.ambClose = ambClose;
    this.incHeaderView = incHeaderView;
    this.tvThankYou = tvThankYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_amb_success, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // If amb_close is absent, id is still R.id.amb_close at the break and the message names it;
      // the other two ids are then never checked.
      id = R.id.amb_close;
      Button ambClose = ViewBindings.findChildViewById(rootView, id);
      if (ambClose == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      // Casts to LinearLayout, so a layout whose root is another type throws ClassCastException
      // here.
      return new FragmentAmbSuccessBinding((LinearLayout) rootView, ambClose, incHeaderView,
          tvThankYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
