/*
 * Binds the repository, Base64 PDF generator and analytics manager interfaces to their
 * implementations as singletons. Every injection of one of these interfaces therefore gets one
 * shared instance per component.
 */
package com.melroria.swap.di

import com.melroria.swap.data.repository.SwapRepository
import com.melroria.swap.data.repository.SwapRepositoryImpl
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManagerImpl
import com.melroria.swap.pdf.Base64PdfGenerator
import com.melroria.swap.pdf.Base64PdfGeneratorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class SwapBinderModule {
    @Binds
    @Singleton
    abstract fun bindSwapRepository(impl: SwapRepositoryImpl): SwapRepository

    @Binds
    @Singleton
    abstract fun bindBase64PdfGenerator(impl: Base64PdfGeneratorImpl): Base64PdfGenerator

    @Binds
    @Singleton
    abstract fun bindSwapAnalyticsManager(impl: SwapAnalyticsManagerImpl): SwapAnalyticsManager
}
