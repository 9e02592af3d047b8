/*
 * Describes one address suggestion; every field is a nullable var that defaults to null, so an
 * empty instance can be built and filled in later. confidenceScore is text, not a number.
 */
package com.melroria.framework.account.model.tos

data class TosAddressTypeHeadDTO(
    var addressText: String? = null,

    var street: String? = null,

    var aptUnit: String? = null,

    var aptDesignator: String? = null,

    var city: String? = null,

    var state: String? = null,

    var zipCode: String? = null,

    var esiId: String? = null,

    var premiseType: String? = null,

    var meterType: String? = null,

    var tdsp: String? = null,

    var confidenceScore: String? = null,
)
