/*
 * Binds the reliant_intro_demo_learn_more_dashboard layout, whose root is a LinearLayout, to one
 * image and two texts. Either inflate overload builds the layout and passes its root to bind,
 * which searches below the root for each view. All three are required, so a binding exists only
 * with every field set; otherwise a NullPointerException names the first missing one. Unlike the
 * ConstraintLayout roots of the other bindings here, the root type is LinearLayout, so getRoot
 * returns that type.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

public final class ReliantIntroDemoLearnMoreDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHugoConnect;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSubHeaderTitle;

  private ReliantIntroDemoLearnMoreDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHugoConnect, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvSubHeaderTitle) {
    this.rootView = rootView;
    this.ivHugoConnect = ivHugoConnect;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSubHeaderTitle = tvSubHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReliantIntroDemoLearnMoreDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReliantIntroDemoLearnMoreDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.reliant_intro_demo_learn_more_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReliantIntroDemoLearnMoreDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; if ivHugoConnect is found but tvHeaderTitle is not, the
    // break leaves id at R.id.tvHeaderTitle and tvSubHeaderTitle is never checked.
    missingId: {
      id = R.id.ivHugoConnect;
      ImageView ivHugoConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivHugoConnect == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderTitle;
      TextView tvSubHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ReliantIntroDemoLearnMoreDashboardBinding((LinearLayout) rootView, ivHugoConnect,
          tvHeaderTitle, tvSubHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
