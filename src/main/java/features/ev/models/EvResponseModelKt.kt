@file:JvmName("EvResponseModelKt")

package features.ev.models

/**
 * This is non-blank on purpose, so a response built from defaults reads as an error, not as
 * success.
 */
const val EV_DEFAULT_ERROR_CODE = "-1"
const val EV_DEFAULT_ERROR_MESSAGE = "Unknown"
