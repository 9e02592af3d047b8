/*
 * Gives typed access to the ten required children of the fragment_ambinfo layout: nine text views
 * and one image view. Both inflate overloads end in bind, which checks the ids in a fixed order.
 * It passes the views it finds to the private constructor, or throws a NullPointerException naming
 * the first absent id. Instances hold only final references to views owned by the inflated tree.
 */
package com.melroria.framework.billing.databinding;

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

import com.melroria.framework.billing.R;

public final class FragmentAmbinfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; adding it to a container is up to the caller unless inflate was
   * asked to attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ambInfo1;

  @NonNull
  public final TextView ambInfo1P1;

  @NonNull
  public final TextView ambInfo1P2;

  @NonNull
  public final TextView ambInfo2;

  @NonNull
  public final TextView ambInfo3;

  @NonNull
  public final TextView ambInfo3P3;

  @NonNull
  public final TextView ambInfo4;

  @NonNull
  public final TextView ambInfo5;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, once all ten lookups have succeeded, so none of the fields is ever null.
   */
  private FragmentAmbinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView ambInfo1,
      @NonNull TextView ambInfo1P1, @NonNull TextView ambInfo1P2, @NonNull TextView ambInfo2,
      @NonNull TextView ambInfo3, @NonNull TextView ambInfo3P3, @NonNull TextView ambInfo4,
      @NonNull TextView ambInfo5, @NonNull ImageView ivClose, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ambInfo1 = ambInfo1;
    this.ambInfo1P1 = ambInfo1P1;
    this.ambInfo1P2 = ambInfo1P2;
    this.ambInfo2 = ambInfo2;
    this.ambInfo3 = ambInfo3;
    this.ambInfo3P3 = ambInfo3P3;
    this.ambInfo4 = ambInfo4;
    this.ambInfo5 = ambInfo5;
    this.ivClose = ivClose;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; attaching below instead
    // keeps bind working on that root rather than on parent.
    View root = inflater.inflate(R.layout.fragment_ambinfo, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // The ids are checked in field order, so if both amb_info_2 and iv_close are missing, only
    // amb_info_2 is reported, after three successful lookups.
    missingId: {
      id = R.id.amb_info_1;
      TextView ambInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (ambInfo1 == null) {
        break missingId;
      }

      id = R.id.amb_info_1_p_1;
      TextView ambInfo1P1 = ViewBindings.findChildViewById(rootView, id);
      if (ambInfo1P1 == null) {
        break missingId;
      }

      id = R.id.amb_info_1_p_2;
      TextView ambInfo1P2 = ViewBindings.findChildViewById(rootView, id);
      if (ambInfo1P2 == null) {
        break missingId;
      }

      id = R.id.amb_info_2;
      TextView ambInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ambInfo2 == null) {
        break missingId;
      }

      id = R.id.amb_info_3;
      TextView ambInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (ambInfo3 == null) {
        break missingId;
      }

      id = R.id.amb_info_3_p_3;
      TextView ambInfo3P3 = ViewBindings.findChildViewById(rootView, id);
      if (ambInfo3P3 == null) {
        break missingId;
      }

      id = R.id.amb_info_4;
      TextView ambInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (ambInfo4 == null) {
        break missingId;
      }

      id = R.id.amb_info_5;
      TextView ambInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (ambInfo5 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // findChildViewById is generic in its return type, so a view with this id that is not an
      // ImageView fails with ClassCastException at this assignment rather than coming back as
      // null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentAmbinfoBinding((LinearLayout) rootView, ambInfo1, ambInfo1P1, ambInfo1P2,
          ambInfo2, ambInfo3, ambInfo3P3, ambInfo4, ambInfo5, ivClose, tvHeader);
    }
    // getResourceName resolves the id kept from the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
