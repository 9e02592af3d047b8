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
            // An entry with a null or empty name or phone number is skipped, and the remaining
            // entries are still added.
            if(!tdspDetail.name.isNullOrEmpty() && !tdspDetail.phoneNumber.isNullOrEmpty()){
                //region Cache the TDSP detail
                SupportData.tdspDetailList.add(tdspDetail)
                SupportData.tdspDetailList.toSet().toList()
                //endregion

            }
        }
    }

    override fun onFailure(errorCode: String?) {
        showErrorDialog(supportActivity)
    }
}
