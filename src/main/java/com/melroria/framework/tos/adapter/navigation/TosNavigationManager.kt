/*
 * Declares the callbacks the TOS flow invokes to leave its screens, open URLs or PDFs, call
 * support, return to the dashboard or show a generic error.
 */
package com.melroria.framework.tos.adapter.navigation

/**
 * Manager interface for handling application navigation and errors.
 */
interface TosNavigationManager {

    fun onNavigateToPayBillPage()

    fun onNavigateToAccountSelectorPage()

    fun openUrl(url: String)

    fun onNavigateToChatPage()

    fun onNavigateToVivintPage()

    fun showGenericError()

    fun onFinishActivity()

    fun onNavigateBackToDashboard()

    fun callSupport(phoneNumber: String)

    fun showPdf(pdfUrl: String, title: String)
}
