@file:JvmName("TagsKt")

package com.melroria.shared.demandresponse.utils

/**
 * A shared, unsynchronized map keyed by tag string; a second put under the same key replaces the
 * first Tag.
 */
val tags: HashMap<String, Tag> = hashMapOf()
