package com.melroria.framework.account.model.tos

/**
 * Kind of home at the new service address; its name is sent as the residence type.
 */
enum class Residence {
	HOUSE,
	APARTMENT,
	TOWNHOME,
	OTHER
}
