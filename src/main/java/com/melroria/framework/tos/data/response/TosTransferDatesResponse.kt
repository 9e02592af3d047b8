/*
 * Holds transfer-date values as immutable properties, with two nested records sharing one field
 * layout. Every property is nullable and defaults to null, so an instance can be built from any
 * subset of fields, or none.
 */
package com.melroria.framework.tos.data.response

/**
 * Since all parameters have defaults, Kotlin also emits a no-argument constructor on the JVM, and
 * the generated equals and copy cover all eight properties.
 */
data class TosTransferDatesResponse(
    val priorityMvi: String?=null,
    val priorityMvo: String?=null,
    val mviPgNum: String?=null,
    val mvoPgNum: String?=null,
    val mviHolidays: String?=null,
    val mvoHolidays: String?=null,
    val mviEsidDTO: MviEsidDTO?=null,
    val mvoEsidDTO: MvoEsidDTO?=null
){
    /**
     * Fields typed Any? carry no type checks, so readers must test and cast them before use.
     */
    data class MviEsidDTO(
        val esidNumber: String?=null,
        val meterType: String?=null,
        val switchHoldStatus: String?=null,
        val recentDisconnectFlag: String?=null,
        val premiseType: String?=null,
        val esidStatus: String?=null,
        val esidProfileErrorCode: Any?=null,
        val esidProfileErrorDescription: Any?=null,
        val esidCount: Int?=null,
        val hasError: Boolean?=null,
        val esidError: Any?=null,
        val esidNoteType: Any?=null,
        val esidMsg: Any?=null,
        val esidClass: Any?=null,
        val esidDeposit: Any?=null,
        val esidTDSP: Any?=null,
        val esidCheckFlag: Boolean?=null,
        val esidBlocked: Boolean?=null
    )



    /**
     * Has the same fields as MviEsidDTO but is a separate type, so an instance of one never equals
     * or substitutes for the other.
     */
    data class MvoEsidDTO(
        val esidNumber: String?=null,
        val meterType: String?=null,
        val switchHoldStatus: String?=null,
        val recentDisconnectFlag: String?=null,
        val premiseType: String?=null,
        val esidStatus: String?=null,
        val esidProfileErrorCode: Any?=null,
        val esidProfileErrorDescription: Any?=null,
        val esidCount: Int?=null,
        val hasError: Boolean?=null,
        val esidError: Any?=null,
        val esidNoteType: Any?=null,
        val esidMsg: Any?=null,
        val esidClass: Any?=null,
        val esidDeposit: Any?=null,
        val esidTDSP: Any?=null,
        val esidCheckFlag: Boolean?=null,
        val esidBlocked: Boolean?=null
    )

}
