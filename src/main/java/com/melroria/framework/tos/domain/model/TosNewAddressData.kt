/*
 * Models a new service address request: only the service address is required, and every other
 * field has a default.
 */
package com.melroria.framework.tos.domain.model

/**
 * Strings default to empty except the permit type, flags default to false, and the billing address
 * starts from its no-argument constructor.
 */
data class TosNewAddressData(
    val newServiceAddress: NewServiceAddress,
    val newEsid: String = "",
    val newTdsp: String = "",
    val houseType: String = "",
    val newPermitType: String = "NONE OF THE ABOVE",
    val dbRequestNumber: String = "",
    val meterType: String = "",
    val newConstruction: Boolean = false,
    val hasNonCommodity: Boolean = false,
    val isPlanChangeRequired: Boolean = false,
    val newBillingAddress: NewBillingAddress = NewBillingAddress()
)
