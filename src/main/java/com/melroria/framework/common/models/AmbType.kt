/*
 * A sealed set of plan states. Only Regular and Retro count as eligible, Enrolled is not eligible,
 * and Empty answers false to every check.
 */
package com.melroria.framework.common.models

sealed class AmbType {
    val isEligible: Boolean
        get() = this is Regular || this is Retro

    val isNotEligible: Boolean
        get() = this is NotEligible

    val isEnrolled: Boolean
        get() = this is Enrolled

    val isRetro: Boolean
        get() = this is Retro

    val isRegular: Boolean
        get() = this is Regular

    data object Empty : AmbType()
    data object Regular : AmbType()
    data object Retro : AmbType()
    data object NotEligible : AmbType()
    data object Enrolled : AmbType()
}
