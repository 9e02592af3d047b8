/*
 * Qualifier annotation that separates this injected binding from others of its type.
 */
package com.melroria.framework.common

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationId
