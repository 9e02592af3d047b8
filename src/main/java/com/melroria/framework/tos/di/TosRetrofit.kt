/*
 * Qualifier that keeps the TOS Retrofit apart from other Retrofit bindings.
 */
package com.melroria.framework.tos.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TosRetrofit
