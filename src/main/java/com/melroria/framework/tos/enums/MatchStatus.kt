/*
 * Names three match outcomes and maps raw strings back to them.
 */
package com.melroria.framework.tos.enums

enum class MatchStatus(val value: String) {
	COMPLETE_MATCH("COMPLETE_MATCH"),
	PARTIAL_MATCH("PARTIAL_MATCH"),
	NO_MATCH("NO_MATCH");

	companion object {
		/**
		 * Returns null for null or unknown text, and the comparison is case-sensitive.
		 */
		fun fromValue(value: String?) = entries.find { it.value == value }
	}
}
