/*
 * Forwards state and action events to Firebase Analytics, writing each call and each logged event
 * to Clog first. trackState turns the context map into Firebase parameters and may log an extra
 * login event before the main one. trackAction logs the action with an empty bundle, except for an
 * expired logout. The user, pause and resume hooks do nothing.
 */
package com.melroria.framework.common.analytics

import analytics.trackers.AnalyticsTracker

import clog.Clog

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class FirebaseTracker : AnalyticsTracker {
    override fun trackState(eventId: String, contextData: Map<String, String>) {
        Clog.d("FirebaseTracker.trackState($eventId, $contextData)")
        // The controllerStart state is sent as Firebase's screen_view event; every other id passes
        // through unchanged.
        val eventIdFirebase = if (eventId == "controllerStart") {
            "screen_view"
        } else eventId
        val bundle = run {
            ParametersBuilder().apply {
                contextData.forEach {
                    // replace removes every occurrence of each marker, not only a leading one, so
                    // "p.eventId" becomes "eventId" and "e.currentPageName" becomes
                    // "currentPageName".
                    val name = it.key
                        .replace("e.", "")
                        .replace("p.", "")
                        .replace("s.", "")
                    // Blank values are skipped entirely and no parameter is added for them; other
                    // values are cut to their first 100 characters.
                    val value = if (it.value.isNotBlank()) it.value.take(100) else return@forEach
                    // This compares the original key, so e.currentPageName is sent as screen_name
                    // rather than under its stripped name.
                    val key = if (it.key == "e.currentPageName") "screen_name" else name
                    param(key, value)
                }
            }
        }.bundle

        // log event to capture successful and failed login attempts on analytics
        var loginStatus: String? = null
        var eventIdLogin: String? = null
        // Reads the p.eventId context entry, which shadows the eventId parameter from here to the
        // end of the method.
        val eventId = contextData["p.eventId"]
        if (eventId != null) {
            when {
                eventId.contains("loginSuccess") -> {
                    loginStatus = "login successful"
                    eventIdLogin = "login"
                }
                eventId.contains("loginFailed") -> {
                    loginStatus = "login failed"
                    eventIdLogin = "login"
                }
            }
            // Both values are set only when the context eventId contains loginSuccess or
            // loginFailed, and this extra login event is logged before the main event.
            if (loginStatus != null && eventIdLogin != null) {
                val loginBundle = run {
                    ParametersBuilder().apply {
                        param("method", "app")
                        param("status", loginStatus)
                    }
                }.bundle

                Clog.d("Firebase.analytics.logEvent($eventIdLogin, ${loginBundle})")
                Firebase.analytics.logEvent(eventIdLogin, loginBundle)
            }
        }

        Clog.d("Firebase.analytics.logEvent($eventIdFirebase, ${bundle})")
        Firebase.analytics.logEvent(eventIdFirebase, bundle)
    }

    override fun trackAction(eventId: String, contextData: Map<String, String>) {
        Clog.d("FirebaseTracker.trackAction($eventId, $contextData)")
        // An expired logout is reported under the login event name; any other action keeps its id
        // and gets an empty bundle.
        val eventIdFirebase = if (eventId == "logOutExpired") "login" else eventId

        // log an expired log out as a login event with status logout and method app
        val bundle = run {
            val status = if (eventId == "logOutExpired") "logout" else null
            ParametersBuilder().apply {
                if (status != null) {
                    param("method", "app")
                    param("status", status)
                }
            }
        }.bundle

        Clog.d("Firebase.analytics.logEvent($eventIdFirebase, ${bundle})")
        Firebase.analytics.logEvent(eventIdFirebase, bundle)
    }

    override fun identifyUser(userId: String) {}
    override fun pause() {}
    override fun resume() {}
}
