/*
 * Gives typed access to the six StyledTextView children of the pref_footer layout: three footer
 * buttons and three footer lines. inflate builds the tree from the layout resource, optionally
 * attaches it, and delegates to bind. bind resolves all six views or throws, and only then wraps
 * them through the private constructor. The object holds no state beyond these references, so one
 * instance serves for the whole life of the inflated tree.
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

public final class PrefFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledTextView footerButtonPrivacyPolicy;

  @NonNull
  public final StyledTextView footerButtonSmstac;

  @NonNull
  public final StyledTextView footerButtonTac;

  @NonNull
  public final StyledTextView footerLineOne;

  @NonNull
  public final StyledTextView footerLineThree;

  @NonNull
  public final StyledTextView footerLineTwo;

  private PrefFooterBinding(@NonNull LinearLayout rootView,
      @NonNull StyledTextView footerButtonPrivacyPolicy,
      @NonNull StyledTextView footerButtonSmstac, @NonNull StyledTextView footerButtonTac,
      @NonNull StyledTextView footerLineOne, @NonNull StyledTextView footerLineThree,
      @NonNull StyledTextView footerLineTwo) {
    this.rootView = rootView;
    this.footerButtonPrivacyPolicy = footerButtonPrivacyPolicy;
    this.footerButtonSmstac = footerButtonSmstac;
    this.footerButtonTac = footerButtonTac;
    this.footerLineOne = footerLineOne;
    this.footerLineThree = footerLineThree;
    this.footerLineTwo = footerLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the view stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pref_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, because the inflation above never attached
    // it.
    return bind(root);
  }

  @NonNull
  public static PrefFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // footer_line_three is checked before footer_line_two, so if both are absent the exception
    // names footer_line_three.
    missingId: {
      id = R.id.footer_button_privacy_policy;
      StyledTextView footerButtonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.footer_button_smstac;
      StyledTextView footerButtonSmstac = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonSmstac == null) {
        break missingId;
      }

      id = R.id.footer_button_tac;
      StyledTextView footerButtonTac = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonTac == null) {
        break missingId;
      }

      id = R.id.footer_line_one;
      StyledTextView footerLineOne = ViewBindings.findChildViewById(rootView, id);
      if (footerLineOne == null) {
        break missingId;
      }

      id = R.id.footer_line_three;
      StyledTextView footerLineThree = ViewBindings.findChildViewById(rootView, id);
      if (footerLineThree == null) {
        break missingId;
      }

      id = R.id.footer_line_two;
      StyledTextView footerLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerLineTwo == null) {
        break missingId;
      }

      // Argument order must match the constructor's; footerLineThree comes before footerLineTwo,
      // and since both are StyledTextView, swapping them would compile and bind the wrong lines.
      return new PrefFooterBinding((LinearLayout) rootView, footerButtonPrivacyPolicy,
          footerButtonSmstac, footerButtonTac, footerLineOne, footerLineThree, footerLineTwo);
    }
    // getResourceName yields the full name in the form package:id/entry, so the message ends in
    // id/footer_button_tac when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
