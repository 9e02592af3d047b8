/*
 * A two-constant enum, OffDate and OnDate, naming which date is being edited.
 */
package com.melroria.framework.account.model.tos

enum class CurrentlyEditing {
	OffDate,
	OnDate
}
