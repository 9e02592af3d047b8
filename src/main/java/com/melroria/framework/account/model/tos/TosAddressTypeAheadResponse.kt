/*
 * Holds an address type-ahead reply: a required suggestion list, nullable system and app error
 * fields, and an errors list that defaults to empty.
 */
package com.melroria.framework.account.model.tos

data class TosAddressTypeAheadResponse (

    val systemerrorCode: String?=null,

    val systemerrorMessage: String?=null,

    val apperrorCode: String?=null,

    val apperrorMessage: String?=null,

    val addressTypeAheadList: List<TosAddressTypeHeadDTO>,

    val errors: List<ResponseErrors> = listOf()


)
