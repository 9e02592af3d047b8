/*
 * Shared string constants for enrollment code; internal visibility keeps them within this module.
 */
package com.melroria.framework.thermostat.demandresponse.model

internal object EnrollmentConstants {
    const val VIVINT_MPN = "D008"
    /**
     * DodSubmitRequest uses this as its default platform value.
     */
    const val PLATFORM_APP = "app"
    const val LANGUAGE_CODE_EN_US = "en-us"
    const val NRG = "NRG"
    const val NRG_REMAP = "NRG - REMAP - AND"
    const val VASENRL = "VASENRL"
    const val STATUS_PENDING_SAP = "PENDING_SAP"
    const val RH_STATE_SUCCESS = "Success"
    const val THERMOSTAT_TYPE_NEST = "NEST"
}
