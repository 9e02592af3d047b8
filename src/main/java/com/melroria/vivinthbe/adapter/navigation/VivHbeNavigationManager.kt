/*
 * Declares navigation callbacks an implementer must supply; each takes a VivHbeStatus, strings or
 * nothing, and returns nothing.
 */
package com.melroria.vivinthbe.adapter.navigation

import com.melroria.vivinthbe.utils.VivHbeStatus

interface VivHbeNavigationManager {

    fun onHbeStatusChanges(vivHbeStatus: VivHbeStatus)

    fun openVivintAppInPlayStore()

    fun openFaqBrowserTab(url: String)

    fun onFinishActivity()

    fun showPdf(pdfUrl:String, title:String)

    fun callSupport(phoneNumber:String)

}
