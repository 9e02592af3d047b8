/*
 * Starts the global Koin context, running the caller's configuration before loading the given
 * module.
 */
package com.melroria.shared.demandresponse.di

import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.KoinAppDeclaration

/**
 * The default declaration adds nothing, so only appModule is loaded.
 */
fun insertKoin(appModule: Module, appDeclaration: KoinAppDeclaration = {}) =
    startKoin {
        appDeclaration()
        modules(appModule)
    }
