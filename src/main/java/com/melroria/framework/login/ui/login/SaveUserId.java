package com.melroria.framework.login.ui.login;

import android.view.View;
import android.widget.CompoundButton;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.login.LoginSharedPreferences;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.LoginBinding;
import com.melroria.framework.login.ui.fingerprint.EnableFingerPrint;

/**
 * View handling for the save user id
 */
public class SaveUserId implements
		CompoundButton.OnCheckedChangeListener,
		View.OnClickListener
{
	private final BaseActivity baseActivity;
	private final LoginSharedPreferences prefs;
	private final CommonSharedPreferences commonSharedPreferences;
	private final LoginBinding binding;
	/**
	 * Not final and not set by the constructor; setEnableFingerPrint must be called before the
	 * checkbox can be unchecked while fingerprint is enabled.
	 */
	private EnableFingerPrint enableFingerPrint;

	SaveUserId(BaseActivity baseActivity, LoginSharedPreferences prefs, CommonSharedPreferences commonSharedPreferences, LoginBinding loginBinding)
	{
		this.baseActivity = baseActivity;
		this.prefs = prefs;
		this.commonSharedPreferences = commonSharedPreferences;
		this.binding = loginBinding;
		// Registering the listener here means any later setChecked call, including programmatic
		// ones, runs onCheckedChanged and writes the preferences.
		binding.cbSaveUserId.checkbox.setOnCheckedChangeListener(this);
		// Only the label opens the explanation dialog; tapping the checkbox itself just toggles
		// it.
		binding.cbSaveUserId.tvLabel.setOnClickListener(this);
		binding.cbSaveUserId.tvLabel.setText(R.string.save_login_id);
	}

	/**
	 * Set the save user id checkbox to the required value programmatically
	 * @param value true if checked, false if not.
	 */
	public void setChecked(boolean value)
	{
		binding.cbSaveUserId.checkbox.setChecked(value);
	}

	/**
     *  Set the internal save login preference status.
     *
     * If the checkbox is unchecked, the userID should be removed, even if it is empty.
     * If the checkbox is checked, then set the login screen to the stored loginID if the
     * edit field is empty,
     * otherwise, the login id should be whatever the user has typed in
     *
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // The preference is stored before the field is updated, so it always follows the checkbox
        // even when no login id exists.
        prefs.setSaveLoginChecked(isChecked);
        if(isChecked)
        {
			// Typed text wins over the stored id; for example, an empty field with stored id "abc"
			// becomes "abc", while typed "xyz" stays "xyz".
			String loginId = !EdenUtils.isEmpty(binding.etUsername.getText().toString())
					             ? binding.etUsername.getText().toString()
					             : commonSharedPreferences.getLoginId();
			binding.etUsername.setText(loginId);
        }
        else
        {
            // Overwrite the stored login id with an empty string if the checkbox is unchecked
            commonSharedPreferences.setLoginId("");
            // Fingerprint login depends on a saved user id, so clearing the id also unchecks the
            // fingerprint option, which may trigger its own listener.
            if (prefs.getEnableFingerPrint())
            {
            	enableFingerPrint.setChecked(false);
			}
        }
    }

    /**
     * Show a more in depth description of the save login option
     *
     * @param v the save login label textview, not used
     */
    @Override
    public void onClick(View v) 
    {
		DialogHelper.showMessageDialog(baseActivity, R.string.save_user_id_title, R.string.save_user_id_message);
    }

	public void setEnableFingerPrint(EnableFingerPrint enableFingerPrint)
	{
		this.enableFingerPrint = enableFingerPrint;
	}
}
