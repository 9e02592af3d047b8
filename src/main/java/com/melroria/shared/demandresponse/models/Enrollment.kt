/*
 * Five enrollment states: two enrolled kinds, not enrolled, pending and cancelled.
 */
package com.melroria.shared.demandresponse.models

enum class Enrollment {
    DIY_ENROLLED,
    SMART_ENROLLED,
    NOT_ENROLLED,
    PENDING,
    CANCELLED
}
