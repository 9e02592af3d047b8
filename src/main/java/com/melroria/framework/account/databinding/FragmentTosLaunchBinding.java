/*
 * Binds the fragment_tos_launch layout to typed fields. Either inflate overload expands the layout
 * and passes its root to bind. bind looks up each required child by id and stops with a
 * NullPointerException naming the first id it cannot find. Instances come only from these static
 * factories, so every field holds a checked child: a start button, an image, a HeaderView, three
 * TextViews and a nested TosFooterBinding, all under the ConstraintLayout that getRoot returns.
 */
package com.melroria.framework.account.databinding;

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

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentTosLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView hugoImage;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView movingDesc;

  @NonNull
  public final TextView movingTitle;

  @NonNull
  public final TextView movingTitleDesc;

  @NonNull
  public final TosFooterBinding tosFooter;

  /**
   * Private, so the only caller is bind, which has already null-checked every view it passes here.
   */
  private FragmentTosLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView hugoImage, @NonNull HeaderView incHeaderView,
      @NonNull TextView movingDesc, @NonNull TextView movingTitle,
      @NonNull TextView movingTitleDesc, @NonNull TosFooterBinding tosFooter) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.hugoImage = hugoImage;
    this.incHeaderView = incHeaderView;
    this.movingDesc = movingDesc;
    this.movingTitle = movingTitle;
    this.movingTitleDesc = movingTitleDesc;
    this.tosFooter = tosFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // parent. parent is still used to build the root's LayoutParams, and the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_tos_launch, parent, false);
    // When attachToParent is true, parent is dereferenced, so a non-null parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosLaunchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the id that failed.
    // For example, if btn_start and hugo_image resolve but incHeaderView does not, the block exits
    // with R.id.incHeaderView and the four lookups after it never run.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.hugo_image;
      ImageView hugoImage = ViewBindings.findChildViewById(rootView, id);
      if (hugoImage == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.moving_desc;
      TextView movingDesc = ViewBindings.findChildViewById(rootView, id);
      if (movingDesc == null) {
        break missingId;
      }

      id = R.id.moving_title;
      TextView movingTitle = ViewBindings.findChildViewById(rootView, id);
      if (movingTitle == null) {
        break missingId;
      }

      id = R.id.moving_title_desc;
      TextView movingTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (movingTitleDesc == null) {
        break missingId;
      }

      id = R.id.tos_footer;
      View tosFooter = ViewBindings.findChildViewById(rootView, id);
      if (tosFooter == null) {
        break missingId;
      }
      // tos_footer is the root of an included layout, so it is wrapped in its own TosFooterBinding
      // rather than exposed as a bare View.
      TosFooterBinding binding_tosFooter = TosFooterBinding.bind(tosFooter);

      // Reached only when all seven lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentTosLaunchBinding((ConstraintLayout) rootView, btnStart, hugoImage,
          incHeaderView, movingDesc, movingTitle, movingTitleDesc, binding_tosFooter);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
