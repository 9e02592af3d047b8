/*
 * Qualifier annotation for telling apart injected bindings that share one type.
 */
package com.melroria.framework.common

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class BaseOkHttpClient
