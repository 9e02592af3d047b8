/*
 * Declares string constants that billing code uses as keys and screen identifiers.
 */
package com.melroria.framework.billing

const val NAVIGATE_TO = "navigateTo"
const val ERROR_MESSAGE = "errorMessage"
const val PAYMENT_AMOUNT = "paymentAmount"
const val CARE_AMOUNT = "careAmount"
const val THANK_YOU_SCREEN = "ThankYouScreen"
const val ERROR_SCREEN = "ErrorScreen"
