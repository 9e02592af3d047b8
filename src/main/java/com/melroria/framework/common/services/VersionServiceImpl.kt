/*
 * Checks app versions with RxJava. It asks VersionApi for version info, turns transport failures
 * and app error responses into VersionUnknownException, and maps a good response to VersionInfo.
 */
package com.melroria.framework.common.services

import clog.Clog
import com.melroria.framework.common.api.VersionApi
import com.melroria.framework.common.exceptions.VersionUnknownException
import com.melroria.framework.common.models.BaseResponse
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.models.VersionInfo
import io.reactivex.Single
import io.reactivex.SingleSource

@Deprecated("Eventually being replaced by Firebase Remote Config")
class VersionServiceImpl(
    private val versionApi: VersionApi,
    userSession: UserSession) : BaseServiceImpl(userSession), VersionService {

    /**
     * onErrorResumeNext sits before map, so it only catches getVersion failures. The exception
     * that handleApiError throws inside map reaches subscribers directly. A missing appVersion
     * gives empty strings.
     */
    override fun checkVersion(): Single<VersionInfo> {

        return versionApi.getVersion("12345689","12345689","Reliant","ANDROID")
                .onErrorResumeNext { throwable -> handleProtocolError(throwable) }
                .map { response ->

                    handleApiError(response)

                    VersionInfo(

                        response.appVersion?.latestVersion.orEmpty(),
                        response.appVersion?.minVersion.orEmpty()
                    )
                }
    }

    override fun <T> handleProtocolError(throwable: Throwable): SingleSource<out T> {
        Clog.d(throwable)
        return Single.error(VersionUnknownException())
    }

    /**
     * Logs the error code and then throws, which ends the map step.
     */
    override fun handleApiError(apiResponse: BaseResponse) {
        if (apiResponse.hasAppError()) {
            Clog.d(apiResponse.errorCode().orEmpty())
            throw VersionUnknownException()
        }
    }
}
