/*
 * Requests the payment locations screen, carrying the Context that raised the request for use by a
 * receiver.
 */
package com.melroria.framework.common.events;

import android.content.Context;

/**
 * Request launching the payment locations screen
 *
 */
public class OnRequestPaymentLocationsEvent extends Event {

	private final Context context;

	public OnRequestPaymentLocationsEvent(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
