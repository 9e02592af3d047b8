/*
 * Exposes a list of strings named scwAccountRange for implementers to supply.
 */
package com.melroria.framework.account

interface ReliantAccountConfig {
    val scwAccountRange: List<String>
}
