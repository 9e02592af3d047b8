/*
 * Holds a reply with paired mvi and mvo fields; every field is nullable and defaults to null.
 */
package com.melroria.framework.account.model.tos

/**
 * System and app errors come as separate code and message pairs.
 */
data class TosDisplayTransferDatesResponse(
    val systemerrorCode: String? = null,
    val systemerrorMessage: String? = null,
    val apperrorCode: String? = null,
    val apperrorMessage: String? = null,
    val priorityMvi: String? = null,
    val priorityMvo: String? = null,
    val mviPgNum: String? = null,
    val mvoPgNum: String? = null,
    val mviHolidays: String? = null,
    val mvoHolidays: String? = null,
    val mviEsidDTO: EsidDTO? = null,
    val mvoEsidDTO: EsidDTO? = null
)
