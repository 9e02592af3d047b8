// Stand-in for Firebase Analytics' event parameter builder (com.google.firebase.analytics.ktx.ParametersBuilder).
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
