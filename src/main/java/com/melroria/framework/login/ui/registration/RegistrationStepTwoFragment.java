/*
 * Collects an email, an optional separate username, a new password and acceptance of the
 * agreement, then asks RegistrationManager whether the username is taken before building
 * registration data. checkUser validates the fields in a fixed order and calls checkUserName, and
 * the two onEvent handlers take the result. A free username leads to createUser, which merges the
 * form with resultHolder and hands the data to the hosting activity for step three. resultHolder
 * must be loaded in onCreateView before any of this runs, and binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.melroria.framework.login.ui.registration;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.FileUtil;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.FragmentRegisterStepTwoBinding;
import com.melroria.framework.login.databinding.InfoEmailUsageBinding;
import com.melroria.framework.login.events.OnCheckUserResponse;
import com.melroria.framework.login.events.OnCheckUserResponseError;
import com.melroria.framework.login.managers.RegistrationManager;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;
import com.melroria.framework.login.ui.UserUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class RegistrationStepTwoFragment extends Hilt_RegistrationStepTwoFragment
{

	public static final String PRIVACY_POLICY_URL = "https://www.energy-provider.example/en/about/legal/privacy-statement";
	/**
	 * Null outside the view lifetime: set in onCreateView and cleared in onDestroyView.
	 */
	private FragmentRegisterStepTwoBinding binding = null;

	/**
	 * Filled from the "resultHolder" argument by
	 * RegistrationStepTwoFragmentBuilder.injectArguments. It is passed to checkUserName and
	 * supplies the identification code, account number, check digit, birth date, validate flag and
	 * names that createUser copies.
	 */
	ReliantRegistrationValidateUserResponse resultHolder;

	/**
	 * Set by RegistrationStepTwoFragment_MembersInjector; checkUser uses it to ask whether the
	 * username already exists.
	 */
	@Inject
	RegistrationManager registrationManager;

	/**
	 * Accepts letters of either case, digits and hyphens in each domain label after the "@",
	 * with any number of subdomains and a letters-only final label.
	 */
	String emailPattern = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+";

	@Override
	protected PageDescriptor getAnalyticsPageName() {
		return AnalyticsPageNames.INSTANCE.getRegisterAccountStepTwo();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// In touch mode, requestFocus only succeeds on a view that is focusable in touch mode, so
		// the flag is set first and the root then takes focus.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = FragmentRegisterStepTwoBinding.inflate(inflater, container, false);
		// Loads resultHolder before any listener can run; throws IllegalStateException when the
		// fragment lacks the builder's arguments.
		RegistrationStepTwoFragmentBuilder.injectArguments(this);
		return binding.getRoot();
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{

		super.onViewCreated(view, savedInstanceState);

		// The link text is appended and then spanned. setSpannableTextColor spans the first
		// occurrence of that text, which is the appended copy unless the same wording already
		// appears earlier in the view.
		binding.tvOamAgreement.append(getString(R.string.oam_agreement_link));
		String spannableText = getString(R.string.oam_agreement_link);
		setSpannableTextColor(binding.tvOamAgreement, spannableText, "agreement");

		binding.tvEmailUsage.setOnClickListener(v -> emailUsageClick());

		// listener for using email as user name
		binding.cbUseEmailAsUsername.setOnCheckedChangeListener((buttonView, isChecked) -> userNameFieldListener());

		binding.etEmail.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Runs after every change, so the password validation view always holds the
				// field's full current text.
				binding.passwordValidationView.setCurrentUsername(s.toString());
			}
		});
		binding.etUsername.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				binding.passwordValidationView.setCurrentEmail(s.toString());
			}
		});

		binding.btnRegisterStep2.setOnClickListener(v -> checkUser());
	}

	/**
	 * Turns the first occurrence of spannableText in textView's current text into a blue link with
	 * no underline. clickableText picks the action: "privacy" opens PRIVACY_POLICY_URL,
	 * "agreement" shows the agreement PDF, and any other value gives a link that does nothing.
	 * spannableText must occur in the text, because a missing match passes index -1 to setSpan.
	 * Example: in "Read the agreement", "agreement" spans 9 to 18.
	 */
	private void setSpannableTextColor(final TextView textView, String spannableText, final String clickableText) {
		SpannableString ss = new SpannableString(textView.getText());
		int wordToSpanStartIndex = ss.toString().indexOf(spannableText);
		int wordToSpanEndIndex = wordToSpanStartIndex + spannableText.length();

		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				switch (clickableText) {
					case "privacy":
						BaseActivity activity = getBaseActivity();
						// When no base activity is available, the tap does nothing.
						if (activity != null) {
							UIUtils.openChromeTab(activity, PRIVACY_POLICY_URL);
						}
						break;
					case "agreement":
						showOamPdf();
						break;
				}
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				// Runs each time the span is drawn, replacing the default link underline and color
				// with blue5.
				ds.setUnderlineText(false);
				ds.setColor(getResources().getColor(R.color.blue5));
			}
		};

		SpannableString wordtoSpan = new SpannableString(ss);
		wordtoSpan.setSpan(clickableSpan, wordToSpanStartIndex, wordToSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(wordtoSpan);
		// Without LinkMovementMethod, taps never reach ClickableSpan.onClick. The transparent
		// highlight hides the box that is otherwise drawn behind a pressed link.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		textView.setHighlightColor(Color.TRANSPARENT);
		textView.setEnabled(true);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Drops the view references; methods that use binding may only run while a view exists.
		binding = null;
	}

	public void emailUsageClick()
	{
		// Captured once and checked for null so the dialog lambda inflates with a valid context; a
		// detached fragment shows nothing.
		final Context themedContext = getContext();
		if (themedContext == null)
			return;
		// The lambda builds the dialog body from the email usage layout. It turns "privacy
		// statement" in the alert text into a privacy link, so that text must contain exactly this
		// phrase.
		DialogHelper.showfullscreenDialog(getBaseActivity(), R.string.email_usage, dialog -> {
			InfoEmailUsageBinding b = InfoEmailUsageBinding.inflate(LayoutInflater.from(themedContext));
			setSpannableTextColor(b.tvEmailUsageAlert, "privacy statement", "privacy");
			return b.getRoot();
		});
	}


	public void showOamPdf()
	{
		// Records the agreement as its own analytics page before the PDF popup opens.
		baseActivity.analyticsTrackingManager.trackPage(AnalyticsPageNames.INSTANCE.getRegisterAccountStepTwoOAMServiceAgreement());
		FileUtil.getInstance().showPdfInPopup(this, "Agreement", "https://www.energy-provider.example/content/dam/energy-provider/binary-images/pdf/en/OAM-User-Agreement-EN-082214.pdf");
	}

	public void userNameFieldListener()
	{
		// When checked, the username input, label and hints are hidden and the input is cleared,
		// so the email serves as the username. When unchecked, they are shown again; text cleared
		// earlier is not restored.
		if (binding.cbUseEmailAsUsername.isChecked())
		{
			binding.etUsername.setVisibility(View.GONE);
			binding.usernameLabel.setVisibility(View.GONE);
			binding.etUsername.setInput("");
			binding.tvUsernameHints.setVisibility(View.GONE);
		}
		else
		{
			binding.etUsername.setVisibility(View.VISIBLE);
			binding.usernameLabel.setVisibility(View.VISIBLE);
			binding.etUsername.setVisibility(View.VISIBLE);
			binding.tvUsernameHints.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initMaskingViews(){
		super.initMaskingViews();
		// Masks the username and email inputs in addition to whatever the base class masks.
		binding.etUsername.enableMasking();
		binding.etEmail.enableMasking();
	}

	//check if this username already has an account in our system
	public void checkUser()
	{
		// Stops at the first failure, each with its own dialog: empty email, email pattern,
		// username length and characters (only when a separate username is used), password rules,
		// then the agreement checkbox. checkUserName is called only when all of these pass.
		String email;
		// Trimmed so that surrounding spaces neither count as content nor break the pattern match.
		email = binding.etEmail.getInput().toString().trim();

		if (email.length() == 0)
		{
			// empty field
			DialogHelper.showErrorDialog(getBaseActivity(), R.string.error_email);
		}
		else if (!email.matches(emailPattern))
		{
			DialogHelper.showErrorDialog(getBaseActivity(), R.string.invalid_email);
		}
		else
		{
			// Stored as soon as the email passes, before the remaining checks, so it stays stored
			// even if a later check fails.
			UserUtil.setEmailUsedForRegistration(email);
			String username;

			if (!binding.cbUseEmailAsUsername.isChecked())
			{
				if(binding.etUsername.length() < 6){
					DialogHelper.showErrorDialog(getBaseActivity(), R.string.username_min_len);
					return;
				}

				if(!DataHelper.isValidUsername(binding.etUsername.getInput().toString())){
					DialogHelper.showErrorDialog(getBaseActivity(), R.string.username_special_char);
					return;
				}

				username = binding.etUsername.getInput().toString();
			}
			else
			{
				// With the checkbox on, the trimmed email is the username.
				username = email;
			}

			// On failure this method returns without showing its own dialog.
			if (!binding.passwordValidationView.validatePassword(true).isValid())
			{
				return;
			}

			if (!binding.cbOamAgreement.isChecked())
			{
				DialogHelper.showErrorDialog(getBaseActivity(), R.string.error_oam_agreement);
				return;
			}

			registrationManager.checkUserName(username, email, binding.cbUseEmailAsUsername.isChecked(), binding.passwordValidationView.getNewPassword(), resultHolder);
		}
	}

	/**
	 * Handles the username check result; a null response is ignored with no dialog. An existing
	 * user shows the "usernameexists" content-package error; otherwise createUser continues the
	 * flow.
	 */
	@Subscribe
	public void onEvent(OnCheckUserResponse event)
	{
		if (event.getCheckUserResponse() != null)
		{
			//if username exists then show an error dialog
			if (event.getCheckUserResponse().isUserExists())
			{
				DialogHelper.showErrorDialogFromContentPackage(getBaseActivity(), "usernameexists");
			}
			else //if username does not exist, create new user
			{
				createUser();
			}
		}
	}

	@Subscribe
	public void onEvent(OnCheckUserResponseError event)
	{
		// Shows the event's error code as a content-package error dialog.
		DialogHelper.showErrorDialogFromContentPackage(getBaseActivity(), event.getErrorCode());
	}

	/**
	 * Builds registration data from the form and resultHolder. It moves on to step three only when
	 * the validate flag equals "true" exactly; the comparison is case-sensitive, so "TRUE" or
	 * "false" show the generic error dialog instead.
	 */
	private void createUser()
	{
		ReliantRegistrationUserRegistrationData userData = new ReliantRegistrationUserRegistrationData();
		userData.setUsername(binding.etUsername.getInput().toString());

		// The username and the "Y"/"N" login-id flag follow the checkbox as it is now, not as it
		// was when checkUser ran.
		if (binding.cbUseEmailAsUsername.isChecked())
		{
			userData.setUsername(binding.etEmail.getInput().toString());
			userData.setUseEmailAsLoginId("Y");
		}
		else
		{
			userData.setUsername(binding.etUsername.getInput().toString());
			userData.setUseEmailAsLoginId("N");
		}

		userData.setPasswd(binding.passwordValidationView.getNewPassword());
		userData.setEmail(binding.etEmail.getInput().toString());
		userData.setIdentificationcode(resultHolder.getIdentificationCode());
		userData.setContractAccount(resultHolder.getContractAcctNum());
		userData.setCheckDigit(resultHolder.getCheckDigit());

		if (resultHolder.getDateOfBirthCalendar() != null)
			userData.setDateOfBirthCalendar(resultHolder.getDateOfBirthCalendar());
		else
			userData.setDateOfBirthCalendar(null);

		if ("true".compareTo(resultHolder.getValidateFlag()) == 0)
		{ // validate == true
			handleValidationReq(userData);
		}
		else
		{
			// validate == false
			DialogHelper.showMessageDialog(getBaseActivity(), R.string.generic_error_title, R.string.generic_error);
		}

		if (!resultHolder.getFirstName().isEmpty())
		{
			userData.setFirstName(resultHolder.getFirstName());
		}

		if (!resultHolder.getLastName().isEmpty())
		{
			userData.setLastName(resultHolder.getLastName());
		}
	}

	private void handleValidationReq(ReliantRegistrationUserRegistrationData userData)
	{
		// The identification code is also the verification method id; Integer.parseInt throws
		// NumberFormatException on a non-numeric code. The hosting activity must implement
		// IRegistrationActivity for the cast below.
		int verificationMethodId = Integer.parseInt(resultHolder.getIdentificationCode());

		// An id that VerificationMethod.find does not know ends the flow silently, with no dialog.
		if (VerificationMethod.find(verificationMethodId) == null)
		{
			return;
		}

		((IRegistrationActivity)getActivity()).goToStepThree_registerFlow(verificationMethodId, userData);
	}

}
