/*
 * Holds the inputs of a product chart request as an immutable value, with an optional nested new
 * service address.
 */
package com.melroria.framework.tos.data.request

/**
 * Every property is nullable and defaults to null, so callers set only known fields by name; copy
 * and value equality come from the data class.
 */
data class ProductChartRequest(
    val newTdsp: String? = null,
    val tdsp: String? = null,
    val esiId: String? = null,
    val newEsiId: String? = null,
    val promoCode: String? = null,
    val brandName: String? = null,
    val companyCode: String? = null,
    val applicationArea: String? = null,
    val continueUrl: String? = null,
    val languageCode: String? = null,
    val backUrl: String? = null,
    val newServiceAddress: NewServiceAddressRequest? = null
){
    /**
     * Nested value for newServiceAddress, itself null unless given; each of its fields may
     * likewise stay null.
     */
    data class NewServiceAddressRequest(
        val unitNum: String? = null,
        val streetNum: String? = null,
        val streetName: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zipcode: String? = null,
        val zipcodeComplete: String? = null,
        val poBox: String? = null,
        val country: String? = null,
        val formattedAddress: String? = null,
        val tdspCodeCCS: String? = null
    )
}
