package com.melroria.framework.common.models

/**
 * The places where a bill can be paid in person, loaded like the content package.
 */
data class PaymentLocationsContentPackage(
    private val locations: List<PaymentLocation>? = null
) : BaseResponse() {

    val paymentLocations: List<PaymentLocation>
        get() = locations.orEmpty()

    data class PaymentLocation(
        val locationName: String? = null,
        val address: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zipcode: String? = null,
        val phoneNumber: String? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )
}
