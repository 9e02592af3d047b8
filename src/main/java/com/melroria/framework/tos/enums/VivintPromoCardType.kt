/*
 * Two promo card kinds, neither carrying any value.
 */
package com.melroria.framework.tos.enums

enum class VivintPromoCardType {
	TRANSFER_SERVICE, SPECIAL_OFFER
}
