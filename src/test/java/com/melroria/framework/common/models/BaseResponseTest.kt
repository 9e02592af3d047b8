/*
 * Pins down BaseResponse's error rules as Gson fills it from a body. hasAppError and errorCode
 * read the errorCode and errorMessage fields. hasApiError and apiErrorCode read appErrorCode.
 * BaseServiceImpl.handleResponse turns app errors into exceptions. The two kinds are checked
 * separately, so a body can carry an API error without an app error.
 */
package com.melroria.framework.common.models

import com.google.gson.Gson
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.exceptions.AppUnauthorizedException
import com.melroria.framework.common.exceptions.ServiceException
import com.melroria.framework.common.services.BaseServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseResponseTest {

    private val gson = Gson()
    /**
     * BaseServiceImpl only needs a session here, and TestSessions supplies one whose app-specific
     * hooks do nothing.
     */
    private val service = BaseServiceImpl(TestSessions.session(TestSessions.preferences()))

    private fun parse(json: String) = gson.fromJson(json, BaseResponse::class.java)

    @Test
    fun appErrorComesFromTheErrorCodeOrMessageOfTheBody() {
        assertFalse(parse("{}").hasAppError())
        // A whitespace-only code counts as absent, so blank values are ignored as well as missing
        // ones.
        assertFalse(parse("""{"errorCode":"  "}""").hasAppError())
        assertTrue(parse("""{"errorCode":"E42"}""").hasAppError())
        assertEquals("E42", parse("""{"errorCode":"E42"}""").errorCode())

        val messageOnly = parse("""{"errorMessage":"down"}""")
        assertTrue(messageOnly.hasAppError())
        // With only a message, hasAppError is true but there is no code. handleResponse reports
        // ERROR_CODE_UNKNOWN for this case further down.
        assertNull(messageOnly.errorCode())

        // A response that maps the server's own keys reads them through the same rule.
        val plan = gson.fromJson("""{"error_code":"planNotFound","error_mesg":"no plan"}""", ReliantPlanResponse::class.java)
        assertTrue(plan.hasAppError())
        assertEquals("planNotFound", plan.errorCode())
    }

    @Test
    fun apiErrorIsAnApplicationCodeOtherThanNoErrorOrSuccess() {
        // NO_ERROR and a missing code both mean there is no API error.
        assertFalse(parse("""{"appErrorCode":"NO_ERROR"}""").hasApiError())
        assertFalse(parse("{}").hasApiError())
        // "00" is success with the message "Success", as PaymentAssistanceResponse reads it.
        assertFalse(parse("""{"appErrorCode":"00","appErrorMessage":"Success"}""").hasApiError())
        // With a message other than "Success", apiErrorCode still reports "00" as it stands.
        assertEquals("00", parse("""{"appErrorCode":"00","appErrorMessage":"Failed"}""").apiErrorCode())
        val failed = parse("""{"appErrorCode":"optInOptOutInEligible","systemErrorCode":"NO_ERROR"}""")
        assertTrue(failed.hasApiError())
        assertEquals("optInOptOutInEligible", failed.apiErrorCode())
        // The API status codes are not app errors.
        assertFalse(failed.hasAppError())
    }

    @Test
    fun handleResponseMapsAppErrorsToExceptions() {
        val ok = parse("""{"appErrorCode":"NO_ERROR"}""")
        // A response without an app error comes back as the very same object, not a copy.
        assertSame(ok, service.handleResponse(ok))

        // Both "401" and "401 Unauthorized" become AppUnauthorizedException rather than a plain
        // ServiceException.
        assertTrue(runCatching { service.handleResponse(parse("""{"errorCode":"401"}""")) }.exceptionOrNull() is AppUnauthorizedException)
        assertTrue(runCatching { service.handleResponse(parse("""{"errorCode":"401 Unauthorized"}""")) }.exceptionOrNull() is AppUnauthorizedException)

        // Any other code is carried on the ServiceException unchanged.
        val coded = runCatching { service.handleResponse(parse("""{"errorCode":"E42"}""")) }.exceptionOrNull()
        assertEquals("E42", (coded as ServiceException).errorCode)

        val messageOnly = runCatching { service.handleResponse(parse("""{"errorMessage":"down"}""")) }.exceptionOrNull()
        assertEquals(BaseServiceImpl.ERROR_CODE_UNKNOWN, (messageOnly as ServiceException).errorCode)
    }
}
