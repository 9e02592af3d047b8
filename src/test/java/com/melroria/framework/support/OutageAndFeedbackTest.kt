/*
 * Runs the support manager and service against a StandInSession's backend. Outage lines are
 * fetched and merged into the shared SupportData list, and one utility's line is looked up by
 * code. Feedback is posted and then read back from the session's store, and an account number is
 * checked. Each call builds its own stack through manager(), and s.outcome turns the completion
 * into a Result that getOrThrow or isFailure then inspects.
 */
package com.melroria.framework.support

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.CommonSharedPreferencesImpl
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.events.FeedbackTriggerType
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.VersionManagerImpl
import com.melroria.framework.common.models.ContentPackage
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.VersionService
import com.melroria.framework.support.managers.SupportManagerImpl
import com.melroria.framework.support.services.SupportServiceImpl
import com.melroria.framework.support.ui.SupportActivity
import com.melroria.framework.support.ui.screen.FetchLoggedOutTdspDataCompletion
import com.melroria.framework.support.ui.screen.SupportData
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Report an outage (the utilities' outage lines from the content package) and send app feedback
 * (the Wheelock form, account validation), through the support manager and service against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OutageAndFeedbackTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val s = StandInSession("casey.morgan@example.com", "000755501234")

    /** The app's util holding the bundled content package, as at app start. */
    private val util = CommonLibraryUtil::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance().apply {
        // The util's constructor is private, so it is reached by reflection. Its content package
        // is parsed from the app's bundled json/content.json, which is where the outage lines come
        // from.
        contentPackage = app.assets.open("json/content.json").reader().use { Gson().fromJson(it, ContentPackage::class.java) }
    }

    /**
     * Only getWheelockSubmitUrl has an answer, which points feedback at the session's own path.
     * Every other member answers null, so a member with a primitive return type would throw when
     * unboxed and must not be reached.
     */
    private val config = Proxy.newProxyInstance(CommonLibraryConfig::class.java.classLoader, arrayOf(CommonLibraryConfig::class.java)) { _, method, _ ->
        if (method.name == "getWheelockSubmitUrl") s.baseUrl + "stand-in/feedback" else null
    } as CommonLibraryConfig

    /**
     * A new stack is built for each call. The VersionManagerImpl's version name "5.2.0-qa" is what
     * the feedback's mobileOs field later reports as "v5.2.0".
     */
    private fun manager(session: UserSession) = SupportManagerImpl(
        SupportServiceImpl(session, util, SupportLibraryModule().providesSupportApi(s.retrofit),
            VersionManagerImpl(TestSessions.emptyProxy(VersionService::class.java), EventBus.getDefault(), "5.2.0-qa", 314, "app"), config)
    )

    /**
     * Built over its own "guest" preferences file, kept apart from s.session.
     */
    private val guest = TestSessions.session(CommonSharedPreferencesImpl(app.getSharedPreferences("guest", Context.MODE_PRIVATE)))

    @After
    fun stop() = s.stop()

    @Test
    fun outageLinesListEachUtilityWithAPhoneAndAnUnknownUtilityFails() {
        // tdspDetailList is shared through SupportData, so entries left by an earlier test are
        // removed first.
        SupportData.tdspDetailList.clear()
        val all = s.outcome { manager(guest).fetchTdspData(it) }.getOrThrow()
        // The whole list is handed over twice. The six distinct names expected below show that a
        // repeated utility is not added again.
        FetchLoggedOutTdspDataCompletion(SupportActivity()).onSuccess(all + all)
        assertEquals(listOf("CenterPoint Energy", "Oncor", "TNMP", "AEP Texas Central", "AEP Texas North", "Lubbock Power & Light"),
            SupportData.tdspDetailList.map { it.name })

        // A lookup by code returns one utility's detail. An unknown code ends as a failure rather
        // than as an empty result.
        assertEquals("888-313-4747", s.outcome { manager(s.session).fetchTdspData("D0002", it) }.getOrThrow().phoneNumber)
        assertTrue(s.outcome { manager(s.session).fetchTdspData("D9999", it) }.isFailure)
    }

    @Test
    fun feedbackCarriesTheSignedInAccountOrTheGuestsOwnNumber() {
        assertTrue(s.outcome {
            // The signed-in call passes another account number, "000999999999", yet the stored
            // record carries the session's own account. The guest's passed number, by contrast, is
            // kept as given.
            manager(s.session).submitFeedbackToWheellock(4, 9, "Pay my bill", true, "Quick", true, "casey.morgan@example.com",
                "", "000999999999", FeedbackTriggerType.FRUSTRATION, "perf-1", "Pixel", it)
        }.getOrThrow())
        assertTrue(s.outcome {
            // A null where the signed-in call passes true leaves accomplish out of the stored
            // record entirely. A true is stored as "yes".
            manager(guest).submitFeedbackToWheellock(2, 3, "Outage", null, "", false, null, null, "000712345678",
                FeedbackTriggerType.AUTO, null, "Pixel", it)
        }.getOrThrow())

        // Destructuring takes the first two stored entries, so the order of the two submissions
        // above decides which record is which.
        val (signedIn, anonymous) = s.store.root.objects("feedback")
        assertEquals("000755501234", signedIn.str("caNumber"))
        assertEquals("yes", signedIn.str("accomplish"))
        // The trigger type is stored as its name in lower case, so FRUSTRATION becomes
        // "frustration" and AUTO becomes "auto".
        assertEquals("frustration", signedIn.str("triggered"))
        assertEquals("Android | App Version: v5.2.0", signedIn.str("mobileOs"))
        assertEquals("000712345678", anonymous.str("caNumber"))
        assertFalse(anonymous.has("accomplish"))
        assertEquals("auto", anonymous.str("triggered"))
    }

    @Test
    fun anAccountIsValidatedByItsCheckDigit() {
        assertTrue(s.outcome { manager(guest).validateCa("000755501234", "2", it) }.getOrThrow())
        // The same number with another check digit fails, and the failure's message carries the
        // error code "invalidCA".
        assertEquals("invalidCA", s.outcome { manager(guest).validateCa("000755501234", "7", it) }.exceptionOrNull()?.message)
    }
}
