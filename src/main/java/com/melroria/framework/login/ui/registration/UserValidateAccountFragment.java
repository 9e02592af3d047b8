/*
 * Asks for one identity value, chosen by idCode: a birth date, a social security number or a
 * driver's license number. mUnlockFlow chooses between the registration flow and the account
 * unlock flow. onCreateView loads the arguments through UserValidateAccountFragmentBuilder and
 * shows the matching input and the flow's texts, prefilling and locking the date when the flow's
 * data already holds one. continueClick routes to the flow's handler, which gets the value from
 * getIdentificationValue, stores it on mUserData or mUnlockData, and passes idCode and that data
 * to the hosting IRegistrationActivity for step four.
 */
package com.melroria.framework.login.ui.registration;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.ui.base.BaseFragment;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.FragmentUserValidateAccountBinding;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;

import java.util.Calendar;

public class UserValidateAccountFragment extends BaseFragment
{
	private FragmentUserValidateAccountBinding binding = null;

	/**
	 * A VerificationMethod id. For an id that find does not know, every identity layout keeps its
	 * inflated visibility and continue does nothing.
	 */
	int idCode;

	/**
	 * Read in the registration flow, while mUnlockData is read in the unlock flow; both arguments
	 * are optional.
	 */
	ReliantRegistrationUserRegistrationData mUserData;

	ReliantRegistrationUserUnlockData mUnlockData;

	boolean mUnlockFlow;
	/**
	 * Holds the prefilled birth date, or the date parsed on the last continue;
	 * getIdentificationValue formats it back as MM/dd/yyyy.
	 */
	private Calendar selectedDate;

	@Override
	protected PageDescriptor getAnalyticsPageName() {
		if (mUnlockFlow) {
			return AnalyticsPageNames.INSTANCE.getUnlockAccountDateOfBirthStepTwo();
		}
		return AnalyticsPageNames.INSTANCE.getRegisterAccountStepThree();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = FragmentUserValidateAccountBinding.inflate(inflater, container, false);
		// Inject FragmentArgs.
		UserValidateAccountFragmentBuilder.injectArguments(this);

		if(binding.etDob != null){
			binding.etDob.initialize(getBaseActivity());
			// A date-class input type, so the keyboard offered suits dates.
			binding.etDob.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
			binding.etDob.setDateOnclicklistener();
			binding.etDob.setDateOnTouchlistener();
			binding.etDob.setDateOnFocuslistener();
		}

		// The unlock flow hides the registration step layout and shows the unlock note; these
		// paddings are in raw pixels.
		if (mUnlockFlow)
		{
			binding.llRegisterStep3.setVisibility(View.GONE);
			float scale = getResources().getDisplayMetrics().density;

			binding.tvValidateYourAccount.setPadding(60, 24, 24, 24);
			binding.tvYouAreYou.setPadding(60, 60, 60, 0);
			binding.tvYouAreYou.setVisibility(View.VISIBLE);
			binding.tvPasswdResetAssistDesc.setVisibility(View.VISIBLE);
			binding.tvPasswdResetAssistDesc.setText(R.string.note_unlock_account);
		}
		else
		{
			binding.llRegisterStep3.setVisibility(View.VISIBLE);
			binding.tvPasswdResetAssistDesc.setVisibility(View.GONE);
		}


		binding.btnContinue.setOnClickListener(v -> continueClick());

		VerificationMethod method = VerificationMethod.find(idCode);

		if (method != null)
		{
			switch (method)
			{
				case DateOfBirth:
					binding.dobLayout.setVisibility(View.VISIBLE);
					binding.ssnLayout.setVisibility(View.GONE);
					binding.dlLayout.setVisibility(View.GONE);

					// Only the active flow's data is consulted. When it carries a birth date, the
					// field shows it as MM/dd/yyyy, is disabled and marked verified, and
					// selectedDate holds it until continue parses the field again.
					if (!mUnlockFlow && mUserData.getDateOfBirthCalendar() != null)
					{
						selectedDate = mUserData.getDateOfBirthCalendar();
						binding.etDob.setInput(DateHelper.formattedDateToString(selectedDate.getTime(), "MM/dd/yyyy"));
						binding.etDob.setEnabled(false);
						binding.dobVerified.setVisibility(View.VISIBLE);
					}
					else if (mUnlockFlow && mUnlockData.getDateOfBirthCalendar() != null)
					{
						selectedDate = mUnlockData.getDateOfBirthCalendar();
						binding.etDob.setInput(DateHelper.formattedDateToString(selectedDate.getTime(), "MM/dd/yyyy"));
						binding.etDob.setEnabled(false);
						binding.dobVerified.setVisibility(View.VISIBLE);
					}
					break;

				case SocialSecurityNumber:
					binding.dobLayout.setVisibility(View.GONE);
					binding.ssnLayout.setVisibility(View.VISIBLE);
					binding.dlLayout.setVisibility(View.GONE);
					break;

				case DriversLicenseNumber:
					binding.dobLayout.setVisibility(View.GONE);
					binding.ssnLayout.setVisibility(View.GONE);
					binding.dlLayout.setVisibility(View.VISIBLE);
					break;
			}
		}

		return binding.getRoot();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		binding = null;
	}

	public void continueClick()
	{
		if (mUnlockFlow)
		{
			continueWithUserUnlock();
		}
		else
		{
			continueWithUserRegistration();
		}
	}

	private void continueWithUserRegistration()
	{
		// Returns with no message when no registration data was passed.
		if (mUserData == null)
			return;

		// Registration and unlock both parse the field as MM/dd/yyyy, the format a prefilled
		// date is shown in.
		selectedDate = DateHelper.formattedStringToCalendar(binding.etDob.getInput(), "MM/dd/yyyy");
		// Null means the value is missing or idCode is unknown; for a missing value, a dialog has
		// already been shown.
		String identificationValue = getIdentificationValue();
		if (identificationValue == null)
			return;
		mUserData.setIdentificationvalue(identificationValue);

		((IRegistrationActivity)getActivity()).goToStepFour_registerFlow(idCode, mUserData);
	}

	private void continueWithUserUnlock()
	{
		if (mUnlockData == null)
			return;

		// The field is parsed even when the method is not a birth date; in that case the result
		// goes unused.
		selectedDate = DateHelper.formattedStringToCalendar(binding.etDob.getInput(), "MM/dd/yyyy");

		String identificationValue = getIdentificationValue();
		if (identificationValue == null)
			return;
		mUnlockData.setIdentificationvalue(identificationValue);

		((IRegistrationActivity)getActivity()).goToStepFour_unlockFlow(idCode, mUnlockData);
	}

	/**
	 * Returns the value for idCode's method, or null after showing that method's error dialog; an
	 * unknown idCode returns null with no dialog. Text values are trimmed, but TextUtils.isEmpty
	 * treats input of only spaces as non-empty, so such input returns an empty string.
	 */
	private String getIdentificationValue()
	{
		VerificationMethod method = VerificationMethod.find(idCode);
		if (method == null)
		{
			return null;
		}

		switch (method)
		{
			case DateOfBirth:
				if (selectedDate != null)
				{
					return DateHelper.formattedDateToString(selectedDate.getTime(), "MM/dd/yyyy");
				}
				else {
					DialogHelper.showErrorDialog(getBaseActivity(), R.string.validate_dob);
				}
				break;

			case SocialSecurityNumber:
				if (!TextUtils.isEmpty(binding.etSsn.getInput()))
				{
					return binding.etSsn.getInput().toString().trim();
				}
				else {
					DialogHelper.showErrorDialog(getBaseActivity(), R.string.validate_ssn);
				}
				break;

			case DriversLicenseNumber:
				if (!TextUtils.isEmpty(binding.etDl.getInput()))
				{
					return binding.etDl.getInput().toString().trim();
				}
				else {
					DialogHelper.showErrorDialog(getBaseActivity(), R.string.validate_license);
				}
				break;
		}
		return null;
	}

	@Override
	public void initMaskingViews(){
		super.initMaskingViews();
		// Masks the social security and driver's license inputs in addition to the base class
		// masking.
		binding.etSsn.enableMasking();
		binding.etDl.enableMasking();
	}
}
