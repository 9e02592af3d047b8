// Stand-in for the Firebase Analytics Kotlin entry point (com.google.firebase.analytics.analytics).
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE
