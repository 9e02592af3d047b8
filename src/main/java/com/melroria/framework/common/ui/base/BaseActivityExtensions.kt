/*
 * Starts a remote app config fetch in a coroutine on the activity's lifecycleScope, so the fetch
 * is cancelled if the activity is destroyed first.
 */
package com.melroria.framework.common.ui.base

import androidx.lifecycle.lifecycleScope
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import kotlinx.coroutines.launch

fun BaseActivity.loadRemoteConfig(remoteAppConfigRepository: RemoteAppConfigRepository) {
    lifecycleScope.launch {
        remoteAppConfigRepository.fetch()
    }
}
