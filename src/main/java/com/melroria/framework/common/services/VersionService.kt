/*
 * Declares an Rx check that returns the latest and minimum app versions.
 */
package com.melroria.framework.common.services

import com.melroria.framework.common.services.models.VersionInfo
import io.reactivex.Single

interface VersionService {
    fun checkVersion(): Single<VersionInfo>
}
