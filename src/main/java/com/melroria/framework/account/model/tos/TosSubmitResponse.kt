/*
 * Carries error fields, five reference numbers and two status strings.
 */
package com.melroria.framework.account.model.tos

/**
 * No field has a default, so each must be passed, even as null.
 */
data class TosSubmitResponse(
	val systemerrorCode: String?,
	val systemerrorMessage: String?,
	val apperrorCode: String?,
	val apperrorMessage: String?,
	val businessPartnerNumber: String?,
    val contractAccountNumber: String?,
    val contractNumber: String?,
    val dbRequestNumber: String?,
    val idoNumber: String?,
	val webStatus: String?,
	val sapStatus: String?
)
