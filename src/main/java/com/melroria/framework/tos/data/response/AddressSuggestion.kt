package com.melroria.framework.tos.data.response

import com.google.gson.annotations.SerializedName

/**
 * Single address type-ahead suggestion.
 *
 * @property addressText Display string for the entire address.
 * @property street Street number + name.
 * @property aptUnit Apartment / unit number.
 * @property aptDesignator Apartment / unit designator.
 * @property city Postal city.
 * @property state State code.
 * @property zipCode ZIP code.
 * @property esiId Service Identifier (ESI ID) for this address.
 * @property premiseType Description of the premise type.
 * @property meterType Meter type for this service address.
 * @property tdsp Transmission / distribution service provider.
 * @property confidenceScore Match score reported for this suggestion.
 */
data class AddressSuggestion(
    @SerializedName("addressText")
    val addressText: String,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("aptUnit")
    val aptUnit: String? = null,
    @SerializedName("aptDesignator")
    val aptDesignator: String? = null,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("zipCode")
    val zipCode: String,
    @SerializedName("esiId")
    val esiId: String? = null,
    @SerializedName("premiseType")
    val premiseType: String? = null,
    @SerializedName("meterType")
    val meterType: String? = null,
    @SerializedName("tdsp")
    val tdsp: String? = null,
    @SerializedName("confidenceScore")
    val confidenceScore: String? = null,
)
