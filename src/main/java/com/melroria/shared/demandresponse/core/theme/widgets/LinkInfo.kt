/*
 * Immutable value that pairs a url and an argument with start and end offsets.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

data class LinkInfo(val url: String, val arg: String, val start: Int, val end: Int)
