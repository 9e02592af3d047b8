package com.melroria.framework.common.helpers

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData whose value may be set from any thread: off the main thread the value is posted
 * instead of set.
 */
class SafeMutableLiveData<T> : MutableLiveData<T>() {

    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value)
        } else {
            postValue(value)
        }
    }
}
