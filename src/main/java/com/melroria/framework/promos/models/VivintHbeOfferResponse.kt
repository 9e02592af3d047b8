/*
 * Holds the enrollment details returned for an HBE offer, built on the shared BaseResponse type.
 */
package com.melroria.framework.promos.models

import com.melroria.framework.common.models.BaseResponse

/**
 * appointmentStatus defaults to null when not given.
 */
data class VivintHbeOfferResponse (
  val enrollDate: String,
  val packageId: String,
  val vivintExistingCustomer: Boolean,
  val adtcustomer: Boolean,
  val vivintFreeBundleEquipment: Boolean,
  val appointmentStatus: HbeAppointmentStatus? = null
) : BaseResponse()
