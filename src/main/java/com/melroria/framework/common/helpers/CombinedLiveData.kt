/*
 * Merges two LiveData sources into one value. Each emission updates that source's stored field and
 * recomputes value through combine, which gets null for a source that has not emitted yet. Because
 * the public addSource and removeSource overrides throw, no source can be added after init.
 */
package com.melroria.framework.common.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Merge 2 different sources into a single one.
 */
class CombinedLiveData<T, K, S>(source1: LiveData<T>,
                                source2: LiveData<K>,
                                private val combine: (data1: T?, data2: K?) -> S) : MediatorLiveData<S>() {

    private var data1: T? = null
    private var data2: K? = null


    init {
        super.addSource(source1) {
            this.data1 = it
            value = combine(data1, data2)
        }

        super.addSource(source2) {
            this.data2 = it
            value = combine(data1, data2)
        }
    }

    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <T : Any?> removeSource(toRemote: LiveData<T>) {
        throw UnsupportedOperationException()
    }

}
