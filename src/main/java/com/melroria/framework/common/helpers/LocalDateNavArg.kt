/*
 * Wraps a nullable LocalDate in a Serializable holder class.
 */
package com.melroria.framework.common.helpers

import java.io.Serializable
import java.time.LocalDate

class LocalDateNavArg(val wrapped: LocalDate?) : Serializable
