/*
 * Event with no fields, signalling that a payment extension status changed.
 */
package com.melroria.framework.common.events

class OnPaymentExtensionStatusUpdate : Event()
