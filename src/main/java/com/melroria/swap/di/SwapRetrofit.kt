/*
 * Qualifier that tells the swap Retrofit binding apart from other Retrofit bindings.
 */
package com.melroria.swap.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SwapRetrofit
