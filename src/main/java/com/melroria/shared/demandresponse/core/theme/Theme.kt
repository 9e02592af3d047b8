/*
 * Declares composition locals for the app's theme values and a composable that provides them,
 * along with a ripple indication and a navigation controller, around its content. Each parameter
 * defaults to the local's current value, so a nested call keeps the outer values unless one is
 * passed. It also hands the current Context to ContextUtils on each composition.
 */
package com.melroria.shared.demandresponse.core.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController

import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.melroria.shared.demandresponse.utils.ContextUtils

/**
 * With no provider above, each theme local falls back to an instance from its no-argument
 * constructor; being static, a new value recomposes the whole provided subtree.
 */
val LocalAppColors = staticCompositionLocalOf { com.melroria.shared.demandresponse.core.theme.Colors() }
val LocalDrawables = staticCompositionLocalOf { com.melroria.shared.demandresponse.core.theme.Drawables() }
val LocalTypography = staticCompositionLocalOf { com.melroria.shared.demandresponse.core.theme.Typography() }
val LocalSpacing = staticCompositionLocalOf { com.melroria.shared.demandresponse.core.theme.Spacings() }
val LocalPaddings = staticCompositionLocalOf { com.melroria.shared.demandresponse.core.theme.Paddings() }
val LocalShapes = staticCompositionLocalOf { com.melroria.shared.demandresponse.core.theme.Shapes() }
val LocalBorders = staticCompositionLocalOf { com.melroria.shared.demandresponse.core.theme.Borders() }
val LocalButtons = staticCompositionLocalOf { com.melroria.shared.demandresponse.core.theme.Buttons() }
/**
 * There is no fallback here, so reading this outside DemandResponseTheme throws
 * IllegalStateException.
 */
val LocalNavHostController = staticCompositionLocalOf<NavHostController> {
    error("LocalNavHostController not defined")
}

@Composable
fun DemandResponseTheme(
    colors: com.melroria.shared.demandresponse.core.theme.Colors = LocalAppColors.current,
    drawables: com.melroria.shared.demandresponse.core.theme.Drawables = LocalDrawables.current,
    typography: com.melroria.shared.demandresponse.core.theme.Typography = LocalTypography.current,
    spacings: com.melroria.shared.demandresponse.core.theme.Spacings = LocalSpacing.current,
    paddings: com.melroria.shared.demandresponse.core.theme.Paddings = LocalPaddings.current,
    shapes: com.melroria.shared.demandresponse.core.theme.Shapes = LocalShapes.current,
    borders: com.melroria.shared.demandresponse.core.theme.Borders = LocalBorders.current,
    buttons: com.melroria.shared.demandresponse.core.theme.Buttons = LocalButtons.current,
    content: @Composable () -> Unit
) {
    // Runs on every composition of this function, before the providers are installed.
    ContextUtils.set(LocalContext.current)
    // The nav controller is not a parameter and is remembered at this call site, so each
    // DemandResponseTheme, nested ones included, gets its own controller.
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalTypography provides typography,
        LocalSpacing provides spacings,
        LocalPaddings provides paddings,
        LocalDrawables provides drawables,
        LocalShapes provides shapes,
        LocalBorders provides borders,
        LocalButtons provides buttons,
        LocalIndication provides ripple(),
        LocalNavHostController provides rememberAnimatedNavController()
    ) {
        // Content sees every value provided above.
        content()
    }
}
