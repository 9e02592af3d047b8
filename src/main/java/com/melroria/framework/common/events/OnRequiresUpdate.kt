/*
 * Event subclass whose only payload is a required, non-null application id string.
 */
package com.melroria.framework.common.events

class OnRequiresUpdate(val applicationId: String) : Event()
