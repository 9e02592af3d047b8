/*
 * Checks how ContentManager.updateContentFromFile chooses a content package. The result goes both
 * to the callback it is handed and to CommonLibraryUtil.contentPackage. A Content.json in the
 * app's files directory is preferred as long as it parses. The manager's API and remote-config
 * dependencies are empty proxies, so only the file path is exercised.
 */
package com.melroria.framework.common.managers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.api.ContentPackageApi
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.ContentPackage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentPackageLoadingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * CommonLibraryUtil's no-argument constructor is opened through reflection. The tests later
     * compare this instance's stored package with the one the callback receives.
     */
    private val util = CommonLibraryUtil::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    private val manager = ContentManager(
        EventBus.getDefault(),
        TestSessions.preferences(),
        util,
        TestSessions.emptyProxy(ContentPackageApi::class.java),
        TestSessions.emptyProxy(RemoteAppConfigRepository::class.java)
    )

    /**
     * Relies on updateContentFromFile calling back before it returns. If it did not, this would
     * return null and the !! in each test would throw.
     */
    private fun load(): ContentPackage? {
        var loaded: ContentPackage? = null
        manager.updateContentFromFile(app) { loaded = it }
        return loaded
    }

    @Test
    fun theBundledPackageAnswersErrorsAlertsAndUtilities() {
        val content = load()!!
        assertSame(content, util.contentPackage)
        assertEquals("This number is not eligible for text alerts.", content.findContentError("optInOptOutInEligible"))
        assertNull(content.findContentError("noSuchCode"))
        assertNull(content.findContentError(null))
        assertEquals("Your account needs attention", content.findContentAlert("AD109", "HEADER"))
        assertEquals("", content.findContentAlert("AD109", "TITLE"))
        assertEquals("Oncor", content.getTdspDetails("D0002")?.name)
        // The bundled package's TDSP map has exactly these six keys, so any change to the bundled
        // file's entries changes this set.
        assertEquals(setOf("D0001", "D0002", "D0003", "D0004", "D0005", "D0011"), content.tdspDetails.keys)
    }

    @Test
    fun aCachedPackageWinsOverTheBundledOneUnlessItCannotBeRead() {
        val cached = File(app.filesDir, "Content.json")
        cached.writeText("""{"errors":{"E1":"cached"},"tdspDetails":{}}""")
        assertEquals("cached", load()!!.findContentError("E1"))

        // Malformed JSON in the cached file makes the loader fall back to the bundled package
        // instead of failing.
        cached.writeText("""{"errors": [not json""")
        assertEquals("Oncor", load()!!.getTdspDetails("D0002")?.name)
    }
}
