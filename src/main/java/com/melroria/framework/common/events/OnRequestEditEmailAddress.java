/*
 * Carries the BaseActivity that asks to change the email address, fixed at construction and read
 * through getActivity.
 */
package com.melroria.framework.common.events;

import com.melroria.framework.common.ui.base.BaseActivity;

/**
 * Request email address change
 *
 */
public class OnRequestEditEmailAddress extends Event {

	private final BaseActivity activity;

	public OnRequestEditEmailAddress(BaseActivity activity) {
		this.activity = activity;
	}

	public BaseActivity getActivity() {
		return activity;
	}
}
