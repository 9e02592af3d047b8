/*
 * Adds a tools-list row that opens the same weather site as the tile, but only for certain
 * accounts. isVisible injects the configuration on every call, then builds an account key and
 * looks for it in the configured list before falling back to a check on the account's TDSP code.
 * handleClick does not depend on injection.
 */
package com.melroria.framework.account.ui.spacecityweather

import android.os.Bundle
import com.melroria.framework.account.R
import com.melroria.framework.account.ReliantAccountConfig
import com.melroria.framework.account.ReliantAccountLibraryComponent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.rows.RowItem
import com.melroria.framework.common.ui.utils.UIUtils
import javax.inject.Inject

class SpaceCityWeatherToolsRow :
    RowItem(
        type = "scw",
        title = R.string.scw_tile_title
    ) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var reliantAccountConfig: ReliantAccountConfig

    override fun handleClick(activity: BaseActivity) {
        val webViewData = Bundle()
        webViewData.putString("url", "https://spacecityweather.com/")
        webViewData.putString("title", activity.getString(R.string.scw_tile_title))
        UIUtils.openWebViewActivity(activity, webViewData, false)
    }

    override fun isVisible(
        trellisContext: TrellisContext,
        accountRecord: ProfileAccountRecord?
    ): Boolean {
        // Injection must run before reliantAccountConfig is read on the next lines, or the
        // lateinit property throws UninitializedPropertyAccessException.
        ReliantAccountLibraryComponent.get().inject(this)
        // For example, contractAccountId 123 and checkDigit 4 give "123-4". A null record gives
        // "null-null".
        val accountNum = "${accountRecord?.contractAccountId}-${accountRecord?.checkDigit}"
        val checkForAccountNum = reliantAccountConfig.scwAccountRange
        // The match is an exact string match, and the first hit returns true at once.
        checkForAccountNum.forEach {
            if (it == accountNum) {
                return true
            }
        }
        // isTargetedAccount
        return accountRecord?.tdspCode != null
                && (accountRecord.tdspCode == "S0001"
                || accountRecord.tdspCode == "D0001");
    }
}
