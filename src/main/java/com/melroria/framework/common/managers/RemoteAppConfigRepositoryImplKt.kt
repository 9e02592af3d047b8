@file:JvmName("RemoteAppConfigRepositoryImplKt")

package com.melroria.framework.common.managers

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the task completes; a failed or cancelled task resumes with null instead of
 * throwing.
 */
suspend fun <T> Task<T>.await(): T? {
  return suspendCancellableCoroutine { cont ->
    addOnCompleteListener { task ->
      cont.resume(if (task.isSuccessful) task.result else null)
    }
  }
}
