/*
 * Shows a dashboard tile for security that does not navigate anywhere when tapped, but opens a
 * modal dialog with an info message and a close button. The superclass gets fixed keys and flags,
 * and init injects dependencies and sets the default order to 7. A click goes through handleClick
 * into viewSecurityAccountPopUp. That method builds the dialog, anchors it to the bottom of the
 * screen, and registers it with the activity in place of its current alert dialog before showing
 * it.
 */
package com.melroria.framework.account.ui.security

import analytics.enums.DashboardFeatureType
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.melroria.framework.account.R
import com.melroria.framework.account.ReliantAccountLibraryComponent
import com.melroria.framework.account.databinding.ViewAccountPopUpBinding
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.R as CommonUIR

class SecurityTile : Tile(
    R.string.security_tile_title,
    R.drawable.ic_shield_with_house,
    "security",
    "security",
    false,
    false,
    DashboardFeatureType.Security,
    false
) {

    init {
        ReliantAccountLibraryComponent.get().inject(this)
        defaultOrder = 7
    }

    override fun getCustomView(context: Context, area: Area, record: ProfileAccountRecord): View {
        // The HEADER area uses the top-tile layout, and every other area uses the regular tile
        // layout.
        val layoutId = if (area == Area.HEADER) R.layout.top_tile_view_layout else R.layout.tile_view_layout
        return super.getCommonCustomView(context, layoutId, R.string.reliant_connect)
    }

    override fun handleClick(activity: BaseActivity) {
        viewSecurityAccountPopUp(activity)
    }

    private fun viewSecurityAccountPopUp(mBaseActivity: BaseActivity) {
        val dialog =
            Dialog(mBaseActivity, CommonUIR.style.ModalDialogStyleSquareCorners)
        val layoutInflater =
            mBaseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogViewAddPaymentPopUp = ViewAccountPopUpBinding.inflate(
            layoutInflater
        )
        dialogViewAddPaymentPopUp.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogViewAddPaymentPopUp.infoText.setText(R.string.view_account_pop_up_info)
        dialog.setContentView(dialogViewAddPaymentPopUp.root)
        // Back and outside touches no longer close the dialog by default, which leaves only the
        // close button and the key listener below to dismiss it.
        dialog.setCancelable(false)
        val window = dialog.window
        // Window is nullable, so gravity is applied only when a window exists.
        window?.setGravity(Gravity.BOTTOM)
        // Back is the only key handled here: it dismisses the dialog and consumes the event, and
        // all other keys return false and pass through.
        dialog.setOnKeyListener { dialogInterface, i, _ ->
            if (i == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                return@setOnKeyListener true
            }
            false
        }
        // Dismisses the activity's existing alert dialog before storing this one, so the two are
        // not shown together.
        mBaseActivity.dismissAlertDialog()
        mBaseActivity.setAlertDialog(dialog)
        dialog.show()
    }
}
