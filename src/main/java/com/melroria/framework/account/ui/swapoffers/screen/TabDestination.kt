package com.melroria.framework.account.ui.swapoffers.screen

/**
 * Tabs of the swap review details: the plan documents, the new contract and the account.
 */
enum class TabDestination {
    DOCUMENTS,
    NEW_CONTRACT,
    ACCOUNT
}
