/*
 * Reads the latest and minimum app versions from Firebase Remote Config as an Rx Single. Nothing
 * runs until subscription. Then fetchAndActivate completes, and the Single either emits a
 * VersionInfo built from latest_app_version and min_app_version or fails with the task's
 * exception, falling back to VersionUnknownException when that exception is null.
 */
package com.melroria.framework.common.services

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melroria.framework.common.exceptions.VersionUnknownException
import com.melroria.framework.common.services.models.VersionInfo

import io.reactivex.Single

class FirebaseVersionServiceImpl(private val remoteConfig: FirebaseRemoteConfig) : VersionService {
    override fun checkVersion(): Single<VersionInfo> {
        return Single.create {emitter ->
            try {
                remoteConfig
                    .fetchAndActivate()
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            emitter.onSuccess(
                                VersionInfo(
                                    latestVersion = remoteConfig.getString("latest_app_version"),
                                    minVersion = remoteConfig.getString("min_app_version")
                                )
                            )
                        } else {
                            emitter.onError(it.exception ?: VersionUnknownException())
                        }
                    }
            } catch (t: Exception) {
                // Covers exceptions thrown while starting the fetch.
                emitter.onError(t)
            }
        }
    }
}
