/*
 * Binds the tos_footer layout and exposes a divider view and two text views under its
 * ConstraintLayout root as final fields. Both inflate overloads end in bind, which needs all three
 * IDs present before it calls the private constructor. Otherwise bind throws a
 * NullPointerException naming the first ID that is missing.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

/**
* A view binding for the tos_footer.xml layout.
*/
public final class TosFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed plain View, so any view class under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView exception;

  @NonNull
  public final TextView movingFaq;

  private TosFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView exception, @NonNull TextView movingFaq) {
    this.rootView = rootView;
    this.divider = divider;
    this.exception = exception;
    this.movingFaq = movingFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; addView attaches it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.tos_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosFooterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exception;
      TextView exception = ViewBindings.findChildViewById(rootView, id);
      if (exception == null) {
        break missingId;
      }

      id = R.id.moving_faq;
      TextView movingFaq = ViewBindings.findChildViewById(rootView, id);
      if (movingFaq == null) {
        break missingId;
      }

      return new TosFooterBinding((ConstraintLayout) rootView, divider, exception, movingFaq);
    }
    // Lookups run divider, exception, moving_faq, so with divider missing the message names
    // divider whatever the state of the other two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
