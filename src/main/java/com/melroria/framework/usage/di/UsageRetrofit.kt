package com.melroria.framework.usage.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * This annotation is used to distinguish Retrofit instance that is used for retrieving usage data
 */

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class UsageRetrofit
