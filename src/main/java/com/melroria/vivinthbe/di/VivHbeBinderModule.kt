/*
 * Binds the VivHbeRepository interface to VivHbeRepositoryImpl, so each injection point shares a
 * single instance.
 */
package com.melroria.vivinthbe.di

import com.melroria.vivinthbe.data.repository.VivHbeRepository
import com.melroria.vivinthbe.data.repository.VivHbeRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class VivHbeBinderModule {
    @Binds
    @Singleton
    abstract fun bindVivHbeRepository(impl: VivHbeRepositoryImpl): VivHbeRepository
}
