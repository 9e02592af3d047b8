/*
 * Declares a suspend lookup returning address suggestions for a prefix, scoped by contract account
 * and business partner numbers.
 */
package com.melroria.framework.account.model.tos.interfaces

import com.melroria.framework.account.model.tos.ServiceResult
import com.melroria.framework.account.model.tos.TosAddressTypeAheadResponse

interface IAddressTypeHeadRepository {

    suspend fun getAddressesByPrefix(prefix: String,contractAccountNumber:String,businessPartnerNumber:String): ServiceResult<TosAddressTypeAheadResponse>
}
