/*
 * Holds one nullable name and value for a sheet item.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

/**
 * Inside this package, plain Pair means this class, not kotlin.Pair.
 */
data class Pair(val name: String?, val value: String?)
