/*
 * Declares the view model for the terms step that covers non-commodity products: an immutable
 * State with loading status, eligible and ineligible products, newEsid, zip code and terms
 * acceptance, plus Events for the screen. Callers pass a parent view model to initialize, then
 * report selections, acceptance and continue taps.
 */
package com.melroria.framework.account.ui.tos.noncommodity

import android.content.Context
import com.melroria.framework.account.R
import com.melroria.framework.account.model.tos.CommodityProduct
import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.appendLine
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

interface TosNonCommodityViewModel : BaseScreenDelegate.UnitTestableVm<TosNonCommodityViewModel.State, TosNonCommodityViewModel.Events> {
    data class State(
        val parentCounter: Int = 0,
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,

        val eligibleProducts: List<SelectableCommodityProduct> = listOf(),
        val notEligibleProducts: List<CommodityProduct> = listOf(),

        val newEsid: String = "",
        val zipCode: String = "",
        val acceptedTerms: Boolean = false,
    ) {
        // Header line followed by one line per selected product with its formatted price
        fun getConfirmationText(context: Context): String =
            StringBuilder().apply {
                appendLine(context, R.string.tos_commodity_confirmation)
                eligibleProducts.filter { it.selected }.forEach { tosProduct ->
                    appendLine(context, R.string.tos_commodity_confirmation_product,
                        tosProduct.commodityProduct.productName.orEmpty(),
                        DataHelper.toDollarsDisplayFormat(tosProduct.commodityProduct.price))
                }
            }.toString().trim()
    }

    /**
     * The screen acts on these: a generic error with its code, navigation to verification, or a
     * service-not-offered message.
     */
    sealed class Events {
        data class DisplayGenericError(val errorCode: String) : Events()

        object GoToVerification : Events()

        object ShowServiceNotOfferedMessage : Events()
    }

    suspend fun initialize(parentVm: TosParentViewModel)

    fun incrementParentCounter()

    fun acceptedTerms(accepted: Boolean)

    fun markCommodityProductSelected(commodityProduct: SelectableCommodityProduct, value: Boolean)

    fun continueToBeChargedTapped()

    fun continueTapped()
}
