/*
 * Holds compile-time string constants that fit the String parameters of VivHbeAnalyticsContract,
 * such as pageExt and clickDescription; const values are inlined into callers.
 */
package com.melroria.vivinthbe.adapter

object AnalyticsPageExt {

    const val WHAT_TO_EXPECT = "what-to-expect"
    const val VIVINT_TIME_OUT = "vivint-time-out"
    const val VIVINT_SUBSTATUS_NORESCHEDULE = "vivint-substatus-noreschedule"
    const val DEMAND_RESPONSE = "demandresponse"
    const val THERMOSTAT = "thermostat"
    const val COST = "cost"
    const val VIDEO = "video"
    const val DOOR_BELL = "doorbell"
    const val HRS_TO_INSTALL = "24-hrs-to-install"
    const val FAQS = "FAQs"
    const val SELECT_DIFFERENT_TIME = "select-different-time"
    /**
     * Unlike the hyphenated lowercase values above, these two are readable phrases with spaces and
     * capitals.
     */
    const val DOWNLOAD_THE_VIVINT_APP = "Download the Vivint app"
    const val OPEN_VIVINT_APP = "Open Vivint app"
    /**
     * The numeric suffix belongs to each value and does not follow the order in which these
     * constants are declared.
     */
    const val WHY_VIVINT_SAVINGS_2 = "why-vivint-savings-2"
    const val WHY_VIVINT_COMFORT_1  = "why-vivint-comfort-1"
    const val WHY_VIVINT_CONTROL_3  = "why-vivint-control-3"
    const val WHY_VIVINT_SIMPLICITY_4  = "why-vivint-simplicity-4"
}
