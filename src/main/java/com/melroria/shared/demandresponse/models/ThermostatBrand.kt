/*
 * Describes one thermostat product: its identifiers, display text, image references, enrollment
 * link and optional enrollment details.
 */
package com.melroria.shared.demandresponse.models

/**
 * Every property has a default, so ThermostatBrand() builds with no arguments; vpp2 defaults to
 * false yet may be null.
 */
data class ThermostatBrand(
    val code: String = "",
    val id: String = "",
    val vpp2: Boolean? = false,
    val productId: String = "",
    val manufacturePartNo: String? = "",
    val header: String? = null,
    val productName: String = "",
    val text: String? = null,
    val carouselImgUrl: String = "",
    val selectionImgUrl: String = "",
    val brandIcon: String? = null,
    val image: String? = null,
    val fontIcon: String? = null,
    val termsAndCondition: String? = null,
    val enrollmentURL: String = "",
    val enrollment: VivintEnrollment? = null,
)
