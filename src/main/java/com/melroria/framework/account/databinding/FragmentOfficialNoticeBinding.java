/*
 * Binds a small notice layout made of a close icon, a question label and a StyledTextView answer
 * inside a ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which
 * finds each child by id and throws with the name of the first missing one.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentOfficialNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StyledTextView tvLearnMoreAnswer;

  @NonNull
  public final TextView tvLearnMoreQuestion;

  private FragmentOfficialNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull StyledTextView tvLearnMoreAnswer,
      @NonNull TextView tvLearnMoreQuestion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLearnMoreAnswer = tvLearnMoreAnswer;
    this.tvLearnMoreQuestion = tvLearnMoreQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attachment, if requested,
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_official_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialNoticeBinding bind(@NonNull View rootView) {
    // The three lookups run in order and assign id beforehand, so a missing tvLearnMoreAnswer, for
    // example, stops the search before tvLearnMoreQuestion is tried.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreAnswer;
      StyledTextView tvLearnMoreAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreAnswer == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreQuestion;
      TextView tvLearnMoreQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found.
      return new FragmentOfficialNoticeBinding((ConstraintLayout) rootView, ivClose,
          tvLearnMoreAnswer, tvLearnMoreQuestion);
    }
    // Only reached by a break, so id holds the resource of the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
