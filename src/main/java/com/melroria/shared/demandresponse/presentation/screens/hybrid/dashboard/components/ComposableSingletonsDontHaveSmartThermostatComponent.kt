/*
 * Holds two composable lambdas, each created once as a field of this object. The first takes a
 * ColumnScope receiver and draws a Box that pins an icon to the centre-end. It pins a column to
 * the centre-start, holding spacers, a header and a paragraph that appears only when one is
 * configured. The column's extra end padding keeps its text clear of the icon. The second renders
 * DontHaveSmartThermostatComponent with a remembered empty callback. Both skip their body when the
 * change flags show no change and the composer allows skipping.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

@Suppress("ClassName", "UNCHECKED_CAST")
object `ComposableSingletons$DontHaveSmartThermostatComponentKt` {
    /**
     * The 0x11 mask checks two fields of $changed, and the body is skipped only when the masked
     * value is 0x10 and the composer is skipping. For example, $changed = 0x10 while skipping
     * jumps to skipToGroupEnd, but 0x11 masks to 0x11 and always runs the body.
     */
    internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        1171852019,
        false,
        { `$this$Card`: ColumnScope, `$composer`: Composer, `$changed`: Int ->
            if (`$changed` and 0x11 != 0x10 || !`$composer`.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1171852019,
                        `$changed`,
                        -1,
                        "com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components.ComposableSingletons\$DontHaveSmartThermostatComponentKt.lambda-1.<anonymous> (DontHaveSmartThermostatComponent.kt:41)"
                    )
                }
                Box(Modifier, Alignment.TopStart, false, `$composer`, 0) {
                    // The icon is centred vertically on the Box's end edge and inset from it by
                    // spacing3.
                    val iconModifier = Modifier.align(Alignment.CenterEnd).padding(end = `$composer`.consume(LocalSpacing).spacing3)
                    val iconPainter = painterResource(R.drawable.ic_open_web, `$composer`, 0)
                    // Light and dark theme use the same tint
                    `$composer`.startReplaceGroup(if (isSystemInDarkTheme(`$composer`, 0)) 556852868 else 556853956)
                    // Both theme branches open a group with a different key but read the same
                    // gray8 colour. Switching theme therefore changes only the group identity, not
                    // the tint.
                    val iconTint = `$composer`.consume(LocalAppColors).gray8
                    `$composer`.endReplaceGroup()
                    // A null content description gives the icon no spoken label.
                    Icon(iconPainter, null as String?, iconModifier, iconTint, `$composer`, 48, 0)
                    // Padding stacks: spacing3 applies on every side, then spacing4 more at the
                    // end. The end inset is therefore spacing3 + spacing4, which keeps the text
                    // short of the icon drawn at that same edge.
                    Column(Modifier.align(Alignment.CenterStart).padding(`$composer`.consume(LocalSpacing).spacing3).padding(end = `$composer`.consume(LocalSpacing).spacing4), Arrangement.Top, Alignment.Start, `$composer`, 0) {
                        VSpacer(`$composer`.consume(LocalSpacing).spacing2, `$composer`, 0)
                        // The header is always shown and only its Replacements key is passed. The
                        // final 126 has bits 1 to 6 set, so the six remaining parameters take
                        // their defaults.
                        Header6(Replacements.HybridDoNotHaveSmartThermostatHeader, null, null, null, false, null, null, `$composer`, 6, 126)
                        VSpacer(`$composer`.consume(LocalSpacing).spacing1, `$composer`, 0)
                        `$composer`.startReplaceGroup(787495393)
                        // The paragraph appears only when replacements holds a non-null entry for
                        // the text key. Its own replace group lets the spacer below keep its place
                        // whether or not the paragraph is drawn.
                        if (replacements[Replacements.HybridDoNotHaveSmartThermostatText] != null) {
                            Paragraph(Replacements.HybridDoNotHaveSmartThermostatText, null, null, null, false, null, null, `$composer`, 6, 126)
                        }
                        `$composer`.endReplaceGroup()
                        VSpacer(`$composer`.consume(LocalSpacing).spacing2, `$composer`, 0)
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }
    ) as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * Uses the same skip rule as the first lambda, but with mask 0x3 over a single field. Here
     * $changed = 2 with a skipping composer skips the body.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1590850054,
        false,
        { `$composer`: Composer, `$changed`: Int ->
            if (`$changed` and 0x3 != 0x2 || !`$composer`.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1590850054,
                        `$changed`,
                        -1,
                        "com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components.ComposableSingletons\$DontHaveSmartThermostatComponentKt.lambda-2.<anonymous> (DontHaveSmartThermostatComponent.kt:76)"
                    )
                }
                // The no-op callback is remembered so the same instance is reused on recomposition
                `$composer`.startReplaceGroup(700431907)
                // On the first pass this returns Composer.Empty, so the empty lambda is created
                // and stored, and later passes read the stored instance back.
                var callback = `$composer`.rememberedValue()
                if (callback == Composer.Empty) {
                    callback = { }
                    `$composer`.updateRememberedValue(callback)
                }
                `$composer`.endReplaceGroup()
                // The stored Any is cast back to a no-argument function before it is handed to the
                // component.
                DontHaveSmartThermostatComponent(callback as Function0<Unit>, `$composer`, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Leaves the previously composed component in place when nothing changed.
                `$composer`.skipToGroupEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
