/*
 * Holds typed references to the views of the intro_demo_landing_dialog layout: two buttons, two
 * inner ConstraintLayouts, a header image and two texts. Control enters through either inflate
 * overload, which builds the view tree and passes its root to bind, or straight through bind when
 * the tree already exists. bind resolves every required view first and only then calls the private
 * constructor, so each public field is set once and is never null afterwards. A missing required
 * view ends binding with an exception naming that view's resource.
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

public final class IntroDemoLandingDialogBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  /**
   * Same object as the root, because bind casts the root itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout introDemoContainer;

  @NonNull
  public final TextView introDemoDescription;

  @NonNull
  public final TextView introDemoHeader;

  @NonNull
  public final ImageView introDemoHeaderImage;

  private IntroDemoLandingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull Button btnLearnMore,
      @NonNull ConstraintLayout constraintLayoutBottom,
      @NonNull ConstraintLayout constraintLayoutTop,
      @NonNull ConstraintLayout introDemoContainer, @NonNull TextView introDemoDescription,
      @NonNull TextView introDemoHeader, @NonNull ImageView introDemoHeaderImage) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnLearnMore = btnLearnMore;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.constraintLayoutTop = constraintLayoutTop;
    this.introDemoContainer = introDemoContainer;
    this.introDemoDescription = introDemoDescription;
    this.introDemoHeader = introDemoHeader;
    this.introDemoHeaderImage = introDemoHeaderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroDemoLandingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout parameters from one and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroDemoLandingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply the root's layout parameters while
    // leaving attachment to the addView below; a null parent with attachToParent true fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.intro_demo_landing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroDemoLandingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup first stores its resource ID in id, so a break leaves id naming the
    // absent view; for example, if btn_dismiss is found but btn_learn_more is not, id holds
    // R.id.btn_learn_more at the throw.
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

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout introDemoContainer = (ConstraintLayout) rootView;

      id = R.id.introDemoDescription;
      TextView introDemoDescription = ViewBindings.findChildViewById(rootView, id);
      if (introDemoDescription == null) {
        break missingId;
      }

      id = R.id.introDemoHeader;
      TextView introDemoHeader = ViewBindings.findChildViewById(rootView, id);
      if (introDemoHeader == null) {
        break missingId;
      }

      id = R.id.introDemoHeaderImage;
      ImageView introDemoHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (introDemoHeaderImage == null) {
        break missingId;
      }

      return new IntroDemoLandingDialogBinding((ConstraintLayout) rootView, btnDismiss, btnLearnMore,
          constraintLayoutBottom, constraintLayoutTop, introDemoContainer, introDemoDescription,
          introDemoHeader, introDemoHeaderImage);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name; since lookups
    // run in field order, only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
