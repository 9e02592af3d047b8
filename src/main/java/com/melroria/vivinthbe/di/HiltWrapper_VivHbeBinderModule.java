/*
 * Dagger module whose only job is to include VivHbeBinderModule's bindings.
 */
package com.melroria.vivinthbe.di;

@dagger.Module(
    includes = VivHbeBinderModule.class
)
public final class HiltWrapper_VivHbeBinderModule {
}
