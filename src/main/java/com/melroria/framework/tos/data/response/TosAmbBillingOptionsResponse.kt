package com.melroria.framework.tos.data.response

/**
 * Response of the AMB billing options lookup.
 *
 * @property ambInitial Initial AMB plan count.
 * @property ambTabWebOutput AMB tab output for the web.
 * @property deferredBalance Current deferred balance.
 * @property eligible Account-level eligibility flag.
 * @property errorMessage Error detail when the service call failed.
 * @property errorCode Structured error code.
 */
data class TosAmbBillingOptionsResponse(
    val ambInitial: Int? = null,
    val ambTabWebOutput: String? = null,
    val deferredBalance: Double? = null,
    val eligible: String? = null,
    val errorMessage: String? = null,
    val errorCode: String? = null,
)
