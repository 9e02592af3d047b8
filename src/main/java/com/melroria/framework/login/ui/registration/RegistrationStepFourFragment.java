/*
 * Shows the fourth registration step, where the user picks one of two radio buttons that each set
 * a two-letter email flag. The step then forwards idCode, that flag and the user data to the host
 * activity's goToStepFive. The builder copies the arguments in onCreateView and click handlers are
 * wired in onViewCreated. The flag and the chosen button id survive recreation through
 * onSaveInstanceState. A tappable phrase in the note opens the same third-party vendor dialog as
 * tapping the note itself.
 */
package com.melroria.framework.login.ui.registration;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.ui.base.BaseFragment;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.FragmentRegisterStepFourBinding;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;

public class RegistrationStepFourFragment extends BaseFragment {
    private FragmentRegisterStepFourBinding binding = null;

    ReliantRegistrationUserRegistrationData userData;

    int idCode;

    /**
     * Id of the last radio button handled; -1 means none yet, so the first tap on either button is
     * applied.
     */
    int mCheckedRb = -1;
    /**
     * Defaults to the value rbClickGoPaperless sets, so continuing without tapping either button
     * sends that value.
     */
    String emailFlag = "XO";

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getRegisterAccountStepFour();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterStepFourBinding.inflate(inflater, container, false);
        // Must run before any handler reads idCode or userData; it throws IllegalStateException if
        // the fragment was not created through RegistrationStepFourFragmentBuilder.
        RegistrationStepFourFragmentBuilder.injectArguments(this);
        setThirdPartyVendorNote(binding.tvRegisterNote, "third party vendor");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the values written in onSaveInstanceState, keeping the current field values
        // when a key is absent.
        if (savedInstanceState != null) {
            emailFlag = savedInstanceState.getString("emailFlag", emailFlag);
            mCheckedRb = savedInstanceState.getInt("checkedRb", mCheckedRb);
        }
        binding.rbGoPaperless.setOnClickListener(view1 -> RegistrationStepFourFragment.this.rbClickGoPaperless(view1));
        binding.rbMailOnly.setOnClickListener(view12 -> RegistrationStepFourFragment.this.rbClickMailOnly(view12));
        binding.btnRegisterStep4.setOnClickListener(view13 -> RegistrationStepFourFragment.this.continueRegistration());
        binding.tvRegisterNote.setOnClickListener(view14 -> RegistrationStepFourFragment.this.clickVendor());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("emailFlag", emailFlag);
        outState.putInt("checkedRb", mCheckedRb);
    }

    /**
     * The host activity must implement IRegistrationActivity, otherwise the cast throws
     * ClassCastException.
     */
    public void continueRegistration() {
        ((IRegistrationActivity) getActivity()).goToStepFive(idCode, emailFlag, userData);
    }

    public void clickVendor() {
        DialogHelper.showMessageDialog(getBaseActivity(), R.string.third_party_vendors, R.string.about_third_party_desc);
    }

    public void rbClickGoPaperless(View v) {
        // Ignores a repeat tap on the button already recorded, so the flag and check states stay
        // as they are.
        if (v == null || v.getId() == mCheckedRb) {
            return;
        }
        mCheckedRb = v.getId();
        // Clears both buttons before checking the tapped one, which keeps exactly one of them
        // selected.
        binding.rbGoPaperless.setChecked(false);
        binding.rbMailOnly.setChecked(false);
        ((RadioButton) v).setChecked(true);
        emailFlag = "XO";
    }

    public void rbClickMailOnly(View v) {
        if (v == null || v.getId() == mCheckedRb) {
            return;
        }
        mCheckedRb = v.getId();
        binding.rbGoPaperless.setChecked(false);
        binding.rbMailOnly.setChecked(false);
        ((RadioButton) v).setChecked(true);
        emailFlag = "OX";
    }

    /**
     * Makes spannableText inside the view's current text clickable, blue and not underlined. The
     * text must contain the phrase: if indexOf returns -1, start is -1 and setSpan throws.
     * Example: if "third party vendor" (18 chars) starts at index 10, the span covers 10 to 28,
     * end exclusive.
     */
    private void setThirdPartyVendorNote(TextView textView, String spannableText) {
        SpannableString spannableString = new SpannableString(textView.getText());
        int start =
                spannableString.toString().indexOf(spannableText);
        int end = start + spannableText.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DialogHelper.showMessageDialog(getBaseActivity(), R.string.third_party_vendors, R.string.about_third_party_desc);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.blue5));
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod delivers taps to the ClickableSpan; the transparent highlight hides
        // the tap highlight on the span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setEnabled(true);
    }

    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
    }
}
