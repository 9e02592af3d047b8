/*
 * Binds the pref_alert layout, a RelativeLayout root holding two checkboxes, an EditText and two
 * text views. Callers either inflate it or bind an existing root. Either way, bind finds the five
 * children by id in declaration order and throws a NullPointerException naming the first one it
 * cannot find. The binding only stores references; reading checkbox states or entered text is left
 * to the caller.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class PrefAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbSms;

  /**
   * This class does no reading or parsing of what is typed into this field.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  /**
   * Private, so instances come only from bind, once all five children have been found.
   */
  private PrefAlertBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbEmail,
      @NonNull CheckBox cbSms, @NonNull EditText etAmount, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2) {
    this.rootView = rootView;
    this.cbEmail = cbEmail;
    this.cbSms = cbSms;
    this.etAmount = etAmount;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pref_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first miss; if cb_sms is
    // missing, cb_email was already found, id holds R.id.cb_sms, and et_amount through
    // tv_description2 are skipped.
    missingId: {
      id = R.id.cb_email;
      CheckBox cbEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbEmail == null) {
        break missingId;
      }

      id = R.id.cb_sms;
      CheckBox cbSms = ViewBindings.findChildViewById(rootView, id);
      if (cbSms == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new PrefAlertBinding((RelativeLayout) rootView, cbEmail, cbSms, etAmount,
          tvDescription1, tvDescription2);
    }
    // Reached only through a break; the message carries the package:type/entry name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
