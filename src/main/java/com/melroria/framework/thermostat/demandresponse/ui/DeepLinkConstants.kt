package com.melroria.framework.thermostat.demandresponse.ui

/**
 * Constants for deep link handling.
 * Centralizes all deep link-related strings and parameter names.
 */
internal object DeepLinkConstants {
    /**
     * Deep link scheme for VPPRH integration.
     */
    const val SCHEME_RELIANT = "reliant"

    /**
     * Host component for VPPRH deep links.
     */
    const val HOST_APP = "app"

    /**
     * Path component for VPPRH deep links.
     */
    const val PATH_VPPRH = "/vpprh"

    /**
     * Query parameter name for the status.
     */
    const val PARAM_STATUS = "status"

    /**
     * Query parameter name for the error message.
     */
    const val PARAM_ERROR_MESSAGE = "errorMessage"

    /**
     * Query parameter name for the error code.
     */
    const val PARAM_ERROR_CODE = "error_code"

    /**
     * Success status value.
     */
    const val STATUS_SUCCESS = "success"

    /**
     * Failure status value.
     */
    const val STATUS_FAILED = "failed"

    /**
     * Alternative failure status value.
     */
    const val STATUS_FAILURE = "failure"

    /**
     * Error status value.
     */
    const val STATUS_ERROR = "error"

    /**
     * Default error code when deep link processing fails.
     */
    const val DEFAULT_ERROR_CODE = "DEEP_LINK_ERROR"

    /**
     * Default error message when deep link processing fails.
     */
    const val DEFAULT_ERROR_MESSAGE = "Deep-link processing failed"
}
