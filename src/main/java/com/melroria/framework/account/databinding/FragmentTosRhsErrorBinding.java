/*
 * Holds typed references to the views of the fragment_tos_rhs_error layout. The inflate overloads
 * inflate that layout and pass its root to bind. bind checks seven required children in a fixed
 * order and builds the binding only when every one is found. If any is absent, it throws a
 * NullPointerException naming that view's resource entry. After construction, the public fields
 * are final and non-null.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentTosRhsErrorBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it holds the view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final Button btnCallSupport;

  @NonNull
  public final Button btnChatSupport;

  /**
   * Typed as StyledTextView, so the layout must declare that class for this id, or bind's
   * assignment fails.
   */
  @NonNull
  public final StyledTextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout topSection;

  private FragmentTosRhsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSection, @NonNull Button btnCallSupport,
      @NonNull Button btnChatSupport, @NonNull StyledTextView errorMessage,
      @NonNull TextView errorTitle, @NonNull HeaderView incHeaderView,
      @NonNull LinearLayout topSection) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.btnCallSupport = btnCallSupport;
    this.btnChatSupport = btnChatSupport;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.incHeaderView = incHeaderView;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosRhsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to add getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosRhsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's root even when a
    // parent is given; returning parent instead would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_tos_rhs_error, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosRhsErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_section;
      // findChildViewById looks only below rootView, so an id placed on the root itself would
      // count as missing.
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.btn_call_support;
      Button btnCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupport == null) {
        break missingId;
      }

      id = R.id.btn_chat_support;
      Button btnChatSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnChatSupport == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      StyledTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.top_section;
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentTosRhsErrorBinding((ConstraintLayout) rootView, bottomSection,
          btnCallSupport, btnChatSupport, errorMessage, errorTitle, incHeaderView, topSection);
    }
    // Reached only by a break. If errorTitle is the only absent view, the five earlier lookups
    // succeed and the message names the errorTitle entry. getResourceName throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
