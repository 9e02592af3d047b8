/*
 * Requests bill payment, optionally tagged with a source string that stays empty with the
 * no-argument constructor.
 */
package com.melroria.framework.common.events;

/**
 * Request launching the BillPaymentActivity
 *
 */
public class OnRequestPayBillEvent extends Event {

	String source = "";

	public OnRequestPayBillEvent() {
	}

	public OnRequestPayBillEvent(String source) {
		this.source = source;
	}

	public String getSource() {
		return source;
	}
}
