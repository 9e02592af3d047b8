/*
 * Holds direct references to the views of the register step one layout, so a screen can reach its
 * inputs, labels and buttons without repeated lookups. The two inflate methods build the view tree
 * from R.layout.fragment_register_step_one and pass its root to bind. bind looks up each required
 * child by id in a fixed order and hands them all to the private constructor. If any child is
 * absent, bind stops at that id and throws, so a returned binding never holds a null field. All
 * fields are final and set once, so the binding does not change after construction.
 */
package com.melroria.framework.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.custom.ValidationEditTextLayout;
import com.melroria.framework.login.R;

public final class FragmentRegisterStepOneBinding implements ViewBinding {
  /**
   * Root of the layout tree. It is kept private and exposed only through getRoot, which is the
   * view the ViewBinding interface hands back to callers.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegisterStep1;

  @NonNull
  public final ConstraintLayout clCaNum;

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
  public final LinearLayout fragmentRoot;

  @NonNull
  public final ImageView imgRegisterSequence;

  @NonNull
  public final TextView layoutSubtitle;

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final ConstraintLayout llDontHvYour;

  @NonNull
  public final LinearLayout llLocateAccount;

  @NonNull
  public final LinearLayout llNoaccount;

  @NonNull
  public final LinearLayout llRegisterStep1;

  @NonNull
  public final ImageButton noAccountButton;

  /**
   * Not found by id: bind casts the root itself into this field, so it refers to the same object
   * as rootView.
   */
  @NonNull
  public final ScrollView scrollview1;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountTrouble;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvHintDateOfBirth;

  @NonNull
  public final TextView tvHintLastName;

  @NonNull
  public final TextView tvHintStreetNumber;

  @NonNull
  public final TextView tvIdentifyAccount;

  @NonNull
  public final TextView tvScreentitle;

  /**
   * Only bind calls this, after checking that every argument is non-null. The parameter order must
   * match the call in bind one for one, because many parameters share a type and a swapped pair of
   * TextViews or LinearLayouts would still compile.
   */
  private FragmentRegisterStepOneBinding(@NonNull ScrollView rootView,
      @NonNull Button btnRegisterStep1, @NonNull ConstraintLayout clCaNum,
      @NonNull ValidationEditTextLayout etDob, @NonNull ValidationEditTextLayout etLastName,
      @NonNull ValidationEditTextLayout etReliantAccNum,
      @NonNull ValidationEditTextLayout etReliantAccNumCheckdigit,
      @NonNull ValidationEditTextLayout etStreetNumber, @NonNull LinearLayout fragmentRoot,
      @NonNull ImageView imgRegisterSequence, @NonNull TextView layoutSubtitle,
      @NonNull TextView layoutTitle, @NonNull ConstraintLayout llDontHvYour,
      @NonNull LinearLayout llLocateAccount, @NonNull LinearLayout llNoaccount,
      @NonNull LinearLayout llRegisterStep1, @NonNull ImageButton noAccountButton,
      @NonNull ScrollView scrollview1, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountTrouble, @NonNull TextView tvDash,
      @NonNull TextView tvHintDateOfBirth, @NonNull TextView tvHintLastName,
      @NonNull TextView tvHintStreetNumber, @NonNull TextView tvIdentifyAccount,
      @NonNull TextView tvScreentitle) {
    this.rootView = rootView;
    this.btnRegisterStep1 = btnRegisterStep1;
    this.clCaNum = clCaNum;
    this.etDob = etDob;
    this.etLastName = etLastName;
    this.etReliantAccNum = etReliantAccNum;
    this.etReliantAccNumCheckdigit = etReliantAccNumCheckdigit;
    this.etStreetNumber = etStreetNumber;
    this.fragmentRoot = fragmentRoot;
    this.imgRegisterSequence = imgRegisterSequence;
    this.layoutSubtitle = layoutSubtitle;
    this.layoutTitle = layoutTitle;
    this.llDontHvYour = llDontHvYour;
    this.llLocateAccount = llLocateAccount;
    this.llNoaccount = llNoaccount;
    this.llRegisterStep1 = llRegisterStep1;
    this.noAccountButton = noAccountButton;
    this.scrollview1 = scrollview1;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountTrouble = tvAccountTrouble;
    this.tvDash = tvDash;
    this.tvHintDateOfBirth = tvHintDateOfBirth;
    this.tvHintLastName = tvHintLastName;
    this.tvHintStreetNumber = tvHintStreetNumber;
    this.tvIdentifyAccount = tvIdentifyAccount;
    this.tvScreentitle = tvScreentitle;
  }

  /**
   * Returns the same ScrollView that bind received; no lookup happens here.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container for the
    // root. The false flag keeps the root detached, so only the attachToParent check below decides
    // whether it is attached.
    View root = inflater.inflate(R.layout.fragment_register_step_one, parent, false);
    // addView appends root as the last child of parent; with attachToParent false, the caller must
    // attach getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen in bind, so a layout missing a required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the layout's root ScrollView; a root of another type makes the
   * casts below throw ClassCastException. Each lookup searches the views beneath rootView.
   */
  @NonNull
  public static FragmentRegisterStepOneBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Each step sets id before its lookup, so when a check breaks out, id still names the view
    // that was not found. Example: if btn_register_step1 is found but cl_ca_num is not, the second
    // break leaves the block with id equal to R.id.cl_ca_num, and no later lookup runs.
    missingId: {
      id = R.id.btn_register_step1;
      Button btnRegisterStep1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterStep1 == null) {
        break missingId;
      }

      id = R.id.cl_ca_num;
      ConstraintLayout clCaNum = ViewBindings.findChildViewById(rootView, id);
      if (clCaNum == null) {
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

      id = R.id.fragment_root;
      LinearLayout fragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoot == null) {
        break missingId;
      }

      id = R.id.img_register_sequence;
      ImageView imgRegisterSequence = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterSequence == null) {
        break missingId;
      }

      id = R.id.layout_subtitle;
      TextView layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_dont_hv_your;
      ConstraintLayout llDontHvYour = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_register_step1;
      LinearLayout llRegisterStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterStep1 == null) {
        break missingId;
      }

      id = R.id.noAccountButton;
      ImageButton noAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (noAccountButton == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. id is left unchanged here, so this view can
      // never be the one reported as missing.
      ScrollView scrollview1 = (ScrollView) rootView;

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_trouble;
      TextView tvAccountTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTrouble == null) {
        break missingId;
      }

      id = R.id.tv_dash;
      TextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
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

      id = R.id.tv_screentitle;
      TextView tvScreentitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreentitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The root goes in twice, once as rootView
      // and once as scrollview1.
      return new FragmentRegisterStepOneBinding((ScrollView) rootView, btnRegisterStep1, clCaNum,
          etDob, etLastName, etReliantAccNum, etReliantAccNumCheckdigit, etStreetNumber,
          fragmentRoot, imgRegisterSequence, layoutSubtitle, layoutTitle, llDontHvYour,
          llLocateAccount, llNoaccount, llRegisterStep1, noAccountButton, scrollview1,
          tvAccountNumber, tvAccountTrouble, tvDash, tvHintDateOfBirth, tvHintLastName,
          tvHintStreetNumber, tvIdentifyAccount, tvScreentitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a bare integer. The error is raised as a
    // NullPointerException, whose message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
