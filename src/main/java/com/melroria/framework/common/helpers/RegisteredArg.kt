/*
 * Pairs an argument object with its optional flag and a mutable applied flag.
 */
package com.melroria.framework.common.helpers

data class RegisteredArg(
    val arg: Any,
    val optional: Boolean,
    var applied: Boolean = false
)
