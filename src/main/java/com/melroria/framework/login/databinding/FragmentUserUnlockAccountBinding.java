/*
 * Wraps the unlock-account layout, whose root is a ScrollView, and holds one final reference to
 * each required child view so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and then hand it to bind, the only caller of the private constructor. bind
 * looks every child up once, in a fixed order, and either returns a fully populated instance or
 * throws naming the first absent id, so a returned binding never holds a null field.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.common.ui.styles.StyledTextView;
import com.melroria.framework.login.R;

public final class FragmentUserUnlockAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is assigned once, by the constructor, from a view that bind has
   * already checked for null, so callers can use them without null checks for the binding's
   * lifetime.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clCaNum;

  @NonNull
  public final View divider;

  @NonNull
  public final ValidationEditTextLayout etDob;

  @NonNull
  public final ValidationEditTextLayout etLastName;

  @NonNull
  public final ValidationEditTextLayout etReliantAccNum;

  @NonNull
  public final ValidationEditTextLayout etReliantAccNumCheckdigit;

  @NonNull
  public final ValidationEditTextLayout etStreetNumber;

  @NonNull
  public final TextView layoutSubtitle;

  @NonNull
  public final RelativeLayout llDontHvYour;

  @NonNull
  public final LinearLayout llLocateAccount;

  @NonNull
  public final LinearLayout llNoaccount;

  @NonNull
  public final ImageButton noAccountButton;

  @NonNull
  public final TextView tvAccountLocked;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvDontHvYour;

  @NonNull
  public final TextView tvEnterAccNumMultica;

  @NonNull
  public final TextView tvHintDateOfBirth;

  @NonNull
  public final TextView tvHintLastName;

  @NonNull
  public final TextView tvHintStreetNumber;

  @NonNull
  public final TextView tvIdentifyAccount;

  /**
   * Typed as StyledTextView rather than TextView, so the layout must use that class or a subclass
   * under this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final StyledTextView tvPasswdResetAssistDesc;

  @NonNull
  public final TextView tvUnlockProcess;

  @NonNull
  public final LinearLayout unlockAccount;

  /**
   * Private, so instances come only from bind; many arguments share a type, so the parameter order
   * must match the order bind passes them in, because a swap would still compile and silently bind
   * the wrong widget.
   */
  private FragmentUserUnlockAccountBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clCaNum, @NonNull View divider, @NonNull ValidationEditTextLayout etDob,
      @NonNull ValidationEditTextLayout etLastName, @NonNull ValidationEditTextLayout etReliantAccNum,
      @NonNull ValidationEditTextLayout etReliantAccNumCheckdigit,
      @NonNull ValidationEditTextLayout etStreetNumber, @NonNull TextView layoutSubtitle,
      @NonNull RelativeLayout llDontHvYour, @NonNull LinearLayout llLocateAccount,
      @NonNull LinearLayout llNoaccount, @NonNull ImageButton noAccountButton,
      @NonNull TextView tvAccountLocked, @NonNull TextView tvDash, @NonNull TextView tvDontHvYour,
      @NonNull TextView tvEnterAccNumMultica, @NonNull TextView tvHintDateOfBirth,
      @NonNull TextView tvHintLastName, @NonNull TextView tvHintStreetNumber,
      @NonNull TextView tvIdentifyAccount, @NonNull StyledTextView tvPasswdResetAssistDesc,
      @NonNull TextView tvUnlockProcess, @NonNull LinearLayout unlockAccount) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clCaNum = clCaNum;
    this.divider = divider;
    this.etDob = etDob;
    this.etLastName = etLastName;
    this.etReliantAccNum = etReliantAccNum;
    this.etReliantAccNumCheckdigit = etReliantAccNumCheckdigit;
    this.etStreetNumber = etStreetNumber;
    this.layoutSubtitle = layoutSubtitle;
    this.llDontHvYour = llDontHvYour;
    this.llLocateAccount = llLocateAccount;
    this.llNoaccount = llNoaccount;
    this.noAccountButton = noAccountButton;
    this.tvAccountLocked = tvAccountLocked;
    this.tvDash = tvDash;
    this.tvDontHvYour = tvDontHvYour;
    this.tvEnterAccNumMultica = tvEnterAccNumMultica;
    this.tvHintDateOfBirth = tvHintDateOfBirth;
    this.tvHintLastName = tvHintLastName;
    this.tvHintStreetNumber = tvHintStreetNumber;
    this.tvIdentifyAccount = tvIdentifyAccount;
    this.tvPasswdResetAssistDesc = tvPasswdResetAssistDesc;
    this.tvUnlockProcess = tvUnlockProcess;
    this.unlockAccount = unlockAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserUnlockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserUnlockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot always false, so the parent only supplies the root's layout
    // params and the returned view is the layout's own root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_user_unlock_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the view has already been added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentUserUnlockAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block acts as a structured jump: any failed lookup breaks out to the shared
    // error path with id still set, while full success returns from inside, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById returns null when nothing under rootView carries the id; its generic
      // result is cast to the declared type at this assignment, so a wrong widget class fails with
      // ClassCastException rather than null.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_ca_num;
      ConstraintLayout clCaNum = ViewBindings.findChildViewById(rootView, id);
      if (clCaNum == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_dob;
      ValidationEditTextLayout etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      ValidationEditTextLayout etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_reliant_acc_num;
      ValidationEditTextLayout etReliantAccNum = ViewBindings.findChildViewById(rootView, id);
      if (etReliantAccNum == null) {
        break missingId;
      }

      id = R.id.et_reliant_acc_num_checkdigit;
      ValidationEditTextLayout etReliantAccNumCheckdigit = ViewBindings.findChildViewById(rootView, id);
      if (etReliantAccNumCheckdigit == null) {
        break missingId;
      }

      id = R.id.et_street_number;
      ValidationEditTextLayout etStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumber == null) {
        break missingId;
      }

      id = R.id.layout_subtitle;
      TextView layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_dont_hv_your;
      RelativeLayout llDontHvYour = ViewBindings.findChildViewById(rootView, id);
      if (llDontHvYour == null) {
        break missingId;
      }

      id = R.id.ll_locate_account;
      LinearLayout llLocateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llLocateAccount == null) {
        break missingId;
      }

      id = R.id.ll_noaccount;
      LinearLayout llNoaccount = ViewBindings.findChildViewById(rootView, id);
      if (llNoaccount == null) {
        break missingId;
      }

      id = R.id.noAccountButton;
      ImageButton noAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (noAccountButton == null) {
        break missingId;
      }

      id = R.id.tv_account_locked;
      TextView tvAccountLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLocked == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if both tv_dash and tv_unlock_process are absent, the break
      // happens here because tv_dash comes first, and only tv_dash appears in the message.
      id = R.id.tv_dash;
      TextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tv_dont_hv_your;
      TextView tvDontHvYour = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHvYour == null) {
        break missingId;
      }

      id = R.id.tv_enter_acc_num_multica;
      TextView tvEnterAccNumMultica = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAccNumMultica == null) {
        break missingId;
      }

      id = R.id.tv_hint_date_of_birth;
      TextView tvHintDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_hint_last_name;
      TextView tvHintLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLastName == null) {
        break missingId;
      }

      id = R.id.tv_hint_street_number;
      TextView tvHintStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHintStreetNumber == null) {
        break missingId;
      }

      id = R.id.tv_identify_account;
      TextView tvIdentifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyAccount == null) {
        break missingId;
      }

      id = R.id.tv_passwd_reset_assist_desc;
      StyledTextView tvPasswdResetAssistDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdResetAssistDesc == null) {
        break missingId;
      }

      id = R.id.tv_unlock_process;
      TextView tvUnlockProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockProcess == null) {
        break missingId;
      }

      id = R.id.unlock_account;
      LinearLayout unlockAccount = ViewBindings.findChildViewById(rootView, id);
      if (unlockAccount == null) {
        break missingId;
      }

      // The ScrollView cast is reached only after every lookup succeeds, so a root that both lacks
      // an id and has the wrong type reports the missing id, not the type.
      return new FragmentUserUnlockAccountBinding((ScrollView) rootView, btnContinue, clCaNum,
          divider, etDob, etLastName, etReliantAccNum, etReliantAccNumCheckdigit, etStreetNumber,
          layoutSubtitle, llDontHvYour, llLocateAccount, llNoaccount, noAccountButton,
          tvAccountLocked, tvDash, tvDontHvYour, tvEnterAccNumMultica, tvHintDateOfBirth,
          tvHintLastName, tvHintStreetNumber, tvIdentifyAccount, tvPasswdResetAssistDesc,
          tvUnlockProcess, unlockAccount);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/btn_continue, so the message names the id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partially bound instance; a layout that lacks any required id fails
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
