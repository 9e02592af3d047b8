/*
 * Handles a deep link from the launching intent in onCreate. The URI path gives an account number
 * and SID, and push-notification and SID analytics are recorded. If the user is not logged in or
 * login has not succeeded, an authenticate event is posted and the activity finishes. The
 * overridden finish requests the dashboard for a logged-in user, while finishActivity closes
 * without it.
 */
package com.melroria.framework.common.ui.base

import analytics.enums.PushNotifications
import analytics.events.CommonAnalyticsEvents
import android.content.Intent
import android.os.Bundle
import clog.Clog
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.events.OnAuthenticateDeepLinkEvent
import com.melroria.framework.common.events.OnRequestDashboardEvent

abstract class DeepLinkActivity : BaseActivity() {
	protected var sid: String = ""
		set(value) {
			if (field == value) {
				return
			}

			field = value
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		handleDeepLink(intent)
	}

	override fun finish() {
		//if user is authenticated post dashboard event
		super.finish()
		if (userSession.isLoggedIn() && CommonLibraryComponent.isLoginSuccessful) {
			eventBus.post(OnRequestDashboardEvent())
		}
	}

	fun finishActivity() { super.finish() }

	private fun handleDeepLink(intent: Intent?) {
		// path segment 1 holds the account number, segment 2 the SID
		val uri = intent?.data ?: return
		val path = uri.pathSegments ?: emptyList()

		if (path.isNotEmpty()) {
			// For a path like /x/123/abc, segment 0 is ignored, the account number is 123 and the
			// SID is abc; missing segments become empty strings.
			val accountNumber = path.getOrNull(1) ?: ""
			sid = path.getOrNull(2) ?: ""
			Clog.d("Contract Account Number $accountNumber SID is $sid")

			trackPushNotificationAnalytics(intent)
			trackSid(sid)

			//if the user is not logged in, post an authenticate event for the deep link and close
			if (!userSession.isLoggedIn() || !CommonLibraryComponent.isLoginSuccessful) {
				val onAuthenticateDeepLinkEvent = OnAuthenticateDeepLinkEvent(intent.data, accountNumber, sid)
				eventBus.post(onAuthenticateDeepLinkEvent)
				// In this branch the overridden finish posts no dashboard event, because its login
				// check fails as well.
				finish()
			}
		}
	}

	private fun trackPushNotificationAnalytics(intent: Intent?) {
		if (intent == null || intent.extras == null)  {
			return
		}
		val extras = intent.extras
		val notificationMessage = extras?.getString("pushNotificationMessage") ?: ""
		val notificationUniqueId = extras?.getString("pushNotificationUniqueId") ?: ""

		// Analytics are recorded only when both extras are non-empty.
		if (notificationMessage.isEmpty()) {
			return
		}

		if (notificationUniqueId.isEmpty()) {
			return
		}

		CommonAnalyticsEvents.pushNotificationClicked(PushNotifications(notificationUniqueId, notificationMessage))
			.record(CommonLibraryComponent.get().analyticsContext())
	}

	private fun trackSid(sid: String) {
		// Blank SIDs, including one from a missing segment, are not tracked.
		if (sid.isBlank()) {
			return
		}
		CommonAnalyticsEvents.trackPushNotificationDeepLink(sid)
			.record(CommonLibraryComponent.get().analyticsContext())
	}
}
