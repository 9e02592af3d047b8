/*
 * Qualifier that marks the Retrofit instance configured for these services.
 */
package com.melroria.vivinthbe.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class VivHbeRetrofit
