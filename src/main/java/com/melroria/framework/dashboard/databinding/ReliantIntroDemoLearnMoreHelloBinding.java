/*
 * Wraps the reliant_intro_demo_learn_more_hello layout so callers reach its two buttons, its image
 * and its header text through typed fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child, checks that it
 * exists and gives them all to the private constructor. A binding therefore only exists with all
 * four fields non-null, and bind can also be called on a tree that was inflated elsewhere.
 */
package com.melroria.framework.dashboard.databinding;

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

import com.melroria.framework.dashboard.R;

public final class ReliantIntroDemoLearnMoreHelloBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, so the layout must have a ConstraintLayout at its
   * top; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final ImageView ivHugo;

  @NonNull
  public final TextView tvHeaderTitle;

  private ReliantIntroDemoLearnMoreHelloBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull Button btnLearnMore, @NonNull ImageView ivHugo,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnLearnMore = btnLearnMore;
    this.ivHugo = ivHugo;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReliantIntroDemoLearnMoreHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, then adds the
   * root itself when asked, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ReliantIntroDemoLearnMoreHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reliant_intro_demo_learn_more_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReliantIntroDemoLearnMoreHelloBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null leaves the block, so if both btn_dismiss and
    // ivHugo are absent, the exception names only btn_dismiss.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.ivHugo;
      ImageView ivHugo = ViewBindings.findChildViewById(rootView, id);
      if (ivHugo == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new ReliantIntroDemoLearnMoreHelloBinding((ConstraintLayout) rootView, btnDismiss,
          btnLearnMore, ivHugo, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the four ids fails here at bind time, not later at first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
