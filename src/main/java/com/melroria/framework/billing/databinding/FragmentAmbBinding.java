/*
 * Holds typed references to the views of the fragment_amb layout, so callers use fields instead of
 * looking ids up each time. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each required child by id in a fixed order and passes them all to the private
 * constructor, which is the only way an instance is made. If a child is missing, binding stops
 * with a NullPointerException naming that id, so dropping or renaming one of these ids in the
 * layout fails on the first bind instead of leaving a null field.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

public final class FragmentAmbBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns; it is typed ConstraintLayout because bind
   * casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ambFaqs;

  @NonNull
  public final Button ambSignUp;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final ScrollView scrollAMB;

  @NonNull
  public final StyledTextView tvAmbBodytext;

  @NonNull
  public final StyledTextView tvAmbBodytext2HowItsCalculated;

  @NonNull
  public final StyledTextView tvAmbBodytext2Line1;

  @NonNull
  public final StyledTextView tvAmbBodytext2Line2;

  @NonNull
  public final StyledTextView tvAmbBodytext2Line3;

  @NonNull
  public final StyledTextView tvAmbBodytext2Line4;

  @NonNull
  public final StyledTextView tvAmbBodytext2Line5;

  @NonNull
  public final StyledTextView tvAmbBodytext2Line6;

  @NonNull
  public final StyledTextView tvAmbBodytext2Line7;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what lets each
   * field carry NonNull.
   */
  private FragmentAmbBinding(@NonNull ConstraintLayout rootView, @NonNull Button ambFaqs,
      @NonNull Button ambSignUp, @NonNull HeaderView incHeaderView, @NonNull ScrollView scrollAMB,
      @NonNull StyledTextView tvAmbBodytext, @NonNull StyledTextView tvAmbBodytext2HowItsCalculated,
      @NonNull StyledTextView tvAmbBodytext2Line1, @NonNull StyledTextView tvAmbBodytext2Line2,
      @NonNull StyledTextView tvAmbBodytext2Line3, @NonNull StyledTextView tvAmbBodytext2Line4,
      @NonNull StyledTextView tvAmbBodytext2Line5, @NonNull StyledTextView tvAmbBodytext2Line6,
      @NonNull StyledTextView tvAmbBodytext2Line7) {
    this.rootView = rootView;
    this.ambFaqs = ambFaqs;
    this.ambSignUp = ambSignUp;
    this.incHeaderView = incHeaderView;
    this.scrollAMB = scrollAMB;
    this.tvAmbBodytext = tvAmbBodytext;
    this.tvAmbBodytext2HowItsCalculated = tvAmbBodytext2HowItsCalculated;
    this.tvAmbBodytext2Line1 = tvAmbBodytext2Line1;
    this.tvAmbBodytext2Line2 = tvAmbBodytext2Line2;
    this.tvAmbBodytext2Line3 = tvAmbBodytext2Line3;
    this.tvAmbBodytext2Line4 = tvAmbBodytext2Line4;
    this.tvAmbBodytext2Line5 = tvAmbBodytext2Line5;
    this.tvAmbBodytext2Line6 = tvAmbBodytext2Line6;
    this.tvAmbBodytext2Line7 = tvAmbBodytext2Line7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout_* attributes have nothing to resolve
    // against and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it create the root's LayoutParams, but attach is always false here so
    // that inflate returns the layout root, not the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_amb, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the failing id;
    // for example, if tv_ambBodytext is absent, the four lookups before it succeed and id ends as
    // R.id.tv_ambBodytext.
    missingId: {
      id = R.id.amb_faqs;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so each of these ids must sit below the root.
      Button ambFaqs = ViewBindings.findChildViewById(rootView, id);
      if (ambFaqs == null) {
        break missingId;
      }

      id = R.id.amb_signUp;
      Button ambSignUp = ViewBindings.findChildViewById(rootView, id);
      if (ambSignUp == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.scrollAMB;
      ScrollView scrollAMB = ViewBindings.findChildViewById(rootView, id);
      if (scrollAMB == null) {
        break missingId;
      }

      id = R.id.tv_ambBodytext;
      StyledTextView tvAmbBodytext = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext == null) {
        break missingId;
      }

      id = R.id.tv_ambBodytext2_how_its_calculated;
      StyledTextView tvAmbBodytext2HowItsCalculated = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext2HowItsCalculated == null) {
        break missingId;
      }

      id = R.id.tv_ambBodytext2_line1;
      StyledTextView tvAmbBodytext2Line1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext2Line1 == null) {
        break missingId;
      }

      id = R.id.tv_ambBodytext2_line2;
      StyledTextView tvAmbBodytext2Line2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext2Line2 == null) {
        break missingId;
      }

      id = R.id.tv_ambBodytext2_line3;
      StyledTextView tvAmbBodytext2Line3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext2Line3 == null) {
        break missingId;
      }

      id = R.id.tv_ambBodytext2_line4;
      StyledTextView tvAmbBodytext2Line4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext2Line4 == null) {
        break missingId;
      }

      id = R.id.tv_ambBodytext2_line5;
      StyledTextView tvAmbBodytext2Line5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext2Line5 == null) {
        break missingId;
      }

      id = R.id.tv_ambBodytext2_line6;
      StyledTextView tvAmbBodytext2Line6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext2Line6 == null) {
        break missingId;
      }

      id = R.id.tv_ambBodytext2_line7;
      StyledTextView tvAmbBodytext2Line7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbBodytext2Line7 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new FragmentAmbBinding((ConstraintLayout) rootView, ambFaqs, ambSignUp, incHeaderView,
          scrollAMB, tvAmbBodytext, tvAmbBodytext2HowItsCalculated, tvAmbBodytext2Line1,
          tvAmbBodytext2Line2, tvAmbBodytext2Line3, tvAmbBodytext2Line4, tvAmbBodytext2Line5,
          tvAmbBodytext2Line6, tvAmbBodytext2Line7);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message shows the layout's id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
