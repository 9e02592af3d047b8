/*
 * Outcomes that a web-based flow can finish with.
 */
package com.melroria.shared.demandresponse.utils

enum class WebCompletionType {
    AlreadyEnrolled,
    UnknownError,
    TokenInvalid,
    NoEligibleHomes,
    AuthFailed,
    LinkFailed
}
