/*
 * Binds the info_other_amount layout, whose root is a ScrollView. inflate builds the tree and
 * passes its root to bind. bind looks up twenty-three required children in a fixed order: popup
 * and header text views, a date picker with a container, two keyboard containers, twelve keypad
 * text views and two estimate text views. Only when all of them are found does it build the object
 * and store them as public final fields. The binding only holds these references; any input
 * handling, date choice or writing of the entered value comes from the code that uses it.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class InfoOtherAmountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelPopup;

  /**
   * celenderView is spelled as in the layout id celender_view; renaming one without the other
   * breaks the lookup in bind.
   */
  @NonNull
  public final LinearLayout celenderView;

  @NonNull
  public final TextView chooseDate;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView enterAmount;

  /**
   * keyboard and keyboardView are separate references, a TableLayout and a LinearLayout under two
   * distinct ids, and both are required, so a layout without either one fails bind.
   */
  @NonNull
  public final TableLayout keyboard;

  @NonNull
  public final LinearLayout keyboardView;

  @NonNull
  public final TextView otherAmountValue;

  @NonNull
  public final TextView selectOther;

  /**
   * t9Key0 through t9Key9, t9KeyDel and t9KeyDot are twelve independent TextView references;
   * nothing in this class groups them into an array or links them to otherAmountValue.
   */
  @NonNull
  public final TextView t9Key0;

  @NonNull
  public final TextView t9Key1;

  @NonNull
  public final TextView t9Key2;

  @NonNull
  public final TextView t9Key3;

  @NonNull
  public final TextView t9Key4;

  @NonNull
  public final TextView t9Key5;

  @NonNull
  public final TextView t9Key6;

  @NonNull
  public final TextView t9Key7;

  @NonNull
  public final TextView t9Key8;

  @NonNull
  public final TextView t9Key9;

  @NonNull
  public final TextView t9KeyDel;

  @NonNull
  public final TextView t9KeyDot;

  @NonNull
  public final TextView tvEstimatedAmountDesc;

  @NonNull
  public final TextView tvEstimatedDuration;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; its parameter order matches the fields and the call at the end of bind, so
   * adding a view means changing all three together.
   */
  private InfoOtherAmountBinding(@NonNull ScrollView rootView, @NonNull TextView cancelPopup,
      @NonNull LinearLayout celenderView, @NonNull TextView chooseDate,
      @NonNull DatePicker datePicker, @NonNull TextView enterAmount, @NonNull TableLayout keyboard,
      @NonNull LinearLayout keyboardView, @NonNull TextView otherAmountValue,
      @NonNull TextView selectOther, @NonNull TextView t9Key0, @NonNull TextView t9Key1,
      @NonNull TextView t9Key2, @NonNull TextView t9Key3, @NonNull TextView t9Key4,
      @NonNull TextView t9Key5, @NonNull TextView t9Key6, @NonNull TextView t9Key7,
      @NonNull TextView t9Key8, @NonNull TextView t9Key9, @NonNull TextView t9KeyDel,
      @NonNull TextView t9KeyDot, @NonNull TextView tvEstimatedAmountDesc,
      @NonNull TextView tvEstimatedDuration) {
    this.rootView = rootView;
    this.cancelPopup = cancelPopup;
    this.celenderView = celenderView;
    this.chooseDate = chooseDate;
    this.datePicker = datePicker;
    this.enterAmount = enterAmount;
    this.keyboard = keyboard;
    this.keyboardView = keyboardView;
    this.otherAmountValue = otherAmountValue;
    this.selectOther = selectOther;
    this.t9Key0 = t9Key0;
    this.t9Key1 = t9Key1;
    this.t9Key2 = t9Key2;
    this.t9Key3 = t9Key3;
    this.t9Key4 = t9Key4;
    this.t9Key5 = t9Key5;
    this.t9Key6 = t9Key6;
    this.t9Key7 = t9Key7;
    this.t9Key8 = t9Key8;
    this.t9Key9 = t9Key9;
    this.t9KeyDel = t9KeyDel;
    this.t9KeyDot = t9KeyDot;
    this.tvEstimatedAmountDesc = tvEstimatedAmountDesc;
    this.tvEstimatedDuration = tvEstimatedDuration;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // A ScrollView is returned rather than a general View, so callers can scroll or add it without
    // casting.
    return rootView;
  }

  @NonNull
  public static InfoOtherAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOtherAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked; attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.info_other_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOtherAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches, so the break exits with the id of the first view not
    // found; for example, if both t9_key_dot and tv_estimated_duration are absent, t9_key_dot is
    // checked first and is the one reported.
    missingId: {
      id = R.id.cancel_popup;
      TextView cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.celender_view;
      LinearLayout celenderView = ViewBindings.findChildViewById(rootView, id);
      if (celenderView == null) {
        break missingId;
      }

      id = R.id.choose_date;
      TextView chooseDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseDate == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // findChildViewById takes its result type from this variable, so a view under this id that
      // is not a DatePicker throws ClassCastException here rather than taking the missing-view
      // path.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.enter_amount;
      TextView enterAmount = ViewBindings.findChildViewById(rootView, id);
      if (enterAmount == null) {
        break missingId;
      }

      id = R.id.keyboard;
      TableLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      LinearLayout keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.other_amount_value;
      TextView otherAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountValue == null) {
        break missingId;
      }

      id = R.id.select_other;
      TextView selectOther = ViewBindings.findChildViewById(rootView, id);
      if (selectOther == null) {
        break missingId;
      }

      id = R.id.t9_key_0;
      TextView t9Key0 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key0 == null) {
        break missingId;
      }

      id = R.id.t9_key_1;
      TextView t9Key1 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key1 == null) {
        break missingId;
      }

      id = R.id.t9_key_2;
      TextView t9Key2 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key2 == null) {
        break missingId;
      }

      id = R.id.t9_key_3;
      TextView t9Key3 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key3 == null) {
        break missingId;
      }

      id = R.id.t9_key_4;
      TextView t9Key4 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key4 == null) {
        break missingId;
      }

      id = R.id.t9_key_5;
      TextView t9Key5 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key5 == null) {
        break missingId;
      }

      id = R.id.t9_key_6;
      TextView t9Key6 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key6 == null) {
        break missingId;
      }

      id = R.id.t9_key_7;
      TextView t9Key7 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key7 == null) {
        break missingId;
      }

      id = R.id.t9_key_8;
      TextView t9Key8 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key8 == null) {
        break missingId;
      }

      id = R.id.t9_key_9;
      TextView t9Key9 = ViewBindings.findChildViewById(rootView, id);
      if (t9Key9 == null) {
        break missingId;
      }

      id = R.id.t9_key_del;
      TextView t9KeyDel = ViewBindings.findChildViewById(rootView, id);
      if (t9KeyDel == null) {
        break missingId;
      }

      id = R.id.t9_key_dot;
      TextView t9KeyDot = ViewBindings.findChildViewById(rootView, id);
      if (t9KeyDot == null) {
        break missingId;
      }

      id = R.id.tv_estimated_amount_desc;
      TextView tvEstimatedAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_estimated_duration;
      TextView tvEstimatedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDuration == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after all twenty-three lookups, so a root of another
      // type passes every check and then fails here with ClassCastException.
      return new InfoOtherAmountBinding((ScrollView) rootView, cancelPopup, celenderView,
          chooseDate, datePicker, enterAmount, keyboard, keyboardView, otherAmountValue,
          selectOther, t9Key0, t9Key1, t9Key2, t9Key3, t9Key4, t9Key5, t9Key6, t9Key7, t9Key8,
          t9Key9, t9KeyDel, t9KeyDot, tvEstimatedAmountDesc, tvEstimatedDuration);
    }
    // The numeric id is turned into its full resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
