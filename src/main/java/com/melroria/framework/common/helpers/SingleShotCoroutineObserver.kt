/*
 * Suspends a coroutine until a MutableLiveData emits, then resumes it with that first value.
 */
package com.melroria.framework.common.helpers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SingleShotCoroutineObserver<T>(val liveData: MutableLiveData<T>, cont: CancellableContinuation<in T>) : Observer<T> {
    val cont: CancellableContinuation<in T> = cont
    override fun onChanged(completed: T) {
        // Detaching before resuming keeps a later emission from resuming the same continuation
        // twice.
        liveData.removeObserver(this)
        cont.resume(completed)
    }
}
