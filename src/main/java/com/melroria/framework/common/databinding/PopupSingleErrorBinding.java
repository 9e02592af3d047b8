/*
 * Inflates the popup_single_error layout and keeps typed references to its button, header, image,
 * text and container views, so callers can reach them without looking each one up again. Both
 * inflate overloads lead into bind. bind resolves every required child under the root and then
 * either builds an instance or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and introDemoContainer is that same root object, not a separate child.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class PopupSingleErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout introDemoContainer;

  @NonNull
  public final StyledTextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Private, so instances come only from bind, after every looked-up child has been checked for
   * null.
   */
  private PopupSingleErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPrimary,
      @NonNull ConstraintLayout constraintLayoutBottom,
      @NonNull ConstraintLayout constraintLayoutTop, @NonNull ImageView headerImage,
      @NonNull HeaderView incHeaderView, @NonNull ConstraintLayout introDemoContainer,
      @NonNull StyledTextView tvErrorMsg, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.constraintLayoutTop = constraintLayoutTop;
    this.headerImage = headerImage;
    this.incHeaderView = incHeaderView;
    this.introDemoContainer = introDemoContainer;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match the parent's type,
    // but attaching is always left to addView below.
    View root = inflater.inflate(R.layout.popup_single_error, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or this
      // call throws.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static PopupSingleErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_primary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottom;
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTop;
      ConstraintLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception below.
      ConstraintLayout introDemoContainer = (ConstraintLayout) rootView;

      id = R.id.tv_error_msg;
      StyledTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new PopupSingleErrorBinding((ConstraintLayout) rootView, btnPrimary,
          constraintLayoutBottom, constraintLayoutTop, headerImage, incHeaderView,
          introDemoContainer, tvErrorMsg, tvErrorTitle);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // btn_primary through headerImage resolve but incHeaderView is absent, the message carries the
    // resource name of R.id.incHeaderView.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
