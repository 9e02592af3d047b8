/*
 * Lists HBE appointment states, each carrying a string value.
 */
package com.melroria.framework.promos.models

enum class VivintHbeStatus(val value: String) {
	SCHEDULED("Scheduled"),
	NOTSCHEDULED("NotScheduled"),
	DISPATCHED("Dispatched"),
	TRAVEL("Travel"),
	/**
	 * This string value contains a hyphen.
	 */
	ONSITE("On-Site"),
	COMPLETED("Completed");
}
