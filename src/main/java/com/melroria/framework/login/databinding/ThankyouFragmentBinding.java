/*
 * Binds the thankyou_fragment resource's views to typed fields. inflate creates the tree and
 * passes its root on to bind, and an existing tree can go to bind directly. bind looks up five ids
 * in a fixed order, casting each result to its field type, and constructs the holder only if all
 * are present. On the first missing view it throws a NullPointerException naming that id, so a
 * returned instance has no null field.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;
import com.melroria.framework.login.R;

public final class ThankyouFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout llPasswdResetAck;

  @NonNull
  public final TextView tvPasswdResetAckDesc;

  @NonNull
  public final StyledTextView tvPasswdResetAssistDesc;

  /**
   * Private, so instances come only from bind with every argument already null-checked.
   */
  private ThankyouFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull HeaderView incHeaderView, @NonNull LinearLayout llPasswdResetAck,
      @NonNull TextView tvPasswdResetAckDesc, @NonNull StyledTextView tvPasswdResetAssistDesc) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.incHeaderView = incHeaderView;
    this.llPasswdResetAck = llPasswdResetAck;
    this.tvPasswdResetAckDesc = tvPasswdResetAckDesc;
    this.tvPasswdResetAssistDesc = tvPasswdResetAssistDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankyouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params derived from one, and the tree is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankyouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, since true would make inflate return the parent instead of the
    // root bind needs. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.thankyou_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankyouFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw; since lookups run in this order,
    // missing button_cancel and tv_passwd_reset_ack_desc together would report button_cancel.
    missingId: {
      // The id is button_cancel while the field is buttonCancel; the same snake-to-camel split
      // holds for the three later ids.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The result is cast to HeaderView on assignment, so another view class at this id gives
      // ClassCastException rather than the missing-view message.
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_passwd_reset_ack;
      LinearLayout llPasswdResetAck = ViewBindings.findChildViewById(rootView, id);
      if (llPasswdResetAck == null) {
        break missingId;
      }

      id = R.id.tv_passwd_reset_ack_desc;
      TextView tvPasswdResetAckDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdResetAckDesc == null) {
        break missingId;
      }

      id = R.id.tv_passwd_reset_assist_desc;
      // A plain TextView at this id would pass the null check but fail the cast to StyledTextView.
      StyledTextView tvPasswdResetAssistDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdResetAssistDesc == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast.
      return new ThankyouFragmentBinding((RelativeLayout) rootView, buttonCancel, incHeaderView,
          llPasswdResetAck, tvPasswdResetAckDesc, tvPasswdResetAssistDesc);
    }
    // id still holds the lookup that failed; getResourceName renders it as package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
