package com.melroria.framework.common.events;

import android.content.Context;

/**
 * Event dispatched to request launch of the account selector
 */
public class OnRequestAccountSelectorEvent extends Event {
	/**
	 * The requesting context, which the receiver uses to launch the account selector.
	 */
	private final Context context;

	private final boolean isEditMode;

	private final boolean isMyPlanView;

	/**
	 * <b>Constructor</b>
	 */
	public OnRequestAccountSelectorEvent(final Context context, final boolean isEditMode) {
		// Defaults isMyPlanView to false for callers outside the My Plans screen.
		this(context, isEditMode, false);
	}

	/**
	 * <b>Constructor</b>
	 *
	 * @param context <b>Context</b> type instance of the context requesting the launch of the Account Selector
	 * @param isEditMode <b>boolean</b> flag for whether Account Selector should display in EDIT mode
	 * @param isMyPlanView <b>boolean</b> is invoking the MyPlans screen
	 */
	public OnRequestAccountSelectorEvent(final Context context, final boolean isEditMode, final boolean isMyPlanView) {
		this.context = context;
		this.isEditMode = isEditMode;
		this.isMyPlanView = isMyPlanView;
	}

	public Context getContext() {
		return context;
	}

	public boolean isEditMode() {
		return isEditMode;
	}

	public boolean isMyPlanView() { return isMyPlanView; }

}
