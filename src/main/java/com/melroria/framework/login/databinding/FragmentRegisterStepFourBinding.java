/*
 * Gives typed access to the views of registration step four inside a ScrollView root: a button, a
 * sequence image, two title texts, an inner LinearLayout, two radio buttons with text views beside
 * them, and a note. The inflate methods load the layout and hand it to bind. Bind resolves ten ids
 * in a fixed order and calls the private constructor only when all are present. Otherwise it
 * throws with the resource name of the first missing id.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.login.R;

/**
 * Instances exist only after bind has found every child, so all public fields are non-null.
 */
public final class FragmentRegisterStepFourBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the view it receives to ScrollView, so the layout's top view
   * must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegisterStep4;

  @NonNull
  public final ImageView imgRegisterSequence;

  @NonNull
  public final TextView layoutTitle;

  /**
   * This is a LinearLayout found below the root by its id. It is a separate view from the
   * ScrollView root.
   */
  @NonNull
  public final LinearLayout llRegisterStep4;

  @NonNull
  public final RadioButton rbGoPaperless;

  @NonNull
  public final RadioButton rbMailOnly;

  @NonNull
  public final TextView tvGoPaperless;

  @NonNull
  public final TextView tvMailOnly;

  @NonNull
  public final TextView tvRegisterNote;

  @NonNull
  public final TextView tvScreentitle;

  /**
   * Private, so construction goes through bind, which checks each view for null first.
   */
  private FragmentRegisterStepFourBinding(@NonNull ScrollView rootView,
      @NonNull Button btnRegisterStep4, @NonNull ImageView imgRegisterSequence,
      @NonNull TextView layoutTitle, @NonNull LinearLayout llRegisterStep4,
      @NonNull RadioButton rbGoPaperless, @NonNull RadioButton rbMailOnly,
      @NonNull TextView tvGoPaperless, @NonNull TextView tvMailOnly,
      @NonNull TextView tvRegisterNote, @NonNull TextView tvScreentitle) {
    this.rootView = rootView;
    this.btnRegisterStep4 = btnRegisterStep4;
    this.imgRegisterSequence = imgRegisterSequence;
    this.layoutTitle = layoutTitle;
    this.llRegisterStep4 = llRegisterStep4;
    this.rbGoPaperless = rbGoPaperless;
    this.rbMailOnly = rbMailOnly;
    this.tvGoPaperless = tvGoPaperless;
    this.tvMailOnly = tvMailOnly;
    this.tvRegisterNote = tvRegisterNote;
    this.tvScreentitle = tvScreentitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent, so it gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params.
    // It also returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_register_step_four, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from inflate or from elsewhere. The ten lookups only search below rootView, and
   * rootView itself must be a ScrollView for the final cast.
   */
  @NonNull
  public static FragmentRegisterStepFourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A null lookup breaks out of this block, so construction is skipped and id still names the
    // failed lookup.
    missingId: {
      id = R.id.btn_register_step4;
      Button btnRegisterStep4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterStep4 == null) {
        break missingId;
      }

      id = R.id.img_register_sequence;
      ImageView imgRegisterSequence = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterSequence == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_register_step4;
      LinearLayout llRegisterStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterStep4 == null) {
        break missingId;
      }

      id = R.id.rb_go_paperless;
      RadioButton rbGoPaperless = ViewBindings.findChildViewById(rootView, id);
      if (rbGoPaperless == null) {
        break missingId;
      }

      id = R.id.rb_mail_only;
      RadioButton rbMailOnly = ViewBindings.findChildViewById(rootView, id);
      if (rbMailOnly == null) {
        break missingId;
      }

      id = R.id.tv_go_paperless;
      TextView tvGoPaperless = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPaperless == null) {
        break missingId;
      }

      id = R.id.tv_mail_only;
      TextView tvMailOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvMailOnly == null) {
        break missingId;
      }

      id = R.id.tv_register_note;
      TextView tvRegisterNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNote == null) {
        break missingId;
      }

      id = R.id.tv_screentitle;
      TextView tvScreentitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreentitle == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded.
      return new FragmentRegisterStepFourBinding((ScrollView) rootView, btnRegisterStep4,
          imgRegisterSequence, layoutTitle, llRegisterStep4, rbGoPaperless, rbMailOnly,
          tvGoPaperless, tvMailOnly, tvRegisterNote, tvScreentitle);
    }
    // For example, if rb_mail_only is absent, the first five lookups pass, id is left at
    // R.id.rb_mail_only, and its full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind throws instead of returning a binding with missing views, so the first absent id stops
    // construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
