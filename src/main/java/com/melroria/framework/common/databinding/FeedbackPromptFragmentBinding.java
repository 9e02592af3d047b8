/*
 * Gives typed access to the six required views of feedback_prompt_fragment: an image view, accept
 * and decline buttons, a close image, a StyledTextView and a title. Both inflate methods produce a
 * detached root and pass it to bind, optionally adding it to a parent first. bind resolves each
 * view by id and throws if any is absent, so every public field of a returned binding is non-null.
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
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FeedbackPromptFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDeclined;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StyledTextView textView2;

  @NonNull
  public final TextView tvTitle;

  private FeedbackPromptFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull Button btnAccept, @NonNull Button btnDeclined,
      @NonNull ImageView ivClose, @NonNull StyledTextView textView2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAccept = btnAccept;
    this.btnDeclined = btnDeclined;
    this.ivClose = ivClose;
    this.textView2 = textView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPromptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPromptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams; attaching happens separately so
    // bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.feedback_prompt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPromptFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor; since id was set just before the
    // failed lookup, the tail below reports that exact view, for example ivClose when the close
    // image is the first one absent.
    missingId: {
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDeclined;
      Button btnDeclined = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclined == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView2;
      // The generic lookup is cast to StyledTextView on assignment, so a view of another class
      // with this id fails with ClassCastException rather than with the missing-id error.
      StyledTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeedbackPromptFragmentBinding((ConstraintLayout) rootView, animationView, btnAccept,
          btnDeclined, ivClose, textView2, tvTitle);
    }
    // Resolves the integer id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
