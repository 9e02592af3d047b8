package com.melroria.shared.demandresponse.core.theme.navigation

/**
 * Enum that holds Icons to show in [BrandScaffold] navigationIcon.
 */
enum class BrandScaffoldHeaderIconType {
    /**
     * No [BrandScaffold] navigationIcon shown.
     */
    None,
    /**
     * Back icon [BrandScaffold] navigationIcon.
     */
    Back,
    /**
     * Close icon [BrandScaffold] navigationIcon.
     */
    Close
}
