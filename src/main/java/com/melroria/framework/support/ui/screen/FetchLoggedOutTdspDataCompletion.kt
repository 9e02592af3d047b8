package com.melroria.framework.support.ui.screen

import com.melroria.framework.common.Completion
import com.melroria.framework.common.models.ContentPackage
import com.melroria.framework.support.ui.SupportActivity

/**
 * Handles the logged-out fetch. Only entries that have both a name and a phone number are added to
 * the shared list.
 */
class FetchLoggedOutTdspDataCompletion(private val supportActivity: SupportActivity): Completion<List<ContentPackage.TdspDetail>> {
    override fun onSuccess(completed: List<ContentPackage.TdspDetail>) {
        for (tdspDetail in completed.distinct()) {
            // Both fields are force-unwrapped here, so an entry with a null name or phone number
            // throws before the remaining entries are added.
            if(tdspDetail.name!!.isNotEmpty() && tdspDetail.phoneNumber!!.isNotEmpty()){
                val detail = tdspDetail
                //region Cache the TDSP detail
                SupportData.tdspDetailList.add(detail)
                SupportData.tdspDetailList.toSet().toList()
                //endregion

            }
        }
    }

    override fun onFailure(errorCode: String?) {
        showErrorDialog(supportActivity)
    }
}
