/*
 * Sends phone, email, username and password changes through AlertPreferencesManagerImpl, which
 * passes them to AlertPreferencesServiceImpl and the AlertPreferencesApi, and checks which ones
 * the server refuses. setUp builds a fresh AccountTestSupport and the whole chain for every test,
 * with a user id stored in prefs. A ReliantPhoneServiceImpl on the same API instance reads the
 * saved phone back. Each call reports into its own Outcome, which the test awaits before
 * asserting.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.AccountTestSupport
import com.melroria.framework.account.AccountTestSupport.Outcome
import com.melroria.framework.account.api.AlertPreferencesApi
import com.melroria.framework.account.managers.AlertPreferencesManagerImpl
import com.melroria.framework.common.TestSessions.emptyProxy
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.AuthCaptureManager
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.BaseResponse
import com.melroria.framework.common.models.UpdateUserNamePasswordResponse
import com.melroria.framework.common.models.login.ReliantUserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Login and contact changes of the profile screens (A6-A9): the manager sends them through the
 * service and API, and a value the backend refuses comes back as a failure while an accepted one
 * reads back.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileUpdateValidationTest {
    private lateinit var support: AccountTestSupport
    private lateinit var manager: AlertPreferencesManagerImpl
    private lateinit var phones: ReliantPhoneServiceImpl

    @Before
    fun setUp() {
        support = AccountTestSupport()
        // A user id is stored in prefs before any update is sent.
        support.prefs.userInfo = ReliantUserInfo(userId = "8d2f7c1e-4b3a-4f61-9c57-2a1e0b6d9f10")
        val api = support.retrofit.create(AlertPreferencesApi::class.java)
        val service = AlertPreferencesServiceImpl(support.session, api, EventBus.getDefault(), support.prefs,
            emptyProxy(RemoteAppConfigRepository::class.java))
        manager = AlertPreferencesManagerImpl(support.session, service, EventBus.getDefault(),
            emptyProxy(AuthCaptureManager::class.java))
        // The phone service shares the api instance with the alert-preferences service, so it
        // reads back what the manager saved.
        phones = ReliantPhoneServiceImpl(support.session, api)
    }

    @After
    fun tearDown() = support.stop()

    @Test
    fun phoneAndEmailChangesAreCheckedByTheServer() {
        val shortPhone = Outcome<BaseResponse>()
        // The email is empty because only the phone changes. Nine digits is one short of the ten
        // read back below, so the call must end with an error.
        manager.updateEmailPhone("", "713555014", "H", "N", "N", shortPhone)
        assertNotNull("a nine-digit phone is refused", shortPhone.await().error)

        val phone = Outcome<BaseResponse>()
        manager.updateEmailPhone("", "(713) 555-0177", "H", "N", "N", phone)
        assertNull(phone.await().error)
        // The formatted number is accepted and reads back as ten bare digits. blockingGet waits
        // for the phone service's single result on the test thread.
        assertEquals("7135550177", phones.getPhoneNumber().blockingGet().phoneNumber)

        val email = Outcome<BaseResponse>()
        // This time the phone fields are empty and the address lacks an @ sign.
        manager.updateEmailPhone("jordan.example.com", "", "", "Y", "N", email)
        assertNotNull("an address without @ is refused", email.await().error)
    }

    @Test
    fun usernameAndPasswordChangesAreCheckedByTheServer() {
        val taken = Outcome<UpdateUserNamePasswordResponse>()
        // An address already in use comes back as the error key emailNotAvailable, not as a false
        // success flag.
        manager.updateUserId("casey.morgan@example.com", taken)
        assertEquals("emailNotAvailable", taken.await().error)

        val username = Outcome<UpdateUserNamePasswordResponse>()
        manager.updateUserId("jordan.r@example.com", username)
        assertEquals(true, username.await().value?.success)

        val wrongCurrent = Outcome<UpdateUserNamePasswordResponse>()
        // The new password comes first and the current one third. A wrong current password gives
        // invalidCurrentPassword even though the new one is accepted below.
        manager.updatePassword("Welcome22!", "Y", "NotMyPassword1", wrongCurrent)
        assertEquals("invalidCurrentPassword", wrongCurrent.await().error)

        val tooShort = Outcome<UpdateUserNamePasswordResponse>()
        // With the correct current password, a seven-character new one is refused as
        // invalidPassword.
        manager.updatePassword("Short1!", "Y", "Welcome1!", tooShort)
        assertEquals("invalidPassword", tooShort.await().error)

        val changed = Outcome<UpdateUserNamePasswordResponse>()
        // This is the only call that changes the password, so it runs last, after the refusals
        // have left the current password as it was.
        manager.updatePassword("Welcome22!", "Y", "Welcome1!", changed)
        assertEquals(true, changed.await().value?.success)
    }
}
