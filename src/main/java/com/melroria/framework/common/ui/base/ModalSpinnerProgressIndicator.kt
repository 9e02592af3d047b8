/*
 * Shows a non-cancelable indeterminate ProgressDialog over an activity and dismisses it later. The
 * dialog is created lazily on show and reused across shows until dismissed. Dismiss clears it, so
 * the next show builds a new one tied to the activity passed in.
 */
package com.melroria.framework.common.ui.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.ContextWrapper
import com.melroria.framework.common.R

/**
 * Show a modal busy indicator (dark overlay and spinner, cannot interact with underlying UI).
 */
class ModalSpinnerProgressIndicator : ProgressIndicator {
    private var mProgressDialog: ProgressDialog? = null

    override fun showProgressIndicator(baseActivity: BaseActivity, messageRes: Int, callback: (() -> Unit)?) {
        // The callback runs before any checks, so it fires even when the dialog is not shown.
        callback?.invoke()
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(baseActivity, R.style.ModalSpinnerDialogTheme)
        }
        val progressDialog = mProgressDialog!!

        // don't show if the activity is finishing or destroyed
        if (baseActivity.isFinishing || baseActivity.isDestroyed) {
            // A finishing or destroyed activity never reaches show().
            return
        }
        progressDialog.apply {
            setCancelable(false)
            isIndeterminate = true
            setCanceledOnTouchOutside(false)
            if (messageRes != 0) {
                setMessage(baseActivity.getString(messageRes))
            }
            show()
        }
    }

    override fun dismissProgressIndicator(baseActivity: BaseActivity, callback: (() -> Unit)?) {
        mProgressDialog?.apply {
            if (isShowing) {
                // Dismiss is skipped only when the dialog's base context is an activity that is
                // finishing or destroyed.
                val context = context as ContextWrapper
                val actualContext = context.baseContext
                if (actualContext is Activity) {
                    if (!actualContext.isFinishing && !actualContext.isDestroyed) {
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }
        }
        // The reference is cleared even when dismiss was skipped.
        this.mProgressDialog = null
        callback?.invoke()
    }
}
