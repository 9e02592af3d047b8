/*
 * Login information row that shows only its title, bold at size 16f. isActionAvailable is false
 * whatever the record, and its empty handleClick means a tap has no effect.
 */
package com.melroria.framework.account.ui.rows

import android.graphics.Typeface

import com.melroria.framework.account.R
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem

class ReliantLoginInformation : RowItem("reliantLoginInfo", R.string.update_login_info) {

    override fun getTitleFont(): Int {
        return Typeface.BOLD
    }

    override fun getTitleSize(): Float {
        return 16.0f
    }

    override fun isActionAvailable(record: ProfileAccountRecord?) = false

    override fun handleClick(activity: BaseActivity) {
    }

}
