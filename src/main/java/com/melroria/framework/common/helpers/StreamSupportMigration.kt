/*
 * Wraps Kotlin collection operations as static methods callable from Java, each returning a fresh
 * list, array or value. Empty input gets explicit handling: reductions and lookups fall back to a
 * caller-supplied default, and the match checks return fixed answers.
 */
package com.melroria.framework.common.helpers

import kotlin.jvm.JvmStatic
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

object StreamSupportMigration {
    @JvmStatic
    fun <T> stream(input: Collection<T>): Sequence<T> {
        // The sequence is lazy, so input is iterated only when the sequence is consumed, and each
        // consumption iterates it again.
        return sequence {
            yieldAll(input)
        }
    }

    @JvmStatic
    fun <T> filter(input: Collection<T>?, predicate: (T) -> Boolean): List<T> {
        // A null input yields an empty list rather than null.
        return input?.filter(predicate) ?: listOf()
    }

    @JvmStatic
    fun <T> filterToArray(input: Collection<T>, predicate: (T) -> Boolean, arrayFactory: (Int) -> Array<T>): Array<T> {
        val filtered = input.filter(predicate)
        // The factory receives the exact filtered count, so the array has no spare slots and keeps
        // the input order.
        val result = arrayFactory(filtered.size)
        filtered.forEachIndexed { index, item -> result[index] = item }
        return result
    }

    @JvmStatic
    fun <T> filterAndDistinct(input: Collection<T>, predicate: (T) -> Boolean): List<T> {
        // distinct relies on equals/hashCode and keeps the first occurrence of each element in
        // order.
        return input.filter(predicate).distinct()
    }

    @JvmStatic
    fun <T, U> mapThenFilterThenSort(input: Collection<T>, mapBlock: (T) -> U, filterPredicate: (U) -> Boolean, sortComparator: (U, U) -> Int): List<U> {
        // Sorting is stable, so elements the comparator rates equal keep their mapped order.
        return input.map(mapBlock).filter(filterPredicate).sortedWith { a, b -> sortComparator(a, b) }
    }

    @JvmStatic
    fun <U> reduce(input: Collection<U>, reduceAccumulator: (U, U) -> U, defaultValue: U): U {
        // An empty input gives defaultValue; so does a reduction that yields null when U is
        // nullable.
        return input.reduceOrNull(reduceAccumulator) ?: defaultValue
    }

    @JvmStatic
    fun <T, U> findFirstThenMapOrElse(input: Collection<T>, filterPredicate: (T) -> Boolean, mapBlock: (T) -> U, defaultValue: U): U {
        // defaultValue is returned both when nothing matches and when mapBlock maps the match to
        // null.
        return input.find(filterPredicate)?.let(mapBlock) ?: defaultValue
    }

    @JvmStatic
    fun <T, U> map(input: Collection<T>, block: (T) -> U): List<U> {
        return input.map(block)
    }

    @JvmStatic
    fun <T> flatMap(input: Collection<T>, block: (T) -> List<T>): List<T> {
        return input.flatMap(block)
    }

    @JvmStatic
    fun <T> limit(input: Collection<T>, limitSize: Int): List<T> {
        // A limit above the size returns every element; a negative limit makes take throw
        // IllegalArgumentException.
        return input.take(limitSize)
    }

    @JvmStatic
    fun <T> anyMatch(input: Collection<T>, predicate: (T) -> Boolean): Boolean {
        // An empty input gives false without calling the predicate.
        return if (input.isEmpty()) {
            false
        } else {
            input.any(predicate)
        }
    }

    @JvmStatic
    fun <T> noneMatch(input: Collection<T>, predicate: (T) -> Boolean): Boolean {
        return if (input.isEmpty()) {
            true
        } else {
            input.none(predicate)
        }
    }

    @JvmStatic
    fun <T> allMatch(input: Collection<T>, predicate: (T) -> Boolean): Boolean {
        return if (input.isEmpty()) {
            true
        } else {
            input.all(predicate)
        }
    }

    @JvmStatic
    fun <T> sorted(input: Collection<T>, comparator: (T, T) -> Int): List<T> {
        return input.sortedWith { a, b -> comparator(a, b) }
    }

    @JvmStatic
    fun <T> maxOrElse(input: Collection<T>, comparator: (T, T) -> Int, defaultValue: T): T {
        // An empty input gives defaultValue; among equal maxima the first one met wins.
        return input.maxWithOrNull { a, b -> comparator(a, b) } ?: defaultValue
    }
}
