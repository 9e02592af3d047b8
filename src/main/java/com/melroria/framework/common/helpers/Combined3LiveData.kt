/*
 * Merges three LiveData sources into one value. Each source's observer stores its latest value in
 * its own field, then recomputes value from all three stored fields, so combine receives null for
 * any source that has not emitted yet. Sources are added through super in init, and the public
 * addSource and removeSource always throw, so the set of sources stays fixed.
 */
package com.melroria.framework.common.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Merge 3 different sources into a single one.
 */
class Combined3LiveData<S1, S2, S3, R>(source1: LiveData<S1>,
                                       source2: LiveData<S2>,
                                       source3: LiveData<S3>,
                                       private val combine: (data1: S1?, data2: S2?, data3: S3?) -> R): MediatorLiveData<R>() {

    private var data1: S1? = null
    private var data2: S2? = null
    private var data3: S3? = null


    init {
        // The call goes to super because this class's own addSource override throws.
        super.addSource(source1) {
            this.data1 = it
            value = combine(data1, data2, data3)
        }
        super.addSource(source2) {
            this.data2 = it
            value = combine(data1, data2, data3)
        }
        super.addSource(source3) {
            this.data3 = it
            value = combine(data1, data2, data3)
        }
    }

    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <T : Any?> removeSource(toRemote: LiveData<T>) {
        throw UnsupportedOperationException()
    }


}
