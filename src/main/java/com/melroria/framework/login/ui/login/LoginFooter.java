package com.melroria.framework.login.ui.login;

import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.login.databinding.LoginFooterBinding;

/**
 * Show the application version number at the bottom of the login screen
 */
public class LoginFooter
{
	/**
	 * The baseActivity argument is not used here; only the version text is set.
	 */
	LoginFooter(BaseActivity baseActivity, LoginFooterBinding binding, final String applicationVersionArg)
    {
		// The text is shown exactly as passed, so any prefix or formatting must be added by the
		// caller.
		binding.tvAppVersion.setText(applicationVersionArg);
	}
}
