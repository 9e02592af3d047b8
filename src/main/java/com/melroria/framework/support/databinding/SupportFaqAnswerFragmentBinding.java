/*
 * Gives typed access to the views of the FAQ answer layout, whose root is a ConstraintLayout
 * holding a scroll view, a Compose header, an answers container, and question and answer text
 * views. Both inflate overloads end in bind, which can also be called on an existing view tree.
 * bind builds an instance only when every child id is found, so no public field is ever null.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.styles.StyledTextView;
import com.melroria.framework.support.R;

public final class SupportFaqAnswerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView body;

  @NonNull
  public final ComposeView headerView;

  @NonNull
  public final LinearLayout llFaqAnswers;

  @NonNull
  public final StyledTextView tvFaqAnswer;

  @NonNull
  public final TextView tvFaqQuestion;

  private SupportFaqAnswerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView body, @NonNull ComposeView headerView,
      @NonNull LinearLayout llFaqAnswers, @NonNull StyledTextView tvFaqAnswer,
      @NonNull TextView tvFaqQuestion) {
    this.rootView = rootView;
    this.body = body;
    this.headerView = headerView;
    this.llFaqAnswers = llFaqAnswers;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFaqAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFaqAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // addView below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.support_faq_answer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFaqAnswerFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view in the
    // order shown, and later views go unchecked.
    missingId: {
      id = R.id.body;
      ScrollView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.headerView;
      ComposeView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ll_faq_answers;
      LinearLayout llFaqAnswers = ViewBindings.findChildViewById(rootView, id);
      if (llFaqAnswers == null) {
        break missingId;
      }

      id = R.id.tv_faq_answer;
      StyledTextView tvFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      TextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SupportFaqAnswerFragmentBinding((ConstraintLayout) rootView, body, headerView,
          llFaqAnswers, tvFaqAnswer, tvFaqQuestion);
    }
    // Reached only through a break. A missing header, for example, yields a message ending in the
    // full resource name, package:id/headerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
