/*
 * Collects error codes in a process-wide, insertion-ordered map, each flagged with whether its
 * generic popup should be suppressed, and reports them later. A code shaped like "first#!second"
 * is split on the delimiter, and reporting sends the first two parts to the activity's analytics
 * manager as a non-visible error; codes without the delimiter are skipped. ifApplicableShowError
 * shows a generic dialog when any code was added without suppression, then reports and clears
 * every code. Codes must therefore be added before it is called.
 */
package com.melroria.framework.common.exceptions

import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseActivity
import kotlin.jvm.JvmStatic

object ExceptionTracker {

    const val ERROR_DELIMITER = "#!"

    /**
     * Entries stay until cleared, so every code added before reporting is still present when it
     * is reported.
     */
    private val exceptionMap = LinkedHashMap<String, Boolean>()

    fun addErrorCode(errorCode: String?) {
        errorCode?.let {
            exceptionMap[it] = false
        }
    }

    /**
     * Re-adding an existing code overwrites its flag, so the last call decides whether its popup
     * is suppressed.
     */
    fun addErrorCode(errorCode: String?, ignorePopUp: Boolean) {
        errorCode?.let {
            exceptionMap[it] = ignorePopUp
        }
    }

    private fun canShowGenericDialog(): Boolean {
        return exceptionMap.containsValue(false)
    }

    fun reportExceptions(baseActivity: BaseActivity) {
        for (errorCode in exceptionMap.keys) {
            logError(errorCode, baseActivity)
        }
        clear()
    }

    fun isInternalServerError(errorCode: String?): Boolean {
        return errorCode?.run {
            val final = this.split(ERROR_DELIMITER)
            final.isNotEmpty() && final.size >= 2
        } ?: false
    }

    @JvmStatic
    fun logError(errorCode: String?, baseActivity: BaseActivity) {
        errorCode?.run {
            val final = this.split(ERROR_DELIMITER)
            if (final.isNotEmpty() && final.size >= 2) {
                baseActivity.analyticsTrackingManager.trackNonVisibleError(final[0], final[1])
            }
        }
    }

    fun ifApplicableShowError(baseActivity: BaseActivity) {
        if (canShowGenericDialog()) {
            DialogHelper.showErrorDialogIgnoreErrorTracking(baseActivity)
        }
        reportExceptions(baseActivity)
    }

    fun delimitErrorCode(errorCode: String?): Pair<String, String> {
        val final = errorCode?.split(ERROR_DELIMITER)
        return final?.let {
            // Split always returns at least one element, so only size >= 2 decides; any parts
            // after the second are dropped.
            if (it.isNotEmpty() && it.size >= 2)
                Pair(it[0], it[1])
            else
                Pair("", "")
        } ?: Pair("", "")
    }

    fun clear() {
        exceptionMap.clear()
    }

}
