/*
 * Declares a suspending upload of an authorisation PDF, tagged with its capture source.
 */
package com.melroria.framework.common.managers

import com.melroria.framework.common.AuthCaptureAPIValues
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse

interface AuthCaptureManager {

    suspend fun submitAuthAsPdf(authPdf: String, captureFrom: AuthCaptureAPIValues): SubmitAuthAsPdfResponse

}
