/*
 * Singleton wrapper that runs the bundle service call through the common pipe builder. It adds
 * withProgress, a background run step and an error hook that reports exceptions to
 * AppLogger.trackException. runWithResult finishes the chain, and its value is returned.
 */
package com.melroria.framework.vivint.services

import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.managers.pipeline.extensions.onError
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.promos.models.VivintHbeOfferResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VivintBundleServiceManagerImpl @Inject constructor(
    private var vivintBundleService: VivintBundleService
) : VivintBundleServiceManager {

    override suspend fun getValidHbeCustomer(): VivintHbeOfferResponse? {
        return pipe<VivintHbeOfferResponse?>()
            .withProgress()
            .runInBackground { vivintBundleService.getValidHbeCustomer() }
            .onError { e -> AppLogger.trackException(e) }
            .runWithResult()
    }
}
