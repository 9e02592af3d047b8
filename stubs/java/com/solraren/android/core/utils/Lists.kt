// Stand-in for the session-replay SDK's list helper (com.solraren.android.core.utils.reversedList).
package com.solraren.android.core.utils

fun <T> List<T>.reversedList(): List<T> = reversed()
